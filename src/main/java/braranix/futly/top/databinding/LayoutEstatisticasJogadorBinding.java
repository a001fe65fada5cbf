/*
 * Binds the two TextViews of the layout_estatisticas_jogador layout under a LinearLayout root.
 * inflate builds the tree, with or without a parent, and delegates to bind. bind resolves
 * txtPerguntaEstatistica and then txtRespostaEstatistica before constructing the binding. A
 * missing id ends in an exception instead of a binding with null fields.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * ViewBinding para o layout layout_estatisticas_jogador.xml
 */
public final class LayoutEstatisticasJogadorBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtPerguntaEstatistica;

    @NonNull
    public final TextView txtRespostaEstatistica;

    private LayoutEstatisticasJogadorBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView txtPerguntaEstatistica,
            @NonNull TextView txtRespostaEstatistica
    ) {
        this.rootView = rootView;
        this.txtPerguntaEstatistica = txtPerguntaEstatistica;
        this.txtRespostaEstatistica = txtRespostaEstatistica;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEstatisticasJogadorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets default LayoutParams and is returned unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEstatisticasJogadorBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent is never passed to the inflater. The addView below does the attaching,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_estatisticas_jogador, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutEstatisticasJogadorBinding bind(@NonNull View rootView) {
        int id = R.id.txtPerguntaEstatistica;
        // If the first lookup fails, id is still R.id.txtPerguntaEstatistica. id moves on only
        // after that lookup succeeds, so the error names exactly the view that was not found.
        missingId: {
        TextView txtPerguntaEstatistica = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtPerguntaEstatistica == null) break missingId; id = R.id.txtRespostaEstatistica;
        TextView txtRespostaEstatistica = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtRespostaEstatistica == null) break missingId;
        return new LayoutEstatisticasJogadorBinding((LinearLayout) rootView,
                txtPerguntaEstatistica, txtRespostaEstatistica);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
