/*
 * Shows one blog post picked by the idPost, token and blog intent extras, together with the
 * comment thread attached to it. The post JSON is fetched from the blog's own base address and
 * chooses between two display modes: editor blocks rendered through ArticlesAdapter, or the post's
 * real page loaded into a WebView when the post has a linkExternal key. Only the block mode goes
 * on to load comments. Comments load as a first page and then more pages as the scroll view
 * reaches its bottom, with lastIdPost as the cursor and isloading as the gate. Fields such as
 * idPost, title, cover, description and token are filled early and then read by the comment, share
 * and paging requests, so getDataArticle must finish before sharing or commenting carry real
 * article data.
 */
package braranix.futly.top.ui.home.pages.index.Article.Feed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Adapters.Articles.ArticlesAdapter;
import braranix.futly.top.Adapters.home.CommentsFeedAdapter;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllAdmob;
import braranix.futly.top.Models.AllArticles;
import braranix.futly.top.Models.AllContentTables;
import braranix.futly.top.Models.AllEmbedsRS;
import braranix.futly.top.Models.AllHeaders;
import braranix.futly.top.Models.AllLinks;
import braranix.futly.top.Models.AllListas;
import braranix.futly.top.Models.AllMidias;
import braranix.futly.top.Models.AllParagrafos;
import braranix.futly.top.Models.AllQuotes;
import braranix.futly.top.Models.AllTables;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditFeedActivity;

/**
 * Implements AdapterCallback so CommentsFeedAdapter can send edit requests back here; the result
 * of the edit screen comes back through resultActivityEdit and replaces the matching row.
 */
public class PostFeedActivity extends AppCompatActivity implements AdapterCallback {

    public RecyclerView allArticle;
    public TextView titleArticle,descriptionArticle;
    public ImageView imgArticle,shareArticle,shareArticleExternal,img_btn,imgClosePage,imgBackPage;
    public Toolbar toolbarArticleView,toolbarArticleViewExternal;
    public LinearLayout articleMenu,layoutAllArticle,layoutAllExternal,layoutError,layoutNotData,btn_verif_intern,layoutAd,layoutAd2;
    public ProgressBar progressBarBtn;
    public AdView mAdView , mAdView2;
    /**
     * Private and never reassigned in this class, so getLoadAD only ever takes its ad-loading
     * branch.
     */
    private Boolean isAdView = true;
    public TextView titleNewsToobar;
    /**
     * idPost, tokenBlog and urlBlog come from the intent; title, cover, description, numView and
     * urlPost are filled by getDataArticle; method is set to "post" for block rendering or "link"
     * for the WebView mode.
     */
    public String tokenBlog,urlBlog,method,urlPost,cover,title,numView,description,idPost;
    public RecyclerView recyclerLoadding, recyclerLoaddingAD , recyclerLoaddingAD2;
    private LinearLayout linearLayoutPostArticle,linearLayoutPostExternal ,layoutAllPost;
    private LinearLayout layoutLoaddingPost;
    public SkeletonScreen skeletonScreen , skeletonScreenAD  , skeletonScreenComments;
    private WebView webViewPostExternal;
    public TextView siteToobarExternal , titleToobarExternal;

    // Progress
    private ProgressBar progressBarPage;

    // COMMENTS FEED
    private LinearLayout layoutComments , commentInput , listComments , sendComment;
    private EditText txtAddComment;
    private CircleImageView imgUserProfileComment;
    private TextView txtNotComments, txtEndResults;
    private RecyclerView comments_list, comments_loading_list;
    private ArrayList<AllFeed> allCommentsList;
    private  CommentsFeedAdapter commentsFeedAdapter;
    /**
     * token is the logged-in user's access token, or an empty string when nobody is logged in, and
     * is still sent as the header in that case. lastIdPost holds the _id of the last comment
     * received and is the paging cursor for getPlusComments.
     */
    public String token, lastIdPost;
    private NestedScrollView nestedScrollView;
    /**
     * Set true while a comment is being sent; the send button checks it so a second tap cannot
     * start a second request before the first one finishes.
     */
    public Boolean viewProgressBtn = false;
    /**
     * True only after a full page of comments arrived; the scroll listener resets it to false
     * before fetching, so reaching the bottom repeatedly starts at most one page request at a
     * time.
     */
    private Boolean isloading = false;
    /**
     * Receives the result of EditFeedActivity; it has to be registered from init, which runs
     * inside onCreate, because registration after the activity has started is rejected by the
     * activity result API.
     */
    public ActivityResultLauncher<Intent> resultActivityEdit;

    /**
     * Each of these lists is recreated for every matching editor block, so every AllArticles item
     * gets its own one-element list instead of sharing the previous block's list.
     */
    private ArrayList<AllHeaders> allHeadersList;
    private ArrayList<AllParagrafos> allParagrafosList;
    private ArrayList<AllQuotes> allQuoteList;
    private ArrayList<AllListas> allListaList;
    private ArrayList<AllMidias> allImagersList,allVideosList;
    private ArrayList<AllTables> allTablesList;
    private ArrayList<AllContentTables> allItemsTablesList;
    private ArrayList<AllLinks> allLinksList;
    private ArrayList<AllAdmob> allAdmobList;
    private ArrayList<AllEmbedsRS> allEmbedFacebookList  , allEmbedInstagramList, allEmbedTwitterList , allEmbedYoutubeList;

    /**
     * Rebuilt from scratch on every getDataArticle call, so a retry does not append blocks to an
     * earlier attempt.
     */
    private ArrayList<AllArticles>allArticlesList;
    private ArticlesAdapter articlesAdapter;

    private List<AllPerfil> user;

