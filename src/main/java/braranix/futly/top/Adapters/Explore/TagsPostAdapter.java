/*
 * Shows a post's tags read-only, one text row per string in the given list. It reuses
 * TagsEditAdapter's holder with the layout_tags_post layout and puts a comma and a space before
 * every tag after the first.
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

/**
 * Because the holder type is TagsEditAdapter.MyViewHolder, the titleTag and closeTag ids are
 * looked up in layout_tags_post; closeTag gets no listener here.
 */
public class TagsPostAdapter extends RecyclerView.Adapter<TagsEditAdapter.MyViewHolder>{

    Context context;
    ArrayList<String> tagsList = new ArrayList<>();


    public TagsPostAdapter(Context context, ArrayList<String> tagsList) {
        this.context = context;
        this.tagsList = tagsList;
    }

    @Override
    public TagsEditAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_tags_post, parent, false);
        return new TagsEditAdapter.MyViewHolder(view);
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
    public void onBindViewHolder(final TagsEditAdapter.MyViewHolder holder, final int idx) {
         final String tags = tagsList.get(idx);

        // Example: tags ["news", "sport"] show "news" in row 0 and ", sport" in row 1.
        if(idx == 0){
            holder.titleTag.setText(tags);
        }else{
            holder.titleTag.setText(", " + tags);
        }

    }

    @Override
    public int getItemCount() {
        return tagsList.size();
    }
}
