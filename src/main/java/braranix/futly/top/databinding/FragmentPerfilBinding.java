/*
 * Binds the views of the fragment_perfil layout to typed fields: a RelativeLayout root holding an
 * app bar, tabs, a pager, and profile text and image views. Both inflate overloads lead into bind,
 * which looks up thirty-four required children in a fixed order. It stops at the first one absent
 * and throws a NullPointerException naming it. Otherwise it passes all of them, together with the
 * root, to the private constructor. A returned binding therefore has every field non-null and
 * holds nothing but references into a single view tree.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.CustomViewPager;

public final class FragmentPerfilBinding implements ViewBinding {
    /**
     * The root of the bound view tree. It is exposed only through getRoot, whose return type is
     * narrowed from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and is set only by the constructor. The fields,
     * constructor parameters, assignments and lookups in bind all follow the same order, which
     * makes it easier to add or remove a view consistently in all four places.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final BlurView blurLayout;

    @NonNull
    public final LinearLayout btnEditarPerfil;

    @NonNull
    public final ImageView btnLogin;

    @NonNull
    public final AppCompatButton btnPerfilFazerCadastro;

    @NonNull
    public final AppCompatButton btnPerfilFazerLogin;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView coverUserView;

    /**
     * Typed as CircleImageView rather than ImageView, so the layout must use that class for this
     * id. Otherwise the cast in bind fails.
     */
    @NonNull
    public final CircleImageView imgPerfilUser;

    @NonNull
    public final ImageView infoApp;

    @NonNull
    public final ImageView infoApp2;

    @NonNull
    public final LinearLayout isNotification;

    @NonNull
    public final CoordinatorLayout layoutAllUser;

    @NonNull
    public final LinearLayout layoutBiografia;

    @NonNull
    public final LinearLayout layoutLoginYes;

    @NonNull
    public final LinearLayout layoutNotPerfilConnected;

    @NonNull
    public final LinearLayout layoutSeguidores;

    @NonNull
    public final LinearLayout layoutSeguindo;

    @NonNull
    public final LinearLayout layoutViewCover;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final TextView numberLikes;

    @NonNull
    public final TextView numberSeguidores;

    @NonNull
    public final TextView numberSeguindo;

    @NonNull
    public final TabItem tabFeed;

    @NonNull
    public final TabItem tabFotos;

    @NonNull
    public final TabItem tabVideos;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbarView;

    @NonNull
    public final TextView txtBioMyPerfil;

    @NonNull
    public final TextView txtNameUser;

    @NonNull
    public final TextView txtUsername;

    @NonNull
    public final ImageView userChecked;

    /**
     * Declared with the app's own CustomViewPager type. The layout entry for viewpage must be that
     * class, or bind fails with ClassCastException at the lookup.
     */
    @NonNull
    public final CustomViewPager viewpage;

    /**
     * Private, so only bind can create an instance, and only after every lookup has returned
     * non-null. Many parameters share a type, such as the nine LinearLayout and five ImageView
     * ones. An argument swapped in the call from bind would still compile and silently bind the
     * wrong view.
     */
    private FragmentPerfilBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull BlurView blurLayout, @NonNull LinearLayout btnEditarPerfil,
            @NonNull ImageView btnLogin, @NonNull AppCompatButton btnPerfilFazerCadastro,
            @NonNull AppCompatButton btnPerfilFazerLogin, @NonNull ImageView closeImage,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView coverUserView,
            @NonNull CircleImageView imgPerfilUser, @NonNull ImageView infoApp,
            @NonNull ImageView infoApp2, @NonNull LinearLayout isNotification,
            @NonNull CoordinatorLayout layoutAllUser, @NonNull LinearLayout layoutBiografia,
            @NonNull LinearLayout layoutLoginYes, @NonNull LinearLayout layoutNotPerfilConnected,
            @NonNull LinearLayout layoutSeguidores, @NonNull LinearLayout layoutSeguindo,
            @NonNull LinearLayout layoutViewCover, @NonNull ImageView notificationIcon,
            @NonNull TextView numberLikes, @NonNull TextView numberSeguidores,
            @NonNull TextView numberSeguindo, @NonNull TabItem tabFeed, @NonNull TabItem tabFotos,
            @NonNull TabItem tabVideos, @NonNull TabLayout tabs, @NonNull Toolbar toolbarView,
            @NonNull TextView txtBioMyPerfil, @NonNull TextView txtNameUser,
            @NonNull TextView txtUsername, @NonNull ImageView userChecked,
            @NonNull CustomViewPager viewpage) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.blurLayout = blurLayout;
        this.btnEditarPerfil = btnEditarPerfil;
        this.btnLogin = btnLogin;
        this.btnPerfilFazerCadastro = btnPerfilFazerCadastro;
        this.btnPerfilFazerLogin = btnPerfilFazerLogin;
        this.closeImage = closeImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coverUserView = coverUserView;
        this.imgPerfilUser = imgPerfilUser;
        this.infoApp = infoApp;
        this.infoApp2 = infoApp2;
        this.isNotification = isNotification;
        this.layoutAllUser = layoutAllUser;
        this.layoutBiografia = layoutBiografia;
        this.layoutLoginYes = layoutLoginYes;
        this.layoutNotPerfilConnected = layoutNotPerfilConnected;
        this.layoutSeguidores = layoutSeguidores;
        this.layoutSeguindo = layoutSeguindo;
        this.layoutViewCover = layoutViewCover;
        this.notificationIcon = notificationIcon;
        this.numberLikes = numberLikes;
        this.numberSeguidores = numberSeguidores;
        this.numberSeguindo = numberSeguindo;
        this.tabFeed = tabFeed;
        this.tabFotos = tabFotos;
        this.tabVideos = tabVideos;
        this.tabs = tabs;
        this.toolbarView = toolbarView;
        this.txtBioMyPerfil = txtBioMyPerfil;
        this.txtNameUser = txtNameUser;
        this.txtUsername = txtUsername;
        this.userChecked = userChecked;
        this.viewpage = viewpage;
    }

    /**
     * Returns the same view that was passed to bind. Fragment code would typically hand this back
     * as its content view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters meant for a parent are not applied
     * and nothing is attached. The caller must place getRoot() in a hierarchy itself.
     */
    @NonNull
    public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is always called with false so it returns the layout root instead of the parent.
        // The parent, when given, still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
        // parent is used directly here. A caller must pass a non-null parent whenever
        // attachToParent is true, or this throws NullPointerException after inflation and before
        // bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPerfilBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and reaching the
        // throw with id still set to the failing id. A successful one falls through to the next.
        // Views after the first missing one are never looked up, so fixing one missing id can
        // reveal another on the next run.
        missingId: {
            id = R.id.appBarLayout;
            // The lookup's result is cast to the local variable's type when assigned. If the
            // layout declares a different view class for an id, bind throws ClassCastException
            // here instead of the missing-view message.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.blurLayout;
            BlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            // Some resource entries use snake_case while the matching field is camelCase, as with
            // btn_editar_perfil, collapsing_toolbar_layout and layout_not_perfil_connected. When
            // renaming, search the layouts for the R.id name, not the field name.
            id = R.id.btn_editar_perfil;
            LinearLayout btnEditarPerfil = ViewBindings.findChildViewById(rootView, id);
            if (btnEditarPerfil == null) {
                break missingId;
            }

            id = R.id.btn_login;
            ImageView btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_perfil_fazer_cadastro;
            AppCompatButton btnPerfilFazerCadastro = ViewBindings.findChildViewById(rootView, id);
            if (btnPerfilFazerCadastro == null) {
                break missingId;
            }

            id = R.id.btn_perfil_fazer_login;
            AppCompatButton btnPerfilFazerLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnPerfilFazerLogin == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.coverUserView;
            ImageView coverUserView = ViewBindings.findChildViewById(rootView, id);
            if (coverUserView == null) {
                break missingId;
            }

            id = R.id.imgPerfilUser;
            CircleImageView imgPerfilUser = ViewBindings.findChildViewById(rootView, id);
            if (imgPerfilUser == null) {
                break missingId;
            }

            id = R.id.infoApp;
            ImageView infoApp = ViewBindings.findChildViewById(rootView, id);
            if (infoApp == null) {
                break missingId;
            }

            id = R.id.infoApp2;
            ImageView infoApp2 = ViewBindings.findChildViewById(rootView, id);
            if (infoApp2 == null) {
                break missingId;
            }

            id = R.id.isNotification;
            LinearLayout isNotification = ViewBindings.findChildViewById(rootView, id);
            if (isNotification == null) {
                break missingId;
            }

            id = R.id.layoutAllUser;
            CoordinatorLayout layoutAllUser = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllUser == null) {
                break missingId;
            }

            id = R.id.layoutBiografia;
            LinearLayout layoutBiografia = ViewBindings.findChildViewById(rootView, id);
            if (layoutBiografia == null) {
                break missingId;
            }

            id = R.id.layoutLoginYes;
            LinearLayout layoutLoginYes = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoginYes == null) {
                break missingId;
            }

            id = R.id.layout_not_perfil_connected;
            LinearLayout layoutNotPerfilConnected = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotPerfilConnected == null) {
                break missingId;
            }

            id = R.id.layoutSeguidores;
            LinearLayout layoutSeguidores = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeguidores == null) {
                break missingId;
            }

            id = R.id.layoutSeguindo;
            LinearLayout layoutSeguindo = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeguindo == null) {
                break missingId;
            }

            id = R.id.layoutViewCover;
            LinearLayout layoutViewCover = ViewBindings.findChildViewById(rootView, id);
            if (layoutViewCover == null) {
                break missingId;
            }

            id = R.id.notificationIcon;
            ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (notificationIcon == null) {
                break missingId;
            }

            id = R.id.numberLikes;
            TextView numberLikes = ViewBindings.findChildViewById(rootView, id);
            if (numberLikes == null) {
                break missingId;
            }

            id = R.id.numberSeguidores;
            TextView numberSeguidores = ViewBindings.findChildViewById(rootView, id);
            if (numberSeguidores == null) {
                break missingId;
            }

            id = R.id.numberSeguindo;
            TextView numberSeguindo = ViewBindings.findChildViewById(rootView, id);
            if (numberSeguindo == null) {
                break missingId;
            }

            id = R.id.tabFeed;
            TabItem tabFeed = ViewBindings.findChildViewById(rootView, id);
            if (tabFeed == null) {
                break missingId;
            }

            id = R.id.tabFotos;
            TabItem tabFotos = ViewBindings.findChildViewById(rootView, id);
            if (tabFotos == null) {
                break missingId;
            }

            id = R.id.tabVideos;
            TabItem tabVideos = ViewBindings.findChildViewById(rootView, id);
            if (tabVideos == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbarView;
            Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            id = R.id.txtBioMyPerfil;
            TextView txtBioMyPerfil = ViewBindings.findChildViewById(rootView, id);
            if (txtBioMyPerfil == null) {
                break missingId;
            }

            id = R.id.txtNameUser;
            TextView txtNameUser = ViewBindings.findChildViewById(rootView, id);
            if (txtNameUser == null) {
                break missingId;
            }

            id = R.id.txtUsername;
            TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            id = R.id.userChecked;
            ImageView userChecked = ViewBindings.findChildViewById(rootView, id);
            if (userChecked == null) {
                break missingId;
            }

            id = R.id.viewpage;
            CustomViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
            if (viewpage == null) {
                break missingId;
            }

            // Reached only when all thirty-four lookups succeeded. The cast then requires the
            // bound root to be a RelativeLayout, so a tree of another type with every id still
            // fails here with ClassCastException. The argument order must match the constructor's
            // parameter order exactly.
            return new FragmentPerfilBinding((RelativeLayout) rootView, appBarLayout, blurLayout,
                    btnEditarPerfil, btnLogin, btnPerfilFazerCadastro, btnPerfilFazerLogin,
                    closeImage, collapsingToolbarLayout, coverUserView, imgPerfilUser, infoApp,
                    infoApp2, isNotification, layoutAllUser, layoutBiografia, layoutLoginYes,
                    layoutNotPerfilConnected, layoutSeguidores, layoutSeguindo, layoutViewCover,
                    notificationIcon, numberLikes, numberSeguidores, numberSeguindo, tabFeed,
                    tabFotos, tabVideos, tabs, toolbarView, txtBioMyPerfil, txtNameUser,
                    txtUsername, userChecked, viewpage);
        }
        // Turns the failing id into its package:type/entry name for the message. For example, if
        // the first six views are found but closeImage is absent, the seventh lookup breaks out
        // with id set to R.id.closeImage, and the message ends in id/closeImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
