/*
 * Shows a vertically paged feed of short videos fetched from the server and filtered by category
 * ids kept in the "appInfo" preferences. onCreateView reads the login token and then calls init,
 * which wires the top-bar actions, the settings bottom sheet, two activity-result launchers and
 * the pager callback, and finally schedules getShort. getShort parses the JSON array into AllFeed
 * items and installs a new ShortAdapter in the ViewPager2. The adapter reports each prepared
 * player back through onVideoPrepared into exoPlayerItems, and the page-change callback, onPause,
 * onResume and onDestroy all use that shared list to decide which player runs.
 */
package braranix.futly.top.ui.Short;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Adapters.Explore.ShortAdapter;
import braranix.futly.top.Controllers.Alerts.AlertPlanActivity;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllExoPlayer;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ThemeChangeListener;
import braranix.futly.top.ui.Explore.Edit.Short.EditShortActivity;
import braranix.futly.top.ui.Explore.Post.Short.PostShortActivity;
import braranix.futly.top.ui.Perfil.Notification.NotificationsActivity;
import braranix.futly.top.ui.home.pages.others.ContatoActivity;
import braranix.futly.top.ui.home.pages.others.InfoAppActivity;
import braranix.futly.top.ui.home.pages.others.PoliticaPageActivity;
import braranix.futly.top.ui.home.pages.others.SelectLanguageActivity;
import braranix.futly.top.ui.home.pages.others.TermosUsoPageActivity;

public class ShortFragment extends Fragment implements AdapterCallback {

    public View view;
    public Context context;
    public ImageView postMethod, notificationIcon;
    public ImageView infoApp;

    public SharedPreferences sharedPreferences;
    /**
     * Holds the "_id" of the last element of the most recent non-empty feed response; getShort
     * overwrites it on each such response and leaves it unchanged when the array is empty.
     */
    public String lastIdPost;
    private SwipeRefreshLayout refreshLayout;
    public LinearLayout isNotification;
    private ProgressBar searchShotsProgress;
    private LinearLayout layoutError,btn_verif_intern, linearLayoutNotVideos;
    /**
     * Replaced with a fresh list at the start of every getShort call, so the adapter built from it
     * always reflects a single response.
     */
    public ArrayList<AllFeed> allShortList;
    public ShortAdapter shortAdapter;
    //IDS DAS CATEGORIAS
    public List<String> idsCategoryList = new ArrayList<>();
    public AppBarLayout appBarLayout;
    public ViewPager2 viewPager;
    /**
     * token is set in onCreateView before init runs, and is an empty string when no user is logged
     * in; deviceId defaults to an empty string when the device preference holds no value.
     */
    String token, deviceId;
    private SharedPreferences prefDevice;
    public ActivityResultLauncher<Intent> someActivityResultLauncher;
    public ActivityResultLauncher<Intent> resultActivityEdit;

    /**
     * Set only in onAttach, and only when the host context implements the interface; otherwise it
     * stays null and theme changes are saved but not applied through it.
     */
    private ThemeChangeListener themeChangeListener;

    /**
     * Players the adapter has prepared, each tagged with the adapter position it belongs to; page
     * changes and lifecycle callbacks look players up here by that position.
     */
    private ArrayList<AllExoPlayer> exoPlayerItems = new ArrayList<>();

    /**
     * Every network call in this fragment is added to the queue that this object returns for the
     * current context.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    public ShortFragment() {

    }

    /**
     * The token has to be read here, before init, because init schedules getShort and getShort
     * sends that token as a request header.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_short, container, false);
        context = getContext();

        PerfilDAO perfilDAO = new PerfilDAO(context);

        if (perfilDAO.checkUserLogin()) {

            ArrayList<AllPerfil> allPerfils = perfilDAO.getUser();

            token = allPerfils.get(0).getToken();

        } else {
            token = "";
        }

        init();

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ThemeChangeListener) {
            themeChangeListener = (ThemeChangeListener) context;
        }
    }
    /**
     * Forwards the mode to the host only when a listener was captured in onAttach; with no
     * listener this does nothing.
     */
    private void setThemeMode(int mode) {
        if (themeChangeListener != null) {
            themeChangeListener.onThemeChanged(mode);
        }
    }

