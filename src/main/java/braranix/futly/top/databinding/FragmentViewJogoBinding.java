/*
 * Wraps a layout whose root is a CoordinatorLayout by looking up thirty-five required child views
 * once and keeping them as final fields, so callers reach each view through a field instead of
 * repeated id lookups. Both inflate overloads read R.layout.fragment_view_jogo and pass the result
 * to bind, which is the one place the view tree is checked. bind either returns a binding with
 * every field set or throws, naming the first id it could not find. The binding holds no state
 * beyond these view references.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.CustomViewPager;

/**
 * Implements ViewBinding only through getRoot; every other member is a field or a static factory,
 * and the constructor is private, so instances come only from bind.
 */
public final class FragmentViewJogoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its declared type requires the layout's top
     * element to be a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView escudotime1;

    @NonNull
    public final ImageView escudotime2;

    @NonNull
    public final ImageView imgGoBack;

    @NonNull
    public final ImageView imgGoBackPage;

    @NonNull
    public final ImageView imgShareJogo;

    @NonNull
    public final ImageView imgSharePage;

    @NonNull
    public final LinearLayout linearLayoutDateJogo;

    @NonNull
    public final LinearLayout linearLayoutTempJogo;

    @NonNull
    public final LinearLayout linearModoAoVivo;

    @NonNull
    public final LinearLayout linearModoEncerrado;

    @NonNull
    public final LinearLayout linearProgressBarAoVivo;

    /**
     * Declared as a LinearLayout, so bind assigns the lookup result to a LinearLayout variable; if
     * a different view type sits under this id, bind fails with ClassCastException rather than
     * with the missing-view message.
     */
    @NonNull
    public final LinearLayout progressBarAoVivo;

    @NonNull
    public final TabItem tabDetalhes;

    @NonNull
    public final TabItem tabEscalacao;

    @NonNull
    public final TabItem tabEstatisticas;

    @NonNull
    public final TabItem tabTempoReal;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbarViewJogo;

    @NonNull
    public final TextView txtDateJogo;

    @NonNull
    public final TextView txtHoraJogo;

    @NonNull
    public final TextView txtModoJogo;

    @NonNull
    public final TextView txtNameTime1;

    @NonNull
    public final TextView txtNameTime2;

    @NonNull
    public final TextView txtTempJogo;

    @NonNull
    public final TextView txtTempo;

    @NonNull
    public final TextView txtTolbarTitle;

    @NonNull
    public final TextView txtcampeonato;

    @NonNull
    public final TextView txtlocaljogo;

    @NonNull
    public final TextView txtplacartime1;

    @NonNull
    public final TextView txtplacartime2;

    @NonNull
    public final TextView txtplacartimes;

    /**
     * The view under this id must be a CustomViewPager or a subclass of it, or the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomViewPager viewPage;

    /**
     * Private and called only from bind, after every lookup has returned non-null; it does no
     * checks of its own and relies on that caller to keep the fields non-null.
     */
    private FragmentViewJogoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView bgImage,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView escudotime1,
            @NonNull ImageView escudotime2, @NonNull ImageView imgGoBack,
            @NonNull ImageView imgGoBackPage, @NonNull ImageView imgShareJogo,
            @NonNull ImageView imgSharePage, @NonNull LinearLayout linearLayoutDateJogo,
            @NonNull LinearLayout linearLayoutTempJogo, @NonNull LinearLayout linearModoAoVivo,
            @NonNull LinearLayout linearModoEncerrado,
            @NonNull LinearLayout linearProgressBarAoVivo, @NonNull LinearLayout progressBarAoVivo,
            @NonNull TabItem tabDetalhes, @NonNull TabItem tabEscalacao,
            @NonNull TabItem tabEstatisticas, @NonNull TabItem tabTempoReal,
            @NonNull TabLayout tabs, @NonNull Toolbar toolbarViewJogo,
            @NonNull TextView txtDateJogo, @NonNull TextView txtHoraJogo,
            @NonNull TextView txtModoJogo, @NonNull TextView txtNameTime1,
            @NonNull TextView txtNameTime2, @NonNull TextView txtTempJogo,
            @NonNull TextView txtTempo, @NonNull TextView txtTolbarTitle,
            @NonNull TextView txtcampeonato, @NonNull TextView txtlocaljogo,
            @NonNull TextView txtplacartime1, @NonNull TextView txtplacartime2,
            @NonNull TextView txtplacartimes, @NonNull CustomViewPager viewPage) {
        // Assignments follow the parameter order, and the constructor takes thirteen TextView
        // parameters. A reordered argument list in bind would still compile but would silently
        // swap views such as txtplacartime1 and txtplacartime2.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bgImage = bgImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.escudotime1 = escudotime1;
        this.escudotime2 = escudotime2;
        this.imgGoBack = imgGoBack;
        this.imgGoBackPage = imgGoBackPage;
        this.imgShareJogo = imgShareJogo;
        this.imgSharePage = imgSharePage;
        this.linearLayoutDateJogo = linearLayoutDateJogo;
        this.linearLayoutTempJogo = linearLayoutTempJogo;
        this.linearModoAoVivo = linearModoAoVivo;
        this.linearModoEncerrado = linearModoEncerrado;
        this.linearProgressBarAoVivo = linearProgressBarAoVivo;
        this.progressBarAoVivo = progressBarAoVivo;
        this.tabDetalhes = tabDetalhes;
        this.tabEscalacao = tabEscalacao;
        this.tabEstatisticas = tabEstatisticas;
        this.tabTempoReal = tabTempoReal;
        this.tabs = tabs;
        this.toolbarViewJogo = toolbarViewJogo;
        this.txtDateJogo = txtDateJogo;
        this.txtHoraJogo = txtHoraJogo;
        this.txtModoJogo = txtModoJogo;
        this.txtNameTime1 = txtNameTime1;
        this.txtNameTime2 = txtNameTime2;
        this.txtTempJogo = txtTempJogo;
        this.txtTempo = txtTempo;
        this.txtTolbarTitle = txtTolbarTitle;
        this.txtcampeonato = txtcampeonato;
        this.txtlocaljogo = txtlocaljogo;
        this.txtplacartime1 = txtplacartime1;
        this.txtplacartime2 = txtplacartime2;
        this.txtplacartimes = txtplacartimes;
        this.viewPage = viewPage;
    }

    /**
     * Returns the same instance on every call, either the view that inflate created or the one
     * passed to bind. The narrowed return type spares callers a cast from View.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the layout's root element have
     * nothing to resolve against, and the view stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentViewJogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentViewJogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from parent while
        // still returning the inflated view itself. With true it would return parent, which the
        // CoordinatorLayout cast in bind could not accept.
        View root = inflater.inflate(R.layout.fragment_view_jogo, parent, false);
        if (attachToParent) {
            // The view joins parent before bind checks it, so if bind throws, the inflated tree
            // stays attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stores each id in id just before its lookup, so a
     * failed lookup leaves id holding exactly the missing one. For example, if appBarLayout
     * through escudotime1 are found but escudotime2 is not, id equals R.id.escudotime2 when
     * control reaches the exception, and the later views are never looked up.
     */
    @NonNull
    public static FragmentViewJogoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        // The labelled block lets any failed lookup skip the return and reach the shared error
        // code below, instead of repeating the throw after every check.
        missingId: {
            // ViewBindings.findChildViewById searches only the root's children and their subtrees,
            // and it returns null when the root is not a ViewGroup. In that case this first lookup
            // fails and the message names appBarLayout.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bgImage;
            ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
            if (bgImage == null) {
                break missingId;
            }

            // This is the only lookup whose id spelling differs from its field name: the field
            // collapsingToolbarLayout maps to the id collapsing_toolbar_layout.
            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.escudotime1;
            ImageView escudotime1 = ViewBindings.findChildViewById(rootView, id);
            if (escudotime1 == null) {
                break missingId;
            }

            id = R.id.escudotime2;
            ImageView escudotime2 = ViewBindings.findChildViewById(rootView, id);
            if (escudotime2 == null) {
                break missingId;
            }

            id = R.id.imgGoBack;
            ImageView imgGoBack = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBack == null) {
                break missingId;
            }

            id = R.id.imgGoBackPage;
            ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackPage == null) {
                break missingId;
            }

            id = R.id.imgShareJogo;
            ImageView imgShareJogo = ViewBindings.findChildViewById(rootView, id);
            if (imgShareJogo == null) {
                break missingId;
            }

            id = R.id.imgSharePage;
            ImageView imgSharePage = ViewBindings.findChildViewById(rootView, id);
            if (imgSharePage == null) {
                break missingId;
            }

            id = R.id.linearLayoutDateJogo;
            LinearLayout linearLayoutDateJogo = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutDateJogo == null) {
                break missingId;
            }

            id = R.id.linearLayoutTempJogo;
            LinearLayout linearLayoutTempJogo = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutTempJogo == null) {
                break missingId;
            }

            id = R.id.linearModoAoVivo;
            LinearLayout linearModoAoVivo = ViewBindings.findChildViewById(rootView, id);
            if (linearModoAoVivo == null) {
                break missingId;
            }

            id = R.id.linearModoEncerrado;
            LinearLayout linearModoEncerrado = ViewBindings.findChildViewById(rootView, id);
            if (linearModoEncerrado == null) {
                break missingId;
            }

            id = R.id.linearProgressBarAoVivo;
            LinearLayout linearProgressBarAoVivo = ViewBindings.findChildViewById(rootView, id);
            if (linearProgressBarAoVivo == null) {
                break missingId;
            }

            id = R.id.progressBarAoVivo;
            LinearLayout progressBarAoVivo = ViewBindings.findChildViewById(rootView, id);
            if (progressBarAoVivo == null) {
                break missingId;
            }

            // Each of the four TabItem ids is required like every other view here; if any one is
            // absent, the bind stops at that point.
            id = R.id.tabDetalhes;
            TabItem tabDetalhes = ViewBindings.findChildViewById(rootView, id);
            if (tabDetalhes == null) {
                break missingId;
            }

            id = R.id.tabEscalacao;
            TabItem tabEscalacao = ViewBindings.findChildViewById(rootView, id);
            if (tabEscalacao == null) {
                break missingId;
            }

            id = R.id.tabEstatisticas;
            TabItem tabEstatisticas = ViewBindings.findChildViewById(rootView, id);
            if (tabEstatisticas == null) {
                break missingId;
            }

            id = R.id.tabTempoReal;
            TabItem tabTempoReal = ViewBindings.findChildViewById(rootView, id);
            if (tabTempoReal == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbarViewJogo;
            Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
            if (toolbarViewJogo == null) {
                break missingId;
            }

            id = R.id.txtDateJogo;
            TextView txtDateJogo = ViewBindings.findChildViewById(rootView, id);
            if (txtDateJogo == null) {
                break missingId;
            }

            id = R.id.txtHoraJogo;
            TextView txtHoraJogo = ViewBindings.findChildViewById(rootView, id);
            if (txtHoraJogo == null) {
                break missingId;
            }

            id = R.id.txtModoJogo;
            TextView txtModoJogo = ViewBindings.findChildViewById(rootView, id);
            if (txtModoJogo == null) {
                break missingId;
            }

            id = R.id.txtNameTime1;
            TextView txtNameTime1 = ViewBindings.findChildViewById(rootView, id);
            if (txtNameTime1 == null) {
                break missingId;
            }

            id = R.id.txtNameTime2;
            TextView txtNameTime2 = ViewBindings.findChildViewById(rootView, id);
            if (txtNameTime2 == null) {
                break missingId;
            }

            id = R.id.txtTempJogo;
            TextView txtTempJogo = ViewBindings.findChildViewById(rootView, id);
            if (txtTempJogo == null) {
                break missingId;
            }

            id = R.id.txtTempo;
            TextView txtTempo = ViewBindings.findChildViewById(rootView, id);
            if (txtTempo == null) {
                break missingId;
            }

            id = R.id.txtTolbarTitle;
            TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtcampeonato;
            TextView txtcampeonato = ViewBindings.findChildViewById(rootView, id);
            if (txtcampeonato == null) {
                break missingId;
            }

            id = R.id.txtlocaljogo;
            TextView txtlocaljogo = ViewBindings.findChildViewById(rootView, id);
            if (txtlocaljogo == null) {
                break missingId;
            }

            id = R.id.txtplacartime1;
            TextView txtplacartime1 = ViewBindings.findChildViewById(rootView, id);
            if (txtplacartime1 == null) {
                break missingId;
            }

            id = R.id.txtplacartime2;
            TextView txtplacartime2 = ViewBindings.findChildViewById(rootView, id);
            if (txtplacartime2 == null) {
                break missingId;
            }

            id = R.id.txtplacartimes;
            TextView txtplacartimes = ViewBindings.findChildViewById(rootView, id);
            if (txtplacartimes == null) {
                break missingId;
            }

            // viewPage is the last lookup, so it is reported only when all thirty-four earlier
            // views were found.
            id = R.id.viewPage;
            CustomViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs only after every lookup passes, so a root of another
            // type that still contains every id fails here with ClassCastException, not with the
            // missing-view message.
            return new FragmentViewJogoBinding((CoordinatorLayout) rootView, appBarLayout, bgImage,
                    collapsingToolbarLayout, escudotime1, escudotime2, imgGoBack, imgGoBackPage,
                    imgShareJogo, imgSharePage, linearLayoutDateJogo, linearLayoutTempJogo,
                    linearModoAoVivo, linearModoEncerrado, linearProgressBarAoVivo,
                    progressBarAoVivo, tabDetalhes, tabEscalacao, tabEstatisticas, tabTempoReal,
                    tabs, toolbarViewJogo, txtDateJogo, txtHoraJogo, txtModoJogo, txtNameTime1,
                    txtNameTime2, txtTempJogo, txtTempo, txtTolbarTitle, txtcampeonato,
                    txtlocaljogo, txtplacartime1, txtplacartime2, txtplacartimes, viewPage);
        }
        // getResourceName gives the full name. For example, a missing viewPage is reported as
        // "braranix.futly.top:id/viewPage".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown even though nothing was dereferenced as null, so code
        // that wants to handle a layout mismatch must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
