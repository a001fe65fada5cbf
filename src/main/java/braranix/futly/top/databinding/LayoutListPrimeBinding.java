/*
 * Binds layout_list_prime, a LinearLayout root holding the ImageView iconPrime and the TextView
 * listTitlePrime. inflate builds the tree and calls bind, which resolves iconPrime and then
 * listTitlePrime. The binding is constructed only if both exist; otherwise bind throws a
 * NullPointerException whose message names the missing id.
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

/**
 * ViewBinding para o layout layout_list_prime.xml
 */
public final class LayoutListPrimeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconPrime;

    @NonNull
    public final TextView listTitlePrime;

    private LayoutListPrimeBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconPrime,
            @NonNull TextView listTitlePrime
    ) {
        this.rootView = rootView;
        this.iconPrime = iconPrime;
        this.listTitlePrime = listTitlePrime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListPrimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root keeps default layout parameters and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutListPrimeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.layout_list_prime, parent, false);
        // addView runs only when asked for. parent must then be non-null, and the root is appended
        // after the parent's existing children.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutListPrimeBinding bind(@NonNull View rootView) {
        int id = R.id.iconPrime;
        // Before each break, id already holds the id of the view being searched, so the error path
        // needs no extra state.
        missingId: {
        ImageView iconPrime = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconPrime == null) break missingId; id = R.id.listTitlePrime;
        TextView listTitlePrime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (listTitlePrime == null) break missingId;
        // The root is cast rather than looked up, since findChildViewById searches only below the
        // given view.
        return new LayoutListPrimeBinding((LinearLayout) rootView,
                iconPrime, listTitlePrime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
