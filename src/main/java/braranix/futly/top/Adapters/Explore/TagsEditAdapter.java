/*
 * Lists editable tags, one row per string, each with its text and a close icon. Tapping the close
 * icon reports the tag text and its row index to the ExitTextInterface listener. The adapter does
 * not remove the tag itself, so the owner has to change the list and notify the adapter before the
 * row goes away.
 */
package braranix.futly.top.Adapters.Explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Post.Short.ExitTextInterface;

public class TagsEditAdapter extends RecyclerView.Adapter<TagsEditAdapter.MyViewHolder>{

    Context context;
    /**
     * The constructor replaces this with the caller's list reference, so the rows always reflect
     * whatever that list holds when they are bound.
     */
    ArrayList<String> tagsList = new ArrayList<>();
    private ExitTextInterface listener;


    public TagsEditAdapter(ExitTextInterface listener,Context context, ArrayList<String> tagsList) {
        this.context = context;
        this.tagsList = tagsList;
        this.listener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tags_edit_post, parent, false);
        return new MyViewHolder(view);
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView titleTag;
        ImageView closeTag;

        public MyViewHolder(View view) {
            super(view);
            titleTag = view.findViewById(R.id.titleTag);
            closeTag = view.findViewById(R.id.closeTag);
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int idx) {
         final String tags = tagsList.get(idx);

        holder.titleTag.setText(tags);

        holder.closeTag.setOnClickListener(v-> {
            // The tag text and index are fixed when the row is bound, so the listener gets the
            // values this row was drawn with.
            this.listener.closeTag(tags, idx);
        });


    }

    @Override
    public int getItemCount() {
        return tagsList.size();
    }
}
