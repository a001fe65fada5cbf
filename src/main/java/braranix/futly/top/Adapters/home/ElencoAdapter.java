/*
 * Renders a squad grouped by position. Each AllElenco row shows its position name with a colon,
 * followed by either a nested vertical list of players or a no-players message. onBindViewHolder
 * picks the branch from getNumJogadores. For a non-empty group, it builds a fresh
 * LinearLayoutManager and JogadorAdapter over getJogadores for the holder's inner RecyclerView.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllElenco;
import braranix.futly.top.R;

public class ElencoAdapter extends RecyclerView.Adapter<ElencoAdapter.ElencoHolder> {

    private Context context;
    private ArrayList<AllElenco> list;

    public ElencoAdapter(Context context, ArrayList<AllElenco> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ElencoAdapter.ElencoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_elenco, parent, false);
        return new ElencoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ElencoHolder holder, int position) {
        AllElenco models = list.get(position);


        // The branch is chosen by getNumJogadores; the jogadores list itself is read only when
        // that count is above zero.
        if(models.getNumJogadores() > 0){
            // The message must be hidden explicitly because a recycled holder may have been made
            // VISIBLE by the other branch.
            holder.txtNotJogadores.setVisibility(View.GONE);
            holder.namePosition.setText(models.getName() + ":");

            // A new layout manager and adapter are created on every bind, so a recycled holder's
            // inner list is replaced rather than updated.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.recyclerJogadores.setLayoutManager(layoutManager);
            JogadorAdapter adapter = new JogadorAdapter(context, models.getJogadores());
            holder.recyclerJogadores.setAdapter(adapter);
        }else{
            holder.namePosition.setText(models.getName() + ":");
            holder.txtNotJogadores.setVisibility(View.VISIBLE);
            // Detaching the adapter clears player rows left from an earlier bind of this recycled
            // holder, while the message is shown in their place.
            holder.recyclerJogadores.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ElencoHolder extends RecyclerView.ViewHolder{

        private TextView namePosition;
        private TextView txtNotJogadores;
        private RecyclerView recyclerJogadores;

        public ElencoHolder(View view) {
            super(view);
            namePosition = view.findViewById(R.id.namePosition);
            txtNotJogadores = view.findViewById(R.id.txtNotJogadores);
            recyclerJogadores = view.findViewById(R.id.recyclerJogadores);
        }
    }
}
