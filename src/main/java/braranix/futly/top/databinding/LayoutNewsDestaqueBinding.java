/*
 * Binds the layout_news_destaque layout, whose root is a CardView, to four typed children:
 * coverNewsDestaque, datePost, postagemNews and txtTitleNewsDestaque. inflate creates the tree
 * from the resource and can add it to a parent. bind looks up each child by id and builds the
 * binding only once all four are found, so callers can use the fields without null checks. A
 * missing child raises an exception naming it.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutNewsDestaqueBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView coverNewsDestaque;

  @NonNull
  public final TextView datePost;

  @NonNull
  public final RelativeLayout postagemNews;

  @NonNull
  public final TextView txtTitleNewsDestaque;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutNewsDestaqueBinding(@NonNull CardView rootView,
      @NonNull ImageView coverNewsDestaque, @NonNull TextView datePost,
      @NonNull RelativeLayout postagemNews, @NonNull TextView txtTitleNewsDestaque) {
    this.rootView = rootView;
    this.coverNewsDestaque = coverNewsDestaque;
    this.datePost = datePost;
    this.postagemNews = postagemNews;
    this.txtTitleNewsDestaque = txtTitleNewsDestaque;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDestaqueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the CardView root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDestaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the CardView itself. addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.layout_news_destaque, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDestaqueBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. If coverNewsDestaque and datePost
    // exist but postagemNews does not, id ends at R.id.postagemNews and the last lookup is
    // skipped.
    missingId: {
      id = R.id.coverNewsDestaque;
      ImageView coverNewsDestaque = ViewBindings.findChildViewById(rootView, id);
      if (coverNewsDestaque == null) {
        break missingId;
      }

      id = R.id.datePost;
      TextView datePost = ViewBindings.findChildViewById(rootView, id);
      if (datePost == null) {
        break missingId;
      }

      id = R.id.postagemNews;
      RelativeLayout postagemNews = ViewBindings.findChildViewById(rootView, id);
      if (postagemNews == null) {
        break missingId;
      }

      id = R.id.txtTitleNewsDestaque;
      TextView txtTitleNewsDestaque = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNewsDestaque == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new LayoutNewsDestaqueBinding((CardView) rootView, coverNewsDestaque, datePost,
          postagemNews, txtTitleNewsDestaque);
    }
    // Converts the failing id to a name such as package:id/postagemNews for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
