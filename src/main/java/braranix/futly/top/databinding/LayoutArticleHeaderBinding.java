/*
 * Pairs the inflated layout_article_header tree with its one required child, the headerArticle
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

public final class LayoutArticleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerArticle;

  private LayoutArticleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerArticle) {
    this.rootView = rootView;
    this.headerArticle = headerArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the root is added once
    // and only when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerArticle;
      TextView headerArticle = ViewBindings.findChildViewById(rootView, id);
      if (headerArticle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout, and any other root type fails
      // with ClassCastException.
      return new LayoutArticleHeaderBinding((LinearLayout) rootView, headerArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
