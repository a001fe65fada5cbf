/*
 * Shows a streaming option for a match as a clickable row with a name and a logo. Picasso loads
 * the logo, and a tap opens the stream link through the system. getItemCount reports one row, so
 * onBindViewHolder only ever reads position 0 of the list.
 */
package braranix.futly.top.Adapters.viewjogo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.AllStreamingsJogo;
import braranix.futly.top.R;

public class TransmissoesAdapter  extends RecyclerView.Adapter<TransmissoesAdapter.PostsHolder> {

    private Context context;
    private ArrayList<AllStreamingsJogo> list;



    public TransmissoesAdapter(Context context, ArrayList<AllStreamingsJogo> list) {
        this.context = context;
        this.list = list;
    }





    @Override
    public PostsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_transmissoes_jogo, parent, false);
        PostsHolder holder = new PostsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PostsHolder holder, int position) {
        AllStreamingsJogo allStreamingsJogo = list.get(position);
        holder.txtCampeonatoJogo.setText(allStreamingsJogo.getName());

        // An empty logo string skips the network load and shows the default crest directly.
        if(allStreamingsJogo.getLogo().isEmpty()) {
            Picasso.get().load(R.drawable.escudo_default).into(holder.imgCampeonatoJogo);
        } else {
            // If the remote load fails, onError falls back to the same default crest, so the image
            // does not stay blank after an error.
            Picasso.get().load(allStreamingsJogo.getLogo()).into(holder.imgCampeonatoJogo, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.imgCampeonatoJogo);
                }
            });
        }


        // The listener captures this position's item. A click does nothing when the link is empty.
        // Otherwise it fires an ACTION_VIEW intent for the parsed URI and leaves the choice of app
        // to the system.
        holder.layouTransmissao.setOnClickListener(view -> {
            if (allStreamingsJogo.getLink().length() > 0) {

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(allStreamingsJogo.getLink()));
                context.startActivity(browserIntent);

            }

        });



    }


    @Override
    public int getItemCount() {
        return 1;
    }

    public static class PostsHolder extends RecyclerView.ViewHolder {


        public LinearLayout layouTransmissao;
        public TextView txtCampeonatoJogo;
        public ImageView imgCampeonatoJogo;

        public PostsHolder(View v) {
            super(v);

            layouTransmissao = v.findViewById(R.id.layouTransmissao);
            txtCampeonatoJogo = v.findViewById(R.id.txtCampeonatoJogo);
            imgCampeonatoJogo = v.findViewById(R.id.imgCampeonatoJogo);


        }
    }

}
