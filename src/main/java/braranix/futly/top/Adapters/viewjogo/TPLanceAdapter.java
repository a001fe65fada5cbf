/*
 * Shows one AllTempoReal event in layout_tr_lance as two texts: the minute and the content field.
 * getItemCount is fixed at 1, and onBindViewHolder binds the stored object without using the
 * position. No images or resources are involved.
 */
package braranix.futly.top.Adapters.viewjogo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import braranix.futly.top.Models.AllTempoReal;
import braranix.futly.top.R;

public class TPLanceAdapter extends RecyclerView.Adapter<TPLanceAdapter.PostsHolder> {

    private Context context;
    /**
     * A single event object. It is never indexed.
     */
    private AllTempoReal list;


    public TPLanceAdapter(Context context, AllTempoReal list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public TPLanceAdapter.PostsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_tr_lance, parent, false);
        PostsHolder holder = new PostsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PostsHolder holder, int position) {

        // The position is ignored because the only row is always this event.
        final AllTempoReal model = list;


        // The minute view is hidden when timeNumber is empty. For example, "12" shows as "12'
        // Min". It is set back to VISIBLE for holders that were hidden earlier.
        if(model.getTimeNumber().equals("")){
            holder.minuto_lance.setVisibility(View.GONE);
        }else{
            holder.minuto_lance.setText(model.timeNumber + "' Min");
            holder.minuto_lance.setVisibility(View.VISIBLE);
        }

        // The content text is shown as is, with no formatting.
        holder.titulo_lance.setText(model.content);
    }

    @Override
    public int getItemCount() {
        // Always one row for the single wrapped event.
        return 1;
    }


    public static class PostsHolder extends RecyclerView.ViewHolder {

        public TextView titulo_lance, minuto_lance;

        public PostsHolder(View itemView) {
            super(itemView);

            titulo_lance = itemView.findViewById(R.id.titulo_lance);
            minuto_lance = itemView.findViewById(R.id.minuto_lance);

        }
    }
}
