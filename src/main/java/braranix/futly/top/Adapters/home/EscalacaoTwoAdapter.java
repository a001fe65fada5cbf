/*
 * Draws the second lineup card with the same structure as EscalacaoOneAdapter, but over the
 * campo_02 pitch drawable and layout_escalacao_two. Each bound AllEscalacao supplies formation,
 * team name, crest URL and a list of position rows. The crest goes through Picasso, with
 * escudo_default for the empty or failed case. The rows feed a freshly built
 * EscalacaoPositionsAdapter in a vertical list, which nests a horizontal player list per row.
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

public class EscalacaoTwoAdapter extends RecyclerView.Adapter<EscalacaoTwoAdapter.EscalacaoHolder>{

    private View view;
    private Context context;
    private ArrayList<AllEscalacao> list;

    public EscalacaoTwoAdapter(Context context, ArrayList<AllEscalacao> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public EscalacaoTwoAdapter.EscalacaoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_escalacao_two, parent, false);
        return new EscalacaoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EscalacaoTwoAdapter.EscalacaoHolder holder, int position) {

        AllEscalacao models = list.get(position);

        // The pitch is a bundled drawable that does not depend on the model; it is reloaded on
        // each bind, scaled to the measured view by fit and cropped to fill by centerCrop.
        Picasso.get().load(R.drawable.campo_02).centerCrop().fit().into(holder.campo01);

        holder.txtFormacaoEscalacao.setText(models.getFormacao());
        holder.txtNomeTimeEscalacao.setText(models.getNometime());

        // getLogotime must be non-null for isEmpty; an empty value shows escudo_default at once,
        // and a failed download reaches the same drawable through onError.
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

        // Replacing the layout manager and adapter on each bind drops the previous team's rows
        // from a recycled holder.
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
     * Uses the same view ids as EscalacaoOneAdapter's holder, so layout_escalacao_two must define
     * campo01, the two text views, logoTimeEscalacao and escalacaoPositons.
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
