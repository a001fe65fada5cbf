/*
 * Shows the logged-in user's notifications and lets each one be opened, marked or deleted. A
 * locally stored "numCount" is kept in step with the server. The constructor reads the session
 * from PerfilDAO once, and both request methods later use that stored user for the token header
 * and the local row update. Binding fills the avatar, capitalised name, date and content, and
 * highlights rows whose getVisible() is true. It wires the avatar to the sender's profile and the
 * card to a screen chosen by type and method. The options sheet calls sendVisible or
 * deleteNotification.
 */
package braranix.futly.top.Adapters.Perfil;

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

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllAtividadesNotifications;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Interaction.Comments.CommentsActivity;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.MyViewHolder> {
    Context context;
    ArrayList<AllAtividadesNotifications> list = new ArrayList<>();
    /**
     * Token of the user logged in when the adapter was built, or an empty string when nobody was
     * logged in.
     */
    String token;
    /**
     * User rows from PerfilDAO. The request methods read entry 0 for the access-token header and
     * for the id of the local row they update.
     */
    List<AllPerfil> user;

    public NotificationsAdapter(Context context, ArrayList<AllAtividadesNotifications> list) {
        this.context = context;
        this.list = list;

        // The session is read once here. If the login state changes later, this adapter keeps the
        // values it saw at construction.
        PerfilDAO dao = new PerfilDAO(context);
        if(dao.checkUserLogin()){
            this.user = dao.getUser();
            this.token = dao.getUser().get(0).getToken();
        }else {
            this.token = "";
        }

    }

    static class MyViewHolder extends RecyclerView.ViewHolder{
        LinearLayout postCard, dataUser;
        CircleImageView cover;
        ImageView userChecked, optsNotification;
        TextView txtName, txtDate, txtContent;

        public MyViewHolder(View itemView){
            super(itemView);
            postCard = itemView.findViewById(R.id.postCard);
            dataUser = itemView.findViewById(R.id.dataUser);
            cover = itemView.findViewById(R.id.coverUser);
            userChecked = itemView.findViewById(R.id.userChecked);
            optsNotification = itemView.findViewById(R.id.optsNotification);
            txtName = itemView.findViewById(R.id.txtName);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtContent = itemView.findViewById(R.id.txtContent);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_notifications_user, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final AllAtividadesNotifications item = list.get(position);

        // An empty avatar URL goes straight to the default drawable. Otherwise Picasso loads the
        // URL, and its error callback falls back to the same default image.
        if(item.getCoverUser().isEmpty()){
            holder.cover.setImageResource(R.drawable.default_user);
        }else {
            Picasso.get()
                    .load(item.getCoverUser())
                    .into(holder.cover, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            Picasso.get().load(R.drawable.default_user).into(holder.cover);
                        }
                    });
        }

        // Upper-cases only the first character and keeps the rest unchanged, so "ana" becomes
        // "Ana" and "mARIA" becomes "MARIA". The avatar click also passes this result to the
        // profile screen.
        String nameCapitalize = item.getNameUser().substring(0, 1).toUpperCase() + item.getNameUser().substring(1);

        holder.txtName.setText(nameCapitalize);
        holder.txtDate.setText(item.getDate());
        holder.txtContent.setText(item.getContent());

        if(item.getUserChecked())
            holder.userChecked.setVisibility(View.VISIBLE);
        else
            holder.userChecked.setVisibility(View.GONE);

        // The active background marks items whose getVisible() is true. The card click and the
        // first sheet option reset only the view's background, so a rebind redraws it from the
        // item's flag.
        if(item.getVisible())
            holder.postCard.setBackground(context.getResources().getDrawable(R.drawable.background_notifications_list_active));
        else
            holder.postCard.setBackground(context.getResources().getDrawable(R.drawable.background_notifications_list));

        // Clearing the listener and clickability resets a recycled holder, because a listener is
        // attached below only when the conditions hold. setOnClickListener makes the view
        // clickable again.
        holder.cover.setOnClickListener(null);
        holder.cover.setClickable(false);
        // The session is looked up again on each bind. The avatar becomes clickable only when
        // someone is logged in and the notification's getIdUserTo() differs from the logged-in
        // user's id.
        PerfilDAO dao = new PerfilDAO(context);
        if(dao.checkUserLogin()){
            if(!item.getIdUserTo().equals(dao.getUser().get(0).getIdUser())){
                holder.cover.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ViewPerfilActivity.class);
                    intent.putExtra("id", item.getIdUser());
                    intent.putExtra("name", nameCapitalize);
                    context.startActivity(intent);
                });
            }
        }


        // Routes by type and method. "post" with "like" opens the post. "post" with "comment" and
        // "comment" with "like" both open the comments screen with getIdPost() under "idComment".
        // "follow" opens the profile, using getIdPost() as the profile id. Any other pair only
        // resets the background. Each target gets "idNotification" only while getVisible() is
        // true.
        holder.postCard.setOnClickListener(v -> {
            holder.postCard.setBackground(context.getResources().getDrawable(R.drawable.background_notifications_list));

            if(item.getType().equals("post") && item.getMethod().equals("like")){
                Intent intent = new Intent(v.getContext(), ViewPublicacaoActivity.class);
                intent.putExtra("idPost", item.getIdPost());
                if(item.getVisible())
                    intent.putExtra("idNotification", item.getId());
                v.getContext().startActivity(intent);
            }else if(item.getType().equals("post") && item.getMethod().equals("comment")){
                Intent intent = new Intent(v.getContext(), CommentsActivity.class);
                intent.putExtra("idComment", item.getIdPost());
                if(item.getVisible())
                    intent.putExtra("idNotification", item.getId());
                v.getContext().startActivity(intent);
            }else if(item.getType().equals("comment") && item.getMethod().equals("like")){
                Intent intent = new Intent(v.getContext(), CommentsActivity.class);
                intent.putExtra("idComment", item.getIdPost());
                if(item.getVisible())
                    intent.putExtra("idNotification", item.getId());
                v.getContext().startActivity(intent);
            }else if(item.getType().equals("follow")){
                Intent intent = new Intent(v.getContext(), ViewPerfilActivity.class);
                intent.putExtra("id", item.getIdPost());
                intent.putExtra("name", item.getNameUser());
                if(item.getVisible())
                    intent.putExtra("idNotification", item.getId());
                v.getContext().startActivity(intent);
            }
        });

        holder.optsNotification.setOnClickListener(v -> {
            // A new bottom sheet is built on every tap. Its option views can only be found after
            // setContentView has inflated the layout.
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
            bottomSheetDialog.setContentView(R.layout.mbs_notifications_list);
            bottomSheetDialog.setCanceledOnTouchOutside(true);

            ImageView closeModal = bottomSheetDialog.findViewById(R.id.closeModalBottom);
            closeModal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            LinearLayout linearOpt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
            linearOpt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the mark request, then resets the highlight on screen. The item keeps
                    // its own flag here.
                    sendVisible(item.getId());
                    holder.postCard.setBackground(context.getResources().getDrawable(R.drawable.background_notifications_list));
                    bottomSheetDialog.dismiss();
                }
            });

            LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
            linearOpt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the delete request and removes the row at once, without waiting for
                    // the server's reply.
                    deleteNotification(item.getId());
                    // the bound position goes stale after earlier removals
                    int currentPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an adapter item. In that
                    // case the list is left as it is and only the sheet closes.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        list.remove(currentPosition);
                        notifyItemRemoved(currentPosition);
                    }
                    bottomSheetDialog.dismiss();
                }
            });

            // The first option appears only for items whose getVisible() is true, which are the
            // same items drawn with the active background.
            if(item.getVisible())
                linearOpt1.setVisibility(View.VISIBLE);
            else
                linearOpt1.setVisibility(View.GONE);

            bottomSheetDialog.show();
        });

    }

    /**
     * Posts the notification id twice: in the path and as an "id" form parameter. The stored
     * user's token goes in the "x-access-token" header. On success, the reply's "numCount" is
     * written as text into the stored user row's "numCount" column. A reply that is not JSON or
     * lacks the key is printed and otherwise ignored, and so are network errors.
     */
    public void sendVisible(String id) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.sportsapp.example/v1/notifications/visible/" + id,
                response -> {
                    try {
                        JSONObject result = new JSONObject(response);
                        // For example, the reply {"numCount":4} stores "4" locally.
                        int numCount = result.getInt("numCount");

                        PerfilDAO dao = new PerfilDAO(context);
                        dao.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }
        };

        // All calls share one request queue built from the application context.
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Same request shape as sendVisible, aimed at the delete endpoint, and it updates the stored
     * "numCount" from the reply the same way. The adapter's list is not touched here; the sheet's
     * click handler removes the row.
     */
    public void deleteNotification(String id) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.sportsapp.example/v1/notifications/delete/" + id,
                response -> {
                    try {
                        JSONObject result = new JSONObject(response);
                        int numCount = result.getInt("numCount");

                        PerfilDAO dao = new PerfilDAO(context);
                        dao.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("id", id);
                return params;
            }
        };

        // Volley runs the request off the main thread and delivers the response and error
        // callbacks on the main thread, so the PerfilDAO update runs there.
        AppRequestQueue.get(context).add(request);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
