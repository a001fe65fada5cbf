/*
 * Shows a row of story covers from a list of AllStorys. Tapping a cover opens StoryViewActivity
 * with the entire list and the tapped index. onCreateViewHolder inflates story_icon_item.
 * onBindViewHolder loads the cover, falling back to default_user, and sets the click listener on
 * the frame.
 */
package braranix.futly.top.Adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.AllStorys;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.index.Storys.StoryViewActivity;

public class StoryListViewAdapter extends RecyclerView.Adapter<StoryListViewAdapter.StoryViewHolder>{

    //ArrayList
    private ArrayList<AllStorys> list;

    //Instancia
    private Context context;

    public StoryListViewAdapter(Context contextInstance,ArrayList<AllStorys> list) {
        this.context = contextInstance;
        this.list = list;
    }

    /**
     * Static nested class, so holders keep no reference to the adapter; its package-private fields
     * are read directly in onBindViewHolder.
     */
    public static class StoryViewHolder extends RecyclerView.ViewHolder{
        //Layout views
        FrameLayout frameLayout;
        ImageView coverStory;

        public StoryViewHolder(@NonNull  View story) {
            super(story);

            frameLayout = story.findViewById(R.id.frameLayout);
            coverStory = story.findViewById(R.id.coverStory);

        }
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.story_icon_item, parent, false);

        StoryListViewAdapter.StoryViewHolder storyViewHolder = new StoryListViewAdapter.StoryViewHolder(layoutView);

        return storyViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull StoryListViewAdapter.StoryViewHolder holder, @SuppressLint("RecyclerView") int position) {

        //Object ArrayList
        AllStorys infoStory = list.get(position);

        //Img Story
        if(infoStory.getCover().isEmpty()){
            // An empty cover shows default_user without giving Picasso an empty path; getCover()
            // must not be null.
            Picasso.get().load(R.drawable.default_user).into(holder.coverStory);
        }else{
            // There is no fit() here, so the download is decoded at full size and scaled by the
            // ImageView; errors fall back to default_user.
            Picasso.get().load(infoStory.getCover()).into(holder.coverStory, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.coverStory);
                }
            });
        }

        holder.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built from the clicked view's context rather than the stored one; NEW_TASK
                // covers the case where that context is not an Activity.
                Intent intent = new Intent(view.getContext(), StoryViewActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The whole ArrayList goes as a Serializable extra, so every AllStorys element
                // must be serializable when the intent is sent. position is the value captured at
                // bind time; for example, tapping the third cover passes 2.
                intent.putExtra("story", list);
                intent.putExtra("position", position);

                view.getContext().startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        //Full Counter
        return list.size();
    }



}
