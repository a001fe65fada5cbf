/*
 * Shows the comment thread of a post, or a single comment when only a comment id is passed, and
 * lets the signed-in user add and edit comments. Comments come from a backend through Volley GET
 * requests that send the user's token in an "x-access-token" header. Each response is parsed into
 * AllComments objects held by a CommentsAdapter. Pages hold up to 12 comments, and the last
 * comment's id serves as the cursor for the next page, which loads when the outer scroll view
 * reaches its bottom. Posting a comment reloads the first page, and edits come back through an
 * activity result that replaces one adapter item in place.
 */
package braranix.futly.top.ui.Explore.Interaction.Comments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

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
import braranix.futly.top.Models.AllComments;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditCommentActivity;
import braranix.futly.top.ui.Explore.Publicacao.OnDatabaseTaskListener;

/**
 * Acts as the adapter's callback through OnDatabaseTaskListener, so the adapter's edit requests
 * reach onItemEdit here.
 */
public class CommentsActivity extends AppCompatActivity implements OnDatabaseTaskListener {

    public TextView title_and_num_comments;
    public ProgressBar progressBarBtn;
    public ImageView img_btn;
    public RecyclerView recycler_comments_list;
    public SwipeRefreshLayout refreshLayout;
    public TextView txtNotComments, txtEndResults;
    public ProgressBar progressBarPage;
    private NestedScrollView nestedScrollView;
    /**
     * Backing list shared with the current adapter: full loads replace it with a new list, and
     * getPlusComments appends to it before notifying the adapter.
     */
    private ArrayList<AllComments> allCommentsList;
    private CommentsAdapter commentsAdapter;
    private CircleImageView imgUserProfileComment;
    private EditText txtAddComment;
    private ImageView imgGoBackPage;
    /**
     * True while the last response held a full page of 12, meaning more comments may exist; the
     * scroll listener loads more only while it is true.
     */
    private boolean isloadding = true;
    /**
     * Set when a next-page request starts and cleared when it finishes or fails, so repeated
     * bottom-of-scroll events do not start overlapping page loads.
     */
    private boolean loadingPlus = false;
    private LinearLayout layoutAll, layoutNotData;
    private LinearLayout sendComment;
    /**
     * Set while a send request is in flight; the send button ignores clicks while it is true,
     * which blocks duplicate posts.
     */
    public Boolean viewProgressBtn = false;

    public String token;
    /**
     * Path suffix for the POST endpoint used by send, also passed to the adapter; defaults to
     * "feed" when the intent has no "method" extra.
     */
    public String method;
    /**
     * Post whose comments are listed; empty means the screen was opened for one comment by
     * idComment, and getComment fills it in from the response.
     */
    public String idPost;
    public String idComment;
    public String idNotification;
    /**
     * Cursor for paging: the "_id" of the last comment received, sent as the lastId query
     * parameter.
     */
    public String lastIdPost;
    private List<AllPerfil> user;
    /**
     * All requests go through the queue returned by queue.get, so they share one request queue.
     */
    private final ScreenRequestQueue queue = new ScreenRequestQueue(this);

    /**
     * Registered during onCreate via init, as AndroidX requires the registration to happen before
     * the activity is started.
     */
    public ActivityResultLauncher<Intent> resultActivityEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        //Pegar o usuario logado
        user = new PerfilDAO(this).getUser();

