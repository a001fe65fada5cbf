/*
 * Shows one feed post with its comments and lets the viewer like it, share it, comment on it,
 * follow or block its author, report it, and, for the owner, edit it, delete it or switch its
 * comments on or off. onCreate calls init, which reads the session token and the post id, binds
 * the views and listeners, and registers the edit launchers. It then loads the post through
 * getPost, either directly or, when started with the "idPostagem" extra, after an app-open ad.
 * getPost fills the shared item, postagem, idUser, type, content and nameUserPost fields and then
 * calls getComments, and most click handlers read those fields, so they rely on a successful
 * getPost. Comments arrive in pages of 12, and getPlusComments appends the next page when the
 * scroll view reaches its end and isloading allows it.
 */
package braranix.futly.top.ui.Explore.Publicacao;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jama.carouselview.CarouselView;
import com.jama.carouselview.CarouselViewListener;
import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.transform.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Interaction.CommentsAdapter;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.AllComments;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Explore.Edit.Cover.EditCoverActivity;
import braranix.futly.top.ui.Explore.Edit.Short.EditShortActivity;
import braranix.futly.top.ui.Explore.Edit.Texto.EditTextoActivity;
import braranix.futly.top.ui.Explore.Interaction.Comments.CommentsActivity;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditCommentActivity;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditFeedActivity;
import braranix.futly.top.ui.Explore.Short.ShortViewActivity;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;
import braranix.futly.top.ui.home.pages.index.Article.Feed.PostFeedActivity;

/**
 * The listener interface supplies onItemEdit, which CommentsAdapter reaches because getComments
 * passes this activity to setCallback. It also supplies onDatabaseTaskCompleted, which deletePost
 * calls directly to remove album posts.
 */
public class ViewPublicacaoActivity extends AppCompatActivity implements OnDatabaseTaskListener {

    /**
     * Bell icon beside the follow button. It is shown only while the viewer follows the author,
     * and its drawable mirrors the author's flag in the "notificationUser" preferences.
     */
    public ImageView notificationIcon;

    public NestedScrollView scrollView;

    /**
     * The list handed to CommentsAdapter. getComments swaps in a new list and a new adapter, while
     * getPlusComments appends to this same object and only notifies the adapter, so both must keep
     * pointing at one list.
     */
    private ArrayList<AllComments> allCommentsList;
    /**
     * comments_list holds real comments and comments_loading_list holds the skeleton placeholder.
     * The loading and result paths keep at most one of the two visible.
     */
    private RecyclerView comments_list;
    private RecyclerView comments_loading_list;

    private CommentsAdapter commentsAdapter;

    private EditText txtAddComment;
    private ImageView sendComment;
    private TextView txtNotComments;
    private TextView txtEndResults;
    private ProgressBar progressBarPage;

    public RecyclerView recyclerLoadding;
    /**
     * Skeleton placeholders for the post body and the comment list. They are shown again before
     * every reload and hidden by the success and failure branches of getPost and getComments.
     */
    public SkeletonScreen skeletonScreen;
    public SkeletonScreen skeletonScreenComments;

    public SwipeRefreshLayout swipePage;

    public LinearLayout layout_video_post;
    public LinearLayout layoutLoadding;
    public LinearLayout layoutPost;
    public LinearLayout linearLayoutNotData;
    public LinearLayout layoutError;
    public LinearLayout linearLikesAndComments;
    public LinearLayout btn_verif_intern;
    private LinearLayout layoutComments;
    private LinearLayout listComments;
    private LinearLayout commentInput;
    public LinearLayout layoutNews;
    public LinearLayout layoutNewsTypeCover;
    public LinearLayout layoutPostPublic;
    public LinearLayout postDeleted;
    public LinearLayout postBlock;
    public LinearLayout btn_view_user;
    public LinearLayout downImage;
    public LinearLayout layoutAd;

    public CircleImageView imgPostProfile;
    public ImageView imgPostPhoto;
    public ImageView btn_play_video;
    public ImageView coverPost;
    public ImageView btnPostOption;
    public ImageView thumbVideo;
    public ImageView iconLikePost;
    public ImageView imgGoBackPage;
    public ImageView imgPostTypeCover;

    public TextView txtPostName;
    public TextView txtPostDate;
    public TextView txtPostContent;
    public TextView txtPostCommets;
    public TextView txtPostLikes;
    public TextView txtLikesPost;
    public TextView txtPostTitle;
    public TextView txtPostDesc;
    public TextView txtTextBlock;
    public TextView txtPostDescTypeCover;
    public TextView txtPostTitleTypeCover;

    public LinearLayout btnFeedLike;
    public LinearLayout btnPostShare;
    public LinearLayout btnPostComment;
    public LinearLayout postTextContent;


    /**
     * The last feed JSON object parsed by getPost. The edit option reads "idPostComment" from it
     * and deletePost reads "album", so both options need a post that has already loaded.
     */
    public JSONObject postagem;

    private SharedPreferences sharedPreferences;

    private CircleImageView imgUserProfileComment;

    /**
     * Rows of the logged-in profile, filled only when PerfilDAO reports a login. Readers take
     * element 0 as the current user.
     */
    List<AllPerfil> user;

    /**
     * Id of the post on screen, taken from the "idPost" or "idPostagem" extra. It is placed in the
     * post, comment, like, share and delete requests.
     */
    public String idPost;
    public String idUser;
    /**
     * Post type as sent by the server. The code branches on "resenha", "photo" and "video", and
     * treats any other value like "resenha" when deleting.
     */
    public String type;
    public String token;
    /**
     * Comment count from the last getPost. It decides whether the count label reappears when
     * comments are switched back on, and it is passed on to CommentsActivity.
     */
    public int numComments;
    /**
     * Paging cursor: the "_id" of the last comment received. getPlusComments sends it as lastId to
     * ask for the page after it.
     */
    public String lastIdPost;
    public ArrayList<String> tags;
    /**
     * Text used in share titles. For photo or video posts without text, getPost sets a bracketed
     * placeholder instead.
     */
    public String content;

    /**
     * Only isComments gets an initial value here (true). isLikes, isShares and isActive stay null
     * until getPost assigns them from the feed or from their defaults.
     */
    public Boolean isLikes,isShares,isActive,isComments = true;
    public Boolean isArticle;

    /**
     * Non-empty when the screen was opened from a notification. getPost then calls
     * setVisibleNotification so the server and the local unread count are updated.
     */
    public String idNotification;

    /**
     * Article link data for the post. getPost clears it and refills it, and the news card click
     * handlers read element 0.
     */
    ArrayList<AllArticlePost> article;
    /**
     * Image addresses of a photo album, read by the carousel's bind and click callbacks by
     * position.
     */
    ArrayList<String> album;
    public String nameUserPost;

    /**
     * Local like count used to infer whether a like toggle added or removed a like. getPost seeds
     * it from "numLikes", and each successful toggle moves it by one.
     */
    public int numLikesAtual = 0;

    public LinearLayout layoutBtnFollow;
    public TextView titleFollow;
    public LinearLayout layoutAlbum;
    public LinearLayout layoutViewCover;
    public LinearLayout layoutAll;

    private ImageView  userChecked;
    public ImageView  coverView;
    public ImageView  closeImage;
    /**
     * Raw post text before link spans are added.
     */
    public String    textReal;
    /**
     * Empty when no "typeDirect" extra was given. In that case back navigation restarts
     * MainActivity instead of popping this screen.
     */
    public String    typeDirect;

    public BlurView blurLayout;
    public AdView adView;

    /**
     * Address of the image offered for download and sent as "cover" in share requests. It stays
     * empty until getPost finds a cover, or until an album image is opened full screen.
     */
    public String   coverPostDownload = "";
    public Boolean  isDown = false;

