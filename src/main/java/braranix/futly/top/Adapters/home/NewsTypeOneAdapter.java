/*
 * Binds a list of AllNews items to RecyclerView cards, one card per entry, and opens a detail
 * screen when a card is tapped. onCreateViewHolder inflates layout_all_news_one and caches its
 * views in PostsHolder. onBindViewHolder fills the cover, title, description and date for the item
 * at the given position, then attaches the tap handler. The handler picks ExternalLinkActivity or
 * Article by the length of the item's external link. The list is stored by reference, so the owner
 * must call the RecyclerView notify methods after changing it.
 */
package braranix.futly.top.Adapters.home;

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

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.AllNews;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.index.Article.Article;
import braranix.futly.top.ui.home.pages.index.Article.External.ExternalLinkActivity;

public class NewsTypeOneAdapter extends RecyclerView.Adapter<NewsTypeOneAdapter.PostsHolder>{
    //Array List
    private ArrayList<AllNews> list;

    /**
     * Used only to build and start the intents in the tap handler; inflation takes the parent's
     * context instead.
     */
    private Context context;

    public NewsTypeOneAdapter(Context contextInstance,ArrayList<AllNews> list) {
        this.context = contextInstance;
        this.list = list;
    }

    class PostsHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle,txtDesc,datePost;
        private ImageView imgPost;
        public LinearLayout postagem;

        public PostsHolder(View view) {
            super(view);

            txtTitle = view.findViewById(R.id.txtTitlePost);
            txtDesc = view.findViewById(R.id.txtPostDesc);
            datePost = view.findViewById(R.id.datePost);
            imgPost = view.findViewById(R.id.imgPostPhoto);

            postagem = view.findViewById(R.id.postagem);

        }
    }






    /**
     * Inflates with attachToRoot false because RecyclerView attaches the returned row itself;
     * passing the parent still lets the layout params resolve.
     */
    @NonNull
    @Override
    public NewsTypeOneAdapter.PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_all_news_one, parent, false);

        PostsHolder holder = new PostsHolder(layoutView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsTypeOneAdapter.PostsHolder holder, @SuppressLint("RecyclerView") int position) {
        //  call the objeto of arrayList
        AllNews infoClube = list.get(position);

        //Img Post
        if(infoClube.getCover().isEmpty()){
            // An empty cover string shows the bundled placeholder without calling Picasso, which
            // rejects an empty path. getCover() must not be null, or isEmpty() throws.
            Picasso.get().load(R.drawable.default_user_capa).into(holder.imgPost);
        }else{
            // fit() waits until the ImageView is measured and resizes to its bounds, and
            // centerCrop() fills those bounds; a failed download lands in onError, which shows the
            // same placeholder as the empty case.
            Picasso.get().load(infoClube.getCover()).fit().centerCrop().into(holder.imgPost, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user_capa).into(holder.imgPost);
                }
            });
        }

        holder.txtTitle.setText(infoClube.getTitle());
        holder.txtDesc.setText(infoClube.getDescription());
        holder.datePost.setText(infoClube.getDate());

        // clicar no Card
        holder.postagem.setOnClickListener((View v) -> {
            // A link longer than one character opens ExternalLinkActivity with method "link" and
            // that link as urlPost. Anything shorter, such as "" or a single character, opens
            // Article with method "post" and getLink() as urlPost.
            if(infoClube.getLinkExternal().length() > 1){
                Intent intent;
                intent = new Intent(context, ExternalLinkActivity.class);
                // NEW_TASK lets startActivity succeed even when the stored context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idPost", infoClube.get_id());
                intent.putExtra("method", "link");
                intent.putExtra("title", infoClube.getTitle());
                intent.putExtra("urlPost", infoClube.getLinkExternal());
                intent.putExtra("cover", infoClube.getCover());
                intent.putExtra("description", infoClube.getDescription());
                // The view count travels as a String, e.g. 1520 becomes "1520", so the receiver
                // has to read it with getStringExtra.
                intent.putExtra("numView", String.valueOf(infoClube.getNumView()));
                context.startActivity(intent);
            }else{
                Intent intent;
                intent = new Intent(context, Article.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idPost", infoClube.get_id());
                intent.putExtra("method", "post");
                intent.putExtra("title", infoClube.getTitle());
                intent.putExtra("cover", infoClube.getCover());
                intent.putExtra("urlPost", infoClube.getLink());
                intent.putExtra("description", infoClube.getDescription());
                intent.putExtra("numView", String.valueOf(infoClube.getNumView()));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
