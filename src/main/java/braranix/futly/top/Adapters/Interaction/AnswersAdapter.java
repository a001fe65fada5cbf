/*
 * Shows a list of answers in a RecyclerView and lets the signed-in user act on each author or
 * answer from the row. Rows are bound from the shared list, and the options sheet can share an
 * answer, delete or edit one's own answer, report another user's answer or the user, or block the
 * user. Follow, notification, delete, block and share actions post form requests with Volley and
 * then update the same list and call notifyDataSetChanged. The private "notificationUser"
 * preferences hold one boolean per author id that records whether notifications from that author
 * are on, and the bell icon and sheet options are read from it. Login state comes from PerfilDAO,
 * read once in the constructor and again on each bind and click.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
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
import braranix.futly.top.Models.AllComments;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Explore.Publicacao.OnDatabaseTaskListener;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;

/**
 * The adapter keeps the caller's list by reference, so its own removals and flag changes are also
 * seen by the code that passed the list in. Every change ends with notifyDataSetChanged, which
 * rebinds all visible rows rather than one item.
 */
public class AnswersAdapter extends RecyclerView.Adapter<AnswersAdapter.CommentsHolder> {

    /**
     * Used for resources, system services, the request queue and to start activities; those
     * launched through it add FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    /**
     * Mutated in place by atualizarItem, deleteComment, blockUser and the follow handlers;
     * getItemCount reads its size directly.
     */
    private ArrayList<AllComments> list;
    /**
     * Assigned only when a user was logged in at construction, otherwise it stays null; reads of
     * user.get(0) in bind and the request headers come after a login check in the click paths that
     * reach them.
     */
    private List<AllPerfil> user;
    /**
     * Recreated for every new view holder, so the field holds the one made for the most recent
     * holder; only the error listener of deleteComment touches it.
     */
    private ProgressDialog dialog;
    /**
     * token is the first stored user's token, or an empty string when nobody was logged in at
     * construction.
     */
    private String token, method;
    /**
     * Rewritten on every bind and inside the follow and options click handlers, so between events
     * it holds the capitalised name of whichever row was bound or clicked last.
     */
    public String nameUser;
    /**
     * Optional listener; the edit option checks it for null before calling onItemEdit, so leaving
     * it unset only makes edit do nothing beyond closing the sheet.
     */
    private OnDatabaseTaskListener callback;
    /**
     * Keys are author ids and values say whether this device wants notifications from that author;
     * a missing key reads as false everywhere in this adapter.
     */
    private SharedPreferences sharedPreferences;

    /**
     * Reads the login state once; user and token do not change afterwards even if the user logs in
     * or out while the adapter lives.
     */
    public AnswersAdapter(Context context, ArrayList<AllComments> list, String method){
        this.context = context;
        this.list = list;
        this.method = method;

        // getUser is called twice here, once for the list and once for the token; both read index
        // 0, so a logged-in profile must have at least one entry.
        PerfilDAO perfilDAO = new PerfilDAO(context);
        if(perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            token = perfilDAO.getUser().get(0).getToken();
        }
        else
            token = "";

        // Same file name as the editors opened in the click handlers, so the flags written there
        // are the ones read by later binds.
        sharedPreferences = context.getSharedPreferences("notificationUser", context.MODE_PRIVATE);
    }

    /**
     * Needed only for the edit option of one's own answer; it may be set at any time because the
     * handler reads the field when clicked.
     */
    public void setCallback(OnDatabaseTaskListener callback) {
        this.callback = callback;
    }

    /**
     * List.set requires 0 <= position < size and throws otherwise; the item is replaced, not
     * inserted, so the count stays the same and the full rebind redraws it.
     */
    public void atualizarItem(int position, AllComments comments){
        list.set(position, comments);
        notifyDataSetChanged();
    }