    /**
     * Request helper bound to this activity. Every request goes through its get(...).add call.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_publicacao);

        // All view binding, listener setup and the first load happen in init.
        init();
    }


    /**
     * Reads the session, the extras and the views, attaches the listeners, registers the result
     * launchers, and finally starts loading the post and the banner ad. Listeners are attached
     * before any data exists, so several of them depend on fields that getPost fills later.
     */
    public void init(){
        // This DAO is captured by the click lambdas below. They call checkUserLogin again at click
        // time rather than relying on the state read here.
        PerfilDAO perfilDAO = new PerfilDAO(this);

        // A logged-out visitor gets an empty token, so every request can still build its header
        // map. The user list stays unset in that case.
        if(perfilDAO.checkUserLogin()){
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        } else {
            token = "";
        }

        postBlock = findViewById(R.id.postBlock);
        postBlock.setVisibility(View.GONE);
        txtTextBlock = findViewById(R.id.txtTextBlock);
        btn_view_user = findViewById(R.id.btn_view_user);


        Intent intent = getIntent();

        // A missing extra becomes an empty string, so later isEmpty checks never see null.
        if(intent.hasExtra("idNotification")){
            idNotification = getIntent().getExtras().getString("idNotification");
        } else {
            idNotification = "";
        }

        if(intent.hasExtra("typeDirect")){
            typeDirect = getIntent().getExtras().getString("typeDirect");
        } else {
            typeDirect = "";
        }

        // Accepts the id under either "idPost" or "idPostagem". getExtras() is read without a null
        // check, so the activity must be started with one of these extras.
        if(!getIntent().hasExtra("idPost")){
            idPost = getIntent().getExtras().getString("idPostagem");
        }else{
            idPost = getIntent().getExtras().getString("idPost");
        }

        article = new ArrayList<>();

        // Per-author notification flags. The key is the author's user id, and true means the
        // viewer is subscribed to that author's messaging topic.
        sharedPreferences = getSharedPreferences("notificationUser", Context.MODE_PRIVATE);

        //layouts
        layoutAlbum = findViewById(R.id.layoutAlbum);
        // The album and the full-screen image viewer start hidden. layoutAll and layoutViewCover
        // are toggled as a pair, so exactly one of them is showing.
        layoutAlbum.setVisibility(View.GONE);

        layoutViewCover = findViewById(R.id.layoutViewCover);

        layoutAll = findViewById(R.id.layoutAll);
        layoutAll.setVisibility(View.VISIBLE);
        layoutViewCover.setVisibility(View.GONE);
        userChecked = findViewById(R.id.userChecked);
        userChecked.setVisibility(View.GONE);
        coverView = findViewById(R.id.coverView);
        closeImage = findViewById(R.id.closeImage);
        // Closing the full-screen image returns to the normal page by reversing the pair toggled
        // when an image is opened.
        closeImage.setOnClickListener(v -> {
            layoutAll.setVisibility(View.VISIBLE);
            layoutViewCover.setVisibility(View.GONE);
        });

        blurLayout = findViewById(R.id.blurLayout);
        layoutBtnFollow = findViewById(R.id.layoutBtnFollow);
        notificationIcon = findViewById(R.id.notificationIcon);
        titleFollow = findViewById(R.id.titleFollow);

        this.layoutPostPublic = findViewById(R.id.layoutPostPublic);

        //menu page
        this.imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Same rule as onBackPressed. Calling super.onBackPressed here runs the platform's default
        // back handling, not this class's override, so the check does not repeat.
        this.imgGoBackPage.setOnClickListener(v -> {
            if(typeDirect.isEmpty()){
                Intent intent1 = new Intent(ViewPublicacaoActivity.this, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
            }else{
                super.onBackPressed();
            }
        });

        //content page
        this.layoutPost = findViewById(R.id.layoutPost);
        this.postDeleted = findViewById(R.id.postDeleted);
        this.layoutLoadding = findViewById(R.id.layoutLoadding);
        this.linearLayoutNotData = findViewById(R.id.linearLayoutNotData);
        this.layoutError = findViewById(R.id.layoutError);
        this.btn_verif_intern = findViewById(R.id.btn_verif_intern);

        this.layoutPost.setVisibility(View.GONE);
        this.layoutLoadding.setVisibility(View.VISIBLE);
        this.linearLayoutNotData.setVisibility(View.GONE);
        this.layoutError.setVisibility(View.GONE);

        //page refresh
        this.swipePage = findViewById(R.id.swipePage);
        this.scrollView = findViewById(R.id.scrollView);

        this.recyclerLoadding = findViewById(R.id.recyclerLoadding);
        this.recyclerLoadding.setNestedScrollingEnabled(false);
        this.recyclerLoadding.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        // Shows the post skeleton straight away, because the first getPost reply can only arrive
        // later.
        this.skeletonScreen =  Skeleton.bind(recyclerLoadding)
                .load(R.layout.skeleton_view_postagem)
                .show();


        // Pull-to-refresh hides the post, shows the skeleton and reloads both parts. getPost
        // clears the refreshing spinner itself as soon as it starts.
        this.swipePage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutPost.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                skeletonScreen.show();
                getPost();
                getComments();
            }
        });


        // Retry button on the error and no-data panels. It resets every panel to the loading
        // state, then reloads the post and the comments from scratch.
        btn_verif_intern.setOnClickListener(v -> {
            linearLayoutNotData.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutPost.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            skeletonScreen.show();
            getPost();
            txtNotComments.setVisibility(View.GONE);
            comments_loading_list.setVisibility(View.VISIBLE);
            comments_list.setVisibility(View.VISIBLE);
            skeletonScreenComments.show();
            getComments();
        });


        // The text block stays hidden until getPost knows the post type and whether it has text.
        this.postTextContent = findViewById(R.id.postTextContent);
        this.postTextContent.setVisibility(View.GONE);


        this.layout_video_post = findViewById(R.id.layout_video_post);
        this.linearLikesAndComments = findViewById(R.id.linearLikesAndComments);
        this.imgPostProfile = findViewById(R.id.imgPostProfile);
        this.coverPost = findViewById(R.id.coverPost);
        this.thumbVideo = findViewById(R.id.thumbVideo);
        this.btn_play_video = findViewById(R.id.btn_play_video);


        // Opens the video player for the loaded post. item holds an id only after getPost has run.
        btn_play_video.setOnClickListener(v -> {
            Intent intent1 = new Intent(v.getContext(), ShortViewActivity.class);
            intent1.putExtra("idVideo", item.get_id());
            v.getContext().startActivity(intent1);
        });

        // Opens the author's profile using the id and name copied into item by getPost.
        btn_view_user.setOnClickListener(v -> {
            Intent intent1 = new Intent(ViewPublicacaoActivity.this, ViewPerfilActivity.class);
            intent1.putExtra("id", item.getIdUser());
            intent1.putExtra("name", item.getName());
            startActivity(intent1);
        });

        // Options sheet. It requires a login, then compares the post's author with the logged-in
        // user to choose between the owner's sheet and the other-user sheet.
        this.btnPostOption = findViewById(R.id.btnPostOption);
        this.btnPostOption.setOnClickListener(v -> {
            if(perfilDAO.checkUserLogin()){

                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ViewPublicacaoActivity.this);

                // idUser is assigned by getPost, so this comparison needs the post to be loaded
                // first.
                if(this.idUser.equals(user.get(0).getIdUser())){

                    bottomSheetDialog.setContentView(R.layout.fragment_mbs_my_post);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    ImageView closeModalButton = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                    closeModalButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    // Option 0 is hidden in both sheets.
                    LinearLayout linearOpt0 = bottomSheetDialog.findViewById(R.id.linearOpt0);
                    linearOpt0.setVisibility(View.GONE);

                    LinearLayout linearOpt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
                    linearOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Capitalizes the author name for the share title, for example "ana"
                            // becomes "Ana". It assumes a loaded, non-empty name.
                            String newString = nameUserPost.substring(0, 1).toUpperCase() + nameUserPost.substring(1);

                            // Asks the share service for a link. Here the link is copied to the
                            // clipboard; the share button further down sends it to a share chooser
                            // instead.
                            StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/shares/app", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject postagem = new JSONObject(response);
                                        // A reply is used only when "status" is true. In that case
                                        // "link" is appended after the title and a space, and any
                                        // other status shows the link-failure toast.
                                        if(postagem.getBoolean("status")){
                                            String url = postagem.getString("link");
                                            String titleShare = content+" "+getResources().getString(R.string.share_post_1)+newString+getResources().getString(R.string.share_post_2);

                                            titleShare += " ";

                                            titleShare = titleShare+url;

                                            // Replaces the clipboard contents with the title and
                                            // link, then closes the sheet and confirms with a
                                            // toast.
                                            ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("",titleShare);
                                            clipboard.setPrimaryClip(clip);

                                            bottomSheetDialog.dismiss();

                                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.shared_link),Toast.LENGTH_LONG).show();
                                        } else{
                                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new com.android.volley.Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();

                                }
                            }){
                                // Form fields sent to the share service. "cover" carries
                                // coverPostDownload, which is empty for posts without an image,
                                // and "idPostagem" ties the link to this post.
                                @Override
                                protected Map<String,String> getParams(){
                                    Map<String,String> params = new HashMap<String, String>();
                                    params.put("link", "https://play.google.com/store/apps/details?id=com.example.app");
                                    params.put("linkSearch", "https://play.google.com/store/apps/details?id=com.example.app&idPostagem="+idPost);
                                    params.put("idTime", "6079c3d324473df59e472032");
                                    params.put("idPostagem", idPost);
                                    params.put("cover", coverPostDownload);
                                    params.put("title", content+" "+getResources().getString(R.string.share_post_1)+" "+newString+getResources().getString(R.string.share_post_2));

                                    return params;
                                }
                            };
                            requestQueue.get(getApplicationContext()).add(request);
                        }
                    });

                    LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                    linearOpt2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion picks its endpoint from type and album. The sheet closes at
                            // once without waiting for the reply.
                            deletePost();
                            bottomSheetDialog.dismiss();
                        }
                    });

                    // Both comment toggles are looked up before either listener is attached,
                    // because each callback switches the visibility of both options.
                    LinearLayout linearOpt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                    LinearLayout linearOpt4 = bottomSheetDialog.findViewById(R.id.linearOpt4);

                    linearOpt3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Turning comments off. When the server confirms, only the enable
                            // option stays in the sheet, and the comment button and count are
                            // hidden.
                            disableCommentsPost(idPost, disabled -> {
                                if(disabled){
                                    isComments = false;
                                    linearOpt3.setVisibility(View.GONE);
                                    linearOpt4.setVisibility(View.VISIBLE);
                                    btnPostComment.setVisibility(View.GONE);
                                    txtPostCommets.setVisibility(View.GONE);
                                    Toast.makeText(v.getContext(), getResources().getString(R.string.disable_comments), Toast.LENGTH_SHORT).show();
                                }else{
                                    isComments = true;
                                    linearOpt4.setVisibility(View.GONE);
                                    linearOpt3.setVisibility(View.VISIBLE);
                                    btnPostComment.setVisibility(View.VISIBLE);

                                    if(numComments > 0){
                                        txtPostCommets.setVisibility(View.VISIBLE);
                                    } else{
                                        txtPostCommets.setVisibility(View.GONE);
                                    }

                                    Toast.makeText(v.getContext(), getResources().getString(R.string.error_disable_comments), Toast.LENGTH_SHORT).show();
                                }
                            });

                            bottomSheetDialog.dismiss();
                        }
                    });

                    linearOpt4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            // Mirror of the disable flow. Success shows the comment button, and
                            // the count only when numComments > 0; failure keeps the disabled
                            // layout and shows an error.
                            enableCommentsPost(idPost, enabled -> {
                                if(enabled){
                                    isComments = true;
                                    linearOpt4.setVisibility(View.GONE);
                                    linearOpt3.setVisibility(View.VISIBLE);
                                    btnPostComment.setVisibility(View.VISIBLE);


                                    if(numComments > 0){
                                        txtPostCommets.setVisibility(View.VISIBLE);
                                    } else{
                                        txtPostCommets.setVisibility(View.GONE);
                                    }

                                    Toast.makeText(v.getContext(), getResources().getString(R.string.enable_comments), Toast.LENGTH_SHORT).show();
                                }else{
                                    isComments = false;
                                    linearOpt4.setVisibility(View.VISIBLE);
                                    linearOpt3.setVisibility(View.GONE);
                                    btnPostComment.setVisibility(View.GONE);
                                    txtPostCommets.setVisibility(View.GONE);
                                    Toast.makeText(v.getContext(), getResources().getString(R.string.error_enable_comments), Toast.LENGTH_SHORT).show();
                                }
                            });

                            bottomSheetDialog.dismiss();
                        }
                    });


                    // Edit option. The editor screen is chosen by post type and launched through
                    // resultActivityEditPost, so a confirmed edit reloads the post.
                    LinearLayout linearOpt5 = bottomSheetDialog.findViewById(R.id.linearOpt5);
                    linearOpt5.setVisibility(View.VISIBLE);
                    linearOpt5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A "resenha" post with an empty "idPostComment" opens
                            // EditTextoActivity, and one with a value opens EditFeedActivity with
                            // type "feed". "photo" opens the cover editor and "video" opens the
                            // short editor. Any other type only closes the sheet.
                            if(type.equals("resenha")){
                                try {
                                    // getString throws JSONException when "idPostComment" is
                                    // absent. The catch below then logs it, no editor opens, and
                                    // the sheet still closes.
                                    if(postagem.getString("idPostComment").isEmpty()){
                                        Intent new_post = new Intent(getApplicationContext(), EditTextoActivity.class);

                                        new_post.putExtra("post", item);
                                        new_post.putExtra("position", 0);

                                        resultActivityEditPost.launch(new_post);
                                    }else{
                                        Intent new_post = new Intent(getApplicationContext(), EditFeedActivity.class);

                                        new_post.putExtra("post", item);
                                        new_post.putExtra("position", 0);
                                        new_post.putExtra("type", "feed");
                                        new_post.putExtra("title", getResources().getString(R.string.edit_pub));

                                        resultActivityEditPost.launch(new_post);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if(type.equals("photo")){
                                Intent new_post = new Intent(getApplicationContext(), EditCoverActivity.class);

                                new_post.putExtra("post", item);
                                new_post.putExtra("position", 0);

                                resultActivityEditPost.launch(new_post);
                            } else if(type.equals("video")){
                                Intent new_post = new Intent(v.getContext(), EditShortActivity.class);

                                new_post.putExtra("post", item);
                                new_post.putExtra("position", 0);

                                resultActivityEditPost.launch(new_post);
                            }

                            bottomSheetDialog.dismiss();
                        }
                    });

                    // Shows only the toggle that applies: "disable" while comments are on,
                    // "enable" while they are off.
                    if(isComments){
                        linearOpt3.setVisibility(View.VISIBLE);
                        linearOpt4.setVisibility(View.GONE);
                    } else{
                        linearOpt3.setVisibility(View.GONE);
                        linearOpt4.setVisibility(View.VISIBLE);
                    }


                }else{

                    // Sheet for another user's post: copy link, report the post, report the user,
                    // or block the user.
                    bottomSheetDialog.setContentView(R.layout.fragment_mbs_other_user_post);
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                    ImageView closeModalButton = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                    closeModalButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt0 = bottomSheetDialog.findViewById(R.id.linearOpt0);
                    linearOpt0.setVisibility(View.GONE);


                    LinearLayout linearOpt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
                    linearOpt1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String newString = nameUserPost.substring(0, 1).toUpperCase() + nameUserPost.substring(1);

                            StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/shares/app", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject postagem = new JSONObject(response);
                                        if(postagem.getBoolean("status")){
                                            String url = postagem.getString("link");
                                            String titleShare = content+" "+getResources().getString(R.string.share_post_1)+newString+getResources().getString(R.string.share_post_2);

                                            titleShare += " ";

                                            titleShare = titleShare+url;

                                            ClipboardManager clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                                            ClipData clip = ClipData.newPlainText("",titleShare);
                                            clipboard.setPrimaryClip(clip);

                                            bottomSheetDialog.dismiss();

                                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.shared_link),Toast.LENGTH_LONG).show();
                                        } else{
                                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new com.android.volley.Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();

                                }
                            }){
                                @Override
                                protected Map<String,String> getParams(){
                                    Map<String,String> params = new HashMap<String, String>();
                                    params.put("link", "https://play.google.com/store/apps/details?id=com.example.app");
                                    params.put("linkSearch", "https://play.google.com/store/apps/details?id=com.example.app&idPostagem="+idPost);
                                    params.put("idTime", "6079c3d324473df59e472032");
                                    params.put("idPostagem", idPost);
                                    params.put("cover", coverPostDownload);
                                    params.put("title", content+" "+getResources().getString(R.string.share_post_1)+" "+newString+getResources().getString(R.string.share_post_2));

                                    return params;
                                }
                            };
                            requestQueue.get(getApplicationContext()).add(request);
                        }
                    });

                    LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                    linearOpt2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Opens the post report screen with the post, its author and type
                            // "post". The sheet closes right after the screen starts.
                            Intent intent = new Intent(v.getContext(), DenunciarPublicacaoActivity.class);

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            intent.putExtra("idPost", idPost);
                            intent.putExtra("idUser", idUser);
                            intent.putExtra("nameUser", nameUserPost);
                            intent.putExtra("type", "post");


                            startActivity(intent);

                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                    linearOpt3.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Opens the user report screen with the same ids but no type extra.
                            Intent intent = new Intent(v.getContext(), DenunciarUsuarioActivity.class);

                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            intent.putExtra("idPost", idPost);
                            intent.putExtra("idUser", idUser);
                            intent.putExtra("nameUser", nameUserPost);


                            startActivity(intent);

                            bottomSheetDialog.dismiss();
                        }
                    });

                    LinearLayout linearOpt4 = bottomSheetDialog.findViewById(R.id.linearOpt4);
                    linearOpt4.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Blocking needs a confirmation dialog built with the author's name.
                            // The sheet is dismissed first so the dialog is not stacked on top of
                            // it.
                            bottomSheetDialog.dismiss();
                            AlertDialog.Builder dialog =new AlertDialog.Builder(v.getContext());
                            dialog.setTitle(getResources().getString(R.string.blockUser)+" "+nameUserPost+"?");
                            dialog.setMessage(getResources().getString(R.string.blockUser_message)+" "+nameUserPost);

                            dialog.setPositiveButton(getResources().getString(R.string.blockUser), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // After confirmation the block is requested and the app stops
                                    // listening to the author's messaging topic. The unsubscribe
                                    // does not wait for the server reply.
                                    blockUser(idUser);
                                    FirebaseMessaging.getInstance().unsubscribeFromTopic(idUser);
                                }
                            });

                            dialog.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                }

                bottomSheetDialog.show();
            }else{
                // Logged-out viewers get the login prompt instead of a sheet.
                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();

                alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", getResources().getString(R.string.yes_login));
            }
        });


        this.txtPostName = findViewById(R.id.txtPostName);
        this.txtPostDate  = findViewById(R.id.txtPostDate);
        this.txtPostContent = findViewById(R.id.txtPostContent);
        this.txtPostLikes = findViewById(R.id.txtPostLikes);
        this.txtPostCommets = findViewById(R.id.txtPostCommets);

        //likes
        this.btnFeedLike = findViewById(R.id.btnFeedLike);
        // Like toggle. The server's reply holds the new counts, and the code infers the new state
        // by comparing the returned likes with numLikesAtual.
        this.btnFeedLike.setOnClickListener(v -> {
            if(perfilDAO.checkUserLogin()){
                StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/feed/like", response -> {
                    try {
                        JSONObject resposta = new JSONObject(response);

                        if(resposta.getBoolean("status")){
                            // These locals shadow the fields postagem and numComments, so the
                            // fields keep the values loaded by getPost.
                            JSONObject postagem = resposta.getJSONObject("post");
                            int numLikes = postagem.getInt("numLikes");
                            int numComments = postagem.getInt("numComments");

                            // The likes label hides at zero likes. The row holding likes and
                            // comments hides only when both counts are zero.
                            if(numLikes == 0){
                                txtPostLikes.setVisibility(View.GONE);


                                if(numComments == 0){
                                    linearLikesAndComments.setVisibility(View.GONE);
                                }else{
                                    linearLikesAndComments.setVisibility(View.VISIBLE);
                                }
                            }else{
                                linearLikesAndComments.setVisibility(View.VISIBLE);
                                txtPostLikes.setVisibility(View.VISIBLE);
                                // When the author hides like counts (isLikes false), a generic
                                // text replaces the number. With counts shown, 1 uses the singular
                                // string and more uses the plural.
                                if(this.isLikes){
                                    if(numLikes > 1){
                                        txtPostLikes.setText(String.valueOf(numLikes)+" "+getResources().getString(R.string.numLikes));
                                    }else{
                                        txtPostLikes.setText(String.valueOf(numLikes)+" "+getResources().getString(R.string.numLike));
                                    }
                                }else{
                                    txtPostLikes.setText(getResources().getString(R.string.alguem_like));
                                }

                            }

                            // A higher server count means the tap added a like. For example, local
                            // 4 and returned 5 gives the liked style and local 5; a later reply of
                            // 4 gives 5 < 4 false, the unliked style and local 4.
                            if(this.numLikesAtual < numLikes){
                                this.iconLikePost.setImageResource(R.drawable.ic_outline_thumb_up_24);
                                this.btnFeedLike.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tax_games));

                                this.iconLikePost.setColorFilter(ContextCompat.getColor(this, R.color.white));
                                this.txtLikesPost.setTextColor(ContextCompat.getColor(this, R.color.white));
                                this.txtLikesPost.setText(getResources().getString(R.string.yes_like));

                                numLikesAtual = numLikesAtual + 1;
                            }else{
                                this.iconLikePost.setImageResource(R.drawable.ic_outline_thumb_up_24);
                                this.btnFeedLike.setBackground(ContextCompat.getDrawable(this, R.drawable.background_btn_feed));

                                this.iconLikePost.setColorFilter(ContextCompat.getColor(this, R.color.colorTextJogo));
                                this.txtLikesPost.setTextColor(ContextCompat.getColor(this, R.color.colorTextJogo));
                                this.txtLikesPost.setText(getResources().getString(R.string.not_like));

                                numLikesAtual = numLikesAtual - 1;
                            }

                        }else{

                            AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                            alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", resposta.getString("message"));

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    //error
                    error.printStackTrace();
                }){
                    // The session token goes in the x-access-token header. It is empty when no
                    // user is logged in, although this branch only runs after a login check.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("x-access-token", token);

                        return headers;
                    }

                    @Override
                    protected Map<String,String> getParams() throws AuthFailureError {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("idPost", idPost);

                        return params;
                    }

                };
                requestQueue.get(getApplicationContext()).add(request);

            }else{
                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();

                alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", getResources().getString(R.string.yes_login));
            }

        });

        // Opens the full comments screen with the current count and post id. The "feed" method
        // selects the feed flavour of that screen.
        this.btnPostComment = findViewById(R.id.btnPostComment);
        this.btnPostComment.setOnClickListener(v -> {
            Intent intent1 = new Intent(getApplicationContext(), CommentsActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent1.putExtra("numComments", this.numComments);
            intent1.putExtra("idPost", this.idPost);
            intent1.putExtra("method", "feed");
            startActivity(intent1);
        });

        this.btnPostShare = findViewById(R.id.btnPostShare);
        // Share button: requests the same link as the sheet option, then opens the system share
        // chooser with the title and link as plain text.
        this.btnPostShare.setOnClickListener(v -> {
            String newString = nameUserPost.substring(0, 1).toUpperCase() + nameUserPost.substring(1);

            StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/shares/app", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject postagem = new JSONObject(response);
                        if(postagem.getBoolean("status")){
                            String url = postagem.getString("link");

                            Intent myIntent     = new Intent(Intent.ACTION_SEND);
                            myIntent.setType("text/plain");

                            String shareBody    = "Share";
                            myIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody);
                            String titleShare = content+" "+getResources().getString(R.string.share_post_1)+" "+newString+getResources().getString(R.string.share_post_2);

                            titleShare += " ";

                            titleShare = titleShare+url;

                            myIntent.putExtra(Intent.EXTRA_TEXT, titleShare);
                            ViewPublicacaoActivity.this.startActivity(Intent.createChooser(myIntent, getResources().getString(R.string.share_title)));
                        } else{
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();

                }
            }){
                @Override
                protected Map<String,String> getParams(){
                    Map<String,String> params = new HashMap<String, String>();
                    params.put("link", "https://play.google.com/store/apps/details?id=com.example.app");
                    params.put("linkSearch", "https://play.google.com/store/apps/details?id=com.example.app&idPostagem="+idPost);
                    params.put("idTime", "6079c3d324473df59e472032");
                    params.put("idPostagem", idPost);
                    params.put("cover", coverPostDownload);
                    params.put("title", content+" "+getResources().getString(R.string.share_post_1)+" "+newString+getResources().getString(R.string.share_post_2));

                    return params;
                }
            };
            requestQueue.get(getApplicationContext()).add(request);
        });

        this.txtLikesPost = findViewById(R.id.txtLikesPost);
        this.iconLikePost = findViewById(R.id.iconLikePost);


        // Clears any refresh spinner left from a previous state before the first load.
        swipePage.setRefreshing(false);

        // Tapping the cover opens the full-screen viewer, which getPost has already loaded with
        // the same cover image.
        coverPost.setOnClickListener(v -> {
            layoutAll.setVisibility(View.GONE);
            layoutViewCover.setVisibility(View.VISIBLE);
        });


        this.layoutNews = findViewById(R.id.layoutNews);
        this.imgPostPhoto = findViewById(R.id.imgPostPhoto);
        this.txtPostTitle = findViewById(R.id.txtPostTitle);
        this.txtPostDesc = findViewById(R.id.txtPostDesc);


        // The news card opens element 0 of the article list. If it is an external link it opens in
        // a browser; otherwise PostFeedActivity opens with its id, blog and token. getPost shows
        // the card only for article posts.
        this.layoutNews.setOnClickListener(v -> {
            if(item.getArticlePosts().get(0).isExternalLink()){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getArticlePosts().get(0).getLinkExternal())));
            }else{
                Intent intent1 = new Intent(getApplicationContext(), PostFeedActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent1.putExtra("idPost", item.getArticlePosts().get(0).getIdPost());
                intent1.putExtra("blog", item.getArticlePosts().get(0).getBlog());
                intent1.putExtra("token", item.getArticlePosts().get(0).getTokenBlog());

                startActivity(intent1);
            }
        });

        this.layoutNewsTypeCover = findViewById(R.id.layoutNewsTypeCover);
        this.imgPostTypeCover = findViewById(R.id.imgPostTypeCover);
        this.txtPostTitleTypeCover = findViewById(R.id.txtPostTitleTypeCover);
        this.txtPostDescTypeCover = findViewById(R.id.txtPostDescTypeCover);


        // Same behaviour for the photo-style news card. getPost chooses which of the two cards is
        // visible.
        this.layoutNewsTypeCover.setOnClickListener(v -> {

            if(item.getArticlePosts().get(0).isExternalLink()){
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getArticlePosts().get(0).getLinkExternal())));
            }else{
                Intent intent1 = new Intent(getApplicationContext(), PostFeedActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent1.putExtra("idPost", item.getArticlePosts().get(0).getIdPost());
                intent1.putExtra("blog", item.getArticlePosts().get(0).getBlog());
                intent1.putExtra("token", item.getArticlePosts().get(0).getTokenBlog());

                startActivity(intent1);
            }

        });

        // Both news cards stay hidden until getPost decides that the post is an article.
        this.layoutNews.setVisibility(View.GONE);
        this.layoutNewsTypeCover.setVisibility(View.GONE);


        //comments
        this.layoutComments = findViewById(R.id.layoutComments);
        this.commentInput  = findViewById(R.id.commentInput);
        this.imgUserProfileComment = findViewById(R.id.imgUserProfileComment);
        this.txtAddComment = findViewById(R.id.txtAddComment);
        this.sendComment    = findViewById(R.id.sendComment);
        this.listComments = findViewById(R.id.listComments);
        this.txtNotComments = findViewById(R.id.txtNotComments);
        this.txtNotComments.setVisibility(View.GONE);
        this.txtEndResults    = findViewById(R.id.txtEndResults);
        this.txtEndResults.setVisibility(View.GONE);
        this.progressBarPage = findViewById(R.id.progressBarPage);
        this.progressBarPage.setVisibility(View.GONE);

        // Nested scrolling is turned off on both lists, so the outer NestedScrollView scrolls
        // them. Its scroll listener then drives paging.
        this.comments_list = findViewById(R.id.comments_list);
        this.comments_list.setNestedScrollingEnabled(false);
        this.comments_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        this.comments_loading_list = findViewById(R.id.comments_loading_list);
        this.comments_loading_list.setNestedScrollingEnabled(false);
        this.comments_loading_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));

        this.layoutComments.setVisibility(View.VISIBLE);
        this.commentInput.setVisibility(View.VISIBLE);

        this.comments_list.setVisibility(View.GONE);
        this.comments_loading_list.setVisibility(View.VISIBLE);

        // The comment skeleton shows at start. The success and empty paths of getComments hide it
        // by hiding its host list; the failure paths also call hide().
        this.skeletonScreenComments =  Skeleton.bind(this.comments_loading_list)
                .load(R.layout.skeleton_feed)
                .show();



        // The avatar beside the comment box is the viewer's own photo. Without a login, or when
        // the photo is missing or fails to load, the default image is used.
        if(perfilDAO.checkUserLogin()){
            if(user.get(0).getAvatar().isEmpty()){
                this.imgUserProfileComment.setImageResource(R.drawable.default_user);
            } else{
                Picasso.get().load(user.get(0).getAvatar()).into(imgUserProfileComment, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get().load(R.drawable.default_user).into(imgUserProfileComment);
                    }
                });
            }

        } else{
            this.imgUserProfileComment.setImageResource(R.drawable.default_user);
        }

        // Sending requires a login and text that is not blank after trimming. A blank comment only
        // shows a toast and sends nothing.
        this.sendComment.setOnClickListener(v -> {
            if(!perfilDAO.checkUserLogin()){

                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();

                alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", getResources().getString(R.string.yes_login));


            } else{

                if(txtAddComment.getText().toString().trim().isEmpty()){
                    Toast.makeText(this, getResources().getString(R.string.txt_algo), Toast.LENGTH_LONG).show();
                }else{
                    sendCommentFeed();
                }

            }
        });
        // Load the next page of comments once the scroll reaches the bottom
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Paging fires when the scroll reaches the end exactly, for example a child of
                // 3000 px in a 1800 px view fires at scrollY 1200. isloading is cleared before the
                // request so repeated scroll events at the bottom cannot ask for the same page
                // twice.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && isloading) {
                    isloading = false;
                    getPlusComments();
                }
            }
        });

        // Launchers must be registered while the activity is being created, which is why both are
        // set up in init rather than at click time.
        resultActivityEdit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            Intent intent = result.getData();
                            boolean status = intent.getBooleanExtra("status", false);

                            if(status){
                                // A confirmed comment edit returns the edited comment and its list
                                // position, and the adapter replaces that single row.
                                AllComments item = (AllComments) intent.getSerializableExtra("data");
                                int position = intent.getExtras().getInt("position");
                                commentsAdapter.atualizarItem(position, item);
                            }
                        }
                    }
                }
        );

        // A confirmed post edit reloads the whole post instead of patching fields.
        resultActivityEditPost = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {

                            Intent intent = result.getData();
                            boolean status = intent.getBooleanExtra("status", false);

                            if(status){
                                getPost();
                            }
                        }
                    }
                }
        );


        this.downImage      = findViewById(R.id.downImage);
        // Without the write-storage permission this tap only requests it (request code 1). The
        // download runs on a later tap once the permission is held, and only when an image address
        // is known.
        downImage.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(ViewPublicacaoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ViewPublicacaoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {

                if(!coverPostDownload.isEmpty()){
                    ImageDownloader.downloadImageAndSaveToGallery(ViewPublicacaoActivity.this, coverPostDownload);
                }

            }

        });

        this.layoutAd = findViewById(R.id.layoutAd);

        // When started with "idPostagem", the post loads only after the app-open ad is shown or
        // fails. Otherwise it loads immediately.
        if(getIntent().hasExtra("idPostagem")){
            getOpenAplicationAd();
        }else{
            getPost();
        }


        // The banner is requested independently of the post load.
        getAd();
    }


    /**
     * Without a typeDirect extra, back navigation restarts MainActivity, clearing the activities
     * above it, and closes this screen. With one, the normal back behaviour applies.
     */
    @Override
    public void onBackPressed() {
        if(typeDirect.isEmpty()){
            Intent intent1 = new Intent(ViewPublicacaoActivity.this, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
            finish();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * The ad SDK must finish initializing before the app-open ad is requested, so fetchAd runs
     * from the completion callback.
     */
    public void getOpenAplicationAd(){
        //Start the initialization step.
        MobileAds.initialize(ViewPublicacaoActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                fetchAd();
            }
        });
    }

    /**
     * The loaded app-open ad and its load callback. The callback is rebuilt on each fetchAd call.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Loads a portrait app-open ad for the unit id held in the string resources. A failed load
     * falls back to loading the post, so the screen does not stay on its skeleton.
     */
    public void fetchAd() {
        //Create a new loadCallback object to use the load method.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        showAdIfAvailable();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        getPost();
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                this, getString(R.string.Abertura_App_feed), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Activity on which the app-open ad is shown.
     */
    private Activity currentActivity = this;

    /** Show the loaded ad and load the post once it is shown or fails to show. */
    public void showAdIfAvailable() {
            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        // Dismissal needs no action, because the post load already started when
                        // the ad appeared.
                        @Override
                        public void onAdDismissedFullScreenContent() {
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            getPost();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            getPost();
                        }
                    });
        appOpenAd.show(currentActivity);
    }

    public void blockUser(String idItem){

        // A reply whose status is not false hides the post and comments and shows the block notice; a
        // false status shows the server's message.
        StringRequest request = new StringRequest(Request.Method.POST,"https://api.feedapp.example/v1/users/block", response -> {
            try {
                JSONObject user_resp = new JSONObject(response);
                if(!user_resp.optBoolean("status", true)){
                    new AlertControllerEdit().showAlert(ViewPublicacaoActivity.this, "Alerta", user_resp.getString("message"));
                    return;
                }

                // On success the post and comments hide behind the block panel. txtTextBlock keeps
                // whatever text it already had.
                layoutPost.setVisibility(View.GONE);
                layoutComments.setVisibility(View.GONE);
                postBlock.setVisibility(View.VISIBLE);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            // The blocked user's id is the only form field.
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<String, String>();
                params.put("idUser", idItem);

                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(request);
    }

    /**
     * The banner container stays hidden unless ApiServices.showAd is set and an ad actually loads,
     * so no empty ad space is left on screen.
     */
    public void getAd(){
        adView = findViewById(R.id.adView);
        this.layoutAd = findViewById(R.id.layoutAd);
        this.layoutAd.setVisibility(View.GONE);

        if(ApiServices.showAd){
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adView.setVisibility(View.VISIBLE);
                    layoutAd.setVisibility(View.VISIBLE);

                }
            });
        }
    }

    /**
     * Posts the comment, then reloads the comment list from the first page and clears the input on
     * success. A false status shows the server's message and keeps the typed text.
     */
    public void sendCommentFeed(){
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/comments/feed", response -> {
            try {
                JSONObject resposta = new JSONObject(response);

                if(resposta.getBoolean("status")){
                    getComments();
                    txtAddComment.setText("");
                }else{

                    AlertControllerEdit alertControllerEdit = new AlertControllerEdit();

                    alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", resposta.getString("message"));

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // The comment is trimmed again at send time. The date is Date.toString() in the
                // device's default format and time zone.
                params.put("comment", txtAddComment.getText().toString().trim());
                params.put("idPost", idPost);
                params.put("date", new Date().toString());

                return params;
            }

        };
        requestQueue.get(getApplicationContext()).add(request);
    }

    /**
     * Loads the first page of comments and rebuilds the adapter. The list object is replaced
     * before the request is sent, so the current adapter keeps the old list until the reply
     * arrives.
     */
    public void getComments(){
        allCommentsList =  new ArrayList<>();

        StringRequest request = new StringRequest(Request.Method.GET, "https://api.feedapp.example/v1/comments/"+idPost, response -> {
            try {
                JSONObject postagem = new JSONObject(response);

                if(postagem.getBoolean("status")){
                    JSONArray comments = postagem.getJSONArray("comments");

                    // The page size is 12. A full page of 12 arms paging; anything shorter marks
                    // the end. For example, 7 comments show the end-of-results text and no
                    // spinner.
                    if(comments.length() == 12){
                        isloading = true;
                    }else{
                        isloading = false;
                    }
                    if(comments.length() > 0){

                        // The last comment's id becomes the cursor for getPlusComments.
                        lastIdPost = comments.getJSONObject((comments.length() - 1)).getString("_id");


                        for(int i=0;i<comments.length();i++){
                            JSONObject comment = comments.getJSONObject(i);

                            AllComments comentario  = new AllComments();
                            comentario.set_id(comment.getString("_id"));
                            comentario.setComment(comment.getString("comment"));
                            comentario.setDateComment(comment.getString("date"));
                            comentario.setIdPost(comment.getString("idPost"));
                            comentario.setIdUser(comment.getString("idUser"));
                            comentario.setNameUser(comment.getString("nameUser"));
                            comentario.setPhotoUser(comment.getString("photoUser"));
                            comentario.setNumLike(comment.getInt("numLike"));
                            comentario.setBlocked(comment.getBoolean("blocked"));
                            comentario.setBlockedMe(comment.getBoolean("blockedme"));
                            comentario.setNumResp(comment.getInt("numResp"));
                            comentario.setLiked(comment.getBoolean("liked"));
                            comentario.setiFollow(comment.getBoolean("iFollow"));
                            comentario.setFollowMe(comment.getBoolean("followMe"));
                            comentario.setChecked(comment.getBoolean("userChecked"));

                            allCommentsList.add(comentario);
                        }

                        // A new adapter is created for each first page and given this activity as
                        // its callback, so edits raised from a row reach onItemEdit.
                        this.commentsAdapter = new CommentsAdapter(getApplicationContext(), allCommentsList, "feed", "feed");
                        this.commentsAdapter.setCallback(this);
                        comments_list.setAdapter(this.commentsAdapter);

                        this.comments_loading_list.setVisibility(View.GONE);
                        this.comments_list.setVisibility(View.VISIBLE);

                        // The footer shows the page spinner while more pages may exist, otherwise
                        // the end-of-results text.
                        if(isloading){
                            this.txtEndResults.setVisibility(View.GONE);
                            this.progressBarPage.setVisibility(View.VISIBLE);
                        }else{
                            this.txtEndResults.setVisibility(View.VISIBLE);
                            this.progressBarPage.setVisibility(View.GONE);
                        }

                        this.txtNotComments.setVisibility(View.GONE);

                    }else{
                        // An empty first page shows the no-comments text and keeps paging off.
                        this.comments_list.setVisibility(View.GONE);
                        this.comments_loading_list.setVisibility(View.GONE);
                        this.txtNotComments.setVisibility(View.VISIBLE);

                    }
                }

                // The comments container is shown whenever the reply parses, including when status
                // is false.
                listComments.setVisibility(View.VISIBLE);


            } catch (JSONException e) {
                // A malformed reply is treated like a failed request: the skeleton goes away and
                // the no-comments text is shown.
                e.printStackTrace();
                skeletonScreenComments.hide();
                this.comments_loading_list.setVisibility(View.GONE);
                this.comments_list.setVisibility(View.GONE);
                this.txtNotComments.setVisibility(View.VISIBLE);
            }
        }, error -> {
            error.printStackTrace();
            skeletonScreenComments.hide();
            this.comments_loading_list.setVisibility(View.GONE);
            this.comments_list.setVisibility(View.GONE);
            this.txtNotComments.setVisibility(View.VISIBLE);
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

        };
        requestQueue.get(getApplicationContext()).add(request);

    }

    /**
     * Appends the page after lastIdPost. Paging is armed only after a full first page, and a full
     * first page always creates the adapter, so commentsAdapter is set whenever this runs from the
     * scroll listener.
     */
    public void getPlusComments(){

        progressBarPage.setVisibility(View.VISIBLE);

        StringRequest request = new StringRequest(Request.Method.GET, "https://api.feedapp.example/v1/comments/plus/"+idPost+"?lastId="+lastIdPost, response -> {
            try {
                JSONObject postagem = new JSONObject(response);
                if(postagem.getBoolean("status")){
                    JSONArray comments = postagem.getJSONArray("comments");

                    // Same rule as the first page: exactly 12 items re-arm the scroll trigger for
                    // another page.
                    if(comments.length() == 12){
                        isloading = true;
                    }else{
                        isloading = false;
                    }

                    // An empty array keeps the current cursor and ends paging.
                    if(comments.length() > 0){
                        JSONObject ultimoPost = comments.getJSONObject((comments.length() - 1));
                        lastIdPost = ultimoPost.getString("_id");
                        idPost = ultimoPost.getString("idPost");
                    }


                    // New rows go into the list the adapter already holds, so notifyDataSetChanged
                    // is enough to show them.
                    for(int i=0;i<comments.length();i++){
                        JSONObject comment = comments.getJSONObject(i);

                        AllComments comentario  = new AllComments();
                        comentario.set_id(comment.getString("_id"));
                        comentario.setComment(comment.getString("comment"));
                        comentario.setDateComment(comment.getString("date"));
                        comentario.setIdPost(comment.getString("idPost"));
                        comentario.setIdUser(comment.getString("idUser"));
                        comentario.setNameUser(comment.getString("nameUser"));
                        comentario.setPhotoUser(comment.getString("photoUser"));
                        comentario.setNumLike(comment.getInt("numLike"));
                        comentario.setNumResp(comment.getInt("numResp"));
                        comentario.setLiked(comment.getBoolean("liked"));
                        comentario.setBlocked(comment.getBoolean("blocked"));
                        comentario.setBlockedMe(comment.getBoolean("blockedme"));
                        comentario.setiFollow(comment.getBoolean("iFollow"));
                        comentario.setFollowMe(comment.getBoolean("followMe"));
                        comentario.setChecked(comment.getBoolean("userChecked"));

                        allCommentsList.add(comentario);
                    }

                    if(isloading){
                        this.txtEndResults.setVisibility(View.GONE);
                        this.progressBarPage.setVisibility(View.VISIBLE);
                    }else{
                        this.txtEndResults.setVisibility(View.VISIBLE);
                        this.progressBarPage.setVisibility(View.GONE);
                    }

                    this.commentsAdapter.notifyDataSetChanged();

                    // The spinner is hidden after each page even when more remain; it is not shown
                    // again until the next fetch begins.
                    this.progressBarPage.setVisibility(View.GONE);

                    this.layoutAll.setVisibility(View.VISIBLE);
                }else{
                    this.layoutAll.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            // A failed page re-arms isloading, so the next scroll to the end retries the same
            // cursor.
            error.printStackTrace();
            isloading = true;
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

        };
        requestQueue.get(getApplicationContext()).add(request);
    }

    /**
     * Fetches the post and fills every view from it. The reply is a JSON array; each element
     * overwrites the same views and fields, so with several elements the last one decides what is
     * shown. On any parse path that does not throw, getComments runs afterwards.
     */
    public void getPost(){
        // Stops the pull-to-refresh spinner as the request starts and hides the deleted-post panel
        // left over from an earlier view.
        swipePage.setRefreshing(false);
        this.postDeleted.setVisibility(View.GONE);

        StringRequest request = new StringRequest(Request.Method.GET, "https://api.feedapp.example/v1/feed/"+idPost, response -> {
            try {
                JSONArray postagens = new JSONArray(response);

                if(postagens.length() > 0){
                    // The article list is cleared once per reply, not once per element, so every
                    // element of one reply adds to the same list.
                    this.article.clear();

                    for(int i=0;i<postagens.length();i++){
                        JSONObject feed = postagens.getJSONObject(i);

                        AllArticlePost item2            = new AllArticlePost();

                        // A post flagged isArticle fills item2 from its "article" object and shows
                        // a news card. A photo post uses the cover-style card and any other type
                        // uses the standard card.
                        if(feed.has("isArticle")){
                            this.isArticle = feed.getBoolean("isArticle");

                            if(this.isArticle){
                                item.setArticle(feed.getBoolean("isArticle"));
                                if(feed.has("article")){
                                    JSONObject item1          = feed.getJSONObject("article");

                                    if(!feed.getString("type").equals("photo")){
                                        layoutNewsTypeCover.setVisibility(View.GONE);
                                        layoutNews.setVisibility(View.VISIBLE);

                                        txtPostTitle.setText(item1.getString("titleArticle"));
                                        txtPostDesc.setText(item1.getString("descArticle"));

                                        if(item1.getString("coverArticle").isEmpty()){
                                            this.imgPostPhoto.setImageResource(R.drawable.default_capa);
                                        }else{
                                            Picasso.get().load(item1.getString("coverArticle")).centerCrop().fit().into(imgPostPhoto, new Callback() {
                                                @Override
                                                public void onSuccess() {

                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                                                }
                                            });
                                        }
                                    }else{
                                        layoutNews.setVisibility(View.GONE);
                                        layoutNewsTypeCover.setVisibility(View.VISIBLE);

                                        txtPostTitleTypeCover.setText(item1.getString("titleArticle"));
                                        txtPostDescTypeCover.setText(item1.getString("descArticle"));

                                        if(item1.getString("coverArticle").isEmpty()){
                                            this.imgPostTypeCover.setImageResource(R.drawable.default_capa);
                                        }else{
                                            Picasso.get().load(item1.getString("coverArticle")).centerCrop().fit().into(imgPostTypeCover, new Callback() {
                                                @Override
                                                public void onSuccess() {

                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    Picasso.get().load(R.drawable.default_capa).into(imgPostTypeCover);
                                                }
                                            });
                                        }
                                    }




                                    // Missing article fields default to false or empty strings, so
                                    // the news card handlers never read absent values.
                                    if(item1.has("externalLink")){
                                        item2.setExternalLink(item1.getBoolean("externalLink"));
                                    }else{
                                        item2.setExternalLink(false);
                                    }

                                    if(item1.has("linkExternal")){
                                        item2.setLinkExternal(item1.getString("linkExternal"));
                                    }else{
                                        item2.setLinkExternal("");
                                    }


                                    if(item1.has("titleArticle")){
                                        item2.setTitleArticle(item1.getString("titleArticle"));
                                    }else{
                                        item2.setTitleArticle("");
                                    }

                                    if(item1.has("descArticle")){
                                        item2.setDescArticle(item1.getString("descArticle"));
                                    }else{
                                        item2.setDescArticle("");
                                    }

                                    if(item1.has("coverArticle")){
                                        item2.setCoverArticle(item1.getString("coverArticle"));
                                    }else{
                                        item2.setCoverArticle("");
                                    }

                                    if(item1.has("idPost")){
                                        item2.setIdPost(item1.getString("idPost"));
                                    }else{
                                        item2.setIdPost("");
                                    }

                                    if(item1.has("blog")){
                                        item2.setBlog(item1.getString("blog"));
                                    }else{
                                        item2.setBlog("");
                                    }

                                    if(item1.has("tokenBlog")){
                                        item2.setTokenBlog(item1.getString("tokenBlog"));
                                    }else{
                                        item2.setTokenBlog("");
                                    }
                                }else{
                                    // Article posts without an "article" object get an all-empty
                                    // entry and no news card, but the entry is still added so
                                    // element 0 exists.
                                    item2.setLinkExternal("");
                                    item2.setExternalLink(false);
                                    item2.setTitleArticle("");
                                    item2.setCoverArticle("");
                                    item2.setIdPost("");
                                    item2.setBlog("");
                                    item2.setTokenBlog("");

                                    this.layoutNews.setVisibility(View.GONE);
                                    this.layoutNewsTypeCover.setVisibility(View.GONE);

                                    item.setArticle(feed.getBoolean("isArticle"));
                                }

                                // Adicionar o item2 no array
                                this.article.add(item2);

                            }else{

                                item.setArticle(feed.getBoolean("isArticle"));
                                this.layoutNews.setVisibility(View.GONE);
                                this.layoutNewsTypeCover.setVisibility(View.GONE);
                            }
                            // The post keeps a reference to the shared article list, not a copy.
                            item.setArticlePosts(this.article);
                        }else{
                            // Feeds without the isArticle key are treated as plain posts, yet
                            // still get an empty article entry.
                            item.setArticle(false);
                            this.isArticle = false;
                            this.article.add(item2);
                        }

                        // Video posts never show a news card, even when flagged as articles.
                        if(feed.getString("type").equals("video")){
                            this.layoutNews.setVisibility(View.GONE);
                            this.layoutNewsTypeCover.setVisibility(View.GONE);
                        }

                        item.set_id(feed.getString("_id"));

                        PerfilDAO perfilDAO = new PerfilDAO(this);

                        if(perfilDAO.checkUserLogin()){
                            // The follow control is hidden on the viewer's own posts and for
                            // logged-out viewers. For others it shows either the follow text or
                            // the bell, depending on "iFollow".
                            if(feed.getString("idUser").equals(user.get(0).getIdUser())){
                                layoutBtnFollow.setVisibility(View.GONE);
                            }else {
                                layoutBtnFollow.setVisibility(View.VISIBLE);
                                if(feed.getBoolean("iFollow")){
                                    notificationIcon.setVisibility(View.VISIBLE);

                                    // The bell drawable reflects the stored notification flag for
                                    // this author, which defaults to off.
                                    if (sharedPreferences.getBoolean(feed.getString("idUser"), false)) {
                                        Drawable myDrawable = getResources().getDrawable(R.drawable.ic_round_notifications_24);
                                        notificationIcon.setImageDrawable(myDrawable);
                                    } else {
                                        Drawable myDrawable = getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
                                        notificationIcon.setImageDrawable(myDrawable);
                                    }

                                    this.titleFollow.setVisibility(View.GONE);
                                    this.titleFollow.setText("");
                                }else{

                                    this.titleFollow.setVisibility(View.VISIBLE);
                                    notificationIcon.setVisibility(View.GONE);
                                    this.titleFollow.setText(getResources().getString(R.string.btn_follow));

                                }
                            }
                        }else{
                            notificationIcon.setVisibility(View.GONE);
                            layoutBtnFollow.setVisibility(View.GONE);
                        }


                        // A one-element array so the lambda below can flip the follow state
                        // between taps.
                        Boolean[] isFollow = {feed.getBoolean("iFollow")};


                        // This listener is reattached on every getPost. While following, a tap
                        // opens the mute, unmute and unfollow sheet; while not following, a tap
                        // follows at once and turns notifications on.
                        layoutBtnFollow.setOnClickListener(v -> {
                            if(perfilDAO.checkUserLogin()){
                                if(isFollow[0]){
                                    final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
                                    bottomSheetDialog.setContentView(R.layout.fragment_mbs_follow_user);
                                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                                    ImageView closeModalButton = bottomSheetDialog.findViewById(R.id.closeModalBottom);
                                    closeModalButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            bottomSheetDialog.dismiss();
                                        }
                                    });

                                    LinearLayout optBtn1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
                                    optBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            // Muting tells the server, leaves the author's
                                            // messaging topic and stores false in the preferences.
                                            // commit() writes synchronously, so the flag is saved
                                            // before the sheet closes.
                                            removeNotification(item.getIdUser(), perfilDAO.getUser().get(0).getToken());

                                            FirebaseMessaging.getInstance().unsubscribeFromTopic(item.getIdUser());

                                            SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                                            editor.putBoolean(item.getIdUser(), false);
                                            editor.commit();


                                            Drawable myDrawable = getResources().getDrawable(R.drawable.ic_baseline_notifications_off_24);
                                            notificationIcon.setImageDrawable(myDrawable);

                                            Toast.makeText(v.getContext(), getResources().getString(R.string.not_receive_notification)+" "+nameUserPost, Toast.LENGTH_LONG).show();

                                            bottomSheetDialog.dismiss();
                                        }
                                    });

                                    LinearLayout optBtn2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
                                    optBtn2.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {

                                            // Unmuting is the exact reverse of muting: the server
                                            // is told, the topic is joined and true is stored.
                                            addNotification(item.getIdUser(), perfilDAO.getUser().get(0).getToken());

                                            FirebaseMessaging.getInstance().subscribeToTopic(item.getIdUser());

                                            SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                                            editor.putBoolean(item.getIdUser(), true);
                                            editor.commit();


                                            Drawable myDrawable = getResources().getDrawable(R.drawable.ic_round_notifications_24);
                                            notificationIcon.setImageDrawable(myDrawable);


                                            Toast.makeText(v.getContext(), getResources().getString(R.string.receive_notification)+" "+nameUserPost, Toast.LENGTH_LONG).show();
                                            bottomSheetDialog.dismiss();
                                        }
                                    });

                                    LinearLayout optBtn3 = bottomSheetDialog.findViewById(R.id.linearOpt3);
                                    optBtn3.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            // Unfollowing also turns notifications off locally and
                                            // on the server, hides the bell and marks the state as
                                            // not following.
                                            deixarSeguir(item.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUserPost);

                                            removeNotification(item.getIdUser(), perfilDAO.getUser().get(0).getToken());

                                            FirebaseMessaging.getInstance().unsubscribeFromTopic(item.getIdUser());

                                            SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                                            editor.putBoolean(item.getIdUser(), false);
                                            editor.commit();

                                            notificationIcon.setVisibility(View.GONE);

                                            titleFollow.setText(getResources().getString(R.string.btn_follow));
                                            titleFollow.setVisibility(View.VISIBLE);

                                            isFollow[0] = false;

                                            bottomSheetDialog.dismiss();
                                        }
                                    });

                                    // Only the option that changes the current notification state
                                    // is offered.
                                    if(!sharedPreferences.getBoolean(item.getIdUser(), false)){
                                        optBtn1.setVisibility(View.GONE);
                                        optBtn2.setVisibility(View.VISIBLE);
                                    }else{
                                        optBtn1.setVisibility(View.VISIBLE);
                                        optBtn2.setVisibility(View.GONE);
                                    }

                                    bottomSheetDialog.show();
                                } else{
                                    // Following subscribes to the author's topic and stores true
                                    // straight away, without waiting for the follow reply.
                                    seguir(item.getIdUser(), perfilDAO.getUser().get(0).getToken(), nameUserPost);

                                    FirebaseMessaging.getInstance().subscribeToTopic(item.getIdUser());

                                    addNotification(item.getIdUser(), perfilDAO.getUser().get(0).getToken());

                                    SharedPreferences.Editor editor = getSharedPreferences("notificationUser", Context.MODE_PRIVATE).edit();
                                    editor.putBoolean(item.getIdUser(), true);
                                    editor.commit();

                                    Drawable myDrawable = getResources().getDrawable(R.drawable.ic_round_notifications_24);
                                    notificationIcon.setImageDrawable(myDrawable);
                                    notificationIcon.setVisibility(View.VISIBLE);

                                    this.titleFollow.setText("");
                                    this.titleFollow.setVisibility(View.GONE);

                                    isFollow[0] = true;
                                }

                            }else{
                                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();

                                alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", getResources().getString(R.string.yes_login));
                            }

                        });

                        // The author id and name are captured here for the profile click lambdas
                        // below.
                        String id = feed.getString("idUser");
                        String name = feed.getString("nameUser");

                        // Tapping the author opens the viewer's own profile tab in MainActivity,
                        // and closes this screen, when the post is their own. Otherwise, or when
                        // logged out, it opens the author's profile page.
                        if(perfilDAO.checkUserLogin()){
                            if(feed.getString("idUser").equals(user.get(0).getIdUser())){
                                this.imgPostProfile.setOnClickListener(v -> {
                                    Intent intent1 = new Intent(this, MainActivity.class);
                                    intent1.putExtra("directPage", "perfil");
                                    startActivity(intent1);
                                    finish();

                                });

                                txtPostName.setOnClickListener(v -> {
                                    Intent intent1 = new Intent(this, MainActivity.class);
                                    intent1.putExtra("directPage", "perfil");
                                    startActivity(intent1);
                                    finish();
                                });
                            } else{
                                //exibir perfil
                                this.imgPostProfile.setOnClickListener(v -> {
                                    Intent intent1 = new Intent(this, ViewPerfilActivity.class);
                                    intent1.putExtra("id", id);
                                    intent1.putExtra("name", name);
                                    startActivity(intent1);

                                });

                                txtPostName.setOnClickListener(v -> {
                                    Intent intent1 = new Intent(this, ViewPerfilActivity.class);
                                    intent1.putExtra("id", id);
                                    intent1.putExtra("name", name);
                                    startActivity(intent1);
                                });
                            }
                        } else{
                            //exibir perfil
                            this.imgPostProfile.setOnClickListener(v -> {
                                Intent intent1 = new Intent(this, ViewPerfilActivity.class);
                                intent1.putExtra("id", id);
                                intent1.putExtra("name", name);
                                startActivity(intent1);

                            });

                            txtPostName.setOnClickListener(v -> {
                                Intent intent1 = new Intent(this, ViewPerfilActivity.class);
                                intent1.putExtra("id", id);
                                intent1.putExtra("name", name);
                                startActivity(intent1);
                            });
                        }


                        // The verified badge appears only when "userChecked" is present and true.
                        if(feed.has("userChecked")){
                            if(feed.getBoolean("userChecked")){
                                userChecked.setVisibility(View.VISIBLE);
                            }else{
                                userChecked.setVisibility(View.GONE);
                            }
                        }else {
                            userChecked.setVisibility(View.GONE);
                        }

                        // Optional fields default to empty strings, 0 or false, so item never
                        // holds nulls for them.
                        if(feed.has("photoThumb")){
                            item.setImageShort(feed.getString("photoThumb"));
                        }else{
                            item.setImageShort("");
                        }

                        if(feed.has("short")){
                            item.setLinkShort(feed.getString("short"));
                        }else{
                            item.setLinkShort("");
                        }


                        if(feed.has("fonte")){
                            item.setFonte(feed.getString("fonte"));
                        }else{
                            item.setFonte("");
                        }

                        item.setContent(feed.getString("content"));
                        item.setDate(feed.getString("date"));
                        item.setType(feed.getString("type"));
                        item.setIdUser(feed.getString("idUser"));
                        item.setName(feed.getString("nameUser"));
                        item.setPhotoUser(feed.getString("photoUser"));
                        if(feed.has("numViews")){
                            item.setNumView(feed.getInt("numViews"));
                        }else{
                            item.setNumView(0);
                        }
                        item.setNunLike(feed.getInt("numLikes"));
                        item.setNunComment(feed.getInt("numComments"));
                        item.setNumShares(feed.getInt("numShares"));
                        if(feed.has("isDown")){
                            item.setDown(feed.getBoolean("isDown"));
                        }else{
                            item.setDown(false);
                        }
                        item.setLiked(feed.getBoolean("liked"));
                        item.setActive(feed.getBoolean("isActive"));
                        item.setComment(feed.getBoolean("isComments"));
                        item.setLikes(feed.getBoolean("isLikes"));
                        item.setShares(feed.getBoolean("isShares"));

                        // Shared fields used by the option sheet, editing, deletion and sharing.
                        this.postagem = feed;
                        this.idUser = feed.getString("idUser");
                        this.type = feed.getString("type");

                        // Shows the author name with its first letter upper-cased, while
                        // nameUserPost keeps the raw value for toasts and reports.
                        String newString = feed.getString("nameUser").substring(0, 1).toUpperCase() + feed.getString("nameUser").substring(1);
                        this.txtPostName.setText(newString);
                        this.nameUserPost = feed.getString("nameUser");
                        this.txtPostDate.setText(feed.getString("date"));


                        // Web addresses in the text become links. Linkify first adds URLSpans,
                        // then each one gets a ClickableSpan on the same range that opens the link
                        // with ACTION_VIEW, in the app text colour and without underline.
                        if(feed.has("content")){
                            this.txtPostContent.setVisibility(View.VISIBLE);
                            textReal = feed.getString("content");
                            SpannableString spannableString = new SpannableString( textReal);

                            Linkify.addLinks(spannableString, Linkify.WEB_URLS);
                            URLSpan[] spans = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                            // Make the elements in Array clickable
                            for (final URLSpan span : spans) {
                                final int start = spannableString.getSpanStart(span);
                                final int end = spannableString.getSpanEnd(span);

                                ClickableSpan myActivityLauncher = new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        Uri uri = Uri.parse(span.getURL());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        super.updateDrawState(ds);
                                        ds.setColor(getColor(R.color.colorTextApp));
                                        ds.setUnderlineText(false);
                                    }
                                };

                                // Exclusive bounds keep text typed at either edge outside the
                                // link.
                                spannableString.setSpan(myActivityLauncher, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            this.txtPostContent.setText(spannableString);
                            // Without LinkMovementMethod the TextView would not pass taps to the
                            // clickable spans.
                            this.txtPostContent.setMovementMethod(LinkMovementMethod.getInstance());
                        }else{
                            this.txtPostContent.setVisibility(View.GONE);
                        }



                        // A non-empty cover is loaded into the full-screen viewer and becomes the
                        // download and share image. An empty cover shows the default image and
                        // leaves coverPostDownload unchanged.
                        if(feed.has("cover")){
                            if(feed.getString("cover").isEmpty()){
                                Picasso.get().load(R.drawable.default_capa).into(this.coverView);
                            }else{
                                coverPostDownload = feed.getString("cover");
                                Picasso.get().load(feed.getString("cover")).into(this.coverView, new Callback() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        Picasso.get().load(R.drawable.default_capa).into(coverView);
                                    }
                                });
                            }
                        }

                        // The author photo falls back to the default avatar when missing or when
                        // loading fails.
                        if( !feed.getString("photoUser").isEmpty()){
                            Picasso.get().load(feed.getString("photoUser")).into(this.imgPostProfile, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {

                                    Picasso.get().load(R.drawable.default_user).into(imgPostProfile);


                                }
                            });
                        }else{
                            Picasso.get().load(R.drawable.default_user).into(this.imgPostProfile);
                        }



                        if(feed.getString("type").equals("photo")){
                            this.coverPost.setVisibility(View.VISIBLE);


                            // Photo posts without text use a bracketed placeholder as share
                            // content, and the text block stays hidden.
                            if(!feed.getString("content").isEmpty()){
                                this.content = feed.getString("content");
                                this.postTextContent.setVisibility(View.VISIBLE);
                            }else{
                                this.content =  "[FOTO]";
                            }

                            // A photo post with an empty cover is an album. Each entry's "cover"
                            // goes into album and the carousel shows them; the "album" key must
                            // exist, or the thrown JSONException moves the screen to the error
                            // panel.
                            if(feed.getString("cover").isEmpty()){
                                this.coverPost.setVisibility(View.GONE);

                                this.layoutAlbum.setVisibility(View.VISIBLE);

                                this.album =  new ArrayList<>();

                                JSONArray album = feed.getJSONArray("album");
                                for(int j = 0;j<album.length();j++){

                                    JSONObject itemAlbum = album.getJSONObject(j);
                                    this.album.add(itemAlbum.getString("cover"));
                                }



                                // The carousel is sized to the album, starts on the first image
                                // and does not auto-play.
                                CarouselView carouselView = findViewById(R.id.carouselView);
                                carouselView.setSize(this.album.size());
                                carouselView.setCurrentItem(0);
                                carouselView.setAutoPlay(false);
                                carouselView.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
                                carouselView.setCarouselOffset(OffsetType.CENTER);

                                carouselView.setCarouselViewListener(new CarouselViewListener() {
                                    @Override
                                    public void onBindView(View view, int position) {
                                        ImageView coverAlbum = view.findViewById(R.id.imageView);

                                        Picasso.get().load(ViewPublicacaoActivity.this.album.get(position)).into(coverAlbum, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                Picasso.get().load(R.drawable.default_capa).into(coverAlbum);
                                            }
                                        });
                                        // Tapping an album image makes it the download image and
                                        // opens it in the full-screen viewer.
                                        coverAlbum.setOnClickListener(v -> {
                                            coverPostDownload = ViewPublicacaoActivity.this.album.get(position);

                                            Picasso.get().load(ViewPublicacaoActivity.this.album.get(position)).into(coverView, new Callback() {
                                                @Override
                                                public void onSuccess() {

                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    Picasso.get().load(R.drawable.default_capa).into(coverView);
                                                }
                                            });

                                            layoutAll.setVisibility(View.GONE);
                                            layoutViewCover.setVisibility(View.VISIBLE);
                                        });
                                    }
                                });

                                carouselView.show();
                            }else{

                                // A single-cover photo hides the album and loads the cover inline,
                                // with the default image on failure.
                                this.layoutAlbum.setVisibility(View.GONE);

                                Picasso.get().load(feed.getString("cover")).into(this.coverPost, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                Picasso.get().load(R.drawable.default_capa).into(coverPost);
                                            }
                                        });
                            }


                        } else{
                            this.coverPost.setVisibility(View.GONE);
                        }

                        if(feed.getString("type").equals("video")){
                            this.layout_video_post.setVisibility(View.VISIBLE);


                            // Video posts without text use a bracketed placeholder as share
                            // content. The thumbnail comes from "photoThumb".
                            if(!feed.getString("content").isEmpty()){
                                this.content = feed.getString("content");
                                this.postTextContent.setVisibility(View.VISIBLE);
                            }else{
                                this.content =  "[V\u00cdDEO]";
                            }

                            Picasso.get().load(feed.getString("photoThumb")).into(this.thumbVideo, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {
                                    Picasso.get().load(R.drawable.default_capa).into(thumbVideo);
                                }
                            });

                        } else {
                            this.layout_video_post.setVisibility(View.GONE);
                        }

                        // Text posts always show the text block and share their raw content.
                        if(feed.getString("type").equals("resenha")){
                            this.postTextContent.setVisibility(View.VISIBLE);

                            this.content = feed.getString("content");
                        }

                        // numLikesAtual is seeded from the server only when likes or comments
                        // exist, and is 0 otherwise. The like handler compares against this value.
                        if(feed.getInt("numLikes") > 0 || feed.getInt("numComments") > 0) {
                            this.linearLikesAndComments.setVisibility(View.VISIBLE);
                            this.numLikesAtual = feed.getInt("numLikes");
                        }else{
                            this.linearLikesAndComments.setVisibility(View.GONE);
                            this.numLikesAtual = 0;
                        }

                        // For example, 1 comment shows "1" with the singular string and 3 show "3"
                        // with the plural. Zero hides the label.
                        if(feed.getInt("numComments") > 0){
                            this.numComments = feed.getInt("numComments");
                            if(feed.getInt("numComments") == 1){
                                this.txtPostCommets.setText(String.valueOf(feed.getInt("numComments"))+" "+getResources().getString(R.string.numComment));
                            }else{
                                this.txtPostCommets.setText(String.valueOf(feed.getInt("numComments"))+" "+getResources().getString(R.string.numComments));
                            }
                        } else{
                            this.numComments = 0;
                            this.txtPostCommets.setVisibility(View.GONE);
                        }


                        // Like counts are shown by default when the feed omits "isLikes".
                        if(feed.has("isLikes")){
                            this.isLikes = feed.getBoolean("isLikes");
                        }else{
                            this.isLikes = true;
                        }

                        if(feed.getInt("numLikes") > 0){
                            if(!this.isLikes){
                                this.txtPostLikes.setText("Algumas Pessoas Curtiram");
                            } else{
                                if(feed.getInt("numLikes") == 1){
                                    this.txtPostLikes.setText(String.valueOf(feed.getInt("numLikes"))+" "+getResources().getString(R.string.numLike));
                                }else{
                                    this.txtPostLikes.setText(String.valueOf(feed.getInt("numLikes"))+" "+getResources().getString(R.string.numLikes));
                                }
                            }
                        } else{
                            this.txtPostLikes.setVisibility(View.GONE);
                        }

                        // The like button's colours follow whether the viewer has already liked
                        // the post.
                        if(feed.getBoolean("liked")){
                            this.iconLikePost.setImageResource(R.drawable.ic_outline_thumb_up_24);
                            this.btnFeedLike.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tax_games));

                            this.iconLikePost.setColorFilter(ContextCompat.getColor(this, R.color.white));
                            this.txtLikesPost.setTextColor(ContextCompat.getColor(this, R.color.white));
                            this.txtLikesPost.setText(getResources().getString(R.string.yes_like));
                        }else{
                            this.iconLikePost.setImageResource(R.drawable.ic_outline_thumb_up_24);
                            this.btnFeedLike.setBackground(ContextCompat.getDrawable(this, R.drawable.background_btn_feed));

                            this.iconLikePost.setColorFilter(ContextCompat.getColor(this, R.color.colorTextJogo));
                            this.txtLikesPost.setTextColor(ContextCompat.getColor(this, R.color.colorTextJogo));
                            this.txtLikesPost.setText(getResources().getString(R.string.not_like));
                        }


                        // Comments count as enabled when the flag is absent. When enabled, the
                        // count label shows only for a count above zero.
                        if(feed.has("isComments")){
                            if(feed.getBoolean("isComments")){
                                this.btnPostComment.setVisibility(View.VISIBLE);

                                if(feed.getInt("numComments") > 0){
                                    this.txtPostCommets.setVisibility(View.VISIBLE);
                                } else{
                                    this.txtPostCommets.setVisibility(View.GONE);
                                }
                                this.isComments = true;

                            }else{
                                this.btnPostComment.setVisibility(View.GONE);
                                this.txtPostCommets.setVisibility(View.GONE);
                                this.isComments = false;
                            }

                        }else{

                            this.btnPostComment.setVisibility(View.VISIBLE);

                            if(feed.getInt("numComments") > 0){
                                this.txtPostCommets.setVisibility(View.VISIBLE);
                            } else{
                                this.txtPostCommets.setVisibility(View.GONE);
                            }

                            this.isComments = true;

                        }

                        // The layoutPostPublic panel is shown when the post is not active and
                        // hidden when the flag is absent.
                        if(feed.has("isActive")){
                            this.isActive = feed.getBoolean("isActive");

                            if(this.isActive){
                                this.layoutPostPublic.setVisibility(View.GONE);
                            }else{
                                this.layoutPostPublic.setVisibility(View.VISIBLE);
                            }

                        }else{

                            this.layoutPostPublic.setVisibility(View.GONE);
                            this.isActive = true;
                        }

                        if(feed.has("isComments")){
                            this.isComments = feed.getBoolean("isComments");
                        }else{
                            this.isComments = true;
                        }

                        // The share button is hidden only when "isShares" is present and false. If
                        // the flag is absent, the button keeps its current visibility.
                        if(feed.has("isShares")){
                            this.isShares = feed.getBoolean("isShares");

                            if(feed.getBoolean("isShares")){
                                this.btnPostShare.setVisibility(View.VISIBLE);
                            }else{
                                this.btnPostShare.setVisibility(View.GONE);
                            }
                        }else{
                            this.isShares = true;
                        }

                        // Tags replace the field only when present, so a reply without tags keeps
                        // the previous list.
                        if(feed.has("tags")){
                            ArrayList<String> listTags = new ArrayList<>();
                            JSONArray tag = feed.getJSONArray("tags");
                            for(int d = 0;d<tag.length();d++){
                                listTags.add(tag.getString(d));
                            }
                            this.tags = listTags;
                        }

                        // Loading is finished at this point, so the skeleton, error and loading
                        // panels are all hidden before the block check decides what appears.
                        this.skeletonScreen.hide();
                        this.layoutError.setVisibility(View.GONE);
                        this.layoutLoadding.setVisibility(View.GONE);

                        // "blocked" (the viewer blocked the author) takes precedence over
                        // "blockedme" (the author blocked the viewer). Each shows the block panel
                        // with its own text, and otherwise the post and comments become visible.
                        if(feed.has("blocked")){
                            if(feed.getBoolean("blocked")){
                                this.layoutPost.setVisibility(View.GONE);
                                this.layoutComments.setVisibility(View.GONE);
                                this.postBlock.setVisibility(View.VISIBLE);
                                String text = getResources().getString(R.string.post_i_block);
                                this.txtTextBlock.setText(text);
                            } else{
                                if(feed.has("blockedme")){
                                    if(feed.getBoolean("blockedme")){
                                        String text = getResources().getString(R.string.post_my_block);
                                        this.txtTextBlock.setText(text);

                                        this.layoutPost.setVisibility(View.GONE);
                                        this.layoutComments.setVisibility(View.GONE);
                                        this.postBlock.setVisibility(View.VISIBLE);
                                    }else{
                                        this.postBlock.setVisibility(View.GONE);
                                        this.layoutPost.setVisibility(View.VISIBLE);
                                        this.layoutComments.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    this.postBlock.setVisibility(View.GONE);
                                    this.layoutPost.setVisibility(View.VISIBLE);
                                    this.layoutComments.setVisibility(View.VISIBLE);
                                }
                            }
                        }else{
                            this.postBlock.setVisibility(View.GONE);
                            this.layoutPost.setVisibility(View.VISIBLE);
                            this.layoutComments.setVisibility(View.VISIBLE);
                        }

                        // Posts opened from a notification mark that notification as seen.
                        if(!this.idNotification.isEmpty()){
                            setVisibleNotification();
                        }
                    }
                }else{

                    // An empty array means the post does not exist, so the no-data panel is shown.
                    this.skeletonScreen.hide();
                    this.layoutLoadding.setVisibility(View.GONE);
                    this.layoutPost.setVisibility(View.GONE);
                    this.linearLayoutNotData.setVisibility(View.VISIBLE);
                }
                // Comments load after every reply that parses, including when the post array is
                // empty.
                getComments();


            } catch (JSONException e) {
                // A malformed post or a missing required field shows the error panel with its
                // retry button.
                e.printStackTrace();

                this.skeletonScreen.hide();
                this.layoutLoadding.setVisibility(View.GONE);
                this.layoutPost.setVisibility(View.GONE);
                this.layoutError.setVisibility(View.VISIBLE);
            }
        }, error -> {
            error.printStackTrace();

            skeletonScreen.hide();
            layoutLoadding.setVisibility(View.GONE);
            layoutPost.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);

        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

        };
        requestQueue.get(getApplicationContext()).add(request);
    }


    /**
     * Marks the notification as seen and stores the unread count returned by the server in the
     * local profile. It reads user element 0, so it relies on a logged-in user.
     */
    public void setVisibleNotification(){
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/notifications/visible/"+this.idNotification, response -> {
            try {
                JSONObject resposta = new JSONObject(response);
                int count_numCount = resposta.getInt("numCount");

                PerfilDAO perfilDAO = new PerfilDAO(this);

                perfilDAO.editOne(user.get(0).getId(), "numCount", String.valueOf(count_numCount));


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", user.get(0).getToken());

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("id", idNotification);

                return params;
            }

        };
        requestQueue.get(getApplicationContext()).add(request);
    }

    /**
     * Sends a follow request for the given user and shows a toast only when the reply has a true
     * status. Failures are only logged.
     */
    public void seguir(String id, String token, String name){
        StringRequest request = new StringRequest(Request.Method.POST,"https://api.feedapp.example/v1/users/follow", response -> {
            try {
                JSONObject resposta = new JSONObject(response);
                if(resposta.has("status")){
                    if(resposta.getBoolean("status")){
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.start_follow)+" "+name, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("idUser", id);

                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(request);

    }

    /**
     * Sends the same request and fields as seguir, differing only in the toast text.
     */
    public void deixarSeguir(String id, String token, String name){
        StringRequest request = new StringRequest(Request.Method.POST,"https://api.feedapp.example/v1/users/follow", response -> {
            try {
                JSONObject resposta = new JSONObject(response);
                if(resposta.has("status")){
                    if(resposta.getBoolean("status")){
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.stop_follow)+" "+name, Toast.LENGTH_SHORT).show();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("idUser", id);

                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(request);

    }


    /**
     * Registers the viewer for notifications about the given user. The reply is parsed but not
     * read, and only parse or network errors are logged.
     */
    public void addNotification(String id, String token){
        StringRequest request = new StringRequest(Request.Method.POST,"https://api.feedapp.example/v1/users/notification/add", response -> {
            try {
                JSONObject resposta = new JSONObject(response);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("idUser", id);

                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(request);

    }

    /**
     * Counterpart of addNotification that removes the notification registration.
     */
    public void removeNotification(String id, String token){
        StringRequest request = new StringRequest(Request.Method.POST,"https://api.feedapp.example/v1/users/notification/remove", response -> {
            try {
                JSONObject resposta = new JSONObject(response);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("idUser", id);

                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(request);

    }

    /**
     * Asks the server to turn off comments on a post and reports the result through the listener:
     * true only when the reply parses with a true status, false on a false status, a parse error
     * or a network error.
     */
    public Boolean disableCommentsPost(String idItem, Response.Listener<Boolean> result) {
        Boolean[] isDesable = {true, false};

        StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/feed/comments/disable", response -> {
            try {
                JSONObject resposta = new JSONObject(response);

                if(resposta.getBoolean("status")){
                    isDesable[0] = true;
                }else{
                    isDesable[0] = false;
                }


            } catch (JSONException e) {
                isDesable[0] = false;
                e.printStackTrace();
            }
            result.onResponse(isDesable[0]);
        }, error -> {
            //error
            error.printStackTrace();
            result.onResponse(false);
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("idPost", idItem);

                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(request);

        return isDesable[0];
    }

    /**
     * Same contract as disableCommentsPost for turning comments back on.
     */
    public Boolean enableCommentsPost(String idItem, Response.Listener<Boolean> result) {
        Boolean[] isAble = {true, false};

        StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/feed/comments/enable", response -> {
            try {
                JSONObject resposta = new JSONObject(response);

                if(resposta.getBoolean("status")){
                    isAble[0] = true;
                } else{
                    isAble[0] = false;
                }

            } catch (JSONException e) {
                isAble[0] = false;
                e.printStackTrace();
            }
            result.onResponse(isAble[0]);
        }, error -> {
            //error
            error.printStackTrace();
            result.onResponse(false);
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }

            @Override
            protected Map<String,String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("idPost", idItem);

                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(request);

        return isAble[0];
    }

    /**
     * Chooses the delete endpoint from type and appends idPost. For example, type "video" uses the
     * short path, "photo" without an album uses the cover path, and "resenha" or an unknown type
     * uses the text path. Success hides the post and comments and shows the deleted panel.
     */
    public void deletePost(){
        String link = "";

        if(type.equals("resenha")){

            link = "/feed/delete/texto/";

        } else if(type.equals("photo")){
            if(postagem.has("album")){

                try {
                    JSONArray album = postagem.getJSONArray("album");
                    // A photo post with a non-empty album is deleted through the album endpoint,
                    // which onDatabaseTaskCompleted calls.
                    if(album.length() > 0){
                        onDatabaseTaskCompleted(null);
                        return;
                    }else{
                        link = "/feed/delete/cover/";
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else{
                link = "/feed/delete/cover/";
            }

        } else if(type.equals("video")){

            link = "/feed/delete/short/";

        } else{
            link = "/feed/delete/texto/";
        }

        StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1"+link+idPost, response -> {
            try {
                JSONObject resposta = new JSONObject(response);

                // A false status leaves the post on screen and shows the server's message.
                if(resposta.getBoolean("status")){
                    layoutPost.setVisibility(View.GONE);
                    layoutComments.setVisibility(View.GONE);
                    postDeleted.setVisibility(View.VISIBLE);
                }else{
                    AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                    alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", resposta.getString("message"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();

        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(request);
    }

    /**
     * Deletes the current post through the album endpoint. The list argument is ignored, which is
     * why deletePost can pass null.
     */
    @Override
    public void onDatabaseTaskCompleted(List<Result> result) {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.feedapp.example/v1/feed/delete/album/"+idPost, response -> {
            try {
                JSONObject resposta = new JSONObject(response);

                if(resposta.getBoolean("status")){

                    // On success this path hides the post and shows the deleted panel, but leaves
                    // the comments section visible.
                    layoutPost.setVisibility(View.GONE);
                    postDeleted.setVisibility(View.VISIBLE);
                }else{

                    AlertControllerEdit alertControllerEdit = new AlertControllerEdit();

                    alertControllerEdit.showAlert(ViewPublicacaoActivity.this, "Alerta", resposta.getString("message"));
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            //error
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);

                return headers;
            }
        };
        requestQueue.get(getApplicationContext()).add(request);
    }

    //edit
    public ActivityResultLauncher<Intent> resultActivityEdit;
    /**
     * Launchers for the comment and post editors, registered in init.
     */
    public ActivityResultLauncher<Intent> resultActivityEditPost;
    /**
     * The post model shared by the click handlers. It starts empty and is filled in place by
     * getPost, so handlers read the latest values at click time.
     */
    AllFeed    item = new AllFeed();
    /**
     * Paging gate. It becomes true only when a full page of 12 arrives or a page request fails,
     * and the scroll trigger clears it before each fetch.
     */
    private Boolean isloading = false;

    /**
     * Called from a comment row. Only the "comment" method opens the editor; its result is handled
     * by resultActivityEdit, which updates the row at the same position.
     */
    @Override
    public void onItemEdit(String method, int position, AllComments resenha) {
        if(method.equals("comment")){
            Intent new_post = new Intent(this, EditCommentActivity.class);

            new_post.putExtra("post", resenha);
            new_post.putExtra("position", position);
            new_post.putExtra("type", "comments");

            resultActivityEdit.launch(new_post);
        }
    }
}
