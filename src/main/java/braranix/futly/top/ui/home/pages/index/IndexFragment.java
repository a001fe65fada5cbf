/*
 * Builds the home screen: a games carousel, a championship table, a short video strip and a paged
 * news feed, each filled from JSON fetched over HTTP. Loading is a chain of requests, started a
 * short delay after the view is set up. getNameTabelas calls getJogosAndTables, which calls
 * getSocial, which calls getNews, and each step calls the next after success, a parse failure or a
 * network error, so one broken source does not stop the rest. The championship lists filled by the
 * first step are read by index in later steps and by the selection dialog. Only getNews decides
 * whether the whole page or the error layout is finally shown. Scrolling to the bottom appends
 * more news through a cursor, and picking another championship reloads just the table.
 */
package braranix.futly.top.ui.home.pages.index;

import static android.content.Context.MODE_PRIVATE;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.HomeShortsAdapter;
import braranix.futly.top.Adapters.home.JogosAdapter;
import braranix.futly.top.Adapters.home.NewsDestaqueAdapter;
import braranix.futly.top.Adapters.home.NewsTypeOneAdapter;
import braranix.futly.top.Adapters.home.TabelasAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllConfrontosTabela;
import braranix.futly.top.Models.AllJogos;
import braranix.futly.top.Models.AllNews;
import braranix.futly.top.Models.AllTabelas;
import braranix.futly.top.Models.Perfil.AllMyShorts;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Models.TabelaConfrontos;
import braranix.futly.top.Models.TabelaPontosCorridos;
import braranix.futly.top.R;
import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.functions.LanguageManager;

/**
 * Most fields are written by one request callback and read by later ones or by listeners. The four
 * allTabelas string lists are kept in parallel: position i in each list describes the same
 * championship.
 */
public class IndexFragment extends Fragment {

    /**
     * Profile token sent as the x-access-token header of the video request; an empty string when
     * nobody is logged in.
     */
    private  String token;
    public  View view;
    private List<AllPerfil> user;
    private ProgressBar progressBar;
    private HomeShortsAdapter shortsAdapter;
    private TabelasAdapter tabelasAdapter;
    private JogosAdapter jogosAdapter;
    private NewsTypeOneAdapter newsAdapter;
    private NewsDestaqueAdapter nDestaqueAdapter;
    private SwipeRefreshLayout refreshLayout;

    public Context context;
    /**
     * Championship key sent to the preview request. getNameTabelas sets it to the first
     * championship URL, or to empty when there is none.
     */
    public String campeonato = "";
    private SharedPreferences sharedPreferences;
    private SharedPreferences SharePrefsLang;
    /**
     * Filled by getNameTabelas and shown as the choices of the championship dialog. It is null
     * until that request's callback has run once.
     */
    private ArrayList<String> allTabelasTitleList;
    private ArrayList<String> allTabelasTitleCompleteList;
    /**
     * Championship keys, read by index: index 0 by getJogosAndTables and the chosen index by
     * getNewTabela.
     */
    private ArrayList<String> allTabelasUrlList;
    private ArrayList<String> allTabelasTypeList;
    private ArrayList<AllMyShorts> allShortsList;

    private ArrayList<AllTabelas> allTabelasList;
    private ArrayList<AllConfrontosTabela> allMataMataJogosList;
    private ArrayList<TabelaConfrontos> allMataMataList;
    private ArrayList<TabelaPontosCorridos> allDadosTabelaList;
    private ArrayList<AllJogos> allJogosList;
    private ArrayList<AllNews> allPostsList;
    private ArrayList<AllNews> destaquePostsList;
    private LinearLayout btn_verif_intern;
    /**
     * Position currently checked in the championship dialog, kept across dialog openings. It
     * starts at 0, the first championship.
     */
    private int indexTabela = 0;
    private RecyclerView recyclerViewAllPosts;
    private RecyclerView recyclerViewTabelas;
    private ImageView changeTabela;
    private LinearLayout layoutAll, layoutError, layoutLoading, layoutJogosHome, layoutTablesHome, layoutNewsHome, layoutNewsDestaqueHome, layoutNotData, layoutAllViewVideos, layoutAd;
    public LinearLayout linearNewsJogo1, linearNewsJogo2;
    public ImageView coverNewsJogo1, coverNewsJogo2;
    public TextView txtTitleNewsJogo1, txtTitleNewsJogo2;
    public RecyclerView videosViewRV;
    public ViewPager2 viewPagerNews, viewPagerJogos;
    private NestedScrollView nestedScrollView;
    /**
     * Id of the last post received. getPlusNews sends it as lastId to ask for the posts after it.
     */
    private String lastIdPost;
    private LinearLayout layoutVideosDestaqueHome;
    /**
     * Used as scratch space while each knockout confrontation's score string is built. They are
     * overwritten for every confrontation.
     */
    public String penaltiPlacarVisitante;
    public String penaltiPlacarMandante;
    public String placarVisitante;
    public String placarMandante;
    private AdView mAdView;
    /**
     * Read once, when the fragment is constructed, so a later change to ApiServices.showAd does
     * not affect this instance.
     */
    private Boolean isAdView = ApiServices.showAd;
    /**
     * True while the last page of news came back full (exactly 12 posts), meaning more pages may
     * exist. The scroll listener only pages while it is set.
     */
    private boolean isloadding = true;
    /**
     * True while a next-page request is in flight. It stops the scroll listener from firing
     * duplicate requests for the same cursor.
     */
    private boolean loadingPlus;

