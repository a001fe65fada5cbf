/*
 * Shows a group stage as a list of named groups, each with its own standings table. Each bind sets
 * the group name. It then attaches a fresh PontosCorridosTableAdapter, built over that group's
 * getTabelaPontosCorridos list, with a new LinearLayoutManager to the row's inner RecyclerView.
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

import braranix.futly.top.Models.AllKeys;
import braranix.futly.top.R;

public class TabelaFaseGrupoAdapter extends RecyclerView.Adapter<TabelaFaseGrupoAdapter.PostHolder> {

    private Context context;
    private ArrayList<AllKeys> list;

    public TabelaFaseGrupoAdapter(Context context, ArrayList<AllKeys> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TabelaFaseGrupoAdapter.PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // layout_keys_pontos_corridos must contain txtTitleGrupo and recyclerViewTabela, which
        // PostHolder looks up once per row view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_keys_pontos_corridos, parent, false);
        return new PostHolder(v);
    }

    @Override
    public void onBindViewHolder(TabelaFaseGrupoAdapter.PostHolder holder, int position) {

        AllKeys allKeys = list.get(position);

        holder.txtTitleGrupo.setText(allKeys.getName());

        // The inner adapter and layout manager are rebuilt on every bind, so a recycled row always
        // shows the standings of the group now at this position.
        PontosCorridosTableAdapter recyclerAdapter = new PontosCorridosTableAdapter(context, allKeys.getTabelaPontosCorridos());
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);

        holder.recyclerViewTabela.setLayoutManager(recyclerLayoutManager);
        holder.recyclerViewTabela.setAdapter(recyclerAdapter);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class PostHolder extends RecyclerView.ViewHolder {
        private TextView txtTitleGrupo;
        private RecyclerView recyclerViewTabela;

        public PostHolder(View v) {
            super(v);
            txtTitleGrupo = v.findViewById(R.id.txtTitleGrupo);
            recyclerViewTabela = v.findViewById(R.id.recyclerViewTabela);

        }
    }
}
