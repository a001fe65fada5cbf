/*
 * Gives typed access to the four required child views of the layout_type_tabelas layout, two
 * RecyclerViews and two LinearLayouts, under a LinearLayout root. inflate builds the tree from
 * that layout and delegates to bind. bind checks the children by id in declaration order and, only
 * if all four are present, passes them to the private constructor. The binding only stores these
 * references and does not configure the RecyclerViews itself.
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

/**
 * Immutable: every field is final and assigned once in the constructor.
 */
public final class LayoutTypeTabelasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTabelaConfrontos;

  @NonNull
  public final RecyclerView recyclerTabelaPontosCorridos;

  @NonNull
  public final LinearLayout tabelajogosmatamata;

  @NonNull
  public final LinearLayout tabelapontoscorridos;

  /**
   * Private, so every instance comes from bind with all four views confirmed non-null.
   */
  private LayoutTypeTabelasBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTabelaConfrontos,
      @NonNull RecyclerView recyclerTabelaPontosCorridos,
      @NonNull LinearLayout tabelajogosmatamata, @NonNull LinearLayout tabelapontoscorridos) {
    this.rootView = rootView;
    this.recyclerTabelaConfrontos = recyclerTabelaConfrontos;
    this.recyclerTabelaPontosCorridos = recyclerTabelaPontosCorridos;
    this.tabelajogosmatamata = tabelajogosmatamata;
    this.tabelapontoscorridos = tabelapontoscorridos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeTabelasBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeTabelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater never adds root; the addView below attaches it on
    // request, and with attachToParent true a null parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_type_tabelas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeTabelasBinding bind(@NonNull View rootView) {
    // Assigned before each lookup; after a break it still names the view that could not be found.
    int id;
    // Leaving this block early skips construction and reaches the throw; finishing it returns the
    // binding.
    missingId: {
      id = R.id.recyclerTabelaConfrontos;
      // The search covers the descendants of rootView, not rootView itself.
      RecyclerView recyclerTabelaConfrontos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabelaConfrontos == null) {
        break missingId;
      }

      id = R.id.recyclerTabelaPontosCorridos;
      RecyclerView recyclerTabelaPontosCorridos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabelaPontosCorridos == null) {
        break missingId;
      }

      id = R.id.tabelajogosmatamata;
      LinearLayout tabelajogosmatamata = ViewBindings.findChildViewById(rootView, id);
      if (tabelajogosmatamata == null) {
        break missingId;
      }

      id = R.id.tabelapontoscorridos;
      LinearLayout tabelapontoscorridos = ViewBindings.findChildViewById(rootView, id);
      if (tabelapontoscorridos == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutTypeTabelasBinding((LinearLayout) rootView, recyclerTabelaConfrontos,
          recyclerTabelaPontosCorridos, tabelajogosmatamata, tabelapontoscorridos);
    }
    // getResourceName rebuilds the full resource name of the first absent view, for example one
    // ending in id/tabelapontoscorridos, which then becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
