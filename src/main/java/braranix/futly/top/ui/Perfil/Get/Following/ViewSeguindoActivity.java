/*
 * Shows a paged list of users fetched for the idUser passed in the intent, with swipe-to-refresh,
 * a retry button and load-more on scroll. init reads the extras, wires the views and calls get,
 * which requests the first page and rebuilds the list and adapter. Reaching the bottom of the
 * scroll view calls getPlus, which asks for the page after lastIdPost and appends it to the list.
 * Both calls share allUsersList, lastIdPost and the isloadding and loadingPlus flags, and getPlus
 * relies on get having run first to set the list and the cursor. Visibility is switched among the
 * content, loading, error and empty layouts to show the current state.
 */
package braranix.futly.top.ui.Perfil.Get.Following;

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

public class ViewSeguindoActivity extends AppCompatActivity {

    public ProgressBar progressBarPage;
    public ImageView imgGoBackPage;

    public LinearLayout layoutAll;
    public LinearLayout layoutLoadding;
    public LinearLayout layoutError;
    public LinearLayout btn_verif_intern;
    public LinearLayout layoutNotData;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView scrollView;
    public TextView txtEndData;
    /**
     * True while more pages may exist: set when the last page held 25 entries and cleared on a
     * shorter one. The scroll listener loads more only while it is true.
     */
    private boolean isloadding = true;
    /**
     * True while a getPlus request is in flight, so repeated bottom-of-scroll events do not start
     * a second one.
     */
    private boolean loadingPlus;

    /**
     * Entries shown in the recycler. get replaces it with a new list and getPlus with a copy, so
     * its identity also tells which load is current.
     */
    public ArrayList<AllUsers> allUsersList;
    public RecyclerView dataRecyclerView;
    public UsersPerfilAdapter usersPerfilAdapter;

