/*
 * Feeds a ViewPager2 with featured news cards: each shows a cover, a title and a date, and a tap
 * opens either an external-link screen or the in-app article screen. When a bind reaches the
 * second-to-last position, a runnable posted to the pager appends the list to itself and
 * refreshes, so the pages keep coming and the items repeat in the same order. The list is shared
 * by reference with the caller, and the runnable changes it in place.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.AllNews;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.index.Article.Article;
import braranix.futly.top.ui.home.pages.index.Article.External.ExternalLinkActivity;

public class NewsDestaqueAdapter extends RecyclerView.Adapter<NewsDestaqueAdapter.PostsHolder>
{
    private Context context;
    private ArrayList<AllNews> list;
    private ViewPager2 viewPager2;
    // Appends the list to itself so the pager keeps scrolling
    private Runnable runnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Doubles the list each time. Example: with 4 items, binding position 2 makes 8 items;
            // later, binding position 6 makes 16.
            list.addAll(list);
            notifyDataSetChanged();
        }
    };

    public NewsDestaqueAdapter(Context context, ArrayList<AllNews> list, ViewPager2 viewPager2)
    {
        this.context     = context;
        this.list        = list;
        this.viewPager2  = viewPager2;
    }

    @NonNull
    @Override
    public PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int ViewType)
    {
        return new PostsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_news_destaque, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostsHolder holder, int position)
    {
        AllNews post = this.list.get(position);

        // An empty cover loads the default image directly; a failed load of a given cover falls
        // back to the same image.
        if(post.getCover().isEmpty())
        {
            Picasso.get().load(R.drawable.default_user_capa).into(holder.coverNewsDestaque);
        }
        else
        {
            Picasso.get().load(post.getCover()).fit().centerCrop().into(holder.coverNewsDestaque, new Callback()
            {
                @Override
                public void onSuccess()
                {

                }

                @Override
                public void onError(Exception e)
                {
                    Picasso.get().load(R.drawable.default_user_capa).into(holder.coverNewsDestaque);
                }
            });
        }

        holder.postagemNews.setOnClickListener(view ->
        {
            // A link longer than one character opens the external-link screen with method "link"
            // and that URL. Otherwise, an empty or one-character link included, the article screen
            // opens with method "post" and getLink.
            if (post.getLinkExternal().length() > 1)
            {
                Intent ViewPostAllPage = new Intent(this.context, ExternalLinkActivity.class);
                ViewPostAllPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ViewPostAllPage.putExtra("idPost", post.get_id());
                ViewPostAllPage.putExtra("method", "link");
                ViewPostAllPage.putExtra("title", post.getTitle());
                ViewPostAllPage.putExtra("urlPost", post.getLinkExternal());
                ViewPostAllPage.putExtra("cover", post.getCover());
                ViewPostAllPage.putExtra("description", post.getDescription());
                // The view count is passed as text on both paths.
                ViewPostAllPage.putExtra("numView",  String.valueOf(post.getNumView()));
                this.context.startActivity(ViewPostAllPage);
            }
            else
            {
                Intent ViewPostAllPage = new Intent(this.context, Article.class);
                ViewPostAllPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ViewPostAllPage.putExtra("idPost", post.get_id());
                ViewPostAllPage.putExtra("method", "post");
                ViewPostAllPage.putExtra("title", post.getTitle());
                ViewPostAllPage.putExtra("cover", post.getCover());
                ViewPostAllPage.putExtra("urlPost", post.getLink());
                ViewPostAllPage.putExtra("description", post.getDescription());
                ViewPostAllPage.putExtra("numView",  String.valueOf(post.getNumView()));
                this.context.startActivity(ViewPostAllPage);
            }
        });

        holder.txtTitleNewsDestaque.setText(post.getTitle());

        holder.datePost.setText(post.getDate());

        // Fires when the second-to-last page is bound, one page before the end. A list of one item
        // never triggers it, because its size minus two is -1.
        if (position == this.list.size() - 2)
        {
            // Posting delays the change until after the current layout pass, since RecyclerView
            // throws IllegalStateException if notifyDataSetChanged is called while it is binding
            // or computing a layout.
            this.viewPager2.post(this.runnable);
        }
    }

    @Override
    public int getItemCount()
    {
        return this.list.size();
    }

    class PostsHolder extends RecyclerView.ViewHolder
    {
        private TextView txtTitleNewsDestaque;
        private ImageView coverNewsDestaque;
        private TextView datePost;
        /**
         * Public, unlike the other views, and used as the tap target for the whole card.
         */
        public RelativeLayout postagemNews;

        public PostsHolder(@NonNull View itemView)
        {
            super(itemView);

            txtTitleNewsDestaque = itemView.findViewById(R.id.txtTitleNewsDestaque);
            coverNewsDestaque    = itemView.findViewById(R.id.coverNewsDestaque);
            datePost             = itemView.findViewById(R.id.datePost);
            postagemNews         = itemView.findViewById(R.id.postagemNews);
        }
    }
}
