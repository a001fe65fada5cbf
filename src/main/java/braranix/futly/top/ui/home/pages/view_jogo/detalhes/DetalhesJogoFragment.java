/*
 * Shows the details of one match. The page reads the match id and related values from its argument
 * Bundle, inflates the layout and wires its click and refresh handlers in init, then fetches the
 * match JSON with a Volley GET in getJogo. The response fills up to five optional sections: date,
 * article, streams, stadium and championship. Each section is hidden when its key is absent. Three
 * layouts (loading, error, content) show the request state. The article link and the championship
 * type, URL and title are stored in fields by the response and read later by click handlers. Ads
 * are requested through getLoad only after the response parses as JSON.
 */
package braranix.futly.top.ui.home.pages.view_jogo.detalhes;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.viewjogo.TransmissoesAdapter;
import braranix.futly.top.Models.AllStreamingsJogo;
import braranix.futly.top.R;
import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaMataMataPage;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaPontosCorridosPage;

public class DetalhesJogoFragment extends Fragment {

    View view;
    /**
     * layoutLoadding, layoutError and layoutAll are the three request states; every transition
     * below sets all three, so exactly one of them ends up visible.
     */
    public LinearLayout layoutLoadding, layoutError, layoutAll, btn_verif_intern, layoutNewsJogo, layoutDataJogo;
    public LinearLayout layoutLivesJogo, layoutEstadioJogo, layoutCampeonatoJogo, layoutAd;
    public ImageView coverNewsJogo, imgCampeonatoJogo;
    public TextView txtTitleNewsJogo, txtDataJogo, txtEstadioJogo, txtLocalEstadioJogo;
    public TextView txtCampeonatoJogo;
    public RecyclerView recyclerLives;
    private TransmissoesAdapter transmissoesAdapter;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Only idJogo goes into the request URL; titleCamp, urlCamp and typeCamp stay null until a
     * response contains "campeonato".
     */
    String idJogo, modoJogo, name1, name2, titleCamp, urlCamp, typeCamp;
    /**
     * Set from the article's "link" on each response that has an "article"; the news row is
     * visible only in that case, so its click always follows such a response.
     */
    String linkArticle;
    private SharedPreferences sharedPreferences, SharePrefsLang;

    // VARIAVEIS DE GERENCIAMENTOS DE ANUNCIOS
    private Boolean isAdView = ApiServices.showAd;
    public AdView adView;

    /**
     * Replaced with a new list on every response that contains "streamings".
     */
    private ArrayList<AllStreamingsJogo> allStreamingList;

    /**
     * Built with this fragment; getJogo takes the actual Volley queue from it through
     * get(getContext()).
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    /** The system re-creates this page with this constructor and the arguments that the other one saves. */
    public DetalhesJogoFragment() {
    }

    /**
     * Also stores the values in the argument Bundle, because onCreateView overwrites these fields
     * from the arguments; values set only on the fields would be lost.
     */
    public DetalhesJogoFragment(String idJogo, String modoJogo, String name1, String name2) {
        this.idJogo = idJogo;
        this.modoJogo = modoJogo;
        this.name1 = name1;
        this.name2 = name2;
        Bundle args = new Bundle();
        args.putString("idJogo", idJogo);
        args.putString("modoJogo", modoJogo);
        args.putString("name1", name1);
        args.putString("name2", name2);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no Bundle was set, so a page built
        // with the empty constructor needs arguments supplied before it is shown.
        idJogo = requireArguments().getString("idJogo");
        modoJogo = requireArguments().getString("modoJogo");
        name1 = requireArguments().getString("name1");
        name2 = requireArguments().getString("name2");
        view = inflater.inflate(R.layout.fragment_detalhes_jogo, container, false);
        init();

        return view;
    }

