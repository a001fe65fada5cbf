/*
 * Shows a list of users fetched for the user id passed in the launching intent, loaded in pages of
 * up to 25. get() loads the first page into a fresh list and adapter; reaching the bottom of the
 * scroll view calls getPlus, which asks for the items after lastIdPost and appends them.
 * allUsersList, lastIdPost, isloadding and loadingPlus are shared between the two loaders and the
 * scroll listener to decide whether another page may be asked for. The swipe refresh and the retry
 * button both return to the loading view and call get again. Four layouts stand for the screen's
 * states: loading, list, empty and error.
 */
package braranix.futly.top.ui.Perfil.Get.Followers;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Perfil.UsersPerfilAdapter;
import braranix.futly.top.Models.Perfil.AllUsers;
import braranix.futly.top.R;

public class ViewSeguidoresActivity extends AppCompatActivity {
    public RecyclerView dataRecyclerView;
    public NestedScrollView scrollView;
    public ArrayList<AllUsers> allUsersList;
    public LinearLayout layoutAll, layoutLoadding, layoutError, layoutNotData, btn_verif_intern;
    public SwipeRefreshLayout refreshLayout;
    public ProgressBar progressBarPage;
    public TextView txtEndData;
    /**
     * Read from the intent extras in init; token goes into every request header and type is handed
     * to the adapter.
     */
    public String idUser, token, type;
    /**
     * _id of the last item of the most recent full page; getPlus sends it as the cursor for the
     * next page.
     */
    public String lastIdPost;
    public UsersPerfilAdapter usersPerfilAdapter;
    public ImageView imgGoBackPage;

    /**
     * Set to false once a page comes back with fewer than 25 items, or empty. While false,
     * reaching the bottom requests nothing more.
     */
    private boolean isloadding = true;
    /**
     * True while a getPlus request is outstanding, so further scroll events don't start a second
     * one.
     */
    private boolean loadingPlus;

