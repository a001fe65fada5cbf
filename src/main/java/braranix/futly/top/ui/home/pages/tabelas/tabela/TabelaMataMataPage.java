/*
 * Shows one championship's tables as tabs over a paged view and offers a share action. init reads
 * the name and url extras, sets the toolbar title, wires the back and share buttons, and calls
 * getAllTabela while the loading panel is visible. getAllTabela loads /tabelas/<url> and turns
 * each key of table.model that also maps to an object in table into one tab and one page. It then
 * opens the page named by table.faseAtual. Sharing posts the championship to a link service and
 * offers the returned link through the system chooser.
 */
package braranix.futly.top.ui.home.pages.tabelas.tabela;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.ViewPagerTabelaMataMataAdapter;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.CustomViewPager;

public class TabelaMataMataPage extends AppCompatActivity {


    ImageView imgGoBackPage,imgShare;
    TextView txtTolbarTitle;
    private SharedPreferences sharedPreferences;

    LinearLayout layoutAll,layoutError,layoutLoadding,layoutNotData,btn_verif_intern;

    /**
     * This is the page position opened after loading. It is derived from table.faseAtual and falls
     * back to 0 when that field is absent.
     */
    int indexAtual = 0;

    ViewPagerTabelaMataMataAdapter adapter;

    TabLayout tabLayout;
    CustomViewPager mViewPager;

    /**
     * url is the table key from the intent. It forms the API path and is also sent as urlTable
     * when sharing.
     */
    String nameCampeonato,url;

