/*
 * Holds typed references to the views of the fragment_home layout, so callers need not look them
 * up by ID. Either inflate overload builds the layout tree and hands its root to bind, which finds
 * each required child view by ID and passes them all to the private constructor. bind can also be
 * called directly on a root that was inflated elsewhere. Every field is final and set once, and
 * getRoot returns the same outer LinearLayout that bind received.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.CustomViewPager;

/** Auto generated View Binding class. */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so a layout whose top element is any other
     * type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView infoApp;

    public final LinearLayout isNotification;

    public final ImageView notificationIcon;

    public final TabItem tabElenco;

    public final TabItem tabHome;

    public final TabItem tabJogos;

    public final TabItem tabNews;

    public final TabItem tabTabelas;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public final CustomViewPager viewPage;

    /**
     * Only reached from bind, after every lookup has returned a non-null view, so no field of a
     * constructed binding is ever null.
     */
    private FragmentHomeBinding(LinearLayout rootView, ImageView infoApp,
            LinearLayout isNotification, ImageView notificationIcon, TabItem tabElenco,
            TabItem tabHome, TabItem tabJogos, TabItem tabNews, TabItem tabTabelas,
            TabLayout tabs, Toolbar toolbar, CustomViewPager viewPage) {
        this.rootView = rootView;
        this.infoApp = infoApp;
        this.isNotification = isNotification;
        this.notificationIcon = notificationIcon;
        this.tabElenco = tabElenco;
        this.tabHome = tabHome;
        this.tabJogos = tabJogos;
        this.tabNews = tabNews;
        this.tabTabelas = tabTabelas;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPage = viewPage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so a given parent only supplies layout
        // params for the root. Attaching is done by hand below, so parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed, which the code after the block turns into the error message.
        int id;
        missingId: {
            id = R.id.infoApp;
            // Lookups run in a fixed order and stop at the first miss. For example, if infoApp is
            // found but isNotification is not, the break leaves id equal to R.id.isNotification
            // and no later view is searched for.
            ImageView infoApp = ViewBindings.findChildViewById(rootView, id);
            if (infoApp == null) {
                break missingId;
            }

            id = R.id.isNotification;
            LinearLayout isNotification = ViewBindings.findChildViewById(rootView, id);
            if (isNotification == null) {
                break missingId;
            }

            id = R.id.notificationIcon;
            ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.tabElenco;
            TabItem tabElenco = ViewBindings.findChildViewById(rootView, id);
            if (tabElenco == null) {
                break missingId;
            }

            id = R.id.tabHome;
            TabItem tabHome = ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.tabJogos;
            TabItem tabJogos = ViewBindings.findChildViewById(rootView, id);
            if (tabJogos == null) {
                break missingId;
            }

            id = R.id.tabNews;
            TabItem tabNews = ViewBindings.findChildViewById(rootView, id);
            if (tabNews == null) {
                break missingId;
            }

            id = R.id.tabTabelas;
            TabItem tabTabelas = ViewBindings.findChildViewById(rootView, id);
            if (tabTabelas == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPage;
            CustomViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed.
            return new FragmentHomeBinding((LinearLayout) rootView, infoApp, isNotification,
                    notificationIcon, tabElenco, tabHome, tabJogos, tabNews, tabTabelas, tabs,
                    toolbar, viewPage);
        }
        // getResourceName gives the package:type/name form of the ID, so the exception names the
        // exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
