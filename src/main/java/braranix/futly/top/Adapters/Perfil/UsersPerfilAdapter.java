/*
 * Shows a list of user rows with follow, unfollow, remove-follower and notification controls, and
 * sends each action to the server with Volley POST requests. onBindViewHolder resets a recycled
 * row, draws it from the row model's iFollow flag and the "notificationUser" preferences, and
 * wires the tap handlers. The handlers update the local profile counts and notification settings
 * as soon as they are tapped, then call postMethod or postMethodDelete. Those requests find the
 * row again by user id when the response arrives: success toggles iFollow or removes the row, and
 * a failed follow request undoes the early changes. The logged-in profile and its token are read
 * once, in the constructor.
 */
package braranix.futly.top.Adapters.Perfil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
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
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Models.Perfil.AllUsers;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;

public class UsersPerfilAdapter extends RecyclerView.Adapter<UsersPerfilAdapter.MyViewHolder> {
    /**
     * The row list is kept by reference, so removals here also change the caller's list, and the
     * caller's changes show up here after the next notify.
     */
    Context context;
    ArrayList<AllUsers> list;
    /**
     * method and userType are only compared with "seguidores" and "my"; token is the logged-in
     * profile's token, or an empty string when nobody was logged in at construction.
     */
    String method, userType, token;
    /**
     * Holds the logged-in profile loaded in the constructor; it stays an empty list when nobody is
     * logged in, so every user.get(0) below relies on a login.
     */
    List<AllPerfil> user = new ArrayList<>();
    /**
     * Maps a followed user's id to whether notifications from that user are on; a missing key
     * reads as off.
     */
    private SharedPreferences sharedPreferences;


    /**
     * Takes the entry's current index in list.
     */
    public void removerItem(int position) {
        // The index must be in range, or remove throws IndexOutOfBoundsException; the whole list
        // is then redrawn rather than one row.
        list.remove(position);
        notifyDataSetChanged();

    }

