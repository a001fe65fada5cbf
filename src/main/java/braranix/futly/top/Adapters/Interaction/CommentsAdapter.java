/*
 * Binds a list of comments into RecyclerView rows and handles each action a row offers: liking,
 * following an author and managing that author's notifications, sharing, reporting, blocking,
 * editing, deleting, and viewing or posting replies. Most actions send a Volley StringRequest with
 * the signed-in user's token in an x-access-token header and parse the JSON reply. They then
 * change the shared list and call notifyDataSetChanged, so rows are redrawn from the model flags.
 * PerfilDAO supplies login state, and the user list is filled only when someone is signed in, so
 * the handlers check login before reading it. Follow and notification choices are also kept per
 * author id in the notificationUser preferences and matched by Firebase Messaging topic
 * subscriptions.
 */
package braranix.futly.top.Adapters.Interaction;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllComments;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Explore.Interaction.Answers.AnswersActivity;
import braranix.futly.top.ui.Explore.Publicacao.OnDatabaseTaskListener;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentsHolder> {
    /**
     * Used for resources, for the request queue and for starting activities. Most launches add
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity.
     */
    private Context context;
    /**
     * Display name with its first letter upper-cased. It is rewritten on every bind and again on
     * every follow click, so the follow toasts read the name of the clicked row rather than the
     * last bound one.
     */
    private String nameUser;
    /**
     * Read once in the constructor and empty when nobody is signed in. It is sent as the
     * x-access-token header by the like, reply, delete and paging requests, so a login after this
     * adapter is built is not reflected here.
     */
    private String token;
    /**
     * The caller's list reference is held as is. Handlers change it in place (set, remove, flag
     * updates) and then notify, so the caller sees the same changes.
     */
    private ArrayList<AllComments> list;

    /**
     * Replaced on every onCreateViewHolder call, so it always refers to the dialog built for the
     * most recently created holder; deleteComment's error path dismisses it.
     */
    private ProgressDialog dialog;

    /**
     * Filled only when a user was signed in at construction; otherwise it stays null, so any read
     * of user.get(0) must come after a checkUserLogin check.
     */
    private List<AllPerfil> user;
    private PerfilDAO perfilDAO;
    /**
     * Holds one boolean per author id: true means notifications from that author are on. A missing
     * key reads as false.
     */
    private SharedPreferences sharedPreferences;
    /**
     * Optional listener; the edit option calls it only when it has been set.
     */
    private OnDatabaseTaskListener callback;
    /**
     * Appended as the last path segment of the delete endpoint and passed on to AnswersActivity as
     * the "method" extra.
     */
    private String method;
    /**
     * The value "feed" makes the reply controls open AnswersActivity, and any other value opens
     * the reply bottom sheet in place. It must be non-null, since equals is called on it.
     */
    private String origin;


    /**
     * Checks login once. When signed in, user keeps the profile list and token comes from its
     * first entry; when signed out, user stays null and token is set to "".
     */
    public CommentsAdapter(Context context, ArrayList<AllComments> list, String method, String origin) {
        this.context = context;
        this.list = list;
        this.method = method;
        this.origin = origin;

        // This local shadows the field and is used only for the constructor's login check; the
        // field gets its own instance below.
        PerfilDAO perfilDAO = new PerfilDAO(context);
        if(perfilDAO.checkUserLogin()){
            this.user = perfilDAO.getUser();
            this.token = perfilDAO.getUser().get(0).getToken();
        }else{
            this.token = "";
        }

        this.perfilDAO = new PerfilDAO(context);
        // The follow handlers write to the same preferences file name, so reads through this field
        // see their writes.
        this.sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
    }

    public void setCallback(OnDatabaseTaskListener callback) {
        this.callback = callback;
    }

    /**
     * Replaces the model at position and redraws all rows. Position must be between 0 and size
     * minus 1, or ArrayList.set throws IndexOutOfBoundsException.
     */
    public void atualizarItem(int position, AllComments objeto) {
        list.set(position, objeto);
        notifyDataSetChanged();
    }


    /**
     * Inflates layout_comments without attaching it, since RecyclerView attaches the row itself.
     * As a side effect it replaces the shared dialog field with a new non-cancelable
     * ProgressDialog.
     */
    @NonNull
    @Override
    public CommentsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comments, parent, false);

        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        return new CommentsHolder(layout);
    }

    /**
     * Rebuilds every part of the row from the model at position and installs new listeners that
     * capture that comment and position. Since the handlers call notifyDataSetChanged after each
     * change, the model flags (liked, iFollow, blocked, checked) decide what every row shows after
     * the next bind.
     */
    @Override
    public void onBindViewHolder(@NonNull CommentsHolder holder, int position) {
        AllComments comment = list.get(position);

        // For example "maria" becomes "Maria". The name must be non-empty, because substring(0,1)
        // throws StringIndexOutOfBoundsException on "".
        nameUser = comment.getNameUser().substring(0,1).toUpperCase() + comment.getNameUser().substring(1);

        // An empty photo URL goes straight to the default avatar without a network load, and a
        // failed Picasso load also falls back to default_user.
        if(comment.getPhotoUser().isEmpty()){
            holder.imgComentarioProfile.setImageResource(R.drawable.default_user);
        }else{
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

        // A signed-in viewer who taps their own avatar gets no action; any other author's avatar,
        // or any avatar when signed out, opens ViewPerfilActivity with the author id and the raw,
        // uncapitalized name.
        holder.imgComentarioProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(perfilDAO.checkUserLogin()){
                    if (!comment.getIdUser().equals(user.get(0).getIdUser())){
                        Intent intent = new Intent(context, ViewPerfilActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("id", comment.getIdUser());
                        intent.putExtra("name", comment.getNameUser());
                        context.startActivity(intent);
                    }
                }else{
                    Intent intent = new Intent(context, ViewPerfilActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", comment.getIdUser());
                    intent.putExtra("name", comment.getNameUser());
                    context.startActivity(intent);
                }

            }
        });


        // Liked Comments
        if(comment.getLiked()){
            // Liked rows get the filled heart in colorTextApp, and other rows the outline in
            // colorTextJogo. Both states are set on every bind because a recycled holder keeps the
            // previous row's icon and tint.
            holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_24);
            holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));
        }else {
            holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextJogo));
        }

        // When signed out, a tap only shows the login alert. When signed in, it posts the comment
        // id and applies the toggle only after a reply with a true status.
        holder.btnLikeComentario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(perfilDAO.checkUserLogin()){

                    StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/comments/like", response -> {
                        // The reply is applied to whichever model sits at the bind-time position
                        // when the reply arrives.
                        AllComments model = list.get(position);
                        try {

                            JSONObject body = new JSONObject(response);

                            if (body.getBoolean("status")) {

                                // This branch uses the liked state from before the flip below. The
                                // notify calls that follow rebind the row, and the rebind draws
                                // the icon from the flipped model.
                                if(comment.getLiked()){
                                    holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_24);
                                    holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));
                                }else{
                                    holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_border_24);
                                    holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextJogo));
                                }

                                // Worked example: liked false with numLike 5 becomes liked true
                                // with numLike 6, and a second successful tap returns to false
                                // with 5.
                                model.setLiked(!comment.getLiked());

                                if (model.getLiked()) {
                                    model.setNumLike(comment.getNumLike() + 1);
                                } else {
                                    model.setNumLike(comment.getNumLike() - 1);
                                }
                                list.set(position, model);
                                // notifyDataSetChanged right after also redraws every row, which
                                // includes the one notifyItemChanged targets.
                                notifyItemChanged(position);
                                notifyDataSetChanged();

                            } else {
                                // A false status shows the server's message and leaves the liked
                                // flag and count unchanged.
                                new AlertControllerEdit().showAlert(view.getContext(), "Alerta", body.getString("message"));
                            }

                        }catch (JSONException e) {
                            // A malformed reply is only logged; the row keeps its previous like
                            // state and the user sees no message.
                            e.printStackTrace();
                        }
                    }, error -> {
                        // Network failures are only logged, with no change to the row.
                        error.printStackTrace();
                    }){
                        @Override
                        public Map<String, String> getHeaders() throws AuthFailureError {
                            HashMap<String, String> headers = new HashMap<String, String>();
                            headers.put("x-access-token", token);
                            return headers;
                        }
                        @Nullable
                        @Override
                        protected Map<String, String> getParams() throws AuthFailureError {
                            HashMap<String, String> map = new HashMap();
                            // The comment's own id is sent under the key idPost.
                            map.put("idPost", comment.get_id());
                            return map;
                        }
                    };

                    AppRequestQueue.get(context).add(stringRequest);
                }else{
                    new AlertControllerEdit().showAlert(view.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
                }
            }
        });

        // Visible User
        if (comment.getChecked()) {
            // The checked badge is shown only for checked authors; the same flag decides below
            // whether links in the text become clickable.
            holder.userChecked.setVisibility(View.VISIBLE);
        } else {
            holder.userChecked.setVisibility(View.GONE);
        }

        // Follow area rules: a signed-out viewer and the viewer's own comments show no follow
        // control. For other authors, a followed author shows the bell icon and hides the label,
        // and an unfollowed one shows the follow label and hides the bell.
        if(perfilDAO.checkUserLogin()){
            if(comment.getIdUser().equals(user.get(0).getIdUser())){
                holder.layoutBtnFollow.setVisibility(View.GONE);
            } else {
                holder.layoutBtnFollow.setVisibility(View.VISIBLE);
                if(comment.getiFollow()) {
                    holder.notificationIcon.setVisibility(View.VISIBLE);
                    // A stored true for this author id shows the notifications-on bell; false or a
                    // missing key shows the off bell.
                    if(sharedPreferences.getBoolean(comment.getIdUser(), false)){
                        Drawable iconDrawable = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                        holder.notificationIcon.setImageDrawable(iconDrawable);
                    }else{
                        Drawable iconDrawable = context.getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
                        holder.notificationIcon.setImageDrawable(iconDrawable);
                    }
                    holder.titleFollow.setVisibility(View.GONE);
                }else{
                    holder.notificationIcon.setVisibility(View.GONE);
                    holder.titleFollow.setVisibility(View.VISIBLE);
                    holder.titleFollow.setText(context.getResources().getString(R.string.btn_follow));
                }
            }
        }else{
            holder.notificationIcon.setVisibility(View.GONE);
            holder.layoutBtnFollow.setVisibility(View.GONE);
        }

        // Recomputes the shared name field, so the toasts below name the author of the clicked row
        // even if other rows were bound after this one.
        holder.layoutBtnFollow.setOnClickListener(view -> {
            nameUser = comment.getNameUser().substring(0,1).toUpperCase() + comment.getNameUser().substring(1);

            if(perfilDAO.checkUserLogin()){

                // An already followed author gets a bottom sheet with notification and unfollow
                // options; an author who is not followed is followed right away with no sheet.
                if (comment.getiFollow()) {

                    BottomSheetDialog bottomView = new BottomSheetDialog(view.getContext());
                    bottomView.setContentView(R.layout.fragment_mbs_follow_user);
                    bottomView.setCanceledOnTouchOutside(true);
                    bottomView.findViewById(R.id.closeModalBottom).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomView.dismiss();
                        }
                    });

                    LinearLayout layoutOpt1 = bottomView.findViewById(R.id.linearOpt1);
                    layoutOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Turns notifications off in three places: server registration, the
                            // Firebase topic named by the author id, and the stored flag. commit
                            // finishes the write before notifyDataSetChanged, so the rebind shows
                            // the off bell.
                            removeNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(comment.getIdUser());
                            SharedPreferences.Editor editor = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                            editor.putBoolean(comment.getIdUser(), false);
                            editor.commit();
                            Toast.makeText(view.getContext(), context.getResources().getString(R.string.not_receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();
                            notifyDataSetChanged();
                            bottomView.dismiss();
                        }
                    });

                    LinearLayout layoutOpt2 = bottomView.findViewById(R.id.linearOpt2);
                    layoutOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Reverse of the option above: registers with the server, subscribes
                            // to the author's topic and stores true, so the rebind shows the on
                            // bell.
                            addNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().subscribeToTopic(comment.getIdUser());
                            SharedPreferences.Editor editor = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                            editor.putBoolean(comment.getIdUser(), true);
                            editor.commit();
                            Toast.makeText(view.getContext(), context.getResources().getString(R.string.receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();
                            notifyDataSetChanged();
                            bottomView.dismiss();
                        }
                    });


                    LinearLayout layoutOpt3 = bottomView.findViewById(R.id.linearOpt3);
                    layoutOpt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Unfollows and also drops notifications for that author. The requests
                            // are queued without waiting, and the local flags change whatever the
                            // server answers.
                            deixarSeguir(comment.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUser);
                            removeNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(comment.getIdUser());
                            SharedPreferences.Editor editor = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                            editor.putBoolean(comment.getIdUser(), false);
                            editor.commit();

                            // Every row by the same author is updated, not just the clicked one,
                            // so all of that author's comments show the follow label again after
                            // the redraw.
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i).getIdUser().equals(comment.getIdUser())) {
                                    list.get(i).setiFollow(false);
                                    list.set(i, list.get(i));
                                }
                            }
                            notifyDataSetChanged();
                            bottomView.dismiss();
                        }
                    });

                    // Validar o status do menu
                    if(!sharedPreferences.getBoolean(comment.getIdUser(), false)){
                        // Only the option that flips the current state is shown: a stored true
                        // shows the turn-off option, and false or missing shows the turn-on
                        // option.
                        layoutOpt1.setVisibility(View.GONE);
                        layoutOpt2.setVisibility(View.VISIBLE);
                    }else{
                        layoutOpt1.setVisibility(View.VISIBLE);
                        layoutOpt2.setVisibility(View.GONE);
                    }

                    bottomView.show();

                } else {

                   // Follows, subscribes to the author's topic, registers notifications and stores
                   // true, without waiting for any server reply. The bell is set on this holder
                   // directly so it changes at once, before the full redraw below.
                   seguir(comment.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUser);
                   FirebaseMessaging.getInstance().subscribeToTopic(comment.getIdUser());
                   addNotification(comment.getIdUser(), perfilDAO.getUser().get(0).getToken());
                   SharedPreferences.Editor editor = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                   editor.putBoolean(comment.getIdUser(), true);
                   editor.commit();
                   Drawable iconDrawable = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                   holder.notificationIcon.setImageDrawable(iconDrawable);
                   holder.notificationIcon.setVisibility(View.VISIBLE);

                   // Marks every row by this author as followed, so each of their comments shows
                   // the bell after the redraw; getItemCount here equals list.size().
                   for (int i = 0; i < getItemCount(); i++) {
                        if(list.get(i).getIdUser().equals(comment.getIdUser())){
                            list.get(i).setiFollow(true);
                            list.set(i, list.get(i));
                        }
                   }
                   notifyDataSetChanged();

                }
            }else{
                // Signed-out viewers only get the login alert.
                new AlertControllerEdit().showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });

        // The date string is shown exactly as received, without parsing or formatting.
        holder.dateComment.setText(comment.getDateComment());

        // Mostrar respostas visualizações
        if(comment.getNumResp() >= 1){
            // Zero replies hides the link. One reply shows the viewResp text, then 1, then the
            // singular numResp text; three replies shows viewResp, 3 and the plural numResps text.
            holder.layoutNumResp.setVisibility(View.VISIBLE);
            if(comment.getNumResp() == 1){
                holder.numRespPost.setText(context.getResources().getString(R.string.viewResp) + " 1 " + context.getResources().getString(R.string.numResp));
            }else {
                holder.numRespPost.setText(context.getResources().getString(R.string.viewResp) + " " + comment.getNumResp() + " " + context.getResources().getString(R.string.numResps));
            }
        }else{
            holder.layoutNumResp.setVisibility(View.GONE);
        }

        // The reply button and the reply-count link behave the same: with origin "feed" they open
        // AnswersActivity for this comment, and otherwise they open the in-place sheet, which
        // always passes "feed" as the answers adapter type.
        holder.btnRespComment.setOnClickListener(view -> {
            if(origin.equals("feed")){
                Intent intent = new Intent(context, AnswersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("numComments", comment.getNumResp());
                intent.putExtra("idPost", comment.get_id());
                intent.putExtra("method", method);
                context.startActivity(intent);
            }else{
                createAnswers(holder, comment, "feed");
            }
        });

        holder.layoutNumResp.setOnClickListener(view -> {
            if(origin.equals("feed")){
                Intent intent = new Intent(context, AnswersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("numComments", comment.getNumResp());
                intent.putExtra("idPost", comment.get_id());
                intent.putExtra("method", method);
                context.startActivity(intent);
            }else{
                createAnswers(holder, comment, "feed");
            }
        });


        holder.nameUserComentario.setText(nameUser);

        if(comment.getChecked()){

            // Only checked authors get clickable links. Linkify puts a URLSpan on each web
            // address, and each one is then covered with a ClickableSpan over the same range, so a
            // comment with two addresses gets two custom spans.
            SpannableString spannableString = new SpannableString(comment.getComment());

            Linkify.addLinks(spannableString, Linkify.WEB_URLS);
            URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            for (URLSpan urlSpan : urlSpans) {

                int start = spannableString.getSpanStart(urlSpan);

                int end = spannableString.getSpanEnd(urlSpan);

                // Opens the address through ACTION_VIEW, with the new-task flag because the
                // context may not be an Activity. updateDrawState paints the link in colorApp with
                // no underline.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Uri uri = Uri.parse(urlSpan.getURL());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getColor(R.color.colorApp)); // Alterar a cor do link
                        ds.setUnderlineText(false); // Remover sublinhado
                    }
                };

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            holder.txtComentario.setText(spannableString);
            // TextView passes taps to ClickableSpans only with a movement method such as
            // LinkMovementMethod; without it the links would be drawn but not clickable.
            holder.txtComentario.setMovementMethod(LinkMovementMethod.getInstance());

        }else {
            // Unchecked authors get plain text, so any addresses in it are not made clickable
            // here.
            holder.txtComentario.setText(comment.getComment());
        }


        // The count has no singular form: 1 shows as "1" followed by the same numLike text as 5.
        holder.txtComentarioNumLikes.setText(String.valueOf(comment.getNumLike()) + " " + context.getResources().getString(R.string.numLike));

        // This local nameUser shadows the field. The options sheet differs by ownership: own
        // comments get share, delete and edit, and other users' comments get share, report
        // comment, report user and block.
        holder.btnCommentOption.setOnClickListener(view -> {
            String nameUser = comment.getNameUser().substring(0,1).toUpperCase() + comment.getNameUser().substring(1);

            if(perfilDAO.checkUserLogin()){

                BottomSheetDialog bottomView = new BottomSheetDialog(view.getContext());

                if(comment.getIdUser().equals(user.get(0).getIdUser())){

                    bottomView.setContentView(R.layout.fragment_mbs_my_post);
                    bottomView.setCanceledOnTouchOutside(true);
                    bottomView.findViewById(R.id.closeModalBottom).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomView.dismiss();
                        }
                    });

                    // Option 0 is hidden in both sheet layouts.
                    LinearLayout layoutOpt0 = bottomView.findViewById(R.id.linearOpt0);
                    layoutOpt0.setVisibility(View.GONE);

                    LinearLayout layoutOpt1 = bottomView.findViewById(R.id.linearOpt1);
                    layoutOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Asks the server for a share link. On a true status the comment text,
                            // share wording, author name and returned link are joined and copied
                            // to the clipboard with an empty label; a false status or a network
                            // error shows the could-not-generate toast instead.
                            StringRequest request = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/shares/app", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    JSONObject body = null;
                                    try {
                                        body = new JSONObject(response);

                                        if (body.getBoolean("status")) {
                                            String linkGenerated = body.getString("link");

                                            String msgShare = comment.getComment() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2) + " " + linkGenerated;

                                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("", msgShare);
                                            clipboard.setPrimaryClip(clip); // Compartilhando esse item no clipboard

                                            bottomView.dismiss();
                                            Toast.makeText(context, context.getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();

                                        } else {
                                            Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> map = new HashMap<>();

                                    // The parameters are two store links (the second with the
                                    // comment id as an idComment query value), a fixed idTime
                                    // value, the comment id and a title built from the same
                                    // wording as the clipboard text.
                                    map.put("link", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
                                    map.put("linkSearch", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID&idComment=" + comment.get_id());
                                    map.put("idTime", "6079c3d324473df59e472032");
                                    map.put("idComment", comment.get_id());
                                    map.put("title", comment.getComment() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2));

                                    return map;
                                }
                            };

                            AppRequestQueue.get(context).add(request);
                        }
                    });

                    // For own comments, option 2 is relabelled and used for deletion.
                    LinearLayout layoutOpt2 = bottomView.findViewById(R.id.linearOpt2);
                    TextView title2 = bottomView.findViewById(R.id.txtTitleLayout2);
                    title2.setText(context.getResources().getString(R.string.delete_comment));
                    layoutOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Deletion uses the comment id and the id of its post, and removes the
                            // row holding that comment id.
                            deleteComment(comment.get_id(), comment.getIdPost(), position);
                            bottomView.dismiss();
                        }
                    });

                    // Options 3 and 4 are hidden for own comments, and option 5 is shown as the
                    // edit action.
                    LinearLayout layoutOpt3 = bottomView.findViewById(R.id.linearOpt3);
                    layoutOpt3.setVisibility(View.GONE);

                    LinearLayout layoutOpt4 = bottomView.findViewById(R.id.linearOpt4);
                    layoutOpt4.setVisibility(View.GONE);

                    LinearLayout layoutOpt5 = bottomView.findViewById(R.id.linearOpt5);
                    layoutOpt5.setVisibility(View.VISIBLE);
                    layoutOpt5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The sheet is dismissed before the callback runs. The callback gets
                            // the type "comment", the bind-time position and the model, and with
                            // no callback set the tap only closes the sheet.
                            bottomView.dismiss();
                            if (callback != null) {
                                callback.onItemEdit("comment", position, comment);
                            }
                        }
                    });
                    TextView title5 = bottomView.findViewById(R.id.txtTitleLayout5);
                    title5.setText(context.getResources().getString(R.string.edit_comment));


                }else {
                    // The sheet for other users' comments keeps options 1 to 4 visible.
                    bottomView.setContentView(R.layout.fragment_mbs_other_user_post);
                    bottomView.setCanceledOnTouchOutside(true);
                    bottomView.findViewById(R.id.closeModalBottom).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            bottomView.dismiss();
                        }
                    });

                    LinearLayout layoutOpt0 = bottomView.findViewById(R.id.linearOpt0);
                    layoutOpt0.setVisibility(View.GONE);

                    LinearLayout layoutOpt1 = bottomView.findViewById(R.id.linearOpt1);
                    layoutOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Same share flow as for own comments, using the capitalized name of
                            // this comment's author.
                            StringRequest request = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/shares/app", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    JSONObject body = null;
                                    try {
                                        body = new JSONObject(response);

                                        if (body.getBoolean("status")) {
                                            String linkGenerated = body.getString("link");

                                            String msgShare = comment.getComment() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2) + " " + linkGenerated;

                                            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("", msgShare);
                                            clipboard.setPrimaryClip(clip); // Compartilhando esse item no clipboard

                                            bottomView.dismiss();
                                            Toast.makeText(context, context.getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();

                                        } else {
                                            Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> map = new HashMap<>();

                                    map.put("link", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
                                    map.put("linkSearch", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID&idComment=" + comment.get_id());
                                    map.put("idTime", "6079c3d324473df59e472032");
                                    map.put("idComment", comment.get_id());
                                    map.put("title", comment.getComment() + " " + context.getResources().getString(R.string.share_comment) + " " + nameUser + context.getResources().getString(R.string.share_post_2));

                                    return map;
                                }
                            };

                            AppRequestQueue.get(context).add(request);
                        }
                    });

                    LinearLayout layoutOpt2 = bottomView.findViewById(R.id.linearOpt2);
                    TextView title2 = bottomView.findViewById(R.id.txtTitleLayout2);
                    title2.setText("Denunciar Comentário");
                    layoutOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the comment: its id travels under the idPost extra, with
                            // type "comment" to mark what is reported.
                            Intent intent = new Intent(view.getContext(), DenunciarPublicacaoActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("idPost", comment.get_id());
                            intent.putExtra("idUser", comment.getIdUser());
                            intent.putExtra("nameUser", comment.getNameUser());
                            intent.putExtra("type", "comment");
                            context.startActivity(intent);
                            bottomView.dismiss();
                        }
                    });


                    LinearLayout layoutOpt3 = bottomView.findViewById(R.id.linearOpt3);
                    layoutOpt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the author, passing the comment id, the author id and the
                            // raw author name.
                            Intent intent = new Intent(view.getContext(), DenunciarUsuarioActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("idPost", comment.get_id());
                            intent.putExtra("idUser", comment.getIdUser());
                            intent.putExtra("nameUser", comment.getNameUser());
                            context.startActivity(intent);
                            bottomView.dismiss();
                        }
                    });

                    LinearLayout layoutOpt4 = bottomView.findViewById(R.id.linearOpt4);
                    layoutOpt4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The options sheet closes first, and a confirmation dialog follows.
                            // Confirming blocks the author and unsubscribes from their topic, and
                            // cancelling only dismisses the dialog.
                            bottomView.dismiss();

                            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
                            builder.setTitle(context.getResources().getString(R.string.blockUser) + " " + nameUser + "?");
                            builder.setMessage(context.getResources().getString(R.string.blockUser_message) + " " + nameUser);

                            builder.setPositiveButton(context.getResources().getString(R.string.blockUser), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    blockUser(comment.getIdUser(), comment);
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic(comment.getIdUser());
                                }
                            });

                            builder.setNegativeButton(context.getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            });

                            builder.show();
                        }
                    });

                }

                // Shows whichever of the two sheets was built above.
                bottomView.show();

            }else{
                new AlertControllerEdit().showAlert(view.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
            }

        });


        // Validar
        if(comment.getBlocked()){
            // The viewer's own block takes precedence: a row flagged both ways shows the
            // comment_i_block text. If only the author blocked the viewer, comment_my_block is
            // shown, and in both cases the content is hidden behind the block notice.
            holder.layoutPost.setVisibility(View.GONE);
            holder.postBlock.setVisibility(View.VISIBLE);
            String textCommentBlock = context.getResources().getString(R.string.comment_i_block);
            holder.txtTextBlock.setText(textCommentBlock);
        }else{
            if(comment.getBlockedMe()){
                String textCommentBlock = context.getResources().getString(R.string.comment_my_block);
                holder.txtTextBlock.setText(textCommentBlock);
                holder.layoutPost.setVisibility(View.GONE);
                holder.postBlock.setVisibility(View.VISIBLE);
            }else{
                holder.postBlock.setVisibility(View.GONE);
                holder.layoutPost.setVisibility(View.VISIBLE);
            }
        }

        // Opens the author's profile using the view's context and no new-task flag. Unlike the
        // avatar tap, this button has no login or own-profile check.
        holder.btn_view_user.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), ViewPerfilActivity.class);
            intent.putExtra("id", comment.getIdUser());
            intent.putExtra("name", comment.getNameUser());
            view.getContext().startActivity(intent);
        });

    }

    /**
     * Follows the backing list directly, so any change to it must be followed by a notify call.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Builds the in-place reply sheet for one comment. Views and listeners are set up first, the
     * first page is requested, and then the sheet is shown. Paging and send state lives on the
     * holder, so it belongs to the view row rather than to the comment.
     */
    private void createAnswers(CommentsHolder holder, AllComments comment, String type){

        BottomSheetDialog bottomView = new BottomSheetDialog(context);

        bottomView.setContentView(R.layout.fragment_mbs_answers);
        bottomView.setCanceledOnTouchOutside(true);
        bottomView.findViewById(R.id.closeModalBottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });

        TextView txtTitleAndNumComments = bottomView.findViewById(R.id.title_and_num_comments);
        // The title shows the plural replies text only, without a count.
        txtTitleAndNumComments.setText(context.getResources().getString(R.string.numResps));

        CircleImageView imgUserProfileComment = bottomView.findViewById(R.id.imgUserProfileComment);

        // The composer avatar is the signed-in user's avatar when there is one; an empty avatar, a
        // failed load or a signed-out viewer gets default_user.
        if(perfilDAO.checkUserLogin()){
            if(user.get(0).getAvatar().isEmpty()){
                imgUserProfileComment.setImageResource(R.drawable.default_user);
            }else{
                Picasso.get().load(user.get(0).getAvatar()).into(imgUserProfileComment, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        imgUserProfileComment.setImageResource(R.drawable.default_user);
                    }
                });
            }
        }else{
            imgUserProfileComment.setImageResource(R.drawable.default_user);
        }

        TextView txtNotComments = bottomView.findViewById(R.id.txtNotComments);
        // Both the empty notice and the end notice start hidden and the page spinner visible,
        // until the first page's reply decides which to show.
        txtNotComments.setVisibility(View.GONE);

        TextView txtEndResults = bottomView.findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);

        EditText txtAddComment = bottomView.findViewById(R.id.txtAddComment);

        ProgressBar progressBarPage = bottomView.findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.VISIBLE);

        RecyclerView commentsList = bottomView.findViewById(R.id.comments_list);
        // With nested scrolling off, the outer NestedScrollView does the scrolling, so its
        // listener below sees when the bottom is reached.
        commentsList.setNestedScrollingEnabled(false); // Desabilitar a rolagem da lista

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        commentsList.setLayoutManager(layoutManager);

        ImageView imgBtn = bottomView.findViewById(R.id.img_btn);
        imgBtn.setVisibility(View.VISIBLE);

        ProgressBar progressBarBtn = bottomView.findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        LinearLayout sendComment = bottomView.findViewById(R.id.sendComment);
        // Sends only when signed in, the trimmed text is non-empty (so "   " is rejected with an
        // alert) and no send is already running; repeat taps during a send are ignored.
        sendComment.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                if(txtAddComment.getText().toString().trim().length() > 0){
                    if(!holder.viewProgressBtn){
                        sendAnswer(commentsList, txtNotComments, holder, comment.get_id(), type, txtAddComment, progressBarPage, txtEndResults, imgBtn, progressBarBtn);
                    }
                }else {
                    new AlertControllerEdit().showAlert(context, "Alerta", context.getResources().getString(R.string.send_resp_error));
                }
            }else{
                new AlertControllerEdit().showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });


        NestedScrollView scrollPage = bottomView.findViewById(R.id.scrollPage);
        scrollPage.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, 2000 px of content in an 800 px viewport fires at scrollY
                // 1200; the match must be exact.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Usuário deslizou até o final

                    if (holder.isloading) {
                        // isloading means more pages may exist and no fetch is running. It is
                        // cleared before the request, so further scroll events at the bottom do
                        // not start duplicate fetches, and the reply sets it again.
                        txtEndResults.setVisibility(View.GONE);
                        progressBarPage.setVisibility(View.VISIBLE);
                        holder.isloading = false;
                        getPlusAnswers(holder, comment.get_id(), holder.lastIdPost, progressBarPage, txtEndResults);

                    }
                }
            }
        });

        // Always loads from the first page, replacing any list left on this holder from an earlier
        // opening.
        getAnswers(commentsList, txtNotComments, holder, comment.get_id(), type, progressBarPage, txtEndResults);


        bottomView.show();

    }

    /**
     * Assigns a new list on the holder before the request, so a reopen or a reload after sending
     * starts from an empty list. The reply builds a new AnswersAdapter on that list, which
     * getPlusAnswers later appends to.
     */
    private void getAnswers(RecyclerView rec, TextView txtNotComments, CommentsHolder holder, String idPost, String type, ProgressBar progressBarPage, TextView txtEndResults){
        holder.allCommentsList = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.soccerapp.example/v1/answers/" + idPost, response -> {
            try{
                JSONObject body = new JSONObject(response);
                if(body.getBoolean("status")){

                    JSONArray listComments = body.getJSONArray("comments");

                    // A reply of exactly 12 items keeps paging on; for example 7 items sets it
                    // false and shows the end notice.
                    holder.isloading = listComments.length() == 12 ? true : false;

                    if(listComments.length() > 0){
                        // The last item's _id becomes the cursor that getPlusAnswers sends as
                        // lastId.
                        holder.lastIdPost = listComments.getJSONObject(listComments.length() - 1).getString("_id");

                        for(int i = 0; i < listComments.length(); i++){
                            JSONObject object = listComments.getJSONObject(i);
                            AllComments comment = new AllComments();

                            comment.set_id(object.getString("_id"));
                            comment.setComment(object.getString("comment"));
                            comment.setDateComment(object.getString("date"));
                            // For this first page, the parent id is read from the "idComment" key
                            // into the idPost field, and the reply count is fixed at 0.
                            comment.setIdPost(object.getString("idComment"));
                            comment.setIdUser(object.getString("idUser"));
                            comment.setNameUser(object.getString("nameUser"));
                            comment.setPhotoUser(object.getString("photoUser"));
                            comment.setNumLike(object.getInt("numLike"));
                            comment.setBlocked(object.getBoolean("blocked"));
                            comment.setBlockedMe(object.getBoolean("blockedme"));
                            comment.setNumResp(0);
                            comment.setLiked(object.getBoolean("liked"));
                            comment.setiFollow(object.getBoolean("iFollow"));
                            comment.setFollowMe(object.getBoolean("followMe"));
                            comment.setChecked(object.getBoolean("userChecked"));

                            holder.allCommentsList.add(comment);
                        }

                        progressBarPage.setVisibility(View.GONE);
                        if(holder.isloading){ txtEndResults.setVisibility(View.GONE); }else{ txtEndResults.setVisibility(View.VISIBLE); }

                        // A new adapter is attached on each first-page load. getPlusAnswers
                        // depends on it, and runs only after a full page of 12 has set both
                        // isloading and this adapter.
                        holder.answersAdapter = new AnswersAdapter(context, holder.allCommentsList, type);
                        rec.setAdapter(holder.answersAdapter);

                        txtNotComments.setVisibility(View.GONE);
                    }else{
                        // An empty first page attaches no adapter and shows the no-comments
                        // notice; isloading is false, so scrolling fetches nothing.
                        progressBarPage.setVisibility(View.GONE);
                        txtNotComments.setVisibility(View.VISIBLE);
                    }
                }else{
                    progressBarPage.setVisibility(View.GONE);
                    // A false status hides the spinner and shows the server's message.
                    new AlertControllerEdit().showAlert(context, "Alerta", body.getString("message"));
                }

            }catch (JSONException e){
                // A malformed reply or a network error only hides the spinner and logs, with no
                // message shown.
                e.printStackTrace();
                progressBarPage.setVisibility(View.GONE);
            }
        }, error -> {
            error.printStackTrace();
            progressBarPage.setVisibility(View.GONE);
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        AppRequestQueue.get(context).add(request);
    }

    /**
     * Locks the send control (flag true, icon swapped for a spinner) until the request ends. The
     * success, false-status, malformed-reply and network-error paths each unlock it again.
     */
    private void sendAnswer(RecyclerView rec, TextView txtNotComments, CommentsHolder holder, String idPost, String type, EditText txtAddComment, ProgressBar progressBarPage, TextView txtEndResults, ImageView imgBtn, ProgressBar progressBarBtn){

        holder.viewProgressBtn = true;
        imgBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/answers/", response -> {
            try {
                JSONObject body = new JSONObject(response);

                if(body.getBoolean("status")){
                    // On success the composer is cleared and the first page reloaded, so the new
                    // reply shows up in the order the server returns.
                    txtAddComment.setText("");
                    txtNotComments.setVisibility(View.GONE);
                    getAnswers(rec, txtNotComments, holder, idPost, type, progressBarPage, txtEndResults);

                }else{
                    new AlertControllerEdit().showAlert(context, "Alerta", body.getString("message"));
                }

                // Unlocks after both a true and a false status, so the user can send again or
                // correct the text.
                holder.viewProgressBtn = false;
                imgBtn.setVisibility(View.VISIBLE);
                progressBarBtn.setVisibility(View.GONE);

            }catch (JSONException e) {
                e.printStackTrace();

                holder.viewProgressBtn = false;
                imgBtn.setVisibility(View.VISIBLE);
                progressBarBtn.setVisibility(View.GONE);
            }
        }, error -> {
            error.printStackTrace();

            holder.viewProgressBtn = false;
            imgBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);

        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap();
                // The text is trimmed here, as it is in the empty check before sending.
                map.put("comment", txtAddComment.getText().toString().trim());
                // The parent comment id is sent under the key idComment.
                map.put("idComment", idPost);
                // Sent as Date.toString output, in the default format and the device's local time
                // zone.
                map.put("date", new Date().toString());

                return map;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Appends the page after lastId to the holder's list and redraws it. The scroll listener
     * clears isloading before calling this, and the reply sets it again.
     */
    private void getPlusAnswers(CommentsHolder holder, String idPost, String lastId, ProgressBar progressBarPage, TextView txtEndResults){

        StringRequest request = new StringRequest(Request.Method.GET, "https://api.soccerapp.example/v1/answers/plus/" + idPost + "?lastId=" + lastId, response -> {
            try{
                JSONObject body = new JSONObject(response);
                // A false status changes nothing in the sheet, so the spinner stays visible and
                // isloading stays false.
                if(body.getBoolean("status")){

                    JSONArray listComments = body.getJSONArray("comments");

                    // The page flag is set before the cursor is read. An empty page keeps the
                    // current cursor and ends paging.
                    holder.isloading = listComments.length() == 12 ? true : false;

                    if(listComments.length() > 0){ holder.lastIdPost = listComments.getJSONObject(listComments.length() - 1).getString("_id"); }

                    for(int i = 0; i < listComments.length(); i++){
                        JSONObject object = listComments.getJSONObject(i);
                        AllComments comment = new AllComments();

                        comment.set_id(object.getString("_id"));
                        comment.setComment(object.getString("comment"));
                        comment.setDateComment(object.getString("date"));
                        // For later pages, the parent id comes from the "idPost" key and the reply
                        // count from "numResp".
                        comment.setIdPost(object.getString("idPost"));
                        comment.setIdUser(object.getString("idUser"));
                        comment.setNameUser(object.getString("nameUser"));
                        comment.setPhotoUser(object.getString("photoUser"));
                        comment.setNumLike(object.getInt("numLike"));
                        comment.setBlocked(object.getBoolean("blocked"));
                        comment.setBlockedMe(object.getBoolean("blockedme"));
                        comment.setNumResp(object.getInt("numResp"));
                        comment.setLiked(object.getBoolean("liked"));
                        comment.setiFollow(object.getBoolean("iFollow"));
                        comment.setFollowMe(object.getBoolean("followMe"));
                        comment.setChecked(object.getBoolean("userChecked"));

                        holder.allCommentsList.add(comment);
                    }

                    if(holder.isloading){ txtEndResults.setVisibility(View.GONE); }else{ txtEndResults.setVisibility(View.VISIBLE); }
                    // The list was appended in place, so notifying the adapter built by getAnswers
                    // is enough to show the new rows.
                    holder.answersAdapter.notifyDataSetChanged();
                    progressBarPage.setVisibility(View.GONE);

                }

            }catch (JSONException e){
                // A malformed reply leaves isloading false, so further scrolling does not fetch
                // again.
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            // After a network error, isloading is set true again so the next scroll to the bottom
            // retries with the same lastId.
            holder.isloading = true;
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        AppRequestQueue.get(context).add(request);
    }


    /**
     * Marks every row by this author as blocked once a response whose status is not false arrives; a false
     * status shows the server message. The rebind then hides their content behind the blocked
     * notice. The header token is read fresh from user.
     */
    public void blockUser(String idUser, AllComments comment) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/users/block", response -> {
            try {
                JSONObject body = new JSONObject(response);
                if (body.optBoolean("status", true)) {
                    for(AllComments model : list){
                        // Rows are matched on the author id of the passed comment; the idUser
                        // argument is only sent to the server, and at the call site both hold the
                        // same id.
                        if(model.getIdUser().equals(comment.getIdUser())){
                            model.setBlocked(true);
                        }
                    }
                    notifyDataSetChanged();
                }else{
                    new AlertControllerEdit().showAlert(context, "Alerta", body.getString("message"));
                }

            }catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // The token comes from the user list at request time rather than from the token
                // field, so this requires a signed-in user with user filled.
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap();
                map.put("idUser", idUser);
                return map;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Asks the server to follow idUser using the given token. Only a reply that has a status key
     * with the value true shows the start-follow toast, and the caller changes local state without
     * waiting for this.
     */
    public void seguir(String idUser, String token, String name) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/users/follow", response -> {
            try {
                JSONObject body = new JSONObject(response);
                // The has check keeps a reply without status from reaching getBoolean, which would
                // throw JSONException.
                if(body.has("status"))
                    if (body.getBoolean("status")) {
                        Toast.makeText(context, context.getResources().getString(R.string.start_follow) + " " + name, Toast.LENGTH_SHORT).show();
                    }

            }catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap();
                map.put("idUser", idUser);
                return map;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }


    /**
     * Posts idUser to the follow endpoint used by seguir, with the given token and the same
     * parameters; a reply with a true status shows the stop-follow toast.
     */
    public void deixarSeguir(String idUser, String token, String name) {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/users/follow", response -> {
            try {
                JSONObject body = new JSONObject(response);
                if(body.has("status"))
                    if (body.getBoolean("status")) {
                        Toast.makeText(context, context.getResources().getString(R.string.stop_follow) + " " + name, Toast.LENGTH_SHORT).show();
                    }

            }catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap();
                map.put("idUser", idUser);
                return map;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }



    /**
     * Registers for notifications from idUser. The reply is parsed only so a malformed one gets
     * logged; its status is not read and the UI is not changed.
     */
    public void addNotification(String idUser, String token) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/users/notification/add", response -> {
            try {
                new JSONObject(response);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap();
                map.put("idUser", idUser);
                return map;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Unregisters from notifications for idUser; like addNotification, the reply is parsed only to
     * log malformed JSON.
     */
    public void removeNotification(String idUser, String token) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/users/notification/remove", response -> {
            try {
                new JSONObject(response);
            }catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap();
                map.put("idUser", idUser);
                return map;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Deletes through an endpoint whose last path segment is method. On success the row holding
     * idComment is removed, and on status false the server message is shown.
     */
    public void deleteComment(String idComment, String idPost, int position){

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.soccerapp.example/v1/comments/delete/" + method, response -> {
            try {
                JSONObject body = new JSONObject(response);

                if (body.getBoolean("status")) {
                    // Removes only the first row whose id matches and then stops. If no row
                    // matches, the list is unchanged but still redrawn.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).get_id().equals(idComment)) {
                            list.remove(i);
                            break;
                        }
                    }
                    notifyDataSetChanged();
                }else{
                    new AlertControllerEdit().showAlert(context, "Alerta", body.getString("message"));
                }

            }catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            // The error path logs and dismisses the ProgressDialog held in the dialog field; no
            // message is shown.
            dialog.dismiss();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
            @Nullable
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> map = new HashMap();
                // Both the comment id and its post id are sent, under idComment and idPost.
                map.put("idComment", idComment);
                map.put("idPost", idPost);
                return map;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }


    /**
     * Caches the row's views. It also holds the reply sheet's state for createAnswers: the reply
     * list, its adapter, the paging cursor and flags. This state stays on the holder across
     * rebinds until the next getAnswers call replaces the list.
     */
    class CommentsHolder extends RecyclerView.ViewHolder{

        private TextView btnRespComment, nameUserComentario, txtComentario, dateComment, txtComentarioNumLikes;
        private CircleImageView imgComentarioProfile;
        private ImageView btnLikeComentario;

        private ImageView btnCommentOption;
        /**
         * True while a reply send is running; it blocks further sends from the sheet.
         */
        public Boolean viewProgressBtn = false;
        private TextView numRespPost;
        private LinearLayout layoutNumResp;
        private ImageView userChecked;
        private LinearLayout layoutBtnFollow;
        private LinearLayout layoutPostPublic;
        private ImageView notificationIcon;
        private TextView titleFollow;
        public LinearLayout layoutPost;
        public LinearLayout postBlock;
        public TextView txtTextBlock;
        public LinearLayout btn_view_user;

        /**
         * Reply models for the open sheet. getAnswers replaces the list, and getPlusAnswers
         * appends to it.
         */
        public ArrayList<AllComments> allCommentsList;
        public AnswersAdapter answersAdapter;
        /**
         * _id of the last reply received, sent as lastId when the next page is fetched.
         */
        public String lastIdPost;
        /**
         * False until a first page of exactly 12 arrives; the scroll listener fetches only while
         * it is true.
         */
        private Boolean isloading = false;



        public CommentsHolder(@NonNull View itemView) {
            super(itemView);

            btnRespComment = itemView.findViewById(R.id.btnRespComment);
            nameUserComentario = itemView.findViewById(R.id.nameUserComentario);
            txtComentario = itemView.findViewById(R.id.txtComentario);
            dateComment = itemView.findViewById(R.id.dateComment);
            txtComentarioNumLikes = itemView.findViewById(R.id.txtComentarioNumLikes);

            imgComentarioProfile = itemView.findViewById(R.id.imgComentarioProfile);
            btnLikeComentario = itemView.findViewById(R.id.btnLikeComentario);
            btnCommentOption = itemView.findViewById(R.id.btnCommentOption);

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
