/*
 * Shows one AllTempoReal event in layout_tr_gol. The minute carries a "Min" suffix, and a label
 * and icon tint come from the acertou flag. A separate penalty marker appears only for a
 * non-normal tipo with acertou true. The player name, the role with an optional shirt number, the
 * player photo and the team crest follow. The adapter reports one item and always binds the stored
 * object. The context resolves the string and color resources for the label.
 */
package braranix.futly.top.Adapters.viewjogo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.Models.AllTempoReal;
import braranix.futly.top.R;

public class TPGolAdapter extends RecyclerView.Adapter<TPGolAdapter.PostsHolder> {

    private Context context;
    /**
     * A single event. Every bind reads this object regardless of position.
     */
    private AllTempoReal list;


    public TPGolAdapter(Context context, AllTempoReal list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public TPGolAdapter.PostsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_tr_gol, parent, false);
        PostsHolder holder = new PostsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PostsHolder holder, int position) {

        // Position is not used, because there is only ever one row.
        final AllTempoReal model = list;

        if(model.getTimeNumber().equals("")){
            holder.minuto_lance.setVisibility(View.GONE);
        }else{
            // This layout adds a unit, so timeNumber "30" renders "30' Min". An empty value hides
            // the view instead.
            holder.minuto_lance.setText(model.timeNumber + "' Min");
            holder.minuto_lance.setVisibility(View.VISIBLE);
        }

        // golPenalti shows only when tipo is not "normal" and acertou is true. For example, tipo
        // "normal" always hides it, and any other tipo with acertou false also hides it. tipo must
        // be non-null.
        if (model.getTipo().equals("normal")) {
            holder.golPenalti.setVisibility(View.GONE);
        } else if (model.getAcertou()) {
            holder.golPenalti.setVisibility(View.VISIBLE);
        } else {
            holder.golPenalti.setVisibility(View.GONE);
        }

        // Independent of tipo, acertou false selects loser_penalt with a red tint and true selects
        // gol_penalt with a white tint. So a "normal" event with acertou true still gets the
        // gol_penalt text. Both branches set text and tint, so a reused holder never keeps the old
        // state.
        if (!model.getAcertou()) {
            holder.typeGol.setText(context.getResources().getString(R.string.loser_penalt));
            holder.imgGol.setColorFilter(context.getResources().getColor(R.color.colorRed));
        } else {
            holder.typeGol.setText(context.getResources().getString(R.string.gol_penalt));
            holder.imgGol.setColorFilter(context.getResources().getColor(R.color.white));
        }

        holder.nameJogador.setText(model.nameJogador);

        // The shirt number is added only when non-empty, giving "role #number", for example
        // "Atacante #9".
        if(model.numberCamisaJogador.isEmpty()){
            holder.dataJogador.setText(model.funcaoJogador);
        }else{
            holder.dataJogador.setText(model.funcaoJogador + " #"+model.numberCamisaJogador);
        }

        // An empty URL gets default_user directly, because Picasso refuses an empty path. A
        // non-empty URL that fails to load is replaced in onError below.
        if (model.logoJogador.isEmpty()) {
            holder.imgJogador.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(model.getLogoJogador()).into(holder.imgJogador, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.imgJogador);
                }
            });
        }

        // The crest behaves the same, with escudo_default covering both an empty logoTime and a
        // failed download.
        if (model.logoTime.isEmpty()) {
            holder.imgTimeJogador.setImageResource(R.drawable.escudo_default);
        } else {
            Picasso.get().load(model.getLogoTime()).into(holder.imgTimeJogador, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.imgTimeJogador);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One row, since the adapter wraps a single event.
        return 1;
    }


    public static class PostsHolder extends RecyclerView.ViewHolder {

        public ImageView imgGol, imgTimeJogador;
        public TextView typeGol, minuto_lance, nameJogador, dataJogador, golPenalti;
        public CircleImageView imgJogador;
        public LinearLayout linearTR;


        public PostsHolder(View itemView) {
            super(itemView);

            imgGol = itemView.findViewById(R.id.imgGol);
            typeGol = itemView.findViewById(R.id.typeGol);
            linearTR = itemView.findViewById(R.id.linearTR);

            minuto_lance = itemView.findViewById(R.id.minuto_lance);
            nameJogador = itemView.findViewById(R.id.nameJogador);
            dataJogador = itemView.findViewById(R.id.dataJogador);
            imgJogador = itemView.findViewById(R.id.imgJogador);
            golPenalti = itemView.findViewById(R.id.golPenalti);
            imgTimeJogador = itemView.findViewById(R.id.imgTimeJogador);

        }
    }
}
