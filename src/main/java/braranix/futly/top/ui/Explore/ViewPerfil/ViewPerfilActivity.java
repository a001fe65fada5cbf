/*
 * Shows another user's profile. It reads the profile id, plus an optional name and notification
 * id, from the launching intent, wires every view and listener in init, then loads the profile
 * with getUser_2. The reply picks which layout is visible: the full profile, a blocked view or a
 * deleted-user view, with a loading skeleton and a retry layout around them. Follow, unfollow,
 * notification and block actions post to the server with the login token in an x-access-token
 * header. The "notificationUser" preferences, keyed by profile id, record whether notifications
 * were turned on for that profile, and they drive the bell icon and the unfollow sheet.
 */
package braranix.futly.top.ui.Explore.ViewPerfil;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.PagePerfilAdapter;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Perfil.Get.Followers.ViewSeguidoresActivity;
import braranix.futly.top.ui.Perfil.Get.Following.ViewSeguindoActivity;
import braranix.futly.top.ui.home.pages.CustomViewPager;

/**
 * Screen state lives in public view fields that the three image callbacks read directly, so
 * imgPerfilUser, imgPerfilUserBlock and coverUserView must keep their names and types while those
 * callbacks use them.
 */
public class ViewPerfilActivity extends AppCompatActivity {

    public LinearLayout layoutSeguindo, layoutSeguidores, layoutBiografia, layoutLoadding, layoutError, layoutUserDelete, layoutSeguindoBlock, layoutSeguidoresBlock, layoutUserBlock, layoutViewCover;
    public TextView txtNameUser, txtTolbarTitle, txtBlock, txtTolbarTitleBlock, txtNameUserBlock, txtUsernameBlock;
    public TextView txtTolbarTitle2, txtBioMyPerfil, numberSeguindo, numberSeguindoBlock, numberSeguidores, numberSeguidoresBlock, txtUsername, numberLikes , txt_BTN_Seguir , txt_BTN_Deixar_Seguir;
    public CoordinatorLayout layoutAllUser;
    public RecyclerView dataUserLoadding;
    /**
     * Login rows read from PerfilDAO in onCreate. The field stays null when no login exists, and
     * blockUser and setVisibleNotification read the token and id of element 0 from it.
     */
    public List<AllPerfil> user;
    public SharedPreferences sharedTheme;
    public LinearLayout btn_seguir_user , btn_deixar_seguir , optsUser , optsUserBlock , btn_verific_internet , btn_block_user , btn_desblock_user;
    public ImageView btnChecked , btnCheckedBlock ,closeImage, imgGoBackPage2, imgGoBackPageBlock, imgGoBackPageDelete,  imgGoBackPage , notificationIcon;
    public CircleImageView imgPerfilUser , imgPerfilUserBlock;
    public ProgressBar progress_seguir  , progress_deixar_seguir  , progress_block , progress_desblock_user;

    public BlurView blurLayout;

    /**
     * id is the viewed profile's id from the intent; it also names its messaging topic and its key
     * in the notificationUser preferences. token is the login token, or an empty string when
     * logged out. idNotification is empty unless the intent carried one.
     */
    public  String id, name , token , idNotification;

    public SkeletonScreen skeletonScreen;

    /**
     * Boxed flag set by getUser_2 for each profile it shows. It is true when either block case
     * applies, so closeImage can return to the blocked layout instead of the full one.
     */
    public Boolean blocked;

    public ImageView coverUserView;

