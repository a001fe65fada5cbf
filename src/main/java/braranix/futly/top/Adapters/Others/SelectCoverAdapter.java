/*
 * Shows a grid of cover thumbnails loaded with Glide and lets the user mark or unmark them,
 * reporting each toggle to a CoverSelected listener. The constructor fixes which row starts
 * marked: when selected is true, only the row whose index equals the stored position shows the
 * selected badge at bind time. Taps then swap the two badge views on the holder and pass the cover
 * data, the bound index and "add" or "remove" to the listener. Taps do not change the adapter's
 * own position and selected fields.
 */
package braranix.futly.top.Adapters.Others;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllSelectCovers;
import braranix.futly.top.R;
import braranix.futly.top.ui.Others.CoverSelected;

public class SelectCoverAdapter extends RecyclerView.Adapter<SelectCoverAdapter.MyViewHolder> {
    Context context;
    ArrayList<AllSelectCovers> videosList = new ArrayList<>();
    /**
     * Index of the row drawn as selected at bind time; read only when selected is true.
     */
    int position;
    /**
     * Gate for the position check; when false every row binds with the not-selected badge.
     */
    Boolean selected;
    private CoverSelected listener;

    public SelectCoverAdapter(
            CoverSelected listener,
            Context context,
            ArrayList<AllSelectCovers> videosList,
            int position,
            Boolean selected
    ){
        this.context = context;
        this.videosList = videosList;
        this.position = position;
        this.listener = listener;
        this.selected = selected;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imgView_thumbnail, imgSelect;
        CircleImageView imgNotSelect;
        public MyViewHolder(View itemView){
            super(itemView);
            imgView_thumbnail = itemView.findViewById(R.id.imageView_thumbnail);
            imgNotSelect = itemView.findViewById(R.id.imgNotSelect);
            imgSelect = itemView.findViewById(R.id.imgSelect);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_covers_galery, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AllSelectCovers covers = videosList.get(position);

        // Every branch sets both badge views because holders are recycled and must drop the state
        // of the row they showed before. For example, with selected true and position 2, row 2
        // shows imgSelect and rows 0, 1 and 3 show imgNotSelect.
        if(selected){
            if(this.position == position){
                holder.imgNotSelect.setVisibility(View.GONE);
                holder.imgSelect.setVisibility(View.VISIBLE);
            }else{
                holder.imgSelect.setVisibility(View.GONE);
                holder.imgNotSelect.setVisibility(View.VISIBLE);
            }
        }else{
            holder.imgSelect.setVisibility(View.GONE);
            holder.imgNotSelect.setVisibility(View.VISIBLE);
        }

        Glide.with(context)
                .load(covers.getData())
                .into(holder.imgView_thumbnail);

        // Tapping the thumbnail marks the row on screen and reports "add". Tapping the selected
        // badge reverses it and reports "remove". Neither path calls a notify method, so a later
        // rebind redraws the row from position and selected.
        holder.imgView_thumbnail.setOnClickListener(v -> {
            holder.imgNotSelect.setVisibility(View.GONE);
            holder.imgSelect.setVisibility(View.VISIBLE);
            listener.coverSelect(covers.getData(), position, "add");
        });

        holder.imgSelect.setOnClickListener(v -> {
            holder.imgSelect.setVisibility(View.GONE);
            holder.imgNotSelect.setVisibility(View.VISIBLE);
            listener.coverSelect(covers.getData(), position, "remove");
        });
    }

    @Override
    public int getItemCount() {
        return videosList.size();
    }
}
