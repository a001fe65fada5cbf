/*
 * Shows the lineups of both teams for one match, fetched from a remote API. The five match values
 * come in through the constructor, are saved in the arguments bundle and are read back in
 * onCreateView, which inflates the layout and hands off to init. init binds the views, shows the
 * loading panel and calls getEscalacoes. The swipe gesture and the retry button restore that
 * loading state and call it again. getEscalacoes sends one GET request, turns each team's JSON
 * into one AllEscalacao holding an ordered list of positions and their players, and attaches a
 * fresh adapter per team, or switches to the no-data or error panel instead.
 */
package braranix.futly.top.ui.home.pages.view_jogo.escalacao;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.EscalacaoOneAdapter;
import braranix.futly.top.Adapters.home.EscalacaoTwoAdapter;
import braranix.futly.top.Models.AllEscalacao;
import braranix.futly.top.Models.AllEscalacaoPositions;
import braranix.futly.top.Models.AllJogadoresEscalacao;
import braranix.futly.top.R;

/**
 * All state lives in public fields that getEscalacoes overwrites on each fetch. The two outer
 * lists start empty at every call and end with one entry per team on success.
 */
public class Escalacao extends Fragment {
    private SharedPreferences sharedPreferences;
    private SharedPreferences SharePrefsLang;
    public View view;
    public LinearLayout layoutAll, layoutError, layoutLoadding, layoutNotData, btn_verif_intern;
    public LinearLayout layoutNotEscalacaoOne, layoutNotEscalacaoTwo;
    public TextView txtNomeTimeEscalacaoOne, txtNomeTimeEscalacaoTwo;
    public TextView txtFormacaoEscalacaoOne, txtFormacaoEscalacaoTwo;
    public ImageView logoTimeEscalacaoOne, logoTimeEscalacaoTwo;
    public ImageView campo01, campo02;
    /**
     * Match id, team names and crest URLs, filled from the arguments bundle in onCreateView so
     * they survive re-creation.
     */
    public String idJogo, nameTime1, nameTime2, logoTime1, logoTime2;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerEscalacaoOne, recyclerEscalacaoTwo;
    public EscalacaoOneAdapter escalacaoOneAdapter;
    public EscalacaoTwoAdapter escalacaoTwoAdapter;
    /**
     * Each of these holds a single AllEscalacao after a successful parse and is what the matching
     * adapter receives.
     */
    public ArrayList<AllEscalacao> allEscalacaoOneList, allEscalacaoTwoList;
    public ArrayList<AllEscalacaoPositions> allEscalacaoOnePositionList, allEscalacaoTwoPositionList;
    /**
     * Reassigned for every position while parsing, so each position keeps its own player list and
     * the field itself ends up holding only the last one built.
     */
    public ArrayList<AllJogadoresEscalacao> allEscalacaoOneJogadoresList, allEscalacaoTwoJogadoresList;

    /**
     * Bound to this fragment once; getEscalacoes asks it for the actual queue with the current
     * context each time it sends a request.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    /** The system re-creates this page with this constructor and the arguments that the other one saves. */
    public Escalacao() {
    }

    /**
     * Keeps the values in fields and also in the arguments bundle. onCreateView reads only the
     * bundle, so an instance built by the empty constructor still gets the same match and teams.
     */
    public Escalacao(String idJogo, String nameTime1, String nameTime2, String logoTime1, String logoTime2) {
        this.idJogo = idJogo;
        this.nameTime1 = nameTime1;
        this.nameTime2 = nameTime2;
        this.logoTime1 = logoTime1;
        this.logoTime2 = logoTime2;
        Bundle args = new Bundle();
        args.putString("idJogo", idJogo);
        args.putString("nameTime1", nameTime1);
        args.putString("nameTime2", nameTime2);
        args.putString("logoTime1", logoTime1);
        args.putString("logoTime2", logoTime2);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requireArguments throws if no bundle was set, so showing this page requires it to have
        // been created through the five-argument constructor or restored by the system.
        idJogo = requireArguments().getString("idJogo");
        nameTime1 = requireArguments().getString("nameTime1");
        nameTime2 = requireArguments().getString("nameTime2");
        logoTime1 = requireArguments().getString("logoTime1");
        logoTime2 = requireArguments().getString("logoTime2");
        view = inflater.inflate(R.layout.fragment_escalacao, container, false);

        init();

        return view;
    }

