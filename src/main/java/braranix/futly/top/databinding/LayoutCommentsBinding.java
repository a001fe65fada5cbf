/*
 * Binds the views of R.layout.layout_comments to typed final fields so callers can reach them
 * without their own findViewById calls. An instance comes from inflate, which inflates the layout
 * and passes the new root to bind, or from bind called directly on an existing root. bind looks up
 * nineteen child views in a fixed order, and the private constructor stores them with the root. If
 * any lookup returns null, no binding is built and a NullPointerException is thrown that names the
 * first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * non-null once an instance exists, because bind refuses to construct one otherwise.
 */
public final class LayoutCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundFundoComment;

  @NonNull
  public final ImageView btnCommentOption;

  @NonNull
  public final ImageView btnLikeComentario;

  @NonNull
  public final TextView btnRespComment;

  /**
   * Filled from R.id.btn_view_user, so the field name is the camel-case form of a snake-case id,
   * while the other fields here match their ids exactly.
   */
  @NonNull
  public final LinearLayout btnViewUser;

  @NonNull
  public final TextView dateComment;

  /**
   * bind assigns the generic lookup result to this type, so the view with this id must be a
   * CircleImageView from the de.hdodenhof library or a ClassCastException follows.
   */
  @NonNull
  public final CircleImageView imgComentarioProfile;

  @NonNull
  public final LinearLayout layoutBtnFollow;

  @NonNull
  public final LinearLayout layoutNumResp;

  @NonNull
  public final LinearLayout layoutPost;

  @NonNull
  public final TextView nameUserComentario;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView numRespPost;

  @NonNull
  public final LinearLayout postBlock;

  @NonNull
  public final TextView titleFollow;

  @NonNull
  public final TextView txtComentario;

  @NonNull
  public final TextView txtComentarioNumLikes;

  @NonNull
  public final TextView txtTextBlock;

  @NonNull
  public final ImageView userChecked;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only non-null views;
   * each argument is stored in the field of the same name.
   */
  private LayoutCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundFundoComment, @NonNull ImageView btnCommentOption,
      @NonNull ImageView btnLikeComentario, @NonNull TextView btnRespComment,
      @NonNull LinearLayout btnViewUser, @NonNull TextView dateComment,
      @NonNull CircleImageView imgComentarioProfile, @NonNull LinearLayout layoutBtnFollow,
      @NonNull LinearLayout layoutNumResp, @NonNull LinearLayout layoutPost,
      @NonNull TextView nameUserComentario, @NonNull ImageView notificationIcon,
      @NonNull TextView numRespPost, @NonNull LinearLayout postBlock,
      @NonNull TextView titleFollow, @NonNull TextView txtComentario,
      @NonNull TextView txtComentarioNumLikes, @NonNull TextView txtTextBlock,
      @NonNull ImageView userChecked) {
    this.rootView = rootView;
    this.backgroundFundoComment = backgroundFundoComment;
    this.btnCommentOption = btnCommentOption;
    this.btnLikeComentario = btnLikeComentario;
    this.btnRespComment = btnRespComment;
    this.btnViewUser = btnViewUser;
    this.dateComment = dateComment;
    this.imgComentarioProfile = imgComentarioProfile;
    this.layoutBtnFollow = layoutBtnFollow;
    this.layoutNumResp = layoutNumResp;
    this.layoutPost = layoutPost;
    this.nameUserComentario = nameUserComentario;
    this.notificationIcon = notificationIcon;
    this.numRespPost = numRespPost;
    this.postBlock = postBlock;
    this.titleFollow = titleFollow;
    this.txtComentario = txtComentario;
    this.txtComentarioNumLikes = txtComentarioNumLikes;
    this.txtTextBlock = txtTextBlock;
    this.userChecked = userChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container; a caller adding the root later must supply its own LayoutParams.
   */
  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the call returns the layout root rather than the
    // parent, while a non-null parent still supplies LayoutParams for that root; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.layout_comments, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skips the constructor and falls through
    // to the error path; reaching the return means all nineteen views were found.
    missingId: {
      id = R.id.backgroundFundoComment;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view carries the id.
      LinearLayout backgroundFundoComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFundoComment == null) {
        break missingId;
      }

      id = R.id.btnCommentOption;
      ImageView btnCommentOption = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentOption == null) {
        break missingId;
      }

      id = R.id.btnLikeComentario;
      ImageView btnLikeComentario = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeComentario == null) {
        break missingId;
      }

      id = R.id.btnRespComment;
      TextView btnRespComment = ViewBindings.findChildViewById(rootView, id);
      if (btnRespComment == null) {
        break missingId;
      }

      id = R.id.btn_view_user;
      LinearLayout btnViewUser = ViewBindings.findChildViewById(rootView, id);
      if (btnViewUser == null) {
        break missingId;
      }

      id = R.id.dateComment;
      TextView dateComment = ViewBindings.findChildViewById(rootView, id);
      if (dateComment == null) {
        break missingId;
      }

      id = R.id.imgComentarioProfile;
      CircleImageView imgComentarioProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgComentarioProfile == null) {
        break missingId;
      }

      id = R.id.layoutBtnFollow;
      LinearLayout layoutBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFollow == null) {
        break missingId;
      }

      id = R.id.layoutNumResp;
      LinearLayout layoutNumResp = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumResp == null) {
        break missingId;
      }

      id = R.id.layoutPost;
      LinearLayout layoutPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutPost == null) {
        break missingId;
      }

      id = R.id.nameUserComentario;
      TextView nameUserComentario = ViewBindings.findChildViewById(rootView, id);
      if (nameUserComentario == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.numRespPost;
      TextView numRespPost = ViewBindings.findChildViewById(rootView, id);
      if (numRespPost == null) {
        break missingId;
      }

      id = R.id.postBlock;
      LinearLayout postBlock = ViewBindings.findChildViewById(rootView, id);
      if (postBlock == null) {
        break missingId;
      }

      id = R.id.titleFollow;
      TextView titleFollow = ViewBindings.findChildViewById(rootView, id);
      if (titleFollow == null) {
        break missingId;
      }

      id = R.id.txtComentario;
      TextView txtComentario = ViewBindings.findChildViewById(rootView, id);
      if (txtComentario == null) {
        break missingId;
      }

      id = R.id.txtComentarioNumLikes;
      TextView txtComentarioNumLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtComentarioNumLikes == null) {
        break missingId;
      }

      // Example: if only txtTextBlock is absent, the first seventeen lookups succeed, this one
      // returns null, the break leaves id equal to R.id.txtTextBlock, and the constructor is never
      // reached.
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

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here even when every child was found.
      return new LayoutCommentsBinding((LinearLayout) rootView, backgroundFundoComment,
          btnCommentOption, btnLikeComentario, btnRespComment, btnViewUser, dateComment,
          imgComentarioProfile, layoutBtnFollow, layoutNumResp, layoutPost, nameUserComentario,
          notificationIcon, numRespPost, postBlock, titleFollow, txtComentario,
          txtComentarioNumLikes, txtTextBlock, userChecked);
    }
    // Turns the numeric id into its resource name, such as braranix.futly.top:id/dateComment, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets callers rely on the @NonNull result of bind
    // and inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
