/*
 * Shows a preview of an external article, with its title, cleaned description and cover taken from
 * the intent extras, and a button that forwards those same extras to Article. Below the preview it
 * loads a banner ad and a comment thread, both on a shared Volley queue. getComments fetches the
 * first page and getPlusComments appends further pages when the scroll view reaches its bottom,
 * using lastIdPost as the cursor and isloading as the gate. Logged-in users post through
 * sendCommentFeed, which reloads the first page on success. Edits started from a comment row go
 * through onItemEdit to EditFeedActivity, and the result replaces that row in the adapter.
 */
package braranix.futly.top.ui.home.pages.index.Article.External;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Adapters.home.CommentsFeedAdapter;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditFeedActivity;
import braranix.futly.top.ui.home.pages.index.Article.Article;

/**
 * Implements AdapterCallback so that CommentsFeedAdapter can call onItemEdit on this activity.
 * getComments registers the activity through setCallback on each adapter it creates.
 */
public class ExternalLinkActivity extends AppCompatActivity implements AdapterCallback {

    /**
     * Points to the "appInfo" preferences. Its "blog" and "tokenBlog" values are copied into every
     * comment this screen posts.
     */
    private SharedPreferences sharedPreferences;
    public LinearLayout layoutAd;
    public AdView mAdView;
    /**
     * getLoadAD reads this once during init. When it is false, no ad request is made and the ad
     * slot and its skeleton are hidden.
     */
    public Boolean isAdView = true;


    /**
     * progressBarBtn and img_btn swap places on the send button while a comment post is in flight,
     * and are swapped back on every outcome.
     */
    public ProgressBar progressBarBtn;
    public ImageView img_btn;

    /**
     * Keys the comment list URLs, the posted comment's idPostComment and the share request.
     */
    public  String idPost;
    public String title;
    public String numView;
    public ImageView imgBackPage;
    public ImageView imgArticle;
    public TextView titleArticle;
    public TextView descriptionArticle;
    public String description;
    public String cover;
    public LinearLayout btn_view_news;
    public ImageView shareArticle;
    public TextView titleNewsToolbar;

    public RecyclerView recyclerLoadingAD;
    public SkeletonScreen skeletonScreenAD;

    public RecyclerView comments_list;
    public RecyclerView comments_loading_list;

