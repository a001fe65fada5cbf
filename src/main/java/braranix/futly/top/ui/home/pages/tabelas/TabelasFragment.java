/*
 * Shows the championships of the configured team as a vertical list loaded from the sports API.
 * init binds the views, starts in the loading state and calls getTabelas 250 ms later. The retry
 * button and the swipe gesture reset the four state panels to loading and call getTabelas again.
 * getTabelas builds its URL from the appInfo and LANG preferences and parses the reply into
 * AllTabelas items. It ends by showing layoutAll, layoutNotData or layoutError, and each call
 * replaces the list and the adapter instead of adding to them.
 */
package braranix.futly.top.ui.home.pages.tabelas;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Tabelas.TabelasAdapter;
import braranix.futly.top.Models.AllTabelas;
import braranix.futly.top.R;
import braranix.futly.top.functions.LanguageManager;

public class TabelasFragment extends Fragment {

    private View view;

    private RecyclerView recyclerTabelas;
    /**
     * layoutAll, layoutError, layoutLoading and layoutNotData are the four state panels, and every
     * path in this class shows one of them and hides the rest. btn_verif_intern is the retry
     * control.
     */
    public LinearLayout layoutAll,layoutError,layoutLoading,layoutNotData,btn_verif_intern;

    private SwipeRefreshLayout refreshLayout;

    /**
     * appInfo supplies the API base address, the team id and the token, and LANG supplies the
     * language code for the query string.
     */
    private SharedPreferences sharedPreferences,SharePrefsLang;

    private TabelasAdapter tabelasAdapter;
    /**
     * This list is recreated on every getTabelas call and is handed to a new TabelasAdapter once
     * parsing succeeds.
     */
    private ArrayList<AllTabelas> allTabelasList;

    /**
     * The queue is created along with the fragment, and getTabelas asks it for a queue with the
     * current context each time it sends a request.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    public TabelasFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tabelas, container, false);
        init();
        return view;
    }

    public void init(){

        LanguageManager languageManager = new LanguageManager(getContext());
        languageManager.UpdateResource(languageManager.GetLang());

        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        SharePrefsLang = getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);
        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutLoading = view.findViewById(R.id.layoutLoading);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);
        // The screen opens in the loading state, and the first response replaces it with the list,
        // the empty panel or the error panel.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);

        recyclerTabelas = view.findViewById(R.id.recyclerTabelas);
        recyclerTabelas.setNestedScrollingEnabled(false);
        recyclerTabelas.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The retry button goes back to the loading state before it fetches, so the error panel
        // stays hidden while the request is in flight.
        btn_verif_intern.setOnClickListener(view -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoading.setVisibility(View.VISIBLE);
            getTabelas();
        });

        refreshLayout = view.findViewById(R.id.swipePage);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutLoading.setVisibility(View.VISIBLE);
                getTabelas();
            }
        });

        // The first fetch is posted to the handler of the thread that runs init, 250 ms after the
        // views are bound. The fragment may be detached by then, and the context guard at the top
        // of getTabelas covers that case.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getTabelas();
            }
        }, 250);

    }

    public void getTabelas(){
        // A fetch posted before the fragment left its activity has no context to run with.
        if (getContext() == null) return;
        // Only the swipe spinner stops here. The loading panel shows progress until the response
        // arrives.
        refreshLayout.setRefreshing(false);
        allTabelasList = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "")+"/times/"+sharedPreferences.getString("idTimeApi", "")+"/campeonatos?language="+SharePrefsLang.getString("lang", "pt"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The response can arrive after the fragment has left its activity, and
                        // without a context neither the adapter nor the views can be updated.
                        if (getContext() == null) return;
                        try {
                            // keep only the outermost JSON object of the body
                            response = response.substring(response.indexOf("{"), response.lastIndexOf("}") + 1);

                            JSONObject object = new JSONObject(response);
                            JSONArray json = object.getJSONArray("campeonatos");
                            // An empty list shows layoutNotData and the handler stops there.
                            if(json.length() == 0){
                                layoutLoading.setVisibility(View.GONE);
                                layoutNotData.setVisibility(View.VISIBLE);
                                return;
                            }

                            // Each entry needs url, name and type. If any of them is missing,
                            // getString throws and the whole reply ends in the error panel, not a
                            // partial list.
                            for (int i = 0; i < json.length(); i++) {

                                JSONObject campeonatos = json.getJSONObject(i);
                                AllTabelas allTabelas = new AllTabelas();
                                // The championship's url is stored as the item id.
                                allTabelas.set_id(campeonatos.getString("url"));
                                allTabelas.setTitle(campeonatos.getString("name"));
                                allTabelas.setType(campeonatos.getString("type"));
                                allTabelas.setType2(campeonatos.getString("type"));
                                allTabelasList.add(allTabelas);
                            }

                            // A new adapter is built on every successful load, so a refresh never
                            // keeps old rows.
                            tabelasAdapter = new TabelasAdapter(getContext(), allTabelasList);
                            recyclerTabelas.setAdapter(tabelasAdapter);

                            layoutLoading.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);

                        } catch (JSONException | StringIndexOutOfBoundsException e) {
                            // Malformed JSON, a body without braces or a missing campeonatos array
                            // ends here. The user retries through btn_verif_intern or a swipe.
                            e.printStackTrace();
                            layoutLoading.setVisibility(View.GONE);
                            layoutError.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure or an HTTP error status shows the same error panel as a parse
                // failure.
                error.printStackTrace();
                layoutLoading.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                // The stored token is sent after "Basic " exactly as saved. No encoding is applied
                // here.
                params.put("Authorization", "Basic " +sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };
        requestQueue.get(getContext()).add(request);
    }

}