    /**
     * Must run after view and context are set, since every lookup below goes through view and
     * every preference read goes through context; it ends by scheduling the first feed load.
     */
    public void init() {

        sharedPreferences = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        try {
            // A missing key falls back to an empty array, which leaves the list empty and makes
            // the feed query send an empty "categorys" value; a malformed entry stops the loop at
            // that point and keeps the ids read so far.
            JSONArray jsonArray = new JSONArray(sharedPreferences.getString("categorys", "[]"));

            for (int x = 0; x<jsonArray.length(); x++) {
                JSONObject jsonObject = jsonArray.getJSONObject(x);

                String id = jsonObject.getString("id");

                idsCategoryList.add(id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        PerfilDAO perfilDAO = new PerfilDAO(context);

        // When the post screen returns RESULT_OK the whole feed is fetched again; any other result
        // code leaves the current pages as they are.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            getShort();
                        }
                    }
                });

        postMethod = view.findViewById(R.id.postMethod);
        // The login check runs at click time, so a user who logs in after the view was built can
        // post without a rebuild; guests are instead sent to the profile tab of the host's bottom
        // navigation.
        postMethod.setOnClickListener(v -> {

            if (perfilDAO.checkUserLogin()) {


                Intent intent = new Intent(context, PostShortActivity.class);
                someActivityResultLauncher.launch(intent);


            } else {

                BottomNavigationView navBar = getActivity().findViewById(R.id.bottom_navigation);
                navBar.setSelectedItemId(R.id.perfil);

            }
        });

        notificationIcon = view.findViewById(R.id.notificationIcon);
        notificationIcon.setOnClickListener(v -> {

            Intent intent = new Intent(context, NotificationsActivity.class);
            getActivity().startActivity(intent);

        });

