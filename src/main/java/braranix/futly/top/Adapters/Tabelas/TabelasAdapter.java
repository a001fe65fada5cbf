/*
 * Fetches a preview for each championship in the list and shows it in its row, as either knockout
 * games or a points table, inside a nested RecyclerView. onBindViewHolder sets the title, tags the
 * row with its item and queues a GET request. The response callback parses the JSON into a fresh
 * AllTabelas and hands it to TabelasAdapterPage. The row tag lets a late response see that its
 * holder has since been rebound. One Volley queue, created in the constructor, serves every row
 * and is started and stopped as the adapter attaches to and detaches from a RecyclerView.
 */
package braranix.futly.top.Adapters.Tabelas;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.Models.AllConfrontosTabela;
import braranix.futly.top.Models.AllTabelas;
import braranix.futly.top.Models.TabelaConfrontos;
import braranix.futly.top.Models.TabelaPontosCorridos;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaMataMataPage;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaPontosCorridosPage;

public class TabelasAdapter extends RecyclerView.Adapter<TabelasAdapter.TabelasHolder> {

    private Context context;
    private ArrayList<AllTabelas> list;
    private SharedPreferences sharedPreferences;
    private RequestQueue requestQueue;
    private ArrayList<AllTabelas>  allTabelasList;
    /**
     * Scratch lists reassigned on each response; a new list is created before it is filled, so
     * each nested adapter keeps its own list even after a later response reassigns these fields.
     */
    private ArrayList<TabelaPontosCorridos>  allDadosTabelaList;
    private ArrayList<TabelaConfrontos> allMataMataList;
    private ArrayList<AllConfrontosTabela> allMataMataJogosList;

    /**
     * Parsing temporaries for one knockout game, overwritten for every game of every response;
     * scores fall back to "0" and penalties to "" when the key is absent or holds the text null.
     */
    public String placarMandante;
    public String placarVisitante;
    public String penaltiPlacarMandante;
    public String penaltiPlacarVisitante;

    /**
     * The "appInfo" preferences supply apiEsporte, idTimeApi and tokenApi, which are read again at
     * every bind, so a changed value applies to later requests.
     */
    public TabelasAdapter(Context context, ArrayList<AllTabelas> list) {
        this.context = context;
        this.list = list;
        sharedPreferences = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        // Volley.newRequestQueue returns a queue that is already started, so requests run even
        // before onAttachedToRecyclerView is called.
        requestQueue = Volley.newRequestQueue(context);
    }

