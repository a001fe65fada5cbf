/*
 * Binds a LinearLayout-rooted layout with four required children, two TextViews, a LinearLayout
 * and a RecyclerView, each kept as a final field. inflate reads R.layout.layout_all_elenco and
 * passes the result to bind. bind looks up the children in declaration order and either builds the
 * binding or throws, naming the first absent id.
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

public final class LayoutAllElencoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearLayoutElencoType;

    @NonNull
    public final TextView namePosition;

    @NonNull
    public final RecyclerView recyclerJogadores;

    @NonNull
    public final TextView txtNotJogadores;

    /**
     * Private; only bind calls it, after all four lookups have succeeded, so each field is
     * non-null.
     */
    private LayoutAllElencoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearLayoutElencoType, @NonNull TextView namePosition,
            @NonNull RecyclerView recyclerJogadores, @NonNull TextView txtNotJogadores) {
        this.rootView = rootView;
        this.linearLayoutElencoType = linearLayoutElencoType;
        this.namePosition = namePosition;
        this.recyclerJogadores = recyclerJogadores;
        this.txtNotJogadores = txtNotJogadores;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllElencoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllElencoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root instead of parent, which the
        // LinearLayout cast in bind depends on.
        View root = inflater.inflate(R.layout.layout_all_elenco, parent, false);
        // A true flag with a null parent fails at parent.addView before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so the reported id is the first absent one. With namePosition
     * and txtNotJogadores both missing, only namePosition is named, and txtNotJogadores is never
     * looked up.
     */
    @NonNull
    public static LayoutAllElencoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.linearLayoutElencoType;
            LinearLayout linearLayoutElencoType = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutElencoType == null) {
                break missingId;
            }

            id = R.id.namePosition;
            TextView namePosition = ViewBindings.findChildViewById(rootView, id);
            if (namePosition == null) {
                break missingId;
            }

            id = R.id.recyclerJogadores;
            RecyclerView recyclerJogadores = ViewBindings.findChildViewById(rootView, id);
            if (recyclerJogadores == null) {
                break missingId;
            }

            id = R.id.txtNotJogadores;
            TextView txtNotJogadores = ViewBindings.findChildViewById(rootView, id);
            if (txtNotJogadores == null) {
                break missingId;
            }

            // The LinearLayout cast comes after the lookups, so a root of another type that
            // contains all four ids raises ClassCastException instead of the missing-view message.
            return new LayoutAllElencoBinding((LinearLayout) rootView, linearLayoutElencoType,
                    namePosition, recyclerJogadores, txtNotJogadores);
        }
        // The message carries the full resource name, for example
        // "braranix.futly.top:id/recyclerJogadores".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
