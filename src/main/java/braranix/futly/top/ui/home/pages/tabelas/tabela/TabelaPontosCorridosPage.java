/*
 * Shows one championship's points-table standings. It reads the championship name and table path
 * from the launching intent, fetches the table JSON from a base address kept in shared
 * preferences, and fills two vertical lists: team rows, and a legend of position zones. Four
 * layouts act as screen states (loading, content, no data, error). init shows loading, and each
 * fetch callback hides loading and shows exactly one of the other three. The retry button resets
 * to loading and fetches again. The share button posts to a link service and opens the system
 * share chooser with the link it returns.
 */
package braranix.futly.top.ui.home.pages.tabelas.tabela;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import braranix.futly.top.Adapters.Tabelas.PontosCorridosTableAdapter;
import braranix.futly.top.Adapters.home.InfosAcessoAdapter;
import braranix.futly.top.Models.AllInfosAcesso;
import braranix.futly.top.Models.AllTabelas;
import braranix.futly.top.Models.TabelaPontosCorridos;
import braranix.futly.top.R;

public class TabelaPontosCorridosPage extends AppCompatActivity {

    public SharedPreferences sharedPreferences;
    public String nameCampeonato;
    /**
     * Table path from the intent extras. It is the suffix of the fetch address and is also sent as
     * a share parameter.
     */
    public String url;
    public RecyclerView recyclerInfosAcesso, recyclerTabela;

    public LinearLayout layoutNotData, layoutError, layoutLoadding, layoutAll, btn_verif_intern;
    public TextView txtTolbarTitle;
    public ImageView imgGoBackPage, imgShare;

    private PontosCorridosTableAdapter pontosCorridosAdapter;
    private InfosAcessoAdapter acessoAdapter;

