/*
 * Wraps the view tree of R.layout.layout_all_news_one, whose root must be a LinearLayout, and
 * holds direct references to five of its child views so callers avoid repeated lookups. An
 * instance comes only from inflate or bind: inflate builds the tree and hands it to bind, and bind
 * resolves every required id before calling the private constructor. The fields are final, so one
 * binding stays tied to the single tree it was built from.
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

public final class LayoutAllNewsOneBinding implements ViewBinding {
  /**
   * Private so callers reach it only through getRoot, which returns it typed as LinearLayout
   * rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView datePost;

  @NonNull
  public final ImageView imgPostPhoto;

  @NonNull
  public final LinearLayout postagem;

  @NonNull
  public final TextView txtPostDesc;

  @NonNull
  public final TextView txtTitlePost;

  private LayoutAllNewsOneBinding(@NonNull LinearLayout rootView, @NonNull TextView datePost,
      @NonNull ImageView imgPostPhoto, @NonNull LinearLayout postagem,
      @NonNull TextView txtPostDesc, @NonNull TextView txtTitlePost) {
    this.rootView = rootView;
    this.datePost = datePost;
    this.imgPostPhoto = imgPostPhoto;
    this.postagem = postagem;
    this.txtPostDesc = txtPostDesc;
    this.txtTitlePost = txtTitlePost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllNewsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllNewsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params.
    // Attaching by hand afterwards keeps bind working on the layout's own root, because an
    // attaching inflate would return the parent instead.
    View root = inflater.inflate(R.layout.layout_all_news_one, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllNewsOneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id names the first missing view.
    // If datePost is found but imgPostPhoto is not, the block exits at imgPostPhoto and the
    // remaining three ids are never checked.
    missingId: {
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

      id = R.id.postagem;
      LinearLayout postagem = ViewBindings.findChildViewById(rootView, id);
      if (postagem == null) {
        break missingId;
      }

      id = R.id.txtPostDesc;
      TextView txtPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDesc == null) {
        break missingId;
      }

      id = R.id.txtTitlePost;
      TextView txtTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePost == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAllNewsOneBinding((LinearLayout) rootView, datePost, imgPostPhoto, postagem,
          txtPostDesc, txtTitlePost);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the error names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
