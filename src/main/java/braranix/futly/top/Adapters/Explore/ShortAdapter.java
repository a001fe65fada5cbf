/*
 * Shows a vertical feed of short videos and connects each row's controls to a REST service through
 * the shared Volley queue from AppRequestQueue. Binding fills a row from its AllFeed item, while
 * playback follows window attachment: attaching builds an ExoPlayer after 500 ms and passes it to
 * the OnVideoPreparedListener, and detaching stops and releases it. A player that reaches READY
 * starts a 500 ms loop that moves the seek bar and reports at most one view. Feed paging, deletion
 * and follow changes edit the caller's list and redraw all rows. The comment sheet pages by 12
 * using state kept on the holder.
 */
package braranix.futly.top.Adapters.Explore;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Adapters.Interaction.CommentsAdapter;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllComments;
import braranix.futly.top.Models.AllExoPlayer;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;
import braranix.futly.top.ui.home.pages.index.Article.Feed.PostFeedActivity;

public class ShortAdapter extends RecyclerView.Adapter<ShortAdapter.PostsHolder>{
    /**
     * Used for inflation, resources, starting activities and reaching the request queue;
     * DownloadTask casts it to Activity to ask for the storage permission, so the adapter has to
     * be built with an Activity for downloads to work.
     */
    private Context context;
    /**
     * The caller's own list object, since the constructor stores the reference: getPlusShorts
     * appends pages to it, the delete option removes from it and follow changes flip iFollow on
     * its items, so the caller sees every one of these changes.
     */
    private ArrayList<AllFeed> list;
    /**
     * Read once in the constructor and never refreshed; it stays an empty string when nobody was
     * logged in then, and is sent as is in the x-access-token header or the token form field.
     */
    private String token;
    /**
     * Assigned only when a login exists at construction; every read of user.get(0) in this class
     * sits behind a checkUserLogin() test.
     */
    private List<AllPerfil> user;
    private PerfilDAO perfilDAO;
    /**
     * Holds the name most recently passed through formatName; bind, openOption and follow all
     * overwrite it, and the follow sheet's toasts read it at the moment they are tapped.
     */
    private String nameUser = "";
    /**
     * Per-author switch for push notifications, keyed by the author's user id, with true meaning
     * notifications are on; bind reads it to pick the bell icon and follow both reads and writes
     * it.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences prefDevice;
    /**
     * Taken from the APPDEVICE preferences, empty when nothing was stored, and sent with every
     * view report and every feed page request.
     */
    private String deviceId;
    /**
     * Paging gate for the feed. It starts true only when the first list holds 12 or more items, is
     * cleared as soon as a page request fires, and a response sets it true again only when exactly
     * 12 videos came back; a network error sets it true so the next bind at the trigger position
     * retries.
     */
    private boolean isSearchPlus;
    /**
     * Id of the list's last item at the moment the latest page request fired; it is the lastId
     * cursor sent to the server.
     */
    public String lastIdPost;
    /**
     * Adapter-wide Handler bound to the looper of the thread that built the adapter; it delays the
     * single-tap pause by the double-tap window.
     */
    private Handler handler = new Handler();
    /**
     * Loaded once in the constructor and shared by the heart animation of every row.
     */
    public Animation fadeIn;
    public Animation fadeOut;
    /**
     * Request code for the storage permission prompt; the grant result is delivered to the hosting
     * Activity, not to this class.
     */
    private static final int REQUEST_PERMISSION = 1;
    private AdapterCallback callback;
    public Boolean isView = false;
    /**
     * One fifth of the duration, in whole seconds, of whichever player most recently reached READY
     * with a known duration; setHandler copies it into its own loop when the loop starts, so later
     * players do not change a running loop.
     */
    public int numberSetView;
    private String textReal;
    private String previousText;
    private OnVideoPreparedListener videoPreparedListener;
    public View view;
    /**
     * How many items before the end a bind triggers the next page: 3, or 1 when the first list has
     * fewer than 3 items. With 24 items and a value of 3, binding position 21 fires the request.
     */
    public int numberCheck;
    /**
     * Two taps on the video closer together than this many milliseconds count as a double tap, and
     * the single-tap pause waits this long to see whether a second tap follows.
     */
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;
    /**
     * Tap state lives on the adapter rather than the holder, so it is shared by all rows.
     */
    private int clickCounter = 0;
    private long lastClickTime = 0;


    /**
     * Called each time a row builds a player, with the player, the row's adapter position, its
     * seek bar and its loading layouts wrapped in AllExoPlayer, so the host can decide which row
     * plays.
     */
    public interface OnVideoPreparedListener {
        void onVideoPrepared(AllExoPlayer player);

    }

    /**
     * Reads the login state and the stored device id, loads the fade animations and derives the
     * initial paging values from the size of the first list.
     */
    public ShortAdapter(Context context, ArrayList<AllFeed> list, OnVideoPreparedListener listener) {
        this.context = context;
        this.list = list;
        this.videoPreparedListener = listener;
        perfilDAO = new PerfilDAO(context);
        if(perfilDAO.checkUserLogin()){
            // The first stored user is taken as the logged-in one; its token authenticates later
            // requests.
            token = perfilDAO.getUser().get(0).getToken();
            user = perfilDAO.getUser();
        }else{
            token = "";
        }
        fadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        // Preferences holding the per-author notification switches written by follow.
        sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
        prefDevice = context.getSharedPreferences("APPDEVICE", Context.MODE_PRIVATE);
        deviceId = prefDevice.getString("deviceId", "");
        numberCheck = 3;
        // More than 11 means at least one full page of 12 is already present, so another page may
        // exist.
        if(list.size() > 11){
            isSearchPlus = true;
        }else{
            isSearchPlus = false;
        }
        // With fewer than 3 items the trigger moves to the last position, because size minus 3
        // would be negative and match no position; for 2 items the trigger is position 1.
        if(list.size() < 3) {
            numberCheck = 1;
        }
    }