    /**
     * Returns the first index whose row id equals idUser, or -1 when there is none; the network
     * callbacks use it because positions can move between the tap and the response.
     */
    private int indexOfUser(String idUser) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals(idUser)) {
                return i;
            }
        }
        return -1;
    }

    public UsersPerfilAdapter(Context context, ArrayList<AllUsers> list, String method, String userType) {
        this.context = context;
        this.list = list;
        this.method = method;
        this.userType = userType;

        // Reads the profile only when a login exists, so a logged-out adapter keeps an empty user
        // list and an empty token instead of failing on get(0).
        PerfilDAO perfilDAO = new PerfilDAO(context);
        if (perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            this.token = perfilDAO.getUser().get(0).getToken();
        } else {
            token = "";
        }

        // Opened once here and read during binding; the tap handlers open the same file by name
        // again before writing to it.
        sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public UsersPerfilAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_users_perfil, parent, false);
        return new MyViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull UsersPerfilAdapter.MyViewHolder holder, int position) {
        // Recycled holders keep the previous row's visibility, so the follow and unfollow controls
        // are reset to a known state before this row's values are applied.
        AllUsers model = list.get(position);

        holder.layoutBtnFollow.setVisibility(View.VISIBLE);
        holder.txtBtnFollow.setVisibility(View.VISIBLE);
        holder.progress_seguir.setVisibility(View.GONE);

        holder.layoutBtnDeleteFollow.setVisibility(View.GONE);
        holder.txt_BTN_Deixar_Seguir.setVisibility(View.VISIBLE);
        holder.progress_deixar_seguir.setVisibility(View.GONE);

        // Shows the badge only for rows whose getPrime() returns true.
        if (model.getPrime()) {
            holder.userChecked.setVisibility(View.VISIBLE);
        } else {
            holder.userChecked.setVisibility(View.GONE);
        }

        // An empty cover string shows the default picture; a cover that fails to load falls back
        // to the same picture in the error callback.
        if (model.getCover().isEmpty()) {
            holder.cover.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(model.getCover()).into(holder.cover, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.cover);
                }
            });
        }

        // The remove-follower control appears only when this list shows the logged-in user's own
        // followers, and never on the user's own row; this branch reads user.get(0), so it needs a
        // login.
        if (method.equals("seguidores") && userType.equals("my")) {
            if (model.getId().equals(user.get(0).getIdUser())) {
                holder.deleteSeguidores.setVisibility(View.GONE);
            } else {
                holder.deleteSeguidores.setVisibility(View.VISIBLE);
            }
        } else {
            holder.deleteSeguidores.setVisibility(View.GONE);
        }

        // Removing a follower asks for confirmation first and checks the login again, because the
        // session may end after the row was bound.
        holder.deleteFollowing.setOnClickListener(v -> {

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(context.getResources().getString(R.string.remove_follow));
            alertDialog.setMessage(context.getResources().getString(R.string.desc_remove_follow) + model.getUsername() + "?");

            alertDialog.setPositiveButton(context.getResources().getString(R.string.btn_remover), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PerfilDAO perfilDAO = new PerfilDAO(context);
                    if (perfilDAO.checkUserLogin()) {
                        // Passes the bound position, but postMethodDelete finds the row again by
                        // id when the response arrives.
                        postMethodDelete(model.getId(), token, model.getName(), context.getResources().getString(R.string.removed_follow), position);

                        List<AllPerfil> user = perfilDAO.getUser();
                        // The stored followers count is lowered as soon as the request is queued,
                        // without waiting for the response; for example "10" becomes "9". The
                        // stored value must be a decimal string, or Integer.valueOf throws
                        // NumberFormatException.
                        String numberFollowers = String.valueOf(Integer.valueOf(user.get(0).getNumberFollowers()) - 1);
                        perfilDAO.editOne(user.get(0).getId(), "numberFollowers", numberFollowers);
                    } else {
                        AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                        alertControllerEdit.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
                    }
                }
            });

            alertDialog.setNegativeButton(context.getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {


                }
            });
            alertDialog.show();
        });

        String letra = model.getName();
        // Capitalises only the first letter, so "ana" becomes "Ana"; the name needs at least one
        // character, because substring(0, 1) throws on an empty string.
        letra = letra.substring(0, 1).toUpperCase() + letra.substring(1);
        holder.txtName.setText(letra);
        holder.txtUserName.setText("@" + model.getUsername());

        PerfilDAO perfilDAO = new PerfilDAO(context);
        // A followed row shows the unfollow control and a bell whose icon reflects the stored
        // notification setting; an unfollowed row shows only the follow control.
        if (model.iFollow) {
            holder.notificationIcon.setVisibility(View.VISIBLE);
            holder.layoutBtnFollow.setVisibility(View.GONE);
            holder.layoutBtnDeleteFollow.setVisibility(View.VISIBLE);
            holder.txt_BTN_Deixar_Seguir.setVisibility(View.GONE);

            // The preference key is the row user's id; a missing key counts as false and shows the
            // notifications-off icon.
            if (sharedPreferences.getBoolean(model.getId(), false)) {
                Drawable newview = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                holder.notificationIcon.setImageDrawable(newview);
            } else {
                Drawable newview = context.getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
                holder.notificationIcon.setImageDrawable(newview);
            }

        } else {

            holder.notificationIcon.setVisibility(View.GONE);

            holder.layoutBtnFollow.setVisibility(View.VISIBLE);
            holder.layoutBtnDeleteFollow.setVisibility(View.GONE);
            holder.txtBtnFollow.setText(context.getResources().getString(R.string.btn_follow));
        }

        // Runs after the iFollow branch so that, on the logged-in user's own row, both follow
        // controls stay hidden whatever iFollow says.
        if (perfilDAO.checkUserLogin()) {
            if (user.get(0).getIdUser().equals(model.getId())) {
                holder.layoutBtnFollow.setVisibility(View.GONE);
                holder.layoutBtnDeleteFollow.setVisibility(View.GONE);
            }
        }

        // When logged in, tapping one's own row does nothing; every other row opens the profile
        // screen with the row's id and name as extras.
        if (perfilDAO.checkUserLogin()) {
            holder.dataUser.setOnClickListener(v -> {
                if (!user.get(0).getIdUser().equals(model.getId())) {
                    Intent intent = new Intent(context, ViewPerfilActivity.class);
                    intent.putExtra("id", model.getId());
                    intent.putExtra("name", model.getName());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.dataUser.setOnClickListener(v -> {
                Intent intent = new Intent(context, ViewPerfilActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("name", model.getName());
                context.startActivity(intent);
            });
        }

        // Follow tap: the request is sent with the follow control's views first, so success swaps
        // it for the unfollow control. The following count, topic subscription and notification
        // setting change right away; postMethod's error handler undoes them.
        holder.layoutBtnFollow.setOnClickListener(v -> {
            if (perfilDAO.checkUserLogin()) {

                String letra1 = model.getName();
                letra1 = letra1.substring(0, 1).toUpperCase() + letra1.substring(1);
                postMethod(model.getId(), token, letra1, holder.txtBtnFollow, holder.progress_seguir, holder.layoutBtnFollow, holder.txt_BTN_Deixar_Seguir, holder.progress_deixar_seguir, holder.layoutBtnDeleteFollow, context.getResources().getString(R.string.title_follow));


                List<AllPerfil> user = perfilDAO.getUser();
                // Raises the following count before the server answers, for example "5" becomes
                // "6"; on a failed request postMethod sets it back to "5".
                String numberFollowing = String.valueOf(Integer.valueOf(user.get(0).getNumberFollowing()) + 1);
                perfilDAO.editOne(user.get(0).getId(), "numberFollowing", numberFollowing);

                // The push topic is named by the followed user's id, and turning notifications on
                // here matches the true value written to the preferences below.
                FirebaseMessaging.getInstance().subscribeToTopic(model.getId());
                addNotification(model.getId(), perfilDAO.getUser().get(0).getToken());

                SharedPreferences prefs = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(model.getId(), true);
                // commit writes the value synchronously, so the next bind of this row reads true
                // and shows the notifications-on bell.
                editor.commit();

                Drawable newview = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                holder.notificationIcon.setImageDrawable(newview);
                holder.notificationIcon.setVisibility(View.VISIBLE);

            } else {
                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                alertControllerEdit.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });

        // Unfollow tap opens a bottom sheet with three choices: turn notifications off, turn them
        // on, or stop following.
        holder.layoutBtnDeleteFollow.setOnClickListener(v -> {
            if (perfilDAO.checkUserLogin()) {

                String nameUser = model.getName().substring(0, 1).toUpperCase() + model.getName().substring(1);


                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
                bottomSheetDialog.setContentView(R.layout.fragment_mbs_follow_user);
                bottomSheetDialog.setCanceledOnTouchOutside(true);

                ImageView closeModalBottom = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                closeModalBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottomSheetDialog.dismiss();
                    }
                });

                LinearLayout linearOpt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
                linearOpt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Turns notifications off in three places: on the server, in the push
                        // topic subscription and in the stored preference read during binding.
                        removeNotification(model.getId(), perfilDAO.getUser().get(0).getToken());
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(model.getId());

                        SharedPreferences prefs = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean(model.getId(), false);
                        editor.commit();

                        Toast toast = Toast.makeText(v.getContext(), context.getResources().getString(R.string.not_receive_notification) + " " + nameUser, Toast.LENGTH_LONG);
                        toast.show();

                        // Redraws every row so this row's bell reads the new preference value.
                        notifyDataSetChanged();
                        bottomSheetDialog.dismiss();
                    }
                });

                LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                linearOpt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Mirror of the option above: turns notifications on in the same three
                        // places.
                        addNotification(model.getId(), perfilDAO.getUser().get(0).getToken());
                        FirebaseMessaging.getInstance().subscribeToTopic(model.getId());

                        SharedPreferences prefs = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putBoolean(model.getId(), true);
                        editor.commit();

                        Toast toast = Toast.makeText(v.getContext(), context.getResources().getString(R.string.receive_notification) + " " + nameUser, Toast.LENGTH_LONG);
                        toast.show();

                        notifyDataSetChanged();
                        bottomSheetDialog.dismiss();


                    }
                });

                LinearLayout linearOpt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                linearOpt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        removeNotification(model.getId(), perfilDAO.getUser().get(0).getToken());
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(model.getId());

                        // The unfollow control's views go first here, so on success postMethod
                        // hides the unfollow control and shows the follow control again.
                        postMethod(model.getId(), token, nameUser, holder.txt_BTN_Deixar_Seguir, holder.progress_deixar_seguir, holder.layoutBtnDeleteFollow, holder.txtBtnFollow, holder.progress_seguir, holder.layoutBtnFollow, context.getResources().getString(R.string.title_follow_not));

                        List<AllPerfil> user = perfilDAO.getUser();
                        // Lowers the following count before the response, for example "6" becomes
                        // "5"; postMethod's error handler adds it back.
                        String numberFollowing = String.valueOf(Integer.valueOf(user.get(0).getNumberFollowing()) - 1);
                        perfilDAO.editOne(user.get(0).getId(), "numberFollowing", numberFollowing);
                        bottomSheetDialog.dismiss();
                    }
                });

                // Only one notification choice is shown: off when notifications are on, on when
                // they are off (or never set).
                if (!sharedPreferences.getBoolean(model.getId(), false)) {
                    linearOpt1.setVisibility(View.GONE);
                    linearOpt2.setVisibility(View.VISIBLE);
                } else {
                    linearOpt1.setVisibility(View.VISIBLE);
                    linearOpt2.setVisibility(View.GONE);
                }
                bottomSheetDialog.show();
            } else {
                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                alertControllerEdit.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });
    }

    // Used for both follow and unfollow: the caller passes the clicked button's views first
    // and the views of the button to show afterwards second.
    public void postMethod(String idUser, String token, String letra, TextView txtBtnFollow, ProgressBar progress_seguir, LinearLayout layoutBtnFollow, TextView txt_BTN_Deixar_Seguir, ProgressBar progress_deixar_seguir, LinearLayout layoutBtnDeleteFollow, String titleMSG) {

        // The views change back when the response parses and has status true. On a failed
        // request the clicked button returns and the row is redrawn; on bad JSON the spinner
        // stays up.
        progress_seguir.setVisibility(View.VISIBLE);
        // The clicked button's label is hidden while its spinner shows, so the same button cannot
        // start a second request while the first is pending.
        txtBtnFollow.setVisibility(View.GONE);


        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.appserver.example/v1/users/follow",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject json = new JSONObject(response);

                            if (json != null) {
                                // A reply without a status key, or with status false, leaves the
                                // spinner showing and changes nothing else.
                                if (json.has("status") && json.getBoolean("status")) {


                                    txtBtnFollow.setVisibility(View.VISIBLE);
                                    progress_seguir.setVisibility(View.GONE);
                                    txt_BTN_Deixar_Seguir.setVisibility(View.VISIBLE);
                                    progress_deixar_seguir.setVisibility(View.GONE);
                                    // Because the caller chooses which views go in which slot,
                                    // these two lines hide the clicked control and show the other
                                    // one.
                                    layoutBtnFollow.setVisibility(View.GONE);
                                    layoutBtnDeleteFollow.setVisibility(View.VISIBLE);


                                    // The row is found by id instead of by the bound position,
                                    // because rows may have been removed while the request was in
                                    // flight.
                                    int index = indexOfUser(idUser);
                                    if (index >= 0) {
                                        // Flipping iFollow records the new relationship, so later
                                        // binds of this row draw the matching control.
                                        list.get(index).iFollow = !list.get(index).iFollow;
                                    }

                                    Toast toast = Toast.makeText(context, titleMSG + ": " + letra, Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                txtBtnFollow.setVisibility(View.VISIBLE);
                progress_seguir.setVisibility(View.GONE);

                // The tap's early changes are put back: the following count, and for a follow the
                // notifications it turned on. The row is then redrawn from iFollow.
                int index = indexOfUser(idUser);
                if (index >= 0) {
                    // iFollow is only flipped on success, so while this error runs it still holds
                    // the value from before the tap: false means the tap was a follow. For
                    // example, a failed follow turns a count of "6" back into "5", and a failed
                    // unfollow turns "5" back into "6".
                    boolean follow = !list.get(index).iFollow;
                    PerfilDAO perfilDAO = new PerfilDAO(context);
                    List<AllPerfil> user = perfilDAO.getUser();
                    String numberFollowing = String.valueOf(Integer.valueOf(user.get(0).getNumberFollowing()) + (follow ? -1 : 1));
                    perfilDAO.editOne(user.get(0).getId(), "numberFollowing", numberFollowing);
                    if (follow) {
                        removeNotification(idUser, token);
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(idUser);
                        // Written synchronously so that the notifyDataSetChanged below rebinds the
                        // row with notifications off.
                        context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit().putBoolean(idUser, false).commit();
                    }
                    notifyDataSetChanged();
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The session token travels in the x-access-token header; it is an empty string
                // when nobody was logged in when the adapter was built.
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // Volley sends these params as a form-encoded POST body holding only the target
                // user's id.
                params.put("idUser", idUser);

                return params;
            }
        };
        // All calls share one Volley queue built from the application context.
        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Removes this user from the logged-in user's followers and, on status true, drops this
     * user's row.
     */
    public void postMethodDelete(String idUser, String token, String name, String title, int position) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.appserver.example/v1/users/follow_delete",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject json = new JSONObject(response);

                            if (json != null) {
                                // Only a parsed reply with status true shows the toast and removes
                                // the row; any other reply, and any network error, leaves the list
                                // as it is.
                                if (json.has("status") && json.getBoolean("status")) {

                                    Toast toast = Toast.makeText(context, name + " " + title, Toast.LENGTH_SHORT);
                                    toast.show();

                                    // The row is found by id because earlier removals may have
                                    // shifted positions since the confirmation was tapped.
                                    int index = indexOfUser(idUser);
                                    if (index >= 0) {
                                        removerItem(index);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("idUser", idUser);

                return params;
            }
        };
        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Asks the server to send this user's notifications to the logged-in user. The reply is only
     * parsed and then discarded, and errors are only logged, so callers get no result.
     */
    public void addNotification(String idUser, String token) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.appserver.example/v1/users/notification/add",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // Parsing only checks that the reply is JSON; a parse failure is
                            // logged and has no other effect.
                            new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("idUser", idUser);

                return params;
            }
        };
        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Counterpart of addNotification for the remove endpoint; its reply is also discarded, and its
     * errors are only logged.
     */
    public void removeNotification(String idUser, String token) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.appserver.example/v1/users/notification/remove",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("idUser", idUser);

                return params;
            }
        };
        AppRequestQueue.get(context).add(stringRequest);
    }

    @Override
    public int getItemCount() {
        // Follows the shared list, so the count matches the list after removerItem or any outside
        // change followed by a notify call.
        return list.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding does not call
     * findViewById again; the ids come from the all_users_perfil layout.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout dataUser;
        CircleImageView cover;
        TextView txtName;
        TextView txtUserName;
        LinearLayout layoutBtnFollow;
        TextView txtBtnFollow;
        ProgressBar progress_seguir;
        LinearLayout layoutBtnDeleteFollow;
        TextView txt_BTN_Deixar_Seguir;
        ProgressBar progress_deixar_seguir;
        LinearLayout deleteSeguidores, deleteFollowing;
        ImageView notificationIcon, userChecked;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            dataUser = itemView.findViewById(R.id.dataUser);
            cover = itemView.findViewById(R.id.coverUser);
            txtName = itemView.findViewById(R.id.txtName);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            layoutBtnFollow = itemView.findViewById(R.id.layoutBtnFollow);
            txtBtnFollow = itemView.findViewById(R.id.txtBtnFollow);
            progress_seguir = itemView.findViewById(R.id.progress_seguir);
            layoutBtnDeleteFollow = itemView.findViewById(R.id.layoutBtnDeleteFollow);
            txt_BTN_Deixar_Seguir = itemView.findViewById(R.id.txt_BTN_Deixar_Seguir);
            progress_deixar_seguir = itemView.findViewById(R.id.progress_deixar_seguir);
            deleteSeguidores = itemView.findViewById(R.id.deleteSeguidores);
            deleteFollowing = itemView.findViewById(R.id.deleteFollowing);
            notificationIcon = itemView.findViewById(R.id.notificationIcon);
            userChecked = itemView.findViewById(R.id.userChecked);
        }
    }
}
