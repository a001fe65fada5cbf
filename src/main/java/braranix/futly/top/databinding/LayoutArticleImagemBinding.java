/*
 * Holds the inflated layout_article_imagem tree and references to three required children: an
 * ImageView, a nested LinearLayout and a TextView. inflate builds the tree and passes its root to
 * bind, which looks up each child beneath the root in order and throws on the first one absent, so
 * every field of a returned binding is non-null.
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

public final class LayoutArticleImagemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final LinearLayout linearTitleImage;

  @NonNull
  public final TextView titleImageArticle;

  private LayoutArticleImagemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArticle, @NonNull LinearLayout linearTitleImage,
      @NonNull TextView titleImageArticle) {
    this.rootView = rootView;
    this.imageArticle = imageArticle;
    this.linearTitleImage = linearTitleImage;
    this.titleImageArticle = titleImageArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleImagemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleImagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attachment is left to
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_article_imagem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleImagemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the absent child's ID; if both
    // imageArticle and titleImageArticle are missing, only imageArticle is reported.
    missingId: {
      id = R.id.imageArticle;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.linearTitleImage;
      LinearLayout linearTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleImage == null) {
        break missingId;
      }

      id = R.id.titleImageArticle;
      TextView titleImageArticle = ViewBindings.findChildViewById(rootView, id);
      if (titleImageArticle == null) {
        break missingId;
      }

      return new LayoutArticleImagemBinding((LinearLayout) rootView, imageArticle, linearTitleImage,
          titleImageArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