    ArrayList <String> allTabelasTitleList;
    /**
     * allTabelas holds one parsed phase object per tab, and allModel holds that phase's model
     * string. Entries at the same index belong to the same tab and are passed together to the
     * pager adapter.
     */
    ArrayList allTabelas,allModel;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_tabela_mata_mata);
        init();
    }
    public void init(){

        sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);
        // getExtras is read without a check, so the activity expects to be started with both the
        // name and url extras.
        nameCampeonato = getIntent().getExtras().getString("name");
        url = getIntent().getExtras().getString("url");
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgShare = findViewById(R.id.imgShare);
        txtTolbarTitle = findViewById(R.id.txtTolbarTitle);
        txtTolbarTitle.setText(nameCampeonato);

        imgGoBackPage.setOnClickListener(view -> {
            // This goes straight to the superclass back handling.
            TabelaMataMataPage.super.onBackPressed();
        });

        // The share request is a POST with form fields. The reply is expected to carry a boolean
        // status and, when status is true, a link.
        imgShare.setOnClickListener(view -> {
            StringRequest request = new StringRequest(Request.Method.POST, "https://api.sharelinks.example/v1/shares/app", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        Boolean status = jsonObject.getBoolean("status");
                        if(status){
                            // This local url holds the short link returned by the service and
                            // hides the field url inside this block.
                            String url = jsonObject.getString("link");
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                            // The shared text is share_table_1, a space, the championship name,
                            // share_post_2, a space and then the link. For example, with name
                            // "Copa" and link "L" it ends in "Copa" + share_post_2 + " L".
                            String string1 =  getResources().getString(R.string.share_table_1)+" "+nameCampeonato+getResources().getString(R.string.share_post_2)+" ";
                            intent.putExtra(Intent.EXTRA_TEXT, string1 +url);
                            startActivity(Intent.createChooser(intent, getResources().getString(R.string.title_share)));
                        }else{
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        // A reply that is not the expected JSON is logged and shows the same
                        // toast as a failed request.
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
                protected Map<String, String> getParams() {
                    Map<String, String> map = new HashMap<>();
                    map.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                    // linkSearch is the store link with the table key appended as the urlTable
                    // query parameter.
                    map.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top&urlTable="+url);
                    map.put("idTime", "6079c3d324473df59e472032");
                    map.put("urlTable", url);
                    map.put("title", getResources().getString(R.string.share_table_1)+" "+nameCampeonato+getResources().getString(R.string.share_post_2));
                    return map;
                }
            };
            requestQueue.get(getApplicationContext()).add(request);

        });

        tabLayout = findViewById(R.id.tabsLayoutTabela);
        mViewPager = findViewById(R.id.viewPageTabela);
        // The tabs stay hidden until a load succeeds, so a failed load shows no empty tab strip.
        tabLayout.setVisibility(View.GONE);

        layoutAll = findViewById(R.id.layoutAll);
        layoutError = findViewById(R.id.layoutError);
        layoutLoadding = findViewById(R.id.layoutLoadding);
        layoutNotData = findViewById(R.id.layoutNotData);
        btn_verif_intern = findViewById(R.id.btn_verif_intern);
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);

        // The retry button returns to the loading panel and runs the same load again.
        btn_verif_intern.setOnClickListener(view -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            getAllTabela();
        });

        getAllTabela();

    }
    /**
     * The three lists are recreated before every request, so each load rebuilds the pages from
     * scratch.
     */
    public void getAllTabela(){
        allTabelasTitleList = new ArrayList<>();
        allTabelas = new ArrayList<>();
        allModel  = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "")+"/tabelas/"+url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject json = new JSONObject(response);
                            // table and campeonato are read with getString and parsed again, so
                            // they are accepted either as nested objects or as JSON text inside a
                            // string.
                            JSONObject table = new JSONObject(json.getString("table"));
                            JSONObject cam = new JSONObject(json.getString("campeonato"));
                            // The championship type is passed to the pager adapter along with the
                            // pages.
                            String type = cam.getString("type");
                            JSONObject jsTit = new JSONObject(table.getString("model"));

                            // Tabs and pages follow the order in which jsTit.keys() returns the
                            // model keys.
                            Iterator<String> myIterator = jsTit.keys();
                            while (myIterator.hasNext()) {
                                String key = myIterator.next();
                                Log.d("title KEY",key);
                                // If a key in model has no object under the same key in table,
                                // parsing throws at the next line and the key is skipped without a
                                // tab.
                                try{
                                    JSONObject allTabAux = new JSONObject(table.getString(key));

                                    allModel.add(jsTit.getString(key));

                                    String title = allTabAux.getString("name");
                                    TabLayout.Tab first = tabLayout.newTab();
                                    first.setText(title);
                                    tabLayout.addTab(first);

                                    // Suppose the keys are ida, volta and final, and faseAtual is
                                    // "volta". When volta is reached, allTabelas holds one entry,
                                    // so indexAtual becomes 1. If faseAtual matches no key,
                                    // indexAtual keeps its earlier value.
                                    if(table.has("faseAtual")){
                                        if(table.getString("faseAtual").equals(key)) indexAtual = allTabelas.size();
                                    }else{
                                        indexAtual = 0;
                                    }
                                    allTabelasTitleList.add(allTabAux.getString("name"));
                                    allTabelas.add(allTabAux);

                                }catch (JSONException ex){}
                            }

                            layoutLoadding.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);
                            tabLayout.setVisibility(View.VISIBLE);

                            // The adapter receives the phase objects, their models and the
                            // championship type, so pages are built from the same lists the tabs
                            // were built from.
                            adapter = new ViewPagerTabelaMataMataAdapter(getSupportFragmentManager(), allTabelas, allModel, type);
                            mViewPager.setAdapter(adapter);
                            mViewPager.setOffscreenPageLimit(0);

                            // Selecting a tab moves the pager to that position. The page listener
                            // added below does the reverse, so the tab strip and the pages stay in
                            // step.
                            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    mViewPager.setCurrentItem(tab.getPosition());
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {
                                }
                            });

                            mViewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {});
                            // The pager opens on the current phase found during parsing.
                            mViewPager.setCurrentItem(indexAtual);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            layoutLoadding.setVisibility(View.GONE);
                            layoutError.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure or an HTTP error status ends in the same error panel as a
                // parse failure.
                error.printStackTrace();
                layoutLoadding.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                // Both requests in this screen use this header. It is "Basic " followed by the
                // stored token, with no further encoding.
                params.put("Authorization", "Basic " +sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };
        // The application context is used for the queue here.
        requestQueue.get(getApplicationContext()).add(request);
    }
}
