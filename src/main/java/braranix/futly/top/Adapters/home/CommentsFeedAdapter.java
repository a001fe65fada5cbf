/*
 * Binds a list of feed comments (AllFeed) into rows that show the author's photo and name, the
 * text, the like state, a reply count, follow and notification controls, and an options sheet. The
 * constructor reads the logged-in profile once through PerfilDAO into user and token.
 * onBindViewHolder attaches per-row click handlers that send Volley form POSTs through
 * AppRequestQueue, change list entries in place on success, and call notifyDataSetChanged so every
 * row rebinds from the new state. Follow-notification state lives in three places that the
 * handlers update together: the server, a Firebase Messaging topic named by the author's id, and a
 * "notificationUser" SharedPreferences boolean keyed by that id, which the bind reads to pick the
 * bell icon.
 */
package braranix.futly.top.Adapters.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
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
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Explore.Interaction.Comments.CommentsActivity;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;

public class CommentsFeedAdapter extends RecyclerView.Adapter<CommentsFeedAdapter.CommentsHolder>{

    /**
     * Used for resources, preferences and starting activities. Most starts add
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity.
     */
    private Context context;
    private Activity activity;

    /**
     * The caller's ArrayList, stored by reference. The adapter changes it in place through set,
     * remove and flag setters, so the caller sees those changes.
     */
    private ArrayList<AllFeed> list;
    /**
     * The session token from the first profile row, or "" when no one is logged in. The like
     * request sends it as the x-access-token header.
     */
    private String token;
    /**
     * Profile rows read at construction, and null when logged out. Every read of user.get(0) here
     * sits behind a checkUserLogin() check, or inside a sheet that opens only after one passed.
     */
    private List<AllPerfil> user;
    private ProgressDialog dialog;
    /**
     * Optional receiver for edit requests. It is null until setCallback runs, and the edit option
     * checks for null before using it.
     */
    private AdapterCallback callback;
    /**
     * One field shared by all rows. Each bind overwrites it with the capitalized name of the row
     * being bound, so by click time it holds the last bound row's name. The follow and options
     * handlers therefore recompute it from their own comment before they use it.
     */
    private String nameUser;
    /**
     * Preferences file of per-author notification switches: key is the author id, value true when
     * notifications are on. The handlers reopen the same file by name, so the name must stay
     * identical in every place.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Login is checked once here. A login or logout after construction does not refresh user or
     * token.
     */
    public CommentsFeedAdapter(Activity activity, Context context, ArrayList<AllFeed> list) {
        this.context = context;
        this.list = list;
        this.activity = activity;
        PerfilDAO perfilDAO = new PerfilDAO(context);
        if (perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            // The token always comes from the first profile row, the same row that every
            // user.get(0) read in this class uses.
            token = perfilDAO.getUser().get(0).getToken();
        } else {
            token = "";
        }
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
    }

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the item at position and rebinds every row. position must be between 0 and size-1,
     * or ArrayList.set throws IndexOutOfBoundsException.
     */
    public void atualizarItem(int position, AllFeed allFeed) {
        list.set(position, allFeed);
        notifyDataSetChanged();
    }