    public LinearLayout listComments;
    public NestedScrollView nestedScrollView;
    public  TextView txtNotComments;
    public  TextView txtEndResults;
    public ProgressBar progressBarPage;
    public CommentsFeedAdapter commentsFeedAdapter;
    /**
     * True means a full page arrived, so more may exist, and no page request is pending. The
     * scroll listener clears it before calling getPlusComments.
     */
    public Boolean isloading = false;
    public ArrayList<AllFeed> allCommentsList;
    /**
     * Holds the _id of the last comment loaded. It is sent as lastId so the next page starts after
     * it.
     */
    public String lastIdPost;
    public SkeletonScreen skeletonScreenComments;
    /**
     * Set in onCreate, and left as an empty string for guests. It is sent as x-access-token when
     * comments are read.
     */
    public String token;
    /**
     * True while sendCommentFeed waits for a reply. The send click handler checks it, so repeated
     * taps do not post the comment twice.
     */
    public Boolean viewProgressBtn = false;
    public EditText txtAddComment;
    public LinearLayout commentInput;
    public CircleImageView imgUserProfileComment;
    public LinearLayout layoutComments;
    public LinearLayout sendComment;
    /**
     * method and urlPost are not used on this screen. They are only passed on to Article.
     */
    public String method;
    public String urlPost;
    /**
     * Holds the stored profile list, or an empty list for guests. Only its first entry is read.
     */
    private List<AllPerfil> user;
    /**
     * Registered during init, before the activity starts, because the Activity Result API accepts
     * registration only at that stage.
     */
    public ActivityResultLauncher<Intent> resultActivityEdit;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);


    /**
     * The token is resolved before init runs, because init ends by starting getComments, whose
     * request headers read it.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_link);
        PerfilDAO perfilDAO = new PerfilDAO(this);
        if (perfilDAO.checkUserLogin()){
            user = perfilDAO.getUser();
            // When logged in, the first stored profile supplies the token.
            token = user.get(0).getToken();
        }else {
            user = new ArrayList<>();
            token = "";
        }

        init();

    }

    /**
     * Binds the views, fills the preview from the intent, wires every click and scroll listener,
     * then starts the ad and comment loads.
     */
    public void init(){
        img_btn = findViewById(R.id.img_btn);
        img_btn.setVisibility(View.VISIBLE);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        sharedPreferences = this.getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        // Callers must pass cover and description, because both are dereferenced below. title only
        // goes into text views.
        idPost = getIntent().getStringExtra("idPost");
        title = getIntent().getStringExtra("title");
        cover = getIntent().getStringExtra("cover");
        description = getIntent().getStringExtra("description");
        numView = getIntent().getStringExtra("numView");
        method = getIntent().getStringExtra("method");
        urlPost = getIntent().getStringExtra("urlPost");

        btn_view_news = findViewById(R.id.btn_view_news);
        btn_view_news.setOnClickListener(view -> {
            Intent intent = new Intent(this, Article.class);
            // Forwards every preview extra unchanged, so Article receives the same post that this
            // screen shows.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("idPost", idPost);
            intent.putExtra("method", method);
            intent.putExtra("title", title);
            intent.putExtra("urlPost", urlPost);
            intent.putExtra("cover", cover);
            intent.putExtra("description", description);
            intent.putExtra("numView", numView);
            startActivity(intent);

        });


        layoutAd = findViewById(R.id.layoutAd);


        imgBackPage = findViewById(R.id.imgBackPage);
        imgBackPage.setOnClickListener(view -> backPage());

        imgArticle = findViewById(R.id.imgArticle);
        titleArticle = findViewById(R.id.titleArticle);
        descriptionArticle = findViewById(R.id.descriptionArticle);

        titleArticle.setText(title);
        // fromHtml parses the markup, toString drops the styling and trim removes edge whitespace;
        // for example, "<p>Hi</p>" is shown as "Hi".
        descriptionArticle.setText(Html.fromHtml(description).toString().trim());


        // An empty cover URL skips Picasso and shows the default cover image. A failed load falls
        // back to the same image in onError.
        if (cover.isEmpty()){
            imgArticle.setBackground(getDrawable(R.drawable.default_capa));
        }else{
            // fit waits until imgArticle has been measured, then scales the image to its size.
            // centerCrop fills the view and crops any overflow.
            Picasso.get()
                    .load(cover)
                    .fit()
                    .centerCrop()
                    .into(imgArticle, new Callback() {
                        @Override
                        public void onSuccess() {}
                        @Override
                        public void onError(Exception e) {
                            imgArticle.setBackground(getDrawable(R.drawable.default_capa));
                        }
                    });
        }

        // Only a RESULT_OK reply whose "status" extra is true changes anything. The "data" extra
        // is the edited item, and "position" is the row that onItemEdit sent out.
        resultActivityEdit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            Boolean status = intent.getBooleanExtra("status", false);
                            if (status) {
                                AllFeed allFeed = (AllFeed) intent.getSerializableExtra("data");
                                Bundle b = intent.getExtras();
                                int position = b.getInt("position");
                                // Replaces one row in place. commentsFeedAdapter exists here,
                                // because an edit can only start from a row that it shows.
                                commentsFeedAdapter.atualizarItem(position, allFeed);
                            }
                        }
                    }
                });


        // Alpha 50 of 255 gives about a 20% dark-grey tint. SRC_ATOP draws it only over the
        // image's opaque pixels.
        int color = Color.argb(50, 66, 66, 66);

        imgArticle.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        shareArticle = findViewById(R.id.shareArticle);
        shareArticle.setOnClickListener(view -> shareNews());

        titleNewsToolbar = findViewById(R.id.titleNewsToolbar);
        titleNewsToolbar.setText(title);


        //LIST LOADING AD
        recyclerLoadingAD = findViewById(R.id.recyclerLoadingAD);
        // Nested scrolling is turned off on each list so that the outer NestedScrollView does all
        // the scrolling and its listener can detect the bottom of the page.
        recyclerLoadingAD.setNestedScrollingEnabled(false);
        recyclerLoadingAD.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        recyclerLoadingAD.setVisibility(View.VISIBLE);


        layoutComments = findViewById(R.id.layoutComments);
        commentInput = findViewById(R.id.commentInput);
        imgUserProfileComment = findViewById(R.id.imgUserProfileComment);
        txtAddComment = findViewById(R.id.txtAddComment);
        sendComment = findViewById(R.id.sendComment);
        listComments = findViewById(R.id.listComments);
        txtNotComments = findViewById(R.id.txtNotComments);
        txtNotComments.setVisibility(View.GONE);
        txtEndResults = findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        progressBarPage = findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.GONE);

        comments_list = findViewById(R.id.comments_list);
        comments_list.setNestedScrollingEnabled(false);
        comments_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));
        comments_loading_list = findViewById(R.id.comments_loading_list);
        comments_loading_list.setNestedScrollingEnabled(false);
        comments_loading_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.VERTICAL,false));

        // Starting state: the comment area and input are visible, and the skeleton list stands in
        // for the real list until getComments replies.
        layoutComments.setVisibility(View.VISIBLE);
        commentInput.setVisibility(View.VISIBLE);
        comments_list.setVisibility(View.GONE);
        comments_loading_list.setVisibility(View.VISIBLE);
        // Skeleton placeholders fill the ad slot and the comment list. getLoadAD and getComments
        // hide them when their content arrives.
        skeletonScreenAD = Skeleton.bind(recyclerLoadingAD)
                .load(R.layout.skeleton_ad)
                .show();

        skeletonScreenComments = Skeleton.bind(comments_loading_list)
                .load(R.layout.skeleton_feed)
                .show();

        // The send click handler captures this DAO, so the login check runs at the time of the
        // click, not only at startup.
        PerfilDAO perfilDAO = new PerfilDAO(this);

        if (perfilDAO.checkUserLogin()){
            // An empty avatar URL shows the default user image directly. If Picasso fails to load
            // a non-empty URL, onError loads the same default image.
            if (perfilDAO.getUser().get(0).getAvatar().isEmpty()){
                imgUserProfileComment.setImageResource(R.drawable.default_user);
            }else{
                Picasso.get()
                        .load(perfilDAO.getUser().get(0).getAvatar())
                        .into(imgUserProfileComment, new com.squareup.picasso.Callback() {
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

        // Guests get a login alert, and empty text gets a toast. Text is checked trimmed here, as
        // it is sent, so a whitespace-only comment also gets the toast.
        sendComment.setOnClickListener(view -> {
            if (perfilDAO.checkUserLogin()){
                if (txtAddComment.getText().toString().trim().isEmpty()){
                    Toast.makeText(this, getResources().getString(R.string.txt_algo), Toast.LENGTH_LONG).show();
                }else{
                    // While a post is pending, extra taps do nothing: no toast and no request.
                    if (!viewProgressBtn){
                        sendCommentFeed();
                    }
                }
            }else{
                // Guests see a login alert instead of posting.
                new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.yes_login));
            }

        });


        nestedScrollView = findViewById(R.id.scrollPage);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrolled exactly to the bottom: scrollY must equal content
                // height minus viewport height, for example 2400 - 1600 = 800. isloading is true
                // only after a full page, so getPlusComments is never reached before getComments
                // has set commentsFeedAdapter and lastIdPost. It stays false while a page is on
                // its way.
                if (scrollY == ( scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight())) {
                    if (isloading){
                        isloading = false;
                        getPlusComments();
                    }
                }
            }
        });

        // The ad and the comments load at the same time, and each hides its own skeleton when it
        // finishes.
        getLoadAD();
        getComments();

    }

    /**
     * Puts the send button into its busy state, builds the comment body with an embedded article
     * summary, and posts it with the user's token.
     */
    private void sendCommentFeed() {

        viewProgressBtn = true;
        img_btn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);


        try {

            final JSONObject postData = new JSONObject();
            // The text is trimmed here as well, so the body matches the text that passed the
            // emptiness check.
            postData.put("content", txtAddComment.getText().toString().trim());
            postData.put("idPostComment", idPost);
            // The value is a Java string holding a JSON array literal, not a JSONArray, so it is
            // sent as quoted text.
            postData.put("categorys","[\"6446af7af97d6c0cd0656e7b\"]");
            postData.put("isLikes",true);
            postData.put("isComments",true);
            postData.put("isShares",true);
            postData.put("isArticle",true);
            final JSONObject postDataArticle = new JSONObject();
            postDataArticle.put("coverArticle", cover);
            postDataArticle.put("titleArticle",title);
            postDataArticle.put("descArticle",description);
            postDataArticle.put("idPost",idPost);
            // A missing preference is sent as an empty string.
            postDataArticle.put("blog", sharedPreferences.getString("blog", ""));
            postDataArticle.put("tokenBlog", sharedPreferences.getString("tokenBlog", ""));
            postDataArticle.put("linkExternal","");
            postDataArticle.put("externalLink",false);
            // The article object is serialised with toString, so the server receives it as a
            // string field, not as a nested object.
            postData.put("article", postDataArticle.toString());

            final Map headers = new HashMap();
            // The click handler calls this method only when checkUserLogin() is true. The user is
            // read again, as a guest may have logged in since the screen opened.
            headers.put("x-access-token", new PerfilDAO(this).getUser().get(0).getToken());


            // JsonObjectRequest sends postData as the JSON body and expects a JSON object in
            // reply. The reply's contents are not read.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                    "https://api.sample-host.example/v1/feed/texto/",
                    postData,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {


                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.comments_create), Toast.LENGTH_LONG).show();
                            // On success the input is cleared and the button restored. getComments
                            // then rebuilds the list from the first page, so the new comment can
                            // appear.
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
                            // On failure the typed text is kept, so the user can tap send again
                            // once the button is restored.
                            Toast.makeText(getApplicationContext(),getResources().getString(R.string.comments_create_error), Toast.LENGTH_LONG).show();
                            viewProgressBtn = false;
                            img_btn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);
                        }
                    }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers;
                };
            };
            // All requests share one Volley queue.
            requestQueue.get(getApplicationContext()).add(request);
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON build error is handled like a failed request: an error toast, the button
            // restored and the text kept.
            Toast.makeText(getApplicationContext(),getResources().getString(R.string.comments_create_error), Toast.LENGTH_LONG).show();
            viewProgressBtn = false;
            img_btn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }

    }


    /**
     * Starts a new allCommentsList on every call, so a reload after posting replaces the list
     * instead of adding to it. A first page counts as full at 12 items.
     */
    public void getComments() {

        allCommentsList = new ArrayList<>();

        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://api.sample-host.example/v1/feed/comments/"+idPost, response -> {

            try {

                JSONArray jsonArray = new JSONArray(response);

                // For example, 12 items set isloading and show the paging spinner. 5 items show
                // the end-of-results text. 0 items show neither here, and the branch below shows
                // the no-comments text.
                if (jsonArray.length()==12){
                    isloading = true;
                    txtEndResults.setVisibility(View.GONE);
                    progressBarPage.setVisibility(View.VISIBLE);
                }
                else{
                    isloading = false;
                    progressBarPage.setVisibility(View.GONE);
                    if (jsonArray.length()==0){
                        txtEndResults.setVisibility(View.GONE);
                    }else{
                        txtEndResults.setVisibility(View.VISIBLE);
                    }
                }


                if (jsonArray.length()>0){


                    // The cursor is taken from the last array element before the loop runs.
                    lastIdPost = jsonArray.getJSONObject(jsonArray.length()-1).getString("_id");

                    for (int i = 0; i< jsonArray.length(); i++){
                        JSONObject object = jsonArray.getJSONObject(i);

                        AllFeed allFeed = new AllFeed();
                        // getString, getInt and getBoolean throw JSONException on a missing or
                        // mistyped key. One bad item sends the whole reply to the catch, which
                        // shows the no-comments state.
                        allFeed.set_id(object.getString("_id"));
                        allFeed.setPhotoUser(object.getString("photoUser"));
                        allFeed.setName(object.getString("nameUser"));
                        allFeed.setDate(object.getString("date"));
                        allFeed.setIdUser(object.getString("idUser"));
                        allFeed.setContent(object.getString("content"));
                        allFeed.setNunLike(object.getInt("numLikes"));
                        allFeed.setNunComment(object.getInt("numComments"));
                        allFeed.setNumShares(object.getInt("numShares"));
                        allFeed.setLiked(object.getBoolean("liked"));
                        allFeed.setLikes(object.getBoolean("isLikes"));
                        allFeed.setComment(object.getBoolean("isComments"));
                        allFeed.setShares(object.getBoolean("isShares"));
                        allFeed.setArticle(object.getBoolean("isArticle"));
                        allFeed.setActive(object.getBoolean("isActive"));
                        allFeed.setIdPostComment(object.getString("idPostComment"));
                        allFeed.setType(object.getString("type"));
                        allFeed.setBlocked(object.getBoolean("blocked"));
                        allFeed.setBlockedMe(object.getBoolean("blockedme"));
                        allFeed.setiFollow(object.getBoolean("iFollow"));
                        allFeed.setFollowMe(object.getBoolean("followMe"));
                        allFeed.setChecked(object.getBoolean("userChecked"));

                        allCommentsList.add(allFeed);

                    }

                    //LIST ALL COMMENTS
                    commentsFeedAdapter = new CommentsFeedAdapter(ExternalLinkActivity.this, getApplicationContext(), allCommentsList);
                    commentsFeedAdapter.setCallback(this);
                    comments_list.setAdapter(commentsFeedAdapter);


                    // Swaps the skeleton for the real list and hides the no-comments text left
                    // from any earlier load.
                    skeletonScreenComments.hide();
                    txtNotComments.setVisibility(View.GONE);
                    comments_loading_list.setVisibility(View.GONE);
                    comments_list.setVisibility(View.VISIBLE);

                }else {
                    isloading = false;
                    skeletonScreenComments.hide();
                    comments_loading_list.setVisibility(View.GONE);
                    comments_list.setVisibility(View.GONE);
                    txtNotComments.setVisibility(View.VISIBLE);
                }

                // Runs after both the filled and the empty branch, but not after a parse failure
                // or a network error.
                listComments.setVisibility(View.VISIBLE);


            } catch (JSONException e) {
                // A parse failure looks the same as an empty thread, and isloading is not changed.
                e.printStackTrace();
                skeletonScreenComments.hide();
                comments_loading_list.setVisibility(View.GONE);
                comments_list.setVisibility(View.GONE);
                txtNotComments.setVisibility(View.VISIBLE);
            }

        }, error -> {
            // A network error also shows the no-comments state. No retry is scheduled.
            error.printStackTrace();
            skeletonScreenComments.hide();
            comments_loading_list.setVisibility(View.GONE);
            comments_list.setVisibility(View.GONE);
            txtNotComments.setVisibility(View.VISIBLE);
        }){
            // Guests send an empty token. The server decides what they can see.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("x-access-token",token);
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);

    }


    /**
     * Asks for the comments after lastIdPost and appends them to the current list. A follow-up
     * page counts as full at 11 items, so 11 keeps paging open and 7 shows the end text.
     */
    public void getPlusComments(){

        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                "https://api.sample-host.example/v1/feed/comments/plus/"+idPost+"?lastId="+lastIdPost, response -> {

            try {

                JSONArray jsonArray = new JSONArray(response);

                if (jsonArray.length()==11){
                    isloading = true;
                    txtEndResults.setVisibility(View.GONE);
                    progressBarPage.setVisibility(View.VISIBLE);
                }else{
                    isloading = false;
                    txtEndResults.setVisibility(View.VISIBLE);
                    progressBarPage.setVisibility(View.GONE);
                }

                // If the reply is an empty array, this throws JSONException before anything is
                // appended. The catch then leaves isloading false, so paging stops.
                lastIdPost = jsonArray.getJSONObject(jsonArray.length()-1).getString("_id");

                for (int i = 0; i< jsonArray.length(); i++){
                    JSONObject object = jsonArray.getJSONObject(i);


                    AllFeed allFeed = new AllFeed();
                    allFeed.set_id(object.getString("_id"));
                    allFeed.setPhotoUser(object.getString("photoUser"));
                    allFeed.setName(object.getString("nameUser"));
                    allFeed.setDate(object.getString("date"));
                    allFeed.setIdUser(object.getString("idUser"));
                    allFeed.setContent(object.getString("content"));
                    allFeed.setNunLike(object.getInt("numLikes"));
                    allFeed.setNunComment(object.getInt("numComments"));
                    allFeed.setNumShares(object.getInt("numShares"));
                    allFeed.setLiked(object.getBoolean("liked"));
                    allFeed.setLikes(object.getBoolean("isLikes"));
                    allFeed.setComment(object.getBoolean("isComments"));
                    allFeed.setShares(object.getBoolean("isShares"));
                    allFeed.setArticle(object.getBoolean("isArticle"));
                    allFeed.setActive(object.getBoolean("isActive"));
                    allFeed.setIdPostComment(object.getString("idPostComment"));
                    allFeed.setType(object.getString("type"));
                    allFeed.setBlocked(object.getBoolean("blocked"));
                    allFeed.setBlockedMe(object.getBoolean("blockedme"));
                    allFeed.setiFollow(object.getBoolean("iFollow"));
                    allFeed.setFollowMe(object.getBoolean("followMe"));
                    allFeed.setChecked(object.getBoolean("userChecked"));

                    // Appends to allCommentsList, the list passed to the adapter, then notifies
                    // the adapter below.
                    allCommentsList.add(allFeed);

                }

                commentsFeedAdapter.notifyDataSetChanged();

            } catch (JSONException e) {
                // After a parse failure isloading stays false, so scrolling to the bottom requests
                // no more pages.
                e.printStackTrace();
            }

        }, error -> {
            error.printStackTrace();
            // A network error sets isloading again, so the next scroll to the bottom retries with
            // the same lastIdPost.
            isloading = true;
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String>  params = new HashMap<String, String>();
                params.put("x-access-token",token);
                return params;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);

    }

    /**
     * When ads are on, the skeleton stays visible until onAdLoaded swaps it for the AdView. When
     * ads are off, everything in the ad slot is hidden at once.
     */
    private void getLoadAD() {

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        if (isAdView){
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    skeletonScreenAD.hide();
                    recyclerLoadingAD.setVisibility(View.GONE);
                    layoutAd.setVisibility(View.VISIBLE);
                    mAdView.setVisibility(View.VISIBLE);

                }
            });
        }else{

            layoutAd.setVisibility(View.GONE);
            skeletonScreenAD.hide();
            recyclerLoadingAD.setVisibility(View.GONE);
            mAdView.setVisibility(View.GONE);

        }

    }


    /**
     * Asks the share service for a link. When the reply's "status" is true, it opens a share
     * chooser, and otherwise shows a toast.
     */
    public void shareNews(){

        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://api.sample-host.example/v1/shares/app",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            final JSONObject object = new JSONObject(response);
                            Boolean status = object.getBoolean("status");
                            if (status){
                                final String link = object.getString("link");
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                                // The shared text is the title, the share_post_2 string and a
                                // space, followed by the returned link.
                                String body = title+getResources().getString(R.string.share_post_2)+" ";
                                intent.putExtra(Intent.EXTRA_TEXT, body+link);
                                startActivity(Intent.createChooser(intent, getResources().getString(R.string.title_share)));

                            }else{
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // If the reply cannot be parsed, nothing is shown to the user.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network error shows the same toast as a reply whose status is false.
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                    }
                })
        {
            @Override
            protected Map<String, String> getParams() {
                // getParams supplies the form-encoded body of this POST. The post id, cover and
                // title describe what is shared, and the other values are fixed.
                Map<String, String> params = new HashMap<String, String>();
                params.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                params.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top&idPost="+idPost);
                params.put("idTime","6079c3d324473df59e472032");
                params.put("idPost",idPost);
                params.put("cover",cover);
                params.put("title",title+getResources().getString(R.string.share_post_2));
                return params;
            }

        };

        requestQueue.get(getApplicationContext()).add(stringRequest);

    }


    /**
     * Lets the toolbar arrow do the same as the system back action.
     */
    public void backPage(){
        super.onBackPressed();
    }

    @Override
    public void onItemEdit(String from, int position, AllFeed allFeed) {
            Intent intent = new Intent(this, EditFeedActivity.class);
            intent.putExtra("post", allFeed);
            intent.putExtra("position",position);
            intent.putExtra("type","feed");
            intent.putExtra("title", getResources().getString(R.string.edit_comment));
            resultActivityEdit.launch(intent);
    }
}
