/*
 * Shows a grid of post thumbnails and opens the post when one is tapped. An item with a non-empty
 * cover URL gets that cover as its thumbnail and no album badge. An item with an empty cover is
 * drawn as an album: its first photo becomes the thumbnail and a numbered badge shows its photo
 * count. Images are loaded with Glide through PostsHolder.bindTo, and a tap starts
 * ViewPublicacaoActivity with the item's id in the "idPost" extra.
 */
package braranix.futly.top.Adapters.Explore;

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

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import braranix.futly.top.Models.Explore.AllPhoto;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PostsHolder>{

    
    private Context context;
    private ArrayList<AllPhoto> list;


    public PhotoAdapter(Context context,ArrayList<AllPhoto> list){

        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_post_social_cover_type_one, parent, false);
        return new PostsHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final PostsHolder holder, final int position) {
        final AllPhoto item = list.get(position);

        // An empty cover selects the album path, which reads photo index 0, so such an item must
        // carry at least one photo.
        if(item.getCover().isEmpty()){

            String cover = item.getPhotos().get(0);
            holder.bindTo(context, cover);
            // Visibility is set in both branches because one holder can be reused for album and
            // single-cover items in turn.
            holder.layoutAlbum.setVisibility(View.VISIBLE);

            // Badge drawables for counts one to six; the size checks below pick one, e.g. an album
            // of three photos gets the "3" badge.
            Drawable one = ContextCompat.getDrawable(context, R.drawable.ic_baseline_looks_one_24);
            Drawable two = ContextCompat.getDrawable(context, R.drawable.ic_baseline_looks_two_24);
            Drawable three = ContextCompat.getDrawable(context, R.drawable.ic_baseline_looks_3_24);
            Drawable four = ContextCompat.getDrawable(context, R.drawable.ic_baseline_looks_4_24);
            Drawable five = ContextCompat.getDrawable(context, R.drawable.ic_baseline_looks_5_24);
            Drawable six = ContextCompat.getDrawable(context, R.drawable.ic_baseline_looks_6_24);

            // Only counts from 1 to 6 have a badge drawable. Any other count shows no badge.
            if(item.getPhotos().size() == 1) {
                holder.imgAlbum.setImageDrawable(one);
            }else if(item.getPhotos().size() == 2){
                holder.imgAlbum.setImageDrawable(two);
            }else if(item.getPhotos().size() == 3){
                holder.imgAlbum.setImageDrawable(three);
            }else if(item.getPhotos().size() == 4){
                holder.imgAlbum.setImageDrawable(four);
            }else if(item.getPhotos().size() == 5){
                holder.imgAlbum.setImageDrawable(five);
            }else if(item.getPhotos().size() == 6){
                holder.imgAlbum.setImageDrawable(six);
            }else {
                // Clearing the image stops a recycled holder from still showing the badge of the
                // row it displayed before.
                holder.imgAlbum.setImageDrawable(null);
            }

        }else {
            holder.layoutAlbum.setVisibility(View.GONE);
            holder.bindTo(context, item.getCover());
        }


        // The listener is set again on every bind so that it captures this position's item; the id
        // sent is that item's _id value.
        holder.imgView_thumbnail.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(final View v){
                Intent i = new Intent(v.getContext(), ViewPublicacaoActivity.class);
                i.putExtra("idPost", item.get_id());
                v.getContext().startActivity(i);
            }
        });

    }



    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * Caches the thumbnail, the album badge container and the badge image, each looked up once per
     * inflated row.
     */
    public static class PostsHolder extends RecyclerView.ViewHolder {

        LinearLayout layoutAlbum;
        ImageView imgView_thumbnail;
        ImageView imgAlbum;

        public PostsHolder(final View itemView) {
            super(itemView);

            imgView_thumbnail = itemView.findViewById(R.id.imageView_thumbnail);
            layoutAlbum = itemView.findViewById(R.id.layoutAlbum);
            imgAlbum = itemView.findViewById(R.id.imgAlbum);
        }


        /**
         * Loads the given URL into the thumbnail with Glide, tied to the adapter's context rather
         * than the view's.
         */
        void bindTo(Context context, String cover){
            Glide.with(context)
                    .load(cover)
                    .into(imgView_thumbnail);

        }

    }

}
