/*
 * Fetches a grouped list for the idTimeApi stored in preferences and shows it in a vertical
 * RecyclerView, with loading, error and no-data layouts around it. init binds the views and sets
 * up three triggers: a retry button, pull-to-refresh and a first call delayed by 250 ms. Each
 * trigger ends in getElencos. getElencos builds a GET request from the appInfo and LANG
 * preferences. Its response handler turns each group into an AllElenco holding AllJogadores
 * entries, then swaps loading for the list. Each call replaces allElencoList, and the handler
 * compares that reference with its own copy, so only the newest reply is applied.
 */
package braranix.futly.top.ui.home.pages.elenco;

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
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.ElencoAdapter;
import braranix.futly.top.Models.AllElenco;
import braranix.futly.top.Models.AllJogadores;
import braranix.futly.top.R;
import braranix.futly.top.functions.LanguageManager;

public class ElencoFragment extends Fragment {
    private View view;
    private RecyclerView recyclerElenco;

    private SharedPreferences sharedPreferences;
    /**
     * Preferences file holding the "lang" value appended to the request URL; "pt" is used when it
     * has none.
     */
    private SharedPreferences SharePrefsLang;
    /**
     * Rebuilt on every getElencos call; the response handler also uses its identity to tell
     * whether it belongs to the newest fetch.
     */
    private ArrayList<AllElenco> allElencoList;
    /**
     * Replaced for each group while parsing, so every AllElenco receives its own list of
     * AllJogadores.
     */
    private ArrayList<AllJogadores> allJogadoresList;
    private SwipeRefreshLayout refreshLayout;
    private ElencoAdapter elencoAdapter;

    /**
     * Every trigger hides three of these layouts and shows layoutLoading; the request callbacks
     * then hide loading and show exactly one of the other three.
     */
    public LinearLayout layoutAll, layoutError, layoutLoading;
    public LinearLayout layoutNotData, btn_verif_intern;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public View onCreateView(LayoutInflater lt, ViewGroup con, Bundle bu) {
        // attachToRoot is false because a fragment returns its view and the FragmentManager
        // attaches it to the container.
        view = lt.inflate(R.layout.fragment_elenco, con, false);
        // init looks up children on view, so it must run after the assignment above.
        init();
        return view;
    }
    public void init(){
        LanguageManager languageManager = new LanguageManager(getContext());
        languageManager.UpdateResource(languageManager.GetLang());
        // appInfo supplies apiEsporte, idTimeApi and tokenApi, which are read again on every
        // request rather than cached.
        sharedPreferences = getContext().getSharedPreferences("appInfo",Context.MODE_PRIVATE);

        SharePrefsLang = this.getContext().getSharedPreferences("LANG",this.getContext().MODE_PRIVATE);

        recyclerElenco = view.findViewById(R.id.recyclerElenco);
        recyclerElenco.setNestedScrollingEnabled(false);
        recyclerElenco.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutLoading = view.findViewById(R.id.layoutLoading);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);

        // The screen opens in the loading state and shows no data until a response has been
        // parsed.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        // Retry repeats the refresh reset, so an earlier error or no-data layout is hidden before
        // the new request starts.
        btn_verif_intern.setOnClickListener(v -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.VISIBLE);

