/*
 * Wraps the view tree of R.layout.layout_all_tabelas_page, holding references to a button, two
 * LinearLayouts, a TextView, a ProgressBar and a RecyclerView under a LinearLayout root. inflate
 * builds the tree and passes it to bind, or bind can wrap a tree that already exists. bind
 * resolves all six ids in order and throws on the first that is missing, so a returned binding has
 * no null fields. It looks up the same id name btn_view_all_table that LayoutAllTabelasBinding
 * uses, so renaming that id affects both bindings.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutAllTabelasPageBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnViewAllTable;

  @NonNull
  public final LinearLayout linearAllTabela;

  @NonNull
  public final LinearLayout linearLoaddingTabela;

  @NonNull
  public final TextView nameTabela;

  @NonNull
  public final ProgressBar progressBarLoadingPage;

  @NonNull
  public final RecyclerView recyclerTabela;

  private LayoutAllTabelasPageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnViewAllTable, @NonNull LinearLayout linearAllTabela,
      @NonNull LinearLayout linearLoaddingTabela, @NonNull TextView nameTabela,
      @NonNull ProgressBar progressBarLoadingPage, @NonNull RecyclerView recyclerTabela) {
    this.rootView = rootView;
    this.btnViewAllTable = btnViewAllTable;
    this.linearAllTabela = linearAllTabela;
    this.linearLoaddingTabela = linearLoaddingTabela;
    this.nameTabela = nameTabela;
    this.progressBarLoadingPage = progressBarLoadingPage;
    this.recyclerTabela = recyclerTabela;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllTabelasPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is unattached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllTabelasPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout params. Attaching
    // afterwards keeps bind working on the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_all_tabelas_page, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllTabelasPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id in place. If everything up
    // to nameTabela is found but progressBarLoadingPage is missing, the block exits there and
    // recyclerTabela is never searched.
    missingId: {
      id = R.id.btn_view_all_table;
      AppCompatButton btnViewAllTable = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllTable == null) {
        break missingId;
      }

      id = R.id.linearAllTabela;
      LinearLayout linearAllTabela = ViewBindings.findChildViewById(rootView, id);
      if (linearAllTabela == null) {
        break missingId;
      }

      id = R.id.linearLoaddingTabela;
      LinearLayout linearLoaddingTabela = ViewBindings.findChildViewById(rootView, id);
      if (linearLoaddingTabela == null) {
        break missingId;
      }

      id = R.id.nameTabela;
      TextView nameTabela = ViewBindings.findChildViewById(rootView, id);
      if (nameTabela == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingPage;
      ProgressBar progressBarLoadingPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingPage == null) {
        break missingId;
      }

      id = R.id.recyclerTabela;
      RecyclerView recyclerTabela = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabela == null) {
        break missingId;
      }

      // Runs only after every lookup succeeds. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutAllTabelasPageBinding((LinearLayout) rootView, btnViewAllTable,
          linearAllTabela, linearLoaddingTabela, nameTabela, progressBarLoadingPage, recyclerTabela);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
