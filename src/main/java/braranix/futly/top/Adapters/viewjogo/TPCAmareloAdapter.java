/*
 * Shows exactly one AllTempoReal event in layout_tr_amarelo. The event shows the minute, the
 * player name, the status text, the player role with an optional shirt number, the player photo
 * and the team crest. The adapter always reports one item, and every bind reads the same stored
 * object whatever the position. Images load through Picasso. An empty URL goes straight to a
 * bundled drawable, and a failed download falls back to that same drawable.
 */
package braranix.futly.top.Adapters.viewjogo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.Models.AllTempoReal;
import braranix.futly.top.R;

public class TPCAmareloAdapter extends RecyclerView.Adapter<TPCAmareloAdapter.PostsHolder> {

    private Context context;
    /**
     * Holds a single event, not a collection, despite the field name. Every position binds this
     * one object.
     */
    private AllTempoReal list;


    public TPCAmareloAdapter(Context context, AllTempoReal list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public TPCAmareloAdapter.PostsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_tr_amarelo, parent, false);
        PostsHolder holder = new PostsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PostsHolder holder, int position) {

        // The position is ignored. With getItemCount fixed at 1 it is always 0.
        final AllTempoReal model = list;

        // An empty timeNumber hides the minute view entirely. Otherwise "45" renders as "45'".
        // VISIBLE is set again because a recycled holder may have been left GONE.
        if (model.getTimeNumber().equals("")) {
            holder.minuto_lance.setVisibility(View.GONE);
        } else {
            holder.minuto_lance.setText(model.timeNumber + "'");
            holder.minuto_lance.setVisibility(View.VISIBLE);
        }


        holder.nameJogador.setText(model.getNameJogador());
        holder.tempo_jogo.setText(model.statusName);

        // The shirt number is appended only when present. For example, role "Zagueiro" with number
        // "4" gives "Zagueiro #4", and an empty number leaves just "Zagueiro". A null field would
        // throw.
        if(model.numberCamisaJogador.equals("")){
            holder.dataJogador.setText(model.funcaoJogador);
        }else{
            holder.dataJogador.setText(model.funcaoJogador + " #"+model.numberCamisaJogador);
        }

        // An empty URL is handled before Picasso, because Picasso rejects an empty path.
        if (model.getLogoJogador().isEmpty()) {
            holder.imgJogador.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(model.getLogoJogador()).into(holder.imgJogador, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    // If the download fails, the same view gets the default photo, so a broken
                    // link never leaves it blank.
                    Picasso.get().load(R.drawable.default_user).into(holder.imgJogador);
                }
            });
        }

        // Same pattern for the crest. An empty logoTime uses escudo_default at once, and a failed
        // load sets it from onError.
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
        // Always one row, matching the single event held in the field.
        return 1;
    }


    public static class PostsHolder extends RecyclerView.ViewHolder {

        public TextView tempo_jogo, minuto_lance, nameJogador, dataJogador;
        public CircleImageView imgJogador;
        public ImageView imgTimeJogador;


        public PostsHolder(View itemView) {
            super(itemView);

            tempo_jogo = itemView.findViewById(R.id.tempo_jogo);
            minuto_lance = itemView.findViewById(R.id.minuto_lance);
            nameJogador = itemView.findViewById(R.id.nameJogador);
            dataJogador = itemView.findViewById(R.id.dataJogador);
            imgJogador = itemView.findViewById(R.id.imgJogador);
            imgTimeJogador = itemView.findViewById(R.id.imgTimeJogador);

        }
    }
}
