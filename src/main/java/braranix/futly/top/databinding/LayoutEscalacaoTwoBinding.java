/*
 * Wraps the views of the layout_escalacao_two layout in one object with typed, non-null fields.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by id and only then calls the private constructor. bind also works on a tree inflated
 * elsewhere, but it throws if any of the five child ids is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * ViewBinding para o layout layout_escalacao_two.xml
 */
public final class LayoutEscalacaoTwoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView campo01;

    @NonNull
    public final RecyclerView escalacaoPositons;

    @NonNull
    public final ImageView logoTimeEscalacao;

    @NonNull
    public final TextView txtFormacaoEscalacao;

    @NonNull
    public final TextView txtNomeTimeEscalacao;

    private LayoutEscalacaoTwoBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView campo01,
            @NonNull RecyclerView escalacaoPositons,
            @NonNull ImageView logoTimeEscalacao,
            @NonNull TextView txtFormacaoEscalacao,
            @NonNull TextView txtNomeTimeEscalacao
    ) {
        this.rootView = rootView;
        this.campo01 = campo01;
        this.escalacaoPositons = escalacaoPositons;
        this.logoTimeEscalacao = logoTimeEscalacao;
        this.txtFormacaoEscalacao = txtFormacaoEscalacao;
        this.txtNomeTimeEscalacao = txtNomeTimeEscalacao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEscalacaoTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEscalacaoTwoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with false lets the inflater build matching LayoutParams without
        // attaching the root. The next line does the attaching instead, so attachToParent true
        // with a null parent fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_escalacao_two, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutEscalacaoTwoBinding bind(@NonNull View rootView) {
        int id = R.id.campo01;
        // id is set before each lookup, so a break leaves it holding the id of the first missing
        // view. Lookups run in the order campo01, escalacaoPositons, logoTimeEscalacao,
        // txtFormacaoEscalacao, txtNomeTimeEscalacao.
        missingId: {
        ImageView campo01 = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (campo01 == null) break missingId; id = R.id.escalacaoPositons;
        RecyclerView escalacaoPositons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (escalacaoPositons == null) break missingId; id = R.id.logoTimeEscalacao;
        ImageView logoTimeEscalacao = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoTimeEscalacao == null) break missingId; id = R.id.txtFormacaoEscalacao;
        TextView txtFormacaoEscalacao = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtFormacaoEscalacao == null) break missingId; id = R.id.txtNomeTimeEscalacao;
        TextView txtNomeTimeEscalacao = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtNomeTimeEscalacao == null) break missingId;
        // The cast throws ClassCastException if the root of the view passed in is not a
        // LinearLayout.
        return new LayoutEscalacaoTwoBinding((LinearLayout) rootView,
                campo01, escalacaoPositons, logoTimeEscalacao, txtFormacaoEscalacao, txtNomeTimeEscalacao);
        }
        // Example: with campo01 present and escalacaoPositons absent, id still equals
        // R.id.escalacaoPositons, so the message names that full resource in
        // package:id/escalacaoPositons form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