    public String idUser;
    /**
     * Paging cursor: the _id of the last entry of the most recent full page, sent as lastId.
     */
    public String lastIdPost;
    public String token;
    public String type;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_seguindo);

        init();
    }


    public void init(){

        // The starting intent must carry extras, because getExtras() returns null otherwise and
        // these lines throw.
        this.idUser = getIntent().getExtras().getString("idUser");
        this.token = getIntent().getExtras().getString("token");
        this.type = getIntent().getExtras().getString("type");

        this.imgGoBackPage = this.findViewById(R.id.imgGoBackPage);
        this.imgGoBackPage.setOnClickListener(v -> {
                super.onBackPressed();
        });

        this.layoutAll = this.findViewById(R.id.layoutAll);
        this.layoutLoadding = this.findViewById(R.id.layoutLoadding);
        this.layoutError = this.findViewById(R.id.layoutError);
        this.layoutNotData = this.findViewById(R.id.layoutNotData);
        this.txtEndData = this.findViewById(R.id.txtEndData);
        this.txtEndData.setVisibility(View.GONE);
        this.progressBarPage = this.findViewById(R.id.progressBarPage);
        this.progressBarPage.setVisibility(View.GONE);

        // The screen starts in the loading state until the first response arrives.
        this.layoutAll.setVisibility(View.GONE);
        this.layoutLoadding.setVisibility(View.VISIBLE);
        this.layoutError.setVisibility(View.GONE);
        this.layoutNotData.setVisibility(View.GONE);

        this.scrollView = this.findViewById(R.id.scrollPage);
        this.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldX, oldY) -> {
            // Reached the bottom of the scroll content: load the next page
            if (y == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                // The bottom test compares y with content height minus viewport height: with a
                // 2000 px child and an 800 px view it fires at y = 1200. Loading more also needs
                // isloadding true and no request already running.
                if(isloadding && !loadingPlus){
                    progressBarPage.setVisibility(View.VISIBLE);
                    this.getPlus();
                }
            }
        });

        this.dataRecyclerView = this.findViewById(R.id.dataRecyclerView);
        // Nested scrolling is off so the outer NestedScrollView does the scrolling and its
        // listener sees the bottom.
        this.dataRecyclerView.setNestedScrollingEnabled(false);
        this.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        this.btn_verif_intern = this.findViewById(R.id.btn_verif_intern);
        // Retry from the error screen restarts from the first page rather than repeating the
        // failed request.
        this.btn_verif_intern.setOnClickListener(view -> {
            this.layoutAll.setVisibility(View.GONE);
            this.layoutLoadding.setVisibility(View.VISIBLE);
            this.layoutError.setVisibility(View.GONE);
            this.layoutNotData.setVisibility(View.GONE);
            this.get();
        });

        this.refreshLayout = this.findViewById(R.id.swipePage);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                get();
            }
        });

        // The first page is requested as soon as the views are ready.
        this.get();

    }


    public void get(){

        // A fresh list means any getPlus response still pending sees a different list and is
        // dropped.
        this.allUsersList = new ArrayList();
        // Clearing loadingPlus lets paging resume after a refresh.
        loadingPlus = false;
        progressBarPage.setVisibility(View.GONE);
        // The swipe spinner stops as soon as the request is sent, and the loading layout shows
        // progress instead.
        this.refreshLayout.setRefreshing(false);
        String url = "https://api.sportsnet.example/v1/users/seguindo?idUser="+this.idUser;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {

            try {
                JSONArray jsonArray = new JSONArray(response);
                if(jsonArray.length() > 0){
                    // A full page of 25 means more entries may follow
                    if(jsonArray.length() == 25){
                        // Example: with 25 entries the _id of entry 24 becomes the next cursor.
                        // With 10 entries isloadding is cleared, so no more pages are asked for.
                        this.lastIdPost = jsonArray.getJSONObject(jsonArray.length() - 1).getString("_id");
                        isloadding = true;
                    }else {
                        isloadding = false;
                    }

                    // Each JSON item maps to one AllUsers. A missing key or a wrong type throws
                    // JSONException, which shows the error layout.
                    for (int i=0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        AllUsers all = new AllUsers();
                        all.setId(item.getString("_id"));
                        all.setCover(item.getString("photoPerfil"));
                        all.setName(item.getString("name"));
                        all.setUsername(item.getString("username"));
                        all.setiFollow(item.getBoolean("iFollow"));
                        all.setFollowMe(item.getBoolean("followMe"));
                        all.setPrime(item.getBoolean("prime"));
                        this.allUsersList.add(all);
                    }
                    this.layoutLoadding.setVisibility(View.GONE);
                    this.layoutAll.setVisibility(View.VISIBLE);
                    // The adapter is rebuilt over the new list on every first-page load.
                    this.usersPerfilAdapter = new UsersPerfilAdapter(this, this.allUsersList, "seguindo", this.type);
                    this.dataRecyclerView.setAdapter(this.usersPerfilAdapter);
                }else{
                    this.layoutLoadding.setVisibility(View.GONE);
                    this.layoutNotData.setVisibility(View.VISIBLE);
                }
            }catch (JSONException e){
                e.printStackTrace();
                // Malformed JSON shows the error layout, whose button calls get again.
                this.layoutAll.setVisibility(View.GONE);
                this.layoutLoadding.setVisibility(View.GONE);
                this.layoutError.setVisibility(View.VISIBLE);
            }

        }, error -> {
            error.printStackTrace();
            this.layoutAll.setVisibility(View.GONE);
            this.layoutLoadding.setVisibility(View.GONE);
            this.layoutError.setVisibility(View.VISIBLE);
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // Every request sends the token from the intent in the x-access-token header.
                headers.put("x-access-token", token);
                return headers;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);

    }


    public void getPlus(){

        // A new list is created here from the entries already shown, so the adapter built below
        // receives those entries and this page's.
        this.allUsersList = new ArrayList(this.allUsersList);
        // Set before sending so the scroll listener will not start another load meanwhile.
        loadingPlus = true;
        // Remembers which list this request belongs to. If get replaces allUsersList before the
        // answer arrives, the response is ignored.
        final ArrayList<AllUsers> pageList = this.allUsersList;
        String url = "https://api.sportsnet.example/v1/users/seguindo/plus?idUser="+this.idUser+"&lastId="+this.lastIdPost;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            // A stale response returns here without touching the flags, since get has already
            // reset them.
            if (pageList != this.allUsersList) return;
            loadingPlus = false;

            try {
                JSONArray jsonArray = new JSONArray(response);
                if(jsonArray.length() > 0){
                    // Same 25-entry rule as get. A shorter or empty page hides the footer spinner
                    // and shows the end text.
                    if(jsonArray.length() == 25){
                        this.lastIdPost = jsonArray.getJSONObject(jsonArray.length() - 1).getString("_id");
                        isloadding = true;
                    }else {
                        isloadding = false;
                        progressBarPage.setVisibility(View.GONE);
                        txtEndData.setVisibility(View.VISIBLE);
                    }
                }else{
                    // An empty page shows the end footer and ends paging. The loop below then adds
                    // nothing.
                    isloadding = false;
                    progressBarPage.setVisibility(View.GONE);
                    txtEndData.setVisibility(View.VISIBLE);
                }

                for (int i=0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    AllUsers all = new AllUsers();
                    all.setId(item.getString("_id"));
                    all.setCover(item.getString("photoPerfil"));
                    all.setName(item.getString("name"));
                    all.setUsername(item.getString("username"));
                    all.setiFollow(item.getBoolean("iFollow"));
                    all.setFollowMe(item.getBoolean("followMe"));
                    all.setPrime(item.getBoolean("prime"));
                    this.allUsersList.add(all);
                }
                // The adapter is recreated over the whole list, so earlier entries are bound again
                // along with the new page.
                this.usersPerfilAdapter = new UsersPerfilAdapter(this, this.allUsersList, "seguindo", this.type);
                this.dataRecyclerView.setAdapter(this.usersPerfilAdapter);
                progressBarPage.setVisibility(View.GONE);

            }catch (JSONException e){
                e.printStackTrace();
                this.layoutAll.setVisibility(View.GONE);
                this.layoutLoadding.setVisibility(View.GONE);
                this.layoutError.setVisibility(View.VISIBLE);
            }

        }, error -> {
            error.printStackTrace();
            // Only the current load may clear the flag, so a failure from before a refresh does
            // not affect a newer load.
            if (pageList == this.allUsersList) loadingPlus = false;
            // A failed next page replaces the whole list with the error layout, and retry reloads
            // from the first page.
            this.layoutAll.setVisibility(View.GONE);
            this.layoutLoadding.setVisibility(View.GONE);
            this.layoutError.setVisibility(View.VISIBLE);
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);

    }

}
