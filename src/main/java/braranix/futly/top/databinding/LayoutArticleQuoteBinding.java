/*
 * Binds the inflated layout_article_quote tree to its two required TextViews, frase and
 * captionFrase. inflate creates the tree and hands its root to bind, which looks up captionFrase
 * and then frase beneath the root and throws on the first one that is absent.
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

public final class LayoutArticleQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView captionFrase;

  @NonNull
  public final TextView frase;

  private LayoutArticleQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView captionFrase,
      @NonNull TextView frase) {
    this.rootView = rootView;
    this.captionFrase = captionFrase;
    this.frase = frase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Because captionFrase is looked up first, a layout lacking both views reports captionFrase;
    // id carries the failed lookup's ID out of the block.
    missingId: {
      id = R.id.captionFrase;
      TextView captionFrase = ViewBindings.findChildViewById(rootView, id);
      if (captionFrase == null) {
        break missingId;
      }

      id = R.id.frase;
      TextView frase = ViewBindings.findChildViewById(rootView, id);
      if (frase == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutArticleQuoteBinding((LinearLayout) rootView, captionFrase, frase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
