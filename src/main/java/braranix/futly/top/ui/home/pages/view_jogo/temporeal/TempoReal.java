/*
 * Shows a match's live event feed: it fetches the match by id over HTTP with Volley, turns each
 * entry of the returned "aovivo" array into an AllTempoReal, and hands the list to a
 * TempoRealAdapter in a RecyclerView. getTempoReal does a full load and replaces both the list and
 * the adapter. getPlusAoVivo fetches the next page when the outer scroll view reaches the bottom
 * and appends to that same list. The flags getPlusData and loadingPlus, together with the offset
 * plusId, carry the paging state between the two, and a captured list reference lets a load-more
 * reply drop itself when a full reload has happened since. Each callback switches the visibility
 * of the loading, error, empty, content and end layouts, and a banner ad is requested on each
 * full-load reply.
 */
package braranix.futly.top.ui.home.pages.view_jogo.temporeal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.viewjogo.TempoRealAdapter;
import braranix.futly.top.Models.AllTempoReal;
import braranix.futly.top.R;

/**
 * Fragment for one match's live feed. Views are looked up once in init and reused by every
 * callback, so neither request method may run before onCreateView has inflated the layout.
 */
public class TempoReal extends Fragment {
    public View view;
    /**
     * Match id placed in the request paths; onCreateView restores it from the arguments so it
     * survives re-creation.
     */
    public String idJogo;
    /**
     * Count of feed entries loaded so far, sent as lastId by getPlusAoVivo. It is set to 20 after
     * a full first page and then grows by each page's size, e.g. 20, then 40, then 47 after a page
     * of 7.
     */
    public int plusId;
    /**
     * Mode string; the only value tested is "end", which hides linearAllLoadingData after a
     * non-empty load.
     */
    public String modoJogo;
    public RecyclerView recyclerViewTempoReal;
    /**
     * The list the current adapter is built from. getTempoReal replaces it with a new instance on
     * each full load, and getPlusAoVivo compares against that identity to detect a stale reply.
     */
    public ArrayList<AllTempoReal> allTempoRealList;
    /**
     * True while the last page held exactly 20 entries, so another page may exist; the scroll
     * listener only requests more while it is set.
     */
    public Boolean getPlusData = false;
    /**
     * True from the moment a load-more request is sent until its reply or error is handled, so
     * scrolling at the bottom cannot queue a second request for the same offset.
     */
    private boolean loadingPlus;
    public TempoRealAdapter tempoRealAdapter;
    /**
     * Spinner shown under the list while further pages may still be fetched.
     */
    private ProgressBar plusData;
    /**
     * Preferences file "LANG"; its "lang" entry, defaulting to "pt", is sent as the language of
     * the full load.
     */
    private SharedPreferences SharePrefsLang;
    private AdView mAdView;
    /**
     * Page state containers, switched by each reload trigger and by each response callback.
     */
    public  LinearLayout layoutAd,layoutAll,layoutError,layoutLoadding,layoutNotData,layoutAdAndLine,layoutEndData,btn_verif_intern;
    public ImageView loadingData;
    public NestedScrollView nestedScrollView;
    public SwipeRefreshLayout refreshLayout;
    public LinearLayout linearAllLoadingData;
    /**
     * Preferences file "appInfo", read for the API base address under "apiEsporte" and for the
     * token under "tokenApi" each time a request or its headers are built.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Created with this fragment; each request obtains a Volley queue from it via
     * get(getContext()) at send time.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    /** The system re-creates this page with this constructor and the arguments that the other one saves. */
    public TempoReal() {
    }

