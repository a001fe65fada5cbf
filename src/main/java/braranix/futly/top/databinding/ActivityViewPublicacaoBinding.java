/*
 * Builds and holds typed references to the views that the activity_view_publicacao layout must
 * contain, so callers reach them as fields instead of looking them up by id. The two inflate
 * methods turn the layout resource into a view tree and hand its root to bind. bind looks up each
 * required id under that root in a fixed order. It then either builds the holder with every
 * reference filled in or throws on the first id it cannot find. Once built, the holder never
 * changes: every field is final and set once in the private constructor, and the root LinearLayout
 * is exposed through getRoot for the ViewBinding contract.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.jama.carouselview.CarouselView;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import braranix.futly.top.R;

/**
 * Instances come only from bind, because the constructor is private, so a holder never has a null
 * field; that is what the NonNull annotations on the fields promise. Nothing here is static, so
 * one holder belongs to one inflated tree. Inflating the layout again yields a separate holder
 * whose fields point at different views.
 */
public final class ActivityViewPublicacaoBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind, kept private and reached only through getRoot. The public
   * fields are found under it by id rather than being it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a root without R.id.adView reports that id even when later ids are
   * missing too.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final BlurView blurLayout;

  @NonNull
  public final LinearLayout btnFeedLike;

  /**
   * Bound from R.id.btn_play_video, not from an id spelled like the field, so searching the layout
   * for the field name finds nothing.
   */
  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final LinearLayout btnPostComment;

  @NonNull
  public final ImageView btnPostOption;

  @NonNull
  public final LinearLayout btnPostShare;

  /**
   * Bound from R.id.btn_verif_intern, another id spelled with underscores unlike its field.
   */
  @NonNull
  public final LinearLayout btnVerifIntern;

  /**
   * Bound from R.id.btn_view_user.
   */
  @NonNull
  public final LinearLayout btnViewUser;

  /**
   * Typed as CarouselView, so the view at R.id.carouselView must be that class or a subclass.
   * Otherwise bind fails with ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout commentInput;

  /**
   * Bound from R.id.comments_list.
   */
  @NonNull
  public final RecyclerView commentsList;

  /**
   * Bound from R.id.comments_loading_list, a separate RecyclerView from commentsList and
   * recyclerLoadding.
   */
  @NonNull
  public final RecyclerView commentsLoadingList;

  @NonNull
  public final ImageView coverPost;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final LinearLayout downImage;

  @NonNull
  public final ImageView iconLikePost;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final ImageView imgPostPhoto;

  /**
   * Declared as CircleImageView rather than ImageView, so the layout must use that class at
   * R.id.imgPostProfile for bind's typed assignment to succeed.
   */
  @NonNull
  public final CircleImageView imgPostProfile;

  @NonNull
  public final ImageView imgPostTypeCover;

  /**
   * Same class requirement as imgPostProfile, applied to R.id.imgUserProfileComment.
   */
  @NonNull
  public final CircleImageView imgUserProfileComment;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutBtnFollow;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout layoutNewsTypeCover;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final LinearLayout layoutPostPublic;

  /**
   * Bound from R.id.layout_video_post, the last underscore-spelled id in the lookup order.
   */
  @NonNull
  public final LinearLayout layoutVideoPost;

  @NonNull
  public final LinearLayout layoutViewCover;

  @NonNull
  public final LinearLayout linearLayoutNotData;

  @NonNull
  public final LinearLayout linearLikesAndComments;

  @NonNull
  public final LinearLayout listComments;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout postBlock;

  @NonNull
  public final LinearLayout postDeleted;

  @NonNull
  public final LinearLayout postTextContent;

  @NonNull
  public final ProgressBar progressBarPage;

  @NonNull
  public final RecyclerView recyclerLoadding;

  /**
   * A NestedScrollView, so a plain ScrollView at this id would make bind throw ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView sendComment;

  /**
   * Typed as SwipeRefreshLayout; the same class rule as the other non-plain widget fields applies.
   */
  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final ImageView thumbVideo;

  @NonNull
  public final TextView titleFollow;

  @NonNull
  public final MaterialToolbar toolbarPostShots;

  /**
   * The only EditText among the fields, so it is the one that offers an editable text buffer
   * rather than display-only text.
   */
  @NonNull
  public final EditText txtAddComment;

  @NonNull
  public final TextView txtEndResults;

  @NonNull
  public final TextView txtLikesPost;

  @NonNull
  public final TextView txtNotComments;

  @NonNull
  public final TextView txtPostCommets;

  @NonNull
  public final TextView txtPostContent;

  @NonNull
  public final TextView txtPostDate;

  @NonNull
  public final TextView txtPostDesc;

  @NonNull
  public final TextView txtPostDescTypeCover;

  @NonNull
  public final TextView txtPostLikes;

  @NonNull
  public final TextView txtPostName;

  @NonNull
  public final TextView txtPostTitle;

  @NonNull
  public final TextView txtPostTitleTypeCover;

  @NonNull
  public final TextView txtTextBlock;

  @NonNull
  public final TextView txtTolbarTitle;

  @NonNull
  public final ImageView userChecked;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null when
   * it runs. Parameters follow the field order, sorted by field name after rootView, and bind
   * passes its locals in that same order. Many neighbours share a type, so swapping two of them
   * would still compile and would silently attach the wrong view to a field.
   */
  private ActivityViewPublicacaoBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull BlurView blurLayout, @NonNull LinearLayout btnFeedLike,
      @NonNull ImageView btnPlayVideo, @NonNull LinearLayout btnPostComment,
      @NonNull ImageView btnPostOption, @NonNull LinearLayout btnPostShare,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout btnViewUser,
      @NonNull CarouselView carouselView, @NonNull ImageView closeImage,
      @NonNull LinearLayout commentInput, @NonNull RecyclerView commentsList,
      @NonNull RecyclerView commentsLoadingList, @NonNull ImageView coverPost,
      @NonNull ImageView coverView, @NonNull LinearLayout downImage,
      @NonNull ImageView iconLikePost, @NonNull ImageView imgGoBackPage,
      @NonNull ImageView imgPostPhoto, @NonNull CircleImageView imgPostProfile,
      @NonNull ImageView imgPostTypeCover, @NonNull CircleImageView imgUserProfileComment,
      @NonNull LinearLayout layoutAd, @NonNull LinearLayout layoutAlbum,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutBtnFollow,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoadding, @NonNull LinearLayout layoutNews,
      @NonNull LinearLayout layoutNewsTypeCover, @NonNull LinearLayout layoutPost,
      @NonNull LinearLayout layoutPostPublic, @NonNull LinearLayout layoutVideoPost,
      @NonNull LinearLayout layoutViewCover, @NonNull LinearLayout linearLayoutNotData,
      @NonNull LinearLayout linearLikesAndComments, @NonNull LinearLayout listComments,
      @NonNull ImageView notificationIcon, @NonNull LinearLayout postBlock,
      @NonNull LinearLayout postDeleted, @NonNull LinearLayout postTextContent,
      @NonNull ProgressBar progressBarPage, @NonNull RecyclerView recyclerLoadding,
      @NonNull NestedScrollView scrollView, @NonNull ImageView sendComment,
      @NonNull SwipeRefreshLayout swipePage, @NonNull ImageView thumbVideo,
      @NonNull TextView titleFollow, @NonNull MaterialToolbar toolbarPostShots,
      @NonNull EditText txtAddComment, @NonNull TextView txtEndResults,
      @NonNull TextView txtLikesPost, @NonNull TextView txtNotComments,
      @NonNull TextView txtPostCommets, @NonNull TextView txtPostContent,
      @NonNull TextView txtPostDate, @NonNull TextView txtPostDesc,
      @NonNull TextView txtPostDescTypeCover, @NonNull TextView txtPostLikes,
      @NonNull TextView txtPostName, @NonNull TextView txtPostTitle,
      @NonNull TextView txtPostTitleTypeCover, @NonNull TextView txtTextBlock,
      @NonNull TextView txtTolbarTitle, @NonNull ImageView userChecked) {
    // Each field is final and written exactly once here, so the order of these assignments has no
    // effect on the result.
    this.rootView = rootView;
    this.adView = adView;
    this.blurLayout = blurLayout;
    this.btnFeedLike = btnFeedLike;
    this.btnPlayVideo = btnPlayVideo;
    this.btnPostComment = btnPostComment;
    this.btnPostOption = btnPostOption;
    this.btnPostShare = btnPostShare;
    this.btnVerifIntern = btnVerifIntern;
    this.btnViewUser = btnViewUser;
    this.carouselView = carouselView;
    this.closeImage = closeImage;
    this.commentInput = commentInput;
    this.commentsList = commentsList;
    this.commentsLoadingList = commentsLoadingList;
    this.coverPost = coverPost;
    this.coverView = coverView;
    this.downImage = downImage;
    this.iconLikePost = iconLikePost;
    this.imgGoBackPage = imgGoBackPage;
    this.imgPostPhoto = imgPostPhoto;
    this.imgPostProfile = imgPostProfile;
    this.imgPostTypeCover = imgPostTypeCover;
    this.imgUserProfileComment = imgUserProfileComment;
    this.layoutAd = layoutAd;
    this.layoutAlbum = layoutAlbum;
    this.layoutAll = layoutAll;
    this.layoutBtnFollow = layoutBtnFollow;
    this.layoutComments = layoutComments;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNews = layoutNews;
    this.layoutNewsTypeCover = layoutNewsTypeCover;
    this.layoutPost = layoutPost;
    this.layoutPostPublic = layoutPostPublic;
    this.layoutVideoPost = layoutVideoPost;
    this.layoutViewCover = layoutViewCover;
    this.linearLayoutNotData = linearLayoutNotData;
    this.linearLikesAndComments = linearLikesAndComments;
    this.listComments = listComments;
    this.notificationIcon = notificationIcon;
    this.postBlock = postBlock;
    this.postDeleted = postDeleted;
    this.postTextContent = postTextContent;
    this.progressBarPage = progressBarPage;
    this.recyclerLoadding = recyclerLoadding;
    this.scrollView = scrollView;
    this.sendComment = sendComment;
    this.swipePage = swipePage;
    this.thumbVideo = thumbVideo;
    this.titleFollow = titleFollow;
    this.toolbarPostShots = toolbarPostShots;
    this.txtAddComment = txtAddComment;
    this.txtEndResults = txtEndResults;
    this.txtLikesPost = txtLikesPost;
    this.txtNotComments = txtNotComments;
    this.txtPostCommets = txtPostCommets;
    this.txtPostContent = txtPostContent;
    this.txtPostDate = txtPostDate;
    this.txtPostDesc = txtPostDesc;
    this.txtPostDescTypeCover = txtPostDescTypeCover;
    this.txtPostLikes = txtPostLikes;
    this.txtPostName = txtPostName;
    this.txtPostTitle = txtPostTitle;
    this.txtPostTitleTypeCover = txtPostTitleTypeCover;
    this.txtTextBlock = txtTextBlock;
    this.txtTolbarTitle = txtTolbarTitle;
    this.userChecked = userChecked;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout. That holds because bind casts the root
   * to LinearLayout before constructing the holder, so callers get the concrete layout class
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. LayoutInflater then creates no LayoutParams from the root element's
   * layout attributes, and the returned tree stays attached to nothing until the caller places it.
   */
  @NonNull
  public static ActivityViewPublicacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so both entry points
    // share one lookup path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * parent.addView directly. When it is false, parent may be null and only shapes the LayoutParams
   * of the inflated root.
   */
  @NonNull
  public static ActivityViewPublicacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated LinearLayout itself. Passing true
    // would return parent instead, and bind would then search and cast the parent rather than the
    // layout's root. A non-null parent still lets the inflater build LayoutParams that suit that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_view_publicacao, parent, false);
    // Attaching by hand after inflation keeps the value handed to bind the layout's own root in
    // both cases, while still placing the tree in parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding an already inflated tree and inflating a new one end in the same lookups and the
    // same failure rules.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout with the required ids and view classes beneath
   * it, not only one inflated here. Each field gets one lookup inside a labelled block, and the
   * finished holder is returned from inside that block. Any failed lookup breaks out to the
   * statements after the block, which turn the last id tried into an exception. Example: a root
   * missing only R.id.closeImage passes the first ten lookups and breaks on the eleventh.
   */
  @NonNull
  public static ActivityViewPublicacaoBinding bind(@NonNull View rootView) {
    // Declared before the block so its value survives a break. Each step writes the id before
    // looking it up, so after a break it holds exactly the id whose lookup returned null.
    int id;
    // A break to this label skips the rest of the lookups and the constructor call, landing on the
    // first statement after the block's closing brace.
    missingId: {
      // The sequence of lookups decides which id is reported when several are missing: only the
      // first missing one in this order reaches the exception.
      id = R.id.adView;
      // findChildViewById is generic in its return type, so assigning the result to an AdView
      // inserts a cast. A view at this id of an unrelated class makes bind throw
      // ClassCastException, not the missing-id exception, and the same holds for every typed
      // lookup that follows.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under the root carries this id. Stopping here keeps a null
      // from ever reaching the constructor.
      if (adView == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      BlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.btnFeedLike;
      LinearLayout btnFeedLike = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedLike == null) {
        break missingId;
      }

      // The resource name here differs from the local's spelling, so renaming either side needs
      // the layout, this lookup and the field kept in step.
      id = R.id.btn_play_video;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnPostComment;
      LinearLayout btnPostComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPostComment == null) {
        break missingId;
      }

      id = R.id.btnPostOption;
      ImageView btnPostOption = ViewBindings.findChildViewById(rootView, id);
      if (btnPostOption == null) {
        break missingId;
      }

      id = R.id.btnPostShare;
      LinearLayout btnPostShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPostShare == null) {
        break missingId;
      }

      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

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

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.commentInput;
      LinearLayout commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      // Both comment-list RecyclerViews are required, so a layout variant without either one fails
      // bind even if the other is present.
      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.comments_loading_list;
      RecyclerView commentsLoadingList = ViewBindings.findChildViewById(rootView, id);
      if (commentsLoadingList == null) {
        break missingId;
      }

      id = R.id.coverPost;
      ImageView coverPost = ViewBindings.findChildViewById(rootView, id);
      if (coverPost == null) {
        break missingId;
      }

      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.downImage;
      LinearLayout downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.iconLikePost;
      ImageView iconLikePost = ViewBindings.findChildViewById(rootView, id);
      if (iconLikePost == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.imgPostPhoto;
      ImageView imgPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPostPhoto == null) {
        break missingId;
      }

      id = R.id.imgPostProfile;
      CircleImageView imgPostProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgPostProfile == null) {
        break missingId;
      }

      id = R.id.imgPostTypeCover;
      ImageView imgPostTypeCover = ViewBindings.findChildViewById(rootView, id);
      if (imgPostTypeCover == null) {
        break missingId;
      }

      id = R.id.imgUserProfileComment;
      CircleImageView imgUserProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileComment == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutBtnFollow;
      LinearLayout layoutBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFollow == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutLoadding;
      LinearLayout layoutLoadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadding == null) {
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

      // Reaching this lookup means every id before it in the order was found.
      id = R.id.layout_video_post;
      LinearLayout layoutVideoPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPost == null) {
        break missingId;
      }

      id = R.id.layoutViewCover;
      LinearLayout layoutViewCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewCover == null) {
        break missingId;
      }

      id = R.id.linearLayoutNotData;
      LinearLayout linearLayoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotData == null) {
        break missingId;
      }

      id = R.id.linearLikesAndComments;
      LinearLayout linearLikesAndComments = ViewBindings.findChildViewById(rootView, id);
      if (linearLikesAndComments == null) {
        break missingId;
      }

      id = R.id.listComments;
      LinearLayout listComments = ViewBindings.findChildViewById(rootView, id);
      if (listComments == null) {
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

      id = R.id.postDeleted;
      LinearLayout postDeleted = ViewBindings.findChildViewById(rootView, id);
      if (postDeleted == null) {
        break missingId;
      }

      id = R.id.postTextContent;
      LinearLayout postTextContent = ViewBindings.findChildViewById(rootView, id);
      if (postTextContent == null) {
        break missingId;
      }

      id = R.id.progressBarPage;
      ProgressBar progressBarPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPage == null) {
        break missingId;
      }

      id = R.id.recyclerLoadding;
      RecyclerView recyclerLoadding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoadding == null) {
        break missingId;
      }

      // Views nested inside this scroll container or the refresh layout below are still found from
      // the root by their own ids, not through these container fields.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendComment;
      ImageView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.swipePage;
      SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
      if (swipePage == null) {
        break missingId;
      }

      id = R.id.thumbVideo;
      ImageView thumbVideo = ViewBindings.findChildViewById(rootView, id);
      if (thumbVideo == null) {
        break missingId;
      }

      id = R.id.titleFollow;
      TextView titleFollow = ViewBindings.findChildViewById(rootView, id);
      if (titleFollow == null) {
        break missingId;
      }

      // MaterialToolbar is checked the same way as any other typed lookup, so a framework Toolbar
      // at this id would fail the assignment.
      id = R.id.toolbarPostShots;
      MaterialToolbar toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      id = R.id.txtAddComment;
      EditText txtAddComment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddComment == null) {
        break missingId;
      }

      id = R.id.txtEndResults;
      TextView txtEndResults = ViewBindings.findChildViewById(rootView, id);
      if (txtEndResults == null) {
        break missingId;
      }

      id = R.id.txtLikesPost;
      TextView txtLikesPost = ViewBindings.findChildViewById(rootView, id);
      if (txtLikesPost == null) {
        break missingId;
      }

      id = R.id.txtNotComments;
      TextView txtNotComments = ViewBindings.findChildViewById(rootView, id);
      if (txtNotComments == null) {
        break missingId;
      }

      id = R.id.txtPostCommets;
      TextView txtPostCommets = ViewBindings.findChildViewById(rootView, id);
      if (txtPostCommets == null) {
        break missingId;
      }

      id = R.id.txtPostContent;
      TextView txtPostContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPostContent == null) {
        break missingId;
      }

      id = R.id.txtPostDate;
      TextView txtPostDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDate == null) {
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

      id = R.id.txtPostLikes;
      TextView txtPostLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtPostLikes == null) {
        break missingId;
      }

      id = R.id.txtPostName;
      TextView txtPostName = ViewBindings.findChildViewById(rootView, id);
      if (txtPostName == null) {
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

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every id was found, so every local handed to the
      // constructor is non-null.
      id = R.id.userChecked;
      ImageView userChecked = ViewBindings.findChildViewById(rootView, id);
      if (userChecked == null) {
        break missingId;
      }

      // The cast of rootView runs only after all lookups succeed. A root of another class that has
      // all the ids throws ClassCastException here, while a root that also lacks an id reports the
      // missing id first.
      return new ActivityViewPublicacaoBinding((LinearLayout) rootView, adView, blurLayout,
          btnFeedLike, btnPlayVideo, btnPostComment, btnPostOption, btnPostShare, btnVerifIntern,
          btnViewUser, carouselView, closeImage, commentInput, commentsList, commentsLoadingList,
          coverPost, coverView, downImage, iconLikePost, imgGoBackPage, imgPostPhoto,
          imgPostProfile, imgPostTypeCover, imgUserProfileComment, layoutAd, layoutAlbum, layoutAll,
          layoutBtnFollow, layoutComments, layoutError, layoutLoadding, layoutNews,
          layoutNewsTypeCover, layoutPost, layoutPostPublic, layoutVideoPost, layoutViewCover,
          linearLayoutNotData, linearLikesAndComments, listComments, notificationIcon, postBlock,
          postDeleted, postTextContent, progressBarPage, recyclerLoadding, scrollView, sendComment,
          swipePage, thumbVideo, titleFollow, toolbarPostShots, txtAddComment, txtEndResults,
          txtLikesPost, txtNotComments, txtPostCommets, txtPostContent, txtPostDate, txtPostDesc,
          txtPostDescTypeCover, txtPostLikes, txtPostName, txtPostTitle, txtPostTitleTypeCover,
          txtTextBlock, txtTolbarTitle, userChecked);
    }
    // Reached only through a break, never after a successful return. getResourceName gives the
    // full "package:type/entry" form, for example "braranix.futly.top:id/adView" when the first
    // lookup fails. The local variable may reuse the label's name because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the failed id. With only
    // R.id.closeImage absent, it names closeImage even though later lookups were never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