    /**
     * Both loaders add their requests to the queue returned by get(getApplicationContext()).
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_seguidores);
        init();
    }

    public void init() {
        // The launching intent must carry extras; a missing key yields null for that string.
        idUser = getIntent().getExtras().getString("idUser");
        token = getIntent().getExtras().getString("token");
        type = getIntent().getExtras().getString("type");

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> {
            super.onBackPressed();
        });

        layoutAll = findViewById(R.id.layoutAll);
        layoutLoadding = findViewById(R.id.layoutLoadding);
        layoutError = findViewById(R.id.layoutError);
        layoutNotData = findViewById(R.id.layoutNotData);
        txtEndData = findViewById(R.id.txtEndData);
        txtEndData.setVisibility(View.GONE);
        progressBarPage = findViewById(R.id.progressBarPage);
        progressBarPage.setVisibility(View.GONE);

        // Starts in the loading state; get() switches to the list, empty or error layout once the
        // reply arrives.
        layoutAll.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);

        scrollView = findViewById(R.id.scrollPage);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page once the bottom of the list is reached
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Example: after a first page of 25, isloadding is true and loadingPlus false,
                    // so one getPlus starts; until it answers, loadingPlus blocks further calls.
                    if (isloadding && !loadingPlus) {
                        progressBarPage.setVisibility(View.VISIBLE);
                        getPlus();
                    }
                }
            }
        });

        dataRecyclerView = findViewById(R.id.dataRecyclerView);
        // With nested scrolling off, the NestedScrollView scrolls the whole list, so its listener
        // is the one that sees the bottom.
        dataRecyclerView.setNestedScrollingEnabled(false);
        dataRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        btn_verif_intern = findViewById(R.id.btn_verif_intern);
        // Retry after an error: shows the loading state and reloads from the first page.
        btn_verif_intern.setOnClickListener(view -> {
            layoutAll.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);

            get();
        });

        refreshLayout = findViewById(R.id.swipePage);
        // Pull-to-refresh also reloads from the first page, dropping any pages appended before.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                get();
            }
        });

        get();
    }


    /**
     * Replacing allUsersList means a getPlus reply still pending sees a different list and is
     * ignored by its identity check. loadingPlus is cleared so paging can resume once this page
     * arrives.
     */
    public void get() {
        allUsersList = new ArrayList<>();
        loadingPlus = false;
        progressBarPage.setVisibility(View.GONE);
        // The swipe spinner is hidden at once; the loading layout stands in for it until the
        // reply.
        refreshLayout.setRefreshing(false);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.sportsfeed.example/v1/users/seguidores?idUser=" + idUser,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            // A full page of 25 means more results may follow
                            if (jsonArray.length() == 25) {
                                // Example: 25 items store the 25th item's _id as the cursor; a
                                // reply of 12 sets isloadding false and no further page is
                                // requested.
                                JSONObject objLastId = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastIdPost = objLastId.getString("_id");
                                isloadding = true;
                            } else {
                                isloadding = false;
                            }
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Every listed key must be present; one missing key throws
                                // JSONException and the whole page falls to the error layout.
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                AllUsers allUsers = new AllUsers();
                                allUsers.setId(jsonObject.getString("_id"));
                                allUsers.setCover(jsonObject.getString("photoPerfil"));
                                allUsers.setName(jsonObject.getString("name"));
                                allUsers.setUsername(jsonObject.getString("username"));
                                allUsers.setiFollow(jsonObject.getBoolean("iFollow"));
                                allUsers.setFollowMe(jsonObject.getBoolean("followMe"));
                                allUsers.setPrime(jsonObject.getBoolean("prime"));
                                allUsersList.add(allUsers);

                            }
                            layoutLoadding.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);
                            // A new adapter is built over the new list on every load.
                            usersPerfilAdapter = new UsersPerfilAdapter(this, allUsersList, "seguidores", type);
                            dataRecyclerView.setAdapter(usersPerfilAdapter);
                            dataRecyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // An empty first page shows the no-data layout instead of an empty
                            // list.
                            layoutLoadding.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        layoutAll.setVisibility(View.GONE);
                        layoutLoadding.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    error.printStackTrace();
                    layoutAll.setVisibility(View.GONE);
                    layoutLoadding.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Fetches the page after lastIdPost and appends it. It is started only from the scroll
     * listener, when isloadding is true and no other getPlus is outstanding.
     */
    public void getPlus() {
        // Each call starts a new list that holds the items already shown plus the page fetched
        // here, and that list becomes the adapter's data.
        allUsersList = new ArrayList<>(allUsersList);
        loadingPlus = true;
        // Captures this call's list, so the reply can tell whether get() has replaced allUsersList
        // since.
        final ArrayList<AllUsers> pageList = allUsersList;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.sportsfeed.example/v1/users/seguidores/plus?idUser=" + idUser + "&lastId=" + lastIdPost,
                response -> {
                    // A stale reply is dropped entirely, and loadingPlus keeps whatever value the
                    // newer load set.
                    if (pageList != allUsersList) return;
                    loadingPlus = false;
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            // Same rule as get(): a full page of 25 moves the cursor on, while a
                            // shorter page ends paging and shows the end-of-list text.
                            if (jsonArray.length() == 25) {
                                JSONObject objLastId = jsonArray.getJSONObject(jsonArray.length() - 1);
                                lastIdPost = objLastId.getString("_id");
                                isloadding = true;
                            } else {
                                isloadding = false;
                                progressBarPage.setVisibility(View.GONE);
                                txtEndData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty page shows the end-of-list text and ends paging.
                            isloadding = false;
                            progressBarPage.setVisibility(View.GONE);
                            txtEndData.setVisibility(View.VISIBLE);
                        }

                        // Here allUsersList is still pageList, so the new items follow the ones
                        // already shown.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            AllUsers allUsers = new AllUsers();
                            allUsers.setId(jsonObject.getString("_id"));
                            allUsers.setCover(jsonObject.getString("photoPerfil"));
                            allUsers.setName(jsonObject.getString("name"));
                            allUsers.setUsername(jsonObject.getString("username"));
                            allUsers.setiFollow(jsonObject.getBoolean("iFollow"));
                            allUsers.setFollowMe(jsonObject.getBoolean("followMe"));
                            allUsers.setPrime(jsonObject.getBoolean("prime"));
                            allUsersList.add(allUsers);

                        }
                        // The adapter is rebuilt over the grown list rather than notified of the
                        // inserted items.
                        usersPerfilAdapter = new UsersPerfilAdapter(this, allUsersList, "seguidores", type);
                        dataRecyclerView.setAdapter(usersPerfilAdapter);
                        progressBarPage.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A parse failure on a later page hides the whole list, including pages
                        // already loaded; retry then starts again from the first page.
                        layoutAll.setVisibility(View.GONE);
                        layoutLoadding.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Only the current request clears the flag; a stale failure leaves a newer
                    // request's state alone.
                    if (pageList == allUsersList) loadingPlus = false;
                    // A network failure on a later page also swaps the list for the error layout.
                    layoutAll.setVisibility(View.GONE);
                    layoutLoadding.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
