/*
 * Shows a gallery of short videos, each with a duration, a thumbnail, a play button and a select
 * toggle. The starting marks come from the constructor: when selected is true only the row at the
 * given position is marked, otherwise no row is. Tapping the mark flips it on that row's views and
 * reports the video id, duration, row index and "add" or "remove" to the ShortSelected listener.
 * Tapping play opens ViewShortActivity for that video.
 */
package braranix.futly.top.Adapters.Explore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllSelectShorts;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Post.Short.ShortSelected;
import braranix.futly.top.ui.Explore.Short.ViewShort.ViewShortActivity;

public class SelectShortAdapter extends RecyclerView.Adapter<SelectShortAdapter.MyViewHolder> {

    Context context;
    ArrayList<AllSelectShorts> videosList = new ArrayList<>();
    /**
     * Together with position, this decides which single row is drawn as chosen at bind time;
     * neither field changes after construction.
     */
    Boolean selected;
    int position;
    private ShortSelected listener;


    public SelectShortAdapter(ShortSelected listener,Context context, ArrayList<AllSelectShorts> videosList, int position, Boolean selected) {
        this.context = context;
        this.videosList = videosList;
        this.position = position;
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_shorts_galery, parent, false);
        return new MyViewHolder(view);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_duration;
        ImageView imgView_thumbnail;
        ImageView playVideo;
        CircleImageView imgNotSelect;
        ImageView imgSelect;


        public MyViewHolder(View view) {
            super(view);
            tv_duration = view.findViewById(R.id.tv_duration);
            imgView_thumbnail = view.findViewById(R.id.imageView_thumbnail);
            playVideo = view.findViewById(R.id.playVideo);
            imgNotSelect = view.findViewById(R.id.imgNotSelect);
            imgSelect = view.findViewById(R.id.imgSelect);
        }


    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int idx) {

        final AllSelectShorts videos = videosList.get(idx);


            // selected is a Boolean that is unboxed here, so it must not be null. Example:
            // selected true with position 2 marks only row 2; selected false marks no row,
            // whatever position holds.
            if (selected){
                if (position == idx) {
                    holder.imgNotSelect.setVisibility(View.GONE);
                    holder.imgSelect.setVisibility(View.VISIBLE);
                } else {
                    holder.imgSelect.setVisibility(View.GONE);
                    holder.imgNotSelect.setVisibility(View.VISIBLE);
                }
            }else{
                holder.imgSelect.setVisibility(View.GONE);
                holder.imgNotSelect.setVisibility(View.VISIBLE);
            }



        holder.tv_duration.setText(videos.getDuration());
        // Glide loads the value from getData as the row's thumbnail.
        Glide.with(context).load(videos.getData())
                .into(holder.imgView_thumbnail);

        holder.playVideo.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View view){
                Intent i = new Intent(view.getContext(), ViewShortActivity.class);
                i.putExtra("videoId", videos.getId());
                view.getContext().startActivity(i);

            }
        });


        // The toggle only changes this holder's views and notifies the listener; position and
        // selected keep their values, so a later rebind of this row redraws its mark from those
        // fields.
        holder.imgNotSelect.setOnClickListener(v-> {
            holder.imgNotSelect.setVisibility(View.GONE);
            holder.imgSelect.setVisibility(View.VISIBLE);
            // idx is the bind-time position captured by the lambda; the SuppressLint on the
            // parameter silences the lint check against keeping it.
            this.listener.shortSelect(videos.getId(), videos.getDuration(), idx, "add");
        });

        holder.imgSelect.setOnClickListener(v-> {
            holder.imgSelect.setVisibility(View.GONE);
            holder.imgNotSelect.setVisibility(View.VISIBLE);
            this.listener.shortSelect(videos.getId(), videos.getDuration(), idx, "remove");
        });



    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }
}
