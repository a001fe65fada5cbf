/*
 * Wraps the view tree of R.layout.layout_all_tabela_pontos_corridos, holding typed references to
 * one ImageView and six TextViews beneath a LinearLayout root. inflate builds the tree and passes
 * it to bind, and bind can also be called directly on an existing tree. bind checks the seven ids
 * in a fixed order and throws as soon as one is missing, so every field of a returned binding is
 * non-null. Note that the field txtImageClubeTable is an ImageView despite its prefix, so code
 * using it must treat it as an image view rather than text.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutAllTabelaPontosCorridosBinding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns the same LinearLayout that bind cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView txtImageClubeTable;

  @NonNull
  public final TextView txtNameClubeTable;

  @NonNull
  public final TextView txtNumDerrotasTable;

  @NonNull
  public final TextView txtNumEmpatesTable;

  @NonNull
  public final TextView txtNumPontosTable;

  @NonNull
  public final TextView txtNumVitoriasTable;

  @NonNull
  public final TextView txtPositionClubTable;

  private LayoutAllTabelaPontosCorridosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView txtImageClubeTable, @NonNull TextView txtNameClubeTable,
      @NonNull TextView txtNumDerrotasTable, @NonNull TextView txtNumEmpatesTable,
      @NonNull TextView txtNumPontosTable, @NonNull TextView txtNumVitoriasTable,
      @NonNull TextView txtPositionClubTable) {
    this.rootView = rootView;
    this.txtImageClubeTable = txtImageClubeTable;
    this.txtNameClubeTable = txtNameClubeTable;
    this.txtNumDerrotasTable = txtNumDerrotasTable;
    this.txtNumEmpatesTable = txtNumEmpatesTable;
    this.txtNumPontosTable = txtNumPontosTable;
    this.txtNumVitoriasTable = txtNumVitoriasTable;
    this.txtPositionClubTable = txtPositionClubTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllTabelaPontosCorridosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllTabelaPontosCorridosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only gives layout params. Adding the view by hand below
    // keeps bind working on the layout's own root instead of on the parent.
    View root = inflater.inflate(R.layout.layout_all_tabela_pontos_corridos, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllTabelaPontosCorridosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves the failing id in it. If the first four
    // views are found but txtNumPontosTable is absent, the block exits there and
    // txtNumVitoriasTable and txtPositionClubTable are never looked up.
    missingId: {
      id = R.id.txtImageClubeTable;
      ImageView txtImageClubeTable = ViewBindings.findChildViewById(rootView, id);
      if (txtImageClubeTable == null) {
        break missingId;
      }

      id = R.id.txtNameClubeTable;
      TextView txtNameClubeTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNameClubeTable == null) {
        break missingId;
      }

      id = R.id.txtNumDerrotasTable;
      TextView txtNumDerrotasTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNumDerrotasTable == null) {
        break missingId;
      }

      id = R.id.txtNumEmpatesTable;
      TextView txtNumEmpatesTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNumEmpatesTable == null) {
        break missingId;
      }

      id = R.id.txtNumPontosTable;
      TextView txtNumPontosTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNumPontosTable == null) {
        break missingId;
      }

      id = R.id.txtNumVitoriasTable;
      TextView txtNumVitoriasTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNumVitoriasTable == null) {
        break missingId;
      }

      id = R.id.txtPositionClubTable;
      TextView txtPositionClubTable = ViewBindings.findChildViewById(rootView, id);
      if (txtPositionClubTable == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast throws ClassCastException when
      // the layout's root is not a LinearLayout.
      return new LayoutAllTabelaPontosCorridosBinding((LinearLayout) rootView, txtImageClubeTable,
          txtNameClubeTable, txtNumDerrotasTable, txtNumEmpatesTable, txtNumPontosTable,
          txtNumVitoriasTable, txtPositionClubTable);
    }
    // Converts the failing id to its package:type/entry name; for the example above the message
    // ends in id/txtNumPontosTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
