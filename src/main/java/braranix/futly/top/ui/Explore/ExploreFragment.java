/*
 * Shows the Explore feed, with shortcuts to create posts, open notifications and the app menu.
 * init wires the views, reads the saved category ids and the stored login, registers two result
 * launchers and schedules the first getData. getData fetches the first page into a fresh list and
 * a new FeedAdapter. getPlusData runs when the scroll view reaches its bottom and appends further
 * pages, using lastIdPost as a cursor. Both loaders share isLoading, loadingMore, lastIdPost and
 * allFeedArrayList; replacing the list in getData is what makes late page responses get dropped.
 * Successful create screens reload the whole feed, while edit screens opened through onItemEdit
 * return one updated item that replaces the one at its position.
 */
package braranix.futly.top.ui.Explore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Adapters.Explore.FeedAdapter;
import braranix.futly.top.Controllers.Alerts.AlertPlanActivity;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ThemeChangeListener;
import braranix.futly.top.functions.NoAnimationItemAnimator;
import braranix.futly.top.ui.Explore.Edit.Cover.EditCoverActivity;
import braranix.futly.top.ui.Explore.Edit.Texto.EditTextoActivity;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditFeedActivity;
import braranix.futly.top.ui.Explore.Post.Cover.PostCoverActivity;
import braranix.futly.top.ui.Explore.Post.Short.PostShortActivity;
import braranix.futly.top.ui.Explore.Post.Texto.PostTextoActivity;
import braranix.futly.top.ui.Perfil.Notification.NotificationsActivity;
import braranix.futly.top.ui.home.pages.others.ContatoActivity;
import braranix.futly.top.ui.home.pages.others.InfoAppActivity;
import braranix.futly.top.ui.home.pages.others.PoliticaPageActivity;
import braranix.futly.top.ui.home.pages.others.SelectLanguageActivity;
import braranix.futly.top.ui.home.pages.others.TermosUsoPageActivity;

/**
 * Implements AdapterCallback so FeedAdapter can pass edit requests back through onItemEdit, which
 * owns the edit result launcher.
 */
public class ExploreFragment extends Fragment implements AdapterCallback {

    /**
     * Root view inflated in onCreateView; init and onResume look up children from it, so both
     * depend on onCreateView having run first.
     */
    public View view;
    /**
     * Three screen states: feed content, empty feed and load error. Each request callback and each
     * retry path shows one of them and hides the other two.
     */
    public LinearLayout layoutData, layoutNotData, layoutError;
    /**
     * progressBarPage is the full-page spinner for the first load; searchNewPosts is the footer
     * spinner shown while more pages may still exist.
     */
    public ProgressBar progressBarPage, searchNewPosts;
    /**
     * Footer text shown instead of searchNewPosts once a response indicates there are no further
     * pages.
     */
    public TextView txtEndResults;
    public RecyclerView recyclerData;
    public FeedAdapter feedAdapter;
    /**
     * Rows shown by the current adapter. getData replaces it with a new object on every reload,
     * and getPlusData appends to it.
     */
    public ArrayList<AllFeed> allFeedArrayList;
    /**
     * Notification badge, refreshed in init and again in every onResume.
     */
    public LinearLayout isNotification;
    /**
     * Retry control for the error state; it resets the layouts and calls getData.
     */
    public LinearLayout reloadReq;
    private SwipeRefreshLayout refreshLayout;
    public NestedScrollView nestedScrollView;
    /**
     * Null until the first page arrives, then true while more pages may exist. It is read with
     * Boolean.TRUE.equals, so the null start never triggers paging.
     */
    public Boolean isLoading;
    public Context context;
    /**
     * True while a getPlusData request is pending, so repeated bottom-of-scroll events don't queue
     * duplicate page requests; getData resets it to false.
     */
    private boolean loadingMore;
    /**
     * Both feed requests, getData and getPlusData, go through this queue. The share request in the
     * static showAppMenu uses AppRequestQueue, because it has no fragment instance.
     */
    private final ScreenRequestQueue feedRequestQueue = new ScreenRequestQueue(this);
    /**
     * The _id of the last post received so far. getPlusData sends it as lastId to ask for the
     * posts after it.
     */
    public String lastIdPost;
    public ImageView infoApp, notificationIcon,  sendPost, postModal;
    public SharedPreferences sharedPreferences;
    /**
     * Category ids read from the saved app info in init and joined into the first-page query;
     * getPlusData does not send them.
     */
    public  List<String> idsCategoryList = new ArrayList<>();
    public int numCount;

    public LinearLayout createResenha, createVideo, createFoto;
    private TextView txtNewPost;


    /**
     * someActivityResultLauncher opens the create screens, and any success reloads the feed.
     * resultActivityEdit opens the edit screens and patches a single item.
     */
    public ActivityResultLauncher<Intent> someActivityResultLauncher, resultActivityEdit;
    private CircleImageView coverUser;
    /**
     * Filled from PerfilDAO in init; an empty list when no user is logged in.
     */
    public List<AllPerfil> user;
    /**
     * Sent as the x-access-token header on both feed requests; it is the empty string when logged
     * out.
     */
    public String token;

