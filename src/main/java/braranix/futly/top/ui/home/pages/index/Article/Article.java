/*
 * Shows one news item in one of two modes picked by the "method" intent extra: "post" fetches
 * editor blocks from the blog server and renders them natively, and any other value loads urlPost
 * in a WebView. onCreate resolves the login token and calls init, which binds the views, takes the
 * chosen branch, wires the share, comment and retry buttons, and starts ad loading. A successful
 * article fetch builds ArticlesAdapter and then calls getComments, which fills the first comment
 * page into allCommentsList and sets isloading. Scrolling to the bottom clears that flag and calls
 * getPlusComments, which appends the next page to the same list. Posting a comment reloads the
 * first page, and editing a comment goes through EditFeedActivity and updates a single adapter row
 * when it returns.
 */
package braranix.futly.top.ui.home.pages.index.Article;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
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
import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditFeedActivity;

/**
 * Implements AdapterCallback so that CommentsFeedAdapter rows can call back into onItemEdit;
 * getComments registers this activity as the callback on each adapter it creates.
 */
public class Article extends AppCompatActivity implements AdapterCallback {
    /**
     * Post id from the intent. It is used in the blog article path, both comment endpoints, the
     * comment payload and the share parameters.
     */
    public String idPost;
    public String title;
    public String description;
    public String cover;
    public String numView;
    /**
     * Routing key read in init: "post" selects the native article, and any other value selects the
     * external WebView. init calls equals on it, so the extra must be present.
     */
    public String method;
    /**
     * Page address for the external mode only. It is loaded into the WebView, and its host fills
     * the site label.
     */
    public String urlPost;

    /**
     * The "appInfo" preferences. They supply the blog base address ("blog") and its Basic
     * credential ("tokenBlog") for article fetches and comment payloads; both default to empty
     * when absent.
     */
    private SharedPreferences sharedPreferences;

    public LinearLayout articleMenu;

    public ImageView imgBackPage;
    public ImageView imgClosePage;
    public ImageView imgArticle;
    public TextView titleArticle;
    public TextView descriptionArticle;
    public RecyclerView allArticle;
    public RecyclerView recyclerLoadding;
    public SkeletonScreen skeletonScreen;
    public TextView titleToobarExternal;
    public TextView siteToobarExternal;
    public TextView titleNewsToobar;
    public ImageView shareArticle;
    public ImageView shareArticleExternal;
    public ImageView img_btn;
    public ProgressBar progressBarBtn;
    public Toolbar toolbarArticleView;
    public Toolbar toolbarArticleViewExternal;
    public LinearLayout btn_verif_intern;

    public LinearLayout layoutAllArticle;
    public LinearLayout layoutAllExternal;
    public LinearLayout layoutError;
    public LinearLayout layoutNotData;

    public AdView mAdView;
    public AdView mAdView2;
    public LinearLayout layoutAd;
    public LinearLayout layoutAd2;
    public RecyclerView recyclerLoaddingAD;
    public RecyclerView recyclerLoaddingAD2;
    public SkeletonScreen skeletonScreenAD;

    /**
     * Access token of the logged-in user, or an empty string when nobody is logged in. It is sent
     * as x-access-token on both comment reads.
     */
    public String token;
    /**
     * Rows from PerfilDAO; onCreate reads only the first row, and only after checkUserLogin
     * returns true.
     */
    private List<AllPerfil> user;

    private LinearLayout layoutComments;
    private LinearLayout commentInput;
    private CircleImageView imgUserProfileComment;
    private EditText txtAddComment;
    private LinearLayout sendComment;

    private LinearLayout listComments;
    private TextView txtNotComments;
    private RecyclerView comments_list;
    private RecyclerView comments_loading_list;
    /**
     * Comment rows shared with commentsFeedAdapter. getComments replaces the list, getPlusComments
     * appends to it, and the adapter is told to redraw after each append.
     */
    private ArrayList<AllFeed> allCommentsList;
    private CommentsFeedAdapter commentsFeedAdapter;

    private ProgressBar progressBarPage;
    public SkeletonScreen skeletonScreenComments;
    private TextView txtEndResults;
    /**
     * Paging cursor: the _id of the last comment received. Both comment loaders advance it and
     * getPlusComments sends it as lastId.
     */
    public String lastIdPost;
    /**
     * True only while the last page came back full, so more comments may exist. The scroll
     * listener clears it before requesting, so repeated bottom-of-page scroll events cannot start
     * a second fetch for the same page.
     */
    private Boolean isloading = false;
    private NestedScrollView nestedScrollView;

    private LinearLayout linearLayoutPostArticle;
    private LinearLayout linearLayoutPostExternal;

    private WebView webViewPostExternal;

    /**
     * Block lists for the native article. Each branch in getDataArticle assigns its field a new
     * list per block, so every AllArticles keeps its own list and these fields act only as scratch
     * references.
     */
    private ArrayList<AllArticles> allArticlesList;
    private ArrayList<AllParagrafos> allParagrafosList;
    private ArrayList<AllHeaders> allHeadersList;
    private ArrayList<AllQuotes> allQuoteList;
    private ArrayList<AllListas> allListaList;
    private ArrayList<AllTables> allTablesList;
    private ArrayList<AllContentTables> allItemsTablesList;
    private ArrayList<AllMidias> allImagersList;
    private ArrayList<AllMidias> allVideosList;
    private ArrayList<AllLinks> allLinksList;
    private ArrayList<AllEmbedsRS> allEmbedTwitterList;
    private ArrayList<AllEmbedsRS> allEmbedInstagramList;
    private ArrayList<AllEmbedsRS> allEmbedFacebookList;
    private ArrayList<AllEmbedsRS> allEmbedYoutubeList;
    private ArticlesAdapter articlesAdapter;

