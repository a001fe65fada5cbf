/*
 * Shows one parsed championship as a single-row list that holds either its knockout games or its
 * points table. The item's type field, set to "matamata" or "pontoscorridos" by TabelasAdapter,
 * decides which container is visible and which nested adapter, TabelasMataMataAdapter or
 * PontosCorridosAdapter, fills it. Any other type leaves both containers at their layout defaults.
 */
package braranix.futly.top.Adapters.Tabelas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import braranix.futly.top.Adapters.home.PontosCorridosAdapter;
import braranix.futly.top.Adapters.home.TabelasMataMataAdapter;
import braranix.futly.top.Models.AllTabelas;
import braranix.futly.top.R;

public class TabelasAdapterPage extends RecyclerView.Adapter<TabelasAdapterPage.TabelasHolder> {

    private Context context;
    private AllTabelas list;

    public TabelasAdapterPage(Context context, AllTabelas list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TabelasHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_type_tabelas, parent, false);
        return new TabelasHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabelasHolder holder, int position) {
        // Every position binds the same single item; the field named list holds one AllTabelas,
        // not a collection.
        AllTabelas item = list;

        // Knockout rows pass the confrontos list, one entry per stage, to the nested adapter.
        if(item.getType().equals("matamata")){
            holder.tabelapontoscorridos.setVisibility(View.GONE);
            holder.tabelajogosmatamata.setVisibility(View.VISIBLE);

            TabelasMataMataAdapter adapter = new TabelasMataMataAdapter(context, item.getConfrontos());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerTabelaConfrontos.setLayoutManager(manager);
            holder.recyclerTabelaConfrontos.setAdapter(adapter);
        }

        // A separate if, not else-if, but the two type values cannot both match, so at most one
        // branch runs.
        if(item.getType().equals("pontoscorridos")){
            holder.tabelapontoscorridos.setVisibility(View.VISIBLE);
            holder.tabelajogosmatamata.setVisibility(View.GONE);

            PontosCorridosAdapter adapter = new PontosCorridosAdapter(context, item.getDadostabela());
            LinearLayoutManager manager = new LinearLayoutManager(context);
            holder.recyclerTabelaPontosCorridos.setLayoutManager(manager);
            holder.recyclerTabelaPontosCorridos.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        // Always one row, because the whole table or game list scrolls inside the nested
        // RecyclerView.
        return 1;
    }

    class TabelasHolder extends RecyclerView.ViewHolder{
        private LinearLayout tabelapontoscorridos, tabelajogosmatamata;
        private RecyclerView recyclerTabelaPontosCorridos, recyclerTabelaConfrontos;
        public TabelasHolder(@NonNull View itemView) {
            super(itemView);

            tabelapontoscorridos = itemView.findViewById(R.id.tabelapontoscorridos);
            tabelajogosmatamata = itemView.findViewById(R.id.tabelajogosmatamata);
            recyclerTabelaPontosCorridos = itemView.findViewById(R.id.recyclerTabelaPontosCorridos);
            recyclerTabelaConfrontos = itemView.findViewById(R.id.recyclerTabelaConfrontos);

        }
    }
}