        infoApp = view.findViewById(R.id.infoApp);
        // A new bottom sheet is built on every tap, so each listener below is attached to that
        // sheet's own views and the theme rows are re-synced from preferences before it is shown.
        infoApp.setOnClickListener(v -> {

            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
            bottomSheetDialog.setContentView(R.layout.layout_mbs_btns_app);
            bottomSheetDialog.setCanceledOnTouchOutside(true);

            ImageView closeModalBottom = bottomSheetDialog.findViewById(R.id.closeModalBottom);
            closeModalBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.hide();
                }
            });

            LinearLayout linearOpt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
            linearOpt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.hide();

                    Intent intent = new Intent(context, PoliticaPageActivity.class);
                    context.startActivity(intent);

                }
            });

            LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
            linearOpt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.hide();

                    Intent intent = new Intent(context, TermosUsoPageActivity.class);
                    context.startActivity(intent);

                }
            });

            LinearLayout linearOpt9 = bottomSheetDialog.findViewById(R.id.linearOpt9);
            linearOpt9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.hide();

                    Intent intent = new Intent(context, SelectLanguageActivity.class);
                    context.startActivity(intent);

                }
            });

            LinearLayout linearOpt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
            linearOpt3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.hide();

                    Intent intent = new Intent(context, InfoAppActivity.class);
                    context.startActivity(intent);

                }
            });

            LinearLayout linearOpt4 = bottomSheetDialog.findViewById(R.id.linearOpt4);
            linearOpt4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.hide();

                    Intent intent = new Intent(context, ContatoActivity.class);
                    context.startActivity(intent);

                }
            });

            LinearLayout linearOpt5 = bottomSheetDialog.findViewById(R.id.linearOpt5);
            linearOpt5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.hide();

                    // Asks the server for a share link with fixed form parameters; on a true
                    // "status" it opens the system share chooser, and on a false status or any
                    // network error it shows the same toast.
                    StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.shortfeed.example/v1/shares/app", new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);

                                Boolean status = jsonObject.getBoolean("status");

                                if (status) {
                                    String link = jsonObject.getString("link");

                                    try {
                                        Intent sendIntent = new Intent();
                                        sendIntent.setAction(Intent.ACTION_SEND);
                                        sendIntent.setType("text/plain");
                                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");

                                        // The shared text is the localized download string, one
                                        // space, then the returned link.
                                        String text = getResources().getString(R.string.baixar_app)+" ";

                                        sendIntent.putExtra(Intent.EXTRA_TEXT, text + link);
                                        context.startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_title)));
                                    } catch(Exception e) {}
                                } else {
                                    Toast.makeText(context, getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(context, getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();

                        }
                    }){
                        // Volley sends these values as a form-encoded POST body.
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> params = new HashMap<>();
                            params.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                            params.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                            params.put("idTime", "6079c3d324473df59e472032");
                            params.put("title", getResources().getString(R.string.baixar_app));
                            return params;
                        }

                    };

                    requestQueue.get(context).add(stringRequest);

                }
            });

            LinearLayout linearOpt6 = bottomSheetDialog.findViewById(R.id.linearOpt6);
            linearOpt6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bottomSheetDialog.hide();

                    new AlertPlanActivity().showCustomAlertDialog(context);

                }
            });

            LinearLayout linearOpt7 = bottomSheetDialog.findViewById(R.id.linearOpt7);
            LinearLayout linearOpt8 = bottomSheetDialog.findViewById(R.id.linearOpt8);


            // Dark row: saves an explicit dark choice with a synchronous commit, swaps which row
            // is visible so only the opposite choice is offered, and then asks the host to switch
            // mode.
            linearOpt7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences pdf = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pdf.edit();
                    editor.putBoolean("isTheme", true);
                    editor.putBoolean("themeDark", true);
                    editor.commit();

                    linearOpt7.setVisibility(View.GONE);
                    linearOpt8.setVisibility(View.VISIBLE);

                    // Defina o tema para Dark Mode usando o listener
                    setThemeMode(AppCompatDelegate.MODE_NIGHT_YES);

                    bottomSheetDialog.hide();

                }
            });

            // Light row: mirror of the dark row, saving themeDark=false and asking the host for
            // MODE_NIGHT_NO.
            linearOpt8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences pdf = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pdf.edit();
                    editor.putBoolean("isTheme", true);
                    editor.putBoolean("themeDark", false);
                    editor.commit();

                    linearOpt7.setVisibility(View.VISIBLE);
                    linearOpt8.setVisibility(View.GONE);

                    // Defina o tema para Light Mode usando o listener
                    setThemeMode(AppCompatDelegate.MODE_NIGHT_NO);

                    bottomSheetDialog.hide();

                }
            });

            // Syncs the two rows before showing the sheet. When a choice was saved earlier, the
            // row for the mode not in use is the only one visible.
            SharedPreferences pdf = context.getSharedPreferences("theme", Context.MODE_PRIVATE);

            Boolean isTheme = pdf.getBoolean("isTheme", false);


            if (isTheme == true) {

                Boolean isDark = pdf.getBoolean("themeDark", false);

                if (isDark) {
                    linearOpt7.setVisibility(View.GONE);
                    linearOpt8.setVisibility(View.VISIBLE);
                } else {
                    linearOpt7.setVisibility(View.VISIBLE);
                    linearOpt8.setVisibility(View.GONE);
                }
            } else {
                // With no saved choice, the current system night flag is masked out and stored as
                // the explicit choice. For example, on a device already in night mode this saves
                // isTheme=true and themeDark=true and shows only the light row.
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    SharedPreferences pdf2 = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pdf2.edit();
                    editor.putBoolean("isTheme", true);
                    editor.putBoolean("themeDark", true);
                    editor.commit();

                    linearOpt7.setVisibility(View.GONE);
                    linearOpt8.setVisibility(View.VISIBLE);
                } else {
                    SharedPreferences pdf2 = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pdf2.edit();
                    editor.putBoolean("isTheme", true);
                    editor.putBoolean("themeDark", false);
                    editor.commit();

                    linearOpt7.setVisibility(View.VISIBLE);
                    linearOpt8.setVisibility(View.GONE);
                }
            }

            bottomSheetDialog.show();

        });

        isNotification = view.findViewById(R.id.isNotification);
        isNotification.setVisibility(View.GONE);

        // The notification dot uses the first stored user only and appears when its count is above
        // zero; guests never see it.
        if (perfilDAO.checkUserLogin()) {

            ArrayList<AllPerfil> allPerfils = perfilDAO.getUser();

            if (allPerfils.get(0).getNumNotification()>0) {
                isNotification.setVisibility(View.VISIBLE);
            } else {
                isNotification.setVisibility(View.GONE);
            }

        } else {

            isNotification.setVisibility(View.GONE);

        }

        prefDevice = context.getSharedPreferences("APPDEVICE", Context.MODE_PRIVATE);
        deviceId = prefDevice.getString("deviceId", "");

        appBarLayout = view.findViewById(R.id.appBarLayout);
        appBarLayout.setOutlineProvider(null);

        refreshLayout = view.findViewById(R.id.swipePage);
        viewPager = view.findViewById(R.id.viewPager);

        linearLayoutNotVideos = view.findViewById(R.id.linearLayoutNotVideos);

        searchShotsProgress = view.findViewById(R.id.searchShotsProgress);
        searchShotsProgress.setVisibility(View.VISIBLE);

        layoutError = view.findViewById(R.id.layoutError);
        layoutError.setVisibility(View.GONE);

        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);
        // Retry from the error layout hides the error, shows the spinner again and repeats the
        // same request.
        btn_verif_intern.setOnClickListener(v -> {

            layoutError.setVisibility(View.GONE);
            searchShotsProgress.setVisibility(View.VISIBLE);
            getShort();

        });

        prefDevice = context.getSharedPreferences("APPDEVICE", Context.MODE_PRIVATE);
        deviceId = prefDevice.getString("deviceId", "");

        // Pull-to-refresh re-runs the full load; getShort stops the refresh indicator on success,
        // on parse failure and on network error.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                getShort();

            }
        });

        // Receives the edit screen's result; only RESULT_OK with a true "status" extra replaces
        // the item, using the "data" object and the "position" int that the edit screen returns.
        resultActivityEdit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            Intent resultIntent = result.getData();

                            boolean status = resultIntent.getBooleanExtra("status", false);

                            if (status) {

                                AllFeed feed = (AllFeed) resultIntent.getSerializableExtra("data");

                                Bundle bundle = resultIntent.getExtras();

                                int position = bundle.getInt("position");

                                shortAdapter.atualizarItem(position, feed);
                            }

                        }
                    }
                });

        // Only one player should run at a time. For example, swiping from page 2 to page 3 pauses
        // the player that is currently playing and starts the entry whose position is 3; if page
        // 3's player has not been prepared yet, nothing starts here.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                int index = findIndexOfPlayingItem(exoPlayerItems);

                if (index != -1) {
                    AllExoPlayer item = exoPlayerItems.get(index);
                    item.exoPlayer.setPlayWhenReady(false);
                    item.exoPlayer.pause();
                }

                int posi = findIndexByPosition(position, exoPlayerItems);

                if (posi != -1) {
                    AllExoPlayer item = exoPlayerItems.get(posi);
                    item.exoPlayer.setPlayWhenReady(true);
                    item.exoPlayer.play();
                }
            }
        });


        // A Handler built without a looper uses the current thread's looper, so the first load
        // runs on the main thread 200 ms after setup.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getShort();
            }
        }, 200);
    }

    /**
     * Builds a GET request whose callbacks Volley delivers on the main thread, so they can touch
     * views directly. Every successful parse rebuilds the adapter from scratch instead of
     * appending to it.
     */
    public void getShort() {

        allShortList = new ArrayList<>();

        // For example, ids "a" and "b" become "a,b"; an empty list gives an empty string.
        String ids = TextUtils.join(",", idsCategoryList);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.shortfeed.example/v1/feed/videos"+"?deviceId="+deviceId+"&categorys="+ids, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jsonArray = new JSONArray(response);

                    // An empty array shows the "no videos" layout but still falls through to build
                    // an adapter over an empty list.
                    if (jsonArray.length() > 0) {

                        JSONObject object = jsonArray.getJSONObject(jsonArray.length()-1);

                        lastIdPost = object.getString("_id");
                        linearLayoutNotVideos.setVisibility(View.GONE);
                    } else {
                        searchShotsProgress.setVisibility(View.GONE);
                        linearLayoutNotVideos.setVisibility(View.VISIBLE);
                    }

                    // Each key read below with getString, getInt or getBoolean is required; if any
                    // item lacks one, a JSONException drops the whole response and shows the error
                    // layout.
                    for (int x = 0; x<jsonArray.length(); x++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(x);

                        AllFeed allFeed = new AllFeed();

                        allFeed.set_id(jsonObject.getString("_id"));
                        allFeed.setName(jsonObject.getString("nameUser"));
                        allFeed.setPhotoUser(jsonObject.getString("photoUser"));
                        allFeed.setDate(jsonObject.getString("date"));
                        allFeed.setIdUser(jsonObject.getString("idUser"));
                        allFeed.setContent(jsonObject.getString("content"));
                        allFeed.setFonte(jsonObject.getString("fonte"));
                        allFeed.setImageShort(jsonObject.getString("photoThumb"));
                        allFeed.setLinkShort(jsonObject.getString("short"));
                        allFeed.setNunLike(jsonObject.getInt("numLikes"));
                        allFeed.setNumView(jsonObject.getInt("numViews"));
                        allFeed.setNunComment(jsonObject.getInt("numComments"));
                        allFeed.setNumShares(jsonObject.getInt("numShares"));
                        allFeed.setLiked(jsonObject.getBoolean("liked"));
                        allFeed.setChecked(jsonObject.getBoolean("userChecked"));
                        allFeed.setActive(jsonObject.getBoolean("isActive"));
                        allFeed.setComment(jsonObject.getBoolean("isComments"));
                        allFeed.setLikes(jsonObject.getBoolean("isLikes"));
                        allFeed.setShares(jsonObject.getBoolean("isShares"));
                        allFeed.setDown(jsonObject.getBoolean("isDown"));
                        allFeed.setArticle(jsonObject.getBoolean("isArticle"));
                        allFeed.setiFollow(jsonObject.getBoolean("iFollow"));
                        allFeed.setFollowMe(jsonObject.getBoolean("followMe"));

                        AllArticlePost articlePost = new AllArticlePost();

                        ArrayList<AllArticlePost> allArticles = new ArrayList<>();

                        // The article list is attached only when the "article" key exists, and
                        // then it always holds exactly one entry; inside it, each missing field
                        // falls back to an empty string or false.
                        if (jsonObject.has("article")) {

                            // When "isArticle" is false, the article object is not read at all and
                            // an all-empty entry is stored instead.
                            if (jsonObject.getBoolean("isArticle") == true) {

                                JSONObject article = jsonObject.getJSONObject("article");

                                if(article.has("titleArticle")){
                                    articlePost.setTitleArticle(article.getString("titleArticle"));
                                } else {
                                    articlePost.setTitleArticle("");
                                }

                                if(article.has("descArticle")){
                                    articlePost.setDescArticle(article.getString("descArticle"));
                                } else {
                                    articlePost.setDescArticle("");
                                }

                                if(article.has("coverArticle")){
                                    articlePost.setCoverArticle(article.getString("coverArticle"));
                                } else {
                                    articlePost.setCoverArticle("");
                                }

                                if(article.has("idPost")){
                                    articlePost.setIdPost(article.getString("idPost"));
                                } else {
                                    articlePost.setIdPost("");
                                }

                                if(article.has("blog")){
                                    articlePost.setBlog(article.getString("blog"));
                                } else {
                                    articlePost.setBlog("");
                                }

                                if(article.has("tokenBlog")){
                                    articlePost.setTokenBlog(article.getString("tokenBlog"));
                                } else {
                                    articlePost.setTokenBlog("");
                                }

                                if(article.has("linkExternal")){
                                    articlePost.setLinkExternal(article.getString("linkExternal"));
                                } else {
                                    articlePost.setLinkExternal("");
                                }

                                if(article.has("externalLink")){
                                    articlePost.setExternalLink(article.getBoolean("externalLink"));
                                } else {
                                    articlePost.setExternalLink(false);
                                }


                            } else {

                                articlePost.setTitleArticle("");
                                articlePost.setDescArticle("");
                                articlePost.setCoverArticle("");
                                articlePost.setLinkExternal("");
                                articlePost.setIdPost("");
                                articlePost.setBlog("");
                                articlePost.setTokenBlog("");
                                articlePost.setExternalLink(false);

                            }

                            allArticles.add(articlePost);

                            allFeed.setArticlePosts(allArticles);

                        }

                        // Tags are copied only when the key is present; otherwise setTags is never
                        // called for that item.
                        if (jsonObject.has("tags")) {
                            ArrayList<String> tags = new ArrayList<>();

                            JSONArray jsonArrayTags = jsonObject.getJSONArray("tags");

                            for (int i = 0; i<jsonArrayTags.length(); i++) {
                                String text = jsonArrayTags.getString(i);

                                tags.add(text);
                            }

                            allFeed.setTags(tags);
                        }

                        allShortList.add(allFeed);

                    }

                    // Old players are stopped, emptied and forgotten before the new adapter
                    // exists, so their stale positions can't match pages of the new list.
                    for (AllExoPlayer item : exoPlayerItems) {
                        item.exoPlayer.stop();
                        item.exoPlayer.clearMediaItems();
                    }
                    exoPlayerItems.clear();
                    // The new adapter fills exoPlayerItems as each video is prepared, and it
                    // reports edit requests back through this fragment's onItemEdit.
                    shortAdapter = new ShortAdapter(context, allShortList, new ShortAdapter.OnVideoPreparedListener() {
                        @Override
                        public void onVideoPrepared(AllExoPlayer item) {
                            // Adicione o item do Exo Player à lista
                            exoPlayerItems.add(item);
                        }
                    });
                    shortAdapter.setCallback(ShortFragment.this);
                    viewPager.setAdapter(shortAdapter);

                    searchShotsProgress.setVisibility(View.GONE);
                    layoutError.setVisibility(View.GONE);

                    refreshLayout.setRefreshing(false);
                } catch (JSONException e) {
                    e.printStackTrace();

                    searchShotsProgress.setVisibility(View.GONE);

                    layoutError.setVisibility(View.VISIBLE);
                    refreshLayout.setRefreshing(false);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                searchShotsProgress.setVisibility(View.GONE);

                layoutError.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
            }
        }){
            // The login token goes in the "x-access-token" header; guests send it as an empty
            // string.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;

            }
        };

        requestQueue.get(context).add(stringRequest);
    }

    /**
     * Opens the edit screen with the item and its adapter position; that position comes back in
     * the result and tells resultActivityEdit which item to replace.
     */
    @Override
    public void onItemEdit(String type, int position, AllFeed selecione) {

        Intent intent = new Intent(context, EditShortActivity.class);
        intent.putExtra("post", selecione);
        intent.putExtra("position", position);

        resultActivityEdit.launch(intent);

    }

    /**
     * Returns the index of the first player reporting isPlaying, or -1 when none is playing.
     */
    private int findIndexOfPlayingItem(List<AllExoPlayer> exoPlayerItems) {
        for (int i = 0; i < exoPlayerItems.size(); i++) {
            if (exoPlayerItems.get(i).exoPlayer.isPlaying()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches on the adapter position stored in each entry rather than on the list index, since
     * players are added in whatever order they finish preparing.
     */
    private int findIndexByPosition(int position, List<AllExoPlayer> itemList) {
        for (int i = 0; i < itemList.size(); i++) {
            AllExoPlayer item = itemList.get(i);
            if (item.position == position) {
                return i;
            }
        }
        return -1; // Retorna -1 se o objeto não for encontrado na lista
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause all ExoPlayer items when switching out of this fragment
        for (AllExoPlayer exoPlayerItem : exoPlayerItems) {
            exoPlayerItem.exoPlayer.pause();
            exoPlayerItem.exoPlayer.setPlayWhenReady(false);
        }

    }

    /**
     * Also forces a black status bar each time the fragment comes back; with black, isColorDark is
     * true, so the light-status-bar flag is cleared.
     */
    @Override
    public void onResume() {
        super.onResume();

        setStatusBarColorWithContrast(R.color.black);

        // Resume the ExoPlayer item of the selected page when switching back to this fragment
        int index = findIndexByPosition(viewPager.getCurrentItem(), exoPlayerItems);
        if (index != -1) {
            AllExoPlayer exoPlayerItem = exoPlayerItems.get(index);
            exoPlayerItem.exoPlayer.play();
            exoPlayerItem.exoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Sets the status bar color and chooses icon contrast from it: a dark color clears
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and a light color sets it. The other visibility flags are
     * kept by reading and masking the current value.
     */
    private void setStatusBarColorWithContrast(int colorRes) {
        int color = ContextCompat.getColor(requireContext(), colorRes);
        boolean isColorDark = isColorDark(color);

        Window window = getActivity().getWindow();
        window.setStatusBarColor(color);

        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();

        if (isColorDark) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        decorView.setSystemUiVisibility(flags);
    }

    /**
     * Uses the weighted sum 0.299 R + 0.587 G + 0.114 B scaled to 0..1. Black gives darkness 1
     * (dark), white gives 0 (light), and gray 128,128,128 gives 1 - 128/255 ≈ 0.498, which counts
     * as light.
     */
    private boolean isColorDark(int color) {
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return darkness >= 0.5;
    }

    /**
     * Restores the app's status bar color and stops and clears every prepared player when the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        setStatusBarColorWithContrast(R.color.colorApp);

        if (!exoPlayerItems.isEmpty()) {
            // Liberar recursos do ExoPlayer
            for (AllExoPlayer exoPlayerItem : exoPlayerItems) {
                exoPlayerItem.exoPlayer.stop();
                exoPlayerItem.exoPlayer.clearMediaItems();
            }
        }
    }

}
