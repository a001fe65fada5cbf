/*
 * Wraps an inflated layout_tabela_pontos_corridos_and_grupo view tree in an object whose final
 * fields hold its LinearLayout root and seven child views, so callers reach them without repeated
 * lookups. Either inflate overload builds the tree and hands it to bind. bind looks up each child
 * by resource ID and passes the results to the private constructor. Callers can also call bind
 * directly on a tree inflated elsewhere. The object keeps no state beyond these view references,
 * which are set once and never reassigned.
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

public final class LayoutTabelaPontosCorridosAndGrupoBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind gets it by casting the view it was given, so the
   * layout's top-level element must be a LinearLayout.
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

  private LayoutTabelaPontosCorridosAndGrupoBinding(@NonNull LinearLayout rootView,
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
  public static LayoutTabelaPontosCorridosAndGrupoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabelaPontosCorridosAndGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment is held back and done below, so bind receives the same tree either way.
    View root = inflater.inflate(R.layout.layout_tabela_pontos_corridos_and_grupo, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, and parent must then be non-null or
      // addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabelaPontosCorridosAndGrupoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing view, leaving id set to that view's
    // ID for the message after this block. For example, if txtImageClubeTable and
    // txtNameClubeTable are found but txtNumDerrotasTable is not, id is R.id.txtNumDerrotasTable
    // and the remaining views are never looked up.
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

      return new LayoutTabelaPontosCorridosAndGrupoBinding((LinearLayout) rootView,
          txtImageClubeTable, txtNameClubeTable, txtNumDerrotasTable, txtNumEmpatesTable,
          txtNumPontosTable, txtNumVitoriasTable, txtPositionClubTable);
    }
    // The resource name has the form package:type/entry, e.g.
    // "braranix.futly.top:id/txtNameClubeTable".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