    public void init(){
        // Two preference files are read: "appInfo" for the API base URL and token, "LANG" for the
        // language sent with the request.
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        SharePrefsLang = getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);

        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutLoadding = view.findViewById(R.id.layoutLoadding);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);
        // Initial state: only the loading panel is visible until the request finishes.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);
        // Both per-team no-lineup panels start hidden; the parser shows one when that team has a
        // line with no players.
        layoutNotEscalacaoOne = view.findViewById(R.id.layoutNotEscalacaoOne); layoutNotEscalacaoOne.setVisibility(View.GONE);
        layoutNotEscalacaoTwo = view.findViewById(R.id.layoutNotEscalacaoTwo); layoutNotEscalacaoTwo.setVisibility(View.GONE);
        txtNomeTimeEscalacaoOne = view.findViewById(R.id.txtNomeTimeEscalacaoOne);
        txtNomeTimeEscalacaoTwo = view.findViewById(R.id.txtNomeTimeEscalacaoTwo);
        txtFormacaoEscalacaoOne = view.findViewById(R.id.txtFormacaoEscalacaoOne);
        txtFormacaoEscalacaoTwo = view.findViewById(R.id.txtFormacaoEscalacaoTwo);
        logoTimeEscalacaoOne = view.findViewById(R.id.logoTimeEscalacaoOne);
        logoTimeEscalacaoTwo = view.findViewById(R.id.logoTimeEscalacaoTwo);

        campo01 = view.findViewById(R.id.campo01);
        campo02 = view.findViewById(R.id.campo02);

        recyclerEscalacaoOne = view.findViewById(R.id.recyclerEscalacaoOne);
        recyclerEscalacaoOne.setNestedScrollingEnabled(false);
        // Horizontal lists with nested scrolling off, so the surrounding layout does the vertical
        // scrolling.
        recyclerEscalacaoOne.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        recyclerEscalacaoTwo = view.findViewById(R.id.recyclerEscalacaoTwo);
        recyclerEscalacaoTwo.setNestedScrollingEnabled(false);
        recyclerEscalacaoTwo.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        refreshLayout = view.findViewById(R.id.swipeEstatistica);

        // The request is asynchronous, so attaching the listeners after it is sent still happens
        // before any response arrives.
        getEscalacoes();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same reset as the retry button below: hide every result panel and show loading
                // before fetching again.
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                getEscalacoes();
            }
        });

        btn_verif_intern.setOnClickListener(view -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            getEscalacoes();
        });
    }

    public void getEscalacoes(){
        // Stops the swipe spinner at once; from here on the loading panel is the only progress
        // indicator.
        refreshLayout.setRefreshing(false);
        allEscalacaoOneList = new ArrayList<>();
        allEscalacaoTwoList = new ArrayList<>();
        // A team left on the no-lineup panel by an earlier fetch shows its list again.
        recyclerEscalacaoOne.setVisibility(View.VISIBLE);
        layoutNotEscalacaoOne.setVisibility(View.GONE);
        recyclerEscalacaoTwo.setVisibility(View.VISIBLE);
        layoutNotEscalacaoTwo.setVisibility(View.GONE);
        // URL is the stored base plus path and query; for example base "B", match "123" and no
        // stored language give "B/jogos/123/escalacao?type=ajax&language=pt".
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                sharedPreferences.getString("apiEsporte", "") + "/jogos/" + idJogo +"/escalacao?type=ajax" +
                        "&language=" + SharePrefsLang.getString("lang", "pt"), response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // A response without an "escalacao" key counts as no data, not as an error.
                if (jsonObject.has("escalacao")) {
                    // Reading the value as text and parsing it again accepts "escalacao" both as a
                    // nested object and as a JSON string holding one.
                    JSONObject escalacao = new JSONObject(jsonObject.optString("escalacao"));

                    // getString throws JSONException when "time_a", "time_b" or any later required
                    // key is missing, which ends parsing and shows the error panel.
                    JSONObject escalacaoTimeA = new JSONObject(escalacao.getString("time_a"));
                    JSONObject escalacaoTimeB = new JSONObject(escalacao.getString("time_b"));

                    AllEscalacao allEscalacao = new AllEscalacao();
                    // A missing "modelo" leaves the formation as an empty string.
                    if (escalacaoTimeA.has("modelo")) {
                        allEscalacao.setFormacao(escalacaoTimeA.getString("modelo"));
                    }else{
                        allEscalacao.setFormacao("");
                    }
                    allEscalacao.setLogotime(logoTime1);
                    allEscalacao.setNometime(nameTime1);

                    // "lines" is required, while "goleiro" is optional.
                    JSONArray linesTime1 = new JSONArray(escalacaoTimeA.getString("lines"));
                    allEscalacaoOnePositionList = new ArrayList<>();

                    // The goalkeeper, when present, becomes the first position with id "goleiro"
                    // and exactly one player, ahead of every line.
                    if (escalacaoTimeA.has("goleiro")) {
                        AllEscalacaoPositions positions = new AllEscalacaoPositions();
                        positions.setId("goleiro");
                        allEscalacaoOneJogadoresList = new ArrayList<>();
                        JSONObject goleiro = new JSONObject(escalacaoTimeA.getString("goleiro"));
                        AllJogadoresEscalacao allJogadoresEscalacao = new AllJogadoresEscalacao();
                        allJogadoresEscalacao.setId(goleiro.getString("_id"));
                        // The avatar must be an object with an "original" entry; otherwise the
                        // JSONException discards the whole response.
                        allJogadoresEscalacao.setCover(goleiro.getJSONObject("avatar").getString("original"));
                        allJogadoresEscalacao.setIdJogador(goleiro.getString("_id"));
                        // getString also converts a numeric shirt number to text, so "numJogador"
                        // may be a number or a string.
                        allJogadoresEscalacao.setNumberCamisa(goleiro.getString("numJogador"));
                        allEscalacaoOneJogadoresList.add(allJogadoresEscalacao);
                        positions.setJogadores(allEscalacaoOneJogadoresList);
                        allEscalacaoOnePositionList.add(positions);
                    }

                    // Lines keep their server order after the goalkeeper; a goalkeeper plus three
                    // lines yields four positions.
                    for (int i = 0; i < linesTime1.length(); i++) {
                        JSONObject positionsObj = linesTime1.getJSONObject(i);
                        JSONArray jogadoresArray = new JSONArray(positionsObj.getString("jogadores"));

                        // An empty player array switches team one to its no-lineup panel, filled
                        // with name, blank formation, crest and pitch image. The loop continues
                        // and still adds that position with an empty player list.
                        if (jogadoresArray.length() == 0) {
                            txtNomeTimeEscalacaoOne.setText(nameTime1);
                            txtFormacaoEscalacaoOne.setText("");
                            // An empty crest URL goes straight to the default crest; a URL that
                            // fails to load falls back to it in onError.
                            if(logoTime1.isEmpty()){
                                Picasso.get().load(R.drawable.escudo_default).into(logoTimeEscalacaoOne);
                            }else{
                                Picasso.get().load(logoTime1).into(logoTimeEscalacaoOne, new Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        Picasso.get().load(R.drawable.escudo_default).into(logoTimeEscalacaoOne);
                                    }
                                });
                            }
                            // centerCrop needs fit or a resize in Picasso, so both are applied to
                            // the pitch image.
                            Picasso.get().load(R.drawable.campo_01).centerCrop().fit().into(campo01);
                            recyclerEscalacaoOne.setVisibility(View.GONE);
                            layoutNotEscalacaoOne.setVisibility(View.VISIBLE);
                        }
                        // Each line becomes one position, keyed by its "id" and holding players in
                        // array order.
                        AllEscalacaoPositions positions = new AllEscalacaoPositions();
                        positions.setId(positionsObj.getString("id"));
                        allEscalacaoOneJogadoresList = new ArrayList<>();
                        for (int ii = 0; ii < jogadoresArray.length(); ii++) {
                            JSONObject jogadorObj = jogadoresArray.getJSONObject(ii);
                            AllJogadoresEscalacao allJogadoresEscalacao = new AllJogadoresEscalacao();
                            allJogadoresEscalacao.setId(jogadorObj.getString("_id"));
                            allJogadoresEscalacao.setCover(jogadorObj.getJSONObject("avatar").getString("original"));
                            allJogadoresEscalacao.setIdJogador(jogadorObj.getString("_id"));
                            allJogadoresEscalacao.setNumberCamisa(jogadorObj.getString("numJogador"));
                            allEscalacaoOneJogadoresList.add(allJogadoresEscalacao);
                        }
                        positions.setJogadores(allEscalacaoOneJogadoresList);
                        allEscalacaoOnePositionList.add(positions);
                    }
                    // Team one is complete before team two is parsed, but neither adapter is set
                    // until both teams succeed.
                    allEscalacao.setEscalacao(allEscalacaoOnePositionList);
                    allEscalacaoOneList.add(allEscalacao);

                    AllEscalacao allEscalacao2 = new AllEscalacao();
                    if (escalacaoTimeB.has("modelo")) {
                        allEscalacao2.setFormacao(escalacaoTimeB.getString("modelo"));
                    }else{
                        allEscalacao2.setFormacao("");
                    }
                    // Team two reuses the crest and name passed in for the second team, not values
                    // from the response.
                    allEscalacao2.setLogotime(logoTime2);
                    allEscalacao2.setNometime(nameTime2);

                    // Team B is built the same way from its own "goleiro" and "lines".
                    JSONArray linesTime2 = new JSONArray(escalacaoTimeB.getString("lines"));
                    allEscalacaoTwoPositionList = new ArrayList<>();

                    if (escalacaoTimeB.has("goleiro")) {
                        AllEscalacaoPositions positions = new AllEscalacaoPositions();
                        positions.setId("goleiro");
                        allEscalacaoTwoJogadoresList = new ArrayList<>();
                        JSONObject goleiro = new JSONObject(escalacaoTimeB.getString("goleiro"));
                        AllJogadoresEscalacao allJogadoresEscalacao = new AllJogadoresEscalacao();
                        allJogadoresEscalacao.setId(goleiro.getString("_id"));
                        allJogadoresEscalacao.setCover(goleiro.getJSONObject("avatar").getString("original"));
                        allJogadoresEscalacao.setIdJogador(goleiro.getString("_id"));
                        allJogadoresEscalacao.setNumberCamisa(goleiro.getString("numJogador"));
                        allEscalacaoTwoJogadoresList.add(allJogadoresEscalacao);
                        positions.setJogadores(allEscalacaoTwoJogadoresList);
                        allEscalacaoTwoPositionList.add(positions);
                    }

                    for (int i = 0; i < linesTime2.length(); i++) {
                        JSONObject positionsObj = linesTime2.getJSONObject(i);
                        JSONArray jogadoresArray = new JSONArray(positionsObj.getString("jogadores"));

                        // Same empty-line handling as team one, using team two's views and the
                        // second pitch image.
                        if (jogadoresArray.length() == 0) {
                            txtNomeTimeEscalacaoTwo.setText(nameTime2);
                            txtFormacaoEscalacaoTwo.setText("");
                            if(logoTime2.isEmpty()){
                                Picasso.get().load(R.drawable.escudo_default).into(logoTimeEscalacaoTwo);
                            }else{
                                Picasso.get().load(logoTime2).into(logoTimeEscalacaoTwo, new Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        Picasso.get().load(R.drawable.escudo_default).into(logoTimeEscalacaoTwo);
                                    }
                                });
                            }
                            Picasso.get().load(R.drawable.campo_02).centerCrop().fit().into(campo02);
                            recyclerEscalacaoTwo.setVisibility(View.GONE);
                            layoutNotEscalacaoTwo.setVisibility(View.VISIBLE);
                        }

                        AllEscalacaoPositions positions = new AllEscalacaoPositions();
                        positions.setId(positionsObj.getString("id"));
                        allEscalacaoTwoJogadoresList = new ArrayList<>();
                        for (int ii = 0; ii < jogadoresArray.length(); ii++) {
                            JSONObject jogadorObj = jogadoresArray.getJSONObject(ii);
                            AllJogadoresEscalacao allJogadoresEscalacao = new AllJogadoresEscalacao();
                            allJogadoresEscalacao.setId(jogadorObj.getString("_id"));
                            allJogadoresEscalacao.setCover(jogadorObj.getJSONObject("avatar").getString("original"));
                            allJogadoresEscalacao.setIdJogador(jogadorObj.getString("_id"));
                            allJogadoresEscalacao.setNumberCamisa(jogadorObj.getString("numJogador"));
                            allEscalacaoTwoJogadoresList.add(allJogadoresEscalacao);
                        }
                        positions.setJogadores(allEscalacaoTwoJogadoresList);
                        allEscalacaoTwoPositionList.add(positions);
                    }
                    allEscalacao2.setEscalacao(allEscalacaoTwoPositionList);
                    allEscalacaoTwoList.add(allEscalacao2);

                    // New adapters are created on every successful fetch. If parsing fails, the
                    // lists keep whatever adapter an earlier fetch attached.
                    escalacaoOneAdapter = new EscalacaoOneAdapter(getContext(), allEscalacaoOneList);
                    recyclerEscalacaoOne.setAdapter(escalacaoOneAdapter);

                    escalacaoTwoAdapter = new EscalacaoTwoAdapter(getContext(), allEscalacaoTwoList);
                    recyclerEscalacaoTwo.setAdapter(escalacaoTwoAdapter);

                    // Loading is swapped for the full content only after both adapters are
                    // attached.
                    layoutLoadding.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.VISIBLE);
                } else {
                    // The no-data path hides loading but leaves the content and error panels in
                    // whatever state the reset set.
                    layoutLoadding.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // Parse failures and network failures below end in the same error panel, from
                // which the retry button fetches again.
                e.printStackTrace();
                layoutError.setVisibility(View.VISIBLE);
                layoutLoadding.setVisibility(View.GONE);
                layoutAll.setVisibility(View.GONE);
            }
        }, error -> {
            // Volley calls this for network errors and non-success HTTP responses; the panels
            // change exactly as in the parse failure above.
            error.printStackTrace();
            layoutError.setVisibility(View.VISIBLE);
            layoutLoadding.setVisibility(View.GONE);
            layoutAll.setVisibility(View.GONE);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };
        // The request queue is created on the first call and reused afterwards.
        requestQueue.get(getContext()).add(stringRequest);
    }
}
