/*
 * Binds the fragment_fase_grupos_tabela_blank layout, whose single required child is a
 * RecyclerView. inflate builds the tree and bind checks that child, throwing a
 * NullPointerException with its resource name if it is missing.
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

public final class FragmentFaseGruposTabelaBlankBinding implements ViewBinding {
  /**
   * Obtained by casting the root passed to bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFaseGrupos;

  private FragmentFaseGruposTabelaBlankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFaseGrupos) {
    this.rootView = rootView;
    this.recyclerViewFaseGrupos = recyclerViewFaseGrupos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaseGruposTabelaBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaseGruposTabelaBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the returned view is this layout's root; a true
    // flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fase_grupos_tabela_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaseGruposTabelaBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewFaseGrupos;
      // Null here means the layout has no view under the root with this id; a view of a class
      // other than RecyclerView throws ClassCastException at this assignment.
      RecyclerView recyclerViewFaseGrupos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFaseGrupos == null) {
        break missingId;
      }

      return new FragmentFaseGruposTabelaBlankBinding((LinearLayout) rootView,
          recyclerViewFaseGrupos);
    }
    // id can only be R.id.recyclerViewFaseGrupos here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
