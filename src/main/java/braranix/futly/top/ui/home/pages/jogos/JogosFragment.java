/*
 * Loads a team's upcoming and recent matches from a sports API and shows them in two vertical
 * lists, using four panels for loading, content, error and no data. The base address, team id,
 * token and language come from shared preferences. onCreateView inflates the layout and calls
 * init, which wires the views and schedules the first getJogos call 250 ms later; the retry button
 * and swipe-to-refresh call getJogos again. getJogos sends one GET request whose JSON response has
 * a "next" and a "last" array, parses each entry into an AllJogos, and gives each list its own
 * adapter. nextsJogosList is replaced on every call and its identity tells a response whether it
 * is still current.
 */
package braranix.futly.top.ui.home.pages.jogos;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.JogosListAdapter;
import braranix.futly.top.Models.AllJogos;
import braranix.futly.top.R;
import braranix.futly.top.functions.LanguageManager;

public class JogosFragment extends Fragment {

    /**
     * Preferences file "appInfo", the source of apiEsporte, idTimeApi and tokenApi for the
     * request.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Preferences file "LANG", read only for the "lang" query parameter, which defaults to "pt".
     */
    private SharedPreferences SharePrefsLang;


    /**
     * The four panels are switched by hand in init, in both refresh handlers and in the response
     * callbacks; each handler hides content and error and shows loading before fetching.
     */
    public LinearLayout layoutAll;
    public LinearLayout layoutError, layoutLoading, layoutNotData;
    public LinearLayout btn_verif_intern;

    /**
     * Root view kept from onCreateView; init looks up every view through it, so init must not run
     * before inflation.
     */
    private View v;

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView recyclerNextJogo, recyclerUltimosJogo;
    /**
     * Reassigned twice per successful response, so after parsing it holds the adapter of the
     * recent-matches list.
     */
    private JogosListAdapter jogosAdapter;


    /**
     * Besides holding parsed upcoming matches, this reference serves as the marker of the latest
     * request, checked in the success callback.
     */
    private ArrayList<AllJogos> nextsJogosList;
    private ArrayList<AllJogos> ultimosJogosList;