    /**
     * Every request in this fragment is added through this object, which is constructed with the
     * fragment itself.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in a field because init and the click listeners look up every
        // child view through it.
        view = inflater.inflate(R.layout.fragment_index, container, false);

        PerfilDAO GerenciaPerfil = new PerfilDAO(getContext());
        // The first stored profile supplies the token. A logged-out user gets an empty token,
        // which getSocial still sends as its header value.
        if(GerenciaPerfil.checkUserLogin()){
             user = GerenciaPerfil.getUser();
             token = user.get(0).getToken();
        } else token ="";

        init();


        return view;
    }

    public void init(){

        // Asks once per screen creation, with request code 1, when notification permission is
        // denied. The result is not handled here, and loading goes on either way.
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_DENIED)
        {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    1);
        }


        // The stored language is applied before any string resource is read, so the dialog title
        // and button labels come out in that language.
        LanguageManager languageManager = new LanguageManager(getContext());
        languageManager.UpdateResource(languageManager.GetLang());

        // Captured once and reused by the request callbacks and the dialog to build the queue,
        // read preferences and resolve colors.
        context = getContext();
        sharedPreferences = context.getSharedPreferences("appInfo",MODE_PRIVATE);
        SharePrefsLang = context.getSharedPreferences("LANG",MODE_PRIVATE);

        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        layoutLoading = view.findViewById(R.id.layoutLoading);
        layoutAd = view.findViewById(R.id.layoutAd);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);

        layoutAllViewVideos = view.findViewById(R.id.layoutAllViewVideos);
        layoutAllViewVideos.setVisibility(View.GONE);
        // Initial state: only the loading layout is visible. Each content section stays hidden
        // until its own request fills it.
        layoutLoading.setVisibility(View.VISIBLE);
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutJogosHome = view.findViewById(R.id.layoutJogosHome);
        layoutNewsDestaqueHome = view.findViewById(R.id.layoutNewsDestaqueHome);
        layoutTablesHome = view.findViewById(R.id.layoutTablesHome);
        layoutNewsHome = view.findViewById(R.id.layoutNewsHome);
        layoutJogosHome.setVisibility(View.GONE);
        layoutNewsDestaqueHome.setVisibility(View.GONE);
        layoutTablesHome.setVisibility(View.GONE);
        layoutNewsHome.setVisibility(View.GONE);

        linearNewsJogo1 = view.findViewById(R.id.linearNewsJogo1);
        coverNewsJogo1 = view.findViewById(R.id.coverNewsJogo1);
        txtTitleNewsJogo1 = view.findViewById(R.id.txtTitleNewsJogo1);


        linearNewsJogo2 = view.findViewById(R.id.linearNewsJogo2);
        coverNewsJogo2 = view.findViewById(R.id.coverNewsJogo2);
        txtTitleNewsJogo2 = view.findViewById(R.id.txtTitleNewsJogo2);

        // Both news cards start hidden. getJogosAndTables shows at most one of them, depending on
        // the second game's article title.
        linearNewsJogo1.setVisibility(View.GONE);
        linearNewsJogo2.setVisibility(View.GONE);


        recyclerViewTabelas = view.findViewById(R.id.recyclerViewAllTabelas);
        // Nested scrolling is turned off because the list sits inside the NestedScrollView. The
        // outer scroll view then moves the whole page, and its scroll listener can detect the
        // bottom for paging.
        recyclerViewTabelas.setNestedScrollingEnabled(false);
        recyclerViewTabelas.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerViewAllPosts = view.findViewById(R.id.recyclerViewAllPosts);
        recyclerViewAllPosts.setNestedScrollingEnabled(false);
        recyclerViewAllPosts.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));


        videosViewRV = view.findViewById(R.id.videosViewRV);
        videosViewRV.setNestedScrollingEnabled(false);
        // The video strip scrolls horizontally while the page itself scrolls vertically.
        videosViewRV.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        changeTabela = view.findViewById(R.id.changeTabela);
        // Opens a single-choice dialog over the championship names. Choosing one stores its
        // position and reloads only the table for it.
        changeTabela.setOnClickListener(view ->{
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle(context.getString(R.string.title_select_camp));

            // The titles list is turned into an array for the dialog, with indexTabela as the item
            // checked when it opens.
            alertDialogBuilder.setSingleChoiceItems(allTabelasTitleList.toArray(new String[allTabelasTitleList.size()]), indexTabela, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    indexTabela = which;
                    getNewTabela(indexTabela);

                    // The dialog is dismissed after the new table request is queued. The table
                    // itself changes only when that response arrives.
                    dialog.dismiss();
                }
            });

            // Cancel uses an empty listener, so closing the dialog leaves indexTabela and the
            // table as they were.
            alertDialogBuilder.setNegativeButton(context.getString(R.string.btn1opt4), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

            // Dialog buttons only exist after show(), so they are recolored after it.
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color.colorTextJogo));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color.colorTextJogo));
        });

        mAdView = view.findViewById(R.id.adView);

        viewPagerNews = view.findViewById(R.id.postagensDestaque);
        // Turning off padding and child clipping lets the neighboring pages show at the edges of
        // the current page.
        viewPagerNews.setClipToPadding(false);
        viewPagerNews.setClipChildren(false);
        viewPagerNews.setOffscreenPageLimit(3);
        ((RecyclerView) viewPagerNews.getChildAt(0)).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // The pages are spaced by a 10 px margin and scaled vertically by their distance from the
        // center. With r = 1 - |position|, the centered page (position 0) has scaleY 1.0, a page
        // halfway out (±0.5) has 0.925 and a neighbor (±1) has 0.85.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(10));
        transformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);
            }
        });
        viewPagerNews.setPageTransformer(transformer);

        viewPagerJogos = view.findViewById(R.id.jogosDestaque);
        viewPagerJogos.setClipToPadding(false);
        viewPagerJogos.setClipChildren(false);
        // The same transformer instance is shared by both carousels, so they look alike.
        viewPagerJogos.setOffscreenPageLimit(2);
        ((RecyclerView) viewPagerJogos.getChildAt(0)).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        viewPagerJogos.setPageTransformer(transformer);

        nestedScrollView = view.findViewById(R.id.scrollIndexPage);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page of news once the bottom is reached
                if (scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() ) ) {
                    // A page is requested only when the last page was full and no page request is
                    // already running.
                    if(isloadding && !loadingPlus) getPlusNews();
                }
            }
        });

        layoutVideosDestaqueHome = view.findViewById(R.id.layoutVideosDestaqueHome);
        layoutVideosDestaqueHome.setVisibility(View.GONE);
        progressBar = view.findViewById(R.id.progressBarPageIndex);
        // The progress bar is shown only while getPlusNews is loading a page.
        progressBar.setVisibility(View.GONE);



        // Retry, offered from the error and empty layouts: the screen returns to its loading state
        // and the whole request chain runs again from the first step.
        btn_verif_intern.setOnClickListener(view ->{
            layoutLoading.setVisibility(View.VISIBLE);
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);

            linearNewsJogo1.setVisibility(View.GONE);
            linearNewsJogo2.setVisibility(View.GONE);

            getNameTabelas();

        });

        refreshLayout = view.findViewById(R.id.swipePage);
        // Pull-to-refresh reruns the whole chain. getNameTabelas stops the spinner right away, and
        // the loading layout stands in for it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                layoutLoading.setVisibility(View.VISIBLE);
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);

                linearNewsJogo1.setVisibility(View.GONE);
                linearNewsJogo2.setVisibility(View.GONE);

                getNameTabelas();
            }
        });

        // The ad is requested in parallel with the data chain and does not wait for it.
        getLoadAD();

        // The first load starts 250 ms after init, on the main thread, so the chain's callbacks
        // can update views directly.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getNameTabelas();
            }
        }, 250);

    }





    /**
     * Step one of the chain. It reads the team record to sync notification topics and to collect
     * the team's championships, then hands off to getJogosAndTables.
     */
    public void getNameTabelas() {

        refreshLayout.setRefreshing(false);
        // All four lists are recreated before the request is sent. A response therefore never
        // mixes with an earlier load's championships, and the lists stay empty if the request
        // fails.
        allTabelasTitleList = new ArrayList<>();
        allTabelasTitleCompleteList = new ArrayList<>();
        allTabelasUrlList = new ArrayList<>();
        allTabelasTypeList = new ArrayList<>();

        // The base URL and the team id both come from the appInfo preferences. If either is
        // missing, the request goes to a URL built from empty strings.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "")+"/times/"+sharedPreferences.getString("idTimeApi",""),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            JSONObject jsonObjectResults= new JSONObject(jsonObject.getString("time"));

                            // Each entry in "others" is a notification topic keyed by its _id. A
                            // stored flag of false unsubscribes from it, and an id with no stored
                            // flag defaults to true and is subscribed.
                            if(jsonObjectResults.has("others")) {
                                JSONArray jsonArray = new JSONArray(jsonObjectResults.getString("others"));
                                for (int h = 0; h < jsonArray.length(); h++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(h);
                                    SharedPreferences sp = context.getSharedPreferences("categorysNotification", MODE_PRIVATE);
                                    if (sp.getBoolean(jsonObject1.getString("_id"), true)) {
                                        FirebaseMessaging.getInstance().subscribeToTopic(jsonObject1.getString("_id"));
                                    } else {
                                        FirebaseMessaging.getInstance().unsubscribeFromTopic(jsonObject1.getString("_id"));
                                    }
                                }
                            }
                            // "campeonatos" is required, so a missing key throws and jumps to the
                            // catch. Each championship adds its name, url and type to the parallel
                            // lists at the same index.
                            JSONArray jsonArray = new JSONArray(jsonObjectResults.getString("campeonatos"));
                            for (int h = 0; h < jsonArray.length(); h++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(h);
                                allTabelasTitleList.add(jsonObject1.getString("name"));
                                allTabelasTitleCompleteList.add(jsonObject1.getString("name"));
                                allTabelasUrlList.add(jsonObject1.getString("url"));
                                allTabelasTypeList.add(jsonObject1.getString("type"));
                            }
                            // The first championship becomes the one previewed. With none,
                            // campeonato is empty, and getJogosAndTables skips the table.
                            if(allTabelasUrlList.size()>0) campeonato = allTabelasUrlList.get(0);
                            else campeonato = "";
                            getJogosAndTables();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            layoutLoading.setVisibility(View.GONE);
                            getJogosAndTables();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error still moves on to the next step, so games, videos and news can
                // load without the championship list.
                error.printStackTrace();
                layoutLoading.setVisibility(View.GONE);
                getJogosAndTables();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The sports API is authorized with the stored tokenApi after "Basic ". The same
                // headers are built for the preview and getNewTabela requests.
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }

