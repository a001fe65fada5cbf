/*
 * Binds layout_keys_mata_mata, a LinearLayout root holding a RecyclerView and a title TextView.
 * Both inflate overloads end in bind. bind resolves recyclerViewJogos and then txtTitleChave, and
 * fails with an exception naming the first one missing.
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
 * ViewBinding para o layout layout_keys_mata_mata.xml
 */
public final class LayoutKeysMataMataBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is bound here. Any adapter or layout manager must be set by the code that uses
     * the binding.
     */
    @NonNull
    public final RecyclerView recyclerViewJogos;

    @NonNull
    public final TextView txtTitleChave;

    private LayoutKeysMataMataBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewJogos,
            @NonNull TextView txtTitleChave
    ) {
        this.rootView = rootView;
        this.recyclerViewJogos = recyclerViewJogos;
        this.txtTitleChave = txtTitleChave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutKeysMataMataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutKeysMataMataBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing the parent with false gives the root LayoutParams suited to that parent without
        // attaching it. The next line attaches when asked to, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_keys_mata_mata, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutKeysMataMataBinding bind(@NonNull View rootView) {
        int id = R.id.recyclerViewJogos;
        // Example: if recyclerViewJogos is absent, the block breaks at once with id still
        // R.id.recyclerViewJogos, and txtTitleChave is never searched.
        missingId: {
        RecyclerView recyclerViewJogos = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewJogos == null) break missingId; id = R.id.txtTitleChave;
        TextView txtTitleChave = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTitleChave == null) break missingId;
        return new LayoutKeysMataMataBinding((LinearLayout) rootView,
                recyclerViewJogos, txtTitleChave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
