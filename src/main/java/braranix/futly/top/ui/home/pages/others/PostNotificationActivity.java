/*
 * Shows one blog post with its comment thread, a banner ad and an app-open ad, and lets a
 * logged-in user post comments on it. onCreate reads the stored profile's token, then init binds
 * the views, starts skeleton placeholders, loads the banner and initialises Mobile Ads. The post
 * itself is fetched by getNews only when the app-open ad has shown, failed to load or failed to
 * show, or when the retry button is pressed. A successful getNews fills the post fields and calls
 * getComments, which rebuilds allCommentsList and the adapter; getPlusComments appends later pages
 * keyed by lastIdPost when the scroll view reaches its bottom. The isloading flag links each
 * paging response to the scroll listener, and viewProgressBtn blocks a second comment post while
 * one is in flight.
 */
package braranix.futly.top.ui.home.pages.others;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.CommentsFeedAdapter;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Interaction.EditComment;
import braranix.futly.top.ui.home.pages.index.Article.Article;

/**
 * Implements EditComment so a comment row can hand an edited text back through setNewComment,
 * which writes it into the shared comment list.
 */
public class PostNotificationActivity extends AppCompatActivity implements EditComment {
    /**
     * Holds the callback built in fetchAd; a new one replaces it on each fetchAd call.
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * True only after a comment page came back full (12 rows for the first page, 11 for later
     * ones), or after a failed later page, so the next bottom scroll asks for one more page.
     */
    public Boolean isloading = false;
    /**
     * Assigned only in onAdLoaded, so it is non-null whenever showAdIfAvailable runs.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * The "appInfo" preferences; "blog" gives the base URL getNews calls and "tokenBlog" its Basic
     * credential, and both are copied into posted comments.
     */
    private SharedPreferences sharedPreferences;
    public AdView mAdView;
    public LinearLayout layoutPostNews;
    public LinearLayout layoutAll;
    public LinearLayout layoutLoading;
    public LinearLayout layoutError;
    public LinearLayout postagemNews;
    public ImageButton sharePost;
    public ImageView imgPostPhoto;
    public ImageView img_btn;
    public TextView txtTitlePost;
    public TextView txtPostDesc;
    public ProgressBar progressBarBtn;
    public LinearLayout btn_verif_intern;
    public LinearLayout layoutLoadingPost;
    public LinearLayout layoutAd;
    public ImageView imgBackPage;
    public SkeletonScreen skeletonScreenLoadding;
    public SkeletonScreen skeletonScreenADS;
    /**
     * Read from the launching intent; used in every post, comment and share request of this
     * screen.
     */
    public String idPost;
    public String title;
    public String cover;
    public String urlPost;
    /**
     * Also from the intent; the value "back" makes onBackPressed open MainActivity instead of
     * returning to the previous screen.
     */
    public String method;
    public RecyclerView recyclerLoadding;
    public RecyclerView recyclerLoaddingAD;
    public LinearLayout layoutComments;
    public LinearLayout commentInput;
    public CircleImageView imgUserProfileComment;
    public EditText txtAddComment;
    public LinearLayout sendComment;
    public LinearLayout listComments;
    public TextView txtNotComments;
    public RecyclerView comments_list;
    public RecyclerView comments_loading_list;
    public SkeletonScreen skeletonScreenComments;
    /**
     * Sent as x-access-token on the comment list requests; empty when no user is logged in.
     */
    public String token;
    public CommentsFeedAdapter commentsFeedAdapter;
    public TextView txtEndResults;
    public NestedScrollView nestedScrollView;
    private List<AllPerfil> user;
    /**
     * _id of the last comment received so far, sent as lastId so the server returns the rows that
     * follow it.
     */
    public String lastIdPost;
    /**
     * Replaced by getComments and appended to by getPlusComments; the adapter and setNewComment
     * both index into this same list.
     */
    public ArrayList<AllFeed> allCommentsList;
    private Activity currentActivity;
    public TextView datePost;
    public String description;
    /**
     * Set only by getNews; it is null before that, but its sole reader is the postagemNews click,
     * and that view is made visible only after getNews has set it.
     */
    public String linkExternal;
    public ProgressBar progressBarPage;
    /**
     * True from the moment a comment is sent until its request succeeds or fails; the send button
     * ignores taps while it is set.
     */
    public Boolean viewProgressBtn = false;

