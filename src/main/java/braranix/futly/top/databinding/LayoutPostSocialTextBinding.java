/*
 * Wraps the view tree of the layout_post_social_text layout and exposes its named child views as
 * final fields, so callers reach them without repeated id lookups. Callers get an instance from
 * one of the inflate methods, which build the tree and hand it to bind, or by calling bind
 * directly on a tree that already exists. bind resolves every required id in a fixed order and
 * calls the private constructor only once all of them are found. The first id that resolves to
 * nothing stops the walk and is reported in a NullPointerException. The resulting object holds no
 * other state, and getRoot hands back the same top-level LinearLayout that bind received.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jama.carouselview.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * Instances exist only through bind, so a caller holding one can rely on every public field being
 * non-null; there is no way to build one from a partial set of views.
 */
public final class LayoutPostSocialTextBinding implements ViewBinding {
  /**
   * Top of the inflated or supplied tree; the same object is also stored in linearLayoutAllPost,
   * because bind uses the root itself for that field instead of looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnComment;

  @NonNull
  public final LinearLayout btnFeedLike;

  @NonNull
  public final ImageView btnPostOption;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * Filled from the id btn_view_user, whose spelling differs from the field name, so renaming that
   * id in the layout has to be matched in bind.
   */
  @NonNull
  public final LinearLayout btnViewUser;

  /**
   * Typed as the carousel library's CarouselView; the view found by bind is assigned to this type,
   * so the element in the layout must be that class or a subclass, or a ClassCastException
   * follows.
   */
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView coverPost;

  @NonNull
  public final ImageView iconLikePost;

  @NonNull
  public final ImageView imgPostPhoto;

  @NonNull
  public final ImageView imgPostTypeCover;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutBtnFollow;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout layoutNewsTypeCover;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout layoutPostPublic;

