/*
 * Binds one layout_article_table_item cell: the root LinearLayout, which also serves as the
 * itemTableRow field, and its required itemList TextView. inflate creates the tree and passes its
 * root to bind, which needs only itemList to be found beneath the root.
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

public final class LayoutArticleTableItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemList;

  @NonNull
  public final LinearLayout itemTableRow;

  private LayoutArticleTableItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemList, @NonNull LinearLayout itemTableRow) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemTableRow = itemTableRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleTableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while addView below does any attaching; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_table_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleTableItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemList;
      TextView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The row is the root layout itself.
      LinearLayout const__elsedItemTableRow = (LinearLayout) rootView;

      // rootView is passed twice, so getRoot() and itemTableRow return the same object.
      // findChildViewById skips the root itself, so the row could not be found by a lookup and is
      // taken from the root directly.
      return new LayoutArticleTableItemBinding((LinearLayout) rootView, itemList,
          const__elsedItemTableRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
