/*
 * Wraps the fragment_jogos layout in an object that exposes its ten required views as public final
 * fields. The inflate overloads create the view tree and delegate to bind, and bind can also wrap
 * a root inflated elsewhere. bind locates each view by ID in declaration order and throws a
 * NullPointerException naming the first one that is absent. The constructor is private and is
 * called only once every lookup has succeeded, so any instance has all fields set and non-null.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/** Auto generated View Binding class. */
public final class FragmentJogosBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type comes from the cast in bind, which fails if the layout's top
     * element is not a LinearLayout.
     */
    private final LinearLayout rootView;

    public final LinearLayout btnVerifIntern;

    public final LinearLayout layoutAll;

    public final LinearLayout layoutError;

    public final LinearLayout layoutLoading;

    public final LinearLayout layoutNotData;

    public final ProgressBar progressBarLoadingPage;

    /**
     * recyclerNextJogo and recyclerUltimosJogo are found by separate IDs. bind gives neither an
     * adapter nor a layout manager.
     */
    public final RecyclerView recyclerNextJogo;

    public final RecyclerView recyclerUltimosJogo;

    public final NestedScrollView scrollJogosPage;

    public final SwipeRefreshLayout swipePage;

    /**
     * Parameters follow the field order, and bind passes its locals in that order, so the two must
     * change together.
     */
    private FragmentJogosBinding(LinearLayout rootView, LinearLayout btnVerifIntern,
            LinearLayout layoutAll, LinearLayout layoutError, LinearLayout layoutLoading,
            LinearLayout layoutNotData, ProgressBar progressBarLoadingPage,
            RecyclerView recyclerNextJogo, RecyclerView recyclerUltimosJogo,
            NestedScrollView scrollJogosPage, SwipeRefreshLayout swipePage) {
        this.rootView = rootView;
        this.btnVerifIntern = btnVerifIntern;
        this.layoutAll = layoutAll;
        this.layoutError = layoutError;
        this.layoutLoading = layoutLoading;
        this.layoutNotData = layoutNotData;
        this.progressBarLoadingPage = progressBarLoadingPage;
        this.recyclerNextJogo = recyclerNextJogo;
        this.recyclerUltimosJogo = recyclerUltimosJogo;
        this.scrollJogosPage = scrollJogosPage;
        this.swipePage = swipePage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJogosBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJogosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view, so the returned view is this layout's
        // root and not the parent.
        View root = inflater.inflate(R.layout.fragment_jogos, parent, false);
        // parent must be non-null here, or addView throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJogosBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. After a break it still holds the failing ID,
        // which the message uses.
        int id;
        missingId: {
            id = R.id.btn_verif_intern;
            // If this first lookup fails, id stays R.id.btn_verif_intern and none of the other
            // nine views is searched for.
            LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifIntern == null) {
                break missingId;
            }

            id = R.id.layoutAll;
            LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutAll == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.layoutLoading;
            LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            id = R.id.layoutNotData;
            LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotData == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPage;
            ProgressBar progressBarLoadingPage = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingPage == null) {
                break missingId;
            }

            id = R.id.recyclerNextJogo;
            // An ID match with a view that is not a RecyclerView throws ClassCastException on this
            // assignment instead of reaching the break.
            RecyclerView recyclerNextJogo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNextJogo == null) {
                break missingId;
            }

            id = R.id.recyclerUltimosJogo;
            RecyclerView recyclerUltimosJogo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerUltimosJogo == null) {
                break missingId;
            }

            id = R.id.scrollJogosPage;
            NestedScrollView scrollJogosPage = ViewBindings.findChildViewById(rootView, id);
            if (scrollJogosPage == null) {
                break missingId;
            }

            id = R.id.swipePage;
            SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
            if (swipePage == null) {
                break missingId;
            }

            // Reached only when all ten lookups return non-null.
            return new FragmentJogosBinding((LinearLayout) rootView, btnVerifIntern, layoutAll,
                    layoutError, layoutLoading, layoutNotData, progressBarLoadingPage,
                    recyclerNextJogo, recyclerUltimosJogo, scrollJogosPage, swipePage);
        }
        // The ID is turned into its package:type/name resource name, so the message names the view
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
