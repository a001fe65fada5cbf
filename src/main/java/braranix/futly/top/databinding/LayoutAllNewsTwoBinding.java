/*
 * Wraps the view tree of R.layout.layout_all_news_two and keeps typed references to eight of its
 * child views, including two LinearLayouts, four TextViews and an ImageView beside the root.
 * Callers obtain it through inflate, which builds the tree and passes it on, or through bind when
 * the tree already exists. bind checks every required id in a fixed order and throws on the first
 * missing one, so a returned binding never holds a null field. All fields are final and refer to
 * views inside the single tree given to bind.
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

import braranix.futly.top.R;

public final class LayoutAllNewsTwoBinding implements ViewBinding {
  /**
   * The root is private and exposed only through getRoot, which is typed as LinearLayout to match
   * the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCommentNews;

  @NonNull
  public final LinearLayout btnLikeNews;

  @NonNull
  public final TextView datePost;

  @NonNull
  public final ImageView imgPostPhoto;

  @NonNull
  public final TextView numComments;

  @NonNull
  public final TextView numLikes;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView txtPostDesc;

  private LayoutAllNewsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCommentNews, @NonNull LinearLayout btnLikeNews,
      @NonNull TextView datePost, @NonNull ImageView imgPostPhoto, @NonNull TextView numComments,
      @NonNull TextView numLikes, @NonNull TextView numView, @NonNull TextView txtPostDesc) {
    this.rootView = rootView;
    this.btnCommentNews = btnCommentNews;
    this.btnLikeNews = btnLikeNews;
    this.datePost = datePost;
    this.imgPostPhoto = imgPostPhoto;
    this.numComments = numComments;
    this.numLikes = numLikes;
    this.numView = numView;
    this.txtPostDesc = txtPostDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllNewsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllNewsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only provides layout params, and the
    // manual addView below keeps the returned root equal to the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_all_news_two, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllNewsTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that failed. With all
    // views present up to numComments but numLikes absent, the block exits at numLikes, and
    // numView and txtPostDesc are not searched.
    missingId: {
      id = R.id.btnCommentNews;
      LinearLayout btnCommentNews = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentNews == null) {
        break missingId;
      }

      id = R.id.btnLikeNews;
      LinearLayout btnLikeNews = ViewBindings.findChildViewById(rootView, id);
      if (btnLikeNews == null) {
        break missingId;
      }

      id = R.id.datePost;
      TextView datePost = ViewBindings.findChildViewById(rootView, id);
      if (datePost == null) {
        break missingId;
      }

      id = R.id.imgPostPhoto;
      ImageView imgPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPostPhoto == null) {
        break missingId;
      }

      id = R.id.numComments;
      TextView numComments = ViewBindings.findChildViewById(rootView, id);
      if (numComments == null) {
        break missingId;
      }

      id = R.id.numLikes;
      TextView numLikes = ViewBindings.findChildViewById(rootView, id);
      if (numLikes == null) {
        break missingId;
      }

      id = R.id.numView;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.txtPostDesc;
      TextView txtPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is some other type.
      return new LayoutAllNewsTwoBinding((LinearLayout) rootView, btnCommentNews, btnLikeNews,
          datePost, imgPostPhoto, numComments, numLikes, numView, txtPostDesc);
    }
    // The thrown message uses the resource's package:type/entry name, which for the example above
    // ends in id/numLikes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