    /**
     * Built at field initialization with the fragment itself, before any view or context exists;
     * getJogos asks it for a queue only when a request is sent.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        v = inflater.inflate(R.layout.fragment_jogos, container, false);
        // init relies on v, so it must follow the inflate call.
        init();
        return v;
    }

    public void init() {

        LanguageManager localeManager = new LanguageManager(getContext());
        String lang = localeManager.GetLang();
        localeManager.UpdateResource(lang); // muda o idioma aqui

        // getContext is read without a null check here because init only runs from onCreateView,
        // while the fragment is attached.
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);;
        SharePrefsLang = getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);

        layoutAll = v.findViewById(R.id.layoutAll);
        layoutError = v.findViewById(R.id.layoutError);
        layoutLoading = v.findViewById(R.id.layoutLoading);
        layoutNotData = v.findViewById(R.id.layoutNotData);
        btn_verif_intern = v.findViewById(R.id.btn_verif_intern);

        // Start in the loading state; the delayed first fetch switches panels when its response or
        // error arrives.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);



        recyclerNextJogo = v.findViewById(R.id.recyclerNextJogo);
        // Nested scrolling is turned off for both lists, so neither starts a nested scroll with
        // its parent; both are set up identically.
        recyclerNextJogo.setNestedScrollingEnabled(false);
        recyclerNextJogo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerUltimosJogo = v.findViewById(R.id.recyclerUltimosJogo);
        recyclerUltimosJogo.setNestedScrollingEnabled(false);
        recyclerUltimosJogo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));


        // Retry resets the panels to loading before fetching, so the result panel is chosen only
        // by the new response.
        btn_verif_intern.setOnClickListener(view -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.VISIBLE);
            getJogos();
        });


        refreshLayout = v.findViewById(R.id.swipePage);
        // Swipe refresh follows the same reset-then-fetch steps; getJogos then stops the swipe
        // spinner at once, leaving the loading panel as the only progress indicator.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutLoading.setVisibility(View.VISIBLE);
                getJogos();
            }
        });

        // The no-argument Handler binds to the looper of the current thread, the main thread here,
        // so getJogos runs on it after 250 ms.
        Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                getJogos();
            }
        };

        handler.postDelayed(r, 250);


    }



    public void getJogos() {
        // A fetch posted before the fragment left its activity has no context to run with.
        if (getContext() == null) return;
        // Cleared on every call, not only on swipe, since the loading panel shows progress
        // instead.
        refreshLayout.setRefreshing(false);
        // Fresh lists are created on every call, so a retry or refresh replaces the previous
        // results instead of appending to them. A response to an earlier call is dropped.
        nextsJogosList = new ArrayList<>();
        ultimosJogosList = new ArrayList<>();
        // Snapshot of this call's list, captured by the success lambda for the staleness check.
        final ArrayList<AllJogos> callNexts = nextsJogosList;

        // The URL is the stored base followed by "/jogos/resume?idTime=", the team id and
        // "&language=", with values appended unescaped. Example: base B, team id T and no stored
        // language give B/jogos/resume?idTime=T&language=pt.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, //tipo de método da requisicao
                sharedPreferences.getString("apiEsporte", "") + "/jogos/resume?idTime="+sharedPreferences.getString("idTimeApi", "")+"&language="+SharePrefsLang.getString("lang", "pt"),                //url da requisicao
                response -> {
                    // Example: refresh A then refresh B; when A's response arrives after B was
                    // sent, its callNexts is A's list while the field holds B's, so it returns
                    // early.
                    if (callNexts != nextsJogosList) return;

                    // parse the string to json object
                    try {
                        // The body must be a JSON object; "next" and "last" are read as text with
                        // getString and parsed again as arrays, and a missing key throws
                        // JSONException, ending in the error panel.
                        JSONObject inner_json = new JSONObject(response);

                        JSONArray jsonArray = new JSONArray(inner_json.getString("next").toString());
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            AllJogos jogos = new AllJogos();

                            // Optional keys fall back to "" (or false for start) so the adapter
                            // never receives a missing value.
                            if(item.has("cover"))
                                jogos.setCapaShare(item.getString("cover"));
                            else jogos.setCapaShare("");

                            // _id, time_a, time_b, date, campeonato, estadio with its cover, and
                            // date_confront are required; any one absent throws and aborts the
                            // whole response, even after earlier entries were added.
                            jogos.set_id(item.getString("_id"));

                            // When article is present, its cover, title and link are all required.
                            if(item.has("article")) {
                                JSONObject noticia = new JSONObject(item.getString("article"));
                                jogos.setLogo_news(noticia.getString("cover"));
                                jogos.setTitle_news(noticia.getString("title"));
                                jogos.setUrl_temp(noticia.getString("link"));
                            } else {
                                jogos.setLogo_news("");
                                jogos.setTitle_news("");
                                jogos.setUrl_temp("");
                            }

                            //verifica o time man
                            JSONObject time1 = new JSONObject(item.getString("time_a"));
                            jogos.setNometime1(time1.getString("name"));
                            jogos.setNometime1abrev(time1.getString("short_name"));
                            // avatar is a nested object and only its "original" entry is kept as
                            // the logo.
                            JSONObject logotime1 = new JSONObject(time1.getString("avatar"));
                            jogos.setLogotime1(logotime1.getString("original"));
                            //verifica o time vi
                            JSONObject time2 = new JSONObject(item.getString("time_b"));
                            jogos.setNometime2(time2.getString("name"));
                            jogos.setNometime2abrev(time2.getString("short_name"));
                            JSONObject logotime2 = new JSONObject(time2.getString("avatar"));
                            jogos.setLogotime2(logotime2.getString("original"));

                            jogos.setHorario(item.getString("date"));
                            // Three cases: key absent gives "", JSON null gives "0" (getString
                            // renders null as the text "null"), otherwise the value's text.
                            // Example: {"PlacarMandante": 2} gives "2"; {"PlacarMandante": null}
                            // gives "0".
                            if(item.has("PlacarMandante")) {
                                if (!item.getString("PlacarMandante").equals("null")) {
                                    jogos.setPlacarTime1(item.getString("PlacarMandante"));
                                } else jogos.setPlacarTime1("0");
                            }else jogos.setPlacarTime1("");
                            if(item.has("PlacarVisitante")){
                                if (!item.getString("PlacarVisitante").equals("null")) {
                                    jogos.setPlacarTime2(item.getString("PlacarVisitante"));
                                } else jogos.setPlacarTime2("0");
                            }else jogos.setPlacarTime2("");

                            // Penalty scores are copied as text without the null check used for
                            // the regular score, so a JSON null arrives as "null".
                            if(item.has("PenaltiPlacarMandante")) jogos.setPlacarPenaltiTime1(item.getString("PenaltiPlacarMandante"));
                            else jogos.setPlacarPenaltiTime1("");
                            if(item.has("PenaltiPlacarVisitante")) jogos.setPlacarPenaltiTime2(item.getString("PenaltiPlacarVisitante"));
                            else jogos.setPlacarPenaltiTime2("");

                            if(item.has("status")) jogos.setModo(item.getString("status"));
                            else jogos.setModo("");

                            JSONObject campeonato = new JSONObject(item.getString("campeonato"));
                            jogos.setCampeonato(campeonato.getString("name"));

                            JSONObject estadio = new JSONObject(item.getString("estadio"));
                            jogos.setLocal(estadio.getString("name"));
                            JSONObject capa = new JSONObject(estadio.getString("cover"));
                            jogos.setCapa(capa.getString("original"));
                            // The match date comes from date_confront.date, separate from the
                            // top-level date stored through setHorario.
                            JSONObject date = new JSONObject(item.getString("date_confront"));
                            jogos.setJogoDate(date.getString("date"));


                            if(item.has("minutos")) jogos.setMinutos(item.getString("minutos"));
                            else jogos.setMinutos("");

                            if(item.has("statusCode")) jogos.setStatusCode(item.getString("statusCode"));
                            else jogos.setStatusCode("");

                            // getBoolean accepts a JSON boolean or the strings "true"/"false"; any
                            // other value throws and aborts parsing.
                            if(item.has("start")) jogos.setStart(item.getBoolean("start"));
                            else jogos.setStart(false);

                            nextsJogosList.add(jogos);
                        }

                        // A new adapter is built after the loop with the complete list, replacing
                        // any adapter left by an earlier response.
                        jogosAdapter = new JogosListAdapter(getContext(), nextsJogosList);
                        recyclerNextJogo.setAdapter(jogosAdapter);


                        // Parsed with the same rules as "next"; a change to one loop's fields has
                        // to be made in the other to keep both lists consistent.
                        JSONArray jsonArray2 = new JSONArray(inner_json.getString("last").toString());
                        for (int i = 0; i < jsonArray2.length(); i++) {
                            JSONObject item = jsonArray2.getJSONObject(i);
                            AllJogos jogos = new AllJogos();


                            jogos.set_id(item.getString("_id"));
                            if(item.has("cover"))
                                jogos.setCapaShare(item.getString("cover"));
                            else jogos.setCapaShare("");

                            if(item.has("article")) {
                                JSONObject noticia = new JSONObject(item.getString("article"));
                                jogos.setLogo_news(noticia.getString("cover"));
                                jogos.setTitle_news(noticia.getString("title"));
                                jogos.setUrl_temp(noticia.getString("link"));
                            } else {
                                jogos.setLogo_news("");
                                jogos.setTitle_news("");
                                jogos.setUrl_temp("");
                            }

                            //verifica o time man
                            JSONObject time1 = new JSONObject(item.getString("time_a"));
                            jogos.setNometime1(time1.getString("name"));
                            jogos.setNometime1abrev(time1.getString("short_name"));
                            JSONObject logotime1 = new JSONObject(time1.getString("avatar"));
                            jogos.setLogotime1(logotime1.getString("original"));
                            //verifica o time vi
                            JSONObject time2 = new JSONObject(item.getString("time_b"));
                            jogos.setNometime2(time2.getString("name"));
                            jogos.setNometime2abrev(time2.getString("short_name"));
                            JSONObject logotime2 = new JSONObject(time2.getString("avatar"));
                            jogos.setLogotime2(logotime2.getString("original"));

                            jogos.setHorario(item.getString("date"));
                            if(item.has("PlacarMandante")) {
                                if (!item.getString("PlacarMandante").equals("null")) {
                                    jogos.setPlacarTime1(item.getString("PlacarMandante"));
                                } else jogos.setPlacarTime1("0");
                            }else jogos.setPlacarTime1("");
                            if(item.has("PlacarVisitante")){
                                if (!item.getString("PlacarVisitante").equals("null")) {
                                    jogos.setPlacarTime2(item.getString("PlacarVisitante"));
                                } else jogos.setPlacarTime2("0");
                            }else jogos.setPlacarTime2("");

                            if(item.has("PenaltiPlacarMandante")) jogos.setPlacarPenaltiTime1(item.getString("PenaltiPlacarMandante"));
                            else jogos.setPlacarPenaltiTime1("");
                            if(item.has("PenaltiPlacarVisitante")) jogos.setPlacarPenaltiTime2(item.getString("PenaltiPlacarVisitante"));
                            else jogos.setPlacarPenaltiTime2("");

                            if(item.has("status")) jogos.setModo(item.getString("status"));
                            else jogos.setModo("");

                            JSONObject campeonato = new JSONObject(item.getString("campeonato"));
                            jogos.setCampeonato(campeonato.getString("name"));

                            JSONObject estadio = new JSONObject(item.getString("estadio"));
                            jogos.setLocal(estadio.getString("name"));
                            JSONObject capa = new JSONObject(estadio.getString("cover"));
                            jogos.setCapa(capa.getString("original"));
                            JSONObject date = new JSONObject(item.getString("date_confront"));
                            jogos.setJogoDate(date.getString("date"));

                            if(item.has("minutos")) jogos.setMinutos(item.getString("minutos"));
                            else jogos.setMinutos("");

                            if(item.has("statusCode")) jogos.setStatusCode(item.getString("statusCode"));
                            else jogos.setStatusCode("");

                            if(item.has("start")) jogos.setStart(item.getBoolean("start"));
                            else jogos.setStart(false);

                            ultimosJogosList.add(jogos);
                        }

                        jogosAdapter = new JogosListAdapter(getContext(), ultimosJogosList);
                        recyclerUltimosJogo.setAdapter(jogosAdapter);


                        // Panels switch only after both arrays parse; if "last" fails, the
                        // upcoming list already has its adapter but stays hidden behind the error
                        // panel.
                        layoutLoading.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        // Malformed or incomplete JSON lands here and shows the same error panel
                        // as a network failure.
                        e.printStackTrace();
                        layoutLoading.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }

                },
                error -> {
                    // Volley calls this on network failures and error HTTP statuses; the retry
                    // button or a swipe starts a new fetch.
                    error.printStackTrace();
                    layoutLoading.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
        ) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization",   "Basic " +  sharedPreferences.getString("tokenApi",""));
                return headers;
            }
        };


        // The RequestQueue is built on the first call and reused by every fetch.
        requestQueue.get(getContext()).add(stringRequest);

    }


}
