/*
 * Binds a list of AllConfrontosTabela matches to cards inflated from layout_card_confronto_tabela
 * in a RecyclerView. onCreateViewHolder inflates a card, and ConfrontosHolder looks up its two
 * crest images and six text views once. After that, onBindViewHolder only reads the model at the
 * given position and writes into those cached views. Crests are loaded through Picasso: an empty
 * logo string loads the bundled escudo_default drawable directly, and a failed remote load falls
 * back to the same drawable in the error callback.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.AllConfrontosTabela;
import braranix.futly.top.R;

public class ConfrontosTabelaAdapter extends RecyclerView.Adapter<ConfrontosTabelaAdapter.ConfrontosHolder>{
    private Context context;
    /**
     * Stored as the caller passed it; getItemCount and onBindViewHolder read it directly, so
     * adapter positions index straight into this list.
     */
    private ArrayList<AllConfrontosTabela> list;

    public ConfrontosTabelaAdapter(Context context, ArrayList<AllConfrontosTabela> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ConfrontosHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the layout's own size parameters are honoured.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_confronto_tabela, parent, false);
        return new ConfrontosHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfrontosHolder holder, int position) {
        AllConfrontosTabela models = list.get(position);

        // isEmpty is called on the logo string, so getLogoTime1 must return a non-null value; an
        // empty value skips the network and shows the default crest.
        if(models.getLogoTime1().isEmpty()){
            Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime1);
        }else{
            Picasso.get().load(models.getLogoTime1()).into(holder.escudotime1, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime1);
                }
            });
        }
        // The second crest follows the same empty check and fallback as the first.
        if(models.getLogoTime2().isEmpty()){
            Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime2);
        }else{
            Picasso.get().load(models.getLogoTime2()).into(holder.escudotime2, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime2);
                }
            });
        }
        holder.txtNameTime1.setText(models.getNomeTime1());
        holder.txtNameTime2.setText(models.getNomeTime2());
        holder.txtlocaljogo.setText(models.getLocal());

        // Score, date and time are shown exactly as the model supplies them; no formatting is
        // applied here.
        holder.txtResultJogo.setText(models.getPlacar());
        holder.txtDataJogo.setText(models.getDate());
        holder.txtHorarioJogo.setText(models.getHorario());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the card's child views once per inflated item, so binding does no view lookups.
     */
    class ConfrontosHolder extends RecyclerView.ViewHolder{
        private ImageView escudotime1;
        private ImageView escudotime2;
        private TextView txtNameTime1, txtNameTime2, txtResultJogo, txtlocaljogo, txtDataJogo, txtHorarioJogo;


        public ConfrontosHolder(View view) {
            super(view);

            escudotime1 = view.findViewById(R.id.txtConfrontoEscudoTime1);
            escudotime2 = view.findViewById(R.id.txtConfrontoEscudoTime2);
            txtNameTime1 = view.findViewById(R.id.txtConfrontoNameTime1);
            txtNameTime2 = view.findViewById(R.id.txtConfrontNameTime2);
            txtResultJogo = view.findViewById(R.id.txtConfrontResultJogo);
            txtlocaljogo = view.findViewById(R.id.txtConfrontlocaljogo);
            txtDataJogo = view.findViewById(R.id.txtConfrontDataJogo);
            txtHorarioJogo = view.findViewById(R.id.txtConfrontHorarioJogo);
        }
    }
}
