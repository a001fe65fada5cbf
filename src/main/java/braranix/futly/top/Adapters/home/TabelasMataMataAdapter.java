/*
 * Lists knockout rounds (TabelaConfrontos), where each row holds only an inner vertical list of
 * that round's games, shown through ConfrontosTabelaAdapter. It sits one level below
 * TabelasAdapter, which creates it for "matamata" cards. Each bind builds a new inner adapter, so
 * a recycled row always shows the games of its current round.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.TabelaConfrontos;
import braranix.futly.top.R;

public class TabelasMataMataAdapter extends RecyclerView.Adapter<TabelasMataMataAdapter.TabelasMataMataHolder> {

   private Context context;
   private ArrayList<TabelaConfrontos> list;



    public TabelasMataMataAdapter(Context context, ArrayList<TabelaConfrontos> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public TabelasMataMataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tabela_confronto, parent, false);
        return new TabelasMataMataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TabelasMataMataHolder holder, int position) {

        final TabelaConfrontos confrontos = list.get(position);

        // A new adapter and layout manager on every bind replace whatever games a recycled row
        // showed before.
        ConfrontosTabelaAdapter adapter = new ConfrontosTabelaAdapter(context, confrontos.getJogos());
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);

        holder.recyclerTabelaJogosDoMataMata.setLayoutManager(layoutManager1);
        holder.recyclerTabelaJogosDoMataMata.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        // One row per round; an empty list renders no rows.
        return list.size();
    }



    class TabelasMataMataHolder extends RecyclerView.ViewHolder {


        private RecyclerView recyclerTabelaJogosDoMataMata;

        public TabelasMataMataHolder(@NonNull View itemView) {
            super(itemView);

            recyclerTabelaJogosDoMataMata = itemView.findViewById(R.id.recyclerTabelaJogosDoMataMata);

        }
    }
}