    private ArrayList<AllTabelas> allTabelasList;
    /**
     * Team rows and legend entries are rebuilt as new lists on each successful parse, and fresh
     * adapters are created around them.
     */
    private ArrayList<TabelaPontosCorridos> allDadosTabelaList;
    private ArrayList<AllInfosAcesso> allInfosAcessoTabelaList;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabela_pontos_corridos);
        // Must run after setContentView, because init looks up every view by id in the inflated
        // layout.
        init();
    }

    public void init(){

        sharedPreferences = getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        // Precondition: the launching intent carries extras with "name" and "url"; getExtras() is
        // dereferenced without a check.
        nameCampeonato = getIntent().getExtras().getString("name");
        url = getIntent().getExtras().getString("url");

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgShare = findViewById(R.id.imgShare);
        txtTolbarTitle = findViewById(R.id.txtTolbarTitle);
        txtTolbarTitle.setText(nameCampeonato);
        imgGoBackPage.setOnClickListener(v -> {
            super.onBackPressed();
        });

        imgShare.setOnClickListener(v -> {
            // The service must answer with JSON holding a boolean "status" and, when it is true, a
            // string "link". A false status, unparsable JSON or a network error all end in the
            // same toast.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sharelinks.example/v1/shares/app", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject obj = new JSONObject(response.toString());
                        Boolean status = obj.getBoolean("status");
                        if(status) {
                            String link = obj.getString("link");
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                            // Share text is share_table_1, a space, the championship name,
                            // share_post_2 and a trailing space; the link is appended directly
                            // after that space.
                            String text = getResources().getString(R.string.share_table_1) + " "+nameCampeonato + getResources().getString(R.string.share_post_2) + " ";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, text+link);
                            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.title_share)));
                        } else {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                }
            }){
                @Override
                protected Map<String, String> getParams(){
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("link", "https://play.google.com/store/apps/details?id=com.example.app");
                    params.put("linkSearch", "https://play.google.com/store/apps/details?id=com.example.app"+"&urlTable="+url);
                    params.put("idTime", "6079c3d324473df59e472032");
                    params.put("urlTable", url);
                    params.put("title", getResources().getString(R.string.share_table_1) + " "+nameCampeonato + getResources().getString(R.string.share_post_2));

                    return params;
                }
            };
            requestQueue.get(getApplicationContext()).add(stringRequest);
        });

        recyclerTabela = findViewById(R.id.recyclerTabela);
        recyclerTabela.setNestedScrollingEnabled(false);
        recyclerTabela.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        recyclerInfosAcesso = findViewById(R.id.recyclerInfosAcesso);
        recyclerInfosAcesso.setNestedScrollingEnabled(false);
        recyclerInfosAcesso.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        layoutAll = findViewById(R.id.layoutAll);
        layoutError = findViewById(R.id.layoutError);
        layoutLoadding = findViewById(R.id.layoutLoadding);
        layoutNotData = findViewById(R.id.layoutNotData);
        btn_verif_intern = findViewById(R.id.btn_verif_intern);

        // Initial state: only the loading layout is visible until the first fetch's callback runs.
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);

        // Retry puts the screen back into the loading state before refetching, so a previous error
        // or empty view is hidden while the request runs.
        btn_verif_intern.setOnClickListener(v -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            getAllTabela();
        });

        getAllTabela();
    }

    /**
     * Fetches base + "/tabelas/" + url and parses it into legend entries and team rows. Any
     * JSONException from a missing required key or a non-numeric stat sends the screen to the
     * error layout before the adapters are replaced.
     */
    public void getAllTabela(){

        allTabelasList = new ArrayList<>();
        String urlv2 = sharedPreferences.getString("apiEsporte", "") + "/tabelas/"+url;
        StringRequest dataRequest = new StringRequest(Request.Method.GET, urlv2, response -> {
            try {

                AllTabelas allTabelas = new AllTabelas();

                JSONObject jsonData = new JSONObject(response);

                // getString followed by re-parsing accepts "table" and "campeonato" whether each
                // holds a nested object or JSON text.
                JSONObject jsonDados = new JSONObject(jsonData.getString("table"));
                JSONObject jsonGrupos = new JSONObject(jsonData.getString("campeonato"));

                allTabelas.setType(jsonGrupos.getString("type"));
                allTabelas.setTitle("");

                // Each entry in "positions" becomes one legend item (name, color), kept in server
                // order.
                JSONArray jsonArrayAcesso = new JSONArray(jsonGrupos.getString("positions"));
                allInfosAcessoTabelaList = new ArrayList<>();
                for (int acc = 0; acc < jsonArrayAcesso.length(); acc++) {

                    JSONObject jsonAcesso = jsonArrayAcesso.getJSONObject(acc);

                    AllInfosAcesso allInfosAcesso = new AllInfosAcesso();
                    allInfosAcesso.setTitle(jsonAcesso.getString("name"));
                    allInfosAcesso.setColor(jsonAcesso.getString("color"));
                    allInfosAcessoTabelaList.add(allInfosAcesso);
                }
                allTabelas.setInfosAcessos(allInfosAcessoTabelaList);


                JSONObject jsonTable = new JSONObject(jsonDados.getString("equipes"));
                JSONArray jsonArrayTimes = new JSONArray(jsonTable.getString("times"));

                allDadosTabelaList = new ArrayList<>();

                // Teams are taken in server order, and a team's displayed position comes only from
                // its index in "times", not from a field in the response.
                for (int in = 0; in < jsonArrayTimes.length(); in++) {

                    JSONObject json = jsonArrayTimes.getJSONObject(in);
                    TabelaPontosCorridos allDadosList = new TabelaPontosCorridos();

                    allDadosList.setIdTime(json.getString("idTime"));
                    allDadosList.setNomeTime(json.getString("short_name"));

                    // "avatar" is required, but a missing "small" entry only leaves the logo
                    // empty.
                    JSONObject jsonAvatar = new JSONObject(json.getString("avatar"));
                    if(jsonAvatar.has("small")){
                        allDadosList.setLogoTime(jsonAvatar.getString("small"));
                    } else {
                        allDadosList.setLogoTime("");
                    }
                    // Missing d, e, v or pts keys default to 0; present but non-numeric values
                    // throw and end in the error layout.
                    if(json.has("d")) {
                        allDadosList.setDerrotaTimeOpc(json.getInt("d"));
                    } else {
                        allDadosList.setDerrotaTimeOpc(0);
                    }
                    if(json.has("e")) {
                        allDadosList.setEmpateTimeOpc(json.getInt("e"));
                    } else {
                        allDadosList.setEmpateTimeOpc(0);
                    }
                    if(json.has("v")) {
                        allDadosList.setVitoriaTimeOpc(json.getInt("v"));
                    } else {
                        allDadosList.setVitoriaTimeOpc(0);
                    }
                    if(json.has("pts")) {
                        allDadosList.setPontosTimeOpc(json.getInt("pts"));
                    } else {
                        allDadosList.setPontosTimeOpc(0);
                    }
                    // Index 0 becomes "01", index 8 becomes "09", and index 11 becomes "12".
                    int countt = in + 1;
                    String strI = String.valueOf(countt);

                    // single-digit positions are zero-padded
                    if (strI.length()>1){
                        allDadosList.setPosicaoTimeOpc(String.valueOf(strI));
                    } else {
                        allDadosList.setPosicaoTimeOpc("0"+Integer.parseInt(strI));
                    }
                    if(json.has("colorLine")) {
                        allDadosList.setColorPosition(json.getString("colorLine"));
                    } else {
                        // Teams without "colorLine" get a neutral grey marker.
                        allDadosList.setColorPosition("#606060");
                    }

                    allDadosTabelaList.add(allDadosList);
                }
                allTabelas.setDadostabela(allDadosTabelaList);

                allTabelasList.add(allTabelas);

                // Adapters are attached before the empty check, so a refetch that returns no teams
                // still replaces the previous table's rows.
                pontosCorridosAdapter = new PontosCorridosTableAdapter(getApplicationContext(), allDadosTabelaList);
                recyclerTabela.setAdapter(pontosCorridosAdapter);

                acessoAdapter = new InfosAcessoAdapter(getApplicationContext(), allInfosAcessoTabelaList);
                recyclerInfosAcesso.setAdapter(acessoAdapter);

                // An empty "times" array is a valid answer: it shows the no-data layout and keeps
                // the content hidden.
                if (jsonArrayTimes.length() == 0){
                    layoutLoadding.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.VISIBLE);
                    return;
                }


                layoutLoadding.setVisibility(View.GONE);
                layoutAll.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                e.printStackTrace();

                layoutLoadding.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);

            }

        }, error -> {
            // Network and HTTP failures reach here instead of the parse catch and give the same
            // error layout, from which the retry button refetches.
            error.printStackTrace();
            layoutLoadding.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization",  "Basic " + sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };

        // The request queue is created on the first fetch and reused by every retry.
        requestQueue.get(getApplicationContext()).add(dataRequest);
    }
}