    @NonNull
    @Override
    public TabelasHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_tabelas_page, parent, false);
        return new TabelasHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabelasHolder holder, int position) {
        AllTabelas tabelas = list.get(position);

        holder.nameTabela.setText(tabelas.getTitle());

        allTabelasList = new ArrayList<>();
        // The tag records which item this holder currently shows; both callbacks compare it by
        // reference to drop work for a row that was recycled.
        holder.itemView.setTag(tabelas);
        // The URL is apiEsporte + "/times/" + idTimeApi + "/preview?campeonato=" + the
        // championship id, so each row sends its own request on every bind, including rebinds
        // while scrolling.
        final StringRequest stringRequest= new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "") + "/times/" + sharedPreferences.getString("idTimeApi", "") + "/preview?campeonato=" + tabelas.get_id(), response -> {
            try {


                // Example: a holder bound to row 0 sends its request and is then rebound to row 5;
                // when the response for row 0 arrives, the tag is row 5's item, so the response is
                // ignored instead of overwriting row 5.
                if (holder.itemView.getTag() != tabelas) {
                    return;
                }
                JSONObject objectApi = new JSONObject(response);
                // A "fase" object marks a knockout stage; when it has no "jogos" key, control
                // falls through to the points-table parse below.
                if(objectApi.has("fase") && objectApi.getString("fase") != "null"){
                    JSONObject jsonObject = objectApi.getJSONObject("fase");

                    AllTabelas tabelaItem = new AllTabelas();
                    tabelaItem.set_id(tabelas.get_id());
                    tabelaItem.setType("matamata");
                    tabelaItem.setType2(tabelas.getType());
                    tabelaItem.setTitle(tabelas.getTitle());

                    if(jsonObject.has("jogos")){
                        allMataMataList = new ArrayList<>();
                        TabelaConfrontos tabelaConfrontos = new TabelaConfrontos();
                        tabelaConfrontos.setFase(jsonObject.getString("name"));

                        // The games are read as text and parsed again into a JSONArray.
                        JSONArray jogosMataMata = new JSONArray(jsonObject.getString("jogos"));

                        allMataMataJogosList = new ArrayList<>();
                        for(int i = 0; i < jogosMataMata.length(); i++){
                            JSONObject itemTabelaMataMata = jogosMataMata.getJSONObject(i);

                            AllConfrontosTabela item = new AllConfrontosTabela();
                            // date_confront, estadio, time_a and time_b are required; if any is
                            // missing, the JSONException aborts the whole response and the row
                            // keeps its loading indicator.
                            JSONObject dateConfront = new JSONObject(itemTabelaMataMata.getString("date_confront"));
                            item.setDate(dateConfront.getString("date"));
                            item.setHorario(dateConfront.getString("hours"));
                            JSONObject jsonObjectEstadio = new JSONObject(itemTabelaMataMata.getString("estadio"));
                            item.setLocal(jsonObjectEstadio.getString("name"));

                            // Per-field scores are used only when PlacarMandante exists; otherwise
                            // the server's ready-made "placar" string is shown as it is.
                            if(itemTabelaMataMata.has("PlacarMandante")){
                                if (itemTabelaMataMata.has("PlacarMandante")){
                                    if (!itemTabelaMataMata.getString("PlacarMandante").equals("null")){
                                        placarMandante = itemTabelaMataMata.getString("PlacarMandante");
                                    }else{
                                        placarMandante = "0";
                                    }
                                }else{
                                    placarMandante = "0";
                                }
                                if (itemTabelaMataMata.has("PlacarVisitante")){
                                    if (!itemTabelaMataMata.getString("PlacarVisitante").equals("null")){
                                        placarVisitante = itemTabelaMataMata.getString("PlacarVisitante");
                                    }else{
                                        placarVisitante = "0";
                                    }
                                }else{
                                    placarVisitante = "0";
                                }
                                if (itemTabelaMataMata.has("PenaltiPlacarMandante")){
                                    if (!itemTabelaMataMata.getString("PenaltiPlacarMandante").equals("null")){
                                        penaltiPlacarMandante = itemTabelaMataMata.getString("PenaltiPlacarMandante");
                                    }else{
                                        penaltiPlacarMandante = "";
                                    }
                                }else{
                                    penaltiPlacarMandante = "";
                                }
                                if (itemTabelaMataMata.has("PenaltiPlacarVisitante")){
                                    if (!itemTabelaMataMata.getString("PenaltiPlacarVisitante").equals("null")){
                                        penaltiPlacarVisitante = itemTabelaMataMata.getString("PenaltiPlacarVisitante");
                                    }else{
                                        penaltiPlacarVisitante = "";
                                    }
                                }else{
                                    penaltiPlacarVisitante = "";
                                }

                                // Penalties appear only when both sides have one. Example: scores
                                // 1 and 1 with penalties 4 and 3 give "1 (4x3) 1"; without
                                // penalties they give "1 x 1".
                                if(!penaltiPlacarMandante.equals("") && !penaltiPlacarVisitante.equals("")){
                                    item.setPlacar(placarMandante + " (" + penaltiPlacarMandante + "x" + penaltiPlacarVisitante + ") " + placarVisitante);
                                }else{
                                    item.setPlacar(placarMandante + " x " + placarVisitante);
                                }
                            }else{
                                item.setPlacar(itemTabelaMataMata.getString("placar"));
                            }

                            JSONObject jsonTimeA = new JSONObject(itemTabelaMataMata.getString("time_a"));
                            item.setNomeTime1(jsonTimeA.getString("short_name"));
                            JSONObject jsonLogoTimeA = new JSONObject(jsonTimeA.getString("avatar"));
                            item.setLogoTime1(jsonLogoTimeA.getString("original"));

                            JSONObject jsonTimeB = new JSONObject(itemTabelaMataMata.getString("time_b"));
                            item.setNomeTime2(jsonTimeB.getString("short_name"));
                            JSONObject jsonLogoTimeB = new JSONObject(jsonTimeB.getString("avatar"));
                            item.setLogoTime2(jsonLogoTimeB.getString("original"));

                            allMataMataJogosList.add(item);
                        }

                        tabelaConfrontos.setJogos(allMataMataJogosList);
                        allMataMataList.add(tabelaConfrontos);
                        tabelaItem.setConfrontos(allMataMataList);

                        // The nested adapter gets the single-stage knockout item; swapping the
                        // loader for the content happens only after parsing has fully succeeded.
                        TabelasAdapterPage adapter = new TabelasAdapterPage(context, tabelaItem);
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        holder.recyclerTabela.setLayoutManager(manager);
                        holder.recyclerTabela.setAdapter(adapter);

                        holder.linearLoaddingTabela.setVisibility(View.GONE);
                        holder.linearAllTabela.setVisibility(View.VISIBLE);
                        // Returning here keeps a knockout response from also being parsed as a
                        // points table.
                        return;
                    }
                }

                // The "table" key is required on this path; if it is missing, a JSONException
                // leaves the row in its loading state.
                JSONArray tabela = new JSONArray(objectApi.getString("table"));

                AllTabelas tabelaItem = new AllTabelas();
                tabelaItem.set_id(tabelas.get_id());
                tabelaItem.setType("pontoscorridos");
                tabelaItem.setType2(tabelas.getType());
                tabelaItem.setTitle(tabelas.getTitle());

                allDadosTabelaList = new ArrayList<>();
                for(int i = 0; i < tabela.length(); i++){
                    JSONObject obj = tabela.getJSONObject(i);
                    TabelaPontosCorridos item = new TabelaPontosCorridos();
                    item.setIdTime(obj.getString("idTime"));
                    item.setNomeTime(obj.getString("short_name"));
                    JSONObject logo = new JSONObject(obj.getString("avatar"));
                        // Only the small avatar is used; an avatar without it gives an empty logo
                        // string.
                        if (logo.has("small")){
                            item.setLogoTime(logo.getString("small"));
                        }else{
                            item.setLogoTime("");
                        }
                    // Missing loss, draw, win or point counts default to 0.
                    if (obj.has("d")) {
                        item.setDerrotaTimeOpc(obj.getInt("d"));
                    } else {
                        item.setDerrotaTimeOpc(0);
                    }
                    if (obj.has("e")) {
                        item.setEmpateTimeOpc(obj.getInt("e"));
                    } else {
                        item.setEmpateTimeOpc(0);
                    }
                    if (obj.has("v")) {
                        item.setVitoriaTimeOpc(obj.getInt("v"));
                    } else {
                        item.setVitoriaTimeOpc(0);
                    }
                    if (obj.has("pts")) {
                        item.setPontosTimeOpc(obj.getInt("pts"));
                    } else {
                        item.setPontosTimeOpc(0);
                    }
                    // Positions are padded to two characters: numberIndex 7 becomes "07", while 12
                    // stays "12".
                    if(String.valueOf(obj.getInt("numberIndex")).length() > 1){
                        item.setPosicaoTimeOpc(String.valueOf(obj.getInt("numberIndex")));
                    }else{
                        item.setPosicaoTimeOpc("0" + obj.getInt("numberIndex"));
                    }

                    // Rows without colorLine get the grey "#606060" position marker.
                    if(obj.has("colorLine")){
                        item.setColorPosition(obj.getString("colorLine"));
                    }else{
                        item.setColorPosition("#606060");
                    }

                    allDadosTabelaList.add(item);
                }
                tabelaItem.setDadostabela(allDadosTabelaList);

                TabelasAdapterPage adapter = new TabelasAdapterPage(context, tabelaItem);
                LinearLayoutManager manager = new LinearLayoutManager(context);
                holder.recyclerTabela.setLayoutManager(manager);
                holder.recyclerTabela.setAdapter(adapter);
                holder.linearLoaddingTabela.setVisibility(View.GONE);
                holder.linearAllTabela.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                // Parse failures are only logged; the loading indicator stays visible and the
                // content stays hidden.
                e.printStackTrace();
            }
        }, error -> {
            // Network errors are logged and the row's loading indicator is hidden.
            error.printStackTrace();
            // Only the loader is hidden here; linearAllTabela is not shown, so the row keeps just
            // its title and button.
            if (holder.itemView.getTag() == tabelas) {
                holder.linearLoaddingTabela.setVisibility(View.GONE);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type","application/json; charset=UTF-8");
                params.put("Authorization", "Basic "+sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };
        // All binds share the adapter's request queue.
        requestQueue.add(stringRequest);

        // The button target is chosen from the list item's own type2, not from the parsed
        // response; other type2 values attach no new listener.
        if(tabelas.getType2().equals("pontoscorridos")){
            holder.btn_view_all_table.setOnClickListener(view -> {
                Intent intent = new Intent(context, TabelaPontosCorridosPage.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the given context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", tabelas.get_id());
                intent.putExtra("name", tabelas.getTitle());
                context.startActivity(intent);
            });
        }else if(tabelas.getType2().equals("matamata")){
            holder.btn_view_all_table.setOnClickListener(view -> {
                Intent intent = new Intent(context, TabelaMataMataPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", tabelas.get_id());
                intent.putExtra("name", tabelas.getTitle());
                context.startActivity(intent);
            });
        }

    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Restarts the queue's dispatchers when the adapter is attached again after a detach.
        requestQueue.start();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stopping halts dispatching, so no callbacks reach holders while the adapter is detached;
        // requests already queued wait until start is called.
        requestQueue.stop();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the title, the nested table list and the loading and content containers whose
     * visibility the response callbacks switch.
     */
    class TabelasHolder extends RecyclerView.ViewHolder{

        private TextView nameTabela;
        private RecyclerView recyclerTabela;
        private AppCompatButton btn_view_all_table;

        private LinearLayout linearAllTabela, linearLoaddingTabela;

        public TabelasHolder(@NonNull View itemView) {
            super(itemView);

            nameTabela = itemView.findViewById(R.id.nameTabela);
            btn_view_all_table = itemView.findViewById(R.id.btn_view_all_table);
            recyclerTabela = itemView.findViewById(R.id.recyclerTabela);
            linearAllTabela = itemView.findViewById(R.id.linearAllTabela);
            linearLoaddingTabela = itemView.findViewById(R.id.linearLoaddingTabela);
        }
    }
}
