/*
 * Pairs the inflated layout_article_lista_unordered tree with its single required itemList
 * TextView. inflate creates the tree and passes its root to bind, which finds itemList beneath the
 * root or throws naming the missing resource.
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

public final class LayoutArticleListaUnorderedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemList;

  private LayoutArticleListaUnorderedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemList) {
    this.rootView = rootView;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleListaUnorderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleListaUnorderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while the addView below performs any
    // attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_lista_unordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleListaUnorderedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemList;
      TextView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      return new LayoutArticleListaUnorderedBinding((LinearLayout) rootView, itemList);
    }
    // Reached only through the break, when itemList was not found; getResourceName turns the
    // numeric ID into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
