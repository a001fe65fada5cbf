/*
 * Shows short-video thumbnails on the home screen, each with its view count. Each bind loads the
 * thumbnail through Glide, and tapping the card opens VideoNotificationActivity with the video id
 * and a "feed" marker as intent extras. The item at position 4 also shows a more-videos strip
 * whose tap switches the bottom navigation to the shorts tab. For that tap to work, the context
 * must be an Activity containing R.id.bottom_navigation.
 */
package braranix.futly.top.Adapters.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import braranix.futly.top.Models.Perfil.AllMyShorts;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.others.VideoNotificationActivity;

public class HomeShortsAdapter extends RecyclerView.Adapter<HomeShortsAdapter.MyViewHolder> {

    Context context;
    /**
     * The empty-list initializer is overwritten by the constructor, so the adapter works on the
     * caller's list.
     */
    ArrayList<AllMyShorts> videosList =  new ArrayList<>();

    public HomeShortsAdapter(Context context, ArrayList<AllMyShorts> videosList) {
        this.context = context;
        this.videosList = videosList;
    }

    @NonNull
    @Override
    public HomeShortsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_home_shorts, parent, false);
        return new HomeShortsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeShortsAdapter.MyViewHolder holder, int position) {
        AllMyShorts models = videosList.get(position);

        // String.valueOf turns the count into text before it is displayed.
        holder.txt_numView.setText(String.valueOf(models.getNumView()));


        // Position 4 is the fifth item and the only row that shows the strip; the else branch
        // hides it again on recycled holders that showed it before.
        if(position == 4){
            holder.plusVideos.setVisibility(View.VISIBLE);
        }else{
            holder.plusVideos.setVisibility(View.GONE);
        }


        holder.plusVideos.setOnClickListener(view -> {
            // Casting context to Activity throws ClassCastException for a non-Activity context,
            // and findViewById returns null if the activity has no bottom_navigation view.
            BottomNavigationView bottomNavView = ((Activity) context).findViewById(R.id.bottom_navigation);
            bottomNavView.setSelectedItemId(R.id.shorts);
        });

        // The listener captures this bind's model and is set anew on each bind, so a recycled card
        // opens the video it currently displays.
        holder.cardVideoInfo.setOnClickListener(view -> {
            Intent intent = new Intent(context, VideoNotificationActivity.class);
            intent.putExtra("idVideo", models.getId());
            intent.putExtra("typeDirect", "feed");
            context.startActivity(intent);
        });

        // Glide.with(context) ties the image request to that context's lifecycle.
        Glide.with(context).load(models.getImageShort()).into(holder.imgView_thumbnail);

    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }
    /**
     * Static, so holders keep no reference to the enclosing adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txt_numView;
        ImageView imgView_thumbnail;
        ImageView playVideo;
        LinearLayout layoutShortPriv;
        CardView cardVideoInfo;

        LinearLayout plusVideos;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txt_numView = itemView.findViewById(R.id.txt_numView);
            imgView_thumbnail = itemView.findViewById(R.id.imageView_thumbnail);
            playVideo = itemView.findViewById(R.id.playVideo);
            layoutShortPriv = itemView.findViewById(R.id.layoutShortPriv);
            cardVideoInfo = itemView.findViewById(R.id.cardVideoInfo);
            plusVideos = itemView.findViewById(R.id.plusVideos);
        }
    }
}
