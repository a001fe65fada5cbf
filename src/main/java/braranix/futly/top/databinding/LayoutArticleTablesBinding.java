/*
 * Holds the inflated layout_article_tables tree and its single required RecyclerView,
 * recyclerTabelaColunas. inflate creates the tree and passes its root to bind, which finds the
 * list beneath the root or throws with its resource name.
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

public final class LayoutArticleTablesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTabelaColunas;

  private LayoutArticleTablesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTabelaColunas) {
    this.rootView = rootView;
    this.recyclerTabelaColunas = recyclerTabelaColunas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleTablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleTablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params without attaching it; addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_article_tables, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleTablesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still set to
    // recyclerTabelaColunas.
    missingId: {
      id = R.id.recyclerTabelaColunas;
      RecyclerView recyclerTabelaColunas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabelaColunas == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new LayoutArticleTablesBinding((LinearLayout) rootView, recyclerTabelaColunas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
