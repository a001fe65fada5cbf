/*
 * Supplies a RecyclerView with one card per AllNews entry, inflated from the all-news layout, with
 * the list size as its item count. Each card holds two nested RecyclerViews that its holder finds
 * once when the card is created.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllNews;
import braranix.futly.top.R;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.PostsHolder>
{
    private Context context;
    private ArrayList<AllNews> list;

    public NewsAdapter(Context context, ArrayList<AllNews> list)
    {
        this.context = context;
        this.list    = list;
    }

    @NonNull
    @Override
    public PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int ViewType)
    {
        // The card is inflated with the parent's layout params but not attached, since
        // RecyclerView adds it itself.
        return new PostsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostsHolder holder, int position)
    {
        AllNews post = this.list.get(position);
    }

    @Override
    public int getItemCount()
    {
        return this.list.size();
    }

    /**
     * Holds the two inner lists of a card; findViewById returns null for either id the inflated
     * layout lacks.
     */
    class PostsHolder extends RecyclerView.ViewHolder
    {
        private RecyclerView recyclerNewsTypeOne;
        private RecyclerView recyclerNewsTypeTwo;

        public PostsHolder(@NonNull View itemView)
        {
            super(itemView);

            recyclerNewsTypeOne = itemView.findViewById(R.id.recyclerNewsTypeOne);
            recyclerNewsTypeTwo = itemView.findViewById(R.id.recyclerNewsTypeTwo);
        }
    }
}
