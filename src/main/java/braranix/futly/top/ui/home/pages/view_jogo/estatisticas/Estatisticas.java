/*
 * Shows the statistics page of one football match. It requests the match from the sports API,
 * reads its nested "jogo" object, shows both teams' crests and fills a vertical list with
 * side-by-side figures for team A and team B. onCreateView restores the match id from the
 * arguments and calls init, which binds the views, shows only the loading layout and fires the
 * first getEstatisticas. Swipe-to-refresh and the retry button reset the same four layouts and
 * call getEstatisticas again, and its callbacks switch the layouts to content, no-data or error.
 * The two SharedPreferences stores supply the API base, the auth token and the language, so init
 * must load them before any request is built.
 */
package braranix.futly.top.ui.home.pages.view_jogo.estatisticas;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.viewjogo.EstatisticasAdapter;
import braranix.futly.top.Models.AllEstatistica;
import braranix.futly.top.R;

public class Estatisticas extends Fragment {
    /**
     * Match id placed in the request path, read back from the arguments in onCreateView so it
     * survives re-creation.
     */
    public String idJogo;
    public View view;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerViewEstatisticas;
    public EstatisticasAdapter estatisticasJogoAdapter;
    /**
     * Rows for the adapter; getEstatisticas replaces this list on each call, so a refresh never
     * appends rows to the previous result.
     */
    public ArrayList<AllEstatistica> allEstatisticasJogo;
    public ImageView imgLogoTime1,imgLogoTime2;
    /**
     * The "appInfo" store, read for both the API base ("apiEsporte") and the token sent in the
     * Authorization header.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences SharePrefsLang;

    /**
     * Page states: content, error, no data and loading; btn_verif_intern is the retry control
     * shown with the error state.
     */
    public LinearLayout
            layoutAll,
            layoutError,
            layoutNotData,
            btn_verif_intern,
            layoutLoadding;

    /**
     * Built with this fragment; each request is added to the queue it returns for the current
     * context.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    /** The system re-creates this page with this constructor and the arguments that the other one saves. */
    public Estatisticas() {
    }

    /**
     * Saves the id in the arguments bundle as well as the field, because a re-created instance
     * only gets the arguments through the no-argument constructor.
     */
    public Estatisticas(String idJogo) {
        this.idJogo=idJogo;
        Bundle args = new Bundle();
        args.putString("idJogo", idJogo);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no bundle was set, so this page must
        // be created through the id constructor.
        idJogo = requireArguments().getString("idJogo");
        view = inflater.inflate(R.layout.fragment_estatisticas, container, false);
        init();
        return view;
    }

    public void init(){

        // Both stores are loaded before getEstatisticas runs further down, since its URL and
        // headers read them.
        sharedPreferences =getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        SharePrefsLang =getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);

        layoutAll=view.findViewById(R.id.layoutAll);
        layoutError=view.findViewById(R.id.layoutError);
        layoutLoadding=view.findViewById(R.id.layoutLoadding);
        layoutNotData=view.findViewById(R.id.layoutNotData);
        
        btn_verif_intern=view.findViewById(R.id.btn_verif_intern);

        // Start in the loading state; the request callbacks later hide layoutLoadding and show
        // content, no data or error.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);

