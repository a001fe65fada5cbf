/*
 * Lists a user's own posts as thumbnails loaded with Picasso, and each one opens the post screen
 * when tapped. Binding chooses the image. A post with an empty cover string is treated as an
 * album: it shows its first photo plus a numbered badge for its photo count. A post with a cover
 * shows that cover and hides the album badge. A second overlay, layoutCoverPriv, is hidden when
 * the private flag is true and shown otherwise. The click passes the post id and "feed" to
 * ViewPublicacaoActivity.
 */
package braranix.futly.top.Adapters.Perfil;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.Explore.AllPhoto;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;

public class MyCoversAdapter extends RecyclerView.Adapter<MyCoversAdapter.MyViewHolder> {
    Context context;
    ArrayList<AllPhoto> postsList = new ArrayList<>();

    public MyCoversAdapter(Context context, ArrayList<AllPhoto> postsList){
        this.context = context;
        this.postsList = postsList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView imgView_thumbnail, imgAlbum;
        LinearLayout layoutCoverPriv, layoutAlbum;
        public MyViewHolder(View itemView){
            super(itemView);
            imgView_thumbnail = itemView.findViewById(R.id.imageView_thumbnail);
            layoutCoverPriv = itemView.findViewById(R.id.layoutCoverPriv);
            layoutAlbum = itemView.findViewById(R.id.layoutAlbum);
            imgAlbum = itemView.findViewById(R.id.imgAlbum);
        }

        /**
         * Loads a URL or path string into the thumbnail through Picasso. The album branch and the
         * cover branch both use it, so they fill the same view the same way.
         */
        void bindTo(String data){
            Picasso.get()
                    .load(data)
                    .into(imgView_thumbnail);
        }
    }

    @NonNull
    @Override
    public MyCoversAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_photos, parent, false);
        return new MyCoversAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCoversAdapter.MyViewHolder holder, int position) {
        final AllPhoto item = postsList.get(position);

        // An empty cover marks an album post. Here getPhotos() must hold at least one entry, since
        // entry 0 becomes the thumbnail.
        if(item.getCover().isEmpty()) {
            holder.bindTo(item.getPhotos().get(0));
            holder.layoutAlbum.setVisibility(View.VISIBLE);

            //Convert integer images to Drawable
            Drawable idSize1 = ContextCompat.getDrawable(context,R.drawable.ic_baseline_looks_one_24);
            Drawable idSize2 = ContextCompat.getDrawable(context,R.drawable.ic_baseline_looks_two_24);
            Drawable idSize3 = ContextCompat.getDrawable(context,R.drawable.ic_baseline_looks_3_24);
            Drawable idSize4 = ContextCompat.getDrawable(context,R.drawable.ic_baseline_looks_4_24);
            Drawable idSize5 = ContextCompat.getDrawable(context,R.drawable.ic_baseline_looks_5_24);
            Drawable idSize6 = ContextCompat.getDrawable(context,R.drawable.ic_baseline_looks_6_24);

            // Picks the badge by photo count. For example, 3 photos show the looks_3 icon. Counts
            // 1 to 6 each have their own icon. Any other count, such as 7, clears the badge image
            // but leaves the album layout visible.
            if(item.getPhotos().size() == 1) {
                holder.imgAlbum.setImageDrawable(idSize1);
            }else if(item.getPhotos().size() == 2) {
                holder.imgAlbum.setImageDrawable(idSize2);
            }else if(item.getPhotos().size() == 3){
                holder.imgAlbum.setImageDrawable(idSize3);
            }else if(item.getPhotos().size() == 4){
                holder.imgAlbum.setImageDrawable(idSize4);
            }else if(item.getPhotos().size() == 5){
                holder.imgAlbum.setImageDrawable(idSize5);
            }else if(item.getPhotos().size() == 6){
                holder.imgAlbum.setImageDrawable(idSize6);
            }else {
                holder.imgAlbum.setImageDrawable(null);
            }

        }else {
            // The album layout is hidden here because holders are reused. Without this, a holder
            // that last showed an album would keep its badge on a plain cover post.
            holder.layoutAlbum.setVisibility(View.GONE);
            holder.bindTo(item.cover);
        }

        // Both visibility states are set on every bind for the same recycling reason. The overlay
        // follows getPrivate(): hidden when it is true, shown when it is false.
        if (item.getPrivate()) {
            holder.layoutCoverPriv.setVisibility(View.GONE);
        } else {
            holder.layoutCoverPriv.setVisibility(View.VISIBLE);
        }

        holder.imgView_thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the screen from the clicked view's context. It passes the post's id under
                // "idPost" and the fixed value "feed" under "typeDirect".
                Intent intent = new Intent(view.getContext(), ViewPublicacaoActivity.class);
                intent.putExtra("idPost", item.get_id());
                intent.putExtra("typeDirect", "feed");
                view.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return postsList.size();
    }
}