    /**
     * attachToRoot is false because RecyclerView adds the row itself. A fresh non-cancellable
     * ProgressDialog is made for each holder created, replacing the previous one in the dialog
     * field.
     */
    @Override
    public CommentsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLista = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_comments, parent, false);
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        return new CommentsHolder(itemLista);
    }

    /**
     * Resets every view that a recycled holder may carry from an earlier row: avatar, like icon,
     * badge, follow area, text, likes and block overlay, and installs new click listeners that
     * capture this row's comments and position.
     */
    @Override
    public void onBindViewHolder(CommentsHolder holder, int position) {
        AllComments comments = list.get(position);

        // Upper-cases the first character and keeps the rest, so "maria" becomes "Maria" and "ANA"
        // stays "ANA". The name must be non-empty, since substring(0, 1) throws on an empty
        // string.
        nameUser = comments.getNameUser().substring(0, 1).toUpperCase() + comments.getNameUser().substring(1);

        // A new DAO per bind lets the click handlers check the login state at the moment of the
        // click rather than at construction.
        PerfilDAO perfilDAO = new PerfilDAO(context);

        // An empty photo URL goes straight to the default image; otherwise Picasso loads it
        // asynchronously and the callback falls back to the default image if loading fails.
        if(comments.getPhotoUser().isEmpty())
            holder.imgComentarioProfile.setImageResource(R.drawable.default_user);
        else {
            Picasso.get().load(comments.getPhotoUser()).into(holder.imgComentarioProfile, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.imgComentarioProfile);
                }
            });
        }

        // A logged-in user tapping their own avatar gets no action; any other author, or any
        // avatar while logged out, opens the profile screen with the author's id and raw,
        // uncapitalised name.
        holder.imgComentarioProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(perfilDAO.checkUserLogin()){
                    if(!comments.getIdUser().equals(user.get(0).getIdUser())) {
                        Intent it = new Intent(context, ViewPerfilActivity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        it.putExtra("id", comments.getIdUser());
                        it.putExtra("name", comments.getNameUser());
                        context.startActivity(it);
                    }
                }
                else {
                    Intent it = new Intent(context, ViewPerfilActivity.class);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.putExtra("id", comments.getIdUser());
                    it.putExtra("name", comments.getNameUser());
                    context.startActivity(it);
                }
            }
        });

        // Only the icon and tint reflect the liked flag here; no click listener is attached to the
        // like button in this adapter.
        if(comments.getLiked()){
            holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_24);
            holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));
        }
        else{
            holder.btnLikeComentario.setImageResource(R.drawable.ic_baseline_favorite_border_24);
            holder.btnLikeComentario.setColorFilter(ContextCompat.getColor(context, R.color.colorTextJogo));
        }

        // The verified badge is hidden with GONE so that it takes no space when the author is not
        // checked.
        if(comments.getChecked())
            holder.userChecked.setVisibility(View.VISIBLE);
        else
            holder.userChecked.setVisibility(View.GONE);

        // The follow area shows only for a logged-in viewer looking at someone else's answer.
        // Inside it, a followed author shows the bell and hides the follow label, an unfollowed
        // one shows the label and hides the bell.
        if(perfilDAO.checkUserLogin()){
            if(!comments.getIdUser().equals(user.get(0).getIdUser())) {
                holder.layoutBtnFollow.setVisibility(View.VISIBLE);

                if (comments.getiFollow()) {
                    holder.notificationIcon.setVisibility(View.VISIBLE);
                    // The bell's drawable mirrors the stored flag: true gives the active bell,
                    // false or a missing key gives the muted bell.
                    if (sharedPreferences.getBoolean(comments.getIdUser(), false)) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                        holder.notificationIcon.setImageDrawable(drawable);
                    } else {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
                        holder.notificationIcon.setImageDrawable(drawable);
                    }
                    holder.titleFollow.setVisibility(View.GONE);
                } else {
                    holder.notificationIcon.setVisibility(View.GONE);
                    holder.titleFollow.setVisibility(View.VISIBLE);
                    holder.titleFollow.setText(context.getResources().getString(R.string.btn_follow));
                }
            }
            else
                holder.layoutBtnFollow.setVisibility(View.GONE);
        }
        else {
            holder.notificationIcon.setVisibility(View.GONE);
            holder.layoutBtnFollow.setVisibility(View.GONE);
        }

        // Tapping the follow area either opens the follow sheet for an author already followed or
        // follows a new one at once; a logged-out viewer only sees an alert.
        holder.layoutBtnFollow.setOnClickListener(v -> {
            // Recomputed because the shared nameUser field may hold another row's name by the time
            // of the click.
            nameUser = comments.getNameUser().substring(0, 1).toUpperCase() + comments.getNameUser().substring(1);
            if (perfilDAO.checkUserLogin()) {
                // An author already followed gets a bottom sheet with three choices: mute
                // notifications, enable notifications, or unfollow.
                if (comments.getiFollow()) {
                    BottomSheetDialog bottomSheetDialogFollow = new BottomSheetDialog(v.getContext());
                    bottomSheetDialogFollow.setContentView(R.layout.fragment_mbs_follow_user);
                    bottomSheetDialogFollow.setCanceledOnTouchOutside(true);

                    ImageView closeModal = bottomSheetDialogFollow.findViewById(R.id.closeModalBottom);
                    closeModal.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialogFollow.dismiss();
                        }
                    });

                    // Mutes notifications for this author on three fronts: the server list via
                    // removeNotification, the messaging topic named by the author id, and the
                    // local flag set to false.
                    LinearLayout linearOpt1 = bottomSheetDialogFollow.findViewById(R.id.linearOpt1);
                    linearOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeNotification(comments.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(comments.getIdUser());

                            SharedPreferences.Editor edit = context.getSharedPreferences("notificationUser", context.MODE_PRIVATE).edit();
                            edit.putBoolean(comments.getIdUser(), false);
                            // commit writes synchronously, so the rebind triggered right after
                            // reads the new flag and the bell turns muted on every row by this
                            // author.
                            edit.commit();

                            Toast.makeText(v.getContext(), context.getResources().getString(R.string.not_receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();

                            // A full rebind is needed because several rows can share this author
                            // and each one draws its own bell from the flag.
                            notifyDataSetChanged();

                            bottomSheetDialogFollow.dismiss();
                        }
                    });

                    // Mirror of the mute option: registers on the server, subscribes to the
                    // author's topic and stores true before rebinding.
                    LinearLayout linearOpt2 = bottomSheetDialogFollow.findViewById(R.id.linearOpt2);
                    linearOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addNotification(comments.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().subscribeToTopic(comments.getIdUser());

                            SharedPreferences.Editor edit = context.getSharedPreferences("notificationUser", context.MODE_PRIVATE).edit();
                            edit.putBoolean(comments.getIdUser(), true);
                            edit.commit();

                            Toast.makeText(v.getContext(), context.getResources().getString(R.string.receive_notification) + " " + nameUser, Toast.LENGTH_LONG).show();

                            notifyDataSetChanged();

                            bottomSheetDialogFollow.dismiss();
                        }
                    });

                    // Unfollows the author, then also turns notifications off, so a later follow
                    // starts from a muted state until the follow path sets it again.
                    LinearLayout linearOpt3 = bottomSheetDialogFollow.findViewById(R.id.linearOpt3);
                    linearOpt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deixarSeguir(comments.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUser);

                            removeNotification(comments.getIdUser(), perfilDAO.getUser().get(0).getToken());
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(comments.getIdUser());

                            SharedPreferences.Editor edit = context.getSharedPreferences("notificationUser", context.MODE_PRIVATE).edit();
                            edit.putBoolean(comments.getIdUser(), false);
                            edit.commit();

                            // Marks every answer by the same author as not followed, not just this
                            // row, so all of them show the follow label after the rebind. list.set
                            // stores the same object back and changes no reference. The flags
                            // change before the server answers.
                            for(int i = 0; i < list.size(); i++){
                                if(list.get(i).getIdUser().equals(comments.getIdUser())) {
                                    list.get(i).setiFollow(false);
                                    list.set(i, list.get(i));
                                }
                            }

                            notifyDataSetChanged();
                            bottomSheetDialogFollow.dismiss();
                        }
                    });

                    // Exactly one of the two notification options is shown: with the flag true
                    // only mute is offered, with false or no key only enable is offered.
                    if(!sharedPreferences.getBoolean(comments.getIdUser(), false)) {
                        linearOpt1.setVisibility(View.GONE);
                        linearOpt2.setVisibility(View.VISIBLE);
                    }
                    else {
                        linearOpt1.setVisibility(View.VISIBLE);
                        linearOpt2.setVisibility(View.GONE);
                    }

                    bottomSheetDialogFollow.show();
                }
                else {
                    // Following a new author also subscribes to the author's topic and turns
                    // notifications on by default, storing true so the bell starts active.
                    seguir(comments.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUser);
                    FirebaseMessaging.getInstance().subscribeToTopic(comments.getIdUser());

                    addNotification(comments.getIdUser(), perfilDAO.getUser().get(0).getToken());
                    SharedPreferences.Editor edit = context.getSharedPreferences("notificationUser", context.MODE_PRIVATE).edit();
                    edit.putBoolean(comments.getIdUser(), true);
                    edit.commit();

                    // Sets the bell on this holder immediately; the full rebind below draws the
                    // same state from the updated follow flag and preference.
                    Drawable drawable = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                    holder.notificationIcon.setImageDrawable(drawable);
                    holder.notificationIcon.setVisibility(View.VISIBLE);

                    // Marks every answer by this author as followed before the server replies;
                    // these flags are not rolled back if the follow request fails.
                    for(int i = 0; i < list.size(); i++){
                        if(list.get(i).getIdUser().equals(comments.getIdUser())) {
                            list.get(i).setiFollow(true);
                            list.set(i, list.get(i));
                        }
                    }

                    notifyDataSetChanged();
                }

            }
            else {
                // Logged-out viewers cannot normally reach this branch, since the follow area is
                // hidden for them, but a row bound while logged in keeps its listener.
                AlertControllerEdit alertController = new AlertControllerEdit();
                alertController.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });

        // The date string is shown exactly as the model supplies it, with no formatting here.
        holder.dateComment.setText(comments.getDateComment());

        // Answers do not offer a reply button or a reply counter, so both are hidden on every
        // bind.
        holder.btnRespComment.setVisibility(View.GONE);

        holder.layoutNumResp.setVisibility(View.GONE);

        // Uses the capitalised name computed at the start of this bind, before any click could
        // overwrite the field.
        holder.nameUserComentario.setText(nameUser);

        // Only verified authors get clickable links. Linkify first marks web URLs with URLSpans;
        // each span's range then also gets a ClickableSpan that opens the URL with ACTION_VIEW,
        // drawn in the app colour without underline.
        if(comments.getChecked()){
            SpannableString spannableString = new SpannableString(comments.getComment());
            Linkify.addLinks(spannableString, Linkify.WEB_URLS);

            // Spans are read back after Linkify so that start and end match exactly the ranges it
            // detected; text with no URL gives an empty array and the loop does nothing.
            URLSpan[] urlSpans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
            for (URLSpan urlSpan : urlSpans) {
                int start = spannableString.getSpanStart(urlSpan);
                int end = spannableString.getSpanEnd(urlSpan);

                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Uri uri = Uri.parse(urlSpan.getURL()); // URL do link
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // Needed because the activity is started from the adapter's stored context
                        // rather than from the clicked view.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(context.getColor(R.color.colorApp)); // Define a cor desejada
                        ds.setUnderlineText(false); // Remove o sublinhado
                    }
                };

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at
                // either edge of the link.
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            holder.txtComentario.setText(spannableString);
            // Without LinkMovementMethod the TextView would draw the spans but would not deliver
            // taps to them.
            holder.txtComentario.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
            holder.txtComentario.setText(comments.getComment());

        // The count is printed as a number followed by a space and the localised label, so 3 likes
        // reads "3 " plus that label.
        holder.txtComentarioNumLikes.setText(String.valueOf(comments.getNumLike()) + " " + context.getResources().getString(R.string.numLike));

        // Opens a different sheet depending on ownership: one's own answer gets share, delete and
        // edit; another author's answer gets share, report answer, report user and block.
        holder.btnCommentOption.setOnClickListener(v -> {

            if(perfilDAO.checkUserLogin()) {
                nameUser = comments.getNameUser().substring(0, 1).toUpperCase() + comments.getNameUser().substring(1);
                // Copied into a local so the asynchronous share response builds its text with the
                // name from this click, even if nameUser changes meanwhile.
                String shareName = nameUser;

                BottomSheetDialog bottomSheetDialogEditDelete = new BottomSheetDialog(v.getContext());

                // Ownership is decided by comparing the author id with the id of the first stored
                // user.
                if (comments.getIdUser().equals(user.get(0).getIdUser())) {
                    bottomSheetDialogEditDelete.setContentView(R.layout.fragment_mbs_my_post);
                    bottomSheetDialogEditDelete.setCanceledOnTouchOutside(true);

                    ImageView close = bottomSheetDialogEditDelete.findViewById(R.id.closeModalBottom);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialogEditDelete.dismiss();
                        }
                    });

                    // The sheet layout is shared with other screens, so unused options are hidden
                    // here instead of removed from the layout.
                    LinearLayout opt0 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt0);
                    opt0.setVisibility(View.GONE);

                    LinearLayout opt1 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt1);
                    // Asks the share service for a link and, on status true, copies comment text,
                    // a localised phrase, the author's name and the link to the clipboard. For
                    // comment "Nice" and name "Ana" the text is "Nice", the first phrase, "Ana"
                    // directly followed by the second phrase, a space and the link.
                    opt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/shares/app",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                // getBoolean throws when "status" is missing or not
                                                // a boolean; the catch only prints it, so the sheet
                                                // stays open and no toast appears.
                                                if (jsonObject.getBoolean("status")) {
                                                    String link = jsonObject.getString("link");
                                                    String title = comments.getComment() + " " + context.getResources().getString(R.string.share_resp_1)
                                                            + " " + shareName + context.getResources().getString(R.string.share_post_2) + " ";
                                                    String titleShare = title + link;

                                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData clip = ClipData.newPlainText("", titleShare);
                                                    clipboard.setPrimaryClip(clip);

                                                    // The sheet closes only after a successful link; a
                                                    // false status or network error leaves it open with
                                                    // a toast.
                                                    bottomSheetDialogEditDelete.dismiss();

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
                                // Sends two app links, the second carrying the answer id, a fixed
                                // idTime value, the answer id and the same title text without the
                                // trailing space and link.
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("link", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
                                    map.put("linkSearch", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID&idAnswer=" + comments.get_id());
                                    map.put("idTime", "6079c3d324473df59e472032");
                                    map.put("idAnswer", comments.get_id());
                                    map.put("title", comments.getComment() + " " + context.getResources().getString(R.string.share_resp_1)
                                            + " " + shareName + context.getResources().getString(R.string.share_post_2));
                                    return map;
                                }
                            };

                            // The request runs asynchronously; the listeners above fire later on
                            // the main thread as Volley delivers responses.
                            AppRequestQueue.get(context).add(stringRequest);
                        }
                    });

                    // The second option is relabelled from the shared layout to read as delete for
                    // answers.
                    LinearLayout opt2 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt2);
                    TextView textOpt2 = bottomSheetDialogEditDelete.findViewById(R.id.txtTitleLayout2);
                    textOpt2.setText(context.getResources().getString(R.string.delete_resp));
                    opt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the index captured when this row was bound.
                            // deleteComment removes the answer with this id from list once the
                            // server reports success.
                            deleteComment(comments.get_id(), comments.getIdPost(), position);
                            // The sheet closes right away; the row disappears only when
                            // deleteComment gets a successful response.
                            bottomSheetDialogEditDelete.dismiss();
                        }
                    });

                    // Options three and four belong to the other-user layout's actions and have no
                    // meaning for one's own answer.
                    LinearLayout opt3 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt3);
                    opt3.setVisibility(View.GONE);

                    LinearLayout opt4 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt4);
                    opt4.setVisibility(View.GONE);

                    // The edit option is the only one made visible explicitly, since the layout
                    // may hide it by default.
                    LinearLayout opt5 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt5);
                    opt5.setVisibility(View.VISIBLE);
                    opt5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Dismissed before the callback so the edit screen or dialog opened by
                            // the listener is not covered by the sheet.
                            bottomSheetDialogEditDelete.dismiss();

                            if (callback != null)
                                callback.onItemEdit("comment", position, comments);
                        }
                    });

                    TextView textOpt5 = bottomSheetDialogEditDelete.findViewById(R.id.txtTitleLayout5);
                    textOpt5.setText(context.getResources().getString(R.string.edit_resp));

                } else {
                    // The other-user layout has its own set of options; option zero is hidden here
                    // too.
                    bottomSheetDialogEditDelete.setContentView(R.layout.fragment_mbs_other_user_post);
                    bottomSheetDialogEditDelete.setCanceledOnTouchOutside(true);

                    ImageView close = bottomSheetDialogEditDelete.findViewById(R.id.closeModalBottom);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialogEditDelete.dismiss();
                        }
                    });

                    LinearLayout opt0 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt0);
                    opt0.setVisibility(View.GONE);

                    LinearLayout opt1 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt1);
                    // Same share flow as for one's own answer, with the same request fields and
                    // clipboard text.
                    opt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/shares/app",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                if (jsonObject.getBoolean("status")) {
                                                    String link = jsonObject.getString("link");
                                                    String title = comments.getComment() + " " + context.getResources().getString(R.string.share_resp_1)
                                                            + " " + shareName + context.getResources().getString(R.string.share_post_2) + " ";
                                                    String titleShare = title + link;

                                                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData clip = ClipData.newPlainText("", titleShare);
                                                    clipboard.setPrimaryClip(clip);

                                                    bottomSheetDialogEditDelete.dismiss();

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
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("link", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID");
                                    map.put("linkSearch", "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID&idAnswer=" + comments.get_id());
                                    map.put("idTime", "6079c3d324473df59e472032");
                                    map.put("idAnswer", comments.get_id());
                                    map.put("title", comments.getComment() + " " + context.getResources().getString(R.string.share_resp_1)
                                            + " " + shareName + context.getResources().getString(R.string.share_post_2));
                                    return map;
                                }
                            };

                            AppRequestQueue.get(context).add(stringRequest);
                        }
                    });

                    LinearLayout opt2 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt2);
                    TextView textOpt2 = bottomSheetDialogEditDelete.findViewById(R.id.txtTitleLayout2);
                    // This label is a literal string, unlike the localised resource used for the
                    // delete label.
                    textOpt2.setText("Denunciar Resposta");
                    opt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reports the answer: the answer id goes under "idPost" and "type" is
                            // "answer", alongside the author's id and raw name.
                            Intent intent = new Intent(v.getContext(), DenunciarPublicacaoActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("idPost", comments.get_id());
                            intent.putExtra("idUser", comments.getIdUser());
                            intent.putExtra("nameUser", comments.getNameUser());
                            intent.putExtra("type", "answer");
                            context.startActivity(intent);

                            bottomSheetDialogEditDelete.dismiss();
                        }
                    });

                    LinearLayout opt3 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt3);
                    // Reports the author rather than the answer, using the same extras except for
                    // "type".
                    opt3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(v.getContext(), DenunciarUsuarioActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("idPost", comments.get_id());
                            intent.putExtra("idUser", comments.getIdUser());
                            intent.putExtra("nameUser", comments.getNameUser());
                            context.startActivity(intent);

                            bottomSheetDialogEditDelete.dismiss();
                        }
                    });

                    LinearLayout opt4 = bottomSheetDialogEditDelete.findViewById(R.id.linearOpt4);
                    // Closes the sheet first, then asks for confirmation; the title and message
                    // use nameUser, which this click set to the author's capitalised name.
                    opt4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialogEditDelete.dismiss();

                            AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                            builder.setTitle(context.getResources().getString(R.string.blockUser) + " " + nameUser + "?");
                            builder.setMessage(context.getResources().getString(R.string.blockUser_message) + " " + nameUser);
                            builder.setPositiveButton(context.getResources().getString(R.string.blockUser), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming calls blockUser and also unsubscribes this device
                                    // from the author's topic right away, without waiting for the
                                    // server.
                                    blockUser(comments.getIdUser(), comments);
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic(comments.getIdUser());
                                }
                            });
                            // Cancel only closes the dialog; nothing is sent and the row stays as
                            // it is.
                            builder.setNegativeButton(context.getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                    });
                }

                // Shown after every listener is in place, whichever of the two layouts was chosen.
                bottomSheetDialogEditDelete.show();

            }
            else{
                // Logged-out viewers can open the options button but only get the login prompt.
                AlertControllerEdit alertController = new AlertControllerEdit();
                alertController.showAlert(v.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });

        // A row blocked by the viewer takes precedence over one whose author blocked the viewer;
        // in both cases the content is hidden and a localised notice shown, otherwise the content
        // returns and the notice hides, which also resets recycled holders.
        if(comments.getBlocked()){
            holder.layoutPost.setVisibility(View.GONE);
            holder.postBlock.setVisibility(View.VISIBLE);
            String title = context.getResources().getString(R.string.resp_i_block);
            holder.txtTextBlock.setText(title);
        }
        else{
            if(comments.getBlockedMe()){
                String title = context.getResources().getString(R.string.resp_my_block);
                holder.txtTextBlock.setText(title);
                holder.layoutPost.setVisibility(View.GONE);
                holder.postBlock.setVisibility(View.VISIBLE);
            }
            else {
                holder.postBlock.setVisibility(View.GONE);
                holder.layoutPost.setVisibility(View.VISIBLE);
            }
        }

        // Opens the author's profile with no login or ownership check; it starts from the view's
        // context, so no FLAG_ACTIVITY_NEW_TASK is added, unlike the avatar click.
        holder.btn_view_user.setOnClickListener(v -> {
            Intent it = new Intent(v.getContext(), ViewPerfilActivity.class);

            it.putExtra("id", comments.getIdUser());
            it.putExtra("name", comments.getNameUser());

            v.getContext().startActivity(it);
        });
    }

    /**
     * Sends idComment and idPost with the logged-in user's token, so it requires user to be set.
     * On success the answer with idComment is removed. On status false the server's "message" is shown.
     * A network error dismisses the dialog field.
     */
    public void deleteComment(String idComment, String idPost, int position){
        // The position argument is not used to remove anything; the response handler finds the
        // answer by its id instead.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/answers/delete/",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            boolean status = jsonObject.getBoolean("status");

                            if(status) {
                                // Searching by id removes the right item even if the list changed
                                // after the row was bound; the loop stops at the first match, so a
                                // duplicate id keeps later copies.
                                for(int i = 0; i < list.size(); i++){
                                    if(idComment.equals(list.get(i).get_id())) {
                                        list.remove(i);
                                        break;
                                    }
                                }
                                // If no answer with that id is still in the list, nothing is
                                // removed but the rows are rebound anyway.
                                notifyDataSetChanged();
                            }
                            else {
                                AlertControllerEdit alertController = new AlertControllerEdit();
                                // getString throws when "message" is absent, which the catch below
                                // prints without showing an alert.
                                alertController.showAlert(context, "Alerta", jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                dialog.dismiss();
            }
        }){
            // The token is read from the first stored user when Volley builds the request, not
            // when deleteComment is called.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }

            // Volley sends these as a form-encoded POST body because getParams is overridden.
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String,String> novoPost = new HashMap<String, String>();
                novoPost.put("idComment", idComment);
                novoPost.put("idPost", idPost);
                return novoPost;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * A response whose "status" is not false marks every answer by the blocked author as blocked; a false
     * status shows the server's "message". A body that is not JSON leaves the list unchanged.
     */
    public void blockUser(String idBlockedUser, AllComments comments) {
        // Posts the blocked user's id with the stored user's token in the "x-access-token" header.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/users/block",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // optBoolean with default true means a reply such as {"ok":1}, with no
                            // "status" field, counts as success and blocks the rows.
                            if(!jsonObject.optBoolean("status", true)) {
                                new AlertControllerEdit().showAlert(context, "Alerta", jsonObject.getString("message"));
                                return;
                            }

                            // Compares against the author of the answer passed in, so every answer
                            // by that author gets the blocked flag and the rebind shows the block
                            // notice on each.
                            for(AllComments allComments : list){
                                if(allComments.getIdUser().equals(comments.getIdUser()))
                                    allComments.setBlocked(true);
                            }

                            notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only printed; no row changes and no alert is shown.
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }

            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> novoPost = new HashMap<String, String>();
                novoPost.put("idUser", idBlockedUser);
                return novoPost;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Posts the author id with the given token; a toast appears only when the reply has "status"
     * true. A false or missing status and network errors are silent, and the caller has already
     * updated the local flags.
     */
    public void seguir(String idUser, String token, String name) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/users/follow",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("status")) {
                                if (jsonObject.getBoolean("status")) {
                                    Toast.makeText(context, context.getResources().getString(R.string.start_follow) + " " + name, Toast.LENGTH_SHORT).show();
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
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }

            protected Map<String, String> getParams()throws AuthFailureError {
                HashMap<String, String> novoPost = new HashMap<String, String>();
                novoPost.put("idUser", idUser);
                return novoPost;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Sends the same endpoint, header and field as seguir; only the toast text differs when the
     * reply has "status" true.
     */
    public void deixarSeguir(String idUser, String token, String name){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/users/follow",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if(jsonObject.has("status")) {
                                if (jsonObject.getBoolean("status")) {
                                    Toast.makeText(context, context.getResources().getString(R.string.stop_follow) + " " + name, Toast.LENGTH_SHORT).show();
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
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }

            protected Map<String, String> getParams()throws AuthFailureError {
                HashMap<String, String> novoPost = new HashMap<String, String>();
                novoPost.put("idUser", idUser);
                return novoPost;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Registers the author for notifications on the server; the reply is parsed only to detect
     * malformed JSON, and its content is ignored.
     */
    public void addNotification(String id, String token){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/users/notification/add",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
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
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }

            protected Map<String, String> getParams()throws AuthFailureError {
                HashMap<String, String> novoPost = new HashMap<String, String>();
                novoPost.put("idUser", id);
                return novoPost;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Counterpart of addNotification with the same field and header; again only a parse failure or
     * network error is printed.
     */
    public void removeNotification(String id, String token){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.backend.example/v1/users/notification/remove",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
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
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }

            protected Map<String, String> getParams()throws AuthFailureError {
                HashMap<String, String> novoPost = new HashMap<String, String>();
                novoPost.put("idUser", id);
                return novoPost;
            }
        };

        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Reads the live list, so removals made in deleteComment are reflected once
     * notifyDataSetChanged runs.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row view once when the holder is created, so binds only set values and
     * listeners on cached references.
     */
    class CommentsHolder extends RecyclerView.ViewHolder {

        private TextView btnRespComment;
        private TextView nameUserComentario;
        private TextView txtComentario;
        private TextView dateComment;
        private TextView txtComentarioNumLikes;
        private CircleImageView imgComentarioProfile;
        private ImageView btnLikeComentario, btnCommentOption;
        private TextView numRespPost;
        private LinearLayout layoutNumResp;
        private ImageView userChecked;
        private LinearLayout layoutBtnFollow;
        private LinearLayout layoutPostPublic;
        private ImageView notificationIcon;
        private TextView titleFollow;
        /**
         * These are public while the others are private; the adapter reads both kinds directly
         * since the holder is an inner class.
         */
        public LinearLayout layoutPost, postBlock;
        public TextView txtTextBlock;
        public LinearLayout btn_view_user;

        public CommentsHolder(View itemView) {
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