    /**
     * Every request in this screen is added through this object's get(context) call.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    /**
     * Loads the logged-in profile before init, because init and the comment requests read token.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_notification);
        currentActivity = this;

        PerfilDAO perfilDAO = new PerfilDAO(this);
        // With a login the first stored profile supplies the token; without one the user list is
        // empty and the token is empty.
        if(perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        }else{
            user = new ArrayList<AllPerfil>();
            token = "";
        }

        init();
    }

    /**
     * Binds every view, sets the initial loading state, attaches the click and scroll listeners
     * and starts both ad loads; the post request waits for the app-open ad callbacks.
     */
    public void init(){

        // The send icon and its spinner swap places while a comment is being posted; here the icon
        // starts visible.
        img_btn = findViewById(R.id.img_btn);
        img_btn.setVisibility(View.VISIBLE);

        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        layoutAd = findViewById(R.id.layoutAd);
        layoutAd.setVisibility(View.VISIBLE);

        sharedPreferences = getSharedPreferences("appInfo",Context.MODE_PRIVATE);

        mAdView = findViewById(R.id.adView);

        layoutPostNews = findViewById(R.id.layoutPostNews);
        layoutLoadingPost = findViewById(R.id.layoutLoadingPost);

        // The post block stays hidden behind layoutLoadingPost until getNews succeeds.
        layoutPostNews.setVisibility(View.GONE);
        layoutLoadingPost.setVisibility(View.VISIBLE);

        layoutAll = findViewById(R.id.layoutAll);
        layoutLoading = findViewById(R.id.layoutLoading);
        layoutError = findViewById(R.id.layoutError);
        postagemNews = findViewById(R.id.postagemNews);

        // Initial state: loading shown, post card and error view hidden; the retry button restores
        // exactly this state.
        layoutAll.setVisibility(View.VISIBLE);
        layoutLoading.setVisibility(View.VISIBLE);
        postagemNews.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);

        btn_verif_intern = findViewById(R.id.btn_verif_intern);
        imgBackPage = findViewById(R.id.imgBackPage);

        // Nested scrolling is turned off so the outer NestedScrollView does all scrolling; the
        // skeleton shows placeholder rows until the post arrives.
        recyclerLoadding = findViewById(R.id.recyclerLoadding);
        recyclerLoadding.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerLoadding.setLayoutManager(linearLayoutManager);
        skeletonScreenLoadding = Skeleton.bind(recyclerLoadding).load(R.layout.skeleton_news_destaque).show();

        // Same placeholder approach for the banner slot, hidden by getLoadAD once an ad loads.
        recyclerLoaddingAD = findViewById(R.id.recyclerLoaddingAD);
        recyclerLoaddingAD.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager linearLayoutManager2 = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerLoaddingAD.setLayoutManager(linearLayoutManager2);
        skeletonScreenADS = Skeleton.bind(recyclerLoaddingAD).load(R.layout.skeleton_ad).show();

        imgPostPhoto = findViewById(R.id.imgPostPhoto);
        txtTitlePost = findViewById(R.id.txtTitlePost);
        txtPostDesc = findViewById(R.id.txtPostDesc);
        datePost = findViewById(R.id.datePost);

        sharePost = findViewById(R.id.sharePost);
        // getExtras() must be non-null, so the activity has to be started with extras carrying
        // idPost and method.
        idPost = getIntent().getExtras().getString("idPost");
        method = getIntent().getExtras().getString("method");

        sharePost.setOnClickListener(v -> shareNews());

