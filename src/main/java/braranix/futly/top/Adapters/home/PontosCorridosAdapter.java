/*
 * Fills one table row per TabelaPontosCorridos entry: the club crest, club name, a colored
 * position label and four integer counts. onCreateViewHolder inflates
 * layout_tabela_pontos_corridos_and_grupo and caches the row's views in PontosCorridosHolder.
 * onBindViewHolder reads the entry at the given position, loads the crest with a fallback, colors
 * the position text from the entry's color string and writes the counts as text. The list is
 * stored by reference, so the table only changes after the owner notifies the adapter.
 */
package braranix.futly.top.Adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.TabelaPontosCorridos;
import braranix.futly.top.R;

public class PontosCorridosAdapter extends RecyclerView.Adapter<PontosCorridosAdapter.PontosCorridosHolder>{
    //Array List
    private ArrayList<TabelaPontosCorridos> list;

    private Context context;

    public PontosCorridosAdapter(Context contextInstance,ArrayList<TabelaPontosCorridos> list) {
        this.context = contextInstance;
        this.list = list;
    }

    /**
     * Looks up the seven row views once per inflated row, so binding a recycled row does no
     * findViewById calls.
     */
    class PontosCorridosHolder extends RecyclerView.ViewHolder {
        //Views
        private TextView txtPositionClubTable;
        private ImageView txtImageClubeTable;
        private TextView txtNameClubeTable;
        private TextView txtNumPontosTable;
        private TextView txtNumDerrotasTable;
        private TextView txtNumVitoriasTable;
        private TextView txtNumEmpatesTable;

        public PontosCorridosHolder(View view) {
            super(view);

            //Bind views
            txtPositionClubTable = view.findViewById(R.id.txtPositionClubTable);
            txtImageClubeTable = view.findViewById(R.id.txtImageClubeTable);
            txtNameClubeTable = view.findViewById(R.id.txtNameClubeTable);
            txtNumPontosTable = view.findViewById(R.id.txtNumPontosTable);
            txtNumDerrotasTable = view.findViewById(R.id.txtNumDerrotasTable);
            txtNumVitoriasTable = view.findViewById(R.id.txtNumVitoriasTable);
            txtNumEmpatesTable = view.findViewById(R.id.txtNumEmpatesTable);
        }
    }





    /**
     * Single view type; the viewType argument is not read.
     */
    @NonNull
    @Override
    public PontosCorridosAdapter.PontosCorridosHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tabela_pontos_corridos_and_grupo, parent, false);

        PontosCorridosHolder holder = new PontosCorridosHolder(layoutView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PontosCorridosAdapter.PontosCorridosHolder holder, @SuppressLint("RecyclerView") int position) {
        //  call the objeto of arrayList
        TabelaPontosCorridos infoTabelaPontosCorridos = list.get(position);

        //Img Club
        if(infoTabelaPontosCorridos.getLogoTime().isEmpty()){
            // An empty logo URL shows escudo_default directly, keeping an empty path away from
            // Picasso; getLogoTime() must not be null.
            Picasso.get().load(R.drawable.escudo_default).into(holder.txtImageClubeTable);
        }else{
            // Unlike the news covers, the crest is loaded without fit() or centerCrop(), so it
            // keeps its decoded size and the ImageView's own scaleType applies. A failed load
            // falls back to escudo_default.
            Picasso.get().load(infoTabelaPontosCorridos.getLogoTime()).into(holder.txtImageClubeTable, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.txtImageClubeTable);
                }
            });
        }

        holder.txtNameClubeTable.setText(infoTabelaPontosCorridos.getNomeTime());
        holder.txtPositionClubTable.setText(infoTabelaPontosCorridos.getPosicaoTimeOpc());

        // getColorPosition() must be a string Color.parseColor accepts, such as "#1E88E5" or
        // "red"; any other value throws IllegalArgumentException while the row binds.
        holder.txtPositionClubTable.setTextColor(Color.parseColor(infoTabelaPontosCorridos.getColorPosition()));

        // Each count goes through Integer.toString so setText receives text; handing it the int
        // directly would call setText(int), which looks the number up as a string resource id. For
        // example, 38 points becomes "38".
        holder.txtNumPontosTable.setText(Integer.toString(infoTabelaPontosCorridos.getPontosTimeOpc()));
        holder.txtNumVitoriasTable.setText(Integer.toString(infoTabelaPontosCorridos.getVitoriaTimeOpc()));
        holder.txtNumEmpatesTable.setText(Integer.toString(infoTabelaPontosCorridos.getEmpateTimeOpc()));
        holder.txtNumDerrotasTable.setText(Integer.toString(infoTabelaPontosCorridos.getDerrotaTimeOpc()));

    }

    /**
     * One row per entry; an empty list gives an empty table.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }
}