    /**
     * Set in onAttach only when the host activity implements ThemeChangeListener. It can stay
     * null, which setThemeMode tolerates.
     */
    private ThemeChangeListener themeChangeListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate o layout do fragmento
        view = inflater.inflate(R.layout.fragment_explore, container, false);
        // init reads this field, so it must be assigned before the call below.
        context = getContext();
        // Runs before the view is returned, so every listener and launcher exists by the time the
        // user can touch the screen.
        init();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Checando se a activity se válida
        if (context instanceof ThemeChangeListener) {
            // The host activity receives theme changes chosen in showAppMenu; without this, a
            // theme choice is only saved to preferences.
            themeChangeListener = (ThemeChangeListener) context;
        }
    }

    /**
     * Static because showAppMenu is static and is called from other fragments with their own
     * listener. A null listener skips the live switch; the preference written by the caller still
     * applies.
     */
    private static void setThemeMode(ThemeChangeListener themeChangeListener, int themeMode) {
        if (themeChangeListener != null) {
            themeChangeListener.onThemeChanged(themeMode);
        }
    }

    /**
     * The app menu sheet (layout_mbs_btns_app); HomeFragment and PerfilFragment open it too.
     */
    public static void showAppMenu(Context context, ThemeChangeListener themeChangeListener) {
        // A new sheet is built on every call, so its toggle visibility is recomputed from
        // preferences each time it opens.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.layout_mbs_btns_app);
        bottomSheetDialog.setCanceledOnTouchOutside(true);


        // findViewById on the dialog works only after setContentView, which is why the lookups
        // follow it.
        ImageView closeModalBottom = bottomSheetDialog.findViewById(R.id.closeModalBottom);
        closeModalBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        LinearLayout opt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
        opt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each navigation option dismisses the sheet before starting its activity, so the
                // sheet is gone when the user returns.
                bottomSheetDialog.dismiss();
                Intent toPolicity = new Intent(context, PoliticaPageActivity.class);
                context.startActivity(toPolicity);
            }
        });

        LinearLayout opt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
        opt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent toTerms = new Intent(context, TermosUsoPageActivity.class);
                context.startActivity(toTerms);
            }
        });

        LinearLayout opt9 = bottomSheetDialog.findViewById(R.id.linearOpt9);
        opt9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent toLanguage = new Intent(context, SelectLanguageActivity.class);
                context.startActivity(toLanguage);
            }
        });

        LinearLayout opt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
        opt3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent toInfoApp = new Intent(context, InfoAppActivity.class);
                context.startActivity(toInfoApp);
            }
        });

        LinearLayout opt4 = bottomSheetDialog.findViewById(R.id.linearOpt4);
        opt4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                Intent toChat = new Intent(context, ContatoActivity.class);
                context.startActivity(toChat);
            }
        });

        LinearLayout opt5 = bottomSheetDialog.findViewById(R.id.linearOpt5);
        opt5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server for a share link. On success it opens the system share chooser
                // with the localized download text followed by the link; a false status or a
                // network error shows the same not_gerar_link toast.
                bottomSheetDialog.dismiss();

                StringRequest stringRequest = new StringRequest(
                        Request.Method.POST,
                        "https://api.futplus.app/v1/shares/app",
                        response -> {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // The response must be a JSON object with a boolean status; a link
                                // string is read only when status is true.
                                boolean status = jsonObject.getBoolean("status");

                                if (status) {
                                    String link = jsonObject.getString("link");
                                    try {
                                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                        shareIntent.setType("text/plain");
                                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                                        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getResources().getString(R.string.baixar_app) + " " + link);
                                        // Any exception while starting the chooser is caught with
                                        // no message, so in that case nothing visible happens.
                                        context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share_title)));
                                    } catch (Exception e) {
                                    }

                                } else {

                                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                }

                            } catch (JSONException e) {
                                // Malformed JSON is only logged; unlike the false-status and
                                // network-error paths, no toast appears.
                                e.printStackTrace();
                            }
                        },
                        error -> {
                            Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                        }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                        params.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                        params.put("idTime", "6079c3d324473df59e472032");
                        params.put("title", context.getResources().getString(R.string.baixar_app));

                        return params;
                    }
                };

                // This method is static and has no fragment instance, so it goes through
                // AppRequestQueue rather than the fragment's feedRequestQueue.
                AppRequestQueue.get(context).add(stringRequest);

            }
        });

        LinearLayout opt6 = bottomSheetDialog.findViewById(R.id.linearOpt6);
        opt6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // A new AlertPlanActivity object is created only to call showCustomAlertDialog
                // with the current context.
                new AlertPlanActivity().showCustomAlertDialog(context);
            }
        });

        // Only one of these two is visible at a time. linearOpt7 switches to dark and is shown
        // while the saved theme is light; linearOpt8 switches to light and is shown while the
        // saved theme is dark.
        LinearLayout linearOpt7 = bottomSheetDialog.findViewById(R.id.linearOpt7);
        LinearLayout linearOpt8 = bottomSheetDialog.findViewById(R.id.linearOpt8);

        linearOpt7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isTheme marks that an explicit choice exists, so later menus read themeDark
                // instead of the system setting. commit writes synchronously, so the value is
                // stored before the theme change is requested below.
                SharedPreferences sp = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                editor.putBoolean("isTheme", true);
                editor.putBoolean("themeDark", true);
                editor.commit();

                linearOpt7.setVisibility(View.GONE);
                linearOpt8.setVisibility(View.VISIBLE);

                // The preference is saved first, so whatever reacts to onThemeChanged can already
                // read the new value.
                setThemeMode(themeChangeListener, AppCompatDelegate.MODE_NIGHT_YES);
                bottomSheetDialog.dismiss();
            }
        });

        linearOpt8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sp = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();

                editor.putBoolean("isTheme", true);
                editor.putBoolean("themeDark", false);
                editor.commit();

                linearOpt7.setVisibility(View.VISIBLE);
                linearOpt8.setVisibility(View.GONE);

                setThemeMode(themeChangeListener, AppCompatDelegate.MODE_NIGHT_NO);

                bottomSheetDialog.dismiss();
            }
        });

        // Picks the visible toggle from the saved choice, or from the system night mode when
        // nothing has been saved yet.
        SharedPreferences sharedPreferences = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
        boolean isTheme = sharedPreferences.getBoolean("isTheme", false);

        if(isTheme){
            boolean themeDark = sharedPreferences.getBoolean("themeDark", false);

            if(themeDark){
                linearOpt7.setVisibility(View.GONE);
                linearOpt8.setVisibility(View.VISIBLE);
            }else{
                linearOpt7.setVisibility(View.VISIBLE);
                linearOpt8.setVisibility(View.GONE);
            }
        }else{

            // Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits. A device in dark
            // mode yields UI_MODE_NIGHT_YES and takes the first branch; a light or undefined mode
            // takes the else branch.
            int nightModeFlags = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                // The system mode is written back as an explicit choice with isTheme true. From
                // then on the saved value wins in this menu, even if the system setting changes
                // later.
                SharedPreferences sharedPref = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("isTheme", true);
                editor.putBoolean("themeDark", true);
                editor.commit();

                linearOpt7.setVisibility(View.GONE);
                linearOpt8.setVisibility(View.VISIBLE);
            }else{
                SharedPreferences sharedPref = context.getSharedPreferences("theme", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean("isTheme", true);
                editor.putBoolean("themeDark", false);
                editor.commit();

                linearOpt7.setVisibility(View.VISIBLE);
                linearOpt8.setVisibility(View.GONE);
            }

        }

        bottomSheetDialog.show();
    }


    /**
     * Wires the whole screen. In this class it is called only from onCreateView, after view and
     * context are set, and it ends by scheduling the first feed load.
     */
    public void init(){

        sharedPreferences = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        JSONArray categorys = null;
        try {
            // Expects an array of objects that each have an id. For example, two objects with ids
            // a and b add a and b; the default "[]" leaves the list empty. On a JSONException, ids
            // added before the failing entry stay in the list.
            categorys = new JSONArray(sharedPreferences.getString("categorys", "[]"));

            for (int i = 0; i < categorys.length(); i++) {
                JSONObject objCat = categorys.getJSONObject(i);
                String idCategory = objCat.getString("id");
                idsCategoryList.add(idCategory);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Shared by the click listeners below, which call checkUserLogin at click time, so logging
        // in or out later is seen without rebuilding the screen.
        PerfilDAO perfilDAO = new PerfilDAO(context);

        if(perfilDAO.checkUserLogin()){
            user = perfilDAO.getUser();
            // A logged-in DAO is assumed to return at least one user; index 0 supplies the token.
            token = user.get(0).getToken();
        }else{
            user = new ArrayList<>();
            token = "";
        }

        infoApp = view.findViewById(R.id.infoApp);
        notificationIcon = view.findViewById(R.id.notificationIcon);

        // Passes this fragment's listener, which may be null, so a theme chosen here also reaches
        // the host activity when it implements ThemeChangeListener.
        infoApp.setOnClickListener(view1 -> showAppMenu(context, themeChangeListener));


        notificationIcon.setOnClickListener(view1 -> {
            Intent toPageNotification = new Intent(context, NotificationsActivity.class);
            context.startActivity(toPageNotification);
        });


        coverUser = view.findViewById(R.id.coverUser);
        txtNewPost = view.findViewById(R.id.txtNewPost);
        sendPost = view.findViewById(R.id.sendPost);

        createResenha = view.findViewById(R.id.createResenha);
        createVideo = view.findViewById(R.id.createVideo);
        createFoto = view.findViewById(R.id.createFoto);

        if(perfilDAO.checkUserLogin()){
            // An empty avatar string loads the bundled default image directly instead of trying a
            // network load.
            if(user.get(0).getAvatar().isEmpty()){
                Picasso.get()
                        .load(R.drawable.default_user)
                        .into(coverUser);
            }else{
                Picasso.get()
                        .load(user.get(0).getAvatar())
                        .centerCrop()
                        .fit()
                        .into(coverUser, new Callback() {
                            @Override
                            public void onSuccess() { }

                            @Override
                            public void onError(Exception e) {
                                // If loading the avatar URL fails, the default image replaces it,
                                // so the header never stays blank after an error.
                                Picasso.get()
                                        .load(R.drawable.default_user)
                                        .into(coverUser);
                            }
                        });
            }
        }else{
            Picasso.get()
                    .load(R.drawable.default_user)
                    .into(coverUser);
        }

        coverUser.setOnClickListener(view -> {
            // Switching the bottom navigation to perfil changes tabs; this requires the host
            // activity's layout to contain bottom_navigation.
            BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottom_navigation);
            bottomNavigationView.setSelectedItemId(R.id.perfil);
        });

        sendPost.setOnClickListener(view -> {
            // Logged-in users get the create-post sheet. Anyone else is sent to the perfil tab,
            // the same fallback used by every create shortcut below.
            if(perfilDAO.checkUserLogin()){
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setContentView(R.layout.layout_mbs_create_post);
                bottomSheetDialog.setCanceledOnTouchOutside(true);

                ImageView closeModalBottom = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                closeModalBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });

                // opt1 opens PostShortActivity, opt2 PostCoverActivity and opt3 PostTextoActivity.
                // All three use someActivityResultLauncher, so a successful post reloads the feed.
                LinearLayout opt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
                opt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();

                        Intent intentAdd = new Intent(context, PostShortActivity.class);
                        // someActivityResultLauncher is assigned further down in init, but this
                        // line runs only on a click, after init has finished.
                        someActivityResultLauncher.launch(intentAdd);
                    }
                });

                LinearLayout opt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                opt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();

                        Intent intentAdd = new Intent(context, PostCoverActivity.class);
                        someActivityResultLauncher.launch(intentAdd);
                    }
                });

                LinearLayout opt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                opt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();

                        Intent intentAdd = new Intent(context, PostTextoActivity.class);
                        someActivityResultLauncher.launch(intentAdd);
                    }
                });
                bottomSheetDialog.show();
            }else{
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottom_navigation);
                bottomNavigationView.setSelectedItemId(R.id.perfil);
            }
        });

        // Skips the sheet and goes straight to the text post screen, like createResenha below.
        txtNewPost.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                Intent intentAdd = new Intent(context, PostTextoActivity.class);
                someActivityResultLauncher.launch(intentAdd);
            }else{
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottom_navigation);
                bottomNavigationView.setSelectedItemId(R.id.perfil);
            }
        });

        createResenha.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                Intent intentAdd = new Intent(context, PostTextoActivity.class);
                someActivityResultLauncher.launch(intentAdd);
            }else{
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottom_navigation);
                bottomNavigationView.setSelectedItemId(R.id.perfil);
            }
        });

        // Direct shortcut to the same screen as sheet option opt1.
        createVideo.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                Intent intentAdd = new Intent(context, PostShortActivity.class);
                someActivityResultLauncher.launch(intentAdd);
            }else{
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottom_navigation);
                bottomNavigationView.setSelectedItemId(R.id.perfil);
            }
        });

        // Direct shortcut to the same screen as sheet option opt2.
        createFoto.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                Intent intentAdd = new Intent(context, PostCoverActivity.class);
                someActivityResultLauncher.launch(intentAdd);
            }else{
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottom_navigation);
                bottomNavigationView.setSelectedItemId(R.id.perfil);
            }
        });

        postModal = view.findViewById(R.id.postModal);
        // Builds the same sheet as sendPost, so a change to the post options has to be made in
        // both places.
        postModal.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setContentView(R.layout.layout_mbs_create_post);
                bottomSheetDialog.setCanceledOnTouchOutside(true);

                ImageView closeModalBottom = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                closeModalBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();
                    }
                });

                LinearLayout opt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
                opt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();

                        Intent intentAdd = new Intent(context, PostShortActivity.class);
                        someActivityResultLauncher.launch(intentAdd);
                    }
                });

                LinearLayout opt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                opt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();

                        Intent intentAdd = new Intent(context, PostCoverActivity.class);
                        someActivityResultLauncher.launch(intentAdd);
                    }
                });

                LinearLayout opt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                opt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomSheetDialog.dismiss();

                        Intent intentAdd = new Intent(context, PostTextoActivity.class);
                        someActivityResultLauncher.launch(intentAdd);
                    }
                });
                bottomSheetDialog.show();
            }else{
                BottomNavigationView bottomNavigationView = getActivity().findViewById(R.id.bottom_navigation);
                bottomNavigationView.setSelectedItemId(R.id.perfil);
            }
        });

        // Registered during onCreateView, before the fragment reaches STARTED, as the Activity
        // Result API requires. Any RESULT_OK from a create screen refetches from the first page
        // instead of inserting the new post locally.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                          getData();
                        }
                    }
                });

        // Expects the extras status, data (a Serializable AllFeed) and position from the edit
        // screen. Only a true status replaces the item, so the rest of the list and the scroll
        // position stay as they are.
        resultActivityEdit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if(data.getBooleanExtra("status", false)){
                                AllFeed allFeed = (AllFeed) data.getSerializableExtra("data");

                                // The index is the one onItemEdit put in the intent and the edit
                                // screen sent back, so it refers to the list as it was when the
                                // edit started.
                                int position = data.getExtras().getInt("position");

                                feedAdapter.atualizarItem(position, allFeed);
                            }
                        }
                    }
                });

        layoutData = view.findViewById(R.id.layoutData);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        layoutError = view.findViewById(R.id.layoutError);
        reloadReq = view.findViewById(R.id.reloadReq);

        // Initial state: the data layout with the full-page spinner, and the recycler hidden until
        // the first page arrives.
        layoutData.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);

        progressBarPage = view.findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.VISIBLE);

        txtEndResults = view.findViewById(R.id.txtEndResults);
        searchNewPosts = view.findViewById(R.id.searchNewPosts);
        txtEndResults.setVisibility(View.GONE);
        searchNewPosts.setVisibility(View.GONE);

        recyclerData = view.findViewById(R.id.recyclerData);
        // Nested scrolling is turned off so the NestedScrollView does the scrolling; that is why
        // paging listens to the scroll view instead of the RecyclerView.
        recyclerData.setNestedScrollingEnabled(false);
        recyclerData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerData.setVisibility(View.GONE);
        NoAnimationItemAnimator animator = new NoAnimationItemAnimator();
        recyclerData.setItemAnimator(animator);

        refreshLayout = view.findViewById(R.id.swipePage);
        // A pull to refresh resets every layout to the data state, with no full-page spinner
        // because the list stays visible, then reloads from the first page.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);
                recyclerData.setVisibility(View.VISIBLE);
                progressBarPage.setVisibility(View.GONE);
                txtEndResults.setVisibility(View.GONE);
                // getData clears the refresh spinner as soon as it queues the request, so the
                // spinner doesn't stay up for the whole network round trip.
                getData();
            }
        });

        nestedScrollView = view.findViewById(R.id.scrollView);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height. For example, with 3000 px of content in a 1200 px view,
                // paging fires only when scrollY is exactly 1800.
                if (scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() ) )
                {
                    //scroll view is at bottom
                    if (Boolean.TRUE.equals(isLoading) && !loadingMore) {
                        getPlusData();
                    }
                }
            }
        });

        isNotification = view.findViewById(R.id.isNotification);
        isNotification.setVisibility(View.GONE);

        // The badge shows only for a logged-in user whose stored notification count is above zero.
        if(perfilDAO.checkUserLogin()){
            if(perfilDAO.getUser().get(0).getNumNotification() > 0){
                isNotification.setVisibility(View.VISIBLE);
            }else{
                isNotification.setVisibility(View.GONE);
            }
        }else{
            isNotification.setVisibility(View.GONE);
        }

        // Shows the full-page spinner again so the retry has visible feedback while getData runs.
        reloadReq.setOnClickListener( view -> {
            layoutData.setVisibility(View.VISIBLE);
            progressBarPage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            getData();
        });

        // Carrega o feed após 250ms
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 250);


    }

    /**
     * Loads the first feed page and builds a new adapter. Each call starts a new page sequence
     * that getPlusData then continues.
     */
    public void getData(){
        refreshLayout.setRefreshing(false);

        // A new list object, not a clear, so getPlusData callbacks still holding the old list see
        // the mismatch and drop their response. loadingMore is reset because such a pending
        // request must no longer block paging.
        allFeedArrayList = new ArrayList<>();
        loadingMore = false;

        // Ids are comma-joined, for example a1 and b2 give "a1,b2"; an empty list sends an empty
        // categorys value.
        String categorys = TextUtils.join(",", idsCategoryList);

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                "https://api.futplus.app/v1/feed?categorys="+categorys
                ,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);

                        if(jsonArray.length() > 0){
                            // The last post's _id becomes the cursor that getPlusData sends as
                            // lastId.
                            lastIdPost = jsonArray.getJSONObject(jsonArray.length()-1).getString("_id");
                            layoutNotData.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutData.setVisibility(View.VISIBLE);
                        }else{
                            layoutData.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }

                        // A first page with 12 or more posts keeps paging enabled and shows the
                        // footer spinner. For example, 12 posts sets isLoading true, while 7 posts
                        // sets it false and shows txtEndResults.
                        isLoading = jsonArray.length() >= 12;
                        if(isLoading){
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        }else{
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }

                        // Each top-level key read here is required. A missing key makes getString,
                        // getInt or getBoolean throw JSONException, which sends the whole page to
                        // the error layout rather than skipping the post.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject objPublicationPost = jsonArray.getJSONObject(i);

                            AllFeed allData = new AllFeed();
                            allData.set_id(objPublicationPost.getString("_id"));
                            allData.setPhotoUser(objPublicationPost.getString("photoUser"));
                            allData.setName(objPublicationPost.getString("nameUser"));
                            allData.setDate(objPublicationPost.getString("date"));
                            allData.setIdUser(objPublicationPost.getString("idUser"));

                            allData.setContent(objPublicationPost.getString("content"));

                            allData.setNunLike(objPublicationPost.getInt("numLikes"));
                            allData.setNunComment(objPublicationPost.getInt("numComments"));
                            allData.setNumShares(objPublicationPost.getInt("numShares"));
                            allData.setLiked(objPublicationPost.getBoolean("liked"));
                            allData.setLikes(objPublicationPost.getBoolean("isLikes"));
                            allData.setDown(objPublicationPost.getBoolean("isDown"));
                            allData.setComment(objPublicationPost.getBoolean("isComments"));
                            allData.setShares(objPublicationPost.getBoolean("isShares"));
                            allData.setArticle(objPublicationPost.getBoolean("isArticle"));
                            allData.setActive(objPublicationPost.getBoolean("isActive"));
                            allData.setIdPostComment(objPublicationPost.getString("idPostComment"));
                            allData.setType(objPublicationPost.getString("type"));
                            allData.setBlocked(objPublicationPost.getBoolean("blocked"));
                            allData.setBlockedMe(objPublicationPost.getBoolean("blockedme"));

                            allData.setiFollow(objPublicationPost.getBoolean("iFollow"));
                            allData.setFollowMe(objPublicationPost.getBoolean("followMe"));

                            allData.setChecked(objPublicationPost.getBoolean("userChecked"));

                            // A photo post either has one cover link, or an empty cover with an
                            // album array whose entries' cover strings become the photos list; the
                            // unused field of the two is set to empty.
                            if(objPublicationPost.getString("type").equals("photo")){
                                if(objPublicationPost.getString("cover").isEmpty()){
                                    allData.setCoverLink("");

                                    ArrayList<String> listStringArrayList = new ArrayList<>();

                                    JSONArray objPublicationPhotoArray = objPublicationPost.getJSONArray("album");

                                    for (int j = 0; j < objPublicationPhotoArray.length(); j++) {
                                        listStringArrayList.add(objPublicationPhotoArray.getJSONObject(j).getString("cover"));
                                    }

                                    allData.setPhotos(listStringArrayList);

                                }else{
                                    allData.setPhotos(new ArrayList<>());
                                    allData.setCoverLink(objPublicationPost.getString("cover"));
                                }
                                allData.setCover(true);
                            }else{
                                allData.setCover(false);
                                allData.setPhotos(new ArrayList<>());
                                allData.setCoverLink("");
                            }

                            AllArticlePost articleData = new AllArticlePost();
                            ArrayList<AllArticlePost> allArticlePosts = new ArrayList<>();

                            // Article data is attached only when the post has an article key. Each
                            // article field is optional and defaults to "" or false, and isArticle
                            // false gives an all-blank entry.
                            if(objPublicationPost.has("article")){
                                if(objPublicationPost.getBoolean("isArticle")){
                                    JSONObject objArticle = objPublicationPost.getJSONObject("article");

                                    if(objArticle.has("externalLink")){
                                        articleData.setExternalLink(objArticle.getBoolean("externalLink"));
                                    }else{
                                        articleData.setExternalLink(false);
                                    }

                                    if(objArticle.has("linkExternal")){
                                        articleData.setLinkExternal(objArticle.getString("linkExternal"));
                                    }else{
                                        articleData.setLinkExternal("");
                                    }

                                    if(objArticle.has("titleArticle")){
                                        articleData.setTitleArticle(objArticle.getString("titleArticle"));
                                    }else{
                                        articleData.setTitleArticle("");
                                    }

                                    if(objArticle.has("descArticle")){
                                        articleData.setDescArticle(objArticle.getString("descArticle"));
                                    }else{
                                        articleData.setDescArticle("");
                                    }

                                    if(objArticle.has("coverArticle")){
                                        articleData.setCoverArticle(objArticle.getString("coverArticle"));
                                    }else{
                                        articleData.setCoverArticle("");
                                    }

                                    if(objArticle.has("idPost")){
                                        articleData.setIdPost(objArticle.getString("idPost"));
                                    }else{
                                        articleData.setIdPost("");
                                    }

                                    if(objArticle.has("blog")){
                                        articleData.setBlog(objArticle.getString("blog"));
                                    }else{
                                        articleData.setBlog("");
                                    }

                                    if(objArticle.has("tokenBlog")){
                                        articleData.setTokenBlog(objArticle.getString("tokenBlog"));
                                    }else{
                                        articleData.setTokenBlog("");
                                    }

                                }else{
                                    articleData.setTitleArticle("");
                                    articleData.setDescArticle("");
                                    articleData.setCoverArticle("");
                                    articleData.setIdPost("");
                                    articleData.setBlog("");
                                    articleData.setTokenBlog("");
                                    articleData.setLinkExternal("");
                                    articleData.setExternalLink(false);
                                }

                                // The article list always has exactly one entry when it is set.
                                allArticlePosts.add(articleData);

                                allData.setArticlePosts(allArticlePosts);

                            }

                            allFeedArrayList.add(allData);

                        }

                        progressBarPage.setVisibility(View.GONE);

                        // A fresh adapter per load, bound to the new list, with this fragment as
                        // its callback so edit requests come back to onItemEdit.
                        feedAdapter = new FeedAdapter(context, allFeedArrayList);
                        feedAdapter.setCallback(ExploreFragment.this);
                        recyclerData.setAdapter(feedAdapter);
                        recyclerData.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        // Parse failures and network errors end in the same error layout, where
                        // reloadReq can retry.
                        e.printStackTrace();
                        layoutData.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    error.printStackTrace();
                    layoutData.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                })
        {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                HashMap<String, String> params = new HashMap<String, String>();
                // The token from init is sent as is, so a logged-out user sends an empty header
                // value.
                params.put("x-access-token", token);
                return params;
            }
        };

        feedRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Appends the next page after lastIdPost to the current list. It is called only from the
     * scroll listener, when isLoading is true and no page request is pending.
     */
    public void getPlusData(){
        // Set before the request is queued, so further scroll events while waiting are ignored.
        loadingMore = true;
        // Captures the list this request belongs to; if getData replaces allFeedArrayList before
        // the response arrives, the response is stale.
        final ArrayList<AllFeed> pageList = allFeedArrayList;
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                "https://api.futplus.app/v1/feed/textos/plus?lastId="+lastIdPost
                ,
                response -> {
                    // A stale response is dropped without touching loadingMore, which getData has
                    // already reset for the new sequence.
                    if (pageList != allFeedArrayList) return;
                    loadingMore = false;
                    try {
                        JSONArray jsonArray = new JSONArray(response);

                        // Unlike the first page, any non-empty page keeps paging: 5 posts keeps
                        // isLoading true, while 0 posts stops it and shows txtEndResults.
                        isLoading = jsonArray.length() > 0;
                        if(isLoading){
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        }else{
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }


                        // The cursor advances only when posts arrive; an empty page leaves it
                        // unchanged, but isLoading is false then, so no further request follows.
                        if(jsonArray.length() > 0){
                            lastIdPost = jsonArray.getJSONObject(jsonArray.length()-1).getString("_id");
                        }

                        // Same parsing rules as getData: a missing required key throws and
                        // abandons the rest of this page.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject objPublicationPost = jsonArray.getJSONObject(i);

                            AllFeed allData = new AllFeed();
                            allData.set_id(objPublicationPost.getString("_id"));
                            allData.setPhotoUser(objPublicationPost.getString("photoUser"));
                            allData.setName(objPublicationPost.getString("nameUser"));
                            allData.setDate(objPublicationPost.getString("date"));
                            allData.setIdUser(objPublicationPost.getString("idUser"));
                            allData.setContent(objPublicationPost.getString("content"));
                            allData.setNunLike(objPublicationPost.getInt("numLikes"));
                            allData.setNunComment(objPublicationPost.getInt("numComments"));
                            allData.setNumShares(objPublicationPost.getInt("numShares"));
                            allData.setLiked(objPublicationPost.getBoolean("liked"));
                            allData.setType(objPublicationPost.getString("type"));
                            allData.setBlocked(objPublicationPost.getBoolean("blocked"));
                            allData.setBlockedMe(objPublicationPost.getBoolean("blockedme"));

                            allData.setLikes(objPublicationPost.getBoolean("isLikes"));
                            allData.setComment(objPublicationPost.getBoolean("isComments"));
                            allData.setShares(objPublicationPost.getBoolean("isShares"));
                            allData.setArticle(objPublicationPost.getBoolean("isArticle"));
                            allData.setActive(objPublicationPost.getBoolean("isActive"));
                            allData.setDown(objPublicationPost.getBoolean("isDown"));
                            allData.setIdPostComment(objPublicationPost.getString("idPostComment"));

                            allData.setiFollow(objPublicationPost.getBoolean("iFollow"));
                            allData.setFollowMe(objPublicationPost.getBoolean("followMe"));

                            allData.setChecked(objPublicationPost.getBoolean("userChecked"));

                            if(objPublicationPost.getString("type").equals("photo")){
                                if(objPublicationPost.getString("cover").isEmpty()){
                                    allData.setCoverLink("");

                                    ArrayList<String> listStringArrayList = new ArrayList<>();

                                    JSONArray objPublicationPhotoArray = objPublicationPost.getJSONArray("album");

                                    for (int j = 0; j < objPublicationPhotoArray.length(); j++) {
                                        listStringArrayList.add(objPublicationPhotoArray.getJSONObject(j).getString("cover"));
                                    }

                                    allData.setPhotos(listStringArrayList);
                                }else{
                                    allData.setPhotos(new ArrayList<>());
                                    allData.setCoverLink(objPublicationPost.getString("cover"));
                                }
                                allData.setCover(true);
                            }else{
                                allData.setCover(false);
                                allData.setPhotos(new ArrayList<>());
                                allData.setCoverLink("");
                            }

                            AllArticlePost articleData = new AllArticlePost();
                            ArrayList<AllArticlePost> allArticlePosts = new ArrayList<>();

                            if(objPublicationPost.has("article")){
                                if(objPublicationPost.getBoolean("isArticle")){
                                    JSONObject objArticle = objPublicationPost.getJSONObject("article");

                                    if(objArticle.has("externalLink")){
                                        articleData.setExternalLink(objArticle.getBoolean("externalLink"));
                                    }else{
                                        articleData.setExternalLink(false);
                                    }

                                    if(objArticle.has("linkExternal")){
                                        articleData.setLinkExternal(objArticle.getString("linkExternal"));
                                    }else{
                                        articleData.setLinkExternal("");
                                    }

                                    if(objArticle.has("titleArticle")){
                                        articleData.setTitleArticle(objArticle.getString("titleArticle"));
                                    }else{
                                        articleData.setTitleArticle("");
                                    }

                                    if(objArticle.has("descArticle")){
                                        articleData.setDescArticle(objArticle.getString("descArticle"));
                                    }else{
                                        articleData.setDescArticle("");
                                    }

                                    if(objArticle.has("coverArticle")){
                                        articleData.setCoverArticle(objArticle.getString("coverArticle"));
                                    }else{
                                        articleData.setCoverArticle("");
                                    }

                                    if(objArticle.has("idPost")){
                                        articleData.setIdPost(objArticle.getString("idPost"));
                                    }else{
                                        articleData.setIdPost("");
                                    }

                                    if(objArticle.has("blog")){
                                        articleData.setBlog(objArticle.getString("blog"));
                                    }else{
                                        articleData.setBlog("");
                                    }

                                    if(objArticle.has("tokenBlog")){
                                        articleData.setTokenBlog(objArticle.getString("tokenBlog"));
                                    }else{
                                        articleData.setTokenBlog("");
                                    }

                                }else{
                                    articleData.setTitleArticle("");
                                    articleData.setDescArticle("");
                                    articleData.setCoverArticle("");
                                    articleData.setIdPost("");
                                    articleData.setBlog("");
                                    articleData.setTokenBlog("");
                                    articleData.setLinkExternal("");
                                    articleData.setExternalLink(false);
                                }

                                allArticlePosts.add(articleData);

                                allData.setArticlePosts(allArticlePosts);

                            }

                            // Appends to allFeedArrayList, the list this page's adapter was built
                            // with in getData.
                            allFeedArrayList.add(allData);

                        }

                        // notifyDataSetChanged rebinds every row, not only the appended range.
                        feedAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        // loadingMore was already cleared above. Posts parsed before the failure
                        // stay in the list, but the adapter is not notified of them here.
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // The flag is cleared only for the current sequence; a failure from a replaced
                    // sequence leaves the new one's state alone.
                    if (pageList == allFeedArrayList) loadingMore = false;
                })
        {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError
            {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }
        };

        feedRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Runs each time the fragment returns to the foreground, for example after
     * NotificationsActivity closes, so the status bar color and the badge are re-applied.
     */
    @Override
    public void onResume() {
        super.onResume();

        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.colorApp));

        // A new PerfilDAO is made here rather than reusing the local one from init, which is out
        // of scope.
        PerfilDAO perfilDAO = new PerfilDAO(context);

        isNotification = view.findViewById(R.id.isNotification);
        // Reset to hidden first, so the badge only reappears when the checks below find a
        // logged-in user with a count above zero.
        isNotification.setVisibility(View.GONE);

        if(perfilDAO.checkUserLogin()){
            if(perfilDAO.getUser().get(0).getNumNotification() > 0){
                isNotification.setVisibility(View.VISIBLE);
            }else{
                isNotification.setVisibility(View.GONE);
            }
        }else{
            isNotification.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a post type to its edit screen: resenha to EditTextoActivity, photo to
     * EditCoverActivity and comment to EditFeedActivity. Any other type does nothing. The position
     * travels with the intent so resultActivityEdit can replace that row.
     */
    @Override
    public void onItemEdit(String type, int position, AllFeed allFeed) {
        if(type.equals("resenha")){
            Intent intentEditPub = new Intent(context, EditTextoActivity.class);
            intentEditPub.putExtra("post", allFeed);
            intentEditPub.putExtra("position", position);
            resultActivityEdit.launch(intentEditPub);
        }else if(type.equals("photo")){
            Intent intentEditPub = new Intent(context, EditCoverActivity.class);
            intentEditPub.putExtra("post", allFeed);
            intentEditPub.putExtra("position", position);
            resultActivityEdit.launch(intentEditPub);
        }else if(type.equals("comment")){
            Intent intentEditPub = new Intent(context, EditFeedActivity.class);
            intentEditPub.putExtra("post", allFeed);
            intentEditPub.putExtra("position", position);
            // Only the comment editor gets the type "feed" marker and a localized title; the other
            // two editors get just the post and the position.
            intentEditPub.putExtra("type", "feed");
            intentEditPub.putExtra("title", getResources().getString(R.string.edit_pub));
            resultActivityEdit.launch(intentEditPub);
        }
    }
}