    /**
     * Case-insensitive substring test. For example, "Jogo AO VIVO agora" contains "ao vivo" and
     * returns true.
     */
    private static boolean verificarPalavra(String mensagem, String palavra) {
        return mensagem.toLowerCase().contains(palavra.toLowerCase());
    }

    /**
     * Loads the preview of the championship in campeonato, in the stored language ("pt" by
     * default). It fills the games carousel, then either the knockout phase or the points table.
     * getSocial is called exactly once on every path: at the end of the knockout branch before its
     * return, at the end of the table branch, when there is no championship, in the catch and in
     * the error listener.
     */
    public void getJogosAndTables() {

        // Both lists are new, so the adapters built below never share lists with an earlier load.
        allTabelasList = new ArrayList<>();
        allJogosList = new ArrayList<>();
        // The preview is asked for the current campeonato. The language parameter falls back to
        // "pt" when the LANG preference has none stored.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "")+"/times/"+sharedPreferences.getString("idTimeApi","")+"/preview?campeonato="+campeonato+"&language="+SharePrefsLang.getString("lang", "pt"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONArray jsonArray;
                        JSONArray faseTables;
                        JSONArray jsonArray1;
                        JSONObject jsonObjectTeam;
                        JSONObject jsonObjectChampionship;
                        JSONObject jsonObjectStadium;
                        JSONObject jsonObject, jsonObjectTimeA, jsonObjectTimeB, jsonObjectDates;
                        AllJogos jogosModel;
                        try {
                            // Keep only the JSON object part of the response
                            String paramsJson = response.substring(response.indexOf("{"), response.lastIndexOf("}")+1);
                            JSONObject jsonObject1 = new JSONObject(paramsJson);

                            jsonArray1 = new JSONArray(jsonObject1.getString("jogos"));

                            // The news card depends only on the second game (index 1). With zero
                            // or one games this block is skipped, and the cards keep the hidden
                            // state set before the chain started.
                            if(jsonArray1.length()>1) {

                                JSONObject jsonObjectTemp = jsonArray1.getJSONObject(1);
                                if (jsonObjectTemp.has("article")) {
                                    JSONObject article = new JSONObject(jsonObjectTemp.getString("article"));
                                    // A title containing "ao vivo" fills card 1 and hides card 2.
                                    // Any other title fills card 2 and hides card 1.
                                    if (verificarPalavra(article.getString("title"), "ao vivo")) {
                                        txtTitleNewsJogo1.setText(article.getString("title"));
                                        // An empty cover string loads the bundled default cover
                                        // instead of calling Picasso with an empty path.
                                        if(article.getString("cover").isEmpty()) {
                                            Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(coverNewsJogo1);
                                        }else{
                                            // A cover URL that fails to load is replaced by the
                                            // default cover in the error callback.
                                            Picasso.get().load(article.getString("cover")).centerCrop().fit().into(coverNewsJogo1, new Callback() {
                                                @Override
                                                public void onSuccess() {

                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(coverNewsJogo1);
                                                }
                                            });
                                        }
                                        // The link is captured for the click listener. An empty
                                        // link makes the tap do nothing; otherwise the link opens
                                        // with ACTION_VIEW.
                                        String link = article.getString("link");
                                        linearNewsJogo1.setOnClickListener(view ->{
                                            if(!link.isEmpty()) {
                                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                                getContext().startActivity(intent);
                                            }
                                        });

                                        linearNewsJogo1.setVisibility(View.VISIBLE);
                                        linearNewsJogo2.setVisibility(View.GONE);

                                    } else {
                                        linearNewsJogo1.setVisibility(View.GONE);
                                        linearNewsJogo2.setVisibility(View.VISIBLE);
                                        txtTitleNewsJogo2.setText(article.getString("title"));
                                        if(article.getString("cover").isEmpty()) {
                                            Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(coverNewsJogo2);
                                        }else{
                                            Picasso.get().load(article.getString("cover")).centerCrop().fit().into(coverNewsJogo2, new Callback() {
                                                @Override
                                                public void onSuccess() {

                                                }
                                                @Override
                                                public void onError(Exception e) {
                                                    Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(coverNewsJogo2);
                                                }
                                            });
                                        }
                                        String link = article.getString("link");
                                        linearNewsJogo2.setOnClickListener(view ->{
                                            if(!link.isEmpty()) {
                                                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                                getContext().startActivity(intent);
                                            }
                                        });
                                    }

                                } else {
                                    // The second game has no article, so both cards are hidden.
                                    linearNewsJogo1.setVisibility(View.GONE);
                                    linearNewsJogo2.setVisibility(View.GONE);
                                }
                            }

                            // Each game becomes an AllJogos. Any missing required key (_id,
                            // time_a, time_b, date, campeonato, estadio, date_confront) throws out
                            // of the whole loop into the catch, which hides the games and the
                            // tables.
                            for(int i=0; i<jsonArray1.length(); i++) {

                                jsonObject = jsonArray1.getJSONObject(i);

                                jogosModel = new AllJogos();
                                jogosModel.set_id(jsonObject.getString("_id"));

                                // A game without an article gets empty news fields, so the adapter
                                // receives empty strings rather than missing values.
                                if(jsonObject.has("article")) {
                                    JSONObject jsonObjectArticle = new JSONObject(jsonObject.getString("article"));
                                    jogosModel.setLogo_news(jsonObjectArticle.getString("cover"));
                                    jogosModel.setTitle_news(jsonObjectArticle.getString("title"));
                                    jogosModel.setUrl_temp(jsonObjectArticle.getString("link"));
                                } else {
                                    jogosModel.setLogo_news("");
                                    jogosModel.setTitle_news("");
                                    jogosModel.setUrl_temp("");
                                }
                                // Team names and logos come from nested objects. The logo is the
                                // "original" size in the team's avatar.
                                jsonObjectTimeA = new JSONObject(jsonObject.getString("time_a"));
                                jogosModel.setNometime1(jsonObjectTimeA.getString("name"));
                                jogosModel.setNometime1abrev(jsonObjectTimeA.getString("short_name"));
                                jsonObjectTeam = new JSONObject(jsonObjectTimeA.getString("avatar"));
                                jogosModel.setLogotime1(jsonObjectTeam.getString("original"));

                                jsonObjectTimeB = new JSONObject(jsonObject.getString("time_b"));
                                jogosModel.setNometime2(jsonObjectTimeB.getString("name"));
                                jogosModel.setNometime2abrev(jsonObjectTimeB.getString("short_name"));
                                jsonObjectTeam = new JSONObject(jsonObjectTimeB.getString("avatar"));
                                jogosModel.setLogotime2(jsonObjectTeam.getString("original"));

                                if(jsonObject.has("cover")) {
                                    jogosModel.setCapaShare(jsonObject.getString("cover"));
                                } else {
                                    jogosModel.setCapaShare("");
                                }

                                jogosModel.setHorario(jsonObject.getString("date"));
                                // Three score states are kept apart. A present score keeps its
                                // text, a present JSON null becomes "0", and a missing key becomes
                                // "". For example, {"PlacarMandante": null} yields "0", while a
                                // game with no such key yields "".
                                if(jsonObject.has("PlacarMandante")) {
                                    if(!jsonObject.getString("PlacarMandante").equals("null")) {
                                        jogosModel.setPlacarTime1(jsonObject.getString("PlacarMandante"));
                                    } else {
                                        jogosModel.setPlacarTime1("0");
                                    }
                                } else {
                                    jogosModel.setPlacarTime1("");
                                }
                                if(jsonObject.has("PlacarVisitante")) {
                                    if(!jsonObject.getString("PlacarVisitante").equals("null")) {
                                        jogosModel.setPlacarTime2(jsonObject.getString("PlacarVisitante"));
                                    } else {
                                        jogosModel.setPlacarTime2("0");
                                    }
                                } else {
                                    jogosModel.setPlacarTime2("");
                                }

                                // Penalty scores keep their text when present, including a JSON
                                // null read as the text "null", and are empty otherwise.
                                if(jsonObject.has("PenaltiPlacarMandante")) {
                                    jogosModel.setPlacarPenaltiTime1(jsonObject.getString("PenaltiPlacarMandante"));
                                } else {
                                    jogosModel.setPlacarPenaltiTime1("");
                                }
                                if(jsonObject.has("PenaltiPlacarVisitante")) {
                                    jogosModel.setPlacarPenaltiTime2(jsonObject.getString("PenaltiPlacarVisitante"));
                                } else {
                                    jogosModel.setPlacarPenaltiTime2("");
                                }

                                // The status, minutes and statusCode fields are optional and
                                // default to empty strings. start defaults to false.
                                if(jsonObject.has("status")) {
                                    jogosModel.setModo(jsonObject.getString("status"));
                                } else {
                                    jogosModel.setModo("");
                                }


                                jsonObjectChampionship = new JSONObject(jsonObject.getString("campeonato"));
                                jogosModel.setCampeonato(jsonObjectChampionship.getString("name"));

                                jsonObjectStadium = new JSONObject(jsonObject.getString("estadio"));
                                jogosModel.setLocal(jsonObjectStadium.getString("name"));

                                // The stadium's cover, in its "original" size, becomes the game's
                                // picture.
                                jsonObjectTeam = new JSONObject(jsonObjectStadium.getString("cover"));
                                jogosModel.setCapa(jsonObjectTeam.getString("original"));

                                jsonObjectDates = new JSONObject(jsonObject.getString("date_confront"));
                                jogosModel.setJogoDate(jsonObjectDates.getString("date"));

                                if(jsonObject.has("minutos")) {
                                    jogosModel.setMinutos(jsonObject.getString("minutos"));
                                } else {
                                    jogosModel.setMinutos("");
                                }
                                if(jsonObject.has("statusCode")) {
                                    jogosModel.setStatusCode(jsonObject.getString("statusCode"));
                                } else {
                                    jogosModel.setStatusCode("");
                                }
                                if(jsonObject.has("start")) {
                                    jogosModel.setStart(jsonObject.getBoolean("start"));
                                } else {
                                    jogosModel.setStart(false);
                                }
                               allJogosList.add(jogosModel);
                            }

                            // A new adapter is set on every load instead of updating the old one,
                            // because allJogosList is itself a new list.
                            jogosAdapter = new JogosAdapter(getContext(), allJogosList);
                            viewPagerJogos.setAdapter(jogosAdapter);
                            // The carousel opens at position 1, the same game whose article
                            // decided the news card above.
                            viewPagerJogos.setCurrentItem(1, false);
                            layoutJogosHome.setVisibility(View.VISIBLE);

                            // Without a championship there is no table to describe.
                            if(allTabelasUrlList.isEmpty()) {
                                layoutTablesHome.setVisibility(View.GONE);
                                getSocial();
                                return;
                            }

                            // A knockout phase is used only when the response has a "fase" entry
                            // that also contains "jogos". A fase without jogos falls through to
                            // the points table below, which then needs "table" to be present.
                            if(jsonObject1.has("fase") && jsonObject1.getString("fase") != "null") {
                                JSONObject jsonObjectTables = jsonObject1.getJSONObject("fase");

                                // The preview always describes the first championship, so the
                                // model reads index 0 of the parallel lists. These lists are not
                                // empty here because of the check above.
                                AllTabelas tabelasModel = new AllTabelas();
                                tabelasModel.set_id(allTabelasUrlList.get(0));
                                tabelasModel.setType("matamata");
                                tabelasModel.setType2(allTabelasTypeList.get(0));
                                tabelasModel.setTitle(allTabelasTitleCompleteList.get(0));
                                if(jsonObjectTables.has("jogos")) {
                                    allMataMataList = new ArrayList<>();
                                    // Only one phase is built: its name, and one
                                    // AllConfrontosTabela for each confrontation in its jogos.
                                    TabelaConfrontos tabelaConfrontos = new TabelaConfrontos();
                                    tabelaConfrontos.setFase(jsonObjectTables.getString("name"));
                                    faseTables = new JSONArray(jsonObjectTables.getString("jogos"));
                                    allMataMataJogosList = new ArrayList<>();
                                    for (int k = 0; k < faseTables.length(); k++) {
                                        JSONObject jsonObjectConfrontosTables = faseTables.getJSONObject(k);
                                        AllConfrontosTabela confrontosModalTable = new AllConfrontosTabela();
                                        // Date, hours, stadium name and both teams are required
                                        // for each confrontation. A missing one throws, and the
                                        // catch hides the tables.
                                        jsonObjectDates = new JSONObject(jsonObjectConfrontosTables.getString("date_confront"));
                                        confrontosModalTable.setDate(jsonObjectDates.getString("date"));
                                        confrontosModalTable.setHorario(jsonObjectDates.getString("hours"));

                                        jsonObjectStadium = new JSONObject(jsonObjectConfrontosTables.getString("estadio"));
                                        confrontosModalTable.setLocal(jsonObjectStadium.getString("name"));


                                        // A confrontation with structured scores has its score
                                        // text built from the separate fields. Without
                                        // PlacarMandante, the ready-made "placar" string from the
                                        // response is used as it is.
                                        if(jsonObjectConfrontosTables.has("PlacarMandante")) {
                                            if(jsonObjectConfrontosTables.has("PlacarMandante")){
                                                if(!jsonObjectConfrontosTables.getString("PlacarMandante").equals("null")) {
                                                    placarMandante = jsonObjectConfrontosTables.getString("PlacarMandante");
                                                } else {
                                                    placarMandante = "0";
                                                }
                                            } else {
                                                placarMandante = "0";
                                            }
                                            if(jsonObjectConfrontosTables.has("PlacarVisitante")) {
                                                if(!jsonObjectConfrontosTables.getString("PlacarVisitante").equals("null")) {
                                                    placarVisitante = jsonObjectConfrontosTables.getString("PlacarVisitante");
                                                } else {
                                                    placarVisitante = "0";
                                                }
                                            } else {
                                                placarVisitante = "0";
                                            }

                                            if(jsonObjectConfrontosTables.has("PenaltiPlacarMandante")) {
                                                if(!jsonObjectConfrontosTables.getString("PenaltiPlacarMandante").equals("null")) {
                                                    penaltiPlacarMandante = jsonObjectConfrontosTables.getString("PenaltiPlacarMandante");
                                                } else {
                                                    penaltiPlacarMandante = "";
                                                }
                                            } else {
                                                penaltiPlacarMandante = "";
                                            }
                                            if(jsonObjectConfrontosTables.has("PenaltiPlacarVisitante")) {
                                                if(!jsonObjectConfrontosTables.getString("PenaltiPlacarVisitante").equals("null")) {
                                                    penaltiPlacarVisitante = jsonObjectConfrontosTables.getString("PenaltiPlacarVisitante");
                                                } else {
                                                    penaltiPlacarVisitante = "";
                                                }
                                            } else {
                                                penaltiPlacarVisitante = "";
                                            }

                                            // Penalties are shown only when both penalty values
                                            // are non-empty. Scores 1 and 1 give "1 x 1"; adding
                                            // penalties 4 and 3 gives "1 (4x3) 1".
                                            if(penaltiPlacarMandante.equals("") || penaltiPlacarVisitante.equals("")) {
                                                confrontosModalTable.setPlacar(placarMandante+" x "+placarVisitante);
                                            } else {
                                                confrontosModalTable.setPlacar(placarMandante+" ("+penaltiPlacarMandante+"x"+penaltiPlacarVisitante+") "+placarVisitante);
                                            }

                                        } else {
                                            confrontosModalTable.setPlacar(jsonObjectConfrontosTables.getString("placar"));
                                        }

                                        jsonObjectTimeA = new JSONObject(jsonObjectConfrontosTables.getString("time_a"));
                                        confrontosModalTable.setNomeTime1(jsonObjectTimeA.getString("short_name"));
                                        jsonObjectTeam = new JSONObject(jsonObjectTimeA.getString("avatar"));
                                        confrontosModalTable.setLogoTime1(jsonObjectTeam.getString("original"));

                                        jsonObjectTimeB = new JSONObject(jsonObjectConfrontosTables.getString("time_b"));
                                        confrontosModalTable.setNomeTime2(jsonObjectTimeB.getString("short_name"));
                                        jsonObjectTeam = new JSONObject(jsonObjectTimeB.getString("avatar"));
                                        confrontosModalTable.setLogoTime2(jsonObjectTeam.getString("original"));

                                        allMataMataJogosList.add(confrontosModalTable);
                                    }

                                    // The phase is wrapped in a one-element list, and the table
                                    // model is the only item of the tables adapter.
                                    tabelaConfrontos.setJogos(allMataMataJogosList);
                                    allMataMataList.add(tabelaConfrontos);
                                    tabelasModel.setConfrontos(allMataMataList);
                                    allTabelasList.add(tabelasModel);

                                    tabelasAdapter = new TabelasAdapter(getContext(), allTabelasList);
                                    recyclerViewTabelas.setAdapter(tabelasAdapter);


                                    layoutTablesHome.setVisibility(View.VISIBLE);

                                    // The knockout branch calls the next step and returns here, so
                                    // the points-table code below does not run for it.
                                    getSocial();

                                    return;

                                }

                            }

                            // Points-table branch: "table" is required, and each row becomes a
                            // TabelaPontosCorridos tagged with the first championship's key, type
                            // and title.
                            jsonArray = new JSONArray(jsonObject1.getString("table"));

                            AllTabelas tabelasModel = new AllTabelas();
                            tabelasModel.set_id(allTabelasUrlList.get(0));
                            tabelasModel.setType("pontoscorridos");
                            tabelasModel.setType2(allTabelasTypeList.get(0));
                            tabelasModel.setTitle(allTabelasTitleCompleteList.get(0));

                            allDadosTabelaList = new ArrayList<>();
                            for (int j = 0; j < jsonArray.length(); j++) {

                                JSONObject jsonObjectTables = jsonArray.getJSONObject(j);
                                TabelaPontosCorridos modelTables = new TabelaPontosCorridos();

                                modelTables.setIdTime(jsonObjectTables.getString("idTime"));
                                modelTables.setNomeTime(jsonObjectTables.getString("short_name"));
                                jsonObjectTeam = new JSONObject(jsonObjectTables.getString("avatar"));
                                // The small logo is optional. A team without it gets an empty logo
                                // string.
                                if(jsonObjectTeam.has("small")) {
                                    modelTables.setLogoTime(jsonObjectTeam.getString("small"));
                                } else {
                                    modelTables.setLogoTime("");
                                }

                                // Losses, draws, wins and points default to 0 when missing. getInt
                                // also throws if a value exists but is not numeric.
                                if(jsonObjectTables.has("d")) {
                                    modelTables.setDerrotaTimeOpc(jsonObjectTables.getInt("d"));
                                } else {
                                    modelTables.setDerrotaTimeOpc(0);
                                }
                                if(jsonObjectTables.has("e")) {
                                    modelTables.setEmpateTimeOpc(jsonObjectTables.getInt("e"));
                                } else {
                                    modelTables.setEmpateTimeOpc(0);
                                }
                                if(jsonObjectTables.has("v")) {
                                    modelTables.setVitoriaTimeOpc(jsonObjectTables.getInt("v"));
                                } else {
                                    modelTables.setVitoriaTimeOpc(0);
                                }
                                if(jsonObjectTables.has("pts")) {
                                    modelTables.setPontosTimeOpc(jsonObjectTables.getInt("pts"));
                                } else {
                                    modelTables.setPontosTimeOpc(0);
                                }
                                // The position is zero-padded to two characters: numberIndex 5
                                // becomes "05", while 12 stays "12". numberIndex is required.
                                if(String.valueOf(jsonObjectTables.getInt("numberIndex")).length() > 1) {
                                    modelTables.setPosicaoTimeOpc(String.valueOf(jsonObjectTables.getInt("numberIndex")));
                                } else {
                                    modelTables.setPosicaoTimeOpc("0"+jsonObjectTables.getInt("numberIndex"));
                                }

                                // Rows without colorLine get a neutral gray marker color.
                                if(jsonObjectTables.has("colorLine")) {
                                    modelTables.setColorPosition(jsonObjectTables.getString("colorLine"));
                                } else {
                                    modelTables.setColorPosition("#606060");
                                }

                                allDadosTabelaList.add(modelTables);
                            }

                            tabelasModel.setDadostabela(allDadosTabelaList);

                            allTabelasList.add(tabelasModel);

                            // A new adapter holds the single table model, replacing whatever table
                            // was shown before.
                            tabelasAdapter = new TabelasAdapter(getContext(), allTabelasList);
                            recyclerViewTabelas.setAdapter(tabelasAdapter);


                            layoutTablesHome.setVisibility(View.VISIBLE);

                            getSocial();

                        } catch (JSONException e) {
                            // Any parse failure hides both the games and the tables. The chain
                            // still goes on to the videos.
                            e.printStackTrace();
                            layoutLoading.setVisibility(View.GONE);
                            layoutJogosHome.setVisibility(View.GONE);
                            layoutTablesHome.setVisibility(View.GONE);
                            getSocial();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure is handled like a parse failure: both sections are hidden and
                // the chain continues.
                error.printStackTrace();
                layoutLoading.setVisibility(View.GONE);
                layoutJogosHome.setVisibility(View.GONE);
                layoutTablesHome.setVisibility(View.GONE);
                getSocial();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }

    /**
     * Step three of the chain. It fetches the latest short videos and shows up to five of them,
     * then always calls getNews.
     */
    public void getSocial() {
        allShortsList = new ArrayList<>();

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.videohub.example/v1/feed/videos/latest",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray jsonArray = new JSONArray(response);


                            JSONObject jsonObject;
                            // The strip is shown only when more than four videos arrive, and then
                            // exactly the first five are used. With 7 videos, items 0 to 4 are
                            // shown; with 4 the section stays hidden.
                            if(jsonArray.length()>4) {
                                for (int i = 0; i < 5; i++) {
                                    jsonObject = jsonArray.getJSONObject(i);
                                    AllMyShorts shortsModel = new AllMyShorts();
                                    shortsModel.setId(jsonObject.getString("_id"));
                                    shortsModel.setImageShort(jsonObject.getString("photoThumb"));
                                    shortsModel.setNumView(jsonObject.getInt("numViews"));
                                    allShortsList.add(shortsModel);
                                }
                                shortsAdapter = new HomeShortsAdapter(getContext(), allShortsList);
                                videosViewRV.setAdapter(shortsAdapter);
                                videosViewRV.setVisibility(View.VISIBLE);

                                layoutAllViewVideos.setVisibility(View.VISIBLE);
                                layoutVideosDestaqueHome.setVisibility(View.VISIBLE);

                            } else {
                                layoutAllViewVideos.setVisibility(View.GONE);
                            }

                            // Hands off to the news step whether or not the strip was shown.
                            getNews();

                        } catch (JSONException e) {
                            // A parse failure hides the strip and still loads news. The loading
                            // layout is hidden, but layoutAll stays hidden until getNews finishes.
                            e.printStackTrace();
                            layoutLoading.setVisibility(View.GONE);
                            layoutAllViewVideos.setVisibility(View.GONE);
                            getNews();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                layoutLoading.setVisibility(View.GONE);
                layoutAllViewVideos.setVisibility(View.GONE);
                getNews();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // This request uses the profile token instead of the stored API tokens, so a
                // logged-out user sends an empty value.
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }

    /**
     * Final step of the chain. It loads the first page of news, splits it into featured and
     * regular posts, sets the paging cursor and decides whether the page or the error layout is
     * shown.
     */
    public void getNews() {

        // The news list is replaced, not cleared. getPlusNews compares against this reference to
        // drop pages that were requested before the reload.
        allPostsList = new ArrayList<>();
        destaquePostsList = new ArrayList<>();
        // Clears any page load left over from before a refresh, so scrolling can request pages
        // again once the new first page arrives.
        loadingPlus = false;
        progressBar.setVisibility(View.GONE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("blog", "") + "/posts/category/" +sharedPreferences.getString("blogCategoryId", ""),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = new JSONArray(jsonObject.getString("posts"));

                            // A full page of 12 posts means more may follow, so paging stays
                            // enabled. Fewer than 12 turns it off until the next reload.
                            if(jsonArray.length()==12) isloadding = true;
                            else isloadding = false;

                            JSONObject jsonObjectNews;
                            // The featured carousel takes the first four posts and only gets an
                            // adapter when more than three arrive. For example, 12 posts put posts
                            // 0 to 3 in the carousel.
                            if(jsonArray.length()>3) {
                                for (int i = 0; i < 4; i++) {
                                    jsonObjectNews = jsonArray.getJSONObject(i);
                                    AllNews newsModel = new AllNews();
                                    newsModel.set_id(jsonObjectNews.getString("_id"));
                                    newsModel.setDate(jsonObjectNews.getString("date"));
                                    newsModel.setTitle(jsonObjectNews.getString("title"));
                                    newsModel.setDescription(jsonObjectNews.getString("description"));
                                    if(jsonObjectNews.has("cover")) {
                                        newsModel.setCover(jsonObjectNews.getString("cover"));
                                    } else {
                                        newsModel.setCover("");
                                    }
                                    newsModel.setLink(jsonObjectNews.getString("urlReal"));
                                    newsModel.setNumView(jsonObjectNews.getInt("numView"));
                                    if(jsonObjectNews.has("linkExternal")) {
                                        newsModel.setLinkExternal(jsonObjectNews.getString("linkExternal"));
                                    } else {
                                        newsModel.setLinkExternal("");
                                    }
                                    destaquePostsList.add(newsModel);
                                }

                                nDestaqueAdapter = new NewsDestaqueAdapter(getContext(), destaquePostsList, viewPagerNews);
                                viewPagerNews.setAdapter(nDestaqueAdapter);
                            }

                            layoutNewsDestaqueHome.setVisibility(View.VISIBLE);


                            // The same "posts" array is parsed again to fill the regular list.
                            JSONArray jArray = new JSONArray(jsonObject.getString("posts"));

                            // The cursor is the id of the last post on the page. An empty posts
                            // array makes this lookup throw, which goes to the catch and shows the
                            // error layout.
                            JSONObject jObj = jArray.getJSONObject(jArray.length()-1);
                            lastIdPost = jObj.getString("_id");

                            JSONObject jsonObjectPosts;
                            // The regular list starts after the featured posts when there were
                            // more than three. For example, 12 posts list posts 4 to 11, while 3
                            // posts list posts 0 to 2 and fill no carousel.
                            for (int j = jArray.length() > 3 ? 4 : 0; j < jArray.length(); j++) {
                                jsonObjectPosts = jArray.getJSONObject(j);
                                AllNews newsModel = new AllNews();
                                newsModel.set_id(jsonObjectPosts.getString("_id"));
                                newsModel.setDate(jsonObjectPosts.getString("date"));
                                newsModel.setTitle(jsonObjectPosts.getString("title"));
                                newsModel.setDescription(jsonObjectPosts.getString("description"));
                                if(jsonObjectPosts.has("cover")) {
                                    newsModel.setCover(jsonObjectPosts.getString("cover"));
                                } else {
                                    newsModel.setCover("");
                                }
                                newsModel.setLink(jsonObjectPosts.getString("urlReal"));
                                newsModel.setNumView(jsonObjectPosts.getInt("numView"));
                                if(jsonObjectPosts.has("linkExternal")) {
                                    newsModel.setLinkExternal(jsonObjectPosts.getString("linkExternal"));
                                } else {
                                    newsModel.setLinkExternal("");
                                }

                                allPostsList.add(newsModel);
                            }

                            // A new adapter is set on the new list. getPlusNews later appends to
                            // this same list and notifies this adapter.
                            newsAdapter = new NewsTypeOneAdapter(getContext(), allPostsList);
                            recyclerViewAllPosts.setAdapter(newsAdapter);


                            layoutNewsHome.setVisibility(View.VISIBLE);

                            // The content becomes visible only here, after every earlier step has
                            // finished one way or another.
                            layoutLoading.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            // A news failure shows the error layout even if the earlier sections
                            // loaded, so the news feed decides whether the page counts as loaded.
                            // The retry button reruns the whole chain.
                            e.printStackTrace();
                            layoutLoading.setVisibility(View.GONE);
                            layoutError.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                layoutLoading.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenBlog", ""));
                return params;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }

    /**
     * Loads the next page of news after lastIdPost and appends it to the current list. It is
     * started only by the scroll listener.
     */
    private void getPlusNews() {
        List<AllNews> newsModel = new ArrayList<>();
        loadingPlus = true;
        // Keeps the list this page belongs to. getNews replaces allPostsList on every reload, so a
        // changed reference means this response is out of date.
        final ArrayList<AllNews> pageList = allPostsList;

        progressBar.setVisibility(View.VISIBLE);

        // The cursor is read now, when the request is built, so the page continues from the last
        // post known at that moment.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("blog", "") + "/posts/category/" +sharedPreferences.getString("blogCategoryId", "")+"?lastId="+lastIdPost,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A response for a list that has since been replaced is dropped without
                        // touching the cursor, the list or loadingPlus. The reload has already
                        // reset loadingPlus.
                        if (pageList != allPostsList) return;
                        // Cleared before parsing, so even a failed parse lets the next scroll
                        // request a page again.
                        loadingPlus = false;
                        try {
                            JSONObject jsonObjectPosts = new JSONObject(response);
                            JSONArray jsonArray = new JSONArray(jsonObjectPosts.getString("posts"));

                            // The cursor advances before the items are parsed, so a parse failure
                            // later in the page still moves it. An empty page keeps the cursor and
                            // ends paging.
                            if (jsonArray.length() > 0) {
                                JSONObject jsonObject = jsonArray.getJSONObject(jsonArray.length()-1);
                                lastIdPost = jsonObject.getString("_id");
                            }

                            // The same full-page rule as the first page applies: 12 posts keep
                            // paging enabled, and anything else stops it.
                            if(jsonArray.length()==12) isloadding = true;
                            else isloadding = false;

                            JSONObject jsonObjectNews;
                            // A malformed post is skipped; the rest of the page is still added.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                try {
                                    jsonObjectNews = jsonArray.getJSONObject(i);
                                    AllNews mModel = new AllNews();
                                    mModel.set_id(jsonObjectNews.getString("_id"));
                                    mModel.setDate(jsonObjectNews.getString("date"));
                                    mModel.setTitle(jsonObjectNews.getString("title"));
                                    mModel.setDescription(jsonObjectNews.getString("description"));
                                    if(jsonObjectNews.has("cover")) {
                                        mModel.setCover(jsonObjectNews.getString("cover"));
                                    } else {
                                        mModel.setCover("");
                                    }
                                    mModel.setLink(jsonObjectNews.getString("urlReal"));
                                    mModel.setNumView(jsonObjectNews.getInt("numView"));
                                    if(jsonObjectNews.has("linkExternal")) {
                                        mModel.setLinkExternal(jsonObjectNews.getString("linkExternal"));
                                    } else {
                                        mModel.setLinkExternal("");
                                    }

                                    newsModel.add(mModel);
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            // New posts are added in place to the list the adapter already holds,
                            // so notifying that adapter is enough. If every post failed to parse,
                            // nothing is added.
                            allPostsList.addAll(newsModel);
                            newsAdapter.notifyDataSetChanged();

                            progressBar.setVisibility(View.GONE);


                        } catch (JSONException e) {
                            // When the whole page is unreadable, nothing is appended and the
                            // cursor and isloadding keep their previous values. The next scroll
                            // asks for the same page again.
                            e.printStackTrace();
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // loadingPlus is cleared only if no reload replaced the list in the meantime, so
                // an old failure cannot interfere with the new load.
                if (pageList == allPostsList) loadingPlus = false;
                progressBar.setVisibility(View.GONE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenBlog", ""));
                return params;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }

    /**
     * Reloads only the table for the championship at the given position, using the same parsing
     * rules as getJogosAndTables but without games, without news cards and without moving on to
     * the next step.
     */
    private void getNewTabela(int indexTabela) {

        // The field now points to a new list, but the current adapter still holds the old one. On
        // failure the table on screen stays as it was.
        allTabelasList = new ArrayList<>();

        // The chosen championship's key comes from the parallel URL list, which must still match
        // the list the dialog was built from.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "")+"/times/"+sharedPreferences.getString("idTimeApi","")+"/preview?campeonato="+allTabelasUrlList.get(indexTabela)+"&language="+SharePrefsLang.getString("lang", "pt"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        JSONArray jsonArray;
                        JSONArray faseTables;
                        JSONObject jsonObjectTeam;
                        JSONObject jsonObjectStadium;
                        JSONObject jsonObjectTimeA, jsonObjectTimeB, jsonObjectDates;

                        try {
                            // Unlike the preview step, the response body is parsed whole, without
                            // trimming to the outer braces.
                            JSONObject jsonObject1 = new JSONObject(response);
                            if(jsonObject1.has("fase") && jsonObject1.getString("fase") != "null") {
                                JSONObject jsonObjectTables = jsonObject1.getJSONObject("fase");

                                // The model takes the chosen index from all three parallel lists,
                                // so the title and type match the key that was requested.
                                AllTabelas tabelasModel = new AllTabelas();
                                tabelasModel.set_id(allTabelasUrlList.get(indexTabela));
                                tabelasModel.setType("matamata");
                                tabelasModel.setType2(allTabelasTypeList.get(indexTabela));
                                tabelasModel.setTitle(allTabelasTitleCompleteList.get(indexTabela));
                                if (jsonObjectTables.has("jogos")) {
                                    allMataMataList = new ArrayList<>();
                                    TabelaConfrontos tabelaConfrontos = new TabelaConfrontos();
                                    tabelaConfrontos.setFase(jsonObjectTables.getString("name"));
                                    faseTables = new JSONArray(jsonObjectTables.getString("jogos"));
                                    allMataMataJogosList = new ArrayList<>();
                                    for (int k = 0; k < faseTables.length(); k++) {
                                        JSONObject jsonObjectConfrontosTables = faseTables.getJSONObject(k);
                                        AllConfrontosTabela confrontosModalTable = new AllConfrontosTabela();
                                        jsonObjectDates = new JSONObject(jsonObjectConfrontosTables.getString("date_confront"));
                                        confrontosModalTable.setDate(jsonObjectDates.getString("date"));
                                        confrontosModalTable.setHorario(jsonObjectDates.getString("hours"));

                                        jsonObjectStadium = new JSONObject(jsonObjectConfrontosTables.getString("estadio"));
                                        confrontosModalTable.setLocal(jsonObjectStadium.getString("name"));


                                        if(jsonObjectConfrontosTables.has("PlacarMandante")) {
                                            if(jsonObjectConfrontosTables.has("PlacarMandante")){
                                                if(!jsonObjectConfrontosTables.getString("PlacarMandante").equals("null")) {
                                                    placarMandante = jsonObjectConfrontosTables.getString("PlacarMandante");
                                                } else {
                                                    placarMandante = "0";
                                                }
                                            } else {
                                                placarMandante = "0";
                                            }
                                            if(jsonObjectConfrontosTables.has("PlacarVisitante")) {
                                                if(!jsonObjectConfrontosTables.getString("PlacarVisitante").equals("null")) {
                                                    placarVisitante = jsonObjectConfrontosTables.getString("PlacarVisitante");
                                                } else {
                                                    placarVisitante = "0";
                                                }
                                            } else {
                                                placarVisitante = "0";
                                            }

                                            if(jsonObjectConfrontosTables.has("PenaltiPlacarMandante")) {
                                                if(!jsonObjectConfrontosTables.getString("PenaltiPlacarMandante").equals("null")) {
                                                    penaltiPlacarMandante = jsonObjectConfrontosTables.getString("PenaltiPlacarMandante");
                                                } else {
                                                    penaltiPlacarMandante = "";
                                                }
                                            } else {
                                                penaltiPlacarMandante = "";
                                            }
                                            if(jsonObjectConfrontosTables.has("PenaltiPlacarVisitante")) {
                                                if(!jsonObjectConfrontosTables.getString("PenaltiPlacarVisitante").equals("null")) {
                                                    penaltiPlacarVisitante = jsonObjectConfrontosTables.getString("PenaltiPlacarVisitante");
                                                } else {
                                                    penaltiPlacarVisitante = "";
                                                }
                                            } else {
                                                penaltiPlacarVisitante = "";
                                            }

                                            if(penaltiPlacarMandante.equals("") || penaltiPlacarVisitante.equals("")) {
                                                confrontosModalTable.setPlacar(placarMandante+" x "+placarVisitante);
                                            } else {
                                                confrontosModalTable.setPlacar(placarMandante+" ("+penaltiPlacarMandante+"x"+penaltiPlacarVisitante+") "+placarVisitante);
                                            }

                                        } else {
                                            confrontosModalTable.setPlacar(jsonObjectConfrontosTables.getString("placar"));
                                        }

                                        jsonObjectTimeA = new JSONObject(jsonObjectConfrontosTables.getString("time_a"));
                                        confrontosModalTable.setNomeTime1(jsonObjectTimeA.getString("short_name"));
                                        jsonObjectTeam = new JSONObject(jsonObjectTimeA.getString("avatar"));
                                        confrontosModalTable.setLogoTime1(jsonObjectTeam.getString("original"));

                                        jsonObjectTimeB = new JSONObject(jsonObjectConfrontosTables.getString("time_b"));
                                        confrontosModalTable.setNomeTime2(jsonObjectTimeB.getString("short_name"));
                                        jsonObjectTeam = new JSONObject(jsonObjectTimeB.getString("avatar"));
                                        confrontosModalTable.setLogoTime2(jsonObjectTeam.getString("original"));

                                        allMataMataJogosList.add(confrontosModalTable);

                                    }

                                    tabelaConfrontos.setJogos(allMataMataJogosList);
                                    allMataMataList.add(tabelaConfrontos);
                                    tabelasModel.setConfrontos(allMataMataList);
                                    allTabelasList.add(tabelasModel);

                                    tabelasAdapter = new TabelasAdapter(getContext(), allTabelasList);
                                    recyclerViewTabelas.setAdapter(tabelasAdapter);

                                    // A knockout table ends here, leaving the points-table parse
                                    // below unused.
                                    return;
                                }

                            }

                            // Without a usable knockout phase, "table" is required. A missing key
                            // sends control to the catch, and the old table stays on screen.
                            jsonArray = new JSONArray(jsonObject1.getString("table"));
                            AllTabelas tabelasModel = new AllTabelas();
                            tabelasModel.set_id(allTabelasUrlList.get(indexTabela));
                            tabelasModel.setType("pontoscorridos");
                            tabelasModel.setType2(allTabelasTypeList.get(indexTabela));
                            tabelasModel.setTitle(allTabelasTitleCompleteList.get(indexTabela));

                            allDadosTabelaList = new ArrayList<>();
                            for (int j = 0; j < jsonArray.length(); j++) {

                                JSONObject jsonObjectTables = jsonArray.getJSONObject(j);
                                TabelaPontosCorridos modelTables = new TabelaPontosCorridos();

                                modelTables.setIdTime(jsonObjectTables.getString("idTime"));
                                modelTables.setNomeTime(jsonObjectTables.getString("short_name"));
                                jsonObjectTeam = new JSONObject(jsonObjectTables.getString("avatar"));
                                if(jsonObjectTeam.has("small")) {
                                    modelTables.setLogoTime(jsonObjectTeam.getString("small"));
                                } else {
                                    modelTables.setLogoTime("");
                                }

                                if(jsonObjectTables.has("d")) {
                                    modelTables.setDerrotaTimeOpc(jsonObjectTables.getInt("d"));
                                } else {
                                    modelTables.setDerrotaTimeOpc(0);
                                }
                                if(jsonObjectTables.has("e")) {
                                    modelTables.setEmpateTimeOpc(jsonObjectTables.getInt("e"));
                                } else {
                                    modelTables.setEmpateTimeOpc(0);
                                }
                                if(jsonObjectTables.has("v")) {
                                    modelTables.setVitoriaTimeOpc(jsonObjectTables.getInt("v"));
                                } else {
                                    modelTables.setVitoriaTimeOpc(0);
                                }
                                if(jsonObjectTables.has("pts")) {
                                    modelTables.setPontosTimeOpc(jsonObjectTables.getInt("pts"));
                                } else {
                                    modelTables.setPontosTimeOpc(0);
                                }
                                if(String.valueOf(jsonObjectTables.getInt("numberIndex")).length() > 1) {
                                    modelTables.setPosicaoTimeOpc(String.valueOf(jsonObjectTables.getInt("numberIndex")));
                                } else {
                                    modelTables.setPosicaoTimeOpc("0"+jsonObjectTables.getInt("numberIndex"));
                                }

                                if(jsonObjectTables.has("colorLine")) {
                                    modelTables.setColorPosition(jsonObjectTables.getString("colorLine"));
                                } else {
                                    modelTables.setColorPosition("#606060");
                                }

                                allDadosTabelaList.add(modelTables);
                            }

                            tabelasModel.setDadostabela(allDadosTabelaList);

                            allTabelasList.add(tabelasModel);

                            // The new adapter replaces the table on screen with the chosen
                            // championship's table.
                            tabelasAdapter = new TabelasAdapter(getContext(), allTabelasList);
                            recyclerViewTabelas.setAdapter(tabelasAdapter);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Stops the refresh spinner once the response has been handled, on both
                        // the points-table and the failed-parse paths.
                        refreshLayout.setRefreshing(false);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                refreshLayout.setRefreshing(false);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }

    /**
     * Shows the banner only when ads were enabled when the fragment was created.
     */
    private void getLoadAD() {
        AdRequest adRequest = new AdRequest.Builder().build();

        if (isAdView){
            // The view's own visibility is left unchanged by loadAd. The listener makes the banner
            // visible only once an ad has actually loaded.
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With ads turned off, no request is made and the banner view takes no space.
            mAdView.setVisibility(View.GONE);
        }
    }





}