    /**
     * The callback receives onItemEdit when the owner picks the edit option in the options sheet;
     * without it that option only closes the sheet.
     */
    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the item in place and redraws all rows rather than one, so every visible row is
     * bound again from the list.
     */
    public void atualizarItem(int position, AllFeed item) {
        list.set(position, item);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The field keeps the most recently inflated row view, overwritten on each inflation.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_short_video, parent, false);
        return new PostsHolder(view, videoPreparedListener);
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull PostsHolder holder, @SuppressLint("RecyclerView") int position) {
        // Rows are recycled, so most visibilities below are set in both branches to clear state
        // left by the item previously shown in this holder.
        AllFeed post = list.get(position);
        nameUser = formatName(post.getName());
        holder.txtUserName.setText(nameUser);
        // The verified badge follows the author's checked flag.
        if(post.getChecked()){
            holder.userChecked.setVisibility(View.VISIBLE);
        }else{
            holder.userChecked.setVisibility(View.GONE);
        }
        // Hides a heart that may still be showing from a double tap on the previous item of this
        // row.
        holder.loveImageShort.setVisibility(View.GONE);
        // The layoutShortPublic overlay is shown while the post is not active and hidden once it
        // is.
        if(!post.getActive()) {
            holder.layoutShortPublic.setVisibility(View.VISIBLE);
        }else{
            holder.layoutShortPublic.setVisibility(View.GONE);
        }
        //Verificar se o vídeo é noticia ou não
        if(post.getArticle()) {
            holder.layoutNews.setVisibility(View.VISIBLE);
            // Only the first article entry is read; an empty title falls back to the generic news
            // label from resources.
            if(post.getArticlePosts().get(0).getTitleArticle().isEmpty()) {
                holder.titleNews.setText(context.getResources().getString(R.string.view_news_short));
            }else {
                holder.titleNews.setText(post.getArticlePosts().get(0).getTitleArticle());
            }
        }else {
            holder.layoutNews.setVisibility(View.GONE);
        }
        // Server flags decide which parts the row shows: the like counter, the comment action, the
        // share action and the download button.
        if(post.getLikes()){
            holder.txtNumLikes.setVisibility(View.VISIBLE);
        }else {
            holder.txtNumLikes.setVisibility(View.GONE);
        }
        if(post.getComment()){
            holder.layoutIsComment.setVisibility(View.VISIBLE);
        }else {
            holder.layoutIsComment.setVisibility(View.GONE);
        }
        if(post.getShares()){
            holder.layoutIsShare.setVisibility(View.VISIBLE);
        }else {
            holder.layoutIsShare.setVisibility(View.GONE);
        }
        if(post.getDown()){
            holder.btnDownload.setVisibility(View.VISIBLE);
        }else{
            holder.btnDownload.setVisibility(View.GONE);
        }

        // A new DownloadTask is made per tap because an AsyncTask instance can run only once; the
        // bound post's video link is its single parameter.
        holder.btnDownload.setOnClickListener(v -> {
            new DownloadTask(v).execute(post.getLinkShort());
        });
        // Logged-in branch: taps on the avatar or name open the author's profile unless the author
        // is the logged-in user, and the follow button is hidden on the user's own posts.
        if (perfilDAO.checkUserLogin()) {
            holder.imgShotProfile.setOnClickListener(view -> {
                if(!user.get(0).getIdUser().equals(post.getIdUser())) {
                    Intent intent = new Intent(context, ViewPerfilActivity.class);
                    intent.putExtra("id", post.getIdUser());
                    intent.putExtra("name", post.getName());
                    context.startActivity(intent);
                }
            });
            holder.txtUserName.setOnClickListener(view -> {
                if(!user.get(0).getIdUser().equals(post.getIdUser())) {
                    Intent intent = new Intent(context, ViewPerfilActivity.class);
                    intent.putExtra("id", post.getIdUser());
                    intent.putExtra("name", post.getName());
                    context.startActivity(intent);
                }
            });
            if(post.getIdUser().equals(user.get(0).getIdUser())) {
                holder.layoutBtnFollow.setVisibility(View.GONE);
            }else{
                holder.layoutBtnFollow.setVisibility(View.VISIBLE);
                // When already following, the bell replaces the follow text, and its icon comes
                // from the stored notification switch for that author, defaulting to off when
                // nothing is stored.
                if(post.getiFollow()){
                    holder.notificationIcon.setVisibility(View.VISIBLE);
                    if(sharedPreferences.getBoolean(post.getIdUser(), false)) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                        holder.notificationIcon.setImageDrawable(drawable);
                    }else {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
                        holder.notificationIcon.setImageDrawable(drawable);
                    }
                    holder.titleFollow.setText("");
                }else {
                    holder.notificationIcon.setVisibility(View.GONE);
                    // Not following yet: no bell, and the button shows the follow label.
                    holder.titleFollow.setText(context.getResources().getString(R.string.btn_follow));
                }
            }
        }else{
            // Logged-out branch: the profile opens for every post, and both the follow button and
            // the bell are hidden.
            holder.imgShotProfile.setOnClickListener(view -> {
                Intent intent = new Intent(context, ViewPerfilActivity.class);
                intent.putExtra("id", post.getIdUser());
                intent.putExtra("name", post.getName());
                context.startActivity(intent);
            });
            holder.txtUserName.setOnClickListener(view -> {
                Intent intent = new Intent(context, ViewPerfilActivity.class);
                intent.putExtra("id", post.getIdUser());
                intent.putExtra("name", post.getName());
                context.startActivity(intent);
            });
            holder.notificationIcon.setVisibility(View.GONE);
            holder.layoutBtnFollow.setVisibility(View.GONE);
        }
        // Set on every row, but only reachable where the follow layout was made visible above.
        holder.layoutBtnFollow.setOnClickListener(view -> follow(post, post.getName(), holder));
        // The cover image hides the player area until the player reports READY, which hides it
        // again.
        holder.coverShort.setVisibility(View.VISIBLE);
        Glide.with(context).load(post.getImageShort()).into(holder.coverShort);
        holder.txtDateShort.setText(post.getDate());
        // The seek bar stays hidden until the player knows the duration.
        holder.layoutSeekBarShort.setVisibility(View.GONE);
        // The pause overlay is shown by a single tap on the video; tapping it hides it and resumes
        // the row's current player.
        holder.pauseVideo.setOnClickListener(v -> {
            holder.pauseVideo.setVisibility(View.GONE);
            holder.exoPlayer.play();
        });
        holder.btnAddComment.setOnClickListener(view -> createComments(holder, post, "feed")
        );
        // Both states use the same heart drawable and differ only in tint: colorTextApp when
        // liked, white otherwise; the counter text is white either way.
        if(post.getLiked()){
            holder.imgShortLike.setImageResource(R.drawable.ic_baseline_favorite_24);
            holder.imgShortLike.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));
            holder.txtNumLikes.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.imgShortLike.setImageResource(R.drawable.ic_baseline_favorite_24);
            holder.imgShortLike.setColorFilter(ContextCompat.getColor(context, R.color.white));
            holder.txtNumLikes.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // An empty source hides the source row; otherwise its text is shown and a tap opens it as
        // a URI.
        if(post.getFonte().isEmpty()){
            holder.layoutFonteVideo.setVisibility(View.GONE);
        }else{
            holder.layoutFonteVideo.setVisibility(View.VISIBLE);
            holder.txtFonteView.setText(post.getFonte());
        }
        holder.layoutFonteVideo.setOnClickListener(v -> {
            // Abrir a URL da fonte no navegador
            if (holder.exoPlayer != null) {
                holder.exoPlayer.setPlayWhenReady(false);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(post.getFonte()));
            context.startActivity(intent);
        });
        holder.layoutNews.setOnClickListener(view -> {
            if (holder.exoPlayer != null) {
                holder.exoPlayer.setPlayWhenReady(false);
            }
            // An external article opens its link in whatever app handles it; an internal one opens
            // PostFeedActivity with the article's post id, blog and blog token, clearing
            // activities above an existing instance.
            if(post.getArticlePosts().get(0).isExternalLink()) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(post.getArticlePosts().get(0).getLinkExternal()));
                context.startActivity(intent);
            }else {
                Intent intent = new Intent(context, PostFeedActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("idPost", post.getArticlePosts().get(0).getIdPost());
                intent.putExtra("blog", post.getArticlePosts().get(0).getBlog());
                intent.putExtra("token", post.getArticlePosts().get(0).getTokenBlog());
                context.startActivity(intent);
            }
        });
        // likeShort sends the toggle and updates this row's heart and counter when the server
        // answers.
        holder.btnAddLike.setOnClickListener(view -> likeShort(post, holder));
        holder.txtNumComments.setText(String.valueOf(post.getNunComment()));
        holder.txtNumLikes.setText(String.valueOf(post.getNunLike()));
        // Descriptions over 60 characters show their first 60 plus "...", so a 75-character text
        // becomes 63 characters; an empty description leaves the old text in place, but the view
        // is hidden further down.
        if(!post.getContent().isEmpty()) {
            if(post.getContent().length() > 60) {
                textReal = post.getContent().substring(0, 60) + "...";
            }else {
                textReal = post.getContent();
            }
            holder.txtShortDesc.setText(textReal);
        }
        holder.layoutTags.setVisibility(View.GONE);
        // A tap toggles the tags panel and also switches the text between short and full form,
        // telling which is current by whether the shown text contains "...". Example: an
        // 80-character text shows 63 characters, one tap shows all 80, the next tap shows 63
        // again.
        holder.txtShortDesc.setOnClickListener(v -> {
            if (holder.layoutTags.getVisibility() == View.VISIBLE) {
                holder.layoutTags.setVisibility(View.GONE);
            }else {
                // A fresh tags adapter is built on each opening, laid out by Flexbox in rows that
                // wrap and start at the left edge.
                if(post.getTags().size() != 0) {
                    holder.layoutTags.setVisibility(View.VISIBLE);
                    final TagsPostAdapter adapter = new TagsPostAdapter(context, post.getTags());
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                    holder.recyclerTags.setLayoutManager(layoutManager);
                    holder.recyclerTags.setAdapter(adapter);
                    holder.recyclerTags.setVisibility(View.VISIBLE);
                }else {
                    holder.layoutTags.setVisibility(View.GONE);
                }
            }
            // textReal and previousText are adapter fields, shared by all rows and overwritten on
            // every tap.
            previousText = holder.txtShortDesc.getText().toString();
            if (previousText.contains("...")) {
                textReal = post.getContent();
                holder.txtShortDesc.setText(textReal);
            }else {
                if(post.getContent().length() > 60) {
                    textReal = post.getContent().substring(0, 60) + "...";
                    holder.txtShortDesc.setText(textReal);
                }else {
                    holder.txtShortDesc.setText(post.getContent());
                }
            }
        });
        if(post.getContent().isEmpty()) {
            holder.txtShortDesc.setVisibility(View.GONE);
        }else {
            holder.txtShortDesc.setVisibility(View.VISIBLE);
        }
        // Views show the number followed by the localized label, separated by a space.
        holder.txtNumShares.setText(String.valueOf(post.getNumShares()));
        holder.txtNumView.setText(post.getNumView()+" "+context.getResources().getString(R.string.view_short));
        // An empty photo or a failed Picasso load both end with the default avatar.
        if(post.getPhotoUser().isEmpty()) {
            holder.imgShotProfile.setImageResource(R.drawable.default_user);
        }else {
            Picasso.get().load(post.getPhotoUser()).into(holder.imgShotProfile, new Callback() {
                @Override
                public void onSuccess() {
                }
                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.imgShotProfile);
                }
            });
        }
        // Asks the shares service for a link. A true status opens the system share chooser with a
        // localized text, the post content and the returned link; a false status or a network
        // failure shows a toast, and a JSON parse error is only logged.
        holder.btnShare.setOnClickListener(view -> {
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    "https://api.shortsfeed.example/v1/shares/app",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if(object.getBoolean("status")) {
                                    String linkVideo = object.getString("link");
                                    Intent share = new Intent(Intent.ACTION_SEND);
                                    share.setType("text/plain");
                                    share.putExtra(Intent.EXTRA_SUBJECT, "Share");
                                    String addText = context.getResources().getString(R.string.share_short_1) +" " + post.getContent()+" "+context.getResources().getString(R.string.share_post_2);
                                    share.putExtra(Intent.EXTRA_TEXT, addText + linkVideo);
                                    context.startActivity(Intent.createChooser(share, context.getResources().getString(R.string.share_title)));
                                }else {
                                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                // Tratar erro de informação
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Tratar erro de comunicação
                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Form body of the link request: the store link, the same link with the video
                    // id as an idVideo query parameter, a fixed idTime value, the video id, the
                    // cover image and the same title text used in the share message.
                    Map<String, String> params = new HashMap<>();
                    params.put("link", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                    params.put("linkSearch", "https://play.google.com/store/apps/details?id=YOUR_APP_ID&idVideo="+ post.get_id());
                    params.put("idTime", "6079c3d324473df59e472032");
                    params.put("idVideo", post.get_id());
                    params.put("cover", post.getImageShort());
                    params.put("title", context.getResources().getString(R.string.share_short_1) +" " + post.getContent()+" "+context.getResources().getString(R.string.share_post_2));
                    return params;
                }
            };
            // The request goes on the shared queue and the listener above runs when the answer
            // arrives.
            AppRequestQueue.get(context).add(request);
        });
        // The options sheet receives the position this row was bound at.
        holder.btnShotOption.setOnClickListener(view -> openOption(post, holder, position));
        holder.videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Só reage a alterações feitas pelo usuário no SeekBar do vídeo
                if (holder.videoSeekBar.getId() == R.id.videoSeekBar && fromUser) {
                    // Ajustar a posição de reprodução com base no progresso do SeekBar (em segundos)
                    holder.exoPlayer.seekTo(progress * 1000L);
                    // Playback resumes after each drag, even when the user had paused, while the
                    // pause overlay set by a single tap stays as it was.
                    holder.exoPlayer.play();
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Não é necessário implementar
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Não é necessário implementar
            }
        });
        // Paging trigger. Example: with 24 items and numberCheck 3, binding position 21 sends the
        // id at index 23 as the cursor, and the loading layout of that row is handed over to be
        // shown when the page arrives.
        if(isSearchPlus) {
            if(position == list.size() - numberCheck){
                lastIdPost = list.get(list.size() - 1).get_id();
                // Paging pauses until this request answers, so a rebind cannot ask for the same page.
                isSearchPlus = false;
                getPlusShorts(lastIdPost, holder.layoutLoaddingShort);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @SuppressLint("EnqueueWork")
    private class DownloadTask extends AsyncTask<String, Integer, Boolean> {

        private File outputFile;
        private AlertDialog progressDialog;
        private View itemView;

        public DownloadTask(View itemView) {
            this.itemView = itemView;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled by the user, so it stays until onPostExecute
            // dismisses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress_down, null);
            ProgressBar progressBar = view.findViewById(R.id.dialogProgressBar);
            TextView progressText = view.findViewById(R.id.dialogProgressText);

            builder.setView(view);
            builder.setCancelable(false);

            progressDialog = builder.create();
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // The only parameter is the video link passed by the download button.
            String videoUrl = params[0];
            String fileName = generateUniqueFileName();

            // Target directory; the file name inside it comes from the current time.
            File outputDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            outputFile = new File(outputDirectory, fileName);

            try {
                // The permission check runs on the background thread. Without the grant it opens
                // the system prompt and returns false, which shows the error toast, so the user
                // has to tap download again after granting.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                    return false;
                }

                URL url = new URL(videoUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // The request is opened here; the response body is read below.
                connection.connect();

                // Total length in bytes as reported by the server, used as the denominator of the
                // percentage.
                int fileLength = connection.getContentLength();

                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(outputFile)) {

                    // Copies in 1 KB chunks and adds each chunk to the running total.
                    byte[] buffer = new byte[1024];
                    int total = 0;
                    int count;
                    while ((count = input.read(buffer)) != -1) {
                        total += count;
                        output.write(buffer, 0, count);
                        // The 100L makes the product a long, so large files do not overflow int
                        // before the division. Example: 512000 of 1024000 bytes gives 51200000 /
                        // 1024000 = 50 percent.
                        publishProgress((int) (total * 100L / fileLength));
                    }

                    output.flush();
                    output.close();
                    input.close();
                } finally {
                    // The connection is closed whether copying finishes or throws.
                    connection.disconnect();
                }

                // Obter a data de conclusão do download
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(outputFile.getAbsolutePath());
                String dateString = null;
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                Date date = new Date();
                dateString = dateFormat.format(date);
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);
                // Fechar o recurso MediaMetadataRetriever
                retriever.release();

                // Reaching this point means the whole body was written; only an IOException from
                // the connection or the copy ends in false.
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        /**
         * Names the file video_ plus the current date and time to the second and .mp4; two
         * downloads named within the same second get the same name, and FileOutputStream then
         * replaces the earlier file.
         */
        private String generateUniqueFileName() {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
            String timestamp = sdf.format(new Date());
            return "video_" + timestamp + ".mp4";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

            // The percentage published by doInBackground, between 0 and 100 when the reported
            // length matches the body.
            int progress = values[0];

            // Verificar se o diálogo de progresso ainda está aberto
            if (progressDialog != null && progressDialog.isShowing()) {
                // The bar and text are looked up in the dialog on each update, since only the
                // dialog holds them.
                ProgressBar progressBar = progressDialog.findViewById(R.id.dialogProgressBar);
                TextView progressText = progressDialog.findViewById(R.id.dialogProgressText);

                progressBar.setProgress(progress);
                progressText.setText(context.getResources().getString(R.string.downloading)+" "+progress + "%");
            }
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);

            // Fechar o diálogo de progresso
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // The scan adds the file to the media store so gallery apps list it; the completion
            // callback does nothing.
            if (success) {
                // Atualizar o MediaStore para tornar o arquivo baixado disponível na galeria
                MediaScannerConnection.scanFile(context, new String[]{outputFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                    }
                });

                Toast.makeText(context, context.getResources().getString(R.string.download_complete), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.download_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uppercases only the first character, using the default locale, and keeps the rest as it is:
     * "user name" becomes "User name". null and empty strings come back unchanged.
     */
    public String formatName(String name) {
        // Verificar se o nome é nulo ou vazio
        if (name == null || name.isEmpty()) {
            return name;
        }
        // Obter a primeira letra em maiúscula
        String firstLetter = name.substring(0, 1).toUpperCase();
        // Obter o restante do nome
        String remainingName = name.substring(1);
        // Concatenar a primeira letra em maiúscula com o restante do nome
        String formattedName = firstLetter + remainingName;
        // Retornar o nome formatado
        return formattedName;
    }

    /**
     * Holds a row's views, its current player and the comment sheet's paging state; the
     * constructor ties playback to the row's attachment to the window.
     */
    public class PostsHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout layoutVideoView;
        private LinearLayout layoutVideoError;
        private StyledPlayerView playerView;
        private LinearLayout layoutNews;
        private LinearLayout layoutLoaddingShort;
        private TextView txtShortDesc;
        private TextView txtNumLikes;
        private TextView txtNumComments;
        private TextView txtNumShares;
        private TextView txtNumView;
        private ImageView pauseVideo;
        private CircleImageView imgShotProfile;
        private LinearLayout btnShotOption;
        private LinearLayout btnAddComment;
        private LinearLayout btnAddLike;
        private ImageView imgShortLike;
        private LinearLayout btnShare;
        private ImageView coverShort;
        private SeekBar videoSeekBar;
        private TextView txtUserName;
        private TextView txtDateShort;
        private LinearLayout layoutIsComment;
        private LinearLayout layoutIsShare;
        private LinearLayout btnDownload;
        private LinearLayout layoutShortPublic;
        private LinearLayout layoutBtnFollow;
        private ImageView loveImageShort;
        private LinearLayout layoutFonteVideo;
        private TextView txtFonteView;
        private ImageView notificationIcon;
        private TextView titleFollow;
        private ImageView userChecked;
        private LinearLayout layoutSeekBarShort;
        private LinearLayout layoutTags;
        private RecyclerView recyclerTags;
        private TextView titleNews;
        /**
         * Replaced by setVideoPath on each attach and released on detach; it is null until this
         * holder is first attached.
         */
        private ExoPlayer exoPlayer;
        /**
         * Kept from the adapter so setVideoPath can report each new player.
         */
        private OnVideoPreparedListener videoPreparedListener;
        /**
         * True when the last comment page held 12 entries, so scrolling to the end of the sheet
         * may fetch more.
         */
        private Boolean isloading = false;
        /**
         * True while a comment is being sent; the send button ignores taps until it is false
         * again.
         */
        public Boolean viewProgressBtn = false;
        /**
         * Id of the last comment loaded, the cursor for the next comment page; separate from the
         * adapter field of the same name.
         */
        public String lastIdPost;
        /**
         * Adapter of the open comment sheet; getComments replaces it and getPlusComments notifies
         * it of appended items.
         */
        public CommentsAdapter commentsAdapter;
        public ArrayList<AllComments> allCommentsList;

        public PostsHolder(@NonNull View itemView, OnVideoPreparedListener listener) {
            super(itemView);
            videoPreparedListener = listener;
            layoutVideoView = itemView.findViewById(R.id.layoutVideoView);
            layoutVideoError = itemView.findViewById(R.id.layoutVideoError);
            playerView = itemView.findViewById(R.id.playerView);
            layoutNews = itemView.findViewById(R.id.layoutNews);
            layoutLoaddingShort = itemView.findViewById(R.id.layoutLoaddingShort);
            txtShortDesc = itemView.findViewById(R.id.txtShortDesc);
            txtNumLikes = itemView.findViewById(R.id.txtNumLikes);
            txtNumComments = itemView.findViewById(R.id.txtNumComments);
            txtNumShares = itemView.findViewById(R.id.txtNumShares);
            txtNumView = itemView.findViewById(R.id.txtNumView);
            pauseVideo = itemView.findViewById(R.id.pauseVideoImg);
            imgShotProfile = itemView.findViewById(R.id.imgShotProfile);
            btnShotOption = itemView.findViewById(R.id.btnShotOption);
            btnAddComment = itemView.findViewById(R.id.btnAddComment);
            btnAddLike = itemView.findViewById(R.id.btnAddLike);
            imgShortLike = itemView.findViewById(R.id.imgShortLike);
            btnShare = itemView.findViewById(R.id.btnShare);
            coverShort = itemView.findViewById(R.id.coverShort);
            videoSeekBar = itemView.findViewById(R.id.videoSeekBar);
            txtUserName = itemView.findViewById(R.id.txtUserName);
            txtDateShort = itemView.findViewById(R.id.txtDateShort);
            layoutIsComment = itemView.findViewById(R.id.layoutIsComment);
            layoutIsShare = itemView.findViewById(R.id.layoutIsShare);
            btnDownload = itemView.findViewById(R.id.btnDownload);
            layoutShortPublic = itemView.findViewById(R.id.layoutShortPublic);
            layoutBtnFollow = itemView.findViewById(R.id.layoutBtnFollow);
            loveImageShort = itemView.findViewById(R.id.loveImageShort);
            layoutFonteVideo = itemView.findViewById(R.id.layoutFonteVideo);
            txtFonteView = itemView.findViewById(R.id.txtFonteView);
            notificationIcon = itemView.findViewById(R.id.notificationIcon);
            titleFollow = itemView.findViewById(R.id.titleFollow);
            userChecked = itemView.findViewById(R.id.userChecked);
            layoutSeekBarShort  = itemView.findViewById(R.id.layoutSeekBarShort);
            layoutTags  = itemView.findViewById(R.id.layoutTags);
            recyclerTags  = itemView.findViewById(R.id.recyclerTags);
            titleNews  = itemView.findViewById(R.id.titleNews);
            // Playback follows attachment rather than binding: a row builds its player only after
            // it reaches the window and frees it once it leaves.
            itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Visualizador do vídeo adicionado ao layout
                    AllFeed post = list.get(getAbsoluteAdapterPosition());
                    // The player is built 500 ms after attachment, on a Handler for the looper
                    // that delivers the attach callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped when the view left the window before the delay ran.
                            if (!v.isAttachedToWindow()) return;
                            // Resets the bar and shows the loading layout before the new player
                            // fills them in.
                            videoSeekBar.setProgress(0);
                            layoutSeekBarShort.setVisibility(View.GONE);
                            layoutLoaddingShort.setVisibility(View.VISIBLE);
                            setVideoPath(post.getLinkShort(), post.get_id());
                        }
                    }, 500);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Visualizador do vídeo removido do layout
                    if (exoPlayer != null) {
                        exoPlayer.setPlayWhenReady(false);
                        exoPlayer.stop();
                        exoPlayer.release();
                    }
                    // The row is left in its loading look so it shows the spinner when it comes
                    // back into the window.
                    videoSeekBar.setProgress(0);
                    layoutSeekBarShort.setVisibility(View.GONE);
                    layoutLoaddingShort.setVisibility(View.VISIBLE);
                    v.invalidate();
                }
            });
        }

        /**
         * Builds a new player for the link, prepares it from the start with single-item looping,
         * installs tap handling and a state listener, then passes the player to the host through
         * the listener.
         */
        public void setVideoPath(String videoUrl, String idShort) {
            exoPlayer = new ExoPlayer.Builder(context).build();
            // The view shows whatever player was set last, so each attach swaps in the new one.
            playerView.setPlayer(exoPlayer);
            MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoUrl));
            exoPlayer.setMediaItem(mediaItem);
            exoPlayer.prepare();
            exoPlayer.seekTo(0);
            // REPEAT_MODE_ONE makes the video loop, so it replays until paused or detached.
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            playerView.getVideoSurfaceView().setOnClickListener(view -> {
                // Tap timing. Example: taps at 1000 and 1200 ms are 200 ms apart, under 300, so
                // the second is a double tap; taps 500 ms apart are two single taps.
                long clickTime = System.currentTimeMillis();
                if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                    // Clique duplo
                    if (perfilDAO.checkUserLogin()) {
                        // Animação de curtir
                        loveImageShort.startAnimation(fadeIn);
                        loveImageShort.setVisibility(View.VISIBLE);
                        // The heart starts fading out 800 ms after it appears.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loveImageShort.startAnimation(fadeOut);
                                loveImageShort.setVisibility(View.GONE);
                            }
                        }, 800);
                    } else {
                        // Ação quando o usuário não está logado
                        AlertControllerEdit alert = new AlertControllerEdit();
                        alert.showAlert(view.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
                    }
                    // Reseta o contador de cliques
                    clickCounter = 0;
                } else {
                    // Clique único
                    clickCounter++;
                    // The pause happens 300 ms later only if no second tap came in between: a
                    // second tap takes the double-tap branch and sets the counter to 0, so this
                    // task finds it not equal to 1 and leaves playback alone.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (clickCounter == 1) {
                                // Ação de pausar
                                exoPlayer.pause();
                                pauseVideo.setVisibility(View.VISIBLE);
                            }
                            clickCounter = 0;
                        }
                    }, DOUBLE_CLICK_TIME_DELTA);
                }
                // Updated on both paths, so a third quick tap also counts as a double tap: taps at
                // 1000, 1200 and 1400 ms give two double taps.
                lastClickTime = clickTime;
            });

            playerView.setClickable(true);
            // One listener per player, so pollingStarted lets each player start a single polling
            // loop even though READY can be reported again after buffering or seeking.
            exoPlayer.addListener(new Player.Listener() {
                private boolean pollingStarted = false;

                @Override
                public void onPlayerError(PlaybackException error) {
                    // A playback error swaps the video area for the error layout.
                    layoutVideoView.setVisibility(View.GONE);
                    layoutVideoError.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playbackState == ExoPlayer.STATE_READY) {
                        // Vídeo preparado para reprodução
                        pauseVideo.setVisibility(View.GONE);
                        coverShort.setVisibility(View.GONE);
                        // getDuration is negative while the duration is unknown, which is why the
                        // test is greater than zero.
                        long durationInMillis = exoPlayer.getDuration();
                        if (durationInMillis > 0) {
                            // A duração está disponível após o vídeo estar preparado
                            layoutLoaddingShort.setVisibility(View.GONE);
                            layoutSeekBarShort.setVisibility(View.VISIBLE);
                            // Max is in whole seconds: 95400 ms gives 95, and numberSetView then
                            // becomes 95 / 5 = 19.
                            videoSeekBar.setMax((int) (durationInMillis / 1000));
                            isView = false;
                            numberSetView = (int) (durationInMillis / 1000) / 5;
                            // Configurar o seekBar após o vídeo estar preparado
                            if (!pollingStarted) {
                                pollingStarted = true;
                                setHandler(exoPlayer, videoSeekBar, idShort);
                            }
                        } else {
                            // A duração não está disponível, possivelmente ocorreu um erro
                            setVideoView(idShort);
                            layoutLoaddingShort.setVisibility(View.GONE);
                            layoutSeekBarShort.setVisibility(View.GONE);
                        }
                        // Playback starts on READY in both branches.
                        exoPlayer.setPlayWhenReady(true);
                    } else if (playbackState == ExoPlayer.STATE_BUFFERING)  {
                        // Vídeo em buffering (carregamento)
                        pauseVideo.setVisibility(View.GONE);
                        layoutLoaddingShort.setVisibility(View.VISIBLE);
                        layoutSeekBarShort.setVisibility(View.GONE);
                        videoSeekBar.setProgress(0);
                    }
                }
            });
            // Notifica o listener com o player do vídeo
            videoPreparedListener.onVideoPrepared(new AllExoPlayer(exoPlayer, getAbsoluteAdapterPosition(), videoSeekBar, layoutSeekBarShort, layoutLoaddingShort));
        }
    }

    /**
     * Opens the comment sheet for a post: shows the logged-in user's avatar, wires sending and
     * end-of-scroll paging, then queues the first page before showing the sheet. typeShort is both
     * the last path segment of the send request and a value handed to CommentsAdapter.
     */
    private void createComments(PostsHolder holder, AllFeed post, String typeShort) {
        BottomSheetDialog bottomView = new BottomSheetDialog(context);
        bottomView.setContentView(R.layout.fragment_mbs_comments);
        bottomView.setCanceledOnTouchOutside(true);
        ImageView closeModal = bottomView.findViewById(R.id.closeModalBottom);
        closeModal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomView.dismiss();
            }
        });

        TextView titleAndNumber = bottomView.findViewById(R.id.title_and_num_comments);
        titleAndNumber.setText(context.getResources().getString(R.string.numComments));

        CircleImageView imgUserProfileComment = bottomView.findViewById(R.id.imgUserProfileComment);

        // Logged-out users, an empty avatar and a failed load all show the default picture.
        if(perfilDAO.checkUserLogin()) {
            if(user.get(0).getAvatar().isEmpty()) {
                imgUserProfileComment.setImageResource(R.drawable.default_user);
            }else {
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
        }else {
            imgUserProfileComment.setImageResource(R.drawable.default_user);
        }

        // Both labels start hidden and are shown by the page requests depending on what comes
        // back.
        TextView txtNotComments = bottomView.findViewById(R.id.txtNotComments);
        txtNotComments.setVisibility(View.GONE);
        TextView txtEndResults = bottomView.findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        EditText txtAddComment = bottomView.findViewById(R.id.txtAddComment);
        ProgressBar progressBarPage = bottomView.findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.VISIBLE);
        RecyclerView recyclerCommentsList = bottomView.findViewById(R.id.comments_list);
        // Nested scrolling is off so the sheet's NestedScrollView does the scrolling, and its
        // end-of-scroll test below drives paging.
        recyclerCommentsList.setNestedScrollingEnabled(false);
        recyclerCommentsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        ImageView imgButton = bottomView.findViewById(R.id.img_btn);
        imgButton.setVisibility(View.VISIBLE);
        ProgressBar progressBtn = bottomView.findViewById(R.id.progressBarBtn);
        progressBtn.setVisibility(View.GONE);

        LinearLayout sendComment = bottomView.findViewById(R.id.sendComment);
        // Sending needs a login and non-empty text, and is skipped while viewProgressBtn marks a
        // send in flight.
        sendComment.setOnClickListener(v -> {
            if (perfilDAO.checkUserLogin()) {
                if (txtAddComment.getText().toString().length() > 0) {
                    if(!holder.viewProgressBtn){
                        sendComment(recyclerCommentsList, txtNotComments, holder, post.get_id(), typeShort, txtAddComment, progressBarPage, txtEndResults, imgButton, progressBtn);
                    }
                }else {
                    AlertControllerEdit alert = new AlertControllerEdit();
                    alert.showAlert(context, "Alerta", context.getResources().getString(R.string.send_comment_error));
                }
            }else {
                AlertControllerEdit alert = new AlertControllerEdit();
                alert.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
            }
        });

        NestedScrollView innerScrollView = bottomView.findViewById(R.id.scrollPage);
        innerScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // End test: scrollY equals the child's height minus the viewport's. Example:
                // content 2400 px high in an 800 px view reaches the end at scrollY 1600.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // O NestedScrollView chegou ao final
                    if(holder.isloading) {
                        txtEndResults.setVisibility(View.GONE);
                        progressBarPage.setVisibility(View.VISIBLE);
                        getPlusComments(holder, post.get_id(), holder.lastIdPost, progressBarPage, txtEndResults);
                    }
                }
            }
        });
        // The first page is queued before show, so the spinner set visible above stays until the
        // answer comes.
        getComments(recyclerCommentsList, txtNotComments, holder, post.get_id(), typeShort, progressBarPage, txtEndResults);
        bottomView.show();
    }

    /**
     * Starts a new comment list on the holder and, on success, a new adapter, so calling it again
     * after a send shows the first page afresh instead of appending.
     */
    private void getComments(RecyclerView recyclerCommentsList, TextView txtNotComments, PostsHolder holder, String idPost, String typeShort, ProgressBar progressBarPage, TextView txtEndResults) {
        holder.allCommentsList = new ArrayList<AllComments>();
        StringRequest request = new StringRequest(
                Request.Method.GET,
                "https://api.shortsfeed.example/v1/comments/" + idPost,
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        // A false status changes no view, so the page spinner stays visible.
                        if(object.getBoolean("status")) {
                            JSONArray commentsArray = object.getJSONArray("comments");
                            // The server pages by 12: exactly 12 comments means more may follow,
                            // fewer means the end, which shows the end label. Example: 12 keeps
                            // paging on, 7 turns it off.
                            if (commentsArray.length() == 12) {
                                holder.isloading = true;
                            } else {
                                holder.isloading = false;
                            }
                            if (commentsArray.length() > 0) {
                                JSONObject lastCommentObj = commentsArray.getJSONObject(commentsArray.length() - 1);
                                // The last comment's id becomes the cursor for getPlusComments.
                                holder.lastIdPost = lastCommentObj.getString("_id");
                                for (int i = 0; i < commentsArray.length(); i++) {
                                    JSONObject commentObj = commentsArray.getJSONObject(i);

                                    AllComments allComments = new AllComments();
                                    allComments.set_id(commentObj.getString("_id"));
                                    allComments.setComment(commentObj.getString("comment"));
                                    allComments.setDateComment(commentObj.getString("date"));
                                    allComments.setIdPost(commentObj.getString("idPost"));
                                    allComments.setIdUser(commentObj.getString("idUser"));
                                    allComments.setNameUser(commentObj.getString("nameUser"));
                                    allComments.setPhotoUser(commentObj.getString("photoUser"));
                                    allComments.setNumLike(commentObj.getInt("numLike"));
                                    allComments.setBlocked(commentObj.getBoolean("blocked"));
                                    allComments.setBlockedMe(commentObj.getBoolean("blockedme"));
                                    allComments.setNumResp(commentObj.getInt("numResp"));
                                    allComments.setLiked(commentObj.getBoolean("liked"));
                                    allComments.setiFollow(commentObj.getBoolean("iFollow"));
                                    allComments.setFollowMe(commentObj.getBoolean("followMe"));
                                    allComments.setChecked(commentObj.getBoolean("userChecked"));

                                    holder.allCommentsList.add(allComments);
                                }
                                progressBarPage.setVisibility(View.GONE);
                                if(holder.isloading) {
                                    txtEndResults.setVisibility(View.GONE);
                                }else {
                                    txtEndResults.setVisibility(View.VISIBLE);
                                }
                                // Cria uma instância do adaptador personalizado
                                holder.commentsAdapter = new CommentsAdapter(context, holder.allCommentsList, typeShort, "short");
                                // Define o adaptador do RecyclerView
                                recyclerCommentsList.setAdapter(holder.commentsAdapter);
                                txtNotComments.setVisibility(View.GONE);
                            } else {
                                progressBarPage.setVisibility(View.GONE);
                                txtNotComments.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (JSONException e) {
                        // Trate qualquer erro de análise da resposta JSON aqui
                        e.printStackTrace();
                        progressBarPage.setVisibility(View.GONE);
                    }
                },
                error -> {
                    // Trate qualquer erro de comunicação aqui
                    error.printStackTrace();
                    progressBarPage.setVisibility(View.GONE);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                // The token goes in the x-access-token header; it is an empty string when nobody
                // was logged in at construction.
                params.put("x-access-token", token);
                return params;
            }
        };
        // Adiciona a solicitação à fila do Volley
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Marks a send in flight and swaps the send icon for a spinner. A true status clears the field
     * and reloads the first page, a false status shows the server's message, and every outcome,
     * errors included, clears the flag and restores the icon.
     */
    private void sendComment(RecyclerView recyclerCommentsList, TextView txtNotComments, PostsHolder holder, String idPost, String typeShort, EditText txtAddComment, ProgressBar progressBarPage, TextView txtEndResults, ImageView imgBtn, ProgressBar progressBtn) {
        holder.viewProgressBtn = true;
        imgBtn.setVisibility(View.GONE);
        progressBtn.setVisibility(View.VISIBLE);
        // Crie uma requisição de string com o método POST
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/comments/" + typeShort,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");

                        if (status) {
                            txtAddComment.setText("");
                            txtNotComments.setVisibility(View.GONE);
                            // The reload replaces the list, so the new comment appears wherever
                            // the server places it in the first page.
                            getComments(recyclerCommentsList, txtNotComments, holder, idPost, typeShort, progressBarPage, txtEndResults);
                        } else {
                            String message = jsonObject.getString("message");
                            AlertControllerEdit alertController = new AlertControllerEdit();
                            alertController.showAlert(context, "Alerta", message);
                        }
                        holder.viewProgressBtn = false;
                        imgBtn.setVisibility(View.VISIBLE);
                        progressBtn.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Lógica tratativa quando falha na solicitação HTTP
                        holder.viewProgressBtn = false;
                        imgBtn.setVisibility(View.VISIBLE);
                        progressBtn.setVisibility(View.GONE);
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Lógica tratativa quando falha na solicitação HTTP
                    holder.viewProgressBtn = false;
                    imgBtn.setVisibility(View.VISIBLE);
                    progressBtn.setVisibility(View.GONE);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The comment is trimmed before sending; the date is the device clock in
                // Date.toString form.
                params.put("comment", txtAddComment.getText().toString().trim());
                params.put("idPost", idPost);
                params.put("date", new Date().toString());
                return params;
            }
        };
        // Adicione a solicitação à fila de solicitações do Volley
        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Fetches the page after lastId and appends it to the holder's list, then notifies the adapter
     * made by getComments, so it relies on a successful first-page load.
     */
    private void getPlusComments(PostsHolder holder, String idPost, String lastId, ProgressBar progressBarPage, TextView txtEndResults) {
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                "https://api.shortsfeed.example/v1/comments/plus/"+ idPost +"?lastId=" + lastId,
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                        if(object.getBoolean("status")) {
                            JSONArray commentsArray = object.getJSONArray("comments");
                            // Same 12-item rule as getComments decides whether scrolling may fetch
                            // again and whether the end label shows.
                            if (commentsArray.length() == 12) {
                                holder.isloading = true;
                            } else {
                                holder.isloading = false;
                            }
                            // An empty page keeps the previous cursor.
                            if (commentsArray.length() > 0) {
                                JSONObject lastCommentObj = commentsArray.getJSONObject(commentsArray.length() - 1);
                                holder.lastIdPost = lastCommentObj.getString("_id");
                            }
                            for (int i = 0; i < commentsArray.length(); i++) {
                                JSONObject commentObj = commentsArray.getJSONObject(i);

                                AllComments allComments = new AllComments();
                                allComments.set_id(commentObj.getString("_id"));
                                allComments.setComment(commentObj.getString("comment"));
                                allComments.setDateComment(commentObj.getString("date"));
                                allComments.setIdPost(commentObj.getString("idPost"));
                                allComments.setIdUser(commentObj.getString("idUser"));
                                allComments.setNameUser(commentObj.getString("nameUser"));
                                allComments.setPhotoUser(commentObj.getString("photoUser"));
                                allComments.setNumLike(commentObj.getInt("numLike"));
                                allComments.setBlocked(commentObj.getBoolean("blocked"));
                                allComments.setBlockedMe(commentObj.getBoolean("blockedme"));
                                allComments.setNumResp(commentObj.getInt("numResp"));
                                allComments.setLiked(commentObj.getBoolean("liked"));
                                allComments.setiFollow(commentObj.getBoolean("iFollow"));
                                allComments.setFollowMe(commentObj.getBoolean("followMe"));
                                allComments.setChecked(commentObj.getBoolean("userChecked"));
                                holder.allCommentsList.add(allComments);
                            }

                            if(holder.isloading) {
                                txtEndResults.setVisibility(View.GONE);
                            }else {
                                txtEndResults.setVisibility(View.VISIBLE);
                            }
                            // Notifique o adaptador sobre as mudanças feitas
                            holder.commentsAdapter.notifyDataSetChanged();
                            progressBarPage.setVisibility(View.GONE);
                        }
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
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        // Adicione a solicitação ao RequestQueue
        AppRequestQueue.get(context).add(stringRequest);
    }

    /**
     * Starts the polling loop for one player: a Runnable on a new Handler runs at once and reposts
     * itself every 500 ms while the seek bar is attached, moving the bar to the playback position
     * and reporting the view once the threshold is passed.
     */
    private void setHandler(ExoPlayer exoPlayer, SeekBar videoSeekBar, String idShort) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            // Each loop keeps its own flag and threshold, so other items do not reset them.
            private boolean viewed = false;
            private final int viewAt = numberSetView;

            @Override
            public void run() {
                if (videoSeekBar.isAttachedToWindow()) {
                    // O SeekBar ainda está associado ao layout
                    long currentPositionMillis = exoPlayer.getCurrentPosition();
                    long currentPositionSeconds = currentPositionMillis / 1000;
                    videoSeekBar.setProgress((int) currentPositionSeconds);
                    // Read back from the bar, so it is clamped to the bar's range.
                    int currentPosition = videoSeekBar.getProgress();

                    // A view is reported once per prepared video, when playback passes one fifth
                    // of its length. The flag and threshold belong to this loop, which each player
                    // starts once. Example: a 50 s video gives numberSetView
                    // = 10, so the request goes out on the first tick where progress reaches 11 s,
                    // because the test is strictly greater.
                    if(!viewed){
                        if(currentPosition > viewAt) {
                            viewed = true;
                            setVideoView(idShort);
                        }
                    }
                    // Atualiza o SeekBar a cada 500 ms
                    handler.postDelayed(this, 500);
                } else {
                    // Once the bar is detached the loop ends and this player does not restart it,
                    // since pollingStarted stays true; the player built on the next attach starts
                    // a new loop.
                    handler.removeCallbacks(this);
                }
            }
        }, 0);
    }

    /**
     * Reports one view of a video by device id, without a login token; the answer is parsed only
     * so that malformed JSON is logged.
     */
    public void setVideoView(String id) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/feed/videos/view",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                        } catch (JSONException e) {
                            // Trate qualquer erro de análise da resposta JSON aqui
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Trate qualquer erro de comunicação aqui
                        error.printStackTrace();
                    }
                }
        ) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("deviceId", deviceId);
                params.put("idVideo", id);
                return params;

            }
        };
        // Keeps Volley from storing this answer in its cache.
        request.setShouldCache(false);
        // Adiciona a solicitação à fila do Volley
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Options sheet for a post. Logged-out users get the login alert; the owner gets copy link,
     * delete, turning comments off or on, and edit; other users get copy link and reports on the
     * post or the author.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void openOption(AllFeed post, PostsHolder holder, int position) {
        nameUser = formatName(post.getName());
        if(perfilDAO.checkUserLogin()) {
            BottomSheetDialog bottomView = new BottomSheetDialog(context);
            if(post.getIdUser().equals(user.get(0).getIdUser())) {
                bottomView.setContentView(R.layout.fragment_mbs_my_post);
                bottomView.setCanceledOnTouchOutside(true);
                ImageView closeModal = bottomView.findViewById(R.id.closeModalBottom);
                closeModal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomView.dismiss();
                    }
                });

                LinearLayout linearOpt0 = bottomView.findViewById(R.id.linearOpt0);
                // The first option is hidden in both sheets.
                linearOpt0.setVisibility(View.GONE);

                LinearLayout linearOpt1 = bottomView.findViewById(R.id.linearOpt1);

                // Requests a share link the same way the share button does, but puts it on the
                // clipboard with the content, label and author name instead of opening the share
                // chooser.
                linearOpt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StringRequest request = new StringRequest(
                                Request.Method.POST,
                                "https://api.shortsfeed.example/v1/shares/app",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            if(object.getBoolean("status")) {
                                                String linkVideo = object.getString("link");
                                                String writePost = post.getContent()+context.getResources().getString(R.string.share_short_1)+" "+ post.getName()+context.getResources().getString(R.string.share_post_2)+" ";
                                                String copyText = writePost+linkVideo;
                                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData clip = ClipData.newPlainText("", copyText );
                                                clipboard.setPrimaryClip(clip);
                                                bottomView.dismiss();
                                                Toast.makeText(context, context.getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();
                                            }else {
                                                Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                            }
                                        } catch (JSONException e) {
                                            // Tratar erro de informação
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Tratar erro de comunicação
                                Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();
                                params.put("link", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                                params.put("linkSearch", "https://play.google.com/store/apps/details?id=YOUR_APP_ID&idVideo="+ post.get_id());
                                params.put("idTime", "6079c3d324473df59e472032");
                                params.put("idVideo", post.get_id());
                                params.put("cover", post.getImageShort());
                                params.put("title", context.getResources().getString(R.string.share_short_1) +" " + post.getContent()+" "+context.getResources().getString(R.string.share_post_2));
                                return params;
                            }
                        };
                        AppRequestQueue.get(context).add(request);

                    }
                });

                LinearLayout linearOpt2 = bottomView.findViewById(R.id.linearOpt2);

                // Pauses playback, sends the delete, takes the item out of the list without
                // waiting for the answer, redraws all rows and confirms with a toast.
                linearOpt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Ação excluir
                        if (holder.exoPlayer != null) {
                            holder.exoPlayer.setPlayWhenReady(false);
                        }
                        deleteVideo(post.get_id());
                        // The position is the one captured when this row was bound;
                        // notifyDataSetChanged rebinds the visible rows so their captured
                        // positions follow the shorter list.
                        list.remove(position);
                        notifyDataSetChanged();
                        bottomView.dismiss();
                        Toast.makeText(view.getContext(), context.getResources().getString(R.string.short_delete), Toast.LENGTH_SHORT).show();
                    }
                });

                LinearLayout linearOpt3 = bottomView.findViewById(R.id.linearOpt3);

                LinearLayout linearOpt4 = bottomView.findViewById(R.id.linearOpt4);

                // Only the action that changes the current state is shown: disable while comments
                // are on, enable while they are off.
                if(post.getComment()) {
                    linearOpt3.setVisibility(View.VISIBLE);
                    linearOpt4.setVisibility(View.GONE);
                }else {
                    linearOpt3.setVisibility(View.GONE);
                    linearOpt4.setVisibility(View.VISIBLE);
                }

                linearOpt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The answer arrives after the sheet has been dismissed below, so what the
                        // user sees change is the post's flag and the row's comment action; the
                        // sheet items toggled here belong to a closed sheet.
                        disableCommentsPost(post.get_id(), success -> {
                            if(success){
                                post.setComment(false);
                                linearOpt4.setVisibility(View.VISIBLE);
                                linearOpt3.setVisibility(View.GONE);
                                holder.layoutIsComment.setVisibility(View.GONE);
                                Toast.makeText(view.getContext(), context.getResources().getString(R.string.disable_comments_short), Toast.LENGTH_SHORT).show();
                            }else {
                                linearOpt4.setVisibility(View.GONE);
                                linearOpt3.setVisibility(View.VISIBLE);
                                holder.layoutIsComment.setVisibility(View.VISIBLE);
                                Toast.makeText(view.getContext(), context.getResources().getString(R.string.error_disable_comments_short), Toast.LENGTH_SHORT).show();
                            }
                        });
                        bottomView.dismiss();
                    }
                });

                linearOpt4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same flow as disabling, with the states reversed.
                        enableCommentsPost(post.get_id(), success -> {
                            if(success){
                                post.setComment(true);
                                linearOpt4.setVisibility(View.GONE);
                                linearOpt3.setVisibility(View.VISIBLE);
                                holder.layoutIsComment.setVisibility(View.VISIBLE);
                                Toast.makeText(view.getContext(), context.getResources().getString(R.string.enable_comments_short), Toast.LENGTH_SHORT).show();
                            }else {
                                linearOpt4.setVisibility(View.VISIBLE);
                                linearOpt3.setVisibility(View.GONE);
                                holder.layoutIsComment.setVisibility(View.GONE);
                                Toast.makeText(view.getContext(), context.getResources().getString(R.string.error_enable_comments_short), Toast.LENGTH_SHORT).show();
                            }
                        });
                        bottomView.dismiss();
                    }
                });

                LinearLayout linearOpt5 = bottomView.findViewById(R.id.linearOpt5);

                linearOpt5.setVisibility(View.VISIBLE);

                // Edit closes the sheet, pauses playback and hands the post and its bound position
                // to the AdapterCallback when one is set.
                linearOpt5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomView.dismiss();
                        if (holder.exoPlayer != null) {
                            holder.exoPlayer.setPlayWhenReady(false);
                        }
                        if (callback != null) {
                            callback.onItemEdit("short", position, post);
                        }
                    }
                });
            }else {
                // Sheet for someone else's post: copy link, report the post and report the author;
                // the other items are hidden.
                bottomView.setContentView(R.layout.fragment_mbs_other_user_post);
                bottomView.setCanceledOnTouchOutside(true);
                ImageView closeModal = bottomView.findViewById(R.id.closeModalBottom);
                closeModal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomView.dismiss();
                    }
                });

                LinearLayout linearOpt0 = bottomView.findViewById(R.id.linearOpt0);
                linearOpt0.setVisibility(View.GONE);

                LinearLayout linearOpt1 = bottomView.findViewById(R.id.linearOpt1);

                linearOpt1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        StringRequest request = new StringRequest(
                                Request.Method.POST,
                                "https://api.shortsfeed.example/v1/shares/app",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject object = new JSONObject(response);
                                            if(object.getBoolean("status")) {
                                                String linkVideo = object.getString("link");
                                                String writePost = post.getContent()+context.getResources().getString(R.string.share_short_1)+" "+ post.getName()+context.getResources().getString(R.string.share_post_2)+" ";
                                                String copyText = writePost+linkVideo;
                                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                ClipData clip = ClipData.newPlainText("", copyText );
                                                clipboard.setPrimaryClip(clip);
                                                bottomView.dismiss();
                                                Toast.makeText(context, context.getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();
                                            }else {
                                                Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                                            }
                                        } catch (JSONException e) {
                                            // Tratar erro de informação
                                            e.printStackTrace();
                                        }
                                    }
                                }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Tratar erro de comunicação
                                Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();
                                params.put("link", "https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                                params.put("linkSearch", "https://play.google.com/store/apps/details?id=YOUR_APP_ID&idVideo="+ post.get_id());
                                params.put("idTime", "6079c3d324473df59e472032");
                                params.put("idVideo", post.get_id());
                                params.put("cover", post.getImageShort());
                                params.put("title", context.getResources().getString(R.string.share_short_1) +" " + post.getContent()+" "+context.getResources().getString(R.string.share_post_2));
                                return params;
                            }
                        };
                        AppRequestQueue.get(context).add(request);

                    }
                });

                LinearLayout linearOpt2 = bottomView.findViewById(R.id.linearOpt2);

                linearOpt2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.exoPlayer != null) {
                            holder.exoPlayer.setPlayWhenReady(false);
                        }
                        //Denunciar
                        Intent intent = new Intent(view.getContext(), DenunciarPublicacaoActivity.class);
                        // NEW_TASK lets the activity start from a context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("idPost", post.get_id());
                        intent.putExtra("idUser", post.getIdUser());
                        intent.putExtra("nameUser", post.getName());
                        intent.putExtra("type", "post");
                        context.startActivity(intent);
                        bottomView.dismiss();
                    }
                });

                LinearLayout linearOpt3 = bottomView.findViewById(R.id.linearOpt3);

                linearOpt3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (holder.exoPlayer != null) {
                            holder.exoPlayer.setPlayWhenReady(false);
                        }
                        //Denunciar
                        Intent intent = new Intent(view.getContext(), DenunciarUsuarioActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("idPost", post.get_id());
                        intent.putExtra("idUser", post.getIdUser());
                        intent.putExtra("nameUser", post.getName());
                        context.startActivity(intent);
                        bottomView.dismiss();
                    }
                });

                LinearLayout linearOpt4 = bottomView.findViewById(R.id.linearOpt4);
                linearOpt4.setVisibility(View.GONE);
            }
            bottomView.show();
        }else{
            AlertControllerEdit alert = new AlertControllerEdit();
            alert.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
        }
    }

    /**
     * Sends the like toggle with the post id and token as form fields; any answer that parses as
     * JSON flips liked and moves the count by one, without reading the answer's fields. Logged-out
     * users get the login alert.
     */
    private void likeShort(AllFeed post, PostsHolder holder) {
        if(perfilDAO.checkUserLogin()) {
            StringRequest request = new StringRequest(
                    Request.Method.POST,
                    "https://api.shortsfeed.example/v1/feed/like",
                    response -> {
                        try {
                            JSONObject object = new JSONObject(response);
                            post.setLiked(!post.getLiked());
                            // The flag is flipped first, so the count follows the new state:
                            // unliked with 10 becomes liked with 11, and liked with 11 becomes
                            // unliked with 10.
                            post.setNunLike(post.getLiked() ? post.getNunLike() + 1 : post.getNunLike() - 1);
                            int ajustLike = post.getNunLike();
                            holder.txtNumLikes.setText(String.valueOf(ajustLike));
                            if(post.getLiked()) {
                                holder.imgShortLike.setImageResource(R.drawable.ic_baseline_favorite_24);
                                holder.imgShortLike.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));
                                holder.txtNumLikes.setTextColor(ContextCompat.getColor(context, R.color.white));
                            }else{
                                holder.imgShortLike.setImageResource(R.drawable.ic_baseline_favorite_24);
                                holder.imgShortLike.setColorFilter(ContextCompat.getColor(context, R.color.white));
                                holder.txtNumLikes.setTextColor(ContextCompat.getColor(context, R.color.white));
                            }
                        } catch (JSONException e) {
                            // Tratar erro de informação
                            e.printStackTrace();
                        }
                    },
                    error -> {
                        // Tratar erro de comunicação
                        error.printStackTrace();
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<>();
                    params.put("idPost", post.get_id());
                    params.put("token", token);
                    return params;
                }
            };
            // Adiciona a solicitação à fila do Volley
            AppRequestQueue.get(context).add(request);
        }else {
            AlertControllerEdit alert = new AlertControllerEdit();
            alert.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void follow(AllFeed post, String name, PostsHolder holder) {
        nameUser = formatName(name);
        if(perfilDAO.checkUserLogin()) {
            if(post.getiFollow()) {
                BottomSheetDialog bottomView = new BottomSheetDialog(context);
                bottomView.setContentView(R.layout.fragment_mbs_follow_user);
                bottomView.setCanceledOnTouchOutside(true);
                ImageView closeModal = bottomView.findViewById(R.id.closeModalBottom);
                closeModal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bottomView.dismiss();
                    }
                });

                LinearLayout linearOpt1 = bottomView.findViewById(R.id.linearOpt1);

                linearOpt1.setOnClickListener(view -> {
                    // Ação de não receber notificações
                    removeNotification(post.getIdUser(), perfilDAO.getUser().get(0).getToken());
                    // The push topic is named by the author's user id, the same key used in the
                    // notificationUser preferences.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(post.getIdUser());
                    SharedPreferences sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(post.getIdUser(), false);
                    // commit writes synchronously, so the rebind right after reads the new value
                    // when picking the bell icon.
                    editor.commit();
                    Toast.makeText(view.getContext(), context.getResources().getString(R.string.not_receive_notification)+" " +nameUser, Toast.LENGTH_LONG).show();
                    notifyDataSetChanged();
                    bottomView.dismiss();
                });

                LinearLayout linearOpt2 = bottomView.findViewById(R.id.linearOpt2);

                linearOpt2.setOnClickListener(view -> {
                    // Ação de receber notificações aqui
                    addNotification(post.getIdUser(), perfilDAO.getUser().get(0).getToken());
                    FirebaseMessaging.getInstance().subscribeToTopic(post.getIdUser());
                    SharedPreferences sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(post.getIdUser(), true);
                    editor.commit();
                    Toast.makeText(view.getContext(), context.getResources().getString(R.string.receive_notification)+" " +nameUser, Toast.LENGTH_LONG).show();
                    notifyDataSetChanged();
                    bottomView.dismiss();
                });

                LinearLayout linearOpt3 = bottomView.findViewById(R.id.linearOpt3);

                linearOpt3.setOnClickListener(view -> {
                    // Ação de não seguir aqui
                    deixarSeguir(post.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUser);
                    removeNotification(post.getIdUser(), perfilDAO.getUser().get(0).getToken());
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(post.getIdUser());
                    SharedPreferences sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean(post.getIdUser(), false);
                    editor.commit();
                    // Every post by that author is updated so all their rows show the same follow
                    // state after the redraw.
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getIdUser().equals(post.getIdUser())) {
                            list.get(i).setiFollow(false);
                            list.set(i, list.get(i));
                        }
                    }
                    notifyDataSetChanged();
                    bottomView.dismiss();
                });

                // Shows only the option that changes the stored notification state.
                if (!sharedPreferences.getBoolean(post.getIdUser(), false)) {
                    linearOpt1.setVisibility(View.GONE);
                    linearOpt2.setVisibility(View.VISIBLE);
                }else {
                    linearOpt1.setVisibility(View.VISIBLE);
                    linearOpt2.setVisibility(View.GONE);
                }

                bottomView.show();
            }else {
                // Ação de seguir
                seguir(post.getIdUser(), perfilDAO.getUser().get(0).getToken(), post.getName());
                FirebaseMessaging.getInstance().subscribeToTopic(post.getIdUser());
                addNotification(post.getIdUser(), perfilDAO.getUser().get(0).getToken());
                SharedPreferences sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean(post.getIdUser(), true);
                editor.commit();
                Drawable drawable = context.getResources().getDrawable(R.drawable.ic_round_notifications_24);
                holder.notificationIcon.setImageDrawable(drawable);
                holder.notificationIcon.setVisibility(View.VISIBLE);
                for (int i = 0; i < list.size(); i++) {
                    if(list.get(i).getIdUser().equals(post.getIdUser())) {
                        list.get(i).setiFollow(true);
                        list.set(i, list.get(i));
                    }
                }
                notifyDataSetChanged();
            }
        }else {
            AlertControllerEdit alert = new AlertControllerEdit();
            alert.showAlert(context, "Alerta", context.getResources().getString(R.string.yes_login));
        }
    }

    /**
     * Loads the next feed page. Category ids come from a JSON array stored in appInfo under
     * categorys, each object's id joined with commas, so [{"id":"a"},{"id":"b"}] gives "a,b";
     * invalid JSON keeps the ids read before the bad entry, possibly none. The request sends the
     * cursor, device id and categories, and the returned videos are appended to the list.
     */
    private void getPlusShorts(String idPost, LinearLayout layoutLoaddingShort) {
        List<String> categoryIdList = new ArrayList<>();
        SharedPreferences preferencesCategory = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        // Obtém a string da SharedPreferences
        String categoryJson = preferencesCategory.getString("categorys", "[]");

        // Converte o JSON em uma array de categorias
        try {
            JSONArray categoryArray = new JSONArray(categoryJson);

            // Extrai os IDs de categoria e adiciona à lista
            for (int i = 0; i < categoryArray.length(); i++) {
                JSONObject categoryObj = categoryArray.getJSONObject(i);
                String categoryId = categoryObj.getString("id");
                categoryIdList.add(categoryId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Junção dos IDs utilizando vírgula como o separador
        String categoryIds = TextUtils.join(",", categoryIdList);

        StringRequest request = new StringRequest(
                Request.Method.GET,
                "https://api.shortsfeed.example/v1/feed/videos/plus?lastId=" + idPost +"&deviceId="+deviceId+"&categorys="+categoryIds,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONArray videosArray = new JSONArray(response);
                            // A full page of 12 reopens the paging gate; any other count keeps it
                            // closed, so no further page is requested.
                            if(videosArray.length() == 12) {
                                isSearchPlus = true;
                            }else {
                                isSearchPlus = false;
                            }
                            for (int i = 0; i < videosArray.length(); i++) {
                                JSONObject videoObj = videosArray.getJSONObject(i);

                                // Each video becomes an AllFeed filled field by field; a missing
                                // required key throws JSONException, which stops the loop and
                                // skips the redraw, while items already added stay in the list.
                                AllFeed post = new AllFeed();
                                post.set_id(videoObj.getString("_id"));
                                post.setName(videoObj.getString("nameUser"));
                                post.setPhotoUser(videoObj.getString("photoUser"));
                                post.setDate(videoObj.getString("date"));
                                post.setIdUser(videoObj.getString("idUser"));
                                post.setContent(videoObj.getString("content"));
                                post.setFonte(videoObj.getString("fonte"));
                                post.setImageShort(videoObj.getString("photoThumb"));
                                post.setLinkShort(videoObj.getString("short"));
                                post.setNunLike(videoObj.getInt("numLikes"));
                                post.setNumView(videoObj.getInt("numViews"));
                                post.setNunComment(videoObj.getInt("numComments"));
                                post.setNumShares(videoObj.getInt("numShares"));
                                post.setLiked(videoObj.getBoolean("liked"));
                                post.setChecked(videoObj.getBoolean("userChecked"));
                                post.setActive(videoObj.getBoolean("isActive"));
                                post.setComment(videoObj.getBoolean("isComments"));
                                post.setLikes(videoObj.getBoolean("isLikes"));
                                post.setShares(videoObj.getBoolean("isShares"));
                                post.setDown(videoObj.getBoolean("isDown"));
                                post.setArticle(videoObj.getBoolean("isArticle"));
                                post.setiFollow(videoObj.getBoolean("iFollow"));
                                post.setFollowMe(videoObj.getBoolean("followMe"));

                                AllArticlePost allArticlePost = new AllArticlePost();

                                ArrayList<AllArticlePost> articlePostLink = new ArrayList<>();

                                // Article data is set only when the key exists; missing fields
                                // default to an empty string or false, and an article on a video
                                // not marked as one becomes an all-empty entry.
                                if(videoObj.has("article")) {
                                    if(videoObj.getBoolean("isArticle")) {
                                        JSONObject objectArticle = videoObj.getJSONObject("article");
                                        if(objectArticle.has("titleArticle")) {
                                            allArticlePost.setTitleArticle(objectArticle.getString("titleArticle"));
                                        }else {
                                            allArticlePost.setTitleArticle("");
                                        }
                                        if(objectArticle.has("descArticle")) {
                                            allArticlePost.setDescArticle(objectArticle.getString("descArticle"));
                                        }else {
                                            allArticlePost.setDescArticle("");
                                        }
                                        if(objectArticle.has("coverArticle")) {
                                            allArticlePost.setCoverArticle(objectArticle.getString("coverArticle"));
                                        }else {
                                            allArticlePost.setCoverArticle("");
                                        }
                                        if(objectArticle.has("idPost")) {
                                            allArticlePost.setIdPost(objectArticle.getString("idPost"));
                                        }else {
                                            allArticlePost.setIdPost("");
                                        }
                                        if(objectArticle.has("blog")) {
                                            allArticlePost.setBlog(objectArticle.getString("blog"));
                                        }else {
                                            allArticlePost.setBlog("");
                                        }
                                        if(objectArticle.has("tokenBlog")) {
                                            allArticlePost.setTokenBlog(objectArticle.getString("tokenBlog"));
                                        }else {
                                            allArticlePost.setTokenBlog("");
                                        }
                                        if(objectArticle.has("linkExternal")) {
                                            allArticlePost.setLinkExternal(objectArticle.getString("linkExternal"));
                                        }else {
                                            allArticlePost.setLinkExternal("");
                                        }
                                        if(objectArticle.has("externalLink")) {
                                            allArticlePost.setExternalLink(objectArticle.getBoolean("externalLink"));
                                        }else {
                                            allArticlePost.setExternalLink(false);
                                        }
                                    }else {
                                        allArticlePost.setTitleArticle("");
                                        allArticlePost.setDescArticle("");
                                        allArticlePost.setCoverArticle("");
                                        allArticlePost.setLinkExternal("");
                                        allArticlePost.setIdPost("");
                                        allArticlePost.setBlog("");
                                        allArticlePost.setTokenBlog("");
                                        allArticlePost.setExternalLink(false);
                                    }
                                    //Adiciona os dados de notícia
                                    articlePostLink.add(allArticlePost);
                                    post.setArticlePosts(articlePostLink);
                                }
                                // Tags are set only when the key exists.
                                if(videoObj.has("tags")) {
                                    ArrayList<String> arrayTags = new ArrayList<>();
                                    JSONArray listTags = videoObj.getJSONArray("tags");
                                    for(int j = 0; j < listTags.length(); j++) {
                                        arrayTags.add(listTags.getString(j));
                                    }
                                    //Adiciona as tags aos videos
                                    post.setTags(arrayTags);
                                }
                                // Items are appended in the order the server sent them.
                                list.add(post);
                            }
                            // The loading layout belongs to the row whose bind triggered this
                            // page.
                            layoutLoaddingShort.setVisibility(View.VISIBLE);
                            // Redraws everything so the appended items get rows.
                            notifyDataSetChanged();
                        } catch (JSONException e) {
                            // Trate qualquer erro de análise da resposta JSON aqui
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Trate qualquer erro de comunicação aqui
                        error.printStackTrace();
                        isSearchPlus = true;
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        // Adiciona a solicitação à fila do Volley
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Follows a user: posts the id with the token in the header and toasts the name only when the
     * answer has a true status.
     */
    public void seguir(String idUser, String token, String name) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/users/follow",
                response -> {
                    try {
                        JSONObject objectUser = new JSONObject(response);
                        if(objectUser.has("status")){
                            if(objectUser.getBoolean("status")) {
                                Toast.makeText(context, context.getResources().getString(R.string.start_follow)+" " + name, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        // Tratar erro de informação
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Tratar erro de comunicação
                    error.printStackTrace();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Sends the same request as seguir, with the stop-following toast.
     */
    public void deixarSeguir(String idUser, String token, String name) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/users/follow",
                response -> {
                    try {
                        JSONObject objectUser = new JSONObject(response);
                        if(objectUser.has("status")){
                            if(objectUser.getBoolean("status")) {
                                Toast.makeText(context, context.getResources().getString(R.string.stop_follow)+" " + name, Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (JSONException e) {
                        // Tratar erro de informação
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Tratar erro de comunicação
                    error.printStackTrace();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Tells the server to notify about this user; the answer is parsed only so malformed JSON is
     * logged.
     */
    public void addNotification(String idUser, String token) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/users/notification/add",
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                    } catch (JSONException e) {
                        // Tratar erro de informação
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Tratar erro de comunicação
                    error.printStackTrace();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Tells the server to stop notifying about this user; the answer is handled as in
     * addNotification.
     */
    public void removeNotification(String idUser, String token) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/users/notification/remove",
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                    } catch (JSONException e) {
                        // Tratar erro de informação
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Tratar erro de comunicação
                    error.printStackTrace();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idUser", idUser);
                return params;
            }
        };
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Deletes a short, sending its id both in the path and as idPost; the answer is only checked
     * for valid JSON.
     */
    public void deleteVideo(String id) {
        StringRequest request = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/feed/delete/short/"+id,
                response -> {
                    try {
                        JSONObject object = new JSONObject(response);
                    } catch (JSONException e) {
                        // Tratar erro de informação
                        e.printStackTrace();
                    }
                },
                error -> {
                    // Tratar erro de comunicação
                    error.printStackTrace();
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idPost", id);
                return params;
            }
        };
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Sends the request with no listener, so nothing receives the server's answer.
     */
    public Boolean disableCommentsPost(String id) {
        return disableCommentsPost(id, null);
    }

    /**
     * Sends the request and hands the server's answer to result, when given, once it arrives.
     */
    private Boolean disableCommentsPost(String id, Response.Listener<Boolean> result) {
        // Only the first entry is used; holding it in an array lets the lambdas write the outcome.
        Boolean[] boolDis = {true, false};
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/feed/comments/disable",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        // A true status means success; a false status, a parse error or a network
                        // error all report false to result.
                        if (status) {
                            boolDis[0] = true;
                        } else {
                            boolDis[0] = false;
                        }
                    } catch (JSONException e) {
                        boolDis[0] = false;
                        // Trate qualquer erro de análise da resposta JSON aqui
                        e.printStackTrace();
                    }
                    if (result != null) {
                        result.onResponse(boolDis[0]);
                    }
                },
                error -> {
                    error.printStackTrace();
                    if (result != null) {
                        result.onResponse(false);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idPost", id);
                return params;
            }
        };
        // Adicione a solicitação à fila de solicitações do Volley
        AppRequestQueue.get(context).add(stringRequest);
        return boolDis[0];
    }

    /**
     * Sends the request with no listener, so nothing receives the server's answer.
     */
    public Boolean enableCommentsPost(String id) {
        return enableCommentsPost(id, null);
    }

    /**
     * Sends the request and hands the server's answer to result, when given, once it arrives.
     */
    private Boolean enableCommentsPost(String id, Response.Listener<Boolean> result) {
        // Only the first entry is used; holding it in an array lets the lambdas write the outcome.
        Boolean[] boolEn = {true, false};
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://api.shortsfeed.example/v1/feed/comments/enable",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        boolean status = jsonObject.getBoolean("status");
                        // A true status means success; a false status, a parse error or a network
                        // error all report false to result.
                        if (status) {
                            boolEn[0] = true;
                        } else {
                            boolEn[0] = false;
                        }
                    } catch (JSONException e) {
                        // Trate qualquer erro de análise da resposta JSON aqui
                        boolEn[0] = false;
                        e.printStackTrace();
                    }
                    if (result != null) {
                        result.onResponse(boolEn[0]);
                    }
                },
                error -> {
                    error.printStackTrace();
                    if (result != null) {
                        result.onResponse(false);
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("idPost", id);
                return params;
            }
        };
        // Adicione a solicitação à fila de solicitações do Volley
        AppRequestQueue.get(context).add(stringRequest);
        return boolEn[0];
    }
}
