/*
 * Middle level of the lineup display: each AllEscalacaoPositions row becomes a horizontal
 * RecyclerView of its players. EscalacaoOneAdapter and EscalacaoTwoAdapter create this adapter for
 * their vertical lists. Each bind here creates a new EscalacaoJogadoresAdapter over getJogadores
 * with a left-to-right LinearLayoutManager.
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

import braranix.futly.top.Models.AllEscalacaoPositions;
import braranix.futly.top.R;

public class EscalacaoPositionsAdapter extends RecyclerView.Adapter<EscalacaoPositionsAdapter.EscalacaoHolder>{

    private View view;
    private Context context;
    private ArrayList<AllEscalacaoPositions> list;

    public EscalacaoPositionsAdapter(Context context, ArrayList<AllEscalacaoPositions> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public EscalacaoPositionsAdapter.EscalacaoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_escalacao_positions, parent, false);
        return new EscalacaoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EscalacaoPositionsAdapter.EscalacaoHolder holder, int position) {

        AllEscalacaoPositions models = list.get(position);

        // A new adapter per bind means a recycled row shows only the players of the position now
        // bound to it.
        EscalacaoJogadoresAdapter adapter = new EscalacaoJogadoresAdapter(context, models.getJogadores());
        // HORIZONTAL with reverseLayout false places the row's players side by side starting from
        // the left, in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.escalacaoJogadores.setLayoutManager(layoutManager);
        holder.escalacaoJogadores.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the inner player list found once per inflated row.
     */
    class EscalacaoHolder extends RecyclerView.ViewHolder{

        private RecyclerView escalacaoJogadores;

        public EscalacaoHolder(View view) {
            super(view);
            escalacaoJogadores = view.findViewById(R.id.escalacaoJogadores);
        }
    }
}
