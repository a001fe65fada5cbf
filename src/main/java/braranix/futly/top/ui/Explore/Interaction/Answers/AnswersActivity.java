/*
 * Shows the answers under one comment and lets the signed-in user post a new answer. On creation
 * it reads extras from the launching intent and loads the local profile for the token and avatar.
 * It then fetches either the first page of answers for a parent id (getComments) or a single
 * answer by its own id (getComment). Scrolling to the bottom fetches the next page with
 * getPlusComments, using the id of the last loaded answer as a cursor and the isloadding flag so
 * only one page request runs at a time. Sending posts an answer and reloads the first page;
 * editing goes through EditCommentActivity, whose result replaces one adapter row.
 */
package braranix.futly.top.ui.Explore.Interaction.Answers;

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

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.Adapters.Interaction.AnswersAdapter;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllComments;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditCommentActivity;
import braranix.futly.top.ui.Explore.Publicacao.OnDatabaseTaskListener;

/**
 * Also acts as the adapter's callback (set with setCallback), so edit taps on a row arrive in
 * onItemEdit.
 */
public class AnswersActivity extends AppCompatActivity implements OnDatabaseTaskListener {

    private AnswersAdapter answersAdapter;
    private CircleImageView imgUserProfileComment;
    private List<AllPerfil> user;
    private EditText txtAddComment;
    /**
     * Rebuilt from scratch by getComments and getComment; getPlusComments appends to the same
     * instance that the current adapter holds, so notifyDataSetChanged shows the new rows.
     */
    private ArrayList<AllComments> allCommentsList;
    private NestedScrollView nestedScrollView;
    /**
     * True while another page may exist; set from each response (page size 12), cleared by the
     * scroll listener before a page request and set back to true when that request fails, so a
     * later scroll can retry. It starts true.
     */
    private boolean isloadding = true;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recycler_comments_list;
    public TextView txtEndResults, title_and_num_comments, txtNotComments;
    public ProgressBar progressBarPage, progressBarBtn;
    private LinearLayout layoutAll, layoutNotData;
    public LinearLayout sendComment;
    private ImageView imgGoBackPage;
    public ImageView img_btn;
    /**
     * idPost is the parent id answers are listed for, and an empty value means the screen was
     * opened for one answer by idComment. lastIdPost is the _id of the last answer loaded, sent as
     * the lastId cursor for the next page.
     */
    public String idPost, idComment, lastIdPost, token, method, idNotification;
    /**
     * Set while a send request is in flight; the send button ignores taps while it is true, which
     * keeps one tap from posting twice.
     */
    public Boolean viewProgressBtn = false;
    /**
     * Receives the result of EditCommentActivity; launched from onItemEdit.
     */
    public ActivityResultLauncher<Intent> resultActivityEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answers);

        // Read once; init only calls user.get(0) after checkUserLogin is true, so an empty list is
        // never indexed on the logged-out path.
        user = new PerfilDAO(this).getUser();
        init();
    }

    public void init() {

        img_btn = findViewById(R.id.img_btn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        // The button spinner stays hidden until send() swaps it in for img_btn.
        progressBarBtn.setVisibility(View.GONE);

        layoutAll = findViewById(R.id.layoutAll);
        layoutAll.setVisibility(View.VISIBLE);

        layoutNotData = findViewById(R.id.layoutNotData);
        layoutNotData.setVisibility(View.GONE);

        title_and_num_comments = findViewById(R.id.title_and_num_comments);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(v -> {
            super.onBackPressed();
        });

        progressBarPage = findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.GONE);

        txtEndResults = findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);

        Intent data = getIntent();


        // Title wording depends on the count: 1 gives "1 " plus the singular numResp string, 0 or
        // anything above 1 gives the number plus the plural numResps, e.g. 7 becomes "7 " +
        // numResps. Without the extra only the plural word is shown.
        if (data.hasExtra("numComments")) {

            int numComments = getIntent().getIntExtra("numComments", 0);

            if (numComments == 0) {

                title_and_num_comments.setText("0 " + getResources().getString(R.string.numResps));

            } else if (numComments == 1) {

                title_and_num_comments.setText("1 " + getResources().getString(R.string.numResp));


            } else {

                title_and_num_comments.setText(numComments + " " + getResources().getString(R.string.numResps));

            }

        } else {

            title_and_num_comments.setText(getResources().getString(R.string.numResps));

        }

        // Missing extras become empty strings, and an empty idPost later sends the first load to
        // getComment instead of getComments.
        if (data.hasExtra("idPost")) {
            idPost = getIntent().getStringExtra("idPost");

        } else {

            idPost = "";

        }

        if (data.hasExtra("idComment")) {
            idComment = getIntent().getStringExtra("idComment");

        } else {

            idComment = "";

        }

        if (data.hasExtra("method")) {

            method = getIntent().getStringExtra("method");

        } else {

            // Passed to AnswersAdapter when it is built; "feed" is used when the launcher gave no
            // method.
            method = "feed";

        }

        if (data.hasExtra("idNotification")) {

            idNotification = getIntent().getStringExtra("idNotification");

        } else {

            idNotification = "";

        }

        imgUserProfileComment = findViewById(R.id.imgUserProfileComment);

        PerfilDAO dao = new PerfilDAO(this);

        // Without a login the token is empty, yet every request still sends it in the
        // x-access-token header.
        if (dao.checkUserLogin()) {

            token = user.get(0).getToken();

        } else {

            token = "";

        }

        if (dao.checkUserLogin()) {

            // An empty avatar skips Picasso and shows the default image; a failed download also
            // falls back to it in onError.
            if (user.get(0).getAvatar().isEmpty()) {


                imgUserProfileComment.setImageResource(R.drawable.default_user);
            } else {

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

        } else {

            imgUserProfileComment.setImageResource(R.drawable.default_user);

        }


        txtNotComments = findViewById(R.id.txtNotComments);
        sendComment = findViewById(R.id.sendComment);
        txtNotComments.setVisibility(View.GONE);




        txtAddComment = findViewById(R.id.txtAddComment);

        // Posting requires a login, non-blank text after trimming, and no send already in flight;
        // the first two failures show an alert, the third is silently ignored.
        sendComment.setOnClickListener(v -> {

            if (dao.checkUserLogin()) {

                if (txtAddComment.getText().toString().trim().length() > 0) {

                    if (!viewProgressBtn) {
                        send();
                    }


                } else {

                    AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                    alertControllerEdit.showAlert(this, "Alerta", getResources().getString(R.string.send_resp_error));

                }

            } else {

                AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                alertControllerEdit.showAlert(this, "Alerta", getResources().getString(R.string.yes_login));

            }

        });

        recycler_comments_list = findViewById(R.id.comments_list);
        // With nested scrolling off, the NestedScrollView scrolls the whole page, so its scroll
        // listener is what sees the list reach the bottom.
        recycler_comments_list.setNestedScrollingEnabled(false);
        recycler_comments_list.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        refreshLayout = findViewById(R.id.swipeComments);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Checked at each refresh: after getComment loads an answer it copies that
                // answer's idPost here, so later pulls go to getComments instead.
                if (idPost.isEmpty()) {


                    getComment();

                } else {

                    getComments();

                }


            }
        });

        nestedScrollView = findViewById(R.id.scrollPage);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached when scrollY equals the child's height minus the viewport
                // height, e.g. a 3000 px child in a 1200 px view triggers at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                    if (isloadding) {
                        // Cleared before the request so further scroll events at the bottom do not
                        // start duplicate page fetches; the response sets it again.
                        isloadding = false;
                        getPlusComments();
                    }

                }

            }
        });

        if (idPost.isEmpty()) {

            getComment();

        } else {

            getComments();

        }

        // Registered inside onCreate (through init), as AndroidX requires such launchers to be
        // registered before the activity reaches the STARTED state.
        resultActivityEdit = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                // -1 is Activity.RESULT_OK; anything else, such as the user backing out of the
                // editor, leaves the list unchanged.
                if (result.getResultCode() == -1) {

                    Intent data = result.getData();

                    boolean status = data.getBooleanExtra("status", false);


                    if (status) {

                        AllComments comment = (AllComments) data.getSerializableExtra("data");
                        // The position is the one sent out in onItemEdit, so the edited answer
                        // replaces the same row it came from.
                        int position = data.getExtras().getInt("position");

                        answersAdapter.atualizarItem(position, comment);


                    }

                }

            }
        });

    }

    /**
     * Loads the first page of answers for idPost, replacing the list and building a new adapter;
     * also used by pull-to-refresh and after a successful send.
     */
    public void getComments() {

        allCommentsList = new ArrayList<>();
        refreshLayout.setRefreshing(true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.social-app.example/v1/answers/" + idPost, response -> {

            try {
                JSONObject objectRequest = new JSONObject(response);

                if (objectRequest.getBoolean("status")) {

                    JSONArray comments = objectRequest.getJSONArray("comments");

                    // a full page of 12 means more answers may follow
                    isloadding = comments.length() == 12;

                    if (comments.length() > 0) {

                        // The last answer of the page becomes the cursor that getPlusComments
                        // passes as lastId.
                        JSONObject postObject = comments.getJSONObject(comments.length() - 1);
                        lastIdPost = postObject.getString("_id");

                        for (int i = 0; i < comments.length(); i++) {

                            JSONObject allCommentObject = comments.getJSONObject(i);

                            AllComments allComments = new AllComments();
                            allComments.set_id(allCommentObject.getString("_id"));
                            allComments.setComment(allCommentObject.getString("comment"));
                            allComments.setDateComment(allCommentObject.getString("date"));
                            // The response field idComment is what is stored through setIdPost.
                            allComments.setIdPost(allCommentObject.getString("idComment"));
                            allComments.setIdUser(allCommentObject.getString("idUser"));
                            allComments.setNameUser(allCommentObject.getString("nameUser"));
                            allComments.setPhotoUser(allCommentObject.getString("photoUser"));
                            allComments.setNumLike(allCommentObject.getInt("numLike"));
                            allComments.setBlocked(allCommentObject.getBoolean("blocked"));
                            allComments.setBlockedMe(allCommentObject.getBoolean("blockedme"));
                            allComments.setNumResp(allCommentObject.getInt("numResp"));

                            allComments.setLiked(allCommentObject.getBoolean("liked"));
                            allComments.setiFollow(allCommentObject.getBoolean("iFollow"));
                            allComments.setFollowMe(allCommentObject.getBoolean("followMe"));
                            allComments.setChecked(allCommentObject.getBoolean("userChecked"));

                            allCommentsList.add(allComments);

                        }


                        // A new adapter is created on each first-page load, so any rows appended
                        // by earlier paging are dropped with the old list.
                        answersAdapter = new AnswersAdapter(getApplicationContext(), allCommentsList, method);
                        answersAdapter.setCallback(this);
                        recycler_comments_list.setAdapter(answersAdapter);
                        recycler_comments_list.setVisibility(View.VISIBLE);

                        // A full page keeps the bottom spinner visible as a loading hint; a short
                        // page, e.g. 5 answers, shows the end-of-results text instead.
                        if (isloadding) {

                            txtEndResults.setVisibility(View.GONE);
                            progressBarPage.setVisibility(View.VISIBLE);

                        } else {

                            txtEndResults.setVisibility(View.VISIBLE);
                            progressBarPage.setVisibility(View.GONE);

                        }

                        txtNotComments.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);

                    } else {

                        // An empty first page only shows the no-answers text; the recycler keeps
                        // whatever adapter it had.
                        txtNotComments.setVisibility(View.VISIBLE);

                    }

                } else {

                    // A response with status false hides the whole content and shows the no-data
                    // layout.
                    layoutAll.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.VISIBLE);

                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

            // Reached for both parsed and unparsable responses, so the refresh spinner always
            // stops.
            refreshLayout.setRefreshing(false);

        }, error -> {

            error.printStackTrace();

            refreshLayout.setRefreshing(false);

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

        };

        // Each call adds to the shared Volley request queue.
        AppRequestQueue.get(this).add(stringRequest);

    }

    /**
     * Fetches the next page after lastIdPost and appends it to the current list; it relies on an
     * adapter built by an earlier first-page load.
     */
    public void getPlusComments() {

        progressBarPage.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.social-app.example/v1/answers/plus/" + idPost + "?lastId=" + lastIdPost, response -> {

            try {
                JSONObject objectRequest = new JSONObject(response);

                if (objectRequest.getBoolean("status")) {

                    JSONArray comments = objectRequest.getJSONArray("comments");
                    isloadding = comments.length() == 12;

                    if (comments.length() > 0) {
                        JSONObject comment = comments.getJSONObject(comments.length() - 1);
                        lastIdPost = comment.getString("_id");
                        // Each page also rewrites idPost from the last answer, so both the next
                        // page URL and later sends use the parent id the server returns.
                        idPost = comment.getString("idPost");
                    }

                    // Runs zero times on an empty page, which then sets isloadding false so no
                    // further page is requested.
                    for (int i = 0; i < comments.length(); i++) {

                        JSONObject allCommentObject = comments.getJSONObject(i);

                        AllComments allComments = new AllComments();
                        allComments.set_id(allCommentObject.getString("_id"));
                        allComments.setComment(allCommentObject.getString("comment"));
                        allComments.setDateComment(allCommentObject.getString("date"));
                        allComments.setIdPost(allCommentObject.getString("idComment"));
                        allComments.setIdUser(allCommentObject.getString("idUser"));
                        allComments.setNameUser(allCommentObject.getString("nameUser"));
                        allComments.setPhotoUser(allCommentObject.getString("photoUser"));
                        allComments.setNumLike(allCommentObject.getInt("numLike"));
                        allComments.setNumResp(allCommentObject.getInt("numResp"));

                        allComments.setLiked(allCommentObject.getBoolean("liked"));

                        allComments.setBlocked(allCommentObject.getBoolean("blocked"));
                        allComments.setBlockedMe(allCommentObject.getBoolean("blockedme"));

                        allComments.setiFollow(allCommentObject.getBoolean("iFollow"));
                        allComments.setFollowMe(allCommentObject.getBoolean("followMe"));
                        allComments.setChecked(allCommentObject.getBoolean("userChecked"));

                        allCommentsList.add(allComments);

                    }

                    if (isloadding) {

                        txtEndResults.setVisibility(View.GONE);
                        progressBarPage.setVisibility(View.VISIBLE);

                    } else {

                        txtEndResults.setVisibility(View.VISIBLE);
                        progressBarPage.setVisibility(View.GONE);

                    }

                    answersAdapter.notifyDataSetChanged();

                    // Hides the bottom spinner whatever the branch above chose; only the
                    // end-of-results text from that branch stays in effect.
                    progressBarPage.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.GONE);
                    layoutAll.setVisibility(View.VISIBLE);

                } else {

                    layoutAll.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.VISIBLE);

                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

            refreshLayout.setRefreshing(false);

        }, error -> {

            error.printStackTrace();

            // Restores the flag so reaching the bottom again retries the same lastId.
            isloadding = true;
            refreshLayout.setRefreshing(false);

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

        };

        AppRequestQueue.get(this).add(stringRequest);

    }

    /**
     * Loads a single answer by idComment, used when the screen was opened without idPost, for
     * example from a notification.
     */
    public void getComment() {

        allCommentsList = new ArrayList<>();
        refreshLayout.setRefreshing(true);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.social-app.example/v1/answers/id/" + idComment, response -> {

            try {
                JSONObject objectRequest = new JSONObject(response);

                if (objectRequest.getBoolean("status")) {

                    JSONArray comments = objectRequest.getJSONArray("comments");

                    isloadding = comments.length() == 12;

                    if (comments.length() > 0) {

                        JSONObject postObject = comments.getJSONObject(comments.length() - 1);
                        lastIdPost = postObject.getString("_id");
                        // Copying idPost from the answer lets refresh, paging and sending target
                        // its parent from here on.
                        idPost = postObject.getString("idPost");

                        for (int i = 0; i < comments.length(); i++) {

                            JSONObject allCommentObject = comments.getJSONObject(i);

                            AllComments allComments = new AllComments();
                            allComments.set_id(allCommentObject.getString("_id"));
                            allComments.setComment(allCommentObject.getString("comment"));
                            allComments.setDateComment(allCommentObject.getString("date"));
                            allComments.setIdPost(allCommentObject.getString("idComment"));
                            allComments.setIdUser(allCommentObject.getString("idUser"));
                            allComments.setNameUser(allCommentObject.getString("nameUser"));
                            allComments.setPhotoUser(allCommentObject.getString("photoUser"));
                            allComments.setNumLike(allCommentObject.getInt("numLike"));
                            allComments.setBlocked(allCommentObject.getBoolean("blocked"));
                            allComments.setBlockedMe(allCommentObject.getBoolean("blockedme"));
                            allComments.setNumResp(allCommentObject.getInt("numResp"));

                            allComments.setLiked(allCommentObject.getBoolean("liked"));
                            allComments.setiFollow(allCommentObject.getBoolean("iFollow"));
                            allComments.setFollowMe(allCommentObject.getBoolean("followMe"));
                            allComments.setChecked(allCommentObject.getBoolean("userChecked"));

                            allCommentsList.add(allComments);

                        }

                        answersAdapter = new AnswersAdapter(getApplicationContext(), allCommentsList, method);
                        answersAdapter.setCallback(this);
                        recycler_comments_list.setAdapter(answersAdapter);
                        recycler_comments_list.setVisibility(View.VISIBLE);

                        txtNotComments.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);

                    } else {

                        txtNotComments.setVisibility(View.VISIBLE);

                    }

                } else {

                    layoutAll.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.VISIBLE);

                }

                // Runs after any parsed response, whether status was true or false, but not on a
                // parse error or a network failure.
                if (!idNotification.isEmpty()) {

                    setVisibleNotification();

                }

            } catch (JSONException e) {
                e.printStackTrace();

                // Unlike getComments, a parse error here swaps the content for the no-data layout.
                layoutAll.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.VISIBLE);

            }

            refreshLayout.setRefreshing(false);

        }, error -> {

            error.printStackTrace();

            layoutAll.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.VISIBLE);

            refreshLayout.setRefreshing(false);

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

        };

        AppRequestQueue.get(this).add(stringRequest);

    }

    /**
     * Marks idNotification as seen on the server and stores the returned numCount in the local
     * profile row under "numCount".
     */
    public void setVisibleNotification() {

        StringRequest minCountNotifications = new StringRequest(Request.Method.POST, "https://api.social-app.example/v1/notifications/visible/" + idNotification, response -> {

            try {

                JSONObject objectRequest = new JSONObject(response);

                int numCount = objectRequest.getInt("numCount");

                PerfilDAO perfilDAO = new PerfilDAO(this);
                // editOne writes the count into the profile of the first stored user, the same one
                // whose token is used in the header.
                perfilDAO.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));

            } catch (JSONException e) {
                e.printStackTrace();

            }


        }, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> params = new HashMap<String, String>();
                // Reads the token from the profile directly, not from the token field.
                params.put("x-access-token", user.get(0).getToken());

                return params;

            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> params = new HashMap<String, String>();
                // The notification id is sent both in the URL and as the form field id.
                params.put("id", idNotification);
                return params;

            }
        };

        AppRequestQueue.get(this).add(minCountNotifications);

    }


    /**
     * Posts the typed answer to idPost; on success it reloads the first page, clears the input and
     * raises the title count by one.
     */
    public void send() {

        viewProgressBtn = true;
        // The button icon is swapped for a spinner until a response or error resets
        // viewProgressBtn.
        img_btn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.social-app.example/v1/answers", response -> {
            try {

                JSONObject objectRequest = new JSONObject(response);

                if (objectRequest.getBoolean("status")) {

                    // The reload starts before the input is cleared, but getParams has already
                    // been read when the request was sent, so clearing does not affect the posted
                    // text.
                    getComments();

                    txtAddComment.setText("");

                    // The count is kept in the activity's own intent so consecutive sends build on
                    // it, e.g. an extra of 4 becomes 5 and the title reads "5 " plus numResps;
                    // with no extra, 0 becomes 1 and shows the singular form.
                    int numComments = getIntent().getIntExtra("numComments", 0);
                    numComments += 1;
                    getIntent().putExtra("numComments", numComments);

                    if (numComments == 0) {

                        title_and_num_comments.setText("0 " + getResources().getString(R.string.numResps));

                    } else if (numComments == 1) {

                        title_and_num_comments.setText("1 " + getResources().getString(R.string.numResp));


                    } else {

                        title_and_num_comments.setText(numComments + " " + getResources().getString(R.string.numResps));

                    }

                    viewProgressBtn = false;
                    img_btn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);

                } else {

                    AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                    // The server's message field is shown as the alert text when status is false.
                    alertControllerEdit.showAlert(this, "Alerta", objectRequest.getString("message"));

                    viewProgressBtn = false;
                    img_btn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);

                }

            } catch (JSONException e) {
                e.printStackTrace();

            }

        }, error -> {

            error.printStackTrace();

            // On a network error the button is restored so the user can try again; the typed text
            // stays in the box.
            viewProgressBtn = false;
            img_btn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> params = new HashMap<>();
                // The text is trimmed before posting, as it is in the emptiness check before
                // sending.
                params.put("comment", txtAddComment.getText().toString().trim());
                // The answer is linked to its parent by sending idPost under the idComment key.
                params.put("idComment", idPost);
                // The date is sent as Date.toString(), in the device's default time zone format.
                params.put("date", new Date().toString());

                return params;

            }

        };

        AppRequestQueue.get(this).add(stringRequest);

    }

    @Override
    public void onItemEdit(String method, int position, AllComments allComments) {


        // Only the "comment" action opens the editor; other method values are ignored here.
        if (method.equals("comment")) {

            Intent intent = new Intent(AnswersActivity.this, EditCommentActivity.class);
            intent.putExtra("post", allComments);
            intent.putExtra("position", position);
            // The type extra tells the editor it is editing an answer; the position travels out
            // and back so the result can update the right row.
            intent.putExtra("type", "answers");
            resultActivityEdit.launch(intent);

        }

    }


    /**
     * Required by OnDatabaseTaskListener; the results are not used here.
     */
    @Override
    public void onDatabaseTaskCompleted(List<Result> result) {

    }

}