        // The back arrow always returns to MainActivity, clearing activities above it, whatever
        // method was passed.
        imgBackPage.setOnClickListener(v -> {
            Intent i = new Intent(this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        });

        // Opens the post in Article. A linkExternal longer than one character, such as a full URL,
        // sends method "link" with that URL; anything shorter, including the empty string getNews
        // stores when the field is absent, sends method "post" with urlReal. numView is always
        // passed as "0".
        postagemNews.setOnClickListener(view -> {
            if(linkExternal.length() > 1){
                Intent i = new Intent(getApplicationContext(), Article.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            i.putExtra("idPost", idPost);
                            i.putExtra("method", "link");
                            i.putExtra("title", title);
                            i.putExtra("cover", cover);
                            i.putExtra("urlPost", linkExternal);
                            i.putExtra("description", description);
                            i.putExtra("numView", "0");
                            startActivity(i);
            }else {
                Intent i = new Intent(getApplicationContext(), Article.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("idPost", idPost);
                i.putExtra("method", "post");
                i.putExtra("title", title);
                i.putExtra("cover", cover);
                i.putExtra("urlPost", urlPost);
                i.putExtra("description", description);
                i.putExtra("numView", "0");
                startActivity(i);
            }
        });

        // getNews's error path hides layoutAll and shows layoutError, so this puts the loading
        // state back before calling getNews again.
        btn_verif_intern.setOnClickListener(v -> {
            layoutAll.setVisibility(View.VISIBLE);
            layoutLoading.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            postagemNews.setVisibility(View.GONE);
            skeletonScreenLoadding.show();
            getNews(idPost);
        });



        layoutComments = findViewById(R.id.layoutComments);
        commentInput = findViewById(R.id.commentInput);
        imgUserProfileComment = findViewById(R.id.imgUserProfileComment);
        txtAddComment = findViewById(R.id.txtAddComment);
        sendComment = findViewById(R.id.sendComment);
        listComments = findViewById(R.id.listComments);
        txtNotComments = findViewById(R.id.txtNotComments);
        txtNotComments.setVisibility(View.GONE);
        txtEndResults  = findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        progressBarPage = findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.GONE);

        // Real comment rows go here; it stays hidden until getComments has rows to show.
        comments_list = findViewById(R.id.comments_list);
        comments_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        comments_list.setLayoutManager(linearLayoutManager3);

        comments_loading_list = findViewById(R.id.comments_loading_list);
        comments_loading_list.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager linearLayoutManager4 = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        comments_loading_list.setLayoutManager(linearLayoutManager4);

        // The input and the comment skeleton are visible from the start, before the post itself
        // has loaded.
        layoutComments.setVisibility(View.VISIBLE);
        commentInput.setVisibility(View.VISIBLE);
        comments_list.setVisibility(View.GONE);
        comments_loading_list.setVisibility(View.VISIBLE);
        skeletonScreenComments = Skeleton.bind(comments_loading_list).load(R.layout.skeleton_feed).show();

        // Avatar beside the comment box: an empty avatar string and a failed download both fall
        // back to default_user.
        PerfilDAO perfilDAO = new PerfilDAO(this);
        if(perfilDAO.checkUserLogin()){
            if(perfilDAO.getUser().get(0).getAvatar().isEmpty()){
                imgUserProfileComment.setImageResource(R.drawable.default_user);
            }else {
                Picasso.get()
                        .load(perfilDAO.getUser().get(0).getAvatar())
                        .into(imgUserProfileComment, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                Picasso.get()
                                        .load(R.drawable.default_user)
                                        .into(imgUserProfileComment);
                            }
                        });
            }
        }else{
            imgUserProfileComment.setImageResource(R.drawable.default_user);
        }



