/*
 * Renders each AllTabelas entry as a card that holds up to three nested lists: access info,
 * knockout rounds and a points table. An empty title marks an info-only card, which hides the
 * title and the "view all" button and shows the access-info list. A non-empty title does the
 * reverse. getType chooses which inner table section is shown and filled, while getType2
 * separately chooses which full-table activity the button opens. Each inner adapter and layout
 * manager is built again on every bind, so a recycled card always shows the data for its current
 * position.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllTabelas;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaMataMataPage;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaPontosCorridosPage;

public class TabelasAdapter extends RecyclerView.Adapter<TabelasAdapter.TabelasHolder> {

   /**
    * Used for the nested layout managers and adapters and for launching the detail activities.
    */
   private Context context;
   private ArrayList<AllTabelas> list;


    public TabelasAdapter(Context context, ArrayList<AllTabelas> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TabelasHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_tabelas, parent, false);
        return new TabelasHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TabelasHolder holder, int position) {

        // Captured as final so the click lambdas below read this entry's id and title.
        final AllTabelas tabelas = list.get(position);

        // For example, a title of "" gives an info-only card, while "Grupo A" shows the header and
        // button and hides the info list.
        if (tabelas.getTitle().isEmpty()){
            holder.nameTabela.setVisibility(View.GONE);
            holder.btn_view_all_table.setVisibility(View.GONE);
            holder.recyclerInfosAcesso.setVisibility(View.VISIBLE);
        }else{
            holder.nameTabela.setVisibility(View.VISIBLE);
            holder.btn_view_all_table.setVisibility(View.VISIBLE);
            holder.recyclerInfosAcesso.setVisibility(View.GONE);

        }

        // The info adapter is set even when its list is hidden, so the nested list always holds
        // this entry's data.
        InfosAcessoAdapter adapter = new InfosAcessoAdapter(context, tabelas.getInfosAcessos());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        holder.recyclerInfosAcesso.setLayoutManager(layoutManager);
        holder.recyclerInfosAcesso.setAdapter(adapter);

        holder.nameTabela.setText(tabelas.getTitle());
        // getType2 decides only the button target: "pontoscorridos" opens the points-table page
        // and "matamata" opens the knockout page.
        if (tabelas.getType2().equals("pontoscorridos")){

            holder.btn_view_all_table.setOnClickListener(view -> {
                Intent intent = new Intent(context, TabelaPontosCorridosPage.class);
                // This flag lets startActivity work when the stored context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The entry's id travels under the "url" extra key, and the receiving page reads
                // it by that name.
                intent.putExtra("url", tabelas.get_id());
                intent.putExtra("name", tabelas.getTitle());
                context.startActivity(intent);
            });
        }  else if(tabelas.getType2().equals("matamata")) {
            holder.btn_view_all_table.setOnClickListener(view -> {
                Intent intent = new Intent(context, TabelaMataMataPage.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", tabelas.get_id());
                intent.putExtra("name", tabelas.getTitle());
                context.startActivity(intent);
            });
        }
        // getType decides which section is visible; "matamata" shows the knockout container and
        // fills its list of rounds.
        if (tabelas.getType().equals("matamata")) {
            holder.tabelapontoscorridos.setVisibility(View.GONE);
            holder.tabelajogosmatamata.setVisibility(View.VISIBLE);

            // Each round becomes a row of TabelasMataMataAdapter, which nests a further list of
            // that round's games.
            TabelasMataMataAdapter tabelasAdapter = new TabelasMataMataAdapter(context, tabelas.getConfrontos());
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);

            holder.recyclerTabelaConfrontos.setLayoutManager(layoutManager1);
            holder.recyclerTabelaConfrontos.setAdapter(tabelasAdapter);
        }
        // "pontoscorridos" shows the standings container and hides the knockout container, the
        // reverse of the branch above.
        if (tabelas.getType().equals("pontoscorridos")){
            holder.tabelapontoscorridos.setVisibility(View.VISIBLE);
            holder.tabelajogosmatamata.setVisibility(View.GONE);

            PontosCorridosAdapter pontosCorridosAdapter = new PontosCorridosAdapter(context, tabelas.getDadostabela());
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);

            holder.recyclerTabelaPontosCorridos.setLayoutManager(layoutManager2);
            holder.recyclerTabelaPontosCorridos.setAdapter(pontosCorridosAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * Holds the title, the button, the two section containers and the three nested lists that
     * every bind reconfigures.
     */
    class TabelasHolder extends RecyclerView.ViewHolder {

        private TextView nameTabela;
        private AppCompatButton btn_view_all_table;

        private LinearLayout tabelapontoscorridos, tabelajogosmatamata;

        private RecyclerView recyclerTabelaPontosCorridos, recyclerTabelaConfrontos, recyclerInfosAcesso;

        public TabelasHolder(@NonNull View itemView) {
            super(itemView);

            nameTabela = itemView.findViewById(R.id.nameTabela);
            btn_view_all_table = itemView.findViewById(R.id.btn_view_all_table);

            tabelapontoscorridos = itemView.findViewById(R.id.tabelapontoscorridos);
            tabelajogosmatamata = itemView.findViewById(R.id.tabelajogosmatamata);

            recyclerTabelaPontosCorridos = itemView.findViewById(R.id.recyclerTabelaPontosCorridos);
            recyclerTabelaConfrontos = itemView.findViewById(R.id.recyclerTabelaConfrontos);
            recyclerInfosAcesso = itemView.findViewById(R.id.recyclerInfosAcesso);
        }
    }
}
