/*
 * Draws a team lineup card: a pitch background from campo_01, the formation and team name, the
 * team crest, and a nested vertical list of position rows. Each bind loads the pitch, then picks
 * the crest from the model URL or escudo_default. It then wires a new EscalacaoPositionsAdapter
 * over getEscalacao, which nests EscalacaoJogadoresAdapter per row, giving three levels of
 * RecyclerView. Apart from the pitch drawable and the layout, it matches EscalacaoTwoAdapter.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.AllEscalacao;
import braranix.futly.top.R;

public class EscalacaoOneAdapter extends RecyclerView.Adapter<EscalacaoOneAdapter.EscalacaoHolder>{

    private View view;
    private Context context;
    private ArrayList<AllEscalacao> list;

    public EscalacaoOneAdapter(Context context, ArrayList<AllEscalacao> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public EscalacaoOneAdapter.EscalacaoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_escalacao_one, parent, false);
        return new EscalacaoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EscalacaoOneAdapter.EscalacaoHolder holder, int position) {

        AllEscalacao models = list.get(position);

        // fit() sizes the bitmap to the view's measured bounds and defers the load until layout;
        // centerCrop fills those bounds and trims the overflow, and Picasso needs fit or resize
        // before centerCrop.
        Picasso.get().load(R.drawable.campo_01).centerCrop().fit().into(holder.campo01);

        holder.txtFormacaoEscalacao.setText(models.getFormacao());
        holder.txtNomeTimeEscalacao.setText(models.getNometime());

        // An empty crest URL shows the default crest without a network call, and a failed remote
        // load falls back to it in onError.
        if(models.getLogotime().isEmpty()){
            Picasso.get().load(R.drawable.escudo_default).into(holder.logoTimeEscalacao);
        }else{
            Picasso.get().load(models.getLogotime()).into(holder.logoTimeEscalacao, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.logoTimeEscalacao);
                }
            });
        }

        // A new inner adapter per bind replaces whatever positions a recycled holder showed; the
        // context passed down is the one this adapter was constructed with.
        EscalacaoPositionsAdapter positionsAdapter = new EscalacaoPositionsAdapter(context, models.getEscalacao());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        holder.escalacaoPositons.setLayoutManager(layoutManager);
        holder.escalacaoPositons.setAdapter(positionsAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the pitch image, texts, crest and inner list, looked up once when the item view is
     * inflated.
     */
    class EscalacaoHolder extends RecyclerView.ViewHolder{

        private ImageView campo01;
        private TextView txtFormacaoEscalacao, txtNomeTimeEscalacao;
        private ImageView logoTimeEscalacao;
        private RecyclerView escalacaoPositons;

        public EscalacaoHolder(View view) {
            super(view);
            campo01 = view.findViewById(R.id.campo01);
            txtFormacaoEscalacao = view.findViewById(R.id.txtFormacaoEscalacao);
            txtNomeTimeEscalacao = view.findViewById(R.id.txtNomeTimeEscalacao);
            logoTimeEscalacao = view.findViewById(R.id.logoTimeEscalacao);
            escalacaoPositons = view.findViewById(R.id.escalacaoPositons);
        }
    }
}