    /**
     * Guards comment posting: while true, the send button ignores taps. It is set on submit and
     * cleared on success, error or JSON failure.
     */
    public Boolean viewProgressBtn = false;

    /**
     * Launcher for EditFeedActivity. It is registered in init during onCreate, because the
     * activity-result API rejects registration once the activity has started.
     */
    public ActivityResultLauncher<Intent> resultActivityEdit;

    /**
     * Read once when the activity is constructed from ApiServices.showAd, so a change to that flag
     * later does not affect this screen.
     */
    private Boolean isAdView = ApiServices.showAd;

    /**
     * Volley queue holder. Every request in this class is added through its get method.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);

        PerfilDAO perfilDAO = new PerfilDAO(this);

        // A logged-in user supplies the token from the first profile row. Otherwise the user list
        // is empty and the token is blank, and comment reads still go out with that blank header.
        if (perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        } else {
            user = new ArrayList<>();
            token = "";
        }

        // All view binding and request start-up happens in init; onCreate only settles the login
        // state first, because init uses token indirectly through getComments.
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Send-button states: the icon is shown and the spinner hidden at rest, and
        // sendCommentFeed swaps them while a post is in flight.
        img_btn = findViewById(R.id.img_btn);
        img_btn.setVisibility(View.VISIBLE);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        sharedPreferences = getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        titleToobarExternal = findViewById(R.id.titleToobarExternal);
        siteToobarExternal = findViewById(R.id.siteToobarExternal);
        shareArticleExternal = findViewById(R.id.shareArticleExternal);
        imgClosePage = findViewById(R.id.imgClosePage);

        layoutAllArticle = findViewById(R.id.layoutAllArticle);
        layoutAllExternal = findViewById(R.id.layoutAllExternal);
        layoutError = findViewById(R.id.layoutError);
        layoutNotData  = findViewById(R.id.layoutNotData);
        btn_verif_intern = findViewById(R.id.btn_verif_intern);

        // All four top-level containers start hidden, and the method branch below reveals the one
        // that applies. The retry button also reveals one of them after an error.
        layoutAllArticle.setVisibility(View.GONE);
        layoutAllExternal.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);

        // ---------------------- info post --------------------
        idPost = getIntent().getStringExtra("idPost");
        // These extras feed the header text, the comment payload and the share request. Cover and
        // description must be non-null, because init calls isEmpty and Html.fromHtml on them.
        title = getIntent().getStringExtra("title");
        cover = getIntent().getStringExtra("cover");
        description = getIntent().getStringExtra("description");
        numView = getIntent().getStringExtra("numView");
        method = getIntent().getStringExtra("method");
        urlPost = getIntent().getStringExtra("urlPost");
        webViewPostExternal = findViewById(R.id.webViewPostExternal);
        shareArticle = findViewById(R.id.shareArticle);

        linearLayoutPostArticle = findViewById(R.id.linearLayoutPostArticle);
        linearLayoutPostExternal = findViewById(R.id.linearLayoutPostExternal);

        // Both mode containers start hidden so that only the branch taken below becomes visible.
        linearLayoutPostArticle.setVisibility(View.GONE);
        linearLayoutPostExternal.setVisibility(View.GONE);

        // The article request is asynchronous. Volley delivers its result on the main thread after
        // init returns, by which time skeletonScreen, allArticle and the comment views used in its
        // callback are bound.
        if (method.equals("post")) {
            getDataArticle();
            linearLayoutPostArticle.setVisibility(View.VISIBLE);
            layoutAllArticle.setVisibility(View.VISIBLE);
        }else{
            try {
                siteToobarExternal.setText(getDomainName(urlPost));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            linearLayoutPostExternal.setVisibility(View.VISIBLE);
            layoutAllExternal.setVisibility(View.VISIBLE);
            // A WebChromeClient lets the page use browser-chrome features such as JavaScript
            // dialogs and progress, which a bare WebView ignores.
            webViewPostExternal.setWebChromeClient(new WebChromeClient());
            webViewPostExternal.getSettings().setLoadsImagesAutomatically(true);
            webViewPostExternal.getSettings().setJavaScriptEnabled(true);
            webViewPostExternal.getSettings().setAllowFileAccess(true);
            webViewPostExternal.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            // Scripts may open windows, and media may autoplay without a tap. DOM storage is on so
            // that pages relying on localStorage work.
            webViewPostExternal.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webViewPostExternal.getSettings().setMediaPlaybackRequiresUserGesture(false);

            webViewPostExternal.getSettings().setDomStorageEnabled(true);
            // LOAD_NO_CACHE makes every visit fetch the page from the network rather than reuse a
            // cached copy.
            webViewPostExternal.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webViewPostExternal.requestFocus(View.FOCUS_DOWN);
            // Setting any WebViewClient keeps link navigation inside this WebView instead of
            // handing it to an external browser.
            webViewPostExternal.setWebViewClient(new Callback());
            webViewPostExternal.loadUrl(urlPost);
        }

        articleMenu = findViewById(R.id.articleMenu);

        imgBackPage = findViewById(R.id.imgBackPage);
        // Back and close both route through backPage, so the two modes leave the screen the same
        // way.
        imgBackPage.setOnClickListener(view -> backPage());
        imgClosePage.setOnClickListener(view -> backPage());
        imgArticle = findViewById(R.id.imgArticle);
        titleArticle = findViewById(R.id.titleArticle);
        descriptionArticle = findViewById(R.id.descriptionArticle);

        allArticle = findViewById(R.id.allArticle);
        // Nested scrolling is off on every list, so the outer NestedScrollView does all the
        // scrolling. That makes its bottom-of-content check in the scroll listener see the full
        // height.
        allArticle.setNestedScrollingEnabled(false);
        allArticle.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        allArticle.setVisibility(View.GONE);

        recyclerLoadding = findViewById(R.id.recyclerLoadding);
        recyclerLoadding.setNestedScrollingEnabled(false);
        recyclerLoadding.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        // The skeleton placeholder plays over recyclerLoadding until getDataArticle hides it on
        // success or failure.
        skeletonScreen = Skeleton.bind(recyclerLoadding)
                .adapter(articlesAdapter)
                .load(R.layout.skeleton_view_news)
                .show();

        titleArticle.setText(title);
        // The description may carry HTML. fromHtml plus toString strips the tags, and trim drops
        // the blank lines that block tags leave; for example "<p>Goal</p>" becomes "Goal".
        String html = description;
        Spanned spaned = Html.fromHtml(html);
        String realHtml = spaned.toString();
        realHtml = realHtml.trim();
        descriptionArticle.setText(realHtml);
        // An empty cover shows the default image, and a Picasso load failure falls back to the
        // same drawable. getDataArticle later repeats this with the cover the server returns.
        if (cover.isEmpty()) {
            imgArticle.setBackground(getDrawable(R.drawable.default_capa));
        } else {
            Picasso.get().load(cover).fit().centerCrop().into(imgArticle, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                }
            });
        }
        resultActivityEdit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK with status true changes anything: the edited AllFeed
                        // replaces the row at the returned position. Edits start from adapter
                        // rows, so commentsFeedAdapter exists by then.
                        if (result.getResultCode() == RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();
                            Boolean status = data.getBooleanExtra("status",false);
                            if (status){
                                AllFeed allFeed = (AllFeed) data.getSerializableExtra("data");
                                int position = data.getExtras().getInt("position");
                                commentsFeedAdapter.atualizarItem(position, allFeed);
                            }
                        }
                    }
                });

        // Alpha 50 of 255 is about 20% opacity, so SRC_ATOP lays a light dark-grey tint over the
        // cover image's own pixels.
        int color = Color.argb(50, 66, 66, 66);
        imgArticle.setColorFilter(color,PorterDuff.Mode.SRC_ATOP);

        shareArticle.setOnClickListener(view -> shareNews());
        shareArticleExternal.setOnClickListener(view -> shareNews());

        titleNewsToobar = findViewById(R.id.titleNewsToobar);
        titleNewsToobar.setText(title);

        titleToobarExternal.setText(title);

        toolbarArticleView = findViewById(R.id.toolbarArticleView);
        toolbarArticleViewExternal = findViewById(R.id.toolbarArticleViewExternal);
        // Both toolbars are passed in turn. The second call leaves toolbarArticleViewExternal as
        // the action bar in both modes.
        setSupportActionBar(toolbarArticleView);
        setSupportActionBar(toolbarArticleViewExternal);

        // Both ad slots start with a visible placeholder list. getLoadAD hides each placeholder
        // when its ad loads, or hides everything when ads are off.
        layoutAd = findViewById(R.id.layoutAd);
        layoutAd2 = findViewById(R.id.layoutAd2);
        recyclerLoaddingAD = findViewById(R.id.recyclerLoaddingAD);
        recyclerLoaddingAD.setNestedScrollingEnabled(false);
        recyclerLoaddingAD.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerLoaddingAD.setVisibility(View.VISIBLE);
        recyclerLoaddingAD2 = findViewById(R.id.recyclerLoaddingAD2);
        recyclerLoaddingAD2.setNestedScrollingEnabled(false);
        recyclerLoaddingAD2.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        recyclerLoaddingAD2.setVisibility(View.VISIBLE);

        layoutComments = findViewById(R.id.layoutComments);
        commentInput = findViewById(R.id.commentInput);
        imgUserProfileComment = findViewById(R.id.imgUserProfileComment);
        txtAddComment = findViewById(R.id.txtAddComment);
        sendComment = findViewById(R.id.sendComment);
        listComments = findViewById(R.id.listComments);

        // The end-of-results text and page spinner start hidden. The comment loaders show one of
        // them depending on whether the last page was full.
        txtNotComments = findViewById(R.id.txtNotComments);
        txtNotComments.setVisibility(View.GONE);
        txtEndResults = findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        progressBarPage = findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.GONE);
        comments_list = findViewById(R.id.comments_list);
        comments_list.setNestedScrollingEnabled(false);
        comments_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        comments_loading_list = findViewById(R.id.comments_loading_list);
        comments_loading_list.setNestedScrollingEnabled(false);
        comments_loading_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        // The comment section starts on its skeleton list, and getComments swaps in the real list
        // or the no-comments text.
        layoutComments.setVisibility(View.VISIBLE);
        commentInput.setVisibility(View.VISIBLE);
        comments_list.setVisibility(View.GONE);
        comments_loading_list.setVisibility(View.VISIBLE);

        // skeletonScreenAD covers only the first ad placeholder. The second placeholder is hidden
        // through its visibility in getLoadAD.
        skeletonScreenAD = Skeleton.bind(recyclerLoaddingAD)
                .load(R.layout.skeleton_ad)
                .show();

        skeletonScreenComments = Skeleton.bind(comments_loading_list)
                .load(R.layout.skeleton_feed)
                .show();

        // Retry from the error layout. It hides the error, reveals the container for the current
        // method, re-shows the article and ad skeletons and fetches again; the final
        // getDataArticle call runs whatever the method is.
        btn_verif_intern.setOnClickListener(view -> {
            layoutError.setVisibility(View.GONE);

            if (method.equals("post")) {
                layoutAllArticle.setVisibility(View.VISIBLE);
            }else{
                layoutAllExternal.setVisibility(View.VISIBLE);
            }

            if (method.equals("post")) {
                getDataArticle();
            }
            skeletonScreen.show();
            skeletonScreenAD.show();
            getDataArticle();
        });

        // This instance is also captured by the send listener below, so the login check runs at
        // tap time, not only at start-up.
        PerfilDAO perfilDAO = new PerfilDAO(this);
        if (perfilDAO.checkUserLogin()) {
            // Avatar choice: an empty avatar shows the default image, and a failed Picasso load
            // also falls back to the default.
            if (perfilDAO.getUser().get(0).getAvatar().isEmpty()) {
                imgUserProfileComment.setImageResource(R.drawable.default_user);
            } else {
                Picasso.get().load(perfilDAO.getUser().get(0).getAvatar()).into(imgUserProfileComment, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get().load(R.drawable.default_user).into(imgUserProfileComment);
                    }
                });

            }
        } else {
            imgUserProfileComment.setImageResource(R.drawable.default_user);
        }

        // Send flow: a logged-out user gets the login alert, empty text gets a toast, and a post
        // already in flight (viewProgressBtn) makes the tap a no-op.
        sendComment.setOnClickListener(view -> {
            if (perfilDAO.checkUserLogin()) {
                if (txtAddComment.getText().toString().isEmpty()) {
                    Toast.makeText(this, getResources().getString(R.string.txt_algo), Toast.LENGTH_LONG).show();
                } else {
                    if (!viewProgressBtn) {
                        sendCommentFeed();
                    }
                }
            } else {
                AlertControllerEdit controllerEdit = new AlertControllerEdit();
                controllerEdit.showAlert(this, "Alerta", getResources().getString(R.string.yes_login));
            }
        });

        nestedScrollView = findViewById(R.id.scrollPage);
        // The bottom is reached when scrollY equals child height minus viewport height; for
        // example 3000 − 1200 fires at scrollY 1800. The next page loads only if isloading was set
        // by a full previous page.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reached the bottom: load the next page of comments
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (isloading) {
                        isloading = false;
                        getPlusComments();
                    }
                }
            }
        });

        // Ads start last, after skeletonScreenAD and the ad placeholders are bound, because
        // getLoadAD hides them.
        getLoadAD();
    }

    /**
     * Posts the typed text as a feed comment attached to this article, authenticated with the
     * stored user token. On success it clears the input and reloads the first comment page, and
     * every path restores the send button and clears viewProgressBtn.
     */
    private void sendCommentFeed() {
        // The flag is raised before any work, so a second tap during the request is ignored by the
        // click listener.
        viewProgressBtn = true;
        img_btn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("content", txtAddComment.getText().toString().trim());
            jsonObject.put("idPostComment", idPost);
            // The category value goes out as a JSON array already encoded as text, not as a nested
            // JSON array.
            jsonObject.put("categorys", "[\"6446af7af97d6c0cd0656e7b\"]");
            jsonObject.put("isLikes", true);
            jsonObject.put("isComments", true);
            jsonObject.put("isShares", true);
            jsonObject.put("isArticle", true);

            // Article details are nested as their own object and then stringified at the put
            // below, so the server receives "article" as a string field.
            JSONObject jsonObjectArticle = new JSONObject();
            jsonObjectArticle.put("coverArticle", cover);
            jsonObjectArticle.put("titleArticle", title);
            jsonObjectArticle.put("descArticle", this.description);
            jsonObjectArticle.put("idPost", idPost);
            // Blog address and credential come from preferences and default to empty strings when
            // not stored.
            jsonObjectArticle.put("blog", sharedPreferences.getString("blog", ""));
            jsonObjectArticle.put("tokenBlog", sharedPreferences.getString("tokenBlog", ""));
            jsonObjectArticle.put("linkExternal", "");
            jsonObjectArticle.put("externalLink", false);

            jsonObject.put("article", jsonObjectArticle.toString());

            Map<String, String> headers = new HashMap<String, String>();
            // The token is read fresh from PerfilDAO. The click listener calls this method only
            // when checkUserLogin is true, so a first row exists.
            headers.put("x-access-token", new PerfilDAO(this).getUser().get(0).getToken());
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.matchfeed.example/v1/feed/texto/", jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create), Toast.LENGTH_LONG).show();
                    txtAddComment.setText("");
                    viewProgressBtn = false;
                    img_btn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);

