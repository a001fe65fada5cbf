/*
 * Binds the views of R.layout.layout_comments_news to typed final fields. inflate inflates that
 * layout and hands the root to bind, and bind can also be called on an existing root. bind looks
 * up nineteen children in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find. Its set of views matches the other
 * comments binding except that an ImageView from R.id.layout_options takes the place of
 * btnCommentOption.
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
 * A caller holding an instance can use every public field without a null check, since bind
 * constructs one only after all lookups succeed.
 */
public final class LayoutCommentsNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundFundoComment;

  @NonNull
  public final ImageView btnLikeComentario;

  @NonNull
  public final TextView btnRespComment;

  /**
   * Looked up through R.id.btn_view_user, a snake-case id mapped to a camel-case field.
   */
  @NonNull
  public final LinearLayout btnViewUser;

  @NonNull
  public final TextView dateComment;

  @NonNull
  public final CircleImageView imgComentarioProfile;

  @NonNull
  public final LinearLayout layoutBtnFollow;

  @NonNull
  public final LinearLayout layoutNumResp;

  /**
   * Found through R.id.layout_options; despite the layout prefix in its name, bind requires this
   * view to be an ImageView.
   */
  @NonNull
  public final ImageView layoutOptions;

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
   * Reachable only from bind, which has already checked that no argument is null; each argument is
   * copied into its same-named field.
   */
  private LayoutCommentsNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundFundoComment, @NonNull ImageView btnLikeComentario,
      @NonNull TextView btnRespComment, @NonNull LinearLayout btnViewUser,
      @NonNull TextView dateComment, @NonNull CircleImageView imgComentarioProfile,
      @NonNull LinearLayout layoutBtnFollow, @NonNull LinearLayout layoutNumResp,
      @NonNull ImageView layoutOptions, @NonNull LinearLayout layoutPost,
      @NonNull TextView nameUserComentario, @NonNull ImageView notificationIcon,
      @NonNull TextView numRespPost, @NonNull LinearLayout postBlock,
      @NonNull TextView titleFollow, @NonNull TextView txtComentario,
      @NonNull TextView txtComentarioNumLikes, @NonNull TextView txtTextBlock,
      @NonNull ImageView userChecked) {
    this.rootView = rootView;
    this.backgroundFundoComment = backgroundFundoComment;
    this.btnLikeComentario = btnLikeComentario;
    this.btnRespComment = btnRespComment;
    this.btnViewUser = btnViewUser;
    this.dateComment = dateComment;
    this.imgComentarioProfile = imgComentarioProfile;
    this.layoutBtnFollow = layoutBtnFollow;
    this.layoutNumResp = layoutNumResp;
    this.layoutOptions = layoutOptions;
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
   * Passes a null parent and false, so the root is created detached and its XML layout_ attributes
   * go unresolved until it is added somewhere with explicit LayoutParams.
   */
  @NonNull
  public static LayoutCommentsNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentsNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself; the parent, if
    // given, only supplies LayoutParams here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.layout_comments_news, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentsNewsBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which id failed.
    int id;
    // Any null result breaks out of this block, so the constructor runs only when every lookup has
    // succeeded.
    missingId: {
      id = R.id.backgroundFundoComment;
      // Searches the descendants of rootView for the id; a null result means the layout has no
      // such view.
      LinearLayout backgroundFundoComment = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFundoComment == null) {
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

      // Example: if the layout lacks layout_options, the eight lookups before it succeed, this one
      // yields null, and id still holds R.id.layout_options when the break reaches the error path.
      id = R.id.layout_options;
      ImageView layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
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

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutCommentsNewsBinding((LinearLayout) rootView, backgroundFundoComment,
          btnLikeComentario, btnRespComment, btnViewUser, dateComment, imgComentarioProfile,
          layoutBtnFollow, layoutNumResp, layoutOptions, layoutPost, nameUserComentario,
          notificationIcon, numRespPost, postBlock, titleFollow, txtComentario,
          txtComentarioNumLikes, txtTextBlock, userChecked);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, for example
    // braranix.futly.top:id/txtComentario.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
