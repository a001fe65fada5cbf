/*
 * Binds a list of SubTimesAll items into rows that show a name, a crest image and a notification
 * switch. The switch state is read from and written to the "categorysNotification" shared
 * preferences, keyed by the item's id. Toggling the switch also subscribes or unsubscribes the
 * device from a Firebase Cloud Messaging topic with that same id. A key that was never written
 * reads as true, so a row shows its switch on even before any subscribe call has been made from
 * here. Crests load through Picasso, and a bundled default is used for empty URLs and for failed
 * downloads.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import braranix.futly.top.Models.SubTimesAll;
import braranix.futly.top.R;

public class SubTimesAdapter extends RecyclerView.Adapter<SubTimesAdapter.PostsHolder> {

   /**
    * Used both for the preferences lookup and for writes made later from the switch listener.
    */
   private Context context;
   /**
    * Held by reference, so item count and content follow whatever the caller later does to this
    * list.
    */
   private ArrayList<SubTimesAll> list;


    public SubTimesAdapter(Context context, ArrayList<SubTimesAll> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_sub_times, parent, false);
        return new PostsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PostsHolder holder, int position) {

        // The item is captured as final so the switch listener created below acts on this row's
        // id, not on whatever the holder shows later.
        final SubTimesAll subTimes = list.get(position);

        holder.nameTime.setText(subTimes.getName());
        // An empty cover string skips the network request and shows the bundled crest directly.
        if(subTimes.getCover().isEmpty()){
           Picasso.get().load(R.drawable.escudo_default).into(holder.coverTime);
        }else {
            // fit() scales the download to the ImageView's measured bounds, and the callback is
            // needed only for its error path.
            Picasso.get().load(subTimes.getCover()).fit().into(holder.coverTime, new Callback() {
                @Override
                public void onSuccess() {

                }
                @Override
                public void onError(Exception e) {
                    // After a failed download, such as an unreachable URL, the row falls back to
                    // the same default crest as an empty cover.
                    Picasso.get().load(R.drawable.escudo_default).into(holder.coverTime);
                }
            });

        }

        SharedPreferences prefs = context.getSharedPreferences("categorysNotification", Context.MODE_PRIVATE);
        // The default of true means an id with no stored preference is treated as enabled.
        boolean checado = prefs.getBoolean(subTimes.getId(), true);

        // detach the listener of a recycled row so setChecked doesn't touch the previous item
        holder.switchNotification.setOnCheckedChangeListener(null);
        if (checado){
            holder.switchNotification.setChecked(true);
        }else{
            holder.switchNotification.setChecked(false);
        }
        // The listener is attached only after setChecked, so restoring the saved state never
        // writes a preference or changes a topic subscription.
        holder.switchNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // commit() writes synchronously, so the preference is stored before the subscribe
                // or unsubscribe request is issued.
                SharedPreferences.Editor editor = context.getSharedPreferences("categorysNotification", Context.MODE_PRIVATE).edit();

               if (isChecked ) {
                   editor.putBoolean(subTimes.getId(), true);
                   editor.commit();

                   // The topic name is the raw item id, the same string used as the preference
                   // key.
                   FirebaseMessaging.getInstance().subscribeToTopic(subTimes.getId());
               }else{
                   editor.putBoolean(subTimes.getId(), false);
                   editor.commit();

                   FirebaseMessaging.getInstance().unsubscribeFromTopic(subTimes.getId());
               }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }



    /**
     * Looks up the three child views once per inflated row, so binding only sets their content.
     */
    class PostsHolder extends RecyclerView.ViewHolder {

        private TextView nameTime;
        private ImageView coverTime;

        public Switch switchNotification;

        public PostsHolder(@NonNull View itemView) {
            super(itemView);

            nameTime = itemView.findViewById(R.id.nameTime);
            coverTime = itemView.findViewById(R.id.coverTime);

            switchNotification = itemView.findViewById(R.id.switchNotification);
        }
    }
}
