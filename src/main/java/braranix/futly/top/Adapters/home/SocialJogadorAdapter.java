/*
 * Shows four link buttons per SocialJogador entry, one for each of the Facebook, Instagram, TikTok
 * and Twitter getters. Each button is visible only when its link is non-empty. Tapping a visible
 * button sends the link to the system as an ACTION_VIEW intent, so any installed app or browser
 * that claims the URI opens it. onCreateViewHolder inflates layout_social_jogador, and
 * onBindViewHolder sets each button's visibility and click listener for the entry at the given
 * position.
 */
package braranix.futly.top.Adapters.home;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.SocialJogador;
import braranix.futly.top.R;

public class SocialJogadorAdapter extends RecyclerView.Adapter<SocialJogadorAdapter.SocialJogadorHolder>{
    //Array List
    private ArrayList<SocialJogador> list;

    /**
     * Used only to start the ACTION_VIEW intents from the click listeners.
     */
    private Context context;

    public SocialJogadorAdapter(Context contextInstance,ArrayList<SocialJogador> list) {
        this.context = contextInstance;
        this.list = list;
    }

    class SocialJogadorHolder extends RecyclerView.ViewHolder {
        //Views
        private ImageView socialInstagram,socialTiktok,socialTwitter,socialFacebook;

        public SocialJogadorHolder(View view) {
            super(view);

            //Bind views
            socialInstagram = view.findViewById(R.id.socialInstagram);
            socialTiktok = view.findViewById(R.id.socialTiktok);
            socialTwitter = view.findViewById(R.id.socialTwitter);
            socialFacebook = view.findViewById(R.id.socialFacebook);

        }
    }





    @NonNull
    @Override
    public SocialJogadorAdapter.SocialJogadorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_social_jogador, parent, false);

        SocialJogadorHolder holder = new SocialJogadorHolder(layoutView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SocialJogadorAdapter.SocialJogadorHolder holder, @SuppressLint("RecyclerView") int position) {
        //  call the objeto of arrayList
        SocialJogador socialJogador = list.get(position);

        // Visibility is set in both branches because holders are recycled: a row that earlier
        // showed a link may be reused for an entry without one and must be hidden again.
        // getFacebook() must not be null.
        if(socialJogador.getFacebook().isEmpty()){
            holder.socialFacebook.setVisibility(View.GONE);
        }else{
            holder.socialFacebook.setVisibility(View.VISIBLE);
        }
        // The listener is attached whatever the visibility; a GONE view takes no taps, so an empty
        // link does not reach Uri.parse through a tap.
        holder.socialFacebook.setOnClickListener((View v) -> {
            Intent addIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialJogador.getFacebook()));
            // NEW_TASK lets startActivity run from a context that is not an Activity.
            addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // startActivity throws ActivityNotFoundException when no installed app resolves
                // the URI, for example when no app handles its scheme.
                context.startActivity(addIntent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        });


        // The Instagram button follows the same show/hide and open-link pattern.
        if(socialJogador.getInstagram().isEmpty()){
            holder.socialInstagram.setVisibility(View.GONE);
        }else{
            holder.socialInstagram.setVisibility(View.VISIBLE);
        }
        holder.socialInstagram.setOnClickListener((View v) -> {
            Intent addIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialJogador.getInstagram()));
            addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(addIntent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        });


        // The TikTok button follows the same show/hide and open-link pattern.
        if(socialJogador.getTiktok().isEmpty()){
            holder.socialTiktok.setVisibility(View.GONE);
        }else{
            holder.socialTiktok.setVisibility(View.VISIBLE);
        }
        holder.socialTiktok.setOnClickListener((View v) -> {
            Intent addIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialJogador.getTiktok()));
            addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(addIntent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        });


        // The Twitter button follows the same show/hide and open-link pattern.
        if(socialJogador.getTwitter().isEmpty()){
            holder.socialTwitter.setVisibility(View.GONE);
        }else{
            holder.socialTwitter.setVisibility(View.VISIBLE);
        }
        holder.socialTwitter.setOnClickListener((View v) -> {
            Intent addIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(socialJogador.getTwitter()));
            addIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(addIntent);
            } catch (ActivityNotFoundException e) {
                // No installed app handles this link; the tap is ignored.
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
