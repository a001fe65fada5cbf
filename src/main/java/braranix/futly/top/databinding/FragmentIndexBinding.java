/*
 * Gives the fragment_index screen typed, non-null handles on 29 views it needs, replacing repeated
 * ID lookups. Control flows one way: an inflate overload builds the view tree from
 * R.layout.fragment_index and passes its root to bind. bind searches for each view by ID in a
 * fixed order, then feeds all of them plus the root to the private constructor. If any view is
 * absent, bind throws instead of returning a partial binding, so code that holds an instance can
 * use every field without null checks.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

/** Auto generated View Binding class. */
public final class FragmentIndexBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the received root to LinearLayout, so the layout's
     * top element must be a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Only the reference to the ad view is stored. Nothing in this class loads or configures an
     * ad, so that work falls to whoever holds the binding.
     */
    public final AdView adView;

    /**
     * The field name is the camel-case form of the resource name btn_verif_intern, which is why
     * bind looks it up as R.id.btn_verif_intern rather than by the field's spelling.
     */
    public final LinearLayout btnVerifIntern;

    public final ImageView changeTabela;

    public final ImageView coverNewsJogo1;

    public final ImageView coverNewsJogo2;

    /**
     * jogosDestaque and postagensDestaque are both ViewPager2 views. bind assigns no adapter to
     * either, so neither has one until the caller sets it.
     */
    public final ViewPager2 jogosDestaque;

    public final LinearLayout layoutAd;

    public final LinearLayout layoutAll;

    public final LinearLayout layoutAllViewVideos;

    public final LinearLayout layoutError;

    public final LinearLayout layoutJogosHome;

    public final LinearLayout layoutLoading;

    public final LinearLayout layoutNewsDestaqueHome;

    public final LinearLayout layoutNewsHome;

    public final LinearLayout layoutNotData;

    public final LinearLayout layoutTablesHome;

    public final LinearLayout layoutVideosDestaqueHome;

    public final LinearLayout linearNewsJogo1;

    public final LinearLayout linearNewsJogo2;

    public final ViewPager2 postagensDestaque;

    /**
     * These are two distinct progress bars, each found by its own ID. Both are required, so
     * dropping either from the layout makes bind throw.
     */
    public final ProgressBar progressBarLoadingPage;

    public final ProgressBar progressBarPageIndex;

    /**
     * bind sets no adapter or layout manager on any of the three RecyclerView fields. The caller
     * must configure each one before it can show items.
     */
    public final RecyclerView recyclerViewAllPosts;

    public final RecyclerView recyclerViewAllTabelas;

    public final NestedScrollView scrollIndexPage;

    /**
     * The refresh container is only referenced here, and no listener is attached to it in this
     * class.
     */
    public final SwipeRefreshLayout swipePage;

    public final TextView txtTitleNewsJogo1;

    public final TextView txtTitleNewsJogo2;

    public final RecyclerView videosViewRV;

    /**
     * The parameter order matches the field order, and bind passes its locals in that same order.
     * Adding or removing a view therefore means changing the field, this signature, the
     * assignments and the call in bind together.
     */
    private FragmentIndexBinding(LinearLayout rootView, AdView adView,
            LinearLayout btnVerifIntern, ImageView changeTabela, ImageView coverNewsJogo1,
            ImageView coverNewsJogo2, ViewPager2 jogosDestaque, LinearLayout layoutAd,
            LinearLayout layoutAll, LinearLayout layoutAllViewVideos, LinearLayout layoutError,
            LinearLayout layoutJogosHome, LinearLayout layoutLoading,
            LinearLayout layoutNewsDestaqueHome, LinearLayout layoutNewsHome,
            LinearLayout layoutNotData, LinearLayout layoutTablesHome,
            LinearLayout layoutVideosDestaqueHome, LinearLayout linearNewsJogo1,
            LinearLayout linearNewsJogo2, ViewPager2 postagensDestaque,
            ProgressBar progressBarLoadingPage, ProgressBar progressBarPageIndex,
            RecyclerView recyclerViewAllPosts, RecyclerView recyclerViewAllTabelas,
            NestedScrollView scrollIndexPage, SwipeRefreshLayout swipePage,
            TextView txtTitleNewsJogo1, TextView txtTitleNewsJogo2, RecyclerView videosViewRV) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnVerifIntern = btnVerifIntern;
        this.changeTabela = changeTabela;
        this.coverNewsJogo1 = coverNewsJogo1;
        this.coverNewsJogo2 = coverNewsJogo2;
        this.jogosDestaque = jogosDestaque;
        this.layoutAd = layoutAd;
        this.layoutAll = layoutAll;
        this.layoutAllViewVideos = layoutAllViewVideos;
        this.layoutError = layoutError;
        this.layoutJogosHome = layoutJogosHome;
        this.layoutLoading = layoutLoading;
        this.layoutNewsDestaqueHome = layoutNewsDestaqueHome;
        this.layoutNewsHome = layoutNewsHome;
        this.layoutNotData = layoutNotData;
        this.layoutTablesHome = layoutTablesHome;
        this.layoutVideosDestaqueHome = layoutVideosDestaqueHome;
        this.linearNewsJogo1 = linearNewsJogo1;
        this.linearNewsJogo2 = linearNewsJogo2;
        this.postagensDestaque = postagensDestaque;
        this.progressBarLoadingPage = progressBarLoadingPage;
        this.progressBarPageIndex = progressBarPageIndex;
        this.recyclerViewAllPosts = recyclerViewAllPosts;
        this.recyclerViewAllTabelas = recyclerViewAllTabelas;
        this.scrollIndexPage = scrollIndexPage;
        this.swipePage = swipePage;
        this.txtTitleNewsJogo1 = txtTitleNewsJogo1;
        this.txtTitleNewsJogo2 = txtTitleNewsJogo2;
        this.videosViewRV = videosViewRV;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so the inflater never attaches the view itself. This
        // lets bind receive the layout's own root: if asked to attach, LayoutInflater.inflate
        // would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        // Manual attaching replaces the inflater's. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndexBinding bind(@NonNull View rootView) {
        // Declared before the labeled block so its last assigned value survives a break and
        // identifies the view that could not be found.
        int id;
        missingId: {
            id = R.id.adView;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view that exists under this ID but is not an AdView raises
            // ClassCastException here rather than producing null.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                // break jumps to the code after the labeled block, skipping every remaining lookup
                // and the constructor call.
                break missingId;
            }

            id = R.id.btn_verif_intern;
            LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
            if (btnVerifIntern == null) {
                break missingId;
            }

            id = R.id.changeTabela;
            ImageView changeTabela = ViewBindings.findChildViewById(rootView, id);
            if (changeTabela == null) {
                break missingId;
            }

            id = R.id.coverNewsJogo1;
            ImageView coverNewsJogo1 = ViewBindings.findChildViewById(rootView, id);
            if (coverNewsJogo1 == null) {
                break missingId;
            }

            id = R.id.coverNewsJogo2;
            ImageView coverNewsJogo2 = ViewBindings.findChildViewById(rootView, id);
            if (coverNewsJogo2 == null) {
                break missingId;
            }

            id = R.id.jogosDestaque;
            ViewPager2 jogosDestaque = ViewBindings.findChildViewById(rootView, id);
            if (jogosDestaque == null) {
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

            id = R.id.layoutAllViewVideos;
            LinearLayout layoutAllViewVideos = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllViewVideos == null) {
                break missingId;
            }

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.layoutJogosHome;
            LinearLayout layoutJogosHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutJogosHome == null) {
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

            id = R.id.layoutTablesHome;
            LinearLayout layoutTablesHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutTablesHome == null) {
                break missingId;
            }

            id = R.id.layoutVideosDestaqueHome;
            LinearLayout layoutVideosDestaqueHome = ViewBindings.findChildViewById(rootView, id);
            if (layoutVideosDestaqueHome == null) {
                break missingId;
            }

            id = R.id.linearNewsJogo1;
            LinearLayout linearNewsJogo1 = ViewBindings.findChildViewById(rootView, id);
            if (linearNewsJogo1 == null) {
                break missingId;
            }

            id = R.id.linearNewsJogo2;
            LinearLayout linearNewsJogo2 = ViewBindings.findChildViewById(rootView, id);
            if (linearNewsJogo2 == null) {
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

            // Example: if the layout keeps progressBarLoadingPage but lacks progressBarPageIndex,
            // the 21 earlier lookups succeed, id is left as R.id.progressBarPageIndex, and the
            // exception names that view.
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

            id = R.id.recyclerViewAllTabelas;
            RecyclerView recyclerViewAllTabelas = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAllTabelas == null) {
                break missingId;
            }

            id = R.id.scrollIndexPage;
            NestedScrollView scrollIndexPage = ViewBindings.findChildViewById(rootView, id);
            if (scrollIndexPage == null) {
                break missingId;
            }

            id = R.id.swipePage;
            SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
            if (swipePage == null) {
                break missingId;
            }

            id = R.id.txtTitleNewsJogo1;
            TextView txtTitleNewsJogo1 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleNewsJogo1 == null) {
                break missingId;
            }

            id = R.id.txtTitleNewsJogo2;
            TextView txtTitleNewsJogo2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleNewsJogo2 == null) {
                break missingId;
            }

            id = R.id.videosViewRV;
            RecyclerView videosViewRV = ViewBindings.findChildViewById(rootView, id);
            if (videosViewRV == null) {
                break missingId;
            }

            // Reached only after all 29 lookups return non-null. The cast to LinearLayout happens
            // last, so a wrong root type is reported only when every child view is present.
            return new FragmentIndexBinding((LinearLayout) rootView, adView, btnVerifIntern,
                    changeTabela, coverNewsJogo1, coverNewsJogo2, jogosDestaque, layoutAd,
                    layoutAll, layoutAllViewVideos, layoutError, layoutJogosHome, layoutLoading,
                    layoutNewsDestaqueHome, layoutNewsHome, layoutNotData, layoutTablesHome,
                    layoutVideosDestaqueHome, linearNewsJogo1, linearNewsJogo2, postagensDestaque,
                    progressBarLoadingPage, progressBarPageIndex, recyclerViewAllPosts,
                    recyclerViewAllTabelas, scrollIndexPage, swipePage, txtTitleNewsJogo1,
                    txtTitleNewsJogo2, videosViewRV);
        }
        // Converts the integer left in id into its package:type/name resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception escapes both inflate overloads, since they return bind's result directly,
        // and no binding object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
