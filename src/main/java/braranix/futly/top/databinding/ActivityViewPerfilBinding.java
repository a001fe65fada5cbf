/*
 * Gives typed, direct access to the 61 child views of the activity_view_perfil layout and to its
 * RelativeLayout root, so callers read fields instead of looking views up again and again. An
 * instance comes from inflate, which inflates the layout and hands its root to bind, or from bind
 * called directly on a tree that is already inflated. bind looks up each ID under the root in one
 * fixed sequence. When every ID is present, it passes the results to the private constructor. At
 * the first absent ID it stops and throws a NullPointerException naming that ID, and a built
 * binding only stores these references without ever changing them.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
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

public final class ActivityViewPerfilBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout: bind casts the view it was given to this type, and
     * getRoot is the only way callers reach it.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and assigned exactly once in the constructor, from a
     * lookup in bind that has already rejected null, so on any binding that exists none of them is
     * null.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds the library's BlurView exactly as found; the binding does not configure blurring or
     * any other behaviour on it.
     */
    @NonNull
    public final BlurView blurLayout;

    @NonNull
    public final LinearLayout btnBlockUser;

    @NonNull
    public final ImageView btnChecked;

    @NonNull
    public final ImageView btnCheckedBlock;

    @NonNull
    public final LinearLayout btnDeixarSeguir;

    @NonNull
    public final LinearLayout btnDesblockUser;

    @NonNull
    public final LinearLayout btnSeguirUser;

    @NonNull
    public final LinearLayout btnVerificInternet;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final ImageView coverUserView;

    /**
     * A RecyclerView found by ID like the other views; the binding sets no adapter or layout
     * manager, so that is left to whoever uses the field.
     */
    @NonNull
    public final RecyclerView dataUserLoadding;

    @NonNull
    public final ImageView imgGoBackPage;

    @NonNull
    public final ImageView imgGoBackPage2;

    @NonNull
    public final ImageView imgGoBackPageBlock;

    @NonNull
    public final ImageView imgGoBackPageDelete;

    /**
     * Three fields use CircleImageView from the imported library rather than a plain ImageView, so
     * the layout must declare that class, or a subclass of it, for these IDs.
     */
    @NonNull
    public final CircleImageView imgPerfilUser;

    @NonNull
    public final CircleImageView imgPerfilUserBlock;

    @NonNull
    public final CircleImageView imgPerfilUserDelete;

    @NonNull
    public final CoordinatorLayout layoutAllUser;

    @NonNull
    public final LinearLayout layoutBiografia;

    @NonNull
    public final LinearLayout layoutError;

    @NonNull
    public final LinearLayout layoutLoadding;

    @NonNull
    public final LinearLayout layoutLoginYes;

    @NonNull
    public final LinearLayout layoutSeguidores;

    @NonNull
    public final LinearLayout layoutSeguidoresBlock;

    @NonNull
    public final LinearLayout layoutSeguindo;

    @NonNull
    public final LinearLayout layoutSeguindoBlock;

    @NonNull
    public final LinearLayout layoutUserBlock;

    @NonNull
    public final LinearLayout layoutUserDelete;

    @NonNull
    public final LinearLayout layoutViewCover;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final TextView numberLikes;

    @NonNull
    public final TextView numberSeguidores;

    @NonNull
    public final TextView numberSeguidoresBlock;

    @NonNull
    public final TextView numberSeguindo;

    @NonNull
    public final TextView numberSeguindoBlock;

    @NonNull
    public final LinearLayout optsUser;

    @NonNull
    public final LinearLayout optsUserBlock;

    @NonNull
    public final ProgressBar progressBlock;

    @NonNull
    public final ProgressBar progressDeixarSeguir;

    @NonNull
    public final ProgressBar progressDesblockUser;

    @NonNull
    public final ProgressBar progressSeguir;

    @NonNull
    public final TabItem tabFeed;

    @NonNull
    public final TabItem tabFotos;

    @NonNull
    public final TabItem tabVideos;

    @NonNull
    public final TabLayout tabs;

    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the two classes are
     * unrelated, so a framework Toolbar under this ID would fail the cast in bind.
     */
    @NonNull
    public final Toolbar toolbarView;

    @NonNull
    public final TextView txtBTNDeixarSeguir;

    @NonNull
    public final TextView txtBTNSeguir;

    @NonNull
    public final TextView txtBioMyPerfil;

    @NonNull
    public final TextView txtBlock;

    @NonNull
    public final TextView txtNameUser;

    @NonNull
    public final TextView txtNameUserBlock;

    @NonNull
    public final TextView txtTolbarTitle;

    @NonNull
    public final TextView txtTolbarTitle2;

    @NonNull
    public final TextView txtTolbarTitleBlock;

    @NonNull
    public final TextView txtUsername;

    @NonNull
    public final TextView txtUsernameBlock;

    /**
     * Typed as the app's own CustomViewPager, so the view under this ID must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomViewPager viewpage;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so it does no
     * checks of its own. The arguments are positional and many share a type, so two TextViews or
     * LinearLayouts passed in swapped order would still compile but bind the wrong views. Keep the
     * parameter list, the assignments and the call in bind in the same order.
     */
    private ActivityViewPerfilBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
                                      @NonNull BlurView blurLayout, @NonNull LinearLayout btnBlockUser,
                                      @NonNull ImageView btnChecked, @NonNull ImageView btnCheckedBlock,
                                      @NonNull LinearLayout btnDeixarSeguir, @NonNull LinearLayout btnDesblockUser,
                                      @NonNull LinearLayout btnSeguirUser, @NonNull LinearLayout btnVerificInternet,
                                      @NonNull ImageView closeImage,
                                      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
                                      @NonNull ImageView coverUserView, @NonNull RecyclerView dataUserLoadding,
                                      @NonNull ImageView imgGoBackPage, @NonNull ImageView imgGoBackPage2,
                                      @NonNull ImageView imgGoBackPageBlock, @NonNull ImageView imgGoBackPageDelete,
                                      @NonNull CircleImageView imgPerfilUser,
                                      @NonNull CircleImageView imgPerfilUserBlock,
                                      @NonNull CircleImageView imgPerfilUserDelete,
                                      @NonNull CoordinatorLayout layoutAllUser, @NonNull LinearLayout layoutBiografia,
                                      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoadding,
                                      @NonNull LinearLayout layoutLoginYes, @NonNull LinearLayout layoutSeguidores,
                                      @NonNull LinearLayout layoutSeguidoresBlock,
                                      @NonNull LinearLayout layoutSeguindo, @NonNull LinearLayout layoutSeguindoBlock,
                                      @NonNull LinearLayout layoutUserBlock, @NonNull LinearLayout layoutUserDelete,
                                      @NonNull LinearLayout layoutViewCover, @NonNull ImageView notificationIcon,
                                      @NonNull TextView numberLikes, @NonNull TextView numberSeguidores,
                                      @NonNull TextView numberSeguidoresBlock, @NonNull TextView numberSeguindo,
                                      @NonNull TextView numberSeguindoBlock, @NonNull LinearLayout optsUser,
                                      @NonNull LinearLayout optsUserBlock, @NonNull ProgressBar progressBlock,
                                      @NonNull ProgressBar progressDeixarSeguir,
                                      @NonNull ProgressBar progressDesblockUser, @NonNull ProgressBar progressSeguir,
                                      @NonNull TabItem tabFeed, @NonNull TabItem tabFotos, @NonNull TabItem tabVideos,
                                      @NonNull TabLayout tabs, @NonNull Toolbar toolbarView,
                                      @NonNull TextView txtBTNDeixarSeguir, @NonNull TextView txtBTNSeguir,
                                      @NonNull TextView txtBioMyPerfil, @NonNull TextView txtBlock,
                                      @NonNull TextView txtNameUser, @NonNull TextView txtNameUserBlock,
                                      @NonNull TextView txtTolbarTitle, @NonNull TextView txtTolbarTitle2,
                                      @NonNull TextView txtTolbarTitleBlock, @NonNull TextView txtUsername,
                                      @NonNull TextView txtUsernameBlock, @NonNull CustomViewPager viewpage) {
        // Plain assignments only: no lookups, inflation, listeners or null checks happen here, and
        // callers wire behaviour onto the returned fields themselves.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.blurLayout = blurLayout;
        this.btnBlockUser = btnBlockUser;
        this.btnChecked = btnChecked;
        this.btnCheckedBlock = btnCheckedBlock;
        this.btnDeixarSeguir = btnDeixarSeguir;
        this.btnDesblockUser = btnDesblockUser;
        this.btnSeguirUser = btnSeguirUser;
        this.btnVerificInternet = btnVerificInternet;
        this.closeImage = closeImage;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coverUserView = coverUserView;
        this.dataUserLoadding = dataUserLoadding;
        this.imgGoBackPage = imgGoBackPage;
        this.imgGoBackPage2 = imgGoBackPage2;
        this.imgGoBackPageBlock = imgGoBackPageBlock;
        this.imgGoBackPageDelete = imgGoBackPageDelete;
        this.imgPerfilUser = imgPerfilUser;
        this.imgPerfilUserBlock = imgPerfilUserBlock;
        this.imgPerfilUserDelete = imgPerfilUserDelete;
        this.layoutAllUser = layoutAllUser;
        this.layoutBiografia = layoutBiografia;
        this.layoutError = layoutError;
        this.layoutLoadding = layoutLoadding;
        this.layoutLoginYes = layoutLoginYes;
        this.layoutSeguidores = layoutSeguidores;
        this.layoutSeguidoresBlock = layoutSeguidoresBlock;
        this.layoutSeguindo = layoutSeguindo;
        this.layoutSeguindoBlock = layoutSeguindoBlock;
        this.layoutUserBlock = layoutUserBlock;
        this.layoutUserDelete = layoutUserDelete;
        this.layoutViewCover = layoutViewCover;
        this.notificationIcon = notificationIcon;
        this.numberLikes = numberLikes;
        this.numberSeguidores = numberSeguidores;
        this.numberSeguidoresBlock = numberSeguidoresBlock;
        this.numberSeguindo = numberSeguindo;
        this.numberSeguindoBlock = numberSeguindoBlock;
        this.optsUser = optsUser;
        this.optsUserBlock = optsUserBlock;
        this.progressBlock = progressBlock;
        this.progressDeixarSeguir = progressDeixarSeguir;
        this.progressDesblockUser = progressDesblockUser;
        this.progressSeguir = progressSeguir;
        this.tabFeed = tabFeed;
        this.tabFotos = tabFotos;
        this.tabVideos = tabVideos;
        this.tabs = tabs;
        this.toolbarView = toolbarView;
        this.txtBTNDeixarSeguir = txtBTNDeixarSeguir;
        this.txtBTNSeguir = txtBTNSeguir;
        this.txtBioMyPerfil = txtBioMyPerfil;
        this.txtBlock = txtBlock;
        this.txtNameUser = txtNameUser;
        this.txtNameUserBlock = txtNameUserBlock;
        this.txtTolbarTitle = txtTolbarTitle;
        this.txtTolbarTitle2 = txtTolbarTitle2;
        this.txtTolbarTitleBlock = txtTolbarTitleBlock;
        this.txtUsername = txtUsername;
        this.txtUsernameBlock = txtUsernameBlock;
        this.viewpage = viewpage;
    }

    /**
     * Implements ViewBinding.getRoot with the narrower RelativeLayout return type, which Java
     * allows as a covariant override, so callers get the concrete layout class without a cast.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the stored root each time; no new lookup or inflation is done.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent, and the caller must place it in a view hierarchy itself.
     */
    @NonNull
    public static ActivityViewPerfilBinding inflate(@NonNull LayoutInflater inflater) {
        // Because attachToParent is false here, the addView branch of the other overload never
        // runs, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewPerfilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Always passes false to LayoutInflater, even when attaching. With true, inflate would
        // return the parent instead of the layout's own root, and bind needs that root. The parent
        // is still passed so LayoutInflater can build layout params for the root that match the
        // parent's type.
        View root = inflater.inflate(R.layout.activity_view_perfil, parent, false);
        // Precondition: when attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so inflated and externally supplied trees go through
        // the same lookups and report a missing view in the same way.
        return bind(root);
    }

    /**
     * Binds an already inflated tree. The argument must be a RelativeLayout and must contain below
     * it a view of the expected class for each of the 61 IDs. Otherwise the call throws instead of
     * returning a partial binding.
     */
    @NonNull
    public static ActivityViewPerfilBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps in "id" the first view that could not be found.
        int id;
        // Each failed lookup breaks out of this labeled block to the error code after it. The
        // return inside the block is reached only when all 61 views were found, so no null ever
        // reaches the constructor.
        missingId:
        {
            // Lookups run in field order, starting here and ending with viewpage, and only the
            // first missing ID is reported. For example, if both closeImage and viewpage are
            // absent, the sequence stops at closeImage and never checks viewpage.
            id = R.id.appBarLayout;
            // findChildViewById is generic, so the cast to AppBarLayout happens on this
            // assignment. A view of another class under this ID throws ClassCastException here
            // instead of being treated as missing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this ID exists under rootView; this pattern repeats
            // unchanged for every lookup below.
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.blurLayout;
            BlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
            if (blurLayout == null) {
                break missingId;
            }

            // The resource ID keeps its underscores while the field uses camel case, as
            // btn_block_user becomes btnBlockUser, so match this code to the layout by the ID, not
            // by the field name.
            id = R.id.btn_block_user;
            LinearLayout btnBlockUser = ViewBindings.findChildViewById(rootView, id);
            if (btnBlockUser == null) {
                break missingId;
            }

            id = R.id.btnChecked;
            ImageView btnChecked = ViewBindings.findChildViewById(rootView, id);
            if (btnChecked == null) {
                break missingId;
            }

            id = R.id.btnCheckedBlock;
            ImageView btnCheckedBlock = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckedBlock == null) {
                break missingId;
            }

            id = R.id.btn_deixar_seguir;
            LinearLayout btnDeixarSeguir = ViewBindings.findChildViewById(rootView, id);
            if (btnDeixarSeguir == null) {
                break missingId;
            }

            id = R.id.btn_desblock_user;
            LinearLayout btnDesblockUser = ViewBindings.findChildViewById(rootView, id);
            if (btnDesblockUser == null) {
                break missingId;
            }

            id = R.id.btn_seguir_user;
            LinearLayout btnSeguirUser = ViewBindings.findChildViewById(rootView, id);
            if (btnSeguirUser == null) {
                break missingId;
            }

            id = R.id.btn_verific_internet;
            LinearLayout btnVerificInternet = ViewBindings.findChildViewById(rootView, id);
            if (btnVerificInternet == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // Same naming rule: the ID collapsing_toolbar_layout is stored in
            // collapsingToolbarLayout.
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

            id = R.id.dataUserLoadding;
            RecyclerView dataUserLoadding = ViewBindings.findChildViewById(rootView, id);
            if (dataUserLoadding == null) {
                break missingId;
            }

            id = R.id.imgGoBackPage;
            ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackPage == null) {
                break missingId;
            }

            id = R.id.imgGoBackPage2;
            ImageView imgGoBackPage2 = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackPage2 == null) {
                break missingId;
            }

            id = R.id.imgGoBackPageBlock;
            ImageView imgGoBackPageBlock = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackPageBlock == null) {
                break missingId;
            }

            id = R.id.imgGoBackPageDelete;
            ImageView imgGoBackPageDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgGoBackPageDelete == null) {
                break missingId;
            }

            // The three imgPerfilUser lookups expect CircleImageView. A plain ImageView under one
            // of these IDs is not a CircleImageView, so the assignment would throw
            // ClassCastException rather than break out as missing.
            id = R.id.imgPerfilUser;
            CircleImageView imgPerfilUser = ViewBindings.findChildViewById(rootView, id);
            if (imgPerfilUser == null) {
                break missingId;
            }

            id = R.id.imgPerfilUserBlock;
            CircleImageView imgPerfilUserBlock = ViewBindings.findChildViewById(rootView, id);
            if (imgPerfilUserBlock == null) {
                break missingId;
            }

            id = R.id.imgPerfilUserDelete;
            CircleImageView imgPerfilUserDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgPerfilUserDelete == null) {
                break missingId;
            }

            // This is the only layout-prefixed view that is a CoordinatorLayout instead of a
            // LinearLayout. Changing its class in the layout means changing the field, the
            // constructor parameter and this local together.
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

            id = R.id.layoutError;
            LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
            if (layoutError == null) {
                break missingId;
            }

            id = R.id.layoutLoadding;
            LinearLayout layoutLoadding = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoadding == null) {
                break missingId;
            }

            id = R.id.layoutLoginYes;
            LinearLayout layoutLoginYes = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoginYes == null) {
                break missingId;
            }

            id = R.id.layoutSeguidores;
            LinearLayout layoutSeguidores = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeguidores == null) {
                break missingId;
            }

            id = R.id.layoutSeguidoresBlock;
            LinearLayout layoutSeguidoresBlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeguidoresBlock == null) {
                break missingId;
            }

            id = R.id.layoutSeguindo;
            LinearLayout layoutSeguindo = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeguindo == null) {
                break missingId;
            }

            id = R.id.layoutSeguindoBlock;
            LinearLayout layoutSeguindoBlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutSeguindoBlock == null) {
                break missingId;
            }

            id = R.id.layoutUserBlock;
            LinearLayout layoutUserBlock = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserBlock == null) {
                break missingId;
            }

            id = R.id.layoutUserDelete;
            LinearLayout layoutUserDelete = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserDelete == null) {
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

            id = R.id.numberSeguidoresBlock;
            TextView numberSeguidoresBlock = ViewBindings.findChildViewById(rootView, id);
            if (numberSeguidoresBlock == null) {
                break missingId;
            }

            id = R.id.numberSeguindo;
            TextView numberSeguindo = ViewBindings.findChildViewById(rootView, id);
            if (numberSeguindo == null) {
                break missingId;
            }

            id = R.id.numberSeguindoBlock;
            TextView numberSeguindoBlock = ViewBindings.findChildViewById(rootView, id);
            if (numberSeguindoBlock == null) {
                break missingId;
            }

            id = R.id.optsUser;
            LinearLayout optsUser = ViewBindings.findChildViewById(rootView, id);
            if (optsUser == null) {
                break missingId;
            }

            id = R.id.optsUserBlock;
            LinearLayout optsUserBlock = ViewBindings.findChildViewById(rootView, id);
            if (optsUserBlock == null) {
                break missingId;
            }

            // The ID progress_block again differs from the field progressBlock only by underscores
            // and case; the three progress lookups after it follow the same pattern.
            id = R.id.progress_block;
            ProgressBar progressBlock = ViewBindings.findChildViewById(rootView, id);
            if (progressBlock == null) {
                break missingId;
            }

            id = R.id.progress_deixar_seguir;
            ProgressBar progressDeixarSeguir = ViewBindings.findChildViewById(rootView, id);
            if (progressDeixarSeguir == null) {
                break missingId;
            }

            id = R.id.progress_desblock_user;
            ProgressBar progressDesblockUser = ViewBindings.findChildViewById(rootView, id);
            if (progressDesblockUser == null) {
                break missingId;
            }

            id = R.id.progress_seguir;
            ProgressBar progressSeguir = ViewBindings.findChildViewById(rootView, id);
            if (progressSeguir == null) {
                break missingId;
            }

            // TabItem views are looked up through the same call, and a null result here aborts the
            // binding exactly as for any other view.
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

            // Expects the androidx Toolbar imported at the top; a view of another Toolbar class
            // under this ID fails on this assignment.
            id = R.id.toolbarView;
            Toolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }

            // The ID txt_BTN_Deixar_Seguir keeps its upper-case parts, so the field reads
            // txtBTNDeixarSeguir rather than an all-lower-case form.
            id = R.id.txt_BTN_Deixar_Seguir;
            TextView txtBTNDeixarSeguir = ViewBindings.findChildViewById(rootView, id);
            if (txtBTNDeixarSeguir == null) {
                break missingId;
            }

            id = R.id.txt_BTN_Seguir;
            TextView txtBTNSeguir = ViewBindings.findChildViewById(rootView, id);
            if (txtBTNSeguir == null) {
                break missingId;
            }

            id = R.id.txtBioMyPerfil;
            TextView txtBioMyPerfil = ViewBindings.findChildViewById(rootView, id);
            if (txtBioMyPerfil == null) {
                break missingId;
            }

            id = R.id.txtBlock;
            TextView txtBlock = ViewBindings.findChildViewById(rootView, id);
            if (txtBlock == null) {
                break missingId;
            }

            id = R.id.txtNameUser;
            TextView txtNameUser = ViewBindings.findChildViewById(rootView, id);
            if (txtNameUser == null) {
                break missingId;
            }

            id = R.id.txtNameUserBlock;
            TextView txtNameUserBlock = ViewBindings.findChildViewById(rootView, id);
            if (txtNameUserBlock == null) {
                break missingId;
            }

            id = R.id.txtTolbarTitle;
            TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtTolbarTitle2;
            TextView txtTolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtTolbarTitle2 == null) {
                break missingId;
            }

            id = R.id.txtTolbarTitleBlock;
            TextView txtTolbarTitleBlock = ViewBindings.findChildViewById(rootView, id);
            if (txtTolbarTitleBlock == null) {
                break missingId;
            }

            id = R.id.txtUsername;
            TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            id = R.id.txtUsernameBlock;
            TextView txtUsernameBlock = ViewBindings.findChildViewById(rootView, id);
            if (txtUsernameBlock == null) {
                break missingId;
            }

            // This is the last lookup. Reaching its null check means all 60 earlier IDs were
            // present, so if viewpage alone is absent, the message names viewpage.
            id = R.id.viewpage;
            CustomViewPager viewpage = ViewBindings.findChildViewById(rootView, id);
            if (viewpage == null) {
                break missingId;
            }

            // The cast of rootView happens only here, after all lookups. A root of another class
            // passes every lookup and then fails with ClassCastException rather than with the
            // missing-view NullPointerException.
            return new ActivityViewPerfilBinding((RelativeLayout) rootView, appBarLayout, blurLayout, btnBlockUser,
                    btnChecked, btnCheckedBlock, btnDeixarSeguir, btnDesblockUser, btnSeguirUser, btnVerificInternet,
                    closeImage, collapsingToolbarLayout, coverUserView, dataUserLoadding, imgGoBackPage, imgGoBackPage2,
                    imgGoBackPageBlock, imgGoBackPageDelete, imgPerfilUser, imgPerfilUserBlock, imgPerfilUserDelete,
                    layoutAllUser, layoutBiografia, layoutError, layoutLoadding, layoutLoginYes, layoutSeguidores,
                    layoutSeguidoresBlock, layoutSeguindo, layoutSeguindoBlock, layoutUserBlock, layoutUserDelete,
                    layoutViewCover, notificationIcon, numberLikes, numberSeguidores, numberSeguidoresBlock,
                    numberSeguindo, numberSeguindoBlock, optsUser, optsUserBlock, progressBlock, progressDeixarSeguir,
                    progressDesblockUser, progressSeguir, tabFeed, tabFotos, tabVideos, tabs, toolbarView,
                    txtBTNDeixarSeguir, txtBTNSeguir, txtBioMyPerfil, txtBlock, txtNameUser, txtNameUserBlock,
                    txtTolbarTitle, txtTolbarTitle2, txtTolbarTitleBlock, txtUsername, txtUsernameBlock, viewpage);
        }
        // Converts the numeric ID into its full resource name for the message. For example, a
        // missing appBarLayout is reported as "braranix.futly.top:id/appBarLayout" rather than as
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id always holds an ID whose lookup returned null. The
        // exception is unchecked, so neither bind nor inflate declares it, and the caller receives
        // no binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
