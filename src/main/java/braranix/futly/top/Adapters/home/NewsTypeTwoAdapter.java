/*
 * Shows exactly one AllNews item as a single RecyclerView row: the adapter holds one item rather
 * than a list, and getItemCount is fixed at 1. onCreateViewHolder inflates layout_all_news_two.
 * onBindViewHolder loads the cover, fills the date, view count and title, and attaches the same
 * tap handler to both the image and the text view. Both branches of that handler open Article;
 * they differ only in the method extra and in which URL goes into urlPost.
 */
package braranix.futly.top.Adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import braranix.futly.top.Models.AllNews;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.index.Article.Article;

public class NewsTypeTwoAdapter extends RecyclerView.Adapter<NewsTypeTwoAdapter.PostsHolder>{
    //Single news item shown by this adapter
    private AllNews list;



    /**
     * Used only to build and start the Article intents in the two click listeners.
     */
    private Context context;

    public NewsTypeTwoAdapter(Context contextInstance,AllNews list) {
        this.context = contextInstance;
        this.list = list;
    }

    class PostsHolder extends RecyclerView.ViewHolder {
        /**
         * txtDesc displays the item's title, not its description, and also serves as a tap target.
         */
        private TextView txtDesc,datePost,numView;
        private ImageView imgPost;


        public PostsHolder(View view) {
            super(view);

            txtDesc = view.findViewById(R.id.txtPostDesc);
            datePost = view.findViewById(R.id.datePost);
            numView = view.findViewById(R.id.numView);
            imgPost = view.findViewById(R.id.imgPostPhoto);

        }
    }






    @NonNull
    @Override
    public NewsTypeTwoAdapter.PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_all_news_two, parent, false);

        PostsHolder holder = new PostsHolder(layoutView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsTypeTwoAdapter.PostsHolder holder, @SuppressLint("RecyclerView") int position) {
        //Img Post
        if(list.getCover().isEmpty()){
            // An empty cover shows the placeholder directly, so Picasso is never handed an empty
            // path; getCover() must not be null.
            Picasso.get().load(R.drawable.default_user_capa).into(holder.imgPost);
        }else{
            // The remote cover is fitted to the measured ImageView and center-cropped; a failed
            // load falls back to the same placeholder.
            Picasso.get().load(list.getCover()).fit().centerCrop().into(holder.imgPost, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user_capa).into(holder.imgPost);
                }
            });
        }
        holder.datePost.setText(list.getDate());
        // String.valueOf turns the view count into text, e.g. 87 is shown as "87".
        holder.numView.setText((String.valueOf(list.getNumView())));
        // The title goes into txtDesc; getDescription() is only passed on as an intent extra.
        holder.txtDesc.setText(list.getTitle());

        // clicar no Card
        holder.imgPost.setOnClickListener((View v) -> {
            // An external link longer than one character sends method "link" with that link as
            // urlPost; otherwise the handler sends method "post" with getLink(). Unlike
            // NewsTypeOneAdapter, both cases start Article.
            if(list.getLinkExternal().length() > 1){
                Intent intent;
                intent = new Intent(context, Article.class);
                // NEW_TASK lets the start succeed from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idPost", list.get_id());
                intent.putExtra("method", "link");
                intent.putExtra("title", list.getTitle());
                intent.putExtra("urlPost", list.getLinkExternal());
                intent.putExtra("cover", list.getCover());
                intent.putExtra("description", list.getDescription());
                // The count is sent as a String extra, so the receiver reads it with
                // getStringExtra.
                intent.putExtra("numView", String.valueOf(list.getNumView()));
                context.startActivity(intent);
            }else{
                Intent intent;
                intent = new Intent(context, Article.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idPost", list.get_id());
                intent.putExtra("method", "post");
                intent.putExtra("title", list.getTitle());
                intent.putExtra("cover", list.getCover());
                intent.putExtra("urlPost", list.getLink());
                intent.putExtra("description", list.getDescription());
                intent.putExtra("numView", String.valueOf(list.getNumView()));
                context.startActivity(intent);
            }
        });

        // Repeats the image's handler exactly, so a tap on either the picture or the text opens
        // the same screen with the same extras.
        holder.txtDesc.setOnClickListener((View v) -> {
            if(list.getLinkExternal().length() > 1){
                Intent intent;
                intent = new Intent(context, Article.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idPost", list.get_id());
                intent.putExtra("method", "link");
                intent.putExtra("title", list.getTitle());
                intent.putExtra("urlPost", list.getLinkExternal());
                intent.putExtra("cover", list.getCover());
                intent.putExtra("description", list.getDescription());
                intent.putExtra("numView", String.valueOf(list.getNumView()));
                context.startActivity(intent);
            }else{
                Intent intent;
                intent = new Intent(context, Article.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("idPost", list.get_id());
                intent.putExtra("method", "post");
                intent.putExtra("title", list.getTitle());
                intent.putExtra("cover", list.getCover());
                intent.putExtra("urlPost", list.getLink());
                intent.putExtra("description", list.getDescription());
                intent.putExtra("numView", String.valueOf(list.getNumView()));
                context.startActivity(intent);
            }
        });

    }

    /**
     * One row, because the adapter holds a single item; onBindViewHolder never reads its position
     * argument.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