    /**
     * Stores the id and mode both in fields and in the arguments bundle; only the bundle survives
     * re-creation, which goes through the empty constructor.
     */
    public TempoReal (String idJogo, String modoJogo){
        this.idJogo = idJogo;
        this.modoJogo = modoJogo;
        Bundle args = new Bundle();
        args.putString("idJogo", idJogo);
        args.putString("modoJogo", modoJogo);
        setArguments(args);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments rather than the fields, which are unset after the system
        // re-creates the fragment; requireArguments throws IllegalStateException if no bundle was
        // set.
        idJogo = requireArguments().getString("idJogo");
        modoJogo = requireArguments().getString("modoJogo");
        view = inflater.inflate(R.layout.fragment_tempo_real, container, false);
        // init needs the inflated view, so it must run after the inflate call and before the view
        // is returned.
        init();
        return view;
    }

    /**
     * Binds the views, sets the initial loading state, wires the three reload triggers and the
     * bottom-of-scroll pager, then starts the first full load. It uses getContext, so it is only
     * valid while the fragment is attached.
     */
    public void init() {
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        SharePrefsLang = getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);

        layoutAd = view.findViewById(R.id.layoutAd);
        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutLoadding = view.findViewById(R.id.layoutLoadding);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        layoutAdAndLine = view.findViewById(R.id.layoutAdAndLine);
        layoutEndData = view.findViewById(R.id.layoutEndData);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);
        // Initial state: only the loading layout shows until the first reply arrives.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutEndData.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);
        layoutAd.setVisibility(View.VISIBLE);

        recyclerViewTempoReal = view.findViewById(R.id.recyclerTempoReal);
        // The list scrolls with the outer NestedScrollView instead of on its own, which is why
        // paging watches that scroll view and not the RecyclerView.
        recyclerViewTempoReal.setNestedScrollingEnabled(false);
        recyclerViewTempoReal.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL, false));

        refreshLayout = view.findViewById(R.id.swipePage);
        loadingData = view.findViewById(R.id.loadingData);
        linearAllLoadingData = view.findViewById(R.id.linearAllLoadingData);
        linearAllLoadingData.setVisibility(View.GONE);
        // A swipe, the retry button and the loadingData image each reset the page to the loading
        // state before a full reload, so no stale error or empty view stays on screen during the
        // request.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                getTempoReal();
            }
        });

        // Retry control; it performs the same reset and reload as a swipe.
        btn_verif_intern.setOnClickListener(v -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            getTempoReal();
        });

        plusData = view.findViewById(R.id.plusData);
        plusData.setVisibility(View.GONE);

        nestedScrollView = view.findViewById(R.id.scrollPage);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // reached the bottom: load the next page if one may follow
                if(scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()){
                    // Both checks are needed: getPlusData stops requests after a short page, and
                    // loadingPlus stops a repeat while the previous page is in flight. For
                    // example, a child 2400 px tall in a 1600 px viewport fires at scrollY 800.
                    if(getPlusData && !loadingPlus){
                        getPlusAoVivo();
                    }
                }
            }
        });

        // Whatever was set above, the ad area ends init hidden; only onAdLoaded in getLoadAD shows
        // it again.
        layoutAd.setVisibility(View.GONE);

        // Tapping the loadingData image starts the same full reload as a swipe.
        loadingData.setOnClickListener(v -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            getTempoReal();
        });

        // First full load for this view.
        getTempoReal();
    }

    /**
     * Full load: fetches the match with its first page of live entries, rebuilds the list and a
     * new adapter, and sets the paging state that getPlusAoVivo continues from. Success shows
     * layoutAll; a parse or network failure shows layoutError.
     */
    public void getTempoReal(){
        // Hides the swipe spinner at once; during the request, the loading layout set by the
        // caller is the only progress shown.
        refreshLayout.setRefreshing(false);
        // Each full reload starts a fresh list, which the new adapter below takes over. A load-more
        // response for an earlier list is dropped.
        allTempoRealList = new ArrayList<AllTempoReal>();
        // Clears any in-flight load-more flag so paging can start again from this load; the older
        // request's reply is dropped by its own list check.
        loadingPlus = false;
        // The URL is the stored base address plus /jogos/<idJogo>, with type=ajax and the stored
        // language, which defaults to pt.
        StringRequest sr = new StringRequest(Request.Method.GET,sharedPreferences.getString("apiEsporte","") + "/jogos/" + this.idJogo + "?type=ajax"  + "&language=" + SharePrefsLang.getString("lang","pt"),
            response -> {
                try {
                    // The ad is requested on each reply before parsing, so it goes out even if the
                    // JSON below fails.
                    getLoadAD();
                    JSONObject obj = new JSONObject(response);
                    // The "jogo" field is read as a string and parsed again, so it must hold an
                    // object or its JSON text. A missing field or a missing "aovivo" array throws
                    // JSONException and lands in the catch.
                    JSONObject jogo = new JSONObject(obj.getString("jogo"));
                    JSONArray aoVivo = jogo.getJSONArray("aovivo");
                    // Empty feed: shows the empty marker and hides the pager spinner; the loop
                    // below adds nothing, and an empty adapter is still set.
                    if(aoVivo.length() == 0){
                        plusData.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.VISIBLE);
                        layoutAdAndLine.setVisibility(View.GONE);
                    } else {
                        layoutAdAndLine.setVisibility(View.VISIBLE);
                        // a full page of 20 entries means more may follow
                        if(aoVivo.length() == 20) {
                            getPlusData = true;
                            plusData.setVisibility(View.VISIBLE);
                            // The offset for the next page is the count already loaded, which here
                            // is 20.
                            plusId = aoVivo.length();
                        } else {
                            // A short page, e.g. 13 entries, ends paging and shows the end marker.
                            getPlusData = false;
                            layoutEndData.setVisibility(View.VISIBLE);
                            plusData.setVisibility(View.GONE);
                        }

                        // With a non-empty feed, linearAllLoadingData shows unless modoJogo is
                        // exactly "end".
                        if(modoJogo.equals("end")){
                            linearAllLoadingData.setVisibility(View.GONE);
                        }else{
                            linearAllLoadingData.setVisibility(View.VISIBLE);
                        }
                    }

                    // Each entry becomes one AllTempoReal, in list order. The catch sits outside
                    // the loop, so a JSONException on any single entry sends the whole page into
                    // the error state.
                    for(int c = 0; c < aoVivo.length(); c++){
                        JSONObject objAoVivo = aoVivo.getJSONObject(c);
                        AllTempoReal allTempoReal = new AllTempoReal();

                        // Method code: with a status present, 0 is set only for end, start or
                        // break. Without a status, gol gives 1, cartao gives 2 for the name
                        // "Cartão Amarelo" and 3 for any other name, and troca gives 4. The checks
                        // run in that order and later ones overwrite earlier ones, so an entry
                        // with gol and troca gets 4, and one with gol and a differently named card
                        // gets 3.
                        if(objAoVivo.has("status")){
                            if(objAoVivo.getString("status").equals("end") || objAoVivo.getString("status").equals("start") || objAoVivo.getString("status").equals("break")){
                                allTempoReal.setMethod(0);
                            }
                        }else{
                            if(objAoVivo.has("gol")){
                                allTempoReal.setMethod(1);
                            }
                            if(objAoVivo.has("cartao")){
                                JSONObject cartao = objAoVivo.getJSONObject("cartao");
                                if(cartao.getString("name").equals("Cartão Amarelo")){
                                    allTempoReal.setMethod(2);
                                }else{
                                    allTempoReal.setMethod(3);
                                }
                            }
                            if(objAoVivo.has("troca")){
                                allTempoReal.setMethod(4);
                            }
                        }

                        // When present, acertou, troca and gol must hold a boolean or the text
                        // true/false; any other value throws JSONException and fails the page.
                        if(objAoVivo.has("acertou")){
                            allTempoReal.setAcertou(objAoVivo.getBoolean("acertou"));
                        }else{
                            allTempoReal.setAcertou(false);
                        }

                        // troca is only set when present, unlike acertou and gol, which default to
                        // false.
                        if(objAoVivo.has("troca")){
                            allTempoReal.setTroca(objAoVivo.getBoolean("troca"));
                        }

                        if(objAoVivo.has("gol")){
                            allTempoReal.setGol(objAoVivo.getBoolean("gol"));
                        }else{
                            allTempoReal.setGol(false);
                        }

                        // When time is present, both its name and avatar.original are required.
                        if(objAoVivo.has("time")){
                            JSONObject time = objAoVivo.getJSONObject("time");
                            allTempoReal.setNameTime(time.getString("name"));

                            JSONObject avatarTime = time.getJSONObject("avatar");
                            allTempoReal.setLogoTime(avatarTime.getString("original"));
                        }

                        // Optional text fields fall back to an empty string, so each one is set on
                        // every entry.
                        if(objAoVivo.has("tipo")){
                            allTempoReal.setTipo(objAoVivo.getString("tipo"));
                        }else{
                            allTempoReal.setTipo("");
                        }

                        if(objAoVivo.has("content")){
                            allTempoReal.setContent(objAoVivo.getString("content"));
                        }else{
                            allTempoReal.setContent("");
                        }

                        if(objAoVivo.has("status")){
                            allTempoReal.setStatus(objAoVivo.getString("status"));
                        }else{
                            allTempoReal.setStatus("");
                        }

                        if(objAoVivo.has("statusCode")){
                            allTempoReal.setStatusCode(objAoVivo.getString("statusCode"));
                        }else{
                            allTempoReal.setStatusCode("");
                        }

                        if(objAoVivo.has("statusName")){
                            allTempoReal.setStatusName(objAoVivo.getString("statusName"));
                        }else{
                            allTempoReal.setStatusName("");
                        }

                        if(objAoVivo.has("idTime")){
                            allTempoReal.setIdTime(objAoVivo.getString("idTime"));
                        }else{
                            allTempoReal.setIdTime("");
                        }

                        // timeNumber is read as an int and stored as text, e.g. 45 becomes "45";
                        // when it is absent, "0" is stored.
                        if(objAoVivo.has("timeNumber")){
                            allTempoReal.setTimeNumber(String.valueOf(objAoVivo.getInt("timeNumber")));
                        }else{
                            allTempoReal.setTimeNumber("0");
                        }


                        // The player blocks jogador, jogadorEnter and jogadorExit share one
                        // pattern: each inner text field defaults to empty, but avatar.original is
                        // required once the block exists. Without the block, id, name, position
                        // and logo are set to empty.
                        if(objAoVivo.has("jogador")){
                            JSONObject jogador = objAoVivo.getJSONObject("jogador");

                            if(jogador.has("_id")){
                                allTempoReal.setIdJogador(jogador.getString("_id"));
                            }else{
                                allTempoReal.setIdJogador("");
                            }
                            if(jogador.has("name")){
                                allTempoReal.setNameJogador(jogador.getString("name"));
                            }else{
                                allTempoReal.setNameJogador("");
                            }
                            if(jogador.has("position")){
                                allTempoReal.setFuncaoJogador(jogador.getString("position"));
                            }else{
                                allTempoReal.setFuncaoJogador("");
                            }
                            if(jogador.has("numJogador")){
                                allTempoReal.setNumberCamisaJogador(jogador.getString("numJogador"));
                            }else{
                                allTempoReal.setNumberCamisaJogador("");
                            }

                            JSONObject avatarTimeJogador = jogador.getJSONObject("avatar");
                            allTempoReal.setLogoJogador(avatarTimeJogador.getString("original"));
                        } else {
                            allTempoReal.setIdJogador("");
                            allTempoReal.setNameJogador("");
                            allTempoReal.setFuncaoJogador("");
                            allTempoReal.setLogoJogador("");
                        }


                        // Incoming player of a substitution, following the same rules as jogador.
                        if(objAoVivo.has("jogadorEnter")){
                            JSONObject jogadorEnter = objAoVivo.getJSONObject("jogadorEnter");

                            if(jogadorEnter.has("_id")){
                                allTempoReal.setIdJogadorEnter(jogadorEnter.getString("_id"));
                            }else{
                                allTempoReal.setIdJogadorEnter("");
                            }
                            if(jogadorEnter.has("name")){
                                allTempoReal.setNameJogadorEnter(jogadorEnter.getString("name"));
                            }else{
                                allTempoReal.setNameJogadorEnter("");
                            }
                            if(jogadorEnter.has("position")){
                                allTempoReal.setFuncaoJogadorEnter(jogadorEnter.getString("position"));
                            }else{
                                allTempoReal.setFuncaoJogadorEnter("");
                            }
                            if(jogadorEnter.has("numJogador")){
                                allTempoReal.setNumberCamisaJogadorEnter(jogadorEnter.getString("numJogador"));
                            }else{
                                allTempoReal.setNumberCamisaJogadorEnter("");
                            }

                            JSONObject avatarTimeJogador = jogadorEnter.getJSONObject("avatar");
                            allTempoReal.setLogoJogadorEnter(avatarTimeJogador.getString("original"));
                        } else {
                            allTempoReal.setIdJogadorEnter("");
                            allTempoReal.setNameJogadorEnter("");
                            allTempoReal.setFuncaoJogadorEnter("");
                            allTempoReal.setLogoJogadorEnter("");
                        }

                        // Outgoing player of a substitution, following the same rules.
                        if(objAoVivo.has("jogadorExit")){
                            JSONObject jogadorExit = objAoVivo.getJSONObject("jogadorExit");

                            if(jogadorExit.has("_id")){
                                allTempoReal.setIdJogadorExit(jogadorExit.getString("_id"));
                            }else{
                                allTempoReal.setIdJogadorExit("");
                            }
                            if(jogadorExit.has("name")){
                                allTempoReal.setNameJogadorExit(jogadorExit.getString("name"));
                            }else{
                                allTempoReal.setNameJogadorExit("");
                            }
                            if(jogadorExit.has("position")){
                                allTempoReal.setFuncaoJogadorExit(jogadorExit.getString("position"));
                            }else{
                                allTempoReal.setFuncaoJogadorExit("");
                            }
                            if(jogadorExit.has("numJogador")){
                                allTempoReal.setNumberCamisaJogadorExit(jogadorExit.getString("numJogador"));
                            }else{
                                allTempoReal.setNumberCamisaJogadorExit("");
                            }

                            JSONObject avatarTimeJogador = jogadorExit.getJSONObject("avatar");
                            allTempoReal.setLogoJogadorExit(avatarTimeJogador.getString("original"));
                        } else {
                            allTempoReal.setIdJogadorExit("");
                            allTempoReal.setNameJogadorExit("");
                            allTempoReal.setFuncaoJogadorExit("");
                            allTempoReal.setLogoJogadorExit("");
                        }

                        allTempoRealList.add(allTempoReal);
                    }

                    // A new adapter over the new list replaces the old one; getPlusAoVivo later
                    // appends to this list and notifies this adapter.
                    tempoRealAdapter = new TempoRealAdapter(getContext(),allTempoRealList);
                    recyclerViewTempoReal.setAdapter(tempoRealAdapter);

                    // The content replaces the loading layout only after the list is set.
                    layoutError.setVisibility(View.GONE);
                    layoutLoadding.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    layoutError.setVisibility(View.VISIBLE);
                    layoutLoadding.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.GONE);
                }
            },
            error -> {
                error.printStackTrace();
                layoutError.setVisibility(View.VISIBLE);
                layoutLoadding.setVisibility(View.GONE);
                layoutAll.setVisibility(View.GONE);
            }) {
            // Every request sends a JSON content type and Basic authorization with the stored
            // token, read when the headers are built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("Content-Type","application/json; charset=UTF-8");
                params.put("Authorization","Basic " + sharedPreferences.getString("tokenApi",""));
                return params;
            }
        };

        // Volley delivers both callbacks on the main thread, which is why they touch views
        // directly.
        requestQueue.get(getContext()).add(sr);
    }

    /**
     * Loads a banner into the adView of the current view and makes the ad area visible only once
     * an ad has loaded; a failed load leaves the area as it was.
     */
    private void getLoadAD() {
        mAdView = view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            public void onAdLoaded(){
                layoutAd.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Load-more: requests the entries after offset plusId, appends them to the current list, and
     * advances plusId by the page size. It is called only from the scroll listener, when
     * getPlusData is set and no request is in flight.
     */
    public void getPlusAoVivo(){
        loadingPlus = true;
        // Captures the list this page belongs to; a full reload in the meantime swaps
        // allTempoRealList, so the reply can tell that it is stale.
        final ArrayList<AllTempoReal> pageList = allTempoRealList;
        // The path is /jogos/<idJogo>/aovivo with lastId set to the count already loaded; the
        // reply's aovivo array sits at the top level, unlike in the full load.
        StringRequest sr = new StringRequest(Request.Method.GET,sharedPreferences.getString("apiEsporte","") + "/jogos/" + this.idJogo + "/aovivo?lastId=" + this.plusId + "&type=ajax",
                response -> {
                    // Stale reply after a reload: it is dropped and loadingPlus is left alone,
                    // since getTempoReal already reset that flag for the new list.
                    if (pageList != allTempoRealList) return;
                    // Cleared before parsing, so a malformed page still lets the next scroll
                    // retry.
                    loadingPlus = false;
                    try {
                        JSONObject obj = new JSONObject(response);
                        JSONArray aoVivo = obj.getJSONArray("aovivo");
                        // An empty page ends paging without showing the end marker; adding its
                        // zero length leaves plusId unchanged.
                        if(aoVivo.length() == 0){
                            plusData.setVisibility(View.GONE);
                            getPlusData = false;
                            plusId = plusId + aoVivo.length();
                        } else {
                            // Same 20-entry rule as the full load: a page of 20 keeps paging on,
                            // and fewer shows the end marker. E.g. plusId 40 and a page of 7 gives
                            // 47 and stops.
                            if(aoVivo.length() == 20) {
                                getPlusData = true;
                                plusData.setVisibility(View.VISIBLE);
                            } else {
                                plusData.setVisibility(View.GONE);
                                getPlusData = false;
                                layoutEndData.setVisibility(View.VISIBLE);
                            }
                            plusId = plusId + aoVivo.length();
                        }

                        // Entries are mapped with the same rules as in getTempoReal and appended
                        // after the existing ones.
                        for(int c = 0; c < aoVivo.length(); c++){
                            JSONObject objAoVivo = aoVivo.getJSONObject(c);
                            AllTempoReal allTempoReal = new AllTempoReal();

                            // Same method-code order as the full load, with later checks
                            // overwriting earlier ones.
                            if(objAoVivo.has("status")){
                                if(objAoVivo.getString("status").equals("end") || objAoVivo.getString("status").equals("start") || objAoVivo.getString("status").equals("break")){
                                    allTempoReal.setMethod(0);
                                }
                            }else{
                                if(objAoVivo.has("gol")){
                                    allTempoReal.setMethod(1);
                                }
                                if(objAoVivo.has("cartao")){
                                    JSONObject cartao = objAoVivo.getJSONObject("cartao");
                                    if(cartao.getString("name").equals("Cartão Amarelo")){
                                        allTempoReal.setMethod(2);
                                    }else{
                                        allTempoReal.setMethod(3);
                                    }
                                }
                                if(objAoVivo.has("troca")){
                                    allTempoReal.setMethod(4);
                                }
                            }

                            if(objAoVivo.has("acertou")){
                                allTempoReal.setAcertou(objAoVivo.getBoolean("acertou"));
                            }else{
                                allTempoReal.setAcertou(false);
                            }

                            if(objAoVivo.has("troca")){
                                allTempoReal.setTroca(objAoVivo.getBoolean("troca"));
                            }

                            if(objAoVivo.has("gol")){
                                allTempoReal.setGol(objAoVivo.getBoolean("gol"));
                            }else{
                                allTempoReal.setGol(false);
                            }

                            if(objAoVivo.has("time")){
                                JSONObject time = objAoVivo.getJSONObject("time");
                                allTempoReal.setNameTime(time.getString("name"));

                                JSONObject avatarTime = time.getJSONObject("avatar");
                                allTempoReal.setLogoTime(avatarTime.getString("original"));
                            }

                            if(objAoVivo.has("tipo")){
                                allTempoReal.setTipo(objAoVivo.getString("tipo"));
                            }else{
                                allTempoReal.setTipo("");
                            }

                            if(objAoVivo.has("content")){
                                allTempoReal.setContent(objAoVivo.getString("content"));
                            }else{
                                allTempoReal.setContent("");
                            }

                            if(objAoVivo.has("status")){
                                allTempoReal.setStatus(objAoVivo.getString("status"));
                            }else{
                                allTempoReal.setStatus("");
                            }

                            if(objAoVivo.has("statusCode")){
                                allTempoReal.setStatusCode(objAoVivo.getString("statusCode"));
                            }else{
                                allTempoReal.setStatusCode("");
                            }

                            if(objAoVivo.has("statusName")){
                                allTempoReal.setStatusName(objAoVivo.getString("statusName"));
                            }else{
                                allTempoReal.setStatusName("");
                            }

                            if(objAoVivo.has("idTime")){
                                allTempoReal.setIdTime(objAoVivo.getString("idTime"));
                            }else{
                                allTempoReal.setIdTime("");
                            }

                            if(objAoVivo.has("timeNumber")){
                                allTempoReal.setTimeNumber(String.valueOf(objAoVivo.getInt("timeNumber")));
                            }else{
                                allTempoReal.setTimeNumber("0");
                            }


                            // Same player-block rules as the full load; avatar.original is
                            // required once a block exists.
                            if(objAoVivo.has("jogador")){
                                JSONObject jogador = objAoVivo.getJSONObject("jogador");

                                if(jogador.has("_id")){
                                    allTempoReal.setIdJogador(jogador.getString("_id"));
                                }else{
                                    allTempoReal.setIdJogador("");
                                }
                                if(jogador.has("name")){
                                    allTempoReal.setNameJogador(jogador.getString("name"));
                                }else{
                                    allTempoReal.setNameJogador("");
                                }
                                if(jogador.has("position")){
                                    allTempoReal.setFuncaoJogador(jogador.getString("position"));
                                }else{
                                    allTempoReal.setFuncaoJogador("");
                                }
                                if(jogador.has("numJogador")){
                                    allTempoReal.setNumberCamisaJogador(jogador.getString("numJogador"));
                                }else{
                                    allTempoReal.setNumberCamisaJogador("");
                                }

                                JSONObject avatarTimeJogador = jogador.getJSONObject("avatar");
                                allTempoReal.setLogoJogador(avatarTimeJogador.getString("original"));
                            } else {
                                allTempoReal.setIdJogador("");
                                allTempoReal.setNameJogador("");
                                allTempoReal.setFuncaoJogador("");
                                allTempoReal.setLogoJogador("");
                            }


                            if(objAoVivo.has("jogadorEnter")){
                                JSONObject jogadorEnter = objAoVivo.getJSONObject("jogadorEnter");

                                if(jogadorEnter.has("_id")){
                                    allTempoReal.setIdJogadorEnter(jogadorEnter.getString("_id"));
                                }else{
                                    allTempoReal.setIdJogadorEnter("");
                                }
                                if(jogadorEnter.has("name")){
                                    allTempoReal.setNameJogadorEnter(jogadorEnter.getString("name"));
                                }else{
                                    allTempoReal.setNameJogadorEnter("");
                                }
                                if(jogadorEnter.has("position")){
                                    allTempoReal.setFuncaoJogadorEnter(jogadorEnter.getString("position"));
                                }else{
                                    allTempoReal.setFuncaoJogadorEnter("");
                                }
                                if(jogadorEnter.has("numJogador")){
                                    allTempoReal.setNumberCamisaJogadorEnter(jogadorEnter.getString("numJogador"));
                                }else{
                                    allTempoReal.setNumberCamisaJogadorEnter("");
                                }

                                JSONObject avatarTimeJogador = jogadorEnter.getJSONObject("avatar");
                                allTempoReal.setLogoJogadorEnter(avatarTimeJogador.getString("original"));
                            } else {
                                allTempoReal.setIdJogadorEnter("");
                                allTempoReal.setNameJogadorEnter("");
                                allTempoReal.setFuncaoJogadorEnter("");
                                allTempoReal.setLogoJogadorEnter("");
                            }

                            if(objAoVivo.has("jogadorExit")){
                                JSONObject jogadorExit = objAoVivo.getJSONObject("jogadorExit");

                                if(jogadorExit.has("_id")){
                                    allTempoReal.setIdJogadorExit(jogadorExit.getString("_id"));
                                }else{
                                    allTempoReal.setIdJogadorExit("");
                                }
                                if(jogadorExit.has("name")){
                                    allTempoReal.setNameJogadorExit(jogadorExit.getString("name"));
                                }else{
                                    allTempoReal.setNameJogadorExit("");
                                }
                                if(jogadorExit.has("position")){
                                    allTempoReal.setFuncaoJogadorExit(jogadorExit.getString("position"));
                                }else{
                                    allTempoReal.setFuncaoJogadorExit("");
                                }
                                if(jogadorExit.has("numJogador")){
                                    allTempoReal.setNumberCamisaJogadorExit(jogadorExit.getString("numJogador"));
                                }else{
                                    allTempoReal.setNumberCamisaJogadorExit("");
                                }

                                JSONObject avatarTimeJogador = jogadorExit.getJSONObject("avatar");
                                allTempoReal.setLogoJogadorExit(avatarTimeJogador.getString("original"));
                            } else {
                                allTempoReal.setIdJogadorExit("");
                                allTempoReal.setNameJogadorExit("");
                                allTempoReal.setFuncaoJogadorExit("");
                                allTempoReal.setLogoJogadorExit("");
                            }

                            // Appended to the list the current adapter was built from, which the
                            // pageList check has already confirmed.
                            allTempoRealList.add(allTempoReal);
                        }

                        // One refresh after the whole page is appended. If a JSONException stops
                        // the loop, the entries added before it stay in the list but this call is
                        // skipped.
                        tempoRealAdapter.notifyDataSetChanged();
                    } catch (JSONException e) {
                        // A malformed page is only logged; whatever paging state was set before
                        // the failure stays as it is.
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Only an error for the current list clears the flag, so a stale request
                    // cannot clear the flag of a load-more started for the new list.
                    if (pageList == allTempoRealList) loadingPlus = false;
                }) {
            // Same headers as the full load, with the token read when the headers are built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> params = new HashMap<String, String>();
                params.put("Content-Type","application/json; charset=UTF-8");
                params.put("Authorization","Basic " + sharedPreferences.getString("tokenApi",""));
                return params;
            }
        };

        // Sent on the same fragment-tied queue as the full load.
        requestQueue.get(getContext()).add(sr);
    }
}
