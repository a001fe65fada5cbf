/*
 * Pairs the inflated layout_article_paragrafo tree with its single required paragrafoArticle
 * TextView. inflate creates the tree and passes its root to bind, which finds the text view
 * beneath the root or throws with the absent view's resource name.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutArticleParagrafoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paragrafoArticle;

  private LayoutArticleParagrafoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paragrafoArticle) {
    this.rootView = rootView;
    this.paragrafoArticle = paragrafoArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleParagrafoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleParagrafoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below instead of by the inflater, so the parent
    // only lends layout params here; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_article_paragrafo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleParagrafoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paragrafoArticle;
      TextView paragrafoArticle = ViewBindings.findChildViewById(rootView, id);
      if (paragrafoArticle == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so paragrafoArticle must be a descendant of the
      // root and cannot be the root.
      return new LayoutArticleParagrafoBinding((LinearLayout) rootView, paragrafoArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
