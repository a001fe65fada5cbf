/*
 * Wraps the view tree of R.layout.layout_all_tabelas, holding references to a button, a TextView,
 * three RecyclerViews and two LinearLayout containers under a LinearLayout root. inflate builds
 * the tree and hands it to bind, and bind checks each required id in a fixed order before calling
 * the private constructor, throwing on the first one absent. Field names are camel case versions
 * of the ids, except that btnViewAllTable comes from the id btn_view_all_table, so searches for
 * that view in resources must use the snake case name.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutAllTabelasBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnViewAllTable;

  @NonNull
  public final TextView nameTabela;

  @NonNull
  public final RecyclerView recyclerInfosAcesso;

  @NonNull
  public final RecyclerView recyclerTabelaConfrontos;

  @NonNull
  public final RecyclerView recyclerTabelaPontosCorridos;

  @NonNull
  public final LinearLayout tabelajogosmatamata;

  @NonNull
  public final LinearLayout tabelapontoscorridos;

  private LayoutAllTabelasBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnViewAllTable, @NonNull TextView nameTabela,
      @NonNull RecyclerView recyclerInfosAcesso, @NonNull RecyclerView recyclerTabelaConfrontos,
      @NonNull RecyclerView recyclerTabelaPontosCorridos,
      @NonNull LinearLayout tabelajogosmatamata, @NonNull LinearLayout tabelapontoscorridos) {
    this.rootView = rootView;
    this.btnViewAllTable = btnViewAllTable;
    this.nameTabela = nameTabela;
    this.recyclerInfosAcesso = recyclerInfosAcesso;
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
  public static LayoutAllTabelasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllTabelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; the parent serves only for layout params. The manual
    // addView below keeps the returned root equal to the layout's own root, because an attaching
    // inflate would return the parent.
    View root = inflater.inflate(R.layout.layout_all_tabelas, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllTabelasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that a break leaves it holding the view that failed. For
    // example, if the button and nameTabela are found but recyclerInfosAcesso is not, the block
    // exits at once and the two other RecyclerViews and both LinearLayouts go unchecked.
    missingId: {
      // The resource id is btn_view_all_table while the field is btnViewAllTable; renaming either
      // side must keep them matched.
      id = R.id.btn_view_all_table;
      AppCompatButton btnViewAllTable = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllTable == null) {
        break missingId;
      }

      id = R.id.nameTabela;
      TextView nameTabela = ViewBindings.findChildViewById(rootView, id);
      if (nameTabela == null) {
        break missingId;
      }

      id = R.id.recyclerInfosAcesso;
      RecyclerView recyclerInfosAcesso = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfosAcesso == null) {
        break missingId;
      }

      id = R.id.recyclerTabelaConfrontos;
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

      // Reached only when all seven views exist. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new LayoutAllTabelasBinding((LinearLayout) rootView, btnViewAllTable, nameTabela,
          recyclerInfosAcesso, recyclerTabelaConfrontos, recyclerTabelaPontosCorridos,
          tabelajogosmatamata, tabelapontoscorridos);
    }
    // The error names the failing view by its package:type/entry resource name rather than its
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