            getElencos();
        });

        refreshLayout = view.findViewById(R.id.swipePage);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutLoading.setVisibility(View.VISIBLE);

                getElencos();
            }
        });

        // The first fetch runs 250 ms later on the current thread's looper instead of inside
        // onCreateView. If the fragment has left its activity by then, the context check at the
        // top of getElencos skips it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getElencos();
            }
        }, 250);
    }
    public void getElencos(){
        // A fetch posted before the fragment left its activity has no context to run with.
        if (getContext() == null) return;
        // Stops the pull-to-refresh spinner at once, since the loading layout shows progress from
        // here on.
        refreshLayout.setRefreshing(false);
        // The fresh list is captured in callList. A later call replaces allElencoList, so a slower
        // reply from this call fails the identity check and is ignored.
        allElencoList = new ArrayList<>();
        final ArrayList<AllElenco> callList = allElencoList;

        // The URL is built from the stored base, team id and language. For example, idTimeApi 7
        // and lang en give a URL ending in /times/7/elenco?language=en.
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                sharedPreferences.getString("apiEsporte","")+"/times/"+sharedPreferences.getString("idTimeApi","")+"/elenco?language="+SharePrefsLang.getString("lang","pt"),
                response -> {
                    // A reply to an earlier fetch is dropped.
                    if (getContext() == null || callList != allElencoList) return;
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // The "elenco" value is read as text and parsed again as an array; a
                        // missing key throws JSONException and lands in the error layout.
                        JSONArray jsonArrayElenco = new JSONArray(jsonObject.getString("elenco"));
                        // An empty array switches loading to the no-data layout and the handler
                        // stops there.
                        if(jsonArrayElenco.length() == 0) {
                            layoutLoading.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);
                            return;
                        }

                        for (int i=0; i < jsonArrayElenco.length(); i++) {

                            JSONObject jsonObjectElenco = jsonArrayElenco.getJSONObject(i);

                            AllElenco allElenco = new AllElenco();
                            // Seven known _id values take their label from string resources, so
                            // they follow the app's resources. Any other _id, or no _id at all,
                            // uses the object's own "name", which must then exist.
                            if(jsonObjectElenco.has("_id")) {
                                if(jsonObjectElenco.getString("_id").equals("goleiros")) {
                                    allElenco.setName(getContext().getResources().getString(R.string.goleiros));
                                }
                                else if(jsonObjectElenco.getString("_id").equals("zagueiros")) {
                                    allElenco.setName(getContext().getResources().getString(R.string.zagueiros));
                                }
                                else if(jsonObjectElenco.getString("_id").equals("lateraisdireito")) {
                                    allElenco.setName(getContext().getResources().getString(R.string.lateraisdireito));
                                }
                                else if(jsonObjectElenco.getString("_id").equals("lateraisesquerdo")) {
                                    allElenco.setName(getContext().getResources().getString(R.string.lateraisesquero));
                                }
                                else if(jsonObjectElenco.getString("_id").equals("volantes")) {
                                    allElenco.setName(getContext().getResources().getString(R.string.volantes));
                                }
                                else if(jsonObjectElenco.getString("_id").equals("meias")) {
                                    allElenco.setName(getContext().getResources().getString(R.string.meias));
                                }
                                else if(jsonObjectElenco.getString("_id").equals("atacantes")) {
                                    allElenco.setName(getContext().getResources().getString(R.string.atacantes));
                                }
                                else {
                                    allElenco.setName(jsonObjectElenco.getString("name"));
                                }

                            }
                            else {
                                allElenco.setName(jsonObjectElenco.getString("name"));
                            }

                            JSONArray jsonArrayjogadores = new JSONArray(jsonObjectElenco.getString("jogadores"));
                            // A group with an empty jogadores array gets a count of zero. Because
                            // the loop body never runs, setJogadores is not called for that group.
                            allElenco.setNumJogadores(jsonArrayjogadores.length());

                            allJogadoresList = new ArrayList<>();
                            for(int j=0; j < jsonArrayjogadores.length(); j++) {
                                JSONObject jsonObjectjogadores = jsonArrayjogadores.getJSONObject(j);

                                AllJogadores allJogadores = new AllJogadores();
                                allJogadores.setName(jsonObjectjogadores.getString("name"));
                                allJogadores.set_id(jsonObjectjogadores.getString("_id"));
                                allJogadores.setPosition(jsonObjectjogadores.getString("numJogador"));
                                // avatar is parsed from its text form, and its "original" field
                                // becomes the cover. A player missing avatar, name, _id or
                                // numJogador throws, and the whole reply goes to the error layout.
                                JSONObject jsonObjectAvatar = new JSONObject(jsonObjectjogadores.getString("avatar"));
                                allJogadores.setCover(jsonObjectAvatar.getString("original"));
                                allJogadoresList.add(allJogadores);
                                allElenco.setJogadores(allJogadoresList);

                            }

                            allElencoList.add(allElenco);
                        }
                        // A new adapter is built for each successful fetch and replaces the
                        // previous one instead of updating it.
                        elencoAdapter = new ElencoAdapter(getContext(), allElencoList);
                        recyclerElenco.setAdapter(elencoAdapter);

                        // The list appears only after every group has parsed. A JSONException part
                        // way through shows the error layout and nothing from this reply.
                        layoutLoading.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        layoutLoading.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                }, error -> {
            // Network and HTTP failures land here and show the error layout.
            error.printStackTrace();
            layoutLoading.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Sends a JSON content type and the stored tokenApi after "Basic " exactly as
                // saved, with no encoding done here.
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                String token = sharedPreferences.getString("tokenApi","");
                headers.put("Authorization", "Basic " + token);
                return headers;
            }
        };
        // The Volley queue is created and started on the first call and reused afterwards.
        requestQueue.get(getContext()).add(stringRequest);
    }
}
