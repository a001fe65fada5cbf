/*
 * Lists a player's statistics as label and value pairs from EstatisticasJogador. Each bind writes
 * getPergunta with a trailing colon into the label view and getResposta unchanged into the value
 * view. For example, a question "Gols" with answer "12" shows "Gols:" and "12".
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.EstatisticasJogador;
import braranix.futly.top.R;

public class EstatisticasJogadorAdapter extends RecyclerView.Adapter<EstatisticasJogadorAdapter.EstatisticasJogadorHolder> {

    private Context context;
    private ArrayList<EstatisticasJogador> list;

    public EstatisticasJogadorAdapter(Context context, ArrayList<EstatisticasJogador> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public EstatisticasJogadorAdapter.EstatisticasJogadorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_estatisticas_jogador, parent, false);
        return new EstatisticasJogadorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EstatisticasJogadorAdapter.EstatisticasJogadorHolder holder, int position) {
        EstatisticasJogador models = list.get(position);

        // The colon is appended here, so a question that already ends in one shows two; a null
        // question would appear as "null:" through string concatenation.
        holder.txtPerguntaEstatistica.setText(models.getPergunta() + ":");
        holder.txtRespostaEstatistica.setText(models.getResposta());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the label and value views once per inflated row.
     */
    class EstatisticasJogadorHolder extends RecyclerView.ViewHolder{

        private TextView txtPerguntaEstatistica, txtRespostaEstatistica;

        public EstatisticasJogadorHolder(View view) {
            super(view);
            txtPerguntaEstatistica = view.findViewById(R.id.txtPerguntaEstatistica);
            txtRespostaEstatistica = view.findViewById(R.id.txtRespostaEstatistica);
        }
    }
}