    /**
     * One queue holder for this screen; every request here is added through
     * requestQueue.get(getApplicationContext()).
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_feed);

        // Login state is read once here to fix token for the comment requests; the send button
        // reads it again at click time.
        PerfilDAO perfilDAO = new PerfilDAO(this);

        if(perfilDAO.checkUserLogin()){
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        }else {
            user = new ArrayList<>();
            token = "";
        }

        // All view setup and the first network requests happen in init, after the layout is
        // inflated.
        init();


    }

    private void init(){

        // img_btn and progressBarBtn swap visibility while a comment is being sent: icon when
        // idle, spinner while busy.
        img_btn = findViewById(R.id.img_btn);
        img_btn.setVisibility(View.VISIBLE);

        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);


        // getStringExtra returns null for a missing extra, and idPost and urlBlog are concatenated
        // straight into request addresses.
        idPost = getIntent().getStringExtra("idPost");
        tokenBlog = getIntent().getStringExtra("token");
        urlBlog = getIntent().getStringExtra("blog");

        titleToobarExternal = findViewById(R.id.titleToobarExternal);
        siteToobarExternal = findViewById(R.id.siteToobarExternal);
        shareArticleExternal = findViewById(R.id.shareArticleExternal);
        imgClosePage = findViewById(R.id.imgClosePage);
        // Layouts Loadding
        layoutLoaddingPost = findViewById(R.id.layoutLoaddingPost);
        // The loading layout is shown and every content, error and empty layout is hidden, so
        // nothing appears until getDataArticle picks a mode or reports an error.
        layoutAllPost = findViewById(R.id.layoutAllPost);
        layoutAllPost.setVisibility(View.GONE);
        layoutLoaddingPost.setVisibility(View.VISIBLE);
        layoutAllArticle = findViewById(R.id.layoutAllArticle);
        layoutAllExternal = findViewById(R.id.layoutAllExternal);
        layoutError = findViewById(R.id.layoutError);
        layoutNotData = findViewById(R.id.layoutNotData);

        btn_verif_intern = findViewById(R.id.btn_verif_intern);

        layoutAllArticle.setVisibility(View.GONE);
        layoutAllExternal.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);

        // Post Link Externo
        webViewPostExternal = findViewById(R.id.webViewPostExternal);
        // The WebView is only used in the external link mode; it runs page JavaScript, lets
        // scripts open windows, keeps DOM storage and plays media without a user gesture.
        webViewPostExternal.setWebChromeClient(new WebChromeClient());
        webViewPostExternal.getSettings().setLoadsImagesAutomatically(true);
        webViewPostExternal.getSettings().setJavaScriptEnabled(true);
        webViewPostExternal.getSettings().setAllowFileAccess(true);
        webViewPostExternal.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webViewPostExternal.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webViewPostExternal.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webViewPostExternal.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes the WebView fetch the page from the network on each load instead of
        // reusing cached copies.
        webViewPostExternal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewPostExternal.requestFocus(View.FOCUS_DOWN);
        // Callback only overrides shouldOverrideKeyEvent, so links clicked in the page are handled
        // by the default WebViewClient behaviour.
        webViewPostExternal.setWebViewClient(new Callback());

        shareArticle = findViewById(R.id.shareArticle);


        linearLayoutPostArticle = findViewById(R.id.linearLayoutPostArticle);
        linearLayoutPostExternal = findViewById(R.id.linearLayoutPostExternal);

        // Both post containers stay hidden until the response decides which one becomes visible.
        linearLayoutPostArticle.setVisibility(View.GONE);
        linearLayoutPostExternal.setVisibility(View.GONE);

        articleMenu = findViewById(R.id.articleMenu);

        //NAV BACK
        imgBackPage = findViewById(R.id.imgBackPage);
        // Both the back arrow and the close icon finish the screen through the same back handling.
        imgBackPage.setOnClickListener(view -> backPage());
        imgClosePage.setOnClickListener(view -> backPage() );

        // The edit result is applied only when the activity returns RESULT_OK and its status extra
        // is true; data holds the edited AllFeed and position says which comment row to replace.
        resultActivityEdit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if(result.getResultCode() == Activity.RESULT_OK){
                            Intent dados = result.getData();
                            // getData is used without a null check, so a RESULT_OK result is
                            // expected to always carry an Intent.
                            if(dados.getBooleanExtra("status",false)){
                                AllFeed allFeed;
                                allFeed = (AllFeed) dados.getSerializableExtra("data");
                                Bundle extras = dados.getExtras();
                                // position is the adapter index passed out by onItemEdit, so the
                                // edited comment lands on the row that started the edit.
                                int positionAlter = extras.getInt("position");
                                // commentsFeedAdapter exists here because edits can only start
                                // from rows of an adapter that getComments has created.
                                commentsFeedAdapter.atualizarItem(positionAlter, allFeed);
                            }
                        }
                    }
                }
        );

        imgArticle = findViewById(R.id.imgArticle);
        titleArticle = findViewById(R.id.titleArticle);
        descriptionArticle = findViewById(R.id.descriptionArticle);

        // All Posts
        allArticle = findViewById(R.id.allArticle);
        // Nested scrolling is turned off on every list so the outer NestedScrollView does all
        // scrolling and its bottom can be detected for comment paging.
        allArticle.setNestedScrollingEnabled(false);
        allArticle.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        allArticle.setVisibility(View.GONE);

        recyclerLoadding = findViewById(R.id.recyclerLoadding);
        recyclerLoadding.setNestedScrollingEnabled(false);
        recyclerLoadding.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));

        // Shows a skeleton placeholder list while the post is loading; getDataArticle hides it on
        // success and on both error paths.
        skeletonScreen = Skeleton.bind(recyclerLoadding)
                .adapter(articlesAdapter)
                .load(R.layout.skeleton_view_news)
                .show();
        // Both share icons, one per display mode, call the same share request.
        shareArticle.setOnClickListener(view -> shareNews());
        shareArticleExternal.setOnClickListener(view -> shareNews() );
        titleNewsToobar = findViewById(R.id.titleNewsToobar);

        // Toobar Article View

        toolbarArticleView = findViewById(R.id.toolbarArticleView);
        toolbarArticleViewExternal = findViewById(R.id.toolbarArticleViewExternal);
        // Each setSupportActionBar call replaces the previous one, so after these two calls
        // toolbarArticleViewExternal is the action bar.
        setSupportActionBar(toolbarArticleView);
        setSupportActionBar(toolbarArticleViewExternal);
        layoutAd = findViewById(R.id.layoutAd);
        layoutAd2 = findViewById(R.id.layoutAd2);

        // Placeholder lists sit where the two banner ads will go; they are hidden by the ad
        // listeners once an ad has loaded.
        recyclerLoaddingAD = findViewById(R.id.recyclerLoaddingAD);
        recyclerLoaddingAD.setNestedScrollingEnabled(false);
        recyclerLoaddingAD.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        recyclerLoaddingAD.setVisibility(View.VISIBLE);

        recyclerLoaddingAD2 = findViewById(R.id.recyclerLoaddingAD2);
        recyclerLoaddingAD2.setNestedScrollingEnabled(false);
        recyclerLoaddingAD2.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        recyclerLoaddingAD2.setVisibility(View.VISIBLE);

        // Only recyclerLoaddingAD gets a skeleton; skeletonScreenAD is hidden by whichever banner
        // loads first.
        skeletonScreenAD = Skeleton.bind(recyclerLoaddingAD)
                .load(R.layout.skeleton_ad)
                .show();


        // Retry from the error screen puts the page back into its loading state and requests the
        // same post again.
        btn_verif_intern.setOnClickListener(view -> {
            layoutError.setVisibility(View.GONE);
            layoutAllPost.setVisibility(View.GONE);
            layoutLoaddingPost.setVisibility(View.VISIBLE);
            getDataArticle( idPost );
        });

        //COMMETNS
        // layouts
        layoutComments = findViewById(R.id.layoutComments);
        commentInput = findViewById(R.id.commentInput); // caixa add comments
        imgUserProfileComment = findViewById(R.id.imgUserProfileComment);
        txtAddComment = findViewById(R.id.txtAddComment);
        sendComment = findViewById(R.id.sendComment);
        listComments = findViewById(R.id.listComments);


        txtNotComments = findViewById(R.id.txtNotComments);
        txtNotComments.setVisibility(View.GONE);

        txtEndResults = findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        progressBarPage =  findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.GONE);

        // List Comements
        comments_list = findViewById(R.id.comments_list);
        comments_list.setNestedScrollingEnabled(false);
        comments_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        // list Load all
        comments_loading_list = findViewById(R.id.comments_loading_list);
        comments_loading_list.setNestedScrollingEnabled(false);
        comments_loading_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL,false));
        // The comment box and a skeleton comment list are visible from the start; getComments
        // later swaps the skeleton for the real list or the no-comments text.
        layoutComments.setVisibility(View.VISIBLE);
        commentInput.setVisibility(View.VISIBLE);
        comments_list.setVisibility(View.GONE);
        comments_loading_list.setVisibility(View.VISIBLE);
        skeletonScreenComments = Skeleton.bind(comments_loading_list)
                .load(R.layout.skeleton_feed)
                .show();
        // imagem user

        PerfilDAO perfilDAO = new PerfilDAO(PostFeedActivity.this);

        // A fresh DAO is queried for the avatar; an empty avatar string and a failed Picasso load
        // both end with the default user image.
        if(perfilDAO.checkUserLogin()){
            if(perfilDAO.getUser().get(0).getAvatar().isEmpty()){
                imgUserProfileComment.setImageResource(R.drawable.default_user);
            }else {
                Picasso.get().load( perfilDAO.getUser().get(0).getAvatar() )
                        .into(imgUserProfileComment, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {

                            }
                            @Override
                            public void onError(Exception e) {
                                // Falls back to the bundled default image when the avatar address
                                // cannot be loaded.
                                Picasso.get().load(R.drawable.default_user)
                                        .into(imgUserProfileComment);
                            }
                        });
            }
        }else {
            imgUserProfileComment.setImageResource(R.drawable.default_user );
        }

        // The login check runs at click time, so logging in elsewhere before tapping send is
        // honoured without restarting the screen.
        sendComment.setOnClickListener(view -> {

            if(perfilDAO.checkUserLogin() ){
                // Only a completely empty field is rejected; the text is trimmed afterwards when
                // the body is built.
                if(txtAddComment.getText().toString().isEmpty()){
                    Toast.makeText(PostFeedActivity.this, getResources().getString(R.string.txt_algo), Toast.LENGTH_LONG).show();
                }else{
                    // While viewProgressBtn is true a tap does nothing, since a comment send is
                    // already in progress.
                    if(!viewProgressBtn){
                        sendCommentFeed();
                    }
                }
            }else{
                // Users who are not logged in get an alert instead of a request.
                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                alertControllerEdit.showAlert(
                        PostFeedActivity.this,
                        "Alerta",
                        getResources().getString(R.string.yes_login)
                );
            }

        });

        // The scroll view drives paging: its first child's height minus its own height is the
        // largest scroll offset.
        nestedScrollView = findViewById(R.id.scrollPage);
        // Example: content 3000 px high in a 1200 px viewport fires at scrollY 1800, the exact
        // bottom; any stop short of it does not fire.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page of comments once the bottom is reached
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) && isloading) {
                    // Cleared before the request so further scroll events at the bottom do not
                    // start duplicate page loads; the response sets it again when another full
                    // page arrives.
                    isloading = false;
                    getPlusComments();
                }
            }
        });



        // Ads start loading first, then the post request; the comments request only follows from a
        // successful block render.
        getLoadAD();
        // Uses the field idPost read from the intent above.
        getDataArticle( idPost );
    }

    /**
     * Sends the comment as a feed post linked to this article by idPostComment, with the article
     * summary attached; the button shows a spinner until the request ends.
     */
    private void sendCommentFeed(){

        // Set before the request starts and cleared on success, on network error and on JSON
        // error, so the button never stays locked.
        viewProgressBtn = true;
        img_btn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);
        try {
            // Informar o corpo
            JSONObject body = new JSONObject();
            // The trimmed text is sent, so leading and trailing blanks never reach the server.
            body.put("content", txtAddComment.getText().toString().trim());
            body.put("idPostComment",idPost);
            // JSON CATEGORIAS
            body.put("categorys","[\""+"6446af7af97d6c0cd0656e7b\"]");
            body.put("isLikes",true);
            body.put("isComments",true);
            body.put("isShares",true);
            body.put("isArticle",true);

            // The article summary uses title, cover and description set by getDataArticle; it is
            // serialized with toString and sent as a string field, not as a nested object.
            JSONObject jsonArticle = new JSONObject();
            jsonArticle.put("coverArticle",cover);
            jsonArticle.put("titleArticle",title);
            jsonArticle.put("descArticle",description);
            jsonArticle.put("idPost",idPost);
            jsonArticle.put("blog",urlBlog);
            jsonArticle.put("tokenBlog",tokenBlog);
            // Comments made here always describe an internal post, so the external link fields are
            // blank and false.
            jsonArticle.put("linkExternal","");
            jsonArticle.put("externalLink",false);

            // PUT ARTICLE
            body.put("article",jsonArticle.toString());

            // informar o Headers
            Map<String, String> headers = new HashMap<String, String>();
            // ADD TOKEN
            headers.put("x-access-token",  new PerfilDAO(this).getUser().get(0).getToken() );
            // Criar um Request
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    "https://api.sportfeed.example/v1/feed/texto/",
                    body, // Enviar o corpo da requisição
                    new Response.Listener<JSONObject>() {
                        // On success the field is cleared, the button restored and the whole first
                        // page of comments reloaded, which rebuilds the list and shows the new
                        // comment.
                        @Override
                        public void onResponse(JSONObject response) {
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create), Toast.LENGTH_LONG).show();
                            txtAddComment.setText("");
                            viewProgressBtn = false;
                            img_btn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);
                            getComments();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On failure the typed text is kept so the user can try again.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create_error), Toast.LENGTH_LONG).show();
                            viewProgressBtn = false;
                            img_btn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);
                        }
                    }
            ){
                // The header map was built with the token read from the DAO at send time, which is
                // present because the click handler checked login first.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers;
                }
            };

            // Criar request queue para enviar a requisição
            requestQueue.get(getApplicationContext()).add(jsonObjectRequest);

        } catch (JSONException e) {
            // A JSON build failure gets the same toast and button reset as a network error.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create_error), Toast.LENGTH_LONG).show();
            viewProgressBtn = false;
            img_btn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the first page of comments, rebuilds the list and its adapter, and decides from the
     * page size whether paging should continue.
     */
    public void getComments(){

        // A new list replaces the old one on every call, so reloading after a new comment does not
        // duplicate rows.
        allCommentsList = new ArrayList<>();

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                "https://api.sportfeed.example/v1/feed/comments/"+idPost,
                response -> {
                    try {
                        JSONArray allComments = new JSONArray(response);
                        // Exactly 12 comments is treated as a full page that may have more behind
                        // it. Example: 12 sets isloading and shows the page spinner; 7 stops
                        // paging and shows the end text; 0 stops paging and hides the end text,
                        // since the no-comments text is shown instead.
                        if(allComments.length() == 12){
                            isloading = true;
                            txtEndResults.setVisibility(View.GONE);
                            progressBarPage.setVisibility(View.VISIBLE);
                        }else{
                            isloading = false;
                            progressBarPage.setVisibility(View.GONE);
                            if(allComments.length() == 0){
                                txtEndResults.setVisibility(View.GONE);
                            }else{
                                txtEndResults.setVisibility(View.VISIBLE);
                            }
                        }
                        if(allComments.length() > 0){
                            // The last comment's _id becomes the cursor that getPlusComments sends
                            // as lastId.
                            lastIdPost = allComments.getJSONObject(allComments.length()-1).getString("_id");

                            for (int i = 0; i<allComments.length(); i++){
                                JSONObject json = allComments.getJSONObject(i);

                                AllFeed allFeed = new AllFeed();
                                // Every field is read with getString, getInt or getBoolean, which
                                // throw on a missing key, so one incomplete comment sends the
                                // whole page to the catch block and the no-comments state.
                                allFeed.set_id(json.getString("_id"));
                                allFeed.setPhotoUser(json.getString("photoUser"));
                                allFeed.setName(json.getString("nameUser"));
                                allFeed.setDate(json.getString("date"));
                                allFeed.setIdUser(json.getString("idUser"));
                                allFeed.setContent(json.getString("content"));

                                allFeed.setNunLike(json.getInt("numLikes"));
                                allFeed.setNunComment(json.getInt("numComments"));
                                allFeed.setNumShares(json.getInt("numShares"));
                                allFeed.setLiked(json.getBoolean("liked"));

                                allFeed.setLikes(json.getBoolean("isLikes"));
                                allFeed.setComment(json.getBoolean("isComments"));
                                allFeed.setShares(json.getBoolean("isShares"));
                                allFeed.setArticle(json.getBoolean("isArticle"));
                                allFeed.setActive(json.getBoolean("isActive"));

                                allFeed.setIdPostComment(json.getString("idPostComment"));
                                allFeed.setType(json.getString("type"));

                                allFeed.setBlocked(json.getBoolean("blocked"));
                                allFeed.setBlockedMe(json.getBoolean("blockedme"));
                                allFeed.setiFollow(json.getBoolean("iFollow"));
                                allFeed.setFollowMe(json.getBoolean("followMe"));
                                allFeed.setChecked(json.getBoolean("userChecked"));





                                allCommentsList.add(allFeed);
                            }

                            // A new adapter is built on each call; the page is complete before the
                            // skeleton is replaced.
                            commentsFeedAdapter =  new CommentsFeedAdapter(PostFeedActivity.this,getApplicationContext(), allCommentsList);
                            // Inside this lambda this is the activity, since lambdas do not bind
                            // their own this, so edits reach onItemEdit here.
                            commentsFeedAdapter.setCallback(this);
                            comments_list.setAdapter(commentsFeedAdapter);

                            skeletonScreenComments.hide();

                            txtNotComments.setVisibility(View.GONE);
                            comments_loading_list.setVisibility(View.GONE);
                            comments_list.setVisibility(View.VISIBLE);

                        }else{
                            // não tenho comentarios
                            isloading = false;
                            // With no comments the skeleton is swapped for the no-comments text
                            // and paging is off.
                            skeletonScreenComments.hide();
                            comments_loading_list.setVisibility(View.GONE);
                            comments_list.setVisibility(View.GONE);
                            txtNotComments.setVisibility(View.VISIBLE);
                        }
                        // listComments is only made visible once a response has parsed, in either
                        // the empty or non-empty branch.
                        listComments.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        // A parse error shows the same state as an empty thread.
                        skeletonScreenComments.hide();
                        comments_loading_list.setVisibility(View.GONE);
                        comments_list.setVisibility(View.GONE);
                        txtNotComments.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    // A network error also shows the no-comments text; isloading keeps its
                    // previous value.
                    error.printStackTrace();

                    skeletonScreenComments.hide();
                    comments_loading_list.setVisibility(View.GONE);
                    comments_list.setVisibility(View.GONE);
                    txtNotComments.setVisibility(View.VISIBLE);
                })
        {
            // The token is read when Volley builds the request, so an empty token is sent when
            // nobody is logged in.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers = new HashMap<String,String>();
                headers.put("x-access-token", token);

                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);

    }
    /**
     * Appends the next page after lastIdPost to the list and adapter that getComments created, so
     * it must only run after getComments has found comments.
     */
    public void getPlusComments(){

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                "https://api.sportfeed.example/v1/feed/comments/plus/"+idPost+"?lastId="+lastIdPost,
                response -> {
                    try {
                        // The scroll listener set isloading false before this request, so a parse
                        // failure leaves paging stopped.
                        JSONArray allComments = new JSONArray(response);


                        // Here a full page is 11 items rather than the 12 used by getComments;
                        // exactly 11 keeps paging on, any other count shows the end text and
                        // stops.
                        if(allComments.length() == 11){
                            isloading = true;
                            txtEndResults.setVisibility(View.GONE);
                            progressBarPage.setVisibility(View.VISIBLE);
                        }else{
                            isloading = false;
                            txtEndResults.setVisibility(View.VISIBLE);
                            progressBarPage.setVisibility(View.GONE);

                        }

                        // Moves the cursor to this page's last comment, so the next page starts
                        // after it.
                        lastIdPost = allComments.getJSONObject(allComments.length()-1).getString("_id");

                        for (int i = 0; i<allComments.length(); i++){
                            JSONObject json = allComments.getJSONObject(i);

                            AllFeed allFeed = new AllFeed();
                            allFeed.set_id(json.getString("_id"));
                            allFeed.setPhotoUser(json.getString("photoUser"));
                            allFeed.setName(json.getString("nameUser"));
                            allFeed.setDate(json.getString("date"));
                            allFeed.setIdUser(json.getString("idUser"));
                            allFeed.setContent(json.getString("content"));

                            allFeed.setNunLike(json.getInt("numLikes"));
                            allFeed.setNunComment(json.getInt("numComments"));
                            allFeed.setNumShares(json.getInt("numShares"));
                            allFeed.setLiked(json.getBoolean("liked"));

                            allFeed.setLikes(json.getBoolean("isLikes"));
                            allFeed.setComment(json.getBoolean("isComments"));
                            allFeed.setShares(json.getBoolean("isShares"));
                            allFeed.setArticle(json.getBoolean("isArticle"));
                            allFeed.setActive(json.getBoolean("isActive"));

                            allFeed.setIdPostComment(json.getString("idPostComment"));
                            allFeed.setType(json.getString("type"));

                            allFeed.setBlocked(json.getBoolean("blocked"));
                            allFeed.setBlockedMe(json.getBoolean("blockedme"));
                            allFeed.setiFollow(json.getBoolean("iFollow"));
                            allFeed.setFollowMe(json.getBoolean("followMe"));
                            allFeed.setChecked(json.getBoolean("userChecked"));

                            // Rows are appended to the same list object the adapter holds, which
                            // is why a notifyDataSetChanged on that adapter is enough to show
                            // them.
                            allCommentsList.add(allFeed);
                        }

                        // atualizar list
                        commentsFeedAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        // Parse errors are only printed; no visible state changes.
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // A network error turns paging back on, so reaching the bottom again retries
                    // the same cursor.
                    isloading = true;
                })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String,String> headers = new HashMap<String,String>();
                headers.put("x-access-token", token);

                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);

    }

    public static String getDomainName(String url) throws URISyntaxException {
        URI uri = new URI(url);
        // getHost is null for relative or malformed addresses, which is turned into the same
        // exception type the URI constructor throws.
        String domain = uri.getHost();
        if (domain == null) {
            throw new URISyntaxException(url, "No host");
        }
        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }

    /**
     * Loads both banner ads with one AdRequest; each banner's listener swaps its own placeholder
     * out when it loads.
     */
    private void getLoadAD(){
        mAdView = findViewById(R.id.adView);
        mAdView2 = findViewById(R.id.adView2);

        // One AdRequest object is built and reused for both loadAd calls.
        AdRequest adRequest = new AdRequest.Builder().build();

        // isAdView is never changed, so the else branch that hides all ad views does not run in
        // this class.
        if(isAdView){

            // ad load 1
            mAdView.loadAd(adRequest);
            // The listener is attached right after loadAd; an onAdLoaded callback that reaches it
            // hides the shared skeleton and reveals this banner.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Hide the skeleton view and show the AdView.
                    skeletonScreenAD.hide();
                    // Only the first placeholder list is hidden here; the second banner's listener
                    // hides its own list.
                    recyclerLoaddingAD.setVisibility(View.GONE);
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
            // ad load2
            mAdView2.loadAd(adRequest);
            // The second banner hides the same skeletonScreenAD, so the skeleton goes away as soon
            // as either banner loads.
            mAdView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Hide the skeleton view and show the AdView.
                    skeletonScreenAD.hide();
                    recyclerLoaddingAD2.setVisibility(View.GONE);
                    mAdView2.setVisibility(View.VISIBLE);
                }
            });

        }else{
            // Hides every ad view, placeholder and container so no empty space is left where the
            // ads would be.
            skeletonScreenAD.hide();
            recyclerLoaddingAD.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);
            layoutAd.setVisibility(View.GONE);

            recyclerLoaddingAD2.setVisibility(View.GONE);
            mAdView2.setVisibility(View.GONE);
            layoutAd2.setVisibility(View.GONE);

        }

    }

    /**
     * Asks the share service for a shareable link to this post and, when the response reports
     * success, opens the system share chooser with the post title and that link.
     */
    public void shareNews(){
        // A POST StringRequest with getParams overridden sends those parameters as a form-encoded
        // body, the Volley default for string requests.
        StringRequest stringRequest =new StringRequest(
                Request.Method.POST,
                "https://api.sportfeed.example/v1/shares/app",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only a true status with a link opens the chooser; a false status and
                            // a network error both show the same toast.
                            if(jsonObject.getBoolean("status")){
                                // The link comes from the response, not from any address built in
                                // this activity.
                                String link = jsonObject.getString("link");
                                Intent send = new Intent(Intent.ACTION_SEND);
                                // NEW_TASK is added to the share intent, and createChooser wraps
                                // it before startActivity.
                                send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                send.setType("text/plain");
                                send.putExtra(Intent.EXTRA_SUBJECT, "Share");
                                // The shared text is the title, a localized suffix, a space, then
                                // the returned link.
                                String shareInfo = title + getResources().getString(R.string.share_post_2) + " ";
                                send.putExtra(Intent.EXTRA_TEXT, shareInfo + link);
                                startActivity(Intent.createChooser(send, getResources().getString(R.string.title_share)));
                            }else{
                                Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            // A response that is not valid JSON, or lacks status or link, is only
                            // logged and nothing is shown to the user.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.not_gerar_link),Toast.LENGTH_LONG).show();
                    }
                }){

            // Parameters are built when Volley prepares the body, so idPost, cover and title are
            // read at that moment rather than when shareNews was called.
            @Override
            protected Map<String,String> getParams(){
                Map<String,String> params = new HashMap<String, String>();
                params.put("link", "https://play.google.com/store/apps/details?id=com.example.app");
                params.put("linkSearch", "https://play.google.com/store/apps/details?id=com.example.app&"+ "idPost=" + idPost );

                params.put("idTime","6079c3d324473df59e472032");
                params.put("idPost",idPost);
                params.put("cover",cover);
                // title gets the same localized suffix here as in the shared text.
                params.put("title",title+getResources().getString(R.string.share_post_2));
                return params;
            }

        };

        requestQueue.get(getApplicationContext()).add(stringRequest);

    }

    /**
     * Called by CommentsFeedAdapter when a comment row asks to be edited; opens EditFeedActivity
     * and routes its result to resultActivityEdit.
     */
    @Override
    public void onItemEdit(String channel, int position, AllFeed data) {
        Intent intent  = new Intent(this, EditFeedActivity.class);
        // add itenms
        intent.putExtra("post", data);
        // position travels to the edit screen and back, so the result callback can replace the
        // same adapter row.
        intent.putExtra("position", position);
        intent.putExtra("type", "feed");
        intent.putExtra("title", getResources().getString(R.string.edit_comment));
        // Launched through the launcher registered in init, not startActivity, so the edited data
        // comes back.
        resultActivityEdit.launch(intent);
    }

    /**
     * Fetches the post from the blog, fills the header views, then either builds the block list
     * and loads comments or opens the post's real address in the WebView; JSON and network errors
     * both end on the retry screen.
     */
    private void getDataArticle( String idPost ){
        // The parameter hides the field of the same name; both callers pass the field, so the
        // values match.
        layoutAllArticle.setVisibility(View.GONE);
        // Starts from an empty block list so a retry does not keep blocks from an earlier failed
        // or partial parse.
        allArticlesList = new ArrayList<>();

        // The address is the blog base from the intent plus the post path and id; authorization
        // comes from getHeaders below.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, urlBlog+"/post/id/"+idPost,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // post is read with getString and parsed again, which works whether the
                        // server sends it as a nested object or as a JSON string.
                        JSONObject jsonObjectPosts = new JSONObject(jsonObject.getString("post"));

                        // These fields are kept for sendCommentFeed and shareNews as well as for
                        // the views set below.
                        title = jsonObjectPosts.getString("title");
                        cover = jsonObjectPosts.getString("cover");
                        description = jsonObjectPosts.getString("description");
                        // numView arrives as a number and is stored as its decimal text.
                        numView = String.valueOf( jsonObjectPosts.getInt("numView"));
                        urlPost = jsonObjectPosts.getString("urlReal");

                        titleNewsToobar.setText( title  );
                        titleToobarExternal.setText( title  );
                        titleArticle.setText(title);
                        // fromHtml renders the description's HTML and toString drops the markup,
                        // leaving plain text, which is then trimmed.
                        descriptionArticle.setText(Html.fromHtml(description).toString().trim());

                        // A bad or host-less urlPost only leaves the site label unchanged; the
                        // rest of the post still shows.
                        try {
                            siteToobarExternal.setText(getDomainName(urlPost));
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }



                        // An empty cover and a failed image load both show the default cover
                        // drawable.
                        if(cover.isEmpty()){
                            imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                        }else{
                            Picasso.get().load( cover ).fit().centerCrop()
                                    .into(imgArticle, new com.squareup.picasso.Callback() {
                                        @Override
                                        public void onSuccess() { }
                                        @Override
                                        public void onError(Exception e) {
                                            imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                                        }
                                    });
                        }

                        // Alpha 50 out of 255 is about 20 percent, so the gray layer drawn with
                        // SRC_ATOP dims the cover image slightly without hiding it.
                        int colorWithAlpha = Color.argb(50, 66, 66, 66); // Definindo a opacidade para 50
                        // Definindo a opacidade para a ImageView
                        imgArticle.setColorFilter(colorWithAlpha, PorterDuff.Mode.SRC_ATOP);

                        // The mode depends only on whether the linkExternal key exists, not on its
                        // value; without it the post must carry editorJs blocks.
                        if(!jsonObjectPosts.has("linkExternal") ){
                            // editorJs and its blocks array are both stored as strings and parsed
                            // in two steps; a missing key sends the whole post to the error
                            // screen.
                            JSONObject jsonBlocks = new JSONObject( jsonObjectPosts.getString("editorJs"));
                            JSONArray jsonArrayBlocks = new JSONArray(jsonBlocks.getString("blocks"));

                            // method records block mode; the else branch records "link".
                            method = "post";

                            if(jsonObjectPosts.getString("cover").isEmpty()){
                                imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                            }else{
                                Picasso.get().load( jsonObjectPosts.getString("cover") ).fit().centerCrop()
                                        .into(imgArticle, new com.squareup.picasso.Callback() {
                                            @Override
                                            public void onSuccess() { }
                                            @Override
                                            public void onError(Exception e) {
                                                imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                                            }
                                        });
                            }


                            // Each block becomes one AllArticles with its id and type; the if
                            // chains below attach type-specific data, and a block of any other
                            // type is still added with only id and type.
                            for(int i=0; i<jsonArrayBlocks.length(); i++){
                                JSONObject post = jsonArrayBlocks.getJSONObject(i);
                                AllArticles allArticles = new AllArticles();
                                allArticles.setId( post.getString("id") );
                                allArticles.setType( post.getString("type") );

                                // PARAGRAFO
                                if( post.getString("type").equals("paragraph")){
                                    // A paragraph carries only its text, stored as a one-item list
                                    // on the block.
                                    allParagrafosList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllParagrafos allParagrafos = new AllParagrafos();
                                    allParagrafos.setText( object.getString("text") );
                                    allParagrafosList.add( allParagrafos );
                                    allArticles.setArticleParagrafoData( allParagrafosList );

                                }
                                // TITULO
                                if( post.getString("type").equals("header")){
                                    allHeadersList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllHeaders allHeaders = new AllHeaders();
                                    allHeaders.setText( object.getString("text") );
                                    allHeadersList.add( allHeaders );
                                    allArticles.setArticleHeaderData( allHeadersList );

                                }
                                // QUOTE
                                if( post.getString("type").equals("quote")){
                                    allQuoteList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllQuotes allQuotes = new AllQuotes();
                                    allQuotes.setText( object.getString("text") );
                                    // A quote needs both text and caption; a missing caption
                                    // throws and the post goes to the error screen.
                                    allQuotes.setCaption( object.getString("caption") );
                                    allQuoteList.add( allQuotes );
                                    allArticles.setArticleQuoteData( allQuoteList );

                                }
                                // LIST
                                if( post.getString("type").equals("list")){
                                    // A list block stores its style and each item as a string, in
                                    // server order.
                                    allListaList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    JSONArray array = object.getJSONArray("items");

                                    AllListas allListas = new AllListas();
                                    allListas.setStyle( object.getString("style") );

                                    ArrayList<String> listaList = new ArrayList<>();
                                    for(int k=0; k<array.length(); k++){
                                        // Items are cast to String, so each item must be a plain
                                        // string rather than a nested object.
                                        listaList.add( (String) array.get(k) );
                                    }
                                    allListas.setItens(listaList);
                                    allListaList.add( allListas );
                                    allArticles.setArticleListasData( allListaList );

                                }
                                // TABLES
                                if( post.getString("type").equals("table")){
                                    // A table is stored as rows of string cells plus the
                                    // withHeadings flag.
                                    allTablesList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllTables allTables = new AllTables();
                                    // withHeadings is stored as it arrives, for the adapter to
                                    // use.
                                    allTables.setWithHeadings( object.getBoolean("withHeadings") );

                                    // content is read as a string and parsed again as an array of
                                    // rows. Example: content [["A","B"],["1","2"]] gives two
                                    // AllContentTables, each holding two cell strings.
                                    JSONArray arrayTables = new JSONArray(object.getString("content"));
                                    allItemsTablesList  = new ArrayList<>();

                                    // A fresh row list per cell array keeps the rows separate.
                                    for(int k=0; k<arrayTables.length(); k++){
                                        JSONArray arrayKTables = arrayTables.getJSONArray(k);
                                        AllContentTables allContentItemTables = new AllContentTables();
                                        ArrayList<String> listaList = new ArrayList<>();
                                        for(int j=0; j<arrayKTables.length(); j++){
                                            listaList.add( (String) arrayKTables.get(j) );
                                        }
                                        allContentItemTables.setItem( listaList );
                                        allItemsTablesList.add(allContentItemTables);
                                    }

                                    allTables.setContentTables(allItemsTablesList);
                                    allTablesList.add( allTables );
                                    allArticles.setArticleTablesData( allTablesList );

                                }
                                // MIDIA IMAGE
                                if( post.getString("type").equals("image")){
                                    // An image block stores its caption and the file's url as one
                                    // AllMidias.
                                    allImagersList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    JSONObject objectFile = object.getJSONObject("file");

                                    AllMidias allMidias = new AllMidias();
                                    allMidias.setCaption( object.getString("caption") );
                                    allMidias.setUrl( objectFile.getString("url") );
                                    allImagersList.add( allMidias );
                                    allArticles.setArticleMidiaData( allImagersList );
                                }
                                // VIDEOS
                                if( post.getString("type").equals("video")){
                                    allVideosList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    JSONObject objectFile = object.getJSONObject("file");

                                    AllMidias allMidias = new AllMidias();
                                    allMidias.setCaption( object.getString("caption") );
                                    allMidias.setUrl( objectFile.getString("url") );

                                    // thumbnail is optional for videos; without it the thumbnail
                                    // is an empty string, never null.
                                    if(objectFile.has("thumbnail")){
                                        JSONObject objectTumb = objectFile.getJSONObject("thumbnail");
                                        allMidias.setThumbnail( objectTumb.getString("poster") );
                                    }else{
                                        allMidias.setThumbnail( "" );
                                    }
                                    allVideosList.add( allMidias );
                                    // Videos use the same media setter as images; the block's type
                                    // tells them apart.
                                    allArticles.setArticleMidiaData( allVideosList );

                                }

                                // ADMOB
                                if( post.getString("type").equals("adsblock")){
                                    // An adsblock only carries an id, stored for the adapter.
                                    allAdmobList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");

                                    AllAdmob allAdmob = new AllAdmob();
                                    allAdmob.setId(object.getString("id"));
                                    allAdmobList.add( allAdmob );
                                    allArticles.setArticleAdmobData( allAdmobList );
                                }
                                // LINKS
                                if( post.getString("type").equals("linkTool")){
                                    allLinksList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");

                                    AllLinks allLinks = new AllLinks();
                                    // A linkTool block stores the link, while its meta is a string
                                    // parsed into site name, title, description and image.
                                    allLinks.setUlr(object.getString("link"));

                                    JSONObject objectMeta = new JSONObject( object.getString("meta"));
                                    allLinks.setSite( objectMeta.getString("site_name") );
                                    allLinks.setTitle( objectMeta.getString("title") );
                                    allLinks.setDescription( objectMeta.getString("description")  );

                                    // meta.image must be an object with a url; a missing image
                                    // makes the whole post fail to parse.
                                    JSONObject objectImage = objectMeta.getJSONObject("image");
                                    allLinks.setCover(  objectImage.getString("url") );


                                    allLinksList.add( allLinks );
                                    allArticles.setAllLinks( allLinksList );
                                }

                                // Twitter
                                if( post.getString("type").equals("twitter")){
                                    // The four embed types share one layout: link, id and the
                                    // block type, so the adapter can tell which network an embed
                                    // belongs to.
                                    allEmbedTwitterList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllEmbedsRS allEmbedsRS = new AllEmbedsRS();
                                    allEmbedsRS.setLink( object.getString("link") );
                                    allEmbedsRS.setId( object.getString("id") );
                                    // The type comes from the block rather than from data,
                                    // matching the type the if chain checked.
                                    allEmbedsRS.setType( post.getString("type") );
                                    allEmbedTwitterList.add( allEmbedsRS );

                                    allArticles.setArticleEmbedData( allEmbedTwitterList );

                                }
                                // Instagram
                                if( post.getString("type").equals("instagram")){
                                    allEmbedInstagramList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllEmbedsRS allEmbedsRS = new AllEmbedsRS();
                                    allEmbedsRS.setLink( object.getString("link") );
                                    allEmbedsRS.setId( object.getString("id") );
                                    allEmbedsRS.setType( post.getString("type") );
                                    allEmbedInstagramList.add( allEmbedsRS );

                                    allArticles.setArticleEmbedData( allEmbedInstagramList );

                                }
                                // Facebook
                                if( post.getString("type").equals("facebook")){
                                    allEmbedFacebookList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllEmbedsRS allEmbedsRS = new AllEmbedsRS();
                                    allEmbedsRS.setLink( object.getString("link") );
                                    allEmbedsRS.setId( object.getString("id") );
                                    allEmbedsRS.setType( post.getString("type") );
                                    allEmbedFacebookList.add( allEmbedsRS );

                                    allArticles.setArticleEmbedData( allEmbedFacebookList );

                                }
                                // Youtube
                                if( post.getString("type").equals("youtube")){
                                    allEmbedYoutubeList  = new ArrayList<>();
                                    JSONObject object = post.getJSONObject("data");
                                    AllEmbedsRS allEmbedsRS = new AllEmbedsRS();
                                    allEmbedsRS.setLink( object.getString("link") );
                                    allEmbedsRS.setId( object.getString("id") );
                                    allEmbedsRS.setType( post.getString("type") );
                                    allEmbedYoutubeList.add( allEmbedsRS );

                                    allArticles.setArticleEmbedData( allEmbedYoutubeList );

                                }
                                // Every block is added whatever its type, which keeps the list in
                                // the same order as the editor blocks.
                                allArticlesList.add(allArticles);

                            }

                            // SUCESSO
                            articlesAdapter = new ArticlesAdapter(
                                    getApplicationContext(),
                                    allArticlesList
                            );
                            // The adapter is set only after all blocks parsed; a failure in any
                            // block leaves no list and shows the error screen.
                            allArticle.setAdapter( articlesAdapter );
                            allArticle.setVisibility(View.VISIBLE);

                            linearLayoutPostExternal.setVisibility(View.GONE);

                            // The loading layout is swapped for the post and article containers,
                            // and the skeleton is hidden.
                            layoutLoaddingPost.setVisibility(View.GONE);
                            layoutAllPost.setVisibility(View.VISIBLE);
                            layoutAllArticle.setVisibility(View.VISIBLE);
                            linearLayoutPostArticle.setVisibility(View.VISIBLE);
                            // Comments are requested only once the block post is on screen; the
                            // external link mode never requests them.
                            skeletonScreen.hide();
                            // pegar comentarios
                            getComments();
                        }else{

                            // Link mode: the external container replaces the article container,
                            // and the comment section keeps its skeleton because getComments is
                            // not called here.
                            method = "link";

                            // ir para a pagina Web Original
                            layoutAllArticle.setVisibility(View.GONE);
                            linearLayoutPostArticle.setVisibility(View.GONE);

                            layoutLoaddingPost.setVisibility(View.GONE);
                            layoutAllPost.setVisibility(View.VISIBLE);
                            linearLayoutPostExternal.setVisibility(View.VISIBLE);
                            layoutAllExternal.setVisibility(View.VISIBLE);

                            // Loads the post's real address in the WebView configured in init.
                            webViewPostExternal.loadUrl(urlPost);


                        }

                    } catch (JSONException e) {
                        // Bad or incomplete post JSON shows the error layout, whose button retries
                        // getDataArticle.
                        e.printStackTrace();
                        // Mensagem de erro
                        skeletonScreen.hide();
                        layoutLoaddingPost.setVisibility(View.GONE);
                        layoutAllArticle.setVisibility(View.GONE);
                        layoutAllExternal.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    // Network and HTTP errors show the same error layout as parse errors.
                    error.printStackTrace();
                    // Mensagem de erro
                    skeletonScreen.hide();
                    layoutLoaddingPost.setVisibility(View.GONE);
                    layoutAllArticle.setVisibility(View.GONE);
                    layoutAllExternal.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
        ){
            // The blog request authorizes with Basic and the blog token passed in the intent, and
            // declares a JSON content type even though it is a GET.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                headers.put("Authorization", "Basic "+tokenBlog);
                return headers;
            }
        };
        // add Fila
        requestQueue.get(getApplicationContext()).add( stringRequest );
    }


    /**
     * Delegates straight to the default back handling, which finishes this activity.
     */
    public void backPage(){
        super.onBackPressed();
    }


    /**
     * The WebViewClient used by the external post view; the WebView gets it in init.
     */
    private class Callback extends WebViewClient {

        /**
         * Returning false lets the WebView handle every key event itself instead of passing them
         * to the host.
         */
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return false;
        }
    }

}
