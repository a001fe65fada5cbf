/*
 * Holds the inflated layout_article_row_table tree and its single required RecyclerView,
 * recyclerTabelaRow. inflate builds the tree and passes its root to bind, which finds the list
 * beneath the root or throws naming the missing resource.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutArticleRowTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTabelaRow;

  private LayoutArticleRowTableBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTabelaRow) {
    this.rootView = rootView;
    this.recyclerTabelaRow = recyclerTabelaRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleRowTableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleRowTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root is added once and only on request;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_row_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleRowTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerTabelaRow;
      RecyclerView recyclerTabelaRow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabelaRow == null) {
        break missingId;
      }

      return new LayoutArticleRowTableBinding((LinearLayout) rootView, recyclerTabelaRow);
    }
    // Reached only through the break; getResourceName gives a package:type/entry string such as
    // braranix.futly.top:id/recyclerTabelaRow for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
