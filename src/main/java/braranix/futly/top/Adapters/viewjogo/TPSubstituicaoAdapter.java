/*
 * Shows one AllTempoReal substitution in layout_tr_substituicao. It pairs an exiting player with
 * an entering player, each with a name, a role with an optional shirt number and a photo. It also
 * shows the minute, the status text and a title built from a string resource plus the team name.
 * Both crest views load the same logoTime. The adapter reports one item and binds the stored
 * object at every position. The context is used for the title resource, and Picasso fills images
 * with local fallbacks for empty or failed URLs.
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

public class TPSubstituicaoAdapter extends RecyclerView.Adapter<TPSubstituicaoAdapter.PostsHolder> {

    private Context context;
    /**
     * One substitution event, not a list. The position never selects from it.
     */
    private AllTempoReal list;


    public TPSubstituicaoAdapter(Context context, AllTempoReal list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public TPSubstituicaoAdapter.PostsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_tr_substituicao, parent, false);
        PostsHolder holder = new PostsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PostsHolder holder, int position) {

        // Position is ignored because the single row always shows this event.
        final AllTempoReal model = list;


        if(model.getTimeNumber().equals("")){
            holder.minuto_lance.setVisibility(View.GONE);
        }else{
            // timeNumber "60" renders "60'". The empty case above hides the view, and this branch
            // makes it visible again on reuse.
            holder.minuto_lance.setText(model.timeNumber + "'");
            holder.minuto_lance.setVisibility(View.VISIBLE);
        }


        // The exiting side reads the ...Exit fields, which must be non-null, since equals and
        // isEmpty are called on them directly.
        holder.nameJogadorSai.setText(model.nameJogadorExit);

        if(model.numberCamisaJogadorExit.equals("")){
            holder.dataJogadorSai.setText(model.funcaoJogadorExit);
        }else{
            holder.dataJogadorSai.setText(model.funcaoJogadorExit + " #"+model.numberCamisaJogadorExit);
        }

        // An empty exit photo URL shows default_user without calling Picasso, which rejects an
        // empty path. Failures are caught in onError.
        if (model.getLogoJogadorExit().isEmpty()) {
            holder.imgJogadorSai.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(model.getLogoJogadorExit()).into(holder.imgJogadorSai, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.imgJogadorSai);
                }
            });
        }


        // The status text is shown as is, with no empty check, unlike the minute.
        holder.tempo_jogo.setText(model.statusName);

        holder.nameJogadorEntra.setText(model.nameJogadorEnter);

        // The entering side follows the same rule. An empty number gives the role alone, otherwise
        // "role #number", for example "Meia #10".
        if(model.numberCamisaJogadorEnter.equals("")){
            holder.dataJogadorEntra.setText(model.funcaoJogadorEnter);
        }else{
            holder.dataJogadorEntra.setText(model.funcaoJogadorEnter + " #"+model.numberCamisaJogadorEnter);
        }

        // The title joins the resource text, a single space and getNameTime(). If the name is
        // empty, the title ends with a trailing space.
        holder.titleSubstituicao.setText(context.getResources().getString(R.string.title_substituicao)+" "+model.getNameTime());

        // Same photo logic for the entering player, with default_user for an empty URL and again
        // on a load failure.
        if (model.getLogoJogadorEnter().isEmpty()) {
            holder.imgJogadorEntra.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(model.getLogoJogadorEnter()).into(holder.imgJogadorEntra, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.imgJogadorEntra);
                }
            });
        }

        // Both crest views are driven by the one logoTime field, so the exiting and entering sides
        // always show the same crest or the same escudo_default fallback.
        if (model.logoTime.isEmpty()) {
            holder.imgTimeJogadorSai.setImageResource(R.drawable.escudo_default);
        } else {
            Picasso.get().load(model.getLogoTime()).into(holder.imgTimeJogadorSai, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.imgTimeJogadorSai);
                }
            });
        }

        // This repeats the crest load for the second view. Picasso handles each target separately,
        // so one view's failure does not affect the other.
        if (model.logoTime.isEmpty()) {
            holder.imgTimeJogadorEntra.setImageResource(R.drawable.escudo_default);
        } else {
            Picasso.get().load(model.getLogoTime()).into(holder.imgTimeJogadorEntra, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.imgTimeJogadorEntra);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one row for the single substitution held in the field.
        return 1;
    }


    public static class PostsHolder extends RecyclerView.ViewHolder {

        public TextView titleSubstituicao, tempo_jogo, minuto_lance, nameJogadorSai, dataJogadorSai, nameJogadorEntra, dataJogadorEntra;
        public CircleImageView imgJogadorSai, imgJogadorEntra;
        public ImageView imgTimeJogadorSai, imgTimeJogadorEntra;


        public PostsHolder(View itemView) {
            super(itemView);

            titleSubstituicao = itemView.findViewById(R.id.titleSubstituicao);
            tempo_jogo = itemView.findViewById(R.id.tempo_jogo);
            minuto_lance = itemView.findViewById(R.id.minuto_lance);
            nameJogadorSai = itemView.findViewById(R.id.nameJogadorSai);
            dataJogadorSai = itemView.findViewById(R.id.dataJogadorSai);
            imgJogadorSai = itemView.findViewById(R.id.imgJogadorSai);
            imgTimeJogadorSai = itemView.findViewById(R.id.imgTimeJogadorSai);
            nameJogadorEntra = itemView.findViewById(R.id.nameJogadorEntra);
            dataJogadorEntra = itemView.findViewById(R.id.dataJogadorEntra);
            imgJogadorEntra = itemView.findViewById(R.id.imgJogadorEntra);
            imgTimeJogadorEntra = itemView.findViewById(R.id.imgTimeJogadorEntra);

        }
    }
}
