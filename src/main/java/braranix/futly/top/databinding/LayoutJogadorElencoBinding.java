/*
 * Binds layout_jogador_elenco, a LinearLayout root holding a CircleImageView and a TextView.
 * inflate creates the tree and calls bind, which looks up the two child ids and then builds the
 * binding. Unlike the other fields, viewJogador is not looked up: bind passes the root as both
 * rootView and viewJogador, so the two are the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * ViewBinding para o layout layout_jogador_elenco.xml
 */
public final class LayoutJogadorElencoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView txtImgJogador;

    @NonNull
    public final TextView txtNameJogador;

    /**
     * Changes made through this field, such as click listeners or visibility, apply to the whole
     * item, because it is the same view that getRoot returns.
     */
    @NonNull
    public final LinearLayout viewJogador;

    private LayoutJogadorElencoBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView txtImgJogador,
            @NonNull TextView txtNameJogador,
            @NonNull LinearLayout viewJogador
    ) {
        this.rootView = rootView;
        this.txtImgJogador = txtImgJogador;
        this.txtNameJogador = txtNameJogador;
        this.viewJogador = viewJogador;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJogadorElencoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJogadorElencoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.layout_jogador_elenco, parent, false);
        // attachToParent true requires a non-null parent; the inflater itself is always told not
        // to attach.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutJogadorElencoBinding bind(@NonNull View rootView) {
        int id = R.id.txtImgJogador;
        // Only two lookups happen, so the error can name only txtImgJogador or txtNameJogador.
        missingId: {
        CircleImageView txtImgJogador = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (txtImgJogador == null) break missingId; id = R.id.txtNameJogador;
        TextView txtNameJogador = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtNameJogador == null) break missingId;
        // the root itself is the viewJogador layout
        LinearLayout vw = (LinearLayout) rootView;
        return new LayoutJogadorElencoBinding(vw, txtImgJogador, txtNameJogador, vw);
        }
        // Resolves the last assigned id to its resource name. If the resources do not know that
        // id, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