                    // After posting, the first page is refetched and the adapter rebuilt, so the
                    // new comment shows in server order.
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
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    /**
                     *Passing some request headers
                     * */
                    return headers;
                }
            };
            requestQueue.get(getApplicationContext()).add(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            viewProgressBtn = false;
            img_btn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.comments_create_error), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Loads the first comment page and rebuilds allCommentsList and a new adapter from it. Exactly
     * 12 items counts as a full page: 12 sets isloading and shows the spinner, 7 shows the end
     * text, and 0 shows neither but switches to the no-comments message.
     */
    public void getComments() {
        allCommentsList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.matchfeed.example/v1/feed/comments/" + idPost, response -> {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() == 12) {
                    isloading = true;
                    txtEndResults.setVisibility(View.GONE);
                    progressBarPage.setVisibility(View.VISIBLE);
                } else {
                    isloading = false;
                    progressBarPage.setVisibility(View.GONE);
                    if (jsonArray.length() == 0) {
                        txtEndResults.setVisibility(View.GONE);
                    } else {
                        txtEndResults.setVisibility(View.VISIBLE);
                    }
                }

                if (jsonArray.length() > 0) {
                    // The last element's _id becomes the cursor that getPlusComments sends as
                    // lastId.
                    lastIdPost = jsonArray.getJSONObject(jsonArray.length() - 1).getString("_id");
                    for (int i = 0; i < jsonArray.length(); i++){
                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        AllFeed allFeed = new AllFeed();
                        // Every field is read with a throwing getter, so one missing key sends the
                        // whole response to the catch, and the section shows the no-comments text.
                        allFeed.set_id(jsonObject.getString("_id"));
                        allFeed.setPhotoUser(jsonObject.getString("photoUser"));
                        allFeed.setName(jsonObject.getString("nameUser"));
                        allFeed.setDate(jsonObject.getString("date"));
                        allFeed.setIdUser(jsonObject.getString("idUser"));
                        allFeed.setContent(jsonObject.getString("content"));
                        allFeed.setNunLike(jsonObject.getInt("numLikes"));
                        allFeed.setNunComment(jsonObject.getInt("numComments"));
                        allFeed.setNumShares(jsonObject.getInt("numShares"));
                        allFeed.setLiked(jsonObject.getBoolean("liked"));
                        allFeed.setLikes(jsonObject.getBoolean("isLikes"));
                        allFeed.setComment(jsonObject.getBoolean("isComments"));
                        allFeed.setShares(jsonObject.getBoolean("isShares"));
                        allFeed.setArticle(jsonObject.getBoolean("isArticle"));
                        allFeed.setActive(jsonObject.getBoolean("isActive"));
                        allFeed.setIdPostComment(jsonObject.getString("idPostComment"));
                        allFeed.setType(jsonObject.getString("type"));
                        allFeed.setBlocked(jsonObject.getBoolean("blocked"));
                        allFeed.setBlockedMe(jsonObject.getBoolean("blockedme"));
                        allFeed.setiFollow(jsonObject.getBoolean("iFollow"));
                        allFeed.setFollowMe(jsonObject.getBoolean("followMe"));
                        allFeed.setChecked(jsonObject.getBoolean("userChecked"));
                        allCommentsList.add(allFeed);
                    }

                    // A fresh adapter is created each time this runs, with this activity as its
                    // callback, so edits from any row reach onItemEdit.
                    commentsFeedAdapter = new CommentsFeedAdapter(this, getApplicationContext(), allCommentsList);
                    commentsFeedAdapter.setCallback(this);
                    comments_list.setAdapter(commentsFeedAdapter);

                    skeletonScreenComments.hide();
                    txtNotComments.setVisibility(View.GONE);
                    comments_loading_list.setVisibility(View.GONE);
                    comments_list.setVisibility(View.VISIBLE);
                } else {
                    isloading = false;

                    skeletonScreenComments.hide();
                    comments_loading_list.setVisibility(View.GONE);
                    comments_list.setVisibility(View.GONE);
                    txtNotComments.setVisibility(View.VISIBLE);
                }

                // The list container is revealed for any parsed response, empty or not. The child
                // views chosen above decide what it shows.
                listComments.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();

                skeletonScreenComments.hide();
                comments_loading_list.setVisibility(View.GONE);
                comments_list.setVisibility(View.GONE);
                txtNotComments.setVisibility(View.VISIBLE);
            }
        }, error -> {
            // A network or server error shows the no-comments text, and isloading keeps whatever
            // value it had.
            error.printStackTrace();
            skeletonScreenComments.hide();
            comments_loading_list.setVisibility(View.GONE);
            comments_list.setVisibility(View.GONE);
            txtNotComments.setVisibility(View.VISIBLE);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                /**
                 *Passing some request headers
                 * */
                Map<String, String> headers = new HashMap<>();
                // Headers are built when Volley sends the request, so the current token is used.
                // It is empty for logged-out users.
                headers.put("x-access-token", token);
                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Fetches the comments after lastIdPost and appends them. Errors are only logged, and paging
     * is turned back on so the next scroll to the bottom asks again.
     */
    public void getPlusComments() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.matchfeed.example/v1/feed/comments/plus/" + idPost + "?lastId=" + lastIdPost, response -> {
            try {
                JSONArray jsonArray = new JSONArray(response);
                // A follow-up page counts as full at 11 items, one fewer than the first page's 12.
                // Any shorter page ends paging: isloading goes false and the end text shows.
                if (jsonArray.length() == 11) {
                    isloading = true;
                    txtEndResults.setVisibility(View.GONE);
                    progressBarPage.setVisibility(View.VISIBLE);
                } else {
                    isloading = false;
                    txtEndResults.setVisibility(View.VISIBLE);
                    progressBarPage.setVisibility(View.GONE);
                }

                // An empty page makes getJSONObject(-1) throw into the catch, so nothing is
                // appended. Paging is already off by then, because 0 is not 11.
                lastIdPost = jsonArray.getJSONObject(jsonArray.length() - 1).getString("_id");
                for (int i = 0; i < jsonArray.length(); i++){
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    AllFeed allFeed = new AllFeed();
                    allFeed.set_id(jsonObject.getString("_id"));
                    allFeed.setPhotoUser(jsonObject.getString("photoUser"));
                    allFeed.setName(jsonObject.getString("nameUser"));
                    allFeed.setDate(jsonObject.getString("date"));
                    allFeed.setIdUser(jsonObject.getString("idUser"));
                    allFeed.setContent(jsonObject.getString("content"));
                    allFeed.setNunLike(jsonObject.getInt("numLikes"));
                    allFeed.setNunComment(jsonObject.getInt("numComments"));
                    allFeed.setNumShares(jsonObject.getInt("numShares"));
                    allFeed.setLiked(jsonObject.getBoolean("liked"));
                    allFeed.setLikes(jsonObject.getBoolean("isLikes"));
                    allFeed.setComment(jsonObject.getBoolean("isComments"));
                    allFeed.setShares(jsonObject.getBoolean("isShares"));
                    allFeed.setArticle(jsonObject.getBoolean("isArticle"));
                    allFeed.setActive(jsonObject.getBoolean("isActive"));
                    allFeed.setIdPostComment(jsonObject.getString("idPostComment"));
                    allFeed.setType(jsonObject.getString("type"));
                    allFeed.setBlocked(jsonObject.getBoolean("blocked"));
                    allFeed.setBlockedMe(jsonObject.getBoolean("blockedme"));
                    allFeed.setiFollow(jsonObject.getBoolean("iFollow"));
                    allFeed.setFollowMe(jsonObject.getBoolean("followMe"));
                    allFeed.setChecked(jsonObject.getBoolean("userChecked"));
                    // New rows go into the same list the adapter holds, so notifyDataSetChanged
                    // below is enough to show them. This relies on getComments having created the
                    // adapter, which is the only way isloading first becomes true.
                    allCommentsList.add(allFeed);
                }

                commentsFeedAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            isloading = true;
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                /**
                 *Passing some request headers
                 * */
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    public static String getDomainName(String url) throws URISyntaxException {
        URI uri = new URI(url);
        String domain = uri.getHost();
        return domain.startsWith("www.") ? domain.substring(4) : domain;
    }

    /**
     * With ads on, one AdRequest loads both banners, and each banner's load listener hides the
     * shared skeleton and its own placeholder. With ads off, both slots and their containers are
     * hidden at once.
     */
    private void getLoadAD() {
        mAdView = findViewById(R.id.adView);
        mAdView2 = findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();

        if (isAdView) {
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    skeletonScreenAD.hide();
                    recyclerLoaddingAD.setVisibility(View.GONE);
                    mAdView.setVisibility(View.VISIBLE);
                }
            });

            mAdView2.loadAd(adRequest);
            mAdView2.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    skeletonScreenAD.hide();
                    recyclerLoaddingAD2.setVisibility(View.GONE);
                    mAdView2.setVisibility(View.VISIBLE);
                }
            });
        } else {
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
     * Asks the share service for a link to this post and, when the JSON status is true, opens the
     * system chooser with the title, a localized suffix and the link. A false status or a network
     * error shows a toast, and unparsable JSON is only printed.
     */
    public void shareNews() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.matchfeed.example/v1/shares/app",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String ServerResponse) {
                        try {
                            JSONObject jsonObject = new JSONObject(ServerResponse);
                            Boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                String link = jsonObject.getString("link");
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                // NEW_TASK is added to the ACTION_SEND intent before it is wrapped
                                // by createChooser.
                                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Message text is the title, the share_post_2 string and a space,
                                // with the returned link appended at the EXTRA_TEXT put.
                                String text = title + getResources().getString(R.string.share_post_2) + " ";
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, text + link);
                                startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.title_share)));
                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                //Creating Map String Params.
                Map<String, String> params = new HashMap<String, String>();
                params.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                params.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top&idPost=" + idPost);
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
     * Fetches the post from the blog base address in preferences with the blog's Basic credential
     * and turns each editor block into one AllArticles holding its id, type and a one-element list
     * for that type. Unknown block types are kept with only id and type. On success it sets the
     * article adapter, starts the comments and reveals the article; a JSON or network failure
     * shows the error layout.
     */
    private void getDataArticle() {
        layoutAllArticle.setVisibility(View.GONE);
        allArticlesList = new ArrayList<>();

        Log.d("title", idPost);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, sharedPreferences.getString("blog", "") + "/post/id/" + idPost, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The post, its editorJs value and the blocks list are each read as text and
                // reparsed, so every level must hold valid JSON text.
                JSONObject objectPost = new JSONObject(jsonObject.getString("post"));
                JSONObject objectEditorJs = new JSONObject(objectPost.getString("editorJs"));
                JSONArray objectItemsEditorJs = new JSONArray(objectEditorJs.getString("blocks"));

                // The server cover replaces the one set from the intent, with the same
                // default-image fallback on empty or failed loads.
                if (objectPost.getString("cover").isEmpty()) {
                    imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                } else {
                    Picasso.get().load(objectPost.getString("cover")).fit().centerCrop().into(imgArticle, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {
                            imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                        }
                    });
                }
                for (int i = 0; i < objectItemsEditorJs.length(); i++){
                    JSONObject jsonObjectItens = objectItemsEditorJs.getJSONObject(i);

                    AllArticles allArticles = new AllArticles();
                    allArticles.setId(jsonObjectItens.getString("id"));
                    allArticles.setType(jsonObjectItens.getString("type"));
                    // A block matches at most one of these type checks. Each matching branch
                    // allocates a new list, so two paragraphs yield two separate single-item
                    // lists, not one shared list.
                    if (jsonObjectItens.getString("type").equals("paragraph")) {
                        allParagrafosList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllParagrafos allParagrafos = new AllParagrafos();
                        allParagrafos.setText(objectData.getString("text"));

                        allParagrafosList.add(allParagrafos);
                        allArticles.setArticleParagrafoData(allParagrafosList);
                    }
                    if (jsonObjectItens.getString("type").equals("header")) {
                        allHeadersList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllHeaders allHeaders = new AllHeaders();
                        allHeaders.setText(objectData.getString("text"));

                        allHeadersList.add(allHeaders);
                        allArticles.setArticleHeaderData(allHeadersList);
                    }
                    if (jsonObjectItens.getString("type").equals("quote")) {
                        allQuoteList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllQuotes allQuotes = new AllQuotes();
                        allQuotes.setText(objectData.getString("text"));
                        allQuotes.setCaption(objectData.getString("caption"));

                        allQuoteList.add(allQuotes);
                        allArticles.setArticleQuoteData(allQuoteList);
                    }
                    // List items are read positionally and cast to String, so each entry in
                    // "items" must be a plain string, in display order.
                    if (jsonObjectItens.getString("type").equals("list")) {
                        allListaList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");
                        JSONArray jsonArray = objectData.getJSONArray("items");

                        AllListas allListas = new AllListas();
                        allListas.setStyle(objectData.getString("style"));

                        ArrayList<String> arrayList = new ArrayList<>();
                        for(int a=0; a<jsonArray.length(); a++){
                            String str = (String) jsonArray.get(a);
                            arrayList.add(str);
                        }
                        allListas.setItens(arrayList);

                        allListaList.add(allListas);
                        allArticles.setArticleListasData(allListaList);
                    }
                    if (jsonObjectItens.getString("type").equals("table")) {
                        allTablesList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllTables allTables = new AllTables();
                        allTables.setWithHeadings(objectData.getBoolean("withHeadings"));

                        // Table content is reparsed from text as an array of rows, each an array
                        // of cell strings; for example [["A","B"],["1","2"]] becomes two
                        // AllContentTables with two items each.
                        JSONArray jsonArrayItem = new JSONArray(objectData.getString("content"));
                        allItemsTablesList = new ArrayList<>();
                        for (int a=0; a<jsonArrayItem.length(); a++){
                            JSONArray arrayItens = jsonArrayItem.getJSONArray(a);

                            AllContentTables allContentTables = new AllContentTables();
                            ArrayList<String> itens = new ArrayList<>();
                            for (int b=0; b<arrayItens.length(); b++){
                                String str = (String) arrayItens.get(b);
                                itens.add(str);
                            }
                            allContentTables.setItem(itens);
                            allItemsTablesList.add(allContentTables);
                        }
                        allTables.setContentTables(allItemsTablesList);

                        allTablesList.add(allTables);
                        allArticles.setArticleTablesData(allTablesList);

                    }
                    // Image and video blocks share AllMidias and the same setter. The block type
                    // recorded on AllArticles is what separates them.
                    if (jsonObjectItens.getString("type").equals("image")) {
                        allImagersList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");
                        JSONObject objectFile = objectData.getJSONObject("file");

                        AllMidias allMidias = new AllMidias();
                        allMidias.setCaption(objectData.getString("caption"));
                        allMidias.setUrl(objectFile.getString("url"));

                        allImagersList.add(allMidias);
                        allArticles.setArticleMidiaData(allImagersList);
                    }
                    if (jsonObjectItens.getString("type").equals("video")) {
                        allVideosList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");
                        JSONObject objectFile = objectData.getJSONObject("file");

                        AllMidias allMidias = new AllMidias();
                        allMidias.setCaption(objectData.getString("caption"));
                        allMidias.setUrl(objectFile.getString("url"));

                        // The video thumbnail is optional: the poster URL when a thumbnail object
                        // exists, otherwise an empty string.
                        if (objectFile.has("thumbnail")) {
                            JSONObject objectThumbnail = objectFile.getJSONObject("thumbnail");
                            allMidias.setThumbnail(objectThumbnail.getString("poster"));
                        } else {
                            allMidias.setThumbnail("");
                        }

                        allVideosList.add(allMidias);
                        allArticles.setArticleMidiaData(allVideosList);
                    }
                    if (jsonObjectItens.getString("type").equals("linkTool")) {
                        allLinksList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllLinks allLinks = new AllLinks();
                        allLinks.setUlr(objectData.getString("link"));

                        // Link metadata is reparsed from text and must contain site_name, title,
                        // description and an image object with a url, or the whole article falls
                        // to the error layout.
                        JSONObject objectDataMeta = new JSONObject(objectData.getString("meta"));
                        allLinks.setSite(objectDataMeta.getString("site_name"));
                        allLinks.setTitle(objectDataMeta.getString("title"));
                        allLinks.setDescription(objectDataMeta.getString("description"));

                        JSONObject objectImage = objectDataMeta.getJSONObject("image");
                        allLinks.setCover(objectImage.getString("url"));

                        allLinksList.add(allLinks);
                        allArticles.setAllLinks(allLinksList);
                    }
                    // The four embed kinds share AllEmbedsRS and setArticleEmbedData. The block's
                    // type string is copied onto each embed so they can be told apart.
                    if (jsonObjectItens.getString("type").equals("twitter")) {
                        allEmbedTwitterList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllEmbedsRS allEmbeds = new AllEmbedsRS();
                        allEmbeds.setLink(objectData.getString("link"));
                        allEmbeds.setId(objectData.getString("id"));
                        allEmbeds.setType(jsonObjectItens.getString("type"));

                        allEmbedTwitterList.add(allEmbeds);
                        allArticles.setArticleEmbedData(allEmbedTwitterList);
                    }
                    if (jsonObjectItens.getString("type").equals("instagram")) {
                        allEmbedInstagramList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllEmbedsRS allEmbeds = new AllEmbedsRS();
                        allEmbeds.setLink(objectData.getString("link"));
                        allEmbeds.setId(objectData.getString("id"));
                        allEmbeds.setType(jsonObjectItens.getString("type"));

                        allEmbedInstagramList.add(allEmbeds);
                        allArticles.setArticleEmbedData(allEmbedInstagramList);
                    }
                    if (jsonObjectItens.getString("type").equals("facebook")) {
                        allEmbedFacebookList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllEmbedsRS allEmbeds = new AllEmbedsRS();
                        allEmbeds.setLink(objectData.getString("link"));
                        allEmbeds.setId(objectData.getString("id"));
                        allEmbeds.setType(jsonObjectItens.getString("type"));

                        allEmbedFacebookList.add(allEmbeds);
                        allArticles.setArticleEmbedData(allEmbedFacebookList);
                    }
                    if (jsonObjectItens.getString("type").equals("youtube")) {
                        allEmbedYoutubeList = new ArrayList<>();
                        JSONObject objectData = jsonObjectItens.getJSONObject("data");

                        AllEmbedsRS allEmbeds = new AllEmbedsRS();
                        allEmbeds.setLink(objectData.getString("link"));
                        allEmbeds.setId(objectData.getString("id"));
                        allEmbeds.setType(jsonObjectItens.getString("type"));

                        allEmbedYoutubeList.add(allEmbeds);
                        allArticles.setArticleEmbedData(allEmbedYoutubeList);
                    }

                    allArticlesList.add(allArticles);
                }

                articlesAdapter = new ArticlesAdapter(getApplicationContext(), allArticlesList);
                allArticle.setAdapter(articlesAdapter);

                // Comments are requested only after the article parsed, so a failed article never
                // shows a comment list.
                getComments();

                allArticle.setVisibility(View.VISIBLE);
                layoutAllArticle.setVisibility(View.VISIBLE);

                skeletonScreen.hide();
            } catch (JSONException e) {
                e.printStackTrace();
                skeletonScreen.hide();
                layoutAllArticle.setVisibility(View.GONE);
                layoutAllExternal.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }, error -> {
            error.printStackTrace();
            skeletonScreen.hide();

            layoutAllArticle.setVisibility(View.GONE);
            layoutAllExternal.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                // The stored tokenBlog is sent as-is after "Basic ", and an empty preference
                // yields a bare "Basic " header.
                headers.put("Authorization", "Basic " + sharedPreferences.getString("tokenBlog", ""));
                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Returning false from shouldOverrideKeyEvent leaves every key event to the WebView itself.
     * Installing this client also keeps page navigation inside the WebView.
     */
    private class Callback extends WebViewClient {
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return(false);
        }
    }

    /**
     * Delegates to the default back handling, so the back and close icons behave exactly like the
     * system back action.
     */
    public void backPage() {
        super.onBackPressed();
    }

    /**
     * Opens EditFeedActivity with the row's AllFeed, its position, the "feed" type and a localized
     * title. The launcher callback in init reads the position and the edited item from the result.
     */
    @Override
    public void onItemEdit(String itemBlast, int position, AllFeed allFeed) {
        Intent intent = new Intent(this, EditFeedActivity.class);
        intent.putExtra("post", allFeed);
        intent.putExtra("position", position);
        intent.putExtra("type", "feed");
        intent.putExtra("title", getResources().getString(R.string.edit_comment));
        resultActivityEdit.launch(intent);
    }
}
