/*
 * Wraps the view tree of R.layout.layout_article_ads and exposes only its LinearLayout root, since
 * it binds no child views. inflate builds the tree and bind wraps it.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import braranix.futly.top.R;

public final class LayoutArticleAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutArticleAdsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the parent only supplies layout params, and addView below attaches
    // by hand when asked.
    View root = inflater.inflate(R.layout.layout_article_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleAdsBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure here is a null root; a non-LinearLayout root
    // makes the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutArticleAdsBinding((LinearLayout) rootView);
  }
}
