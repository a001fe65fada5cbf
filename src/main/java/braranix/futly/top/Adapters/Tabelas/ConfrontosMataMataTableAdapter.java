/*
 * Shows knockout stage brackets as a list of named groups, each holding its own vertical list of
 * matches. Every bind sets the group title. It then builds a new ConfrontosTabelaAdapter over that
 * group's getConfrontosTabelas list, with its own LinearLayoutManager.
 */
package braranix.futly.top.Adapters.Tabelas;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Adapters.home.ConfrontosTabelaAdapter;
import braranix.futly.top.Models.AllKeys;
import braranix.futly.top.R;

public class ConfrontosMataMataTableAdapter extends RecyclerView.Adapter<ConfrontosMataMataTableAdapter.PostHolder> {

    private Context context;
    private ArrayList<AllKeys> list;

    public ConfrontosMataMataTableAdapter(Context context, ArrayList<AllKeys> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context, while the nested adapters get the context
        // passed to the constructor.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_keys_mata_mata, parent, false);
        return new PostHolder(v);
    }

    @Override
    public void onBindViewHolder(PostHolder holder, int position) {
        AllKeys allKeys = list.get(position);

        holder.txtTitleChave.setText(allKeys.getName());

        // A new inner adapter on every bind replaces whatever the recycled holder showed before,
        // so no row keeps a previous group's matches.
        ConfrontosTabelaAdapter recyclerAdapter = new ConfrontosTabelaAdapter(context, allKeys.getConfrontosTabelas());
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);

        holder.recyclerViewJogos.setLayoutManager(recyclerLayoutManager);
        holder.recyclerViewJogos.setAdapter(recyclerAdapter);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the title view and the nested match list, looked up once from layout_keys_mata_mata.
     */
    class PostHolder extends RecyclerView.ViewHolder {
        private TextView txtTitleChave;
        private RecyclerView recyclerViewJogos;

        public PostHolder(View v) {
            super(v);
            txtTitleChave = v.findViewById(R.id.txtTitleChave);
            recyclerViewJogos = v.findViewById(R.id.recyclerViewJogos);

        }
    }
}