  /**
   * Not a separate child: bind sets this to the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutAllPost;

  @NonNull
  public final LinearLayout linearLikesandComments;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout postBlock;

  @NonNull
  public final LinearLayout postGrupoWithCoverandText;

  @NonNull
  public final TextView titleFollow;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtLikesPost;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPostDesc;

  @NonNull
  public final TextView txtPostDescTypeCover;

  @NonNull
  public final TextView txtPostTitle;

  @NonNull
  public final TextView txtPostTitleTypeCover;

  @NonNull
  public final TextView txtTextBlock;

  @NonNull
  public final ImageView userChecked;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; it only
   * stores the references it is given and performs no checks of its own.
   */
  private LayoutPostSocialTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnComment, @NonNull LinearLayout btnFeedLike,
      @NonNull ImageView btnPostOption, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnViewUser, @NonNull CarouselView carouselView,
      @NonNull ImageView coverPost, @NonNull ImageView iconLikePost,
      @NonNull ImageView imgPostPhoto, @NonNull ImageView imgPostTypeCover,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutAlbum,
      @NonNull LinearLayout layoutBtnFollow, @NonNull LinearLayout layoutNews,
      @NonNull LinearLayout layoutNewsTypeCover, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout layoutPostPublic, @NonNull LinearLayout linearLayoutAllPost,
      @NonNull LinearLayout linearLikesandComments, @NonNull ImageView notificationIcon,
      @NonNull LinearLayout postBlock, @NonNull LinearLayout postGrupoWithCoverandText,
      @NonNull TextView titleFollow, @NonNull TextView txtComments, @NonNull TextView txtDate,
      @NonNull TextView txtDesc, @NonNull TextView txtLikes, @NonNull TextView txtLikesPost,
      @NonNull TextView txtName, @NonNull TextView txtPostDesc,
      @NonNull TextView txtPostDescTypeCover, @NonNull TextView txtPostTitle,
      @NonNull TextView txtPostTitleTypeCover, @NonNull TextView txtTextBlock,
      @NonNull ImageView userChecked) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.btnFeedLike = btnFeedLike;
    this.btnPostOption = btnPostOption;
    this.btnShare = btnShare;
    this.btnViewUser = btnViewUser;
    this.carouselView = carouselView;
    this.coverPost = coverPost;
    this.iconLikePost = iconLikePost;
    this.imgPostPhoto = imgPostPhoto;
    this.imgPostTypeCover = imgPostTypeCover;
    this.imgProfile = imgProfile;
    this.layoutAlbum = layoutAlbum;
    this.layoutBtnFollow = layoutBtnFollow;
    this.layoutNews = layoutNews;
    this.layoutNewsTypeCover = layoutNewsTypeCover;
    this.layoutPost = layoutPost;
    this.layoutPostPublic = layoutPostPublic;
    this.linearLayoutAllPost = linearLayoutAllPost;
    this.linearLikesandComments = linearLikesandComments;
    this.notificationIcon = notificationIcon;
    this.postBlock = postBlock;
    this.postGrupoWithCoverandText = postGrupoWithCoverandText;
    this.titleFollow = titleFollow;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtLikes = txtLikes;
    this.txtLikesPost = txtLikesPost;
    this.txtName = txtName;
    this.txtPostDesc = txtPostDesc;
    this.txtPostDescTypeCover = txtPostDescTypeCover;
    this.txtPostTitle = txtPostTitle;
    this.txtPostTitleTypeCover = txtPostTitleTypeCover;
    this.txtTextBlock = txtTextBlock;
    this.userChecked = userChecked;
  }

  /**
   * Returns the view bind received, already cast to LinearLayout, so callers get the concrete type
   * without casting again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and without attaching. With no parent to draw on, the
   * inflater does not create layout parameters for the root from the layout file's attributes.
   */
  @NonNull
  public static LayoutPostSocialTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it. With attachToParent false, parent may be null and is used only by the
   * inflater for layout parameters.
   */
  @NonNull
  public static LayoutPostSocialTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout's own root rather
    // than parent, which is the view bind needs to cast to LinearLayout; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_post_social_text, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the view has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a LinearLayout containing every required id. Lookups
   * run in declaration order, and the first missing id aborts with a NullPointerException naming
   * it; for example, a tree lacking both txtDate and userChecked reports txtDate, because it is
   * checked first.
   */
  @NonNull
  public static LayoutPostSocialTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed, instead of throwing separately after every lookup.
    missingId: {
      id = R.id.btnComment;
      LinearLayout btnComment = ViewBindings.findChildViewById(rootView, id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnFeedLike;
      LinearLayout btnFeedLike = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedLike == null) {
        break missingId;
      }

      id = R.id.btnPostOption;
      ImageView btnPostOption = ViewBindings.findChildViewById(rootView, id);
      if (btnPostOption == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // This lookup uses the snake-case id btn_view_user, unlike its neighbours.
      id = R.id.btn_view_user;
      LinearLayout btnViewUser = ViewBindings.findChildViewById(rootView, id);
      if (btnViewUser == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.coverPost;
      ImageView coverPost = ViewBindings.findChildViewById(rootView, id);
      if (coverPost == null) {
        break missingId;
      }

      id = R.id.iconLikePost;
      ImageView iconLikePost = ViewBindings.findChildViewById(rootView, id);
      if (iconLikePost == null) {
        break missingId;
      }

      id = R.id.imgPostPhoto;
      ImageView imgPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPostPhoto == null) {
        break missingId;
      }

      id = R.id.imgPostTypeCover;
      ImageView imgPostTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (imgPostTypeCover == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layoutBtnFollow;
      LinearLayout layoutBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFollow == null) {
        break missingId;
      }

      id = R.id.layoutNews;
      LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.layoutNewsTypeCover;
      LinearLayout layoutNewsTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsTypeCover == null) {
        break missingId;
      }

      id = R.id.layoutPost;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.layoutPostPublic;
      LinearLayout layoutPostPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostPublic == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException only after the seventeen earlier ids have been
      // found, and before any later id is checked.
      LinearLayout linearLayoutAllPost = (LinearLayout) rootView;

      id = R.id.linearLikesandComments;
      LinearLayout linearLikesandComments = ViewBindings.findChildViewById(rootView, id);
      if (linearLikesandComments == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.postBlock;
      LinearLayout postBlock = ViewBindings.findChildViewById(rootView, id);
      if (postBlock == null) {
        break missingId;
      }

      id = R.id.postGrupoWithCoverandText;
      LinearLayout postGrupoWithCoverandText = ViewBindings.findChildViewById(rootView, id);
      if (postGrupoWithCoverandText == null) {
        break missingId;
      }

      id = R.id.titleFollow;
      TextView titleFollow = ViewBindings.findChildViewById(rootView, id);
      if (titleFollow == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      TextView txtLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtLikes == null) {
        break missingId;
      }

      id = R.id.txtLikesPost;
      TextView txtLikesPost = ViewBindings.findChildViewById(rootView, id);
      if (txtLikesPost == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPostDesc;
      TextView txtPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDesc == null) {
        break missingId;
      }

      id = R.id.txtPostDescTypeCover;
      TextView txtPostDescTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDescTypeCover == null) {
        break missingId;
      }

      id = R.id.txtPostTitle;
      TextView txtPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTitle == null) {
        break missingId;
      }

      id = R.id.txtPostTitleTypeCover;
      TextView txtPostTitleTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTitleTypeCover == null) {
        break missingId;
      }

      id = R.id.txtTextBlock;
      TextView txtTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (txtTextBlock == null) {
        break missingId;
      }

      id = R.id.userChecked;
      ImageView userChecked = ViewBindings.findChildViewById(rootView, id);
      if (userChecked == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument here is non-null;
      // the root is cast again for the rootView field.
      return new LayoutPostSocialTextBinding((LinearLayout) rootView, btnComment, btnFeedLike,
          btnPostOption, btnShare, btnViewUser, carouselView, coverPost, iconLikePost, imgPostPhoto,
          imgPostTypeCover, imgProfile, layoutAlbum, layoutBtnFollow, layoutNews, layoutNewsTypeCover,
          layoutPost, layoutPostPublic, linearLayoutAllPost, linearLikesandComments, notificationIcon,
          postBlock, postGrupoWithCoverandText, titleFollow, txtComments, txtDate, txtDesc, txtLikes,
          txtLikesPost, txtName, txtPostDesc, txtPostDescTypeCover, txtPostTitle,
          txtPostTitleTypeCover, txtTextBlock, userChecked);
    }
    // id still holds the value from the lookup that failed, so getResourceName turns that number
    // into its full resource name, in the package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as an unchecked NullPointerException, so callers of bind
    // or inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
