/*
 * Binds the layout_article_lista_ordered tree: its root LinearLayout plus two required TextViews,
 * itemList and positionList. inflate creates the tree and hands it to bind, which finds both text
 * views beneath the root and fails with a NullPointerException naming the first one absent.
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

public final class LayoutArticleListaOrderedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemList;

  @NonNull
  public final TextView positionList;

  private LayoutArticleListaOrderedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemList, @NonNull TextView positionList) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.positionList = positionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleListaOrderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleListaOrderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView, not the inflater, so the root joins parent only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_article_lista_ordered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleListaOrderedBinding bind(@NonNull View rootView) {
    int id;
    // itemList is checked first, so when both views are missing the message names itemList; id
    // always holds the ID of the lookup that broke out.
    missingId: {
      id = R.id.itemList;
      TextView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.positionList;
      TextView positionList = ViewBindings.findChildViewById(rootView, id);
      if (positionList == null) {
        break missingId;
      }

      return new LayoutArticleListaOrderedBinding((LinearLayout) rootView, itemList, positionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