        init();
    }

    /**
     * Binds the views, reads the intent extras, sets up the click, refresh and scroll listeners,
     * and starts the first load; the ids must be read before the load, because the load chooses
     * its endpoint from idPost.
     */
    public void init(){

        img_btn = findViewById(R.id.img_btn);
        img_btn.setVisibility(View.VISIBLE);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        layoutAll = findViewById(R.id.layoutAll);
        layoutAll.setVisibility(View.VISIBLE);
        layoutNotData = findViewById(R.id.layoutNotData);
        layoutNotData.setVisibility(View.GONE);

        title_and_num_comments = findViewById(R.id.title_and_num_comments);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Calls the base class back behaviour directly, so the button closes the screen like the
        // system back button.
        imgGoBackPage.setOnClickListener(view -> {
            // on below line we are calling on back method.
            super.onBackPressed();
        });

        progressBarPage = findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.GONE);
        txtEndResults = findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);

        Intent data = getIntent();

        // The title depends on the count: 0 gives "0 " plus the plural string, 1 gives "1 " plus
        // the singular string, and 5 gives "5 " plus the plural string. Without the extra, only
        // the plural label is shown.
        if(data.hasExtra("numComments")){
            int numComments = getIntent().getIntExtra("numComments", 0);
            if(numComments == 0){//0 comentarios ou 1
                title_and_num_comments.setText("0 " + getResources().getString(R.string.numComments));
            } else if(numComments == 1){
                title_and_num_comments.setText("1 " + getResources().getString(R.string.numComment));
            } else{
                title_and_num_comments.setText(numComments + " " + getResources().getString(R.string.numComments));
            }
        } else{
            title_and_num_comments.setText(getResources().getString(R.string.numComments));
        }

        if(data.hasExtra("idPost")){
            idPost = getIntent().getStringExtra("idPost");
        } else{
            idPost = "";
        }

        if(data.hasExtra("idComment")){
            idComment = getIntent().getStringExtra("idComment");
        } else{
            idComment = "";
        }

        if(data.hasExtra("method")){
            method = getIntent().getStringExtra("method");
        } else{
            method = "feed";
        }

        if(data.hasExtra("idNotification")){
            idNotification = getIntent().getStringExtra("idNotification");
        } else{
            idNotification = "";
        }

        imgUserProfileComment = findViewById(R.id.imgUserProfileComment);
        PerfilDAO perfilDAO = new PerfilDAO(this);
        // With no logged-in user the token is empty, so requests still carry the header but with
        // an empty value.
        if(perfilDAO.checkUserLogin()){
            token = user.get(0).getToken();
        } else{
            token = "";
        }

        if(perfilDAO.checkUserLogin()){
            // An empty avatar URL and a failed Picasso load both fall back to the default user
            // image.
            if(user.get(0).getAvatar().isEmpty()){
                imgUserProfileComment.setImageResource(R.drawable.default_user);
            } else{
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
        } else{
            imgUserProfileComment.setImageResource(R.drawable.default_user);
        }

        txtNotComments = findViewById(R.id.txtNotComments);

        sendComment = findViewById(R.id.sendComment);

        txtNotComments.setVisibility(View.GONE);

        txtAddComment = findViewById(R.id.txtAddComment);

        // Sends only when a user is logged in and the trimmed text is non-empty; whitespace-only
        // input shows the send_comment_error alert. A click during an in-flight send is ignored
        // silently.
        sendComment.setOnClickListener(view -> {
            if(perfilDAO.checkUserLogin()){
                if(txtAddComment.getText().toString().trim().length() > 0){
                    if(!viewProgressBtn){
                        send();
                    }
                } else{
                    AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                    alertControllerEdit.showAlert(this, "Alerta", getResources().getString(R.string.send_comment_error));
                }
            } else{
                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                alertControllerEdit.showAlert(this, "Alerta", getResources().getString(R.string.yes_login));
            }
        });

        recycler_comments_list = findViewById(R.id.comments_list);
        // Nested scrolling is turned off so the enclosing NestedScrollView does the scrolling,
        // since its scroll listener below drives paging.
        recycler_comments_list.setNestedScrollingEnabled(false);
        recycler_comments_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        refreshLayout = findViewById(R.id.swipeComments);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads a single comment while no post id is known. Once
                // getComment has set idPost from its response, later refreshes load the post's
                // full thread instead.
                if(idPost.isEmpty()){
                    getComment();
                } else{
                    getComments();
                }
            }
        });

        nestedScrollView = findViewById(R.id.scrollPage);
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fires only at the exact bottom, where scrollY equals the content height minus the
            // viewport height. For example, with content 2400 px tall and a viewport of 1600 px,
            // it fires at scrollY 800.
            if(scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()){
                if(isloadding && !loadingPlus){
                    loadingPlus = true;
                    getPlusComments();
                }
            }
        });

        if(idPost.isEmpty()){
            getComment();
        } else{
            getComments();
        }

        resultActivityEdit = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Applies an edit only when the editor returns RESULT_OK with status true.
                        // The edited comment comes back in "data" and its adapter index in
                        // "position", so atualizarItem replaces just that row.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            Boolean status = intent.getBooleanExtra("status",false);

                            if(status){
                                AllComments item = (AllComments) intent.getSerializableExtra("data");
                                Bundle bundle = intent.getExtras();
                                int position = bundle.getInt("position");
                                commentsAdapter.atualizarItem(position, item);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the first page of the post's comments into a new list and a new adapter, which drops
     * any pages appended before; the refresh spinner is shown until the response or error arrives.
     */
    public void getComments(){
        allCommentsList = new ArrayList<>();
        refreshLayout.setRefreshing(true);
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.sample-backend.example/v1/comments/" + idPost, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);

                    Boolean status = result.getBoolean("status");

                    if(status){
                        JSONArray comments = result.getJSONArray("comments");

                        // uma pagina cheia indica que pode haver mais
                        if(comments.length() == 12){
                            isloadding = true;
                        } else{
                            isloadding = false;
                        }

                        if(comments.length() > 0){
                            // Stores the last comment's id as the cursor for getPlusComments.
                            JSONObject json = comments.getJSONObject(comments.length()-1);
                            lastIdPost = json.getString("_id");

                            for (int i = 0; i < comments.length(); i++) {
                                JSONObject item = comments.getJSONObject(i);
                                AllComments itemComments = new AllComments();
                                itemComments.set_id(item.getString("_id"));
                                itemComments.setComment(item.getString("comment"));
                                itemComments.setDateComment(item.getString("date"));
                                itemComments.setIdPost(item.getString("idPost"));
                                itemComments.setIdUser(item.getString("idUser"));
                                itemComments.setNameUser(item.getString("nameUser"));
                                itemComments.setPhotoUser(item.getString("photoUser"));
                                itemComments.setNumLike(item.getInt("numLike"));
                                itemComments.setBlocked(item.getBoolean("blocked"));
                                itemComments.setBlockedMe(item.getBoolean("blockedme"));
                                itemComments.setNumResp(item.getInt("numResp"));
                                itemComments.setLiked(item.getBoolean("liked"));
                                itemComments.setiFollow(item.getBoolean("iFollow"));
                                itemComments.setFollowMe(item.getBoolean("followMe"));
                                itemComments.setChecked(item.getBoolean("userChecked"));

                                allCommentsList.add(itemComments);
                            }
                            // A new adapter is built on every full load, with this activity set as
                            // its callback so edit requests return to onItemEdit.
                            commentsAdapter = new CommentsAdapter(getApplicationContext(), allCommentsList, method, "feed");
                            commentsAdapter.setCallback(CommentsActivity.this);
                            recycler_comments_list.setAdapter(commentsAdapter);

                            // The footer shows the paging spinner while more pages may exist, and
                            // the end-of-results text otherwise.
                            if(isloadding){
                                txtEndResults.setVisibility(View.GONE);
                                progressBarPage.setVisibility(View.VISIBLE);
                            } else{
                                txtEndResults.setVisibility(View.VISIBLE);
                                progressBarPage.setVisibility(View.GONE);
                            }

                            txtNotComments.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);
                        } else{
                            // An empty list with a true status shows only the "no comments" text.
                            // The old adapter and list stay attached, because the adapter is
                            // replaced only when comments arrive.
                            txtNotComments.setVisibility(View.VISIBLE);
                        }
                    } else{
                        // A false status replaces the whole content with the no-data layout.
                        layoutAll.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Stops the refresh spinner after both a parsed response and a JSON parse failure;
                // the error listener stops it for network failures.
                refreshLayout.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                refreshLayout.setRefreshing(false);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        queue.get(getApplicationContext()).add(request);
    }

    /**
     * Fetches the next page after lastIdPost and appends it to the list the current adapter holds,
     * so it depends on an earlier full load having created both.
     */
    public void getPlusComments(){
        progressBarPage.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.sample-backend.example/v1/comments/plus/" + idPost + "?lastId=" + lastIdPost, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);

                    Boolean status = result.getBoolean("status");

                    if(status){
                        JSONArray comments = result.getJSONArray("comments");

                        // uma pagina cheia indica que pode haver mais
                        if(comments.length() == 12){
                            isloadding = true;
                        } else{
                            isloadding = false;
                        }
                        // Moves the cursor forward and also refreshes idPost from the page's last
                        // comment, so later sends and refreshes target that post.
                        if(comments.length() > 0){
                            JSONObject json = comments.getJSONObject(comments.length()-1);
                            lastIdPost = json.getString("_id");
                            idPost = json.getString("idPost");
                        }

                        for (int i = 0; i < comments.length(); i++) {
                            JSONObject item = comments.getJSONObject(i);
                            AllComments itemComments = new AllComments();
                            itemComments.set_id(item.getString("_id"));
                            itemComments.setComment(item.getString("comment"));
                            itemComments.setDateComment(item.getString("date"));
                            itemComments.setIdPost(item.getString("idPost"));
                            itemComments.setIdUser(item.getString("idUser"));
                            itemComments.setNameUser(item.getString("nameUser"));
                            itemComments.setPhotoUser(item.getString("photoUser"));
                            itemComments.setNumLike(item.getInt("numLike"));
                            itemComments.setNumResp(item.getInt("numResp"));
                            itemComments.setLiked(item.getBoolean("liked"));
                            itemComments.setBlocked(item.getBoolean("blocked"));
                            itemComments.setBlockedMe(item.getBoolean("blockedme"));
                            itemComments.setiFollow(item.getBoolean("iFollow"));
                            itemComments.setFollowMe(item.getBoolean("followMe"));
                            itemComments.setChecked(item.getBoolean("userChecked"));

                            allCommentsList.add(itemComments);
                        }

                        if(isloadding){
                            txtEndResults.setVisibility(View.GONE);
                            progressBarPage.setVisibility(View.VISIBLE);
                        } else{
                            txtEndResults.setVisibility(View.VISIBLE);
                            progressBarPage.setVisibility(View.GONE);
                        }

                        // The list is shared with the adapter, so a full data-set notification is
                        // enough to show the appended rows.
                        commentsAdapter.notifyDataSetChanged();

                        // Hides the paging spinner after every appended page whatever the branch
                        // above chose, so only the end-of-results text can remain visible.
                        progressBarPage.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);
                    } else{
                        layoutAll.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Clearing the guard here and in the error listener lets the next bottom-of-scroll
                // event start another page load.
                loadingPlus = false;
                refreshLayout.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                loadingPlus = false;
                refreshLayout.setRefreshing(false);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        queue.get(getApplicationContext()).add(request);
    }

    /**
     * Loads comments by comment id when no post id was given. It takes idPost from the last
     * returned comment, which points later refreshes, sends and page loads at that post. Unlike
     * getComments it does not update the footer.
     */
    public void getComment(){
        allCommentsList = new ArrayList<>();
        refreshLayout.setRefreshing(true);
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.sample-backend.example/v1/comments/id/" + idComment, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);

                    Boolean status = result.getBoolean("status");

                    if(status){
                        JSONArray comments = result.getJSONArray("comments");

                        // uma pagina cheia indica que pode haver mais
                        if(comments.length() == 12){
                            isloadding = true;
                        } else{
                            isloadding = false;
                        }

                        if(comments.length() > 0){
                            JSONObject json = comments.getJSONObject(comments.length()-1);
                            lastIdPost = json.getString("_id");
                            idPost = json.getString("idPost");

                            for (int i = 0; i < comments.length(); i++) {
                                JSONObject item = comments.getJSONObject(i);
                                AllComments itemComments = new AllComments();
                                itemComments.set_id(item.getString("_id"));
                                itemComments.setComment(item.getString("comment"));
                                itemComments.setDateComment(item.getString("date"));
                                itemComments.setIdPost(item.getString("idPost"));
                                itemComments.setIdUser(item.getString("idUser"));
                                itemComments.setNameUser(item.getString("nameUser"));
                                itemComments.setPhotoUser(item.getString("photoUser"));
                                itemComments.setNumLike(item.getInt("numLike"));
                                itemComments.setNumResp(item.getInt("numResp"));
                                itemComments.setLiked(item.getBoolean("liked"));
                                itemComments.setBlocked(item.getBoolean("blocked"));
                                itemComments.setBlockedMe(item.getBoolean("blockedme"));
                                itemComments.setiFollow(item.getBoolean("iFollow"));
                                itemComments.setFollowMe(item.getBoolean("followMe"));
                                itemComments.setChecked(item.getBoolean("userChecked"));

                                allCommentsList.add(itemComments);
                            }
                            commentsAdapter = new CommentsAdapter(getApplicationContext(), allCommentsList, method, "feed");
                            commentsAdapter.setCallback(CommentsActivity.this);
                            recycler_comments_list.setAdapter(commentsAdapter);

                            txtNotComments.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);
                        } else{
                            txtNotComments.setVisibility(View.VISIBLE);
                        }
                    } else{
                        layoutAll.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }

                    //limpar notificação
                    if(!idNotification.isEmpty()){
                        setVisibleNotification();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unlike getComments, a parse failure here switches to the no-data layout, and
                    // so does a network error below.
                    layoutAll.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
                refreshLayout.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                layoutAll.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        queue.get(getApplicationContext()).add(request);
    }

    /**
     * Marks the notification as seen with a POST carrying the id in the path and as a form
     * parameter. The "numCount" value from the response is saved in the local profile.
     */
    public void setVisibleNotification() {
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.sample-backend.example/v1/notifications/visible/" + idNotification, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);

                    int numNotification = result.getInt("numCount");

                    new PerfilDAO(CommentsActivity.this).editOne(user.get(0).getId(), "numCount", String.valueOf(numNotification));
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
                Map<String, String> headers = new HashMap<>();
                // Reads the token from the profile list directly, not from the token field.
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> data = new HashMap<>();
                data.put("id", idNotification);
                return data;
            }
        };

        queue.get(getApplicationContext()).add(request);
    }

    /**
     * Posts the trimmed input with idPost and the device date to the endpoint named by method. The
     * send icon is swapped for a spinner, and the flag blocks re-entry until the request ends.
     */
    public void send(){
        viewProgressBtn = true;
        img_btn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.sample-backend.example/v1/comments/" + method, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject result = new JSONObject(response);

                    Boolean status = result.getBoolean("status");

                    if(status){
                        // A successful post reloads the first page, which also resets paging and
                        // the cursor.
                        getComments();

                        // Clearing the input here does not change what was sent, because Volley
                        // reads getParams when it builds the request body, before any response
                        // arrives.
                        txtAddComment.setText("");

                        // The count is read from the activity's intent and written back to it, so
                        // each successful send adds one to the last value. For example, 4 becomes
                        // 5 on the first send and 6 on the next.
                        int numComments = getIntent().getIntExtra("numComments", 0)+1;
                        getIntent().putExtra("numComments", numComments);

                        if(numComments == 0){//0 comentarios ou 1
                            title_and_num_comments.setText("0 " + getResources().getString(R.string.numComments));
                        } else if(numComments == 1){
                            title_and_num_comments.setText("1 " + getResources().getString(R.string.numComment));
                        } else{
                            title_and_num_comments.setText(numComments + " " + getResources().getString(R.string.numComments));
                        }

                        // Every outcome (success, rejection, parse error or network error)
                        // restores the send icon and clears the in-flight flag.
                        viewProgressBtn = false;
                        img_btn.setVisibility(View.VISIBLE);
                        progressBarBtn.setVisibility(View.GONE);
                    } else{
                        AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                        // On a false status the server's "message" text is shown in an alert.
                        alertControllerEdit.showAlert(CommentsActivity.this, "Alerta", result.getString("message"));

                        viewProgressBtn = false;
                        img_btn.setVisibility(View.VISIBLE);
                        progressBarBtn.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    viewProgressBtn = false;
                    img_btn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                viewProgressBtn = false;
                img_btn.setVisibility(View.VISIBLE);
                progressBarBtn.setVisibility(View.GONE);
            }
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("comment", txtAddComment.getText().toString().trim());
                map.put("idPost", idPost);
                // The date is Date.toString() in the device's default time zone and locale format.
                map.put("date", new Date().toString());
                return map;
            }
        };

        queue.get(getApplicationContext()).add(request);
    }

    @Override
    public void onDatabaseTaskCompleted(List<Result> results) {

    }

    @Override
    public void onItemEdit(String type, int position, AllComments item) {
        if(type.equals("comment")){
            Intent editComment = new Intent(CommentsActivity.this, EditCommentActivity.class);
            editComment.putExtra("post", item);
            editComment.putExtra("position", position);
            editComment.putExtra("type", "comments");

            resultActivityEdit.launch(editComment);
        }
    }
}