        imgLogoTime1 =view.findViewById(R.id.imgLogoTime1);
        imgLogoTime2 =view.findViewById(R.id.imgLogoTime2);
        recyclerViewEstatisticas=view.findViewById(R.id.recyclerViewEstatisticas);
        // Nested scrolling is turned off so the list scrolls with its enclosing layout instead of
        // by itself.
        recyclerViewEstatisticas.setNestedScrollingEnabled(false);
        recyclerViewEstatisticas.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));

        refreshLayout=view.findViewById(R.id.swipePage);

        // Called only after refreshLayout is bound, because getEstatisticas calls setRefreshing on
        // it first.
        getEstatisticas();

        // A refresh resets to the loading state before refetching, so a previous error or no-data
        // layout does not stay on screen.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                getEstatisticas();
            }
        });

        // Retry after a failure follows the same reset-and-refetch steps as a swipe refresh.
        btn_verif_intern.setOnClickListener(v -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            getEstatisticas();
        });

    }



    /**
     * Builds an authenticated GET for the match, parses the reply into AllEstatistica rows and
     * switches the page layouts by outcome.
     */
    public void getEstatisticas(){
        // The swipe spinner is stopped at once; the loading layout is the progress shown while the
        // request runs.
        refreshLayout.setRefreshing(false);
        allEstatisticasJogo =new ArrayList<>();
        // The URL is the stored API base plus "/jogos/" plus the id, with the language defaulting
        // to "pt"; for id "123" and no stored language it ends in
        // "/jogos/123?type=ajax&language=pt".
        final StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "") + "/jogos/" + idJogo + "?type=ajax&language=" + SharePrefsLang.getString("lang","pt"),
                s -> {
                    // The reply can arrive after the fragment is detached; returning here keeps
                    // the later getContext() calls from running without a context.
                    if (getContext() == null) return;
                    try {

                        AllEstatistica est;
                        JSONObject respektoappJson = new JSONObject(s);
                        // The "jogo" value is read as a string and parsed again into its own
                        // JSONObject.
                        JSONObject jogo=new JSONObject(respektoappJson.getString("jogo"));

                        // Statistics are shown only for a match whose statusCode is "end"; a
                        // missing status or any other status shows the no-data layout.
                        if (jogo.has("statusCode")){
                            String statusCode=jogo.getString("statusCode");

                            if (statusCode.equals("end")){

                                // At least one team-A key must be present for the content layout;
                                // a finished match with none of these ten keys counts as no data.
                                if (jogo.has("chutesTimeA")||jogo.has("chutesAGolTimeA")||jogo.has("posseBolaTimeA")||jogo.has("passesTimeA")||
                                        jogo.has("precisaoTimeA")||jogo.has("faltasTimeA")||jogo.has("cartaoAmareloTimeA")||
                                        jogo.has("cartaoVermelhoTimeA")||jogo.has("impedimentosTimeA")||jogo.has("escanteiosTimeA")){

                                    // layoutLoadding is not hidden here; that happens after the
                                    // list is built, near the end of the try block.
                                    layoutAll.setVisibility(View.VISIBLE);

                                }else {

                                    layoutAll.setVisibility(View.GONE);
                                    layoutLoadding.setVisibility(View.GONE);
                                    layoutNotData.setVisibility(View.VISIBLE);

                                }

                            }else {

                                layoutAll.setVisibility(View.GONE);
                                layoutLoadding.setVisibility(View.GONE);
                                layoutNotData.setVisibility(View.VISIBLE);

                            }

                        }else {

                            layoutAll.setVisibility(View.GONE);
                            layoutLoadding.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);

                        }

                        if (jogo.has("time_a")){

                            JSONObject jsonTimeA=jogo.getJSONObject("time_a");

                            // When "time_a" exists, its "avatar" object and "original" string are
                            // required; a missing one throws JSONException and the catch shows the
                            // error layout.
                            JSONObject jsonTimeAAvatar=jsonTimeA.getJSONObject("avatar");
                            String escuTime1 = jsonTimeAAvatar.getString("original");

                            // An empty crest URL gets the default crest without calling Picasso.
                            if (escuTime1.isEmpty()){

                                imgLogoTime1.setImageResource(R.drawable.escudo_default);

                            }else {

                                Picasso.get().load(escuTime1)
                                        .into(imgLogoTime1, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            // A failed download falls back to the default crest,
                                            // so the image never stays blank.
                                            @Override
                                            public void onError(Exception e) {
                                                imgLogoTime1.setImageResource(R.drawable.escudo_default);
                                            }
                                        });

                            }

                        }else {

                            imgLogoTime1.setImageResource(R.drawable.escudo_default);

                        }

                        // Team B's crest follows the same rules as team A's: missing team, empty
                        // URL or failed load all end in the default crest.
                        if (jogo.has("time_b")){

                            JSONObject jsonTimeB=jogo.getJSONObject("time_b");

                            JSONObject jsonTimeBAvatar=jsonTimeB.getJSONObject("avatar");
                            String escuTime2 = jsonTimeBAvatar.getString("original");

                            if (escuTime2.isEmpty()){

                                imgLogoTime2.setImageResource(R.drawable.escudo_default);

                            }else {

                                Picasso.get().load(escuTime2)
                                        .into(imgLogoTime2, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {

                                                imgLogoTime2.setImageResource(R.drawable.escudo_default);

                                            }
                                        });

                            }

                        }else {

                            imgLogoTime2.setImageResource(R.drawable.escudo_default);

                        }

                        //ESTATISTICAS

                        if (jogo.has("chutesTimeA")){

                            // Each statistic becomes one row only when its team-A key exists, and
                            // rows keep this fixed order: shots, shots on goal, possession,
                            // passes, precision, fouls, yellow cards, red cards, offsides,
                            // corners.
                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("chutesTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.chutesTime));
                            // The team-B key is read with getString, so a team-A key without its
                            // team-B partner throws JSONException and the whole reply shows as an
                            // error.
                            est.setDataTimeB(String.valueOf(jogo.getString("chutesTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("chutesAGolTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("chutesAGolTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.chutesAGolTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("chutesAGolTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("posseBolaTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("posseBolaTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.posseBolaTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("posseBolaTimeB")));
                            // Possession and precision are typed "porcentagem"; every other row is
                            // typed "number".
                            est.setType("porcentagem");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("passesTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("passesTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.passesTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("passesTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("precisaoTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("precisaoTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.precisaoTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("precisaoTimeB")));
                            est.setType("porcentagem");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("faltasTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("faltasTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.faltasTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("faltasTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("cartaoAmareloTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("cartaoAmareloTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.cartaoAmareloTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("cartaoAmareloTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("cartaoVermelhoTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("cartaoVermelhoTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.cartaoVermelhoTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("cartaoVermelhoTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("impedimentosTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("impedimentosTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.impedimentosTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("impedimentosTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        if (jogo.has("escanteiosTimeA")){

                            est=new AllEstatistica();
                            est.setDataTimeA(String.valueOf(jogo.getString("escanteiosTimeA")));
                            est.setTitle (getContext().getResources().getString(R.string.escanteiosTime));
                            est.setDataTimeB(String.valueOf(jogo.getString("escanteiosTimeB")));
                            est.setType("number");
                            allEstatisticasJogo.add(est);

                        }

                        // The list is built and attached even when the status branch above chose
                        // the no-data layout, in which case it stays hidden under layoutAll.
                        estatisticasJogoAdapter = new EstatisticasAdapter(getContext(), allEstatisticasJogo);
                        recyclerViewEstatisticas.setAdapter(estatisticasJogoAdapter);
                        layoutError.setVisibility(View.GONE);
                        // Ends the loading state on every parse that reaches this point, whichever
                        // state was chosen above.
                        layoutLoadding.setVisibility(View.GONE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed reply or a missing required key lands here and shows the
                        // error layout with its retry button.
                        layoutError.setVisibility(View.VISIBLE);
                        layoutLoadding.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.GONE);
                    }
                }, volleyError -> {
            // Network and HTTP failures from Volley show the same error layout as a parse failure.
            volleyError.printStackTrace();
            layoutError.setVisibility(View.VISIBLE);
            layoutLoadding.setVisibility(View.GONE);
            layoutAll.setVisibility(View.GONE);
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                // The stored API token is sent after the "Basic " prefix.
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi",""));
                return params;
            }

        };
        // Nothing is sent until the request is added to the queue; its callbacks are the ones
        // above.
        requestQueue.get(getContext()).add(stringRequest);
    }


}