    CustomViewPager mViewPager;
    public TabLayout mTabLayout;
    public TabItem firstItem, secondItem, thirdItem;
    private PagePerfilAdapter adapter;
    public Toolbar toolbarView;
    public CollapsingToolbarLayout coll_toolbar;
    public AppBarLayout appBarLayout;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_view_perfil);
        PerfilDAO perfilDAO = new PerfilDAO(this);
        // Only a logged-in session yields a token. Otherwise token becomes an empty string, so
        // every x-access-token header still gets a non-null value and the profile request still
        // runs.
        if (perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        }else{
            token = "";
        }
        // init must run after token is set, because its last step starts getUser_2, whose header
        // reads token.
        init();
    }

    public void init(){
        // A separate DAO instance used by the click listeners below, so each login check runs when
        // a button is tapped rather than once when the screen opens.
        PerfilDAO perfilDAO = new PerfilDAO(this);
        // The launching intent must carry extras with an "id" string, because getExtras() is
        // dereferenced directly. name falls back to the generic profile title and idNotification
        // to an empty string.
        id = getIntent().getExtras().getString("id");
        if (getIntent().hasExtra("name")) {
            name = getIntent().getExtras().getString("name");
        }else{
            name = getResources().getString(R.string.title_perfil);
        }
        if (getIntent().hasExtra("idNotification")) {
            idNotification = getIntent().getExtras().getString("idNotification");
        }else {
            idNotification = "";
        }

        // Holds the app's own theme choice: isTheme says whether one was picked, and themeDark
        // says which one. The collapse listener below reads both.
        sharedTheme = getSharedPreferences("theme", Context.MODE_PRIVATE);

        // The blocked and deleted layouts start hidden. getUser_2 reveals at most one of the three
        // profile layouts once a reply parses.
        layoutUserBlock = findViewById(R.id.layoutUserBlock);
        layoutUserBlock.setVisibility(View.GONE);

        layoutUserDelete = findViewById(R.id.layoutUserDelete);
        layoutUserDelete.setVisibility(View.GONE);

        imgGoBackPageDelete = findViewById(R.id.imgGoBackPageDelete);
        imgGoBackPageDelete.setOnClickListener(v -> {
            super.onBackPressed();
        });

        imgGoBackPageBlock = findViewById(R.id.imgGoBackPageBlock);
        imgGoBackPageBlock.setOnClickListener(v -> {
            super.onBackPressed();
        });

        txtTolbarTitleBlock = findViewById(R.id.txtTolbarTitleBlock);

        optsUserBlock = findViewById(R.id.optsUserBlock);
        // Options for the blocked layout. It reuses the full profile's sheet layout but hides
        // share, report and block (options 1 to 3), leaving only unblock (option 4). Logged-out
        // users get a login alert instead.
        optsUserBlock.setOnClickListener(v -> {
            if (perfilDAO.checkUserLogin()) {
                BottomSheetDialog mbsOptsUser = new BottomSheetDialog(v.getContext());
                mbsOptsUser.setContentView(R.layout.mbs_opts_user);
                mbsOptsUser.setCanceledOnTouchOutside(true);
                ImageView closeModalBottom = mbsOptsUser.findViewById(R.id.closeModalBottom);
                closeModalBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mbsOptsUser.hide();
                    }
                });

                LinearLayout linearOpt1 = mbsOptsUser.findViewById(R.id.linearOpt1);
                linearOpt1.setVisibility(View.GONE);

                LinearLayout linearOpt2 = mbsOptsUser.findViewById(R.id.linearOpt2);
                linearOpt2.setVisibility(View.GONE);

                LinearLayout linearOpt3 = mbsOptsUser.findViewById(R.id.linearOpt3);
                linearOpt3.setVisibility(View.GONE);

                LinearLayout linearOpt4 = mbsOptsUser.findViewById(R.id.linearOpt4);
                linearOpt4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mbsOptsUser.hide();
                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                        builder.setTitle(getResources().getString(R.string.desblockUser) + " " + name + "?");
                        builder.setMessage(getResources().getString(R.string.desblockUser_message) + " " + name);
                        builder.setPositiveButton(getResources().getString(R.string.desblockUser), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Unblocking calls the same blockUser as blocking. blockUser
                                // reloads the profile on a parsed reply, so the layout shown
                                // afterwards is whatever the server now reports.
                                blockUser();
                            }
                        });
                        builder.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });

                mbsOptsUser.show();
            }else{
                new AlertControllerEdit().showAlert(v.getContext(), "Alerta", getResources().getString(R.string.yes_login));
            }
        });

        //Views BLOCK
        txtBlock = findViewById(R.id.txtBlock);
        layoutSeguindoBlock = findViewById(R.id.layoutSeguindoBlock);
        numberSeguindoBlock = findViewById(R.id.numberSeguindoBlock);
        imgPerfilUserBlock = findViewById(R.id.imgPerfilUserBlock);
        layoutSeguidoresBlock = findViewById(R.id.layoutSeguidoresBlock);
        numberSeguidoresBlock = findViewById(R.id.numberSeguidoresBlock);
        txtNameUserBlock = findViewById(R.id.txtNameUserBlock);
        btnCheckedBlock = findViewById(R.id.btnCheckedBlock);
        txtUsernameBlock = findViewById(R.id.txtUsernameBlock);

        btn_block_user = findViewById(R.id.btn_block_user);
        // Default button states before the reply: block is visible, and unblock and both spinners
        // are hidden. getUser_2 swaps block for unblock only when the "blocked" field is true.
        btn_block_user.setVisibility(View.VISIBLE);

        progress_block = findViewById(R.id.progress_block);
        progress_block.setVisibility(View.GONE);

        btn_desblock_user = findViewById(R.id.btn_desblock_user);
        btn_desblock_user.setVisibility(View.GONE);

        progress_desblock_user = findViewById(R.id.progress_desblock_user);
        progress_desblock_user.setVisibility(View.GONE);

        // The bell shows the stored notification choice for this profile id and defaults to off
        // when no entry exists. It is set before the profile loads, and the follow and
        // notification actions update it later.
        SharedPreferences pref2 = getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
        notificationIcon = findViewById(R.id.notificationIcon);
        if (!pref2.getBoolean(id, false)) {
            Drawable drawable2 = getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
            notificationIcon.setImageDrawable(drawable2);
        }else{
            Drawable drawable2 = getResources().getDrawable(R.drawable.ic_round_notifications_24);
            notificationIcon.setImageDrawable(drawable2);
        }

        layoutAllUser = findViewById(R.id.layoutAllUser);
        layoutAllUser.setVisibility(View.GONE);

        layoutViewCover = findViewById(R.id.layoutViewCover);
        layoutViewCover.setVisibility(View.GONE);
        blurLayout = findViewById(R.id.blurLayout);
        coverUserView = findViewById(R.id.coverUserView);

        // Closes the enlarged photo and returns to the layout the last reply chose, based on
        // blocked. This relies on getUser_2 having set blocked, which holds because the avatars
        // that open the photo sit in layouts shown only after a reply.
        closeImage = findViewById(R.id.closeImage);
        closeImage.setOnClickListener(v -> {
            if ( blocked) {
                layoutUserBlock.setVisibility(View.VISIBLE);
                layoutAllUser.setVisibility(View.GONE);
            }else{
                layoutUserBlock.setVisibility(View.GONE);
                layoutAllUser.setVisibility(View.VISIBLE);
            }

            layoutViewCover.setVisibility(View.GONE);
        });

        final float radius = 10f;

        final View decorView = getWindow().getDecorView();
        final ViewGroup rootView = decorView.findViewById(android.R.id.content);
        final Drawable windowBackground = decorView.getBackground();

        // The blur samples the activity's content root and clears each frame with the window
        // background. Auto-update is off, so the blur is not redrawn continuously as the content
        // behind it changes.
        blurLayout.setupWith(rootView, new RenderScriptBlur(this))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(radius)
                .setBlurEnabled(true)
                .setBlurAutoUpdate(false);


        //Views NORMAL
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(v -> {
            super.onBackPressed();
        });

        txtTolbarTitle = findViewById(R.id.txtTolbarTitle);
        // Capitalises only the first character for the three toolbar titles, so "team a" becomes
        // "Team a". name must be non-empty, or substring throws.
        String nameUser = name.substring(0, 1).toUpperCase() + name.substring(1);
        txtTolbarTitle.setText(nameUser);
        txtTolbarTitleBlock.setText(nameUser);

        layoutLoadding = findViewById(R.id.layoutLoadding);
        // The loading layout and skeleton show until getUser_2 hides them. The error layout stays
        // hidden until a request or parse failure.
        layoutLoadding.setVisibility(View.VISIBLE);

        layoutError = findViewById(R.id.layoutError);
        layoutError.setVisibility(View.GONE);

        btn_verific_internet = findViewById(R.id.btn_verific_internet);
        // Retry hides the error, shows the loading layout and skeleton again, then repeats the
        // profile request.
        btn_verific_internet.setOnClickListener(v -> {
            layoutError.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            skeletonScreen.show();
            getUser_2();
        });

        imgGoBackPage2 = findViewById(R.id.imgGoBackPage2);
        imgGoBackPage2.setOnClickListener(v -> {
            super.onBackPressed();
        });

        txtTolbarTitle2 = findViewById(R.id.txtTolbarTitle2);
        txtTolbarTitle2.setText(nameUser);

        dataUserLoadding = findViewById(R.id.dataUserLoadding);
        dataUserLoadding.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataUserLoadding.setLayoutManager(linearLayoutManager);
        // Skeleton.bind covers the list with placeholder rows from the skeleton item layout and
        // shows them at once. skeletonScreen.hide() in getUser_2 ends them, and the retry button
        // shows them again.
        skeletonScreen = Skeleton.bind(dataUserLoadding)
                .load(R.layout.skeleton_others_user)
                .show();


        layoutSeguindo = findViewById(R.id.layoutSeguindo);
        layoutSeguidores = findViewById(R.id.layoutSeguidores);

        // The following and followers lists open from both the full and the blocked layout with
        // the same extras: the profile id, type "other" and the viewer's token, which is empty
        // when logged out.
        layoutSeguindo.setOnClickListener(v -> {
            Intent intent = new Intent(this, ViewSeguindoActivity.class);
            intent.putExtra("idUser", id);
            intent.putExtra("type", "other");
            intent.putExtra("token", token);
            startActivity(intent);
        });

        layoutSeguidores.setOnClickListener(v -> {
            Intent intent = new Intent(this, ViewSeguidoresActivity.class);
            intent.putExtra("idUser", id);
            intent.putExtra("type", "other");
            intent.putExtra("token", token);
            startActivity(intent);
        });

        layoutSeguindoBlock.setOnClickListener(v -> {
            Intent intent = new Intent(this, ViewSeguindoActivity.class);
            intent.putExtra("idUser", id);
            intent.putExtra("type", "other");
            intent.putExtra("token", token);
            startActivity(intent);
        });

        layoutSeguidoresBlock.setOnClickListener(v -> {
            Intent intent = new Intent(this, ViewSeguidoresActivity.class);
            intent.putExtra("idUser", id);
            intent.putExtra("type", "other");
            intent.putExtra("token", token);
            startActivity(intent);
        });

        mViewPager = findViewById(R.id.viewpage);
        mTabLayout = findViewById(R.id.tabs);
        firstItem = findViewById(R.id.tabHome);
        secondItem = findViewById(R.id.tabJogos);
        thirdItem = findViewById(R.id.tabTabelas);

        //Toolbar COllap
        toolbarView = findViewById(R.id.toolbarView);
        coll_toolbar = findViewById(R.id.collapsing_toolbar_layout);
        setSupportActionBar(toolbarView);
        appBarLayout = findViewById(R.id.appBarLayout);
        // Restyles the tab bar only on transitions between fully expanded (offset 0) and fully
        // collapsed (the absolute offset reaching the total scroll range). isCollapsed keeps each
        // style from being reapplied on every scroll frame. With a range of 300 px, offsets -1 to
        // -299 change nothing, -300 applies the collapsed colours once, and returning to 0
        // restores the expanded ones once.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private boolean isCollapsed = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Change tab layout style when collapsing toolbar is collapsed and vice versa
                if (verticalOffset == 0 && isCollapsed) {
                    // Expanded colours follow the stored app theme (dark or light) when one was
                    // picked. Otherwise the system night-mode bit chooses between the dark set and
                    // the default set.
                    if (sharedTheme.getBoolean("isTheme", false)) {
                        if (sharedTheme.getBoolean("themeDark", false)) {
                            mTabLayout.setBackground(getApplicationContext().getDrawable(R.color.colorTimeNameTwo));
                            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                            mTabLayout.setTabTextColors(ColorStateList.valueOf(getApplicationContext().getColor(R.color.white)));
                            mTabLayout.setTabIconTint(ColorStateList.valueOf(getApplicationContext().getColor(R.color.white)));
                        } else {
                            mTabLayout.setBackground(getApplicationContext().getDrawable(R.color.white));
                            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                            mTabLayout.setTabTextColors(ColorStateList.valueOf(getApplicationContext().getColor(R.color.black)));
                            mTabLayout.setTabIconTint(ColorStateList.valueOf(getApplicationContext().getColor(R.color.black)));
                        }

                    } else if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        // SYSTEM THEME NIGHT YES
                        mTabLayout.setBackground(getApplicationContext().getDrawable(R.color.colorTimeNameTwo));
                        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        mTabLayout.setTabTextColors(ColorStateList.valueOf(getApplicationContext().getColor(R.color.white)));
                        mTabLayout.setTabIconTint(ColorStateList.valueOf(getApplicationContext().getColor(R.color.white)));
                    } else {
                        mTabLayout.setBackground(getDrawable(R.color.backgroundColorCollaps));
                        mTabLayout.setTabTextColors(ColorStateList.valueOf(getApplicationContext().getColor(R.color.colorText)));
                        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.colorText));
                        mTabLayout.setTabIconTint(ColorStateList.valueOf(getApplicationContext().getColor(R.color.colorText)));
                    }

                    isCollapsed = false;

                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() && !isCollapsed) {
                    mTabLayout.setBackground( getDrawable(R.color.colorApp));
                    mTabLayout.setTabTextColors(ColorStateList.valueOf(getApplicationContext().getColor(R.color.white)));
                    mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    mTabLayout.setTabIconTint(ColorStateList.valueOf(getApplicationContext().getColor(R.color.white)));
                    isCollapsed = true;
                }
            }
        });
        appBarLayout.setVisibility(View.VISIBLE);

        // The page count comes from the tabs declared in the layout, so adding a tab item also
        // adds a page. The adapter receives the profile id and the type "other".
        adapter = new PagePerfilAdapter(getSupportFragmentManager(), mTabLayout.getTabCount(), id , "other");
        mViewPager.setAdapter(adapter);
        // Tabs and pages stay in sync both ways: selecting a tab moves the pager, and
        // TabLayoutOnPageChangeListener moves the tab selection when the user swipes pages.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mViewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout){
        });

        layoutBiografia = findViewById(R.id.layoutBiografia);

        numberSeguindo = findViewById(R.id.numberSeguindo);
        numberSeguidores = findViewById(R.id.numberSeguidores);
        numberLikes = findViewById(R.id.numberLikes);
        txtNameUser = findViewById(R.id.txtNameUser);
        txtUsername = findViewById(R.id.txtUsername);
        txtBioMyPerfil = findViewById(R.id.txtBioMyPerfil);

        imgPerfilUser = findViewById(R.id.imgPerfilUser);
        // Tapping either avatar hides the profile layouts and shows the enlarged photo. closeImage
        // reverses this.
        imgPerfilUser.setOnClickListener(v -> {
            layoutAllUser.setVisibility(View.GONE);
            layoutViewCover.setVisibility(View.VISIBLE);
        });

        imgPerfilUserBlock.setOnClickListener(v -> {
            layoutUserBlock.setVisibility(View.GONE);
            layoutAllUser.setVisibility(View.GONE);
            layoutViewCover.setVisibility(View.VISIBLE);
        });

        btn_seguir_user = findViewById(R.id.btn_seguir_user);
        // Before the reply, follow shows and unfollow is hidden. getUser_2 sets the real state
        // from the two following flags.
        btn_seguir_user.setVisibility(View.VISIBLE);

        btn_deixar_seguir = findViewById(R.id.btn_deixar_seguir);
        btn_deixar_seguir.setVisibility(View.GONE);

        optsUser = findViewById(R.id.optsUser);
        // Options for the full profile: share, report and block are wired, and unblock (option 4)
        // is hidden. Logged-out users only see a login alert.
        optsUser.setOnClickListener(v -> {
            if (perfilDAO.checkUserLogin()) {
                BottomSheetDialog mbsOptsUser = new BottomSheetDialog(v.getContext());
                mbsOptsUser.setContentView(R.layout.mbs_opts_user);
                mbsOptsUser.setCanceledOnTouchOutside(true);
                ImageView closeModalBottom = mbsOptsUser.findViewById(R.id.closeModalBottom);
                closeModalBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mbsOptsUser.hide();
                    }
                });

                LinearLayout linearOpt1 = mbsOptsUser.findViewById(R.id.linearOpt1);
                linearOpt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The copied text is the share phrase, the name and a store link whose
                        // idUser and name query values point to this profile. Uri.encode escapes
                        // the name, so "Team A" becomes "Team%20A" and spaces or & do not break
                        // the query.
                        String a = getResources().getString(R.string.share_perfil) + " " + name + getResources().getString(R.string.share_post_2) + " ";
                        String text = a + "https://play.google.com/store/apps/details?id=brsoccertv.futly.top" + "&idUser=" + id + "&name=" + Uri.encode(name);

                        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("", text);
                        clipboard.setPrimaryClip(clip);
                        mbsOptsUser.hide();

                        Toast.makeText(v.getContext(), getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();
                    }
                });

                LinearLayout linearOpt2 = mbsOptsUser.findViewById(R.id.linearOpt2);
                linearOpt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The report screen receives an empty idPost together with this profile's
                        // id and name.
                        Intent i = new Intent(getApplicationContext(), DenunciarUsuarioActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("idPost", "");
                        i.putExtra("idUser", id);
                        i.putExtra("nameUser", name);
                        startActivity(i);
                        mbsOptsUser.hide();
                    }
                });

                LinearLayout linearOpt3 = mbsOptsUser.findViewById(R.id.linearOpt3);
                linearOpt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mbsOptsUser.hide();
                        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                        builder.setTitle(getResources().getString(R.string.blockUser) + " " + name + "?");
                        builder.setMessage(getResources().getString(R.string.blockUser_message) + " " + name);
                        builder.setPositiveButton(getResources().getString(R.string.blockUser), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Blocking first unsubscribes the device from the topic named by
                                // the profile id, then posts the block.
                                FirebaseMessaging.getInstance().unsubscribeFromTopic(id);
                                blockUser();
                            }
                        });
                        builder.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();
                    }
                });

                LinearLayout linearOpt4 = mbsOptsUser.findViewById(R.id.linearOpt4);
                linearOpt4.setVisibility(View.GONE);

                mbsOptsUser.show();
            }else{
                new AlertControllerEdit().showAlert(v.getContext(), "Alerta", getResources().getString(R.string.yes_login));
            }
        });

        btn_seguir_user.setOnClickListener(v -> {
            if (perfilDAO.checkUserLogin()) {
                // Reads the token from the DAO at tap time rather than using the token field. id
                // is passed as idUser.
                seguir(id , perfilDAO.getUser().get(0).getToken());
            }else{
                new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.yes_login));
            }
        });

        btn_deixar_seguir.setOnClickListener(v -> {
            if (perfilDAO.checkUserLogin()) {
                // The unfollow sheet offers notifications off (option 1), notifications on (option
                // 2) and unfollow (option 3). Which notification entry shows is decided from the
                // stored preference when the sheet opens, at the end of this block.
                BottomSheetDialog mbsFolloweUser = new BottomSheetDialog(this);
                mbsFolloweUser.setContentView(R.layout.fragment_mbs_follow_user);
                mbsFolloweUser.setCanceledOnTouchOutside(true);
                ImageView closeModalBottom = mbsFolloweUser.findViewById(R.id.closeModalBottom);
                closeModalBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mbsFolloweUser.hide();
                    }
                });
                LinearLayout linearOpt1 = mbsFolloweUser.findViewById(R.id.linearOpt1);
                linearOpt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Turning notifications off tells the server, leaves the topic, stores
                        // false for this id and switches the bell. commit() writes synchronously,
                        // so the next sheet opening reads the new value.
                        removeNotification(id, perfilDAO.getUser().get(0).getToken());
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(id);
                        SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                        editor.putBoolean(id, false);
                        editor.commit();
                        Toast.makeText(v.getContext(), getResources().getString(R.string.not_receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();
                        Drawable d = getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
                        notificationIcon.setImageDrawable(d);
                        mbsFolloweUser.hide();
                    }
                });

                LinearLayout linearOpt2 = mbsFolloweUser.findViewById(R.id.linearOpt2);
                linearOpt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirror of option 1: records the choice on the server, joins the
                        // profile's topic, stores true and shows the filled bell.
                        addNotification(id, perfilDAO.getUser().get(0).getToken());
                        FirebaseMessaging.getInstance().subscribeToTopic(id);
                        SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                        editor.putBoolean(id, true);
                        editor.commit();
                        Toast.makeText(v.getContext(), getResources().getString(R.string.receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();
                        Drawable d = getResources().getDrawable(R.drawable.ic_round_notifications_24);
                        notificationIcon.setImageDrawable(d);
                        mbsFolloweUser.hide();
                    }
                });

                LinearLayout linearOpt3 = mbsFolloweUser.findViewById(R.id.linearOpt3);
                linearOpt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // deixarSeguir runs before the preference is cleared below, so its
                        // stored-flag read still sees the earlier value.
                        deixarSeguir(id, perfilDAO.getUser().get(0).getToken());
                        removeNotification(id, perfilDAO.getUser().get(0).getToken());
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(id);
                        SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                        editor.putBoolean(id, false);
                        editor.commit();
                        mbsFolloweUser.hide();
                    }
                });

                // Only one notification entry shows: "on" when the stored value is false or
                // missing, "off" when it is true.
                if (!pref2.getBoolean(id, false)) {
                    linearOpt1.setVisibility(View.GONE);
                    linearOpt2.setVisibility(View.VISIBLE);
                }else{
                    linearOpt1.setVisibility(View.VISIBLE);
                    linearOpt2.setVisibility(View.GONE);
                }

                mbsFolloweUser.show();

            }else{
                new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.yes_login));
            }
        });

        // The header's block and unblock buttons confirm in a dialog before calling blockUser.
        // Only the block path also leaves the profile's topic.
        btn_block_user.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle(getResources().getString(R.string.blockUser) + " " + name + "?");
            builder.setMessage(getResources().getString(R.string.blockUser_message) + " " + name);
            builder.setPositiveButton(getResources().getString(R.string.blockUser), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(id);
                    blockUser();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        });

        btn_desblock_user.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
            builder.setTitle(getResources().getString(R.string.desblockUser) + " " +  name + "?");
            builder.setMessage(getResources().getString(R.string.desblockUser_message) + " " +  name);
            builder.setPositiveButton(getResources().getString(R.string.desblockUser), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    blockUser();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        });

        //Views

        btnChecked = findViewById(R.id.btnChecked);
        btnChecked.setVisibility(View.GONE);
        // btnCheckedBlock was looked up earlier with the other blocked-layout views, so it can be
        // hidden here without another findViewById.
        btnCheckedBlock.setVisibility(View.GONE);

        txt_BTN_Seguir = findViewById(R.id.txt_BTN_Seguir);
        txt_BTN_Seguir.setVisibility(View.VISIBLE);

        progress_seguir = findViewById(R.id.progress_seguir);
        progress_seguir.setVisibility(View.GONE);

        txt_BTN_Deixar_Seguir = findViewById(R.id.txt_BTN_Deixar_Seguir);
        txt_BTN_Deixar_Seguir.setVisibility(View.VISIBLE);

        progress_deixar_seguir = findViewById(R.id.progress_deixar_seguir);
        progress_deixar_seguir.setVisibility(View.GONE);

        // Last step of init. Every view and listener the reply handlers touch is assigned above,
        // so the request starts only after them.
        getUser_2();
    }

    /**
     * Loads the profile with a GET on the users endpoint plus id, sending the token header. The
     * reply sets the follow button, text fields, photos, badge and which layout shows. A missing
     * "_id" in data selects the deleted layout, and a JSON error or failed request shows the retry
     * layout.
     */
    public void getUser_2(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.sportsfeed.example/v1/users/" + id, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    JSONObject user = responseObject.getJSONObject("data");
                    // The top-level "following" and the data object's own "following" are separate
                    // fields. getBoolean throws if the top-level one is absent, which leads to the
                    // error layout.
                    Boolean following = responseObject.getBoolean("following");

                    if (user.has("_id")) {

                        // Traced: a top-level following of true shows unfollow. If it is false and
                        // data.following is true, the follow button shows with the follow-back
                        // label. If both are false, the plain follow label shows.
                        if (following) {
                            btn_seguir_user.setVisibility(View.GONE);
                            btn_deixar_seguir.setVisibility(View.VISIBLE);
                        } else {
                            if (user.getBoolean("following")) {
                                btn_deixar_seguir.setVisibility(View.GONE);
                                btn_seguir_user.setVisibility(View.VISIBLE);
                                txt_BTN_Seguir.setText(getResources().getString(R.string.btn_follow_back));
                            } else {
                                btn_seguir_user.setVisibility(View.VISIBLE);
                                btn_deixar_seguir.setVisibility(View.GONE);
                                txt_BTN_Seguir.setText(getResources().getString(R.string.btn_follow));
                            }
                        }

                        // Applies the same first-letter capitalisation to the server's name, so
                        // "team a" becomes "Team a". The name must be non-empty for substring to
                        // work.
                        String nameUser = user.getString("name").substring(0, 1).toUpperCase() + user.getString("name").substring(1);

                        txtNameUser.setText(nameUser);
                        txtNameUserBlock.setText(nameUser);
                        txtUsername.setText("@" + user.getString("username"));
                        txtUsernameBlock.setText("@" + user.getString("username"));
                        // The bio hides when the field is missing or empty; otherwise it shows the
                        // text.
                        if (user.has("biografia")) {
                            if (user.getString("biografia").isEmpty()) {
                                txtBioMyPerfil.setVisibility(View.GONE);
                            } else {
                                txtBioMyPerfil.setText(user.getString("biografia"));
                            }
                        } else {
                            txtBioMyPerfil.setVisibility(View.GONE);
                        }


                        // Counters are read with getString, so numeric JSON values appear as their
                        // text form; 1200 shows as "1200".
                        numberLikes.setText(user.getString("numberLikes"));
                        numberSeguidores.setText(user.getString("numberFollowers"));
                        numberSeguidoresBlock.setText(user.getString("numberFollowers"));
                        numberSeguindo.setText(user.getString("numberFollowing"));
                        numberSeguindoBlock.setText(user.getString("numberFollowing"));

                        // Photo handling: an empty string sets the default drawable directly. A
                        // URL is loaded into all three image views, each with its own callback
                        // that falls back to the default on failure. A missing field loads the
                        // default through Picasso.
                        if (user.has("photoPerfil")) {
                            if (user.getString("photoPerfil").isEmpty()) {
                                imgPerfilUser.setImageResource(R.drawable.default_user);
                                imgPerfilUserBlock.setImageResource(R.drawable.default_user);
                                coverUserView.setImageResource(R.drawable.default_user);
                            } else {
                                Picasso.get().load(user.getString("photoPerfil")).into(imgPerfilUser, new ProfileImageErrorCallback(ViewPerfilActivity.this));
                                Picasso.get().load(user.getString("photoPerfil")).into(imgPerfilUserBlock, new BlockImageErrorCallback(ViewPerfilActivity.this));
                                Picasso.get().load(user.getString("photoPerfil")).into(coverUserView, new CoverImageErrorCallback(ViewPerfilActivity.this));
                            }
                        } else {
                            Picasso.get().load(R.drawable.default_user).into(imgPerfilUser);
                            Picasso.get().load(R.drawable.default_user).into(imgPerfilUserBlock);
                            Picasso.get().load(R.drawable.default_user).into(coverUserView);
                        }

                        // The verified badge shows in both layouts only when "prime" is present
                        // and true.
                        if (user.has("prime")) {
                            if (user.getBoolean("prime")) {
                                btnChecked.setVisibility(View.VISIBLE);
                                btnCheckedBlock.setVisibility(View.VISIBLE);
                            }else{
                                btnChecked.setVisibility(View.GONE);
                                btnCheckedBlock.setVisibility(View.GONE);
                            }
                        }else{
                            btnChecked.setVisibility(View.GONE);
                            btnCheckedBlock.setVisibility(View.GONE);
                        }

                        // The loading UI is cleared first, so each branch below only chooses
                        // between the full and the blocked layout.
                        layoutError.setVisibility(View.GONE);
                        layoutLoadding.setVisibility(View.GONE);
                        skeletonScreen.hide();
                        // Traced: blocked true shows the blocked layout with the unblock button
                        // and the first message. Otherwise blockedme true shows the blocked layout
                        // with the block button and the other message. Any other case shows the
                        // full profile. The blocked field is true in both blocked cases.
                        if (user.has("blocked")) {
                            if (user.getBoolean("blocked")) {
                                layoutAllUser.setVisibility(View.GONE);
                                layoutUserBlock.setVisibility(View.VISIBLE);
                                blocked = true;
                                // The message is prefix, username and suffix joined with no added
                                // spaces, so any spacing has to be inside the string resources.
                                String msg = getResources().getString(R.string.msg_block_user_perfil_1) + user.getString("username") + getResources().getString(R.string.msg_block_user_perfil_2);
                                txtBlock.setText(msg);
                                btn_block_user.setVisibility(View.GONE);
                                btn_desblock_user.setVisibility(View.VISIBLE);
                            } else {
                                if (user.has("blockedme")) {
                                    if (user.getBoolean("blockedme")) {
                                        btn_block_user.setVisibility(View.VISIBLE);
                                        btn_desblock_user.setVisibility(View.GONE);
                                        String msg = getResources().getString(R.string.msg_user_my_block_perfil) + user.getString("username") + ".";
                                        txtBlock.setText(msg);
                                        blocked = true;
                                        layoutAllUser.setVisibility(View.GONE);
                                        layoutUserBlock.setVisibility(View.VISIBLE);
                                    } else {
                                        blocked = false;
                                        layoutUserBlock.setVisibility(View.GONE);
                                        layoutAllUser.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    blocked = false;
                                    layoutUserBlock.setVisibility(View.GONE);
                                    layoutAllUser.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            blocked = false;
                            layoutUserBlock.setVisibility(View.GONE);
                            layoutAllUser.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With no "_id", only the deleted layout shows, the blocked-layout options
                        // are hidden and blocked is left unchanged.
                        layoutUserBlock.setVisibility(View.GONE);
                        layoutAllUser.setVisibility(View.GONE);
                        layoutUserDelete.setVisibility(View.VISIBLE);
                        optsUserBlock.setVisibility(View.GONE);
                        layoutLoadding.setVisibility(View.GONE);
                        skeletonScreen.hide();
                    }

                    // Marks the originating notification once a reply has parsed, in every branch,
                    // including the deleted one.
                    if (!idNotification.isEmpty()) {
                        setVisibleNotification();
                    }

                } catch (JSONException jsonException) {
                    // A malformed reply or a missing required field shows the retry layout and
                    // hides the skeleton; layoutLoadding is not hidden here.
                    jsonException.printStackTrace();
                    skeletonScreen.hide();
                    layoutError.setVisibility(View.VISIBLE);
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                skeletonScreen.hide();
                layoutError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // token is empty when logged out, so the request still goes out with an empty
                // header value.
                headers.put("x-access-token", token);
                return headers;
            }
        };
        // All requests share one queue. Replies are delivered on the main thread, so the
        // views can be touched in the listeners.
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Follows idUser. The follow button's label is swapped for a spinner while the request runs,
     * and a failed request brings the label back. On a true "status", the app subscribes to the topic, turns notifications on and swaps to the
     * unfollow button. Callers pass the profile id, the same value as id.
     */
    public void seguir(String idUser , String token){

        txt_BTN_Seguir.setVisibility(View.GONE);
        progress_seguir.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/follow", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getBoolean("status")) {
                            // Subscribes with the id field, while the preference and server call
                            // use idUser; callers pass the same value.
                            FirebaseMessaging.getInstance().subscribeToTopic(id);
                            // Following turns notifications on: the server record, the stored true
                            // flag and the filled bell. Then both spinners reset and unfollow
                            // replaces follow.
                            addNotification(idUser, token);
                            SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                            editor.putBoolean(idUser, true);
                            editor.commit();
                            Drawable d = getResources().getDrawable(R.drawable.ic_round_notifications_24);
                            notificationIcon.setImageDrawable(d);
                            txt_BTN_Seguir.setVisibility(View.VISIBLE);
                            progress_seguir.setVisibility(View.GONE);
                            txt_BTN_Deixar_Seguir.setVisibility(View.VISIBLE);
                            progress_deixar_seguir.setVisibility(View.GONE);
                            btn_seguir_user.setVisibility(View.GONE);
                            btn_deixar_seguir.setVisibility(View.VISIBLE);
                            Toast.makeText(ViewPerfilActivity.this, getResources().getString(R.string.start_follow) + " " + name, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                // Runs after every reply, parsed or not and whatever status said, so the follow
                // label does not stay replaced by the spinner.
                txt_BTN_Seguir.setVisibility(View.VISIBLE);
                progress_seguir.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                txt_BTN_Seguir.setVisibility(View.VISIBLE);
                progress_seguir.setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Uses the token argument, which shadows the field. Callers pass the DAO's token
                // read at tap time.
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // getParams values are sent as form fields in the POST body.
                params.put("idUser", idUser);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Unfollows idUser. It posts the same endpoint and parameters as seguir; only the local
     * handling differs. On a true "status" it swaps back to the follow button and resets both
     * spinners. A failed request brings the unfollow label back and turns notifications on again
     * if they were on, since the sheet turns them off before the reply.
     */
    public void deixarSeguir(String idUser , String token){
        // Read when the call starts. The unfollow sheet calls this before clearing the stored
        // flag, so it holds the value from before the tap.
        boolean notified = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).getBoolean(idUser, false);

        txt_BTN_Deixar_Seguir.setVisibility(View.GONE);
        progress_deixar_seguir.setVisibility(View.VISIBLE);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/follow", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getBoolean("status")) {
                            txt_BTN_Deixar_Seguir.setVisibility(View.VISIBLE);
                            progress_deixar_seguir.setVisibility(View.GONE);
                            txt_BTN_Seguir.setVisibility(View.VISIBLE);
                            progress_seguir.setVisibility(View.GONE);
                            btn_deixar_seguir.setVisibility(View.GONE);
                            btn_seguir_user.setVisibility(View.VISIBLE);
                            Toast.makeText(ViewPerfilActivity.this, getResources().getString(R.string.stop_follow) + " " + name, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                // As in seguir, these lines run after each reply, so the unfollow spinner is
                // removed whatever the outcome.
                txt_BTN_Deixar_Seguir.setVisibility(View.VISIBLE);
                progress_deixar_seguir.setVisibility(View.GONE);
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                txt_BTN_Deixar_Seguir.setVisibility(View.VISIBLE);
                progress_deixar_seguir.setVisibility(View.GONE);
                // Restores the server record, topic subscription and stored flag only when
                // notifications were on before the unfollow.
                if (notified) {
                    addNotification(idUser, token);
                    FirebaseMessaging.getInstance().subscribeToTopic(idUser);
                    getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit().putBoolean(idUser, true).commit();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Asks the server to record notifications for idUser. The reply is parsed only so that a
     * non-JSON body gets logged, and neither outcome changes the UI or preferences; callers update
     * those themselves.
     */
    public void addNotification(String idUser , String token){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/notification/add", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    new JSONObject(response);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Counterpart of addNotification on the remove endpoint, with the same header, idUser
     * parameter and log-only reply handling.
     */
    public void removeNotification(String idUser , String token){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/notification/remove", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    new JSONObject(response);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Posts this profile's id to the block endpoint. Both the block and unblock dialogs call it,
     * and the server's reply decides which takes effect. After a reply that parses as JSON it
     * reloads the profile, so the layout and buttons come from getUser_2. A non-JSON reply or
     * failed request is only logged, and the screen stays as it was.
     */
    public void blockUser(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/block", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    new JSONObject(response);
                    getUser_2();
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Reads the token from user rather than the token field, so user must be non-null
                // here, which onCreate ensures only when a login exists.
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", id);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Posts the notification id both in the path and as the "id" parameter, then stores the
     * returned numCount in the local login row through PerfilDAO.editOne, keyed by that row's id.
     * getInt throws when numCount is missing, and that is only logged.
     */
    public void setVisibleNotification(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/notifications/visible/" + idNotification + "", new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseObject = new JSONObject(response);
                    int numCount = responseObject.getInt("numCount");
                    PerfilDAO perfilDAO = new PerfilDAO(ViewPerfilActivity.this);
                    perfilDAO.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Same precondition as blockUser: user must hold a login row. getUser_2 calls this
                // only when idNotification is non-empty.
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("id", idNotification);
                return params;
            }

        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

}