    /**
     * Calls getContext(), which is non-null only while the fragment is attached, so it must run
     * from onCreateView or later. It ends by starting the first fetch.
     */
    public void init() {
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        SharePrefsLang = getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);

        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutLoadding = view.findViewById(R.id.layoutLoadding);
        recyclerLives = view.findViewById(R.id.recyclerLives);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);
        layoutAd = view.findViewById(R.id.layoutAd);
        // The ad container stays hidden until getLoad reports a loaded ad. The AdView itself is
        // made visible so that it can load.
        layoutAd.setVisibility(View.GONE);
        adView = view.findViewById(R.id.adView);
        adView.setVisibility(View.VISIBLE);

        // Starting state: loading shown, content and error hidden until getJogo's callback
        // decides.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);

        layoutNewsJogo = view.findViewById(R.id.layoutNewsJogo);
        coverNewsJogo = view.findViewById(R.id.coverNewsJogo);
        txtTitleNewsJogo = view.findViewById(R.id.txtTitleNewsJogo);
        layoutNewsJogo.setOnClickListener((view) -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkArticle)));
        });

        layoutDataJogo = view.findViewById(R.id.layoutDataJogo);
        txtDataJogo = view.findViewById(R.id.txtDataJogo);

        layoutLivesJogo = view.findViewById(R.id.layoutLivesJogo);
        recyclerLives = view.findViewById(R.id.recyclerLives);
        // Nested scrolling is off, so the list does not run its own nested scroll and moves with
        // the surrounding content.
        recyclerLives.setNestedScrollingEnabled(false);
        recyclerLives.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        layoutEstadioJogo = view.findViewById(R.id.layoutEstadioJogo);
        txtEstadioJogo = view.findViewById(R.id.txtEstadioJogo);
        txtLocalEstadioJogo = view.findViewById(R.id.txtLocalEstadioJogo);

        layoutCampeonatoJogo = view.findViewById(R.id.layoutCampeonatoJogo);
        txtCampeonatoJogo = view.findViewById(R.id.txtCampeonatoJogo);
        imgCampeonatoJogo = view.findViewById(R.id.imgCampeonatoJogo);

        // The championship type picks the table screen: "pontoscorridos" opens the points table
        // and "matamata" opens the knockout table, both with the same url and name extras. Any
        // other type makes the click do nothing. The row is hidden when the response lacks
        // "campeonato".
        layoutCampeonatoJogo.setOnClickListener((view) -> {
            if (typeCamp.equals("pontoscorridos")) {
                Intent intent = new Intent(getContext(), TabelaPontosCorridosPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.putExtra("url", urlCamp);
                intent.putExtra("name", titleCamp);
                startActivity(intent);
            } else if (typeCamp.equals("matamata")) {
                Intent intent = new Intent(getContext(), TabelaMataMataPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.putExtra("url", urlCamp);
                intent.putExtra("name", titleCamp);
                startActivity(intent);
            }
        });

        refreshLayout = view.findViewById(R.id.swipePage);
        // A pull-to-refresh and the error screen's retry button do the same thing: they reset to
        // the loading state and fetch again.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                getJogo();
            }
        });

        btn_verif_intern.setOnClickListener((view) -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            getJogo();
        });

        getJogo();
    }

    /**
     * Always issues an ad request. When isAdView is true, a listener reveals layoutAd once an ad
     * loads; otherwise both the AdView and its container are hidden. Each successful fetch,
     * including refreshes, calls this again.
     */
    public void getLoad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        if (isAdView == true) {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    layoutAd.setVisibility(View.VISIBLE);
                }
            });
        } else {
            adView.setVisibility(View.GONE);
            layoutAd.setVisibility(View.GONE);
        }
    }

    public void getJogo() {
        // The swipe spinner is stopped at once because the loading layout shows progress instead.
        refreshLayout.setRefreshing(false);
        // URL example: with base B, id 42 and no "lang" saved, it is
        // B/jogos/42?type=ajax&language=pt.
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                sharedPreferences.getString("apiEsporte", "") + "/jogos/" + idJogo + "?type=ajax&language=" + SharePrefsLang.getString("lang", "pt"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Any JSONException anywhere in this block jumps to the error state.
                            // Sections filled before the failure keep their values but stay hidden
                            // with layoutAll.
                            JSONObject objResults = new JSONObject(response);
                            getLoad();

                            // getString returns the JSON text of a nested object, and re-parsing
                            // it accepts "jogo" whether it is an object or a JSON-encoded string.
                            // The same pattern is used for each section below.
                            JSONObject objAll = new JSONObject(objResults.getString("jogo"));

                            // PEGAR DATA E OHORAJOGO
                            if (objAll.has("date_confront")) {
                                layoutDataJogo.setVisibility(View.VISIBLE);
                                JSONObject jsonData = new JSONObject(objAll.getString("date_confront"));
                                // Joins the two fields with " - ", so date "D" and hours "H"
                                // display as "D - H".
                                txtDataJogo.setText(jsonData.getString("date") + " - " + jsonData.getString("hours"));
                            } else {
                                layoutDataJogo.setVisibility(View.GONE);
                            }

                            // PEGAR MATERIA COM TITULO E LINK E IMAGEM
                            if (objAll.has("article")) {
                                layoutNewsJogo.setVisibility(View.VISIBLE);
                                JSONObject jsonNews = new JSONObject(objAll.getString("article"));

                                txtTitleNewsJogo.setText(jsonNews.getString("title"));
                                linkArticle = jsonNews.getString("link");

                                // An empty cover string loads the default drawable directly, and a
                                // failed download falls back to the same drawable.
                                if (jsonNews.getString("cover").isEmpty()) {
                                    Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(coverNewsJogo);
                                } else {
                                    Picasso.get().load(jsonNews.getString("cover")).centerCrop().fit().into(coverNewsJogo, new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(coverNewsJogo);
                                        }
                                    });
                                }
                            } else {
                                layoutNewsJogo.setVisibility(View.GONE);
                            }

                            // PEGAR STREAMINGS
                            if (objAll.has("streamings")) {
                                layoutLivesJogo.setVisibility(View.VISIBLE);
                                JSONArray jsonStreamings = new JSONArray(objAll.getString("streamings"));

                                allStreamingList = new ArrayList<>();

                                // In each stream entry, "linkLive" is optional and defaults to an
                                // empty link, while "avatar.original" and "name" are required. A
                                // missing one throws and sends the whole page to the error state.
                                for (int i = 0; i < jsonStreamings.length(); i++) {
                                    JSONObject obj = jsonStreamings.getJSONObject(i);
                                    AllStreamingsJogo allStreamingsJogo = new AllStreamingsJogo();

                                    if (obj.has("linkLive")) allStreamingsJogo.setLink(obj.getString("linkLive"));
                                    else allStreamingsJogo.setLink("");

                                    allStreamingsJogo.setLogo(obj.getJSONObject("avatar").getString("original"));
                                    allStreamingsJogo.setName(obj.getString("name"));

                                    allStreamingList.add(allStreamingsJogo);
                                }

                                // A new adapter is built per response, so the list always reflects
                                // only the latest fetch.
                                transmissoesAdapter = new TransmissoesAdapter(getContext(), allStreamingList);
                                recyclerLives.setAdapter(transmissoesAdapter);
                            } else {
                                layoutLivesJogo.setVisibility(View.GONE);
                            }

                            // PEGAR ESTADIO JOGOO
                            if (objAll.has("estadio")) {
                                layoutEstadioJogo.setVisibility(View.VISIBLE);
                                JSONObject jsonEstadio = new JSONObject(objAll.getString("estadio"));
                                txtEstadioJogo.setText(jsonEstadio.getString("name"));

                                // The address line is shown only when the key exists and is
                                // non-empty. Otherwise its text is cleared and the line is hidden,
                                // so an address from a previous refresh does not remain.
                                if (jsonEstadio.has("address") && jsonEstadio.getString("address").length() != 0) {
                                    txtLocalEstadioJogo.setVisibility(View.VISIBLE);
                                    txtLocalEstadioJogo.setText(jsonEstadio.getString("address"));
                                } else {
                                    txtLocalEstadioJogo.setText("");
                                    txtLocalEstadioJogo.setVisibility(View.GONE);
                                }
                            } else {
                                layoutEstadioJogo.setVisibility(View.GONE);
                            }

                            // PEGAR CAMPEONATO QUE PERTENCE
                            if (objAll.has("campeonato")) {
                                layoutCampeonatoJogo.setVisibility(View.VISIBLE);
                                JSONObject jsonCamp = new JSONObject(objAll.getString("campeonato"));
                                txtCampeonatoJogo.setText(jsonCamp.getString("full_name"));
                                titleCamp = jsonCamp.getString("full_name");
                                urlCamp = jsonCamp.getString("url");
                                // These three values are kept for the championship row's click
                                // handler, which builds the table screen intent from them.
                                typeCamp = jsonCamp.getString("type");

                                JSONObject jsonAvatar = new JSONObject(jsonCamp.getString("avatar"));
                                // Uses the same fallback as the article cover but with the shield
                                // drawable, and loads without cropping or fitting.
                                if (jsonAvatar.getString("original").isEmpty()) {
                                    Picasso.get().load(R.drawable.escudo_default).into(imgCampeonatoJogo);
                                } else {
                                    Picasso.get().load(jsonAvatar.getString("original")).into(imgCampeonatoJogo, new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() {
                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            Picasso.get().load(R.drawable.escudo_default).into(imgCampeonatoJogo);
                                        }
                                    });
                                }
                            } else {
                                layoutCampeonatoJogo.setVisibility(View.GONE);
                            }

                            // Reached only when every present section parsed; this switches to the
                            // content state.
                            layoutError.setVisibility(View.GONE);
                            layoutLoadding.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            layoutError.setVisibility(View.VISIBLE);
                            layoutLoadding.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.GONE);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network and HTTP failures end in the same error state as bad JSON. The
                        // user recovers with the retry button or a swipe.
                        error.printStackTrace();
                        layoutError.setVisibility(View.VISIBLE);
                        layoutLoadding.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.GONE);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Sends the stored "tokenApi" value after "Basic " exactly as saved; no encoding
                // happens here. Without a saved token the header is just "Basic ".
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi", ""));
                return headers;
            }
        };

        // The request is added to the queue obtained from this fragment's ScreenRequestQueue.
        // Volley delivers both callbacks on the main thread, so they update views directly.
        requestQueue.get(getContext()).add(stringRequest);
    }
}
