/*
 * Binds layout_keys_pontos_corridos: a LinearLayout root with the RecyclerView recyclerViewTabela
 * and the TextView txtTitleGrupo. inflate creates the views and can attach them to a parent. bind
 * finds both children by id before calling the private constructor, so a returned binding never
 * has a null field.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * ViewBinding para o layout layout_keys_pontos_corridos.xml
 */
public final class LayoutKeysPontosCorridosBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewTabela;

    @NonNull
    public final TextView txtTitleGrupo;

    private LayoutKeysPontosCorridosBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewTabela,
            @NonNull TextView txtTitleGrupo
    ) {
        this.rootView = rootView;
        this.recyclerViewTabela = recyclerViewTabela;
        this.txtTitleGrupo = txtTitleGrupo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKeysPontosCorridosBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with null and false, so the result is
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKeysPontosCorridosBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach. Attaching happens separately, so the bound
        // root is the same whether or not a parent is given.
        View root = inflater.inflate(R.layout.layout_keys_pontos_corridos, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutKeysPontosCorridosBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerViewTabela;
        // Lookups stop at the first null, and id then names that view in the exception below.
        missingId: {
        RecyclerView recyclerViewTabela = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewTabela == null) break missingId; id = R.id.txtTitleGrupo;
        TextView txtTitleGrupo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTitleGrupo == null) break missingId;
        // ClassCastException results if the tree passed in does not have a LinearLayout root.
        return new LayoutKeysPontosCorridosBinding((LinearLayout) rootView,
                recyclerViewTabela, txtTitleGrupo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