    @Override
    public CommentsFeedAdapter.CommentsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; passing parent
        // still lets the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comments_news, parent, false);
        return new CommentsFeedAdapter.CommentsHolder(view);
    }

    /**
     * Each bind rewrites every view state both ways (visible and gone, filled and empty icon),
     * because recycled holders keep whatever a previous row set. The click listeners capture this
     * row's comment and position.
     */
    @Override
    public void onBindViewHolder(@NonNull final CommentsFeedAdapter.CommentsHolder holder, int position) {
        final AllFeed comment = this.list.get(position);
        // A fresh DAO per bind. The handlers below call checkUserLogin() on it when clicked, so
        // the check runs at click time rather than at bind time.
        PerfilDAO perfilDAO = new PerfilDAO(context);

        // Blocked-by-me wins over blocked-me when both flags are set. Either flag hides the post
        // body and shows the placeholder text; only the text differs. The rest of the row is still
        // bound underneath.
        if (comment.getBlocked()) {
            holder.layoutPost.setVisibility(View.GONE);
            holder.postBlock.setVisibility(View.VISIBLE);
            String text = context.getResources().getString(R.string.post_i_block);
            holder.txtTextBlock.setText(text);
        }
        else if (comment.getBlockedMe()) {
            String text = context.getResources().getString(R.string.post_my_block);
            holder.txtTextBlock.setText(text);
            holder.layoutPost.setVisibility(View.GONE);
            holder.postBlock.setVisibility(View.VISIBLE);
        } else {
            holder.postBlock.setVisibility(View.GONE);
            holder.layoutPost.setVisibility(View.VISIBLE);
        }

        // An empty photo URL shows the default avatar directly. A URL that fails to load also ends
        // on the default through onError, so every row shows some avatar.
        if (comment.getPhotoUser().isEmpty()) {
            holder.imgComentarioProfile.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(comment.getPhotoUser()).into(holder.imgComentarioProfile, new Callback() {
                @Override
                public void onSuccess() {

                }
                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.imgComentarioProfile);
                }
            });
        }

        // Tapping your own avatar does nothing. Any other author's avatar opens their profile with
        // id and name extras. Logged-out users can also open profiles, so only the own-id
        // comparison needs the login check that guards user.get(0).
        holder.imgComentarioProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (perfilDAO.checkUserLogin()) {
                    if (comment.getIdUser().equals(user.get(0).getIdUser())) {
                        return;
                    } else {
                        Intent intent = new Intent(context, ViewPerfilActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", comment.getIdUser());
                        intent.putExtra("name", comment.getName());
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, ViewPerfilActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", comment.getIdUser());
                    intent.putExtra("name", comment.getName());
                    context.startActivity(intent);
                }
            }
        });

        // Liked rows get the filled heart tinted colorTextApp; other rows get the outline tinted
        // colorTextJogo. The like handler and every rebind both depend on this mapping.
        if (comment.getLiked()) {
            holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_24);
            holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));
        } else {
            holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextJogo));
        }

        // The handler sends the post id and lets the server decide. Only a true status changes
        // local state; any other response leaves the like flag and count untouched.
        holder.btnLikeComentario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new PerfilDAO(context).checkUserLogin()) {
                    StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/feed/like", response -> {
                        // Reads the row from the list at the position captured at bind time,
                        // rather than using comment directly.
                        AllFeed allFeed = list.get(position);
                        try {
                            JSONObject jobj = new JSONObject(response);

                            if (jobj.getBoolean("status")) {
                                // These icon lines use the flag from before the flip below. The
                                // rebind triggered at the end of this block redraws the icon from
                                // the flipped flag.
                                if (comment.getLiked()) {
                                    holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_24);
                                    holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));
                                } else {
                                    holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                                    holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextJogo));
                                }
                                allFeed.setLiked(!comment.getLiked());
                                // The count moves with the new flag. Example: liked false with 4
                                // likes becomes liked true with 5; pressing again goes back to
                                // false with 4.
                                allFeed.setNunLike(allFeed.getLiked() ? comment.getNunLike() +1 : comment.getNunLike() -1);
                                list.set(position, allFeed);
                                notifyItemChanged(position);
                                // Rebinds every row, so the like icon and the likes text are
                                // redrawn from the updated item.
                                notifyDataSetChanged();
                            } else {
                                AlertControllerEdit controllerEdit = new AlertControllerEdit();
                                // A false status shows the server's message. Network errors only
                                // go to the log, and the row stays as it was.
                                controllerEdit.showAlert(v.getContext(), "Alerta", jobj.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }, error -> error.printStackTrace()) {
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            // Authenticates the request with the token field read at construction.
                            Map<String, String> params = new HashMap<>();
                            params.put("x-access-token", token);
                            return params;
                        }

                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            Map<String, String> params = new HashMap<>();
                            params.put("idPost", comment.get_id());
                            return params;
                        }
                    };
                    // The request is queued and handled off the UI thread. The response lambda
                    // then runs on the main thread, which allows the view and list changes inside
                    // it.
                    RequestQueue asyncHttpClient = AppRequestQueue.get(context);
                    asyncHttpClient.add(request);
                } else {
                    AlertControllerEdit controllerEdit = new AlertControllerEdit();
                    // Logged-out users get a prompt to log in, and no request is sent.
                    controllerEdit.showAlert(v.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
                }
            }
        });

        if (comment.getChecked()) {
            holder.userChecked.setVisibility(View.VISIBLE);
        } else {
            holder.userChecked.setVisibility(View.GONE);
        }

        // The follow area is hidden for your own comments and when logged out. For authors you
        // follow, the title is hidden and the bell shows on or off according to the stored
        // preference, which defaults to off. For authors you don't follow, only the follow text
        // shows.
        if (perfilDAO.checkUserLogin()) {
            if (comment.getIdUser().equals(user.get(0).getIdUser())) {
                holder.layoutBtnFollow.setVisibility(View.GONE);
            } else {
                holder.layoutBtnFollow.setVisibility(View.VISIBLE);
                if (comment.getiFollow()) {
                    holder.notificationIcon.setVisibility(View.VISIBLE);
                    if (sharedPreferences.getBoolean(comment.getIdUser(), false)) {
                        Drawable img = context.getResources().getDrawable(R.drawable.ic_round_notifications_24 );
                        holder.notificationIcon.setImageDrawable(img);
                    } else {
                        Drawable img = context.getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24 );
                        holder.notificationIcon.setImageDrawable(img);
                    }
                    holder.titleFollow.setVisibility(View.GONE);
                } else {
                    holder.notificationIcon.setVisibility(View.GONE);
                    holder.titleFollow.setText(context.getResources().getString(R.string.btn_follow));
                    holder.titleFollow.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.notificationIcon.setVisibility(View.GONE);
            holder.layoutBtnFollow.setVisibility(View.GONE);
        }

        // Capitalizes only the first character and keeps the rest as is, so "joão silva" becomes
        // "João silva". An empty name makes substring(0, 1) throw StringIndexOutOfBoundsException.
        nameUser = comment.getName().substring(0, 1).toUpperCase() + comment.getName().substring(1);

        // If you already follow the author, a sheet opens with three options: notifications off,
        // notifications on, or unfollow. If not, the tap follows the author at once and turns
        // notifications on.
        holder.layoutBtnFollow.setOnClickListener(v -> {

            // Recomputed because the shared nameUser may hold another row's name by now; the
            // toasts below print it.
            nameUser = comment.getName().substring(0, 1).toUpperCase() + comment.getName().substring(1);
            if (perfilDAO.checkUserLogin()) {
                if (comment.getiFollow()) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
                    bottomSheetDialog.setContentView(R.layout.fragment_mbs_follow_user);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);

                    ImageView dismiss = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
                    linearOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Notifications off, in three places: server removal, Firebase topic
                            // unsubscribe, and the stored flag set to false. The rebind then
                            // redraws the bell as off from that flag.
                            removeNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(comment.getIdUser());
                            SharedPreferences sharedPref = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putBoolean(comment.getIdUser(), false);
                            editor.commit();
                            Toast.makeText(v.getContext(), context.getResources().getString(R.string.not_receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();
                            notifyDataSetChanged();
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                    linearOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Notifications on, the mirror of the option above: server add, topic
                            // subscribe, and the stored flag set to true, so the rebind shows the
                            // bell as on.
                            addNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().subscribeToTopic(comment.getIdUser());
                            SharedPreferences sharedPref = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putBoolean(comment.getIdUser(), true);
                            editor.commit();
                            Toast.makeText(v.getContext(), context.getResources().getString(R.string.receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();
                            notifyDataSetChanged();
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                    linearOpt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unfollowing also turns notifications off on the server, in Firebase
                            // and in the stored flag, so a later follow starts clean.
                            deixarSeguir(comment.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUser);
                            removeNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(comment.getIdUser());
                            SharedPreferences sharedPref = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putBoolean(comment.getIdUser(), false);
                            editor.commit();
                            // Every row by the same author is marked not-followed, so all of their
                            // comments show the follow button after the rebind, not just the
                            // tapped one.
                            for(int i = 0; i< list.size(); i++) {
                                if(list.get(i).getIdUser().equals(comment.getIdUser())){
                                    list.get(i).setiFollow(false);
                                    list.set(i, list.get(i));
                                }
                            }
                            notifyDataSetChanged();
                            bottomSheetDialog.dismiss();
                        }
                    });

                    // Only the notification option that would change the state is offered: "on"
                    // when the stored flag is false or missing, "off" when it is true.
                    if (!sharedPreferences.getBoolean(comment.getIdUser(), false)) {
                        linearOpt1.setVisibility(View.GONE);
                        linearOpt2.setVisibility(View.VISIBLE);
                    }else {
                        linearOpt1.setVisibility(View.VISIBLE);
                        linearOpt2.setVisibility(View.GONE);
                    }
                    bottomSheetDialog.show();
                } else {
                    // Local state changes right away, without waiting for the server: topic
                    // subscription, stored flag true, and bell icon. seguir only shows a toast
                    // when its response reports success.
                    seguir(comment.getIdUser(), perfilDAO.getUser().get(0).getToken(), comment.getName());
                    FirebaseMessaging.getInstance().subscribeToTopic(comment.getIdUser());
                    addNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                    SharedPreferences sharedPref = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean(comment.getIdUser(), true);
                    editor.commit();
                    Drawable img = context.getResources().getDrawable(R.drawable.ic_round_notifications_24 );
                    holder.notificationIcon.setImageDrawable(img);
                    holder.notificationIcon.setVisibility(View.VISIBLE);
                    // Marks every row by this author as followed, so the rebind hides the follow
                    // text and shows the bell on each of them.
                    for(int i = 0; i< list.size(); i++) {
                        if(list.get(i).getIdUser().equals(comment.getIdUser())){
                            list.get(i).setiFollow(true);
                            list.set(i, list.get(i));
                        }
                    }
                    notifyDataSetChanged();
                }
            } else {
                // Logged-out users get the login prompt, and no follow or notification calls are
                // made.
                AlertControllerEdit controllerEdit = new AlertControllerEdit();
                controllerEdit.showAlert(v.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
            }

        });

        // The date is shown exactly as the model gives it; no formatting happens here.
        holder.dateComment.setText(comment.getDate());


        // Replies are available only when the comment allows them. Example: a count of 1 gives
        // viewResp + " 1 " + numResp, a count of 3 gives viewResp + " 3 " + numResps, and 0 hides
        // the count row while keeping the reply button.
        if (comment.getComment()) {
            holder.btnRespComment.setVisibility(View.VISIBLE);
            holder.layoutNumResp.setVisibility(View.VISIBLE);
            if (comment.getNunComment() >= 1) {

                if (comment.getNunComment() == 1) {
                    holder.numRespPost.setText(context.getResources().getString(R.string.viewResp) + " 1 " + context.getResources().getString(R.string.numResp));
                } else {
                    holder.numRespPost.setText(context.getResources().getString(R.string.viewResp) + " " + comment.getNunComment() + " " +  context.getResources().getString(R.string.numResps));
                }
            } else {
                holder.layoutNumResp.setVisibility(View.GONE);
            }
        } else {
            holder.btnRespComment.setVisibility(View.GONE);
            holder.layoutNumResp.setVisibility(View.GONE);
        }

        // The reply button and the count row open the same screen with the same extras; "method"
        // set to "feed" passes this feed context to CommentsActivity.
        holder.btnRespComment.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommentsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("numComments", comment.getNunComment());
            intent.putExtra("idPost", comment.get_id());
            intent.putExtra("method", "feed");
            context.startActivity(intent);
        });

        holder.layoutNumResp.setOnClickListener(v -> {
            Intent intent = new Intent(context, CommentsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("numComments", comment.getNunComment());
            intent.putExtra("idPost", comment.get_id());
            intent.putExtra("method", "feed");
            context.startActivity(intent);
        });

        holder.nameUserComentario.setText(nameUser);

        // Only verified authors get clickable links. Linkify first marks web URLs with URLSpans.
        // Each span's range then gets a ClickableSpan that opens the URL in a viewer, drawn in
        // colorApp with no underline.
        if (comment.getChecked()) {
            SpannableString spannableString = new SpannableString(comment.getContent());
            Linkify.addLinks(spannableString, Linkify.WEB_URLS);
            URLSpan[] urls = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            for (final URLSpan urlSpan : urls) {
                int start = spannableString.getSpanStart(urlSpan);
                int end = spannableString.getSpanEnd(urlSpan);

                ClickableSpan clickableSpan = new ClickableSpan(){

                    @Override
                    public void onClick(@NonNull View view) {
                        // Uses the URL that Linkify stored in the span, which may carry a scheme
                        // Linkify added, rather than the raw text.
                        Uri uri = Uri.parse(urlSpan.getURL());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        int textColor = context.getColor(R.color.colorApp);
                        ds.setColor(textColor);
                        ds.setUnderlineText(false);
                    }
                };

                // EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is inserted at either
                // edge of the link.
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.txtComentario.setText(spannableString);
            // Without LinkMovementMethod, taps on the spans would not reach their onClick.
            holder.txtComentario.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            holder.txtComentario.setText(comment.getContent());
        }

        // The likes line shows the count followed by a label, for example 5 gives "5 " + numLikes;
        // the like handler keeps this count in step.
        if (comment.getLikes()) {
            holder.txtComentarioNumLikes.setVisibility(View.VISIBLE);
            holder.txtComentarioNumLikes.setText(String.valueOf(comment.getNunLike()) + " " + context.getResources().getString(R.string.numLikes));
        } else {
            holder.txtComentarioNumLikes.setVisibility(View.GONE);
        }

        // The options sheet depends on the author. Your own comments offer share, edit and delete;
        // others' comments offer share, report post, report user and block. Logged-out users only
        // get the login prompt.
        holder.layout_options.setOnClickListener(v -> {
            nameUser = comment.getName().substring(0, 1).toUpperCase() + comment.getName().substring(1);
            if (perfilDAO.checkUserLogin()) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
                if (comment.getIdUser().equals(user.get(0).getIdUser())) {
                    bottomSheetDialog.setContentView(R.layout.mbs_my_comment);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);

                    ImageView dismiss = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt0 = bottomSheetDialog.findViewById(R.id.linearOpt0);
                    linearOpt0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Asks the server for a share link. On a true status it copies comment
                            // text, share wording, author name and the link to the clipboard,
                            // closes the sheet and shows a toast. A false status or a network
                            // error shows not_gerar_link; a parse error is only logged and the
                            // sheet stays open.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/shares/app",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                Boolean isSuccess = jsonObject.getBoolean("status");
                                                if (isSuccess) {
                                                    String link = jsonObject.getString("link");
                                                    // The clipboard text matches the title sent below,
                                                    // plus a trailing space and the link the server
                                                    // returned.
                                                    String content = comment.getContent() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2) + " ";
                                                    String dynamicLink = content + link;
                                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData clip = ClipData.newPlainText("", dynamicLink);
                                                    clipboard.setPrimaryClip(clip);
                                                    bottomSheetDialog.dismiss();
                                                    Toast.makeText(context, context.getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    // Form body: the fixed store link, a search link with the post
                                    // id appended as a query parameter, a fixed idTime value, the
                                    // post id, and the title text.
                                    Map<String, String> params = new HashMap<>();
                                    params.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                                    params.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top&idPost=" + comment.get_id());
                                    params.put("idTime", "6079c3d324473df59e472032");
                                    params.put("idPost", comment.get_id());
                                    params.put("title", comment.getContent() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2));
                                    return params;
                                }
                            };
                            RequestQueue requestQueue = AppRequestQueue.get(context);
                            requestQueue.add(stringRequest);
                        };
                    });

                    LinearLayout linearOpt1 =  bottomSheetDialog.findViewById(R.id.linearOpt1);
                    linearOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Editing is handed to the host through the callback, with the "feed"
                            // tag, the row position and the item; without a callback the sheet
                            // only closes.
                            bottomSheetDialog.dismiss();
                            if (callback != null) {
                                callback.onItemEdit("feed", position, comment);
                            }
                        }
                    });

                    LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                    linearOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The sheet closes right after the request is queued. The row
                            // disappears only when the response reports success.
                            deletePost(comment.get_id(), position);
                            bottomSheetDialog.dismiss();
                        }
                    });
                } else {
                    // Same close and share behavior as the own-comment sheet, followed by the two
                    // report options and the block option.
                    bottomSheetDialog.setContentView(R.layout.mbs_other_comment);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);

                    ImageView dismiss = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                    dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt0 = bottomSheetDialog.findViewById(R.id.linearOpt0);
                    linearOpt0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Identical to the own-comment share flow: same request, parameters,
                            // clipboard text and toasts.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/shares/app",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                Boolean isSuccess = jsonObject.getBoolean("status");
                                                if (isSuccess) {
                                                    String link = jsonObject.getString("link");
                                                    String content = comment.getContent() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2) + " ";
                                                    String dynamicLink = content + link;
                                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData clip = ClipData.newPlainText("", dynamicLink);
                                                    clipboard.setPrimaryClip(clip);
                                                    bottomSheetDialog.dismiss();
                                                    Toast.makeText(context, context.getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                                    params.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top&idPost=" + comment.get_id());
                                    params.put("idTime", "6079c3d324473df59e472032");
                                    params.put("idPost", comment.get_id());
                                    params.put("title", comment.getContent() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2));
                                    return params;
                                }
                            };
                            RequestQueue requestQueue = AppRequestQueue.get(context);
                            requestQueue.add(stringRequest);
                        };
                    });

                    LinearLayout linearOpt1 =  bottomSheetDialog.findViewById(R.id.linearOpt1);
                    linearOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports this comment, with "comment" as the type so the report
                            // screen knows what is being reported.
                            Intent intent = new Intent(v.getContext(), DenunciarPublicacaoActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("idPost", comment.get_id());
                            intent.putExtra("idUser", comment.getIdUser());
                            intent.putExtra("nameUser", comment.getName());
                            intent.putExtra("type", "comment");
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                    linearOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the author instead of the post; the post id still goes
                            // along, and no type extra is set.
                            Intent intent = new Intent(v.getContext(), DenunciarUsuarioActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("idPost", comment.get_id());
                            intent.putExtra("idUser", comment.getIdUser());
                            intent.putExtra("nameUser", comment.getName());
                            context.startActivity(intent);
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                    linearOpt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The sheet closes before the confirm dialog, so only the dialog
                            // remains on screen.
                            bottomSheetDialog.dismiss();
                            AlertDialog.Builder alert_signUp = new AlertDialog.Builder(v.getContext());
                            String title1 = context.getResources().getString(R.string.blockUser) + " " + nameUser + "?";
                            alert_signUp.setTitle(title1);
                            String message = context.getResources().getString(R.string.blockUser_message) + " " + nameUser;
                            alert_signUp.setMessage(message);
                            alert_signUp.setPositiveButton(context.getResources().getString(R.string.blockUser), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    // Confirming blocks the author and unsubscribes from their
                                    // topic; the stored notification flag for them is left as it
                                    // is.
                                    blockUser(comment);
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic(comment.getIdUser());
                                }
                            });
                            alert_signUp.setNegativeButton(context.getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            alert_signUp.show();
                        }
                    });
                }
                bottomSheetDialog.show();
            } else {
                AlertControllerEdit controllerEdit = new AlertControllerEdit();
                controllerEdit.showAlert(v.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });

        // Opens the author's profile from the view's context. This path adds no NEW_TASK flag and
        // has no own-comment check, unlike the avatar tap.
        holder.btn_view_user.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), ViewPerfilActivity.class);
            intent.putExtra("id", comment.getIdUser());
            intent.putExtra("name", comment.getName());
            v.getContext().startActivity(intent);
        });
    }

    /**
     * On a response whose status is not false, every row by the blocked author is marked blocked, so all
     * of their comments switch to the block placeholder on rebind. A false status shows the message.
     */
    public void blockUser(AllFeed post) {
        // Form POST with the author id and token. Errors are only logged.
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/users/block", response -> {
            try {
                JSONObject jobj = new JSONObject(response);
                if (!jobj.optBoolean("status", true)) {
                    new AlertControllerEdit().showAlert(context, "Alerta", jobj.getString("message"));
                    return;
                }
                for (AllFeed allFeed : list) {
                    if (allFeed.getIdUser().equals(post.getIdUser())) {
                        allFeed.setBlocked(true);
                    }
                }
                notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Takes the token from the profile rows rather than the token field; both come
                // from the first row.
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", post.getIdUser());
                return params;
            }
        };
        RequestQueue asyncHttpClient = AppRequestQueue.get(context);
        asyncHttpClient.add(request);
    }

    /**
     * The post id travels both in the URL path and in the form body. On a true status the row with
     * that post id is removed; otherwise the server's message is shown.
     */
    public void deletePost(String idPost, int position) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/feed/delete/texto/" + idPost, response -> {
            try {
                JSONObject jobj = new JSONObject(response);

                if (jobj.getBoolean("status")) {
                    // Removes the first row with a matching id and stops. If no row matches, the
                    // list is unchanged but every row is still rebound.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).get_id().equals(idPost)) {
                            list.remove(i);
                            break;
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    AlertControllerEdit controllerEdit = new AlertControllerEdit();
                    controllerEdit.showAlert(context, "Alerta", jobj.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token comes from the first profile row, which exists because deletion is
                // offered only inside the logged-in sheet.
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idPost", idPost);
                return params;
            }
        };
        RequestQueue requestQueue = AppRequestQueue.get(context);
        requestQueue.add(request);
    }

    /**
     * Sends the author id with the token given by the caller. A toast appears only when the
     * response has a status that is true; a missing status, a parse error or a network error
     * changes nothing on screen. The caller has already updated local follow state.
     */
    public void seguir(String idUser, String token, String name) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/users/follow", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("status") && jsonObject.getBoolean("status")) {
                    Toast.makeText(context, context.getResources().getString(R.string.start_follow) + " " + name, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        RequestQueue requestQueue = AppRequestQueue.get(context);
        requestQueue.add(request);
    }

    /**
     * Sends the same request as seguir, with the same endpoint, header and idUser body; only the
     * toast wording differs. The caller clears local follow state itself.
     */
    public void deixarSeguir(String idUser, String token, String name) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/users/follow", response -> {
            try {
                JSONObject jobj = new JSONObject(response);
                if (jobj.has("status") && jobj.getBoolean("status")) {
                    Toast.makeText(context, context.getResources().getString(R.string.stop_follow) + " " + name, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        RequestQueue requestQueue = AppRequestQueue.get(context);
        requestQueue.add(request);
    }

    /**
     * The reply does not change any local state; only parse and network errors reach the log. The
     * caller keeps the topic subscription and stored flag in step.
     */
    public void addNotification(String idUser, String token) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/users/notification/add", response -> {
            try {
                JSONObject jobj = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        RequestQueue requestQueue = AppRequestQueue.get(context);
        requestQueue.add(request);
    }



    /**
     * Counterpart of addNotification, with the same body and header and the same handling of the
     * reply.
     */
    public void removeNotification(String idUser, String token) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.socialfeed.example/v1/users/notification/remove", response -> {
            try {
                JSONObject jobj = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };

        RequestQueue requestQueue = AppRequestQueue.get(context);
        requestQueue.add(request);
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly, so removals in deletePost take effect on the
        // next rebind.
        return this.list.size();
    }

    /**
     * Caches each row's views once, so binding does not repeat view lookups.
     */
    class CommentsHolder extends RecyclerView.ViewHolder {
        private TextView nameUserComentario;
        private TextView txtComentario;
        private TextView dateComment;
        private TextView txtComentarioNumLikes;
        private CircleImageView imgComentarioProfile;
        private ImageView btnLikeComentario;
        private ImageView layout_options;
        private TextView btnRespComment;
        private TextView numRespPost;
        private LinearLayout layoutNumResp;
        private ImageView userChecked;
        private LinearLayout layoutBtnFollow;
        private LinearLayout layoutPostPublic;
        private ImageView notificationIcon;
        private TextView titleFollow;
        /**
         * Public so code outside the holder can swap between the post body and the block
         * placeholder.
         */
        public LinearLayout layoutPost;
        public LinearLayout postBlock;
        private TextView txtTextBlock;
        private LinearLayout btn_view_user;

        /**
         * Every id must exist in layout_comments_news. findViewById returns null for a missing id,
         * and the bind would then throw on first use.
         */
        public CommentsHolder(@NonNull View itemView) {
            super(itemView);
            btnRespComment = itemView.findViewById(R.id.btnRespComment);
            nameUserComentario = itemView.findViewById(R.id.nameUserComentario);
            txtComentario = itemView.findViewById(R.id.txtComentario);
            dateComment = itemView.findViewById(R.id.dateComment);
            txtComentarioNumLikes = itemView.findViewById(R.id.txtComentarioNumLikes);
            imgComentarioProfile = itemView.findViewById(R.id.imgComentarioProfile);
            btnLikeComentario = itemView.findViewById(R.id.btnLikeComentario);
            layout_options = itemView.findViewById(R.id.layout_options);
            numRespPost = itemView.findViewById(R.id.numRespPost);
            layoutNumResp = itemView.findViewById(R.id.layoutNumResp);
            userChecked = itemView.findViewById(R.id.userChecked);
            layoutBtnFollow = itemView.findViewById(R.id.layoutBtnFollow);
            layoutPostPublic = itemView.findViewById(R.id.layoutPostPublic);
            notificationIcon = itemView.findViewById(R.id.notificationIcon);
            titleFollow = itemView.findViewById(R.id.titleFollow);
            layoutPost = itemView.findViewById(R.id.layoutPost);
            postBlock = itemView.findViewById(R.id.postBlock);
            txtTextBlock = itemView.findViewById(R.id.txtTextBlock);
            btn_view_user = itemView.findViewById(R.id.btn_view_user);
        }
    }
}
