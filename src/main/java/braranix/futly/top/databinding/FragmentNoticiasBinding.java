/*
 * Binds the views of the fragment_noticias layout to typed fields so callers can reach them
 * without their own findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing view tree to bind. Both paths end in bind, which looks up
 * all eighteen required children in a fixed order and then builds the object through the private
 * constructor. If any lookup fails, bind throws instead of returning, so a returned binding never
 * has a null field. The object keeps no other state beyond these view references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;

import braranix.futly.top.R;

public final class FragmentNoticiasBinding implements ViewBinding {
    /**
     * The root of the bound view tree. It stays private and is reached only through getRoot, which
     * narrows the ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and is assigned once in the constructor. Every field points into
     * the same view tree as rootView, and the binding holds only the reference.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final LinearLayout btnVerifIntern;

    @NonNull
    public final LinearLayout layoutAd;

    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final LinearLayout layoutDataTime;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout layoutLoading;

    @NonNull
    public final LinearLayout layoutNewsDestaqueHome;

    @NonNull
    public final LinearLayout layoutNewsHome;

    @NonNull
    public final LinearLayout layoutNotData;

    @NonNull
    public final LinearLayout layoutStorys;

    @NonNull
    public final ViewPager2 postagensDestaque;

    @NonNull
    public final ProgressBar progressBarLoadingPage;

    @NonNull
    public final ProgressBar progressBarPageIndex;

    @NonNull
    public final RecyclerView recyclerViewAllPosts;

    @NonNull
    public final NestedScrollView scrollIndexPage;

    @NonNull
    public final RecyclerView storyViewRV;

    @NonNull
    public final SwipeRefreshLayout swipePage;

    /**
     * Private, so instances come only from bind, after it has checked every view for null. The
     * constructor assigns without checking anything itself.
     */
    private FragmentNoticiasBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
            @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout layoutAd,
            @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutDataTime,
            @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoading,
            @NonNull LinearLayout layoutNewsDestaqueHome, @NonNull LinearLayout layoutNewsHome,
            @NonNull LinearLayout layoutNotData, @NonNull LinearLayout layoutStorys,
            @NonNull ViewPager2 postagensDestaque, @NonNull ProgressBar progressBarLoadingPage,
            @NonNull ProgressBar progressBarPageIndex, @NonNull RecyclerView recyclerViewAllPosts,
            @NonNull NestedScrollView scrollIndexPage, @NonNull RecyclerView storyViewRV,
            @NonNull SwipeRefreshLayout swipePage) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnVerifIntern = btnVerifIntern;
        this.layoutAd = layoutAd;
        this.layoutAll = layoutAll;
        this.layoutDataTime = layoutDataTime;
        this.layoutError = layoutError;
        this.layoutLoading = layoutLoading;
        this.layoutNewsDestaqueHome = layoutNewsDestaqueHome;
        this.layoutNewsHome = layoutNewsHome;
        this.layoutNotData = layoutNotData;
        this.layoutStorys = layoutStorys;
        this.postagensDestaque = postagensDestaque;
        this.progressBarLoadingPage = progressBarLoadingPage;
        this.progressBarPageIndex = progressBarPageIndex;
        this.recyclerViewAllPosts = recyclerViewAllPosts;
        this.scrollIndexPage = scrollIndexPage;
        this.storyViewRV = storyViewRV;
        this.swipePage = swipePage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-supplied layout parameters and is not
     * attached anywhere. The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNoticiasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here, so inflate returns the layout root rather than
        // the parent while the parent still supplies layout parameters. Attaching is done by hand
        // below, which keeps root pointing at the tree bind expects.
        View root = inflater.inflate(R.layout.fragment_noticias, parent, false);
        // parent is dereferenced only in this branch. Passing true with a null parent therefore
        // throws NullPointerException after inflation but before any binding exists.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNoticiasBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A successful lookup falls through to the next one. A failed one breaks out of this
        // labeled block, skipping the return and landing on the throw with id still holding the id
        // that failed. Only the first missing view in this order is reported, and the later ones
        // are never looked up.
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.btn_verif_intern;
            LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifIntern == null) {
                break missingId;
            }

            id = R.id.layoutAd;
            LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAd == null) {
                break missingId;
            }

            id = R.id.layoutAll;
            LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
            if (layoutAll == null) {
                break missingId;
            }

            id = R.id.layoutDataTime;
            LinearLayout layoutDataTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutDataTime == null) {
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

            id = R.id.layoutNewsDestaqueHome;
            LinearLayout layoutNewsDestaqueHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewsDestaqueHome == null) {
                break missingId;
            }

            id = R.id.layoutNewsHome;
            LinearLayout layoutNewsHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutNewsHome == null) {
                break missingId;
            }

            id = R.id.layoutNotData;
            LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotData == null) {
                break missingId;
            }

            id = R.id.layoutStorys;
            LinearLayout layoutStorys = ViewBindings.findChildViewById(rootView, id);
            if (layoutStorys == null) {
                break missingId;
            }

            id = R.id.postagensDestaque;
            ViewPager2 postagensDestaque = ViewBindings.findChildViewById(rootView, id);
            if (postagensDestaque == null) {
                break missingId;
            }

            id = R.id.progressBarLoadingPage;
            ProgressBar progressBarLoadingPage = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingPage == null) {
                break missingId;
            }

            id = R.id.progressBarPageIndex;
            ProgressBar progressBarPageIndex = ViewBindings.findChildViewById(rootView, id);
            if (progressBarPageIndex == null) {
                break missingId;
            }

            id = R.id.recyclerViewAllPosts;
            RecyclerView recyclerViewAllPosts = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAllPosts == null) {
                break missingId;
            }

            id = R.id.scrollIndexPage;
            NestedScrollView scrollIndexPage = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndexPage == null) {
                break missingId;
            }

            id = R.id.storyViewRV;
            RecyclerView storyViewRV = ViewBindings.findChildViewById(rootView, id);
            if (storyViewRV == null) {
                break missingId;
            }

            id = R.id.swipePage;
            SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
            if (swipePage == null) {
                break missingId;
            }

            // The cast requires the root of the bound tree to be a LinearLayout. It runs only
            // after all eighteen lookups succeed, so a tree of another type that has every id
            // fails here with ClassCastException rather than with the missing-view message.
            return new FragmentNoticiasBinding((LinearLayout) rootView, adView, btnVerifIntern,
                    layoutAd, layoutAll, layoutDataTime, layoutError, layoutLoading,
                    layoutNewsDestaqueHome, layoutNewsHome, layoutNotData, layoutStorys,
                    postagensDestaque, progressBarLoadingPage, progressBarPageIndex,
                    recyclerViewAllPosts, scrollIndexPage, storyViewRV, swipePage);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // only swipePage is absent, the seventeen earlier lookups pass and the message ends in
        // id/swipePage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
