/*
 * Renders each row of a points-table standing from a TabelaPontosCorridos entry: crest, name,
 * position, points, wins, draws and losses. Crests load through Picasso. An empty logo string goes
 * straight to the bundled default crest, and a failed download falls back to the same drawable
 * from the error callback. TabelaFaseGrupoAdapter creates one of these per group.
 */
package braranix.futly.top.Adapters.Tabelas;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.TabelaPontosCorridos;
import braranix.futly.top.R;

public class PontosCorridosTableAdapter extends RecyclerView.Adapter<PontosCorridosTableAdapter.PontosCorridosHolder> {
    private Context context;
    private ArrayList<TabelaPontosCorridos> list;

    public PontosCorridosTableAdapter(Context context, ArrayList<TabelaPontosCorridos> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PontosCorridosTableAdapter.PontosCorridosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_tabela_pontos_corridos, parent, false);
        return new PontosCorridosHolder(v);
    }

    @Override
    public void onBindViewHolder(PontosCorridosTableAdapter.PontosCorridosHolder holder, int position) {
        TabelaPontosCorridos t = list.get(position);

        // getLogoTime must not be null, because isEmpty is called on it directly.
        if(t.getLogoTime().isEmpty()){
            Picasso.get().load(R.drawable.escudo_default).into(holder.txtImageClubeTable);

        }else{
            // Picasso ties the request to the ImageView, so this load replaces any earlier load
            // still pending for a recycled row.
            Picasso.get().load(t.getLogoTime()).into(holder.txtImageClubeTable, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.txtImageClubeTable);
                }
            });
        }
        holder.txtNameClubeTable.setText(t.getNomeTime());
        holder.txtPositionClubTable.setText(t.getPosicaoTimeOpc());
        // Color.parseColor expects a string such as "#RRGGBB" or "#AARRGGBB", or a known colour
        // name. It throws IllegalArgumentException on anything else, which would stop this bind.
        holder.txtPositionClubTable.setTextColor(Color.parseColor(t.getColorPosition()));
        // The counts go through Integer.toString because setText with an int looks the value up as
        // a string resource id.
        holder.txtNumPontosTable.setText(Integer.toString(t.getPontosTimeOpc()));
        holder.txtNumVitoriasTable.setText(Integer.toString(t.getVitoriaTimeOpc()));
        holder.txtNumEmpatesTable.setText(Integer.toString(t.getEmpateTimeOpc()));
        holder.txtNumDerrotasTable.setText(Integer.toString(t.getDerrotaTimeOpc()));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PontosCorridosHolder extends RecyclerView.ViewHolder{

        private TextView txtPositionClubTable, txtNumPontosTable, txtNumDerrotasTable, txtNumVitoriasTable, txtNameClubeTable, txtNumEmpatesTable;
        private ImageView txtImageClubeTable;

        public PontosCorridosHolder(View v) {
            super(v);

            txtPositionClubTable = v.findViewById(R.id.txtPositionClubTable);
            txtImageClubeTable = v.findViewById(R.id.txtImageClubeTable);
            txtNameClubeTable = v.findViewById(R.id.txtNameClubeTable);
            txtNumPontosTable = v.findViewById(R.id.txtNumPontosTable);
            txtNumDerrotasTable = v.findViewById(R.id.txtNumDerrotasTable);
            txtNumVitoriasTable = v.findViewById(R.id.txtNumVitoriasTable);
            txtNumEmpatesTable = v.findViewById(R.id.txtNumEmpatesTable);
        }
    }
}
