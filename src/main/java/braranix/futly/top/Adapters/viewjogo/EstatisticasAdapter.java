/*
 * Fills one row per AllEstatistica in the list with a title and two side-by-side values. Each row
 * comes from layout_estatisticas_jogo. The row count is the list size, and onBindViewHolder reads
 * the row at the given position. The value text depends on both the data and the type field of
 * that row.
 */
package braranix.futly.top.Adapters.viewjogo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllEstatistica;
import braranix.futly.top.R;

public class EstatisticasAdapter extends RecyclerView.Adapter<EstatisticasAdapter.EstatisticasHolder> {

    private Context context;
    /**
     * Held by reference as passed in, with no copy. Any change the caller makes to it appears only
     * after the adapter is notified.
     */
    private ArrayList<AllEstatistica> list;

    public EstatisticasAdapter(Context context, ArrayList<AllEstatistica> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public EstatisticasHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's root params are resolved against it.
        View view = inflater.inflate(R.layout.layout_estatisticas_jogo, viewGroup, false);
        EstatisticasHolder holder = new EstatisticasHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(EstatisticasHolder holder, int position) {

        AllEstatistica model = list.get(position);

        // Matches the literal four-letter text "null", not a null reference, which would throw
        // here. If either side has that text, both sides show "0" so the pair stays symmetric.
        if (model.getDataTimeA().equals("null") || model.getDataTimeB().equals("null")) {
            holder.txtRespostaEstatistica1.setText("0");
            holder.txtRespostaEstatistica2.setText("0");
        } else {
            // The type text "number" prints the values as they are. Any other type appends a
            // percent sign, so dataTimeA "55" and dataTimeB "45" become "55%" and "45%".
            if (model.type.equals("number")) {
                holder.txtRespostaEstatistica1.setText(model.dataTimeA);
                holder.txtRespostaEstatistica2.setText(model.dataTimeB);
            } else {
                holder.txtRespostaEstatistica1.setText(model.dataTimeA + "%");
                holder.txtRespostaEstatistica2.setText(model.dataTimeB + "%");
            }
        }

        holder.txtPerguntaEstatistica.setText(model.title);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class EstatisticasHolder extends RecyclerView.ViewHolder {

        private TextView txtRespostaEstatistica1, txtPerguntaEstatistica, txtRespostaEstatistica2;

        public EstatisticasHolder(View itemView) {
            super(itemView);

            txtRespostaEstatistica1 = itemView.findViewById(R.id.txtRespostaEstatistica1);
            txtPerguntaEstatistica = itemView.findViewById(R.id.txtPerguntaEstatistica);
            txtRespostaEstatistica2 = itemView.findViewById(R.id.txtRespostaEstatistica2);
        }
    }
}
