/*
 * Keeps the inflated layout_article_embed_rs view tree together with direct references to its six
 * required children: two nested LinearLayouts, a logo ImageView, two TextViews and a WebView.
 * Instances come only from inflate or bind. inflate builds the tree and hands its root to bind,
 * which resolves each child beneath the root and throws if any is absent, so a returned binding
 * never holds a null view.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutArticleEmbedRsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRs;

  @NonNull
  public final LinearLayout layoutRs;

  @NonNull
  public final ImageView logoRs;

  @NonNull
  public final TextView titleBtnRs;

  @NonNull
  public final TextView titleRs;

  @NonNull
  public final WebView webViewEmbedRS;

  private LayoutArticleEmbedRsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnRs,
      @NonNull LinearLayout layoutRs, @NonNull ImageView logoRs, @NonNull TextView titleBtnRs,
      @NonNull TextView titleRs, @NonNull WebView webViewEmbedRS) {
    this.rootView = rootView;
    this.btnRs = btnRs;
    this.layoutRs = layoutRs;
    this.logoRs = logoRs;
    this.titleBtnRs = titleBtnRs;
    this.titleRs = titleRs;
    this.webViewEmbedRS = webViewEmbedRS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleEmbedRsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleEmbedRsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is left to addView below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_embed_rs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleEmbedRsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the child that
    // was absent; lookups run in field order and only the first missing child is reported.
    missingId: {
      id = R.id.btnRs;
      LinearLayout btnRs = ViewBindings.findChildViewById(rootView, id);
      if (btnRs == null) {
        break missingId;
      }

      id = R.id.layoutRs;
      LinearLayout layoutRs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRs == null) {
        break missingId;
      }

      id = R.id.logoRs;
      ImageView logoRs = ViewBindings.findChildViewById(rootView, id);
      if (logoRs == null) {
        break missingId;
      }

      id = R.id.titleBtnRs;
      TextView titleBtnRs = ViewBindings.findChildViewById(rootView, id);
      if (titleBtnRs == null) {
        break missingId;
      }

      id = R.id.titleRs;
      TextView titleRs = ViewBindings.findChildViewById(rootView, id);
      if (titleRs == null) {
        break missingId;
      }

      id = R.id.webViewEmbedRS;
      WebView webViewEmbedRS = ViewBindings.findChildViewById(rootView, id);
      if (webViewEmbedRS == null) {
        break missingId;
      }

      return new LayoutArticleEmbedRsBinding((LinearLayout) rootView, btnRs, layoutRs, logoRs,
          titleBtnRs, titleRs, webViewEmbedRS);
    }
    // For example, if logoRs is absent, id holds R.id.logoRs and the message ends in
    // braranix.futly.top:id/logoRs, which is the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
