/*
 * Holds typed references to the views of layout_estatisticas_jogo: an inner LinearLayout and three
 * TextViews under a LinearLayout root. The inflate overloads create the tree and call bind. bind
 * checks the four ids in declaration order before handing the views to the private constructor.
 * Because the constructor is private, every instance comes from bind with all fields set.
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
 * ViewBinding para o layout layout_estatisticas_jogo.xml
 */
public final class LayoutEstatisticasJogoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout found among the root's descendants by id. It is a different view from
     * rootView, which bind takes from its argument rather than looking up.
     */
    @NonNull
    public final LinearLayout linearEstatisticaJogo;

    @NonNull
    public final TextView txtPerguntaEstatistica;

    @NonNull
    public final TextView txtRespostaEstatistica1;

    @NonNull
    public final TextView txtRespostaEstatistica2;

    private LayoutEstatisticasJogoBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout linearEstatisticaJogo,
            @NonNull TextView txtPerguntaEstatistica,
            @NonNull TextView txtRespostaEstatistica1,
            @NonNull TextView txtRespostaEstatistica2
    ) {
        this.rootView = rootView;
        this.linearEstatisticaJogo = linearEstatisticaJogo;
        this.txtPerguntaEstatistica = txtPerguntaEstatistica;
        this.txtRespostaEstatistica1 = txtRespostaEstatistica1;
        this.txtRespostaEstatistica2 = txtRespostaEstatistica2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEstatisticasJogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEstatisticasJogoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies LayoutParams here. With attachToParent true, addView then adds
        // the root as the parent's last child.
        View root = inflater.inflate(R.layout.layout_estatisticas_jogo, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutEstatisticasJogoBinding bind(@NonNull View rootView) {
        int id = R.id.linearEstatisticaJogo;
        // The labeled block lets any failed lookup jump straight to the error code below, with id
        // naming that view. Finishing all four lookups returns from inside the block.
        missingId: {
        LinearLayout linearEstatisticaJogo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (linearEstatisticaJogo == null) break missingId; id = R.id.txtPerguntaEstatistica;
        TextView txtPerguntaEstatistica = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtPerguntaEstatistica == null) break missingId; id = R.id.txtRespostaEstatistica1;
        TextView txtRespostaEstatistica1 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtRespostaEstatistica1 == null) break missingId; id = R.id.txtRespostaEstatistica2;
        TextView txtRespostaEstatistica2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtRespostaEstatistica2 == null) break missingId;
        // Casting the argument assumes bind gets the root of this layout; a root of any other type
        // throws ClassCastException.
        return new LayoutEstatisticasJogoBinding((LinearLayout) rootView,
                linearEstatisticaJogo, txtPerguntaEstatistica, txtRespostaEstatistica1, txtRespostaEstatistica2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