        // perfilDAO is captured by this listener, so login is checked at tap time, not when the
        // screen opened.
        sendComment.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                // The emptiness check is on the trimmed text, the same text sendCommentFeed sends.
                if(txtAddComment.getText().toString().trim().isEmpty()){
                    Toast.makeText(this, getResources().getString(R.string.txt_algo), Toast.LENGTH_LONG).show();
                }else{
                    // A tap while a send is in flight does nothing, with no message, so the same
                    // comment cannot be posted twice.
                    if(!viewProgressBtn){
                        sendCommentFeed();
                    }
                }
            }else{
                // Logged-out users get an alert asking them to log in instead of a request.
                AlertControllerEdit alertControllerCurriculum = new AlertControllerEdit();
                alertControllerCurriculum.showAlert(this, "Alerta", getResources().getString(R.string.yes_login));
            }
        });

        // Load the next page of comments when the bottom of the page is reached
        nestedScrollView = findViewById(R.id.scrollPage);
        // Runs on every scroll change. The test holds only at the exact bottom: a 3000 px child
        // inside an 1800 px view matches at scrollY 1200.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                    // isloading is true only after a full page, so nothing is requested once the
                    // last page has arrived. It stays false while a page is on its way.
                    if(isloading){
                        // The flag is cleared before the request, so further bottom events from
                        // the same fling find it false; the response or the error handler sets it
                        // again.
                        isloading = false;
                        getPlusComments();
                    }
                }
            }
        });

        // Banner and app-open ad start together; the post request is started by the app-open ad
        // callbacks.
        layoutAd.setVisibility(View.VISIBLE);
        getLoadAD();
        getOpenAplicationAd();
    }

    @Override
    public void onBackPressed() {
        // "back" means the caller expects a fresh MainActivity; any other method keeps the default
        // back behaviour.
        if(method.equals("back")){
            Intent i = new Intent(this, MainActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }else {
            super.onBackPressed();
        }
    }

    /**
     * Initialises Mobile Ads and only then fetches the app-open ad, so the post request those
     * callbacks start also waits for initialisation.
     */
    public void getOpenAplicationAd() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                fetchAd();
            }
        });

    }

    /**
     * Loads a portrait app-open ad from the Abertura_App_article unit. A loaded ad is shown at
     * once; a load failure requests the post directly so the page still fills.
     */
    public void fetchAd() {
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                showAdIfAvailable();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                getNews(idPost);
            }
        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                this, getString(R.string.Abertura_App_article), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Requires appOpenAd to be set, which holds because onAdLoaded is the only caller.
     */
    public void showAdIfAvailable() {
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {


                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // If the ad cannot be shown the post is still requested, so the screen
                        // never waits on a broken ad.
                        getNews(idPost);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The post is requested as soon as the ad covers the screen, so it loads
                        // behind the ad.
                        getNews(idPost);

                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(currentActivity);
    }

    /**
     * Posts the comment as a feed item tied to this post. It is reached only from the send button
     * when a user is logged in, who is read again as they may have logged in after the screen opened.
     */
    private void sendCommentFeed(){
        // Locks further sends and swaps the icon for a spinner; the success, network error and
        // JSON error paths below each undo all three.
        viewProgressBtn = true;
        img_btn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);
        try {
            JSONObject object = new JSONObject();
            // The trimmed text, the same one the send button checked for emptiness.
            object.put("content", txtAddComment.getText().toString().trim());
            object.put("idPostComment", idPost);
            // categorys is a string holding JSON array text, not a nested JSONArray, so the server
            // receives it quoted.
            object.put("categorys", "[\"6446af7af97d6c0cd0656e7b\"]");
            object.put("isLikes", true);
            object.put("isComments", true);
            object.put("isShares", true);
            object.put("isArticle", true);
            // The article metadata uses the title, cover and description that getNews stored.
            JSONObject json = new JSONObject();
            json.put("coverArticle", cover);
            json.put("titleArticle", title);
            json.put("descArticle", description);
            json.put("idPost", idPost);
            // blog and tokenBlog fall back to empty strings when the preferences lack them.
            json.put("blog", sharedPreferences.getString("blog", ""));
            json.put("tokenBlog", sharedPreferences.getString("tokenBlog", ""));
            json.put("linkExternal", "");
            json.put("externalLink", false);
            // Serialised with toString, so "article" reaches the server as a string field rather
            // than as a nested object.
            object.put("article", json.toString());

            Map<String, String> headers = new HashMap<String, String>();
            // The token is read again from storage at send time; get(0) relies on the login check
            // the send button made just before.
            headers.put("x-access-token", new PerfilDAO(this).getUser().get(0).getToken());

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.feedservice.example/v1/feed/texto/", object,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create), Toast.LENGTH_LONG).show();
                            txtAddComment.setText("");
                            viewProgressBtn = false;
                            img_btn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);
                            // Reloads from the first page so the new comment appears; this
                            // rebuilds the list and adapter and resets paging and lastIdPost.
                            getComments();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create_error), Toast.LENGTH_LONG).show();
                    viewProgressBtn = false;
                    img_btn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                }
            }
            ){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    // Returns the map built before the request, which carries the token read at
                    // send time.
                    return headers;
                }
            };
            requestQueue.get(getApplicationContext()).add(jsonObjectRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON build error is reported with the same message as a failed request.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create_error), Toast.LENGTH_LONG).show();
            viewProgressBtn = false;
            img_btn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the first page of comments for idPost and rebuilds the list and the adapter;
     * getPlusComments relies on the list, the adapter and lastIdPost set here.
     */
    public void getComments(){
        // A fresh list is set before the request goes out, so any earlier pages are dropped.
        allCommentsList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.feedservice.example/v1/feed/comments/"+ idPost,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);

                        // A full first page is 12 rows, so more may exist and paging is armed with
                        // the bottom spinner. Fewer rows end paging: 5 rows show the end text, 0
                        // rows hide it because txtNotComments takes its place.
                        if(jsonArray.length() == 12){
                            isloading = true;
                            txtEndResults.setVisibility(View.GONE);
                            progressBarPage.setVisibility(View.VISIBLE);
                        }else {
                            isloading = false;
                            progressBarPage.setVisibility(View.GONE);
                            if(jsonArray.length() == 0){
                                txtEndResults.setVisibility(View.GONE);
                            }else {
                                txtEndResults.setVisibility(View.VISIBLE);
                            }
                        }

                        if(jsonArray.length() > 0){
                            // The last row's _id becomes the cursor for the first getPlusComments
                            // call.
                            lastIdPost = jsonArray.getJSONObject(jsonArray.length()-1).getString("_id");

                            // getString, getInt and getBoolean throw JSONException on a missing
                            // key or wrong type, so one incomplete row sends the whole page to the
                            // catch branch.
                            for(int i = 0; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                AllFeed comments = new AllFeed();
                                comments.set_id(object.getString("_id"));
                                comments.setPhotoUser(object.getString("photoUser"));
                                comments.setName(object.getString("nameUser"));
                                comments.setDate(object.getString("date"));
                                comments.setIdUser(object.getString("idUser"));
                                comments.setContent(object.getString("content"));
                                comments.setNunLike(object.getInt("numLikes"));
                                comments.setNunComment(object.getInt("numComments"));
                                comments.setNumShares(object.getInt("numShares"));
                                comments.setLiked(object.getBoolean("liked"));
                                comments.setLikes(object.getBoolean("isLikes"));
                                comments.setComment(object.getBoolean("isComments"));
                                comments.setShares(object.getBoolean("isShares"));
                                comments.setArticle(object.getBoolean("isArticle"));
                                comments.setActive(object.getBoolean("isActive"));
                                comments.setiFollow(object.getBoolean("iFollow"));
                                comments.setFollowMe(object.getBoolean("followMe"));
                                comments.setChecked(object.getBoolean("userChecked"));
                                comments.setBlocked(object.getBoolean("blocked"));
                                comments.setBlockedMe(object.getBoolean("blockedme"));
                                allCommentsList.add(comments);
                            }

                            // A new adapter on each call, so a reload after posting replaces the
                            // shown rows rather than adding to them.
                            commentsFeedAdapter = new CommentsFeedAdapter(this,getApplicationContext(), allCommentsList);
                            comments_list.setAdapter(commentsFeedAdapter);
                            skeletonScreenComments.hide();
                            txtNotComments.setVisibility(View.GONE);
                            comments_loading_list.setVisibility(View.GONE);
                            comments_list.setVisibility(View.VISIBLE);
                        }else{
                            // No comments at all: the skeleton gives way to the "no comments"
                            // text.
                            isloading = false;
                            skeletonScreenComments.hide();
                            comments_loading_list.setVisibility(View.GONE);
                            comments_list.setVisibility(View.GONE);
                            txtNotComments.setVisibility(View.VISIBLE);
                        }

                        // The comment area is revealed in both the rows and the empty case; the
                        // error paths below leave it as it was.
                        listComments.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        // A malformed response is treated like an empty thread.
                        e.printStackTrace();
                        skeletonScreenComments.hide();
                        comments_loading_list.setVisibility(View.GONE);
                        comments_list.setVisibility(View.GONE);
                        txtNotComments.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    // A network error also shows the "no comments" text, with no retry.
                    error.printStackTrace();
                    skeletonScreenComments.hide();
                    comments_loading_list.setVisibility(View.GONE);
                    comments_list.setVisibility(View.GONE);
                    txtNotComments.setVisibility(View.VISIBLE);
                }
        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The token captured in onCreate is sent; logged-out readers send it empty.
                Map<String,String> params = new HashMap<>();
                params.put("x-access-token",token);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Appends the page after lastIdPost to allCommentsList and refreshes the existing adapter; it
     * runs only after getComments has created both, because isloading is set only by a page
     * response or a failed page.
     */
    public void getPlusComments(){

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.feedservice.example/v1/feed/comments/plus/"+ idPost +"?lastId="+ lastIdPost,
                response -> {
                    try {

                        JSONArray jsonArray = new JSONArray(response);

                        // Later pages count as full at 11 rows, one fewer than the first page: 11
                        // rows keep paging armed, 4 rows end it and show the end text.
                        if(jsonArray.length() == 11){
                            isloading = true;
                            txtEndResults.setVisibility(View.GONE);
                            progressBarPage.setVisibility(View.VISIBLE);
                        }else {
                            isloading = false;
                            txtEndResults.setVisibility(View.VISIBLE);
                            progressBarPage.setVisibility(View.GONE);
                        }


                            // An empty page makes this index -1 and throws JSONException; the
                            // catch only logs it, and by then paging is already stopped with the
                            // end text shown.
                            lastIdPost = jsonArray.getJSONObject(jsonArray.length()-1).getString("_id");

                            for(int i = 0; i < jsonArray.length(); i++){
                                JSONObject object = jsonArray.getJSONObject(i);
                                AllFeed comments = new AllFeed();
                                comments.set_id(object.getString("_id"));
                                comments.setPhotoUser(object.getString("photoUser"));
                                comments.setName(object.getString("nameUser"));
                                comments.setDate(object.getString("date"));
                                comments.setIdUser(object.getString("idUser"));
                                comments.setContent(object.getString("content"));
                                comments.setNunLike(object.getInt("numLikes"));
                                comments.setNunComment(object.getInt("numComments"));
                                comments.setNumShares(object.getInt("numShares"));
                                comments.setLiked(object.getBoolean("liked"));
                                comments.setLikes(object.getBoolean("isLikes"));
                                comments.setComment(object.getBoolean("isComments"));
                                comments.setShares(object.getBoolean("isShares"));
                                comments.setArticle(object.getBoolean("isArticle"));
                                comments.setActive(object.getBoolean("isActive"));
                                comments.setiFollow(object.getBoolean("iFollow"));
                                comments.setFollowMe(object.getBoolean("followMe"));
                                comments.setChecked(object.getBoolean("userChecked"));
                                comments.setBlocked(object.getBoolean("blocked"));
                                comments.setBlockedMe(object.getBoolean("blockedme"));
                                allCommentsList.add(comments);
                            }

                        // Rebinds every row, not only the appended ones.
                        commentsFeedAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // The flag is set again so the next bottom scroll repeats the same request
                    // with the unchanged lastIdPost.
                    isloading = true;
                }
        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                params.put("x-access-token",token);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Asks the share service for a link to this post, then opens the system share chooser with the
     * title, the share_post_2 text and that link.
     */
    public void shareNews() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.feedservice.example/v1/shares/app", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject object = new JSONObject(response);

                    // A status of false, or a network error, shows the not_gerar_link message; a
                    // malformed response is only logged.
                    if (object.getBoolean("status")) {
                        String urlShare = object.getString("link");

                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sendIntent.setType("text/plain");
                        String sAux = "Share";
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, sAux);
                        // For a title "Match report" the shared text is "Match report", then the
                        // share_post_2 text, a space and the returned link.
                        String shareBodyText = title + getResources().getString(R.string.share_post_2) +" ";
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBodyText + urlShare);
                        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.title_share)));
                    } else {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                String linkAux = "https://play.google.com/store/apps/details?id=brsoccertv.futly.top";
                params.put("link", linkAux);

                params.put("linkSearch", linkAux +"&idPost="+idPost);
                // A fixed id sent with every share, whatever the post.
                params.put("idTime", "6079c3d324473df59e472032");
                params.put("idPost", idPost);
                params.put("cover", cover);
                params.put("title", title + getResources().getString(R.string.share_post_2));
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Fetches one post from the blog whose base URL is stored under "blog", fills the header views
     * and the fields used by sharing, commenting and Article, then starts the comment load.
     */
    public void getNews(String id) {

        StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("blog", "")+ "/post/id/" + id,
                response -> {

                    try {
                        JSONObject object = new JSONObject(response);
                        JSONObject objectNews = object.getJSONObject("post");

                        txtTitlePost.setText(objectNews.getString("title"));
                        // Html.fromHtml renders the description's markup for display, while the
                        // raw HTML is kept in description for Article and for posted comments.
                        txtPostDesc.setText(Html.fromHtml(objectNews.getString("description")));
                        datePost.setText(objectNews.getString("date"));

                        title = objectNews.getString("title");
                        cover = objectNews.getString("cover");
                        urlPost = objectNews.getString("urlReal");
                        description = objectNews.getString("description");

                        // Without linkExternal the field is empty, so the postagemNews click takes
                        // the "post" branch with urlReal.
                        if(objectNews.has("linkExternal")){
                            linkExternal = objectNews.getString("linkExternal");
                        }else{
                            linkExternal = "";
                        }

                        // An empty cover shows default_user_capa; a failed download falls back to
                        // the same image.
                        if (objectNews.getString("cover").isEmpty()) {
                            Picasso.get()
                                    .load(R.drawable.default_user_capa)
                                    .into(imgPostPhoto);
                        } else {
                            // fit and centerCrop fill the view; radius 0 and margin 0 leave the
                            // cropped cover with square corners.
                            Picasso.get()
                                    .load(objectNews.getString("cover"))
                                    .fit()
                                    .transform(new RoundedCornersTransformation(0, 0))
                                    .centerCrop()
                                    .into(imgPostPhoto, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {
                                            Picasso.get()
                                                    .load(R.drawable.default_user_capa)
                                                    .into(imgPostPhoto);
                                        }
                                    });
                        }

                        // Comments are requested only after the post has parsed, so a post that
                        // fails to load never starts a comment request.
                        getComments();
                        // Swaps every loading view for the filled post card in one step.
                        skeletonScreenLoadding.hide();
                        layoutLoading.setVisibility(View.GONE);
                        postagemNews.setVisibility(View.VISIBLE);
                        layoutAll.setVisibility(View.VISIBLE);
                        layoutPostNews.setVisibility(View.VISIBLE);
                        layoutLoadingPost.setVisibility(View.GONE);


                    } catch (JSONException e) {
                        // Any missing field, such as urlReal or cover, lands here and shows the
                        // error view with its retry button.
                        e.printStackTrace();
                        skeletonScreenLoadding.hide();
                        layoutAll.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }

                },
                error -> {
                    // A network error leads to the same error view as a parse failure.
                    error.printStackTrace();
                    skeletonScreenLoadding.hide();
                    layoutAll.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Authenticates with the tokenBlog value as a Basic credential, empty if none is
                // stored.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization", "Basic " + sharedPreferences.getString("tokenBlog", ""));
                return headers;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);

    }

    /**
     * Loads the banner; its skeleton placeholder stays until onAdLoaded swaps in the ad view.
     */
    private void getLoadAD(){

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only a successful load hides the placeholder and shows the banner.
                skeletonScreenADS.hide();
                mAdView.setVisibility(View.VISIBLE);
                recyclerLoaddingAD.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void setNewComment(String txt, int position) {
        allCommentsList.get(position).setContent(txt);
        // Rebinds every row so the edited text shows.
        commentsFeedAdapter.notifyDataSetChanged();
    }
}
