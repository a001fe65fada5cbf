/*
 * Holds the inflated layout_article_listas tree and its two required RecyclerViews, listaOrdered
 * and listaUnordered, so callers can reach both lists directly. inflate builds the tree and passes
 * its root to bind, which resolves both lists beneath the root and throws if either is absent.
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

public final class LayoutArticleListasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listaOrdered;

  @NonNull
  public final RecyclerView listaUnordered;

  private LayoutArticleListasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listaOrdered, @NonNull RecyclerView listaUnordered) {
    this.rootView = rootView;
    this.listaOrdered = listaOrdered;
    this.listaUnordered = listaUnordered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleListasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleListasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_article_listas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleListasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id updated first, so the exception names listaOrdered when
    // both lists are missing and names listaUnordered when only that list is missing.
    missingId: {
      id = R.id.listaOrdered;
      RecyclerView listaOrdered = ViewBindings.findChildViewById(rootView, id);
      if (listaOrdered == null) {
        break missingId;
      }

      id = R.id.listaUnordered;
      RecyclerView listaUnordered = ViewBindings.findChildViewById(rootView, id);
      if (listaUnordered == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new LayoutArticleListasBinding((LinearLayout) rootView, listaOrdered, listaUnordered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
