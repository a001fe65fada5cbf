/*
 * Lists the user's short videos as Glide thumbnails with a view counter, and opens
 * ShortViewActivity for a short when its thumbnail is tapped. Each bind sets the counter text from
 * getNumView(). It shows the layoutShortPriv overlay for shorts that are not active and hides it
 * for active ones. The click passes only the short's id, under "idVideo".
 */
package braranix.futly.top.Adapters.Perfil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import braranix.futly.top.Models.Perfil.AllMyShorts;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Short.ShortViewActivity;

public class MyShortsAdapter extends RecyclerView.Adapter<MyShortsAdapter.MyViewHolder> {
    Context context;
    ArrayList<AllMyShorts> videosList = new ArrayList<>();

    public MyShortsAdapter(Context context, ArrayList<AllMyShorts> videosList){
        this.context = context;
        this.videosList = videosList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imgView_thumbnail, playVideo;
        TextView txt_numView;
        LinearLayout layoutShortPriv;
        public MyViewHolder(View itemView){
            super(itemView);
            txt_numView = itemView.findViewById(R.id.txt_numView);
            imgView_thumbnail = itemView.findViewById(R.id.imageView_thumbnail);
            playVideo = itemView.findViewById(R.id.playVideo);
            layoutShortPriv = itemView.findViewById(R.id.layoutShortPriv);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_shorts, parent, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AllMyShorts item = videosList.get(position);

        // String.valueOf gives the count's plain text form with no grouping or abbreviation, so
        // 1520 shows as "1520".
        holder.txt_numView.setText(String.valueOf(item.getNumView()));

        // Both states are set on every bind so that a recycled holder does not keep the overlay of
        // the short it showed before.
        if (item.isActive()) {
            holder.layoutShortPriv.setVisibility(View.GONE);
        } else {
            holder.layoutShortPriv.setVisibility(View.VISIBLE);
        }

        Glide.with(context)
                .load(item.getImageShort())
                .into(holder.imgView_thumbnail);

        holder.imgView_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the adapter's stored context. The listener is rebuilt
                // on every bind, so it captures the item currently shown in this holder.
                Intent intent = new Intent(context, ShortViewActivity.class);
                intent.putExtra("idVideo", item.getId());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }
}
