/*
 * Shows one user's photo posts in a three-column grid, with pull-to-refresh, a retry button and
 * paging on scroll. getData loads the first page, replacing the list and the adapter; getPlusData
 * appends later pages, using the _id of the last item received as a cursor. Both requests use the
 * token and login type chosen in init and the category ids read from the "appInfo" preferences.
 * isloadding (more pages may exist) and loadingPlus (a page request is pending) gate the scroll
 * trigger. The identity of the allMyCovers list lets a page response that arrives after a reload
 * be dropped.
 */
package braranix.futly.top.ui.Perfil.Tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Perfil.MyCoversAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllPhoto;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Others.GridSpacingItemDecoration;

public class MyCoversFragment extends Fragment {

    public SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerViewData;
    /**
     * A new list is created on each getData call; getPlusData appends to whichever list is current
     * and compares references to spot stale replies.
     */
    private ArrayList<AllPhoto> allMyCovers;
    private MyCoversAdapter myCoversAdapter;
    private View view;
    public LinearLayout layoutAll,layoutError,layoutNotData,reloadReq;
    /**
     * lastIdPost is the _id of the last item received so far and is sent as lastId to fetch the
     * next page.
     */
    private String token,idUser,userType,method,lastIdPost;
    public SharedPreferences sharedPreferences;
    private ProgressBar progressBarPage,searchNewPosts;
    public NestedScrollView nestedScrollView;
    /**
     * Starts true. It becomes false when the first page has fewer than 12 items or when a later
     * page comes back empty.
     */
    private boolean isloadding = true;
    /**
     * True while a getPlusData request is pending, so repeated bottom-of-scroll events do not send
     * duplicates.
     */
    private boolean loadingPlus;
    private TextView txtEndResults;
    /**
     * Filled once in init and sent as a comma-separated query value on every request.
     */
    public List<String> idsCategoryList = new ArrayList<>();

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);


    /** The system re-creates this page with this constructor and the arguments that the other one saves. */
    public MyCoversFragment() {
    }

    /**
     * The values are also stored as arguments because onCreateView reads idUser and method from
     * the arguments, not the fields, so a page re-created with the empty constructor gets the same
     * values.
     */
    public MyCoversFragment(String idUser,String method) {
        this.idUser = idUser;
        this.method = method;
        Bundle args = new Bundle();
        args.putString("idUser", idUser);
        args.putString("method", method);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if no arguments were set.
        idUser = requireArguments().getString("idUser");
        method = requireArguments().getString("method");
        view = inflater.inflate(R.layout.fragment_my_covers, container, false);
        init();
        return view;
    }

    public void init() {
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        try {
            // With no stored list, "[]" gives an empty id list and the query sends an empty
            // categorys value.
            JSONArray jsonArray = new JSONArray(sharedPreferences.getString("categorys","[]"));
            for(int i = 0;i<jsonArray.length();i++){
                String id = jsonArray.getJSONObject(i).getString("id");
                idsCategoryList.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PerfilDAO perfilDAO = new PerfilDAO(getContext());
        // A logged-in user sends their token with type "logado"; otherwise the token is empty and
        // the type is "deslogado". Both requests send these values.
        if(perfilDAO.checkUserLogin()){
            List<AllPerfil> user = perfilDAO.getUser();
            token = user.get(0).getToken();
            userType = "logado";
        }else{
            token = "";
            userType = "deslogado";
        }

        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        progressBarPage = view.findViewById(R.id.progressBarPage);
        refreshLayout = view.findViewById(R.id.swipePage);
        layoutAll.setVisibility(View.VISIBLE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);

        recyclerViewData = view.findViewById(R.id.recyclerDataMy);
        // The grid sits inside the NestedScrollView, which does the scrolling; the scroll listener
        // below watches that view to find the bottom.
        recyclerViewData.setNestedScrollingEnabled(false);
        recyclerViewData.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(5, 3));
        // Kept hidden until getData has filled the adapter.
        recyclerViewData.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutAll.setVisibility(View.VISIBLE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                // The swipe indicator shows the reload, so the page progress bar is not shown.
                progressBarPage.setVisibility(View.GONE);
                getData();
            }
        });

        reloadReq = view.findViewById(R.id.reloadReq);
        // txtEndResults is assigned later in init, but this lambda runs only on a click, after
        // init has finished.
        reloadReq.setOnClickListener(v -> {
            layoutAll.setVisibility(View.VISIBLE);
            progressBarPage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            txtEndResults.setVisibility(View.GONE);
            getData();
        });

        txtEndResults = view.findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        searchNewPosts = view.findViewById(R.id.searchNewPosts);
        searchNewPosts.setVisibility(View.GONE);
        nestedScrollView = view.findViewById(R.id.scrollPage);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page once the bottom of the scroll view is reached
                if(scrollY == ( v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                    if(isloadding && !loadingPlus){
                        getPlusData();
                    }
                }
            }
        });

        // The first load is posted 250 ms later on the current thread's looper rather than run
        // inside init.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        },250);

    }

    public void getData(){
        // A fetch posted before the fragment left its activity has no context to run with.
        if (getContext() == null) return;
        // Stops the swipe indicator as soon as the request is issued.
        refreshLayout.setRefreshing(false);
        // Swapping in a new list makes any pending getPlusData reply see a different reference and
        // drop itself.
        allMyCovers = new ArrayList<>();
        // Cleared so scrolling can request pages for the new list.
        loadingPlus = false;
        String idsCategory = TextUtils.join(",",idsCategoryList);
        // Example: ids ["3","7"] give "&categorys=3,7".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.sportsfeed.example/v1/feed/photos/my/"+idUser+"?type="+userType+"&method="+method+"&categorys="+idsCategory, response -> {
            try {
                JSONArray myCovers = new JSONArray(response);
                // A non-empty page records its last _id as the cursor; an empty one shows the
                // no-data layout.
                if (myCovers.length() > 0) {
                    JSONObject lastPost = myCovers.getJSONObject(myCovers.length() - 1);
                    lastIdPost = lastPost.getString("_id");
                    layoutNotData.setVisibility(View.GONE);
                    layoutError.setVisibility(View.GONE);
                }else{
                    layoutAll.setVisibility(View.GONE);
                    layoutError.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.VISIBLE);
                }
                // The first page is treated as full at 12 items: 12 keeps paging on, while 11
                // shows the end-of-results text.
                if(myCovers.length() < 12){
                    isloadding = false;
                }else{
                    isloadding = true;
                }
                if(isloadding){
                    txtEndResults.setVisibility(View.GONE);
                    searchNewPosts.setVisibility(View.VISIBLE);
                }else{
                    txtEndResults.setVisibility(View.VISIBLE);
                    searchNewPosts.setVisibility(View.GONE);
                }
                for(int i = 0;i<myCovers.length();i++){
                    JSONObject myCover = myCovers.getJSONObject(i);
                    AllPhoto allPhoto = new AllPhoto();
                    // A non-empty album sets the cover to "" and collects each album entry's cover
                    // into the photo list; otherwise the single "cover" field is used.
                    if(myCover.has("album")){
                        if(myCover.getJSONArray("album").length() > 0){
                            allPhoto.setCover("");
                            ArrayList<String> allPhotos = new ArrayList<>();
                            JSONArray array = myCover.getJSONArray("album");
                            for(int s = 0;s<array.length();s++){
                                String cover = array.getJSONObject(s).getString("cover");
                                allPhotos.add(cover);
                            }
                            allPhoto.setPhotos(allPhotos);
                        }else{
                            allPhoto.setCover(myCover.getString("cover"));
                        }
                    }else{
                        allPhoto.setCover(myCover.getString("cover"));
                    }
                    // Each of these getters throws JSONException when its key is missing, which
                    // sends the whole page to the error layout below. isActive is passed to
                    // setPrivate as it stands.
                    allPhoto.set_id(myCover.getString("_id"));
                    allPhoto.setNunLike(myCover.getInt("numLikes"));
                    allPhoto.setNunComment(myCover.getInt("numComments"));
                    allPhoto.setNumShares(myCover.getInt("numShares"));
                    allPhoto.setDate(myCover.getString("date"));
                    allPhoto.setContent(myCover.getString("content"));
                    allPhoto.setName(myCover.getString("nameUser"));
                    allPhoto.setPhotoUser(myCover.getString("photoUser"));
                    allPhoto.setLiked(myCover.getBoolean("liked"));
                    allPhoto.setIdUser(myCover.getString("idUser"));
                    allPhoto.setPrivate(myCover.getBoolean("isActive"));
                    allMyCovers.add(allPhoto);
                }
                // A new adapter is created over the new list; getPlusData later notifies this same
                // adapter.
                myCoversAdapter = new MyCoversAdapter(getContext(), allMyCovers);
                recyclerViewData.setAdapter(myCoversAdapter);
                progressBarPage.setVisibility(View.GONE);
                recyclerViewData.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }, error -> {
            // Network and HTTP failures show the error layout, from which the retry button calls
            // getData again.
            error.printStackTrace();
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Built on each call; logged-out users send an empty token.
                final Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        requestQueue.get(getContext()).add(stringRequest);
    }

    public void getPlusData(){
        // Set before sending so the scroll listener will not start a second page request.
        loadingPlus = true;
        // Records which list this request belongs to, for the staleness check when the reply
        // arrives.
        final ArrayList<AllPhoto> pageList = allMyCovers;
        String idsCategory = TextUtils.join(",",idsCategoryList);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.sportsfeed.example/v1/feed/photos/my/plus/"+idUser+"?lastId="+lastIdPost+"&type="+userType+"&method="+method+"&categorys="+idsCategory, response -> {
            // A reply for a list that getData has since replaced is ignored; loadingPlus keeps the
            // value getData gave it.
            if (pageList != allMyCovers) return;
            loadingPlus = false;
            try {
                JSONArray myCovers = new JSONArray(response);
                // Unlike the first page's 12-item rule, any non-empty later page keeps paging on;
                // only an empty page ends it.
                if(myCovers.length() > 0){
                    isloadding = true;
                }else{
                    isloadding = false;
                }
                if(isloadding){
                    txtEndResults.setVisibility(View.GONE);
                    searchNewPosts.setVisibility(View.VISIBLE);
                }else{
                    txtEndResults.setVisibility(View.VISIBLE);
                    searchNewPosts.setVisibility(View.GONE);
                }
                // The cursor moves only when the page has items, so an empty page leaves it
                // unchanged.
                if(myCovers.length() > 0){
                    JSONObject lastPost = myCovers.getJSONObject(myCovers.length() - 1);
                    lastIdPost = lastPost.getString("_id");
                }
                for(int i = 0;i<myCovers.length();i++){
                    JSONObject myCover = myCovers.getJSONObject(i);
                    AllPhoto allPhoto = new AllPhoto();
                    if(myCover.has("album")){
                        if(myCover.getJSONArray("album").length() > 0){
                            allPhoto.setCover("");
                            ArrayList<String> allPhotos = new ArrayList<>();
                            JSONArray array = myCover.getJSONArray("album");
                            for(int s = 0;s<array.length();s++){
                                String cover = array.getJSONObject(s).getString("cover");
                                allPhotos.add(cover);
                            }
                            allPhoto.setPhotos(allPhotos);
                        }else{
                            allPhoto.setCover(myCover.getString("cover"));
                        }
                    }else{
                        allPhoto.setCover(myCover.getString("cover"));
                    }
                    allPhoto.set_id(myCover.getString("_id"));
                    allPhoto.setNunLike(myCover.getInt("numLikes"));
                    allPhoto.setNunComment(myCover.getInt("numComments"));
                    allPhoto.setNumShares(myCover.getInt("numShares"));
                    allPhoto.setDate(myCover.getString("date"));
                    allPhoto.setContent(myCover.getString("content"));
                    allPhoto.setName(myCover.getString("nameUser"));
                    allPhoto.setPhotoUser(myCover.getString("photoUser"));
                    allPhoto.setLiked(myCover.getBoolean("liked"));
                    allPhoto.setIdUser(myCover.getString("idUser"));
                    allPhoto.setPrivate(myCover.getBoolean("isActive"));
                    allMyCovers.add(allPhoto);
                }
                // The adapter holds the same list object, so a notify is enough to show the
                // appended items.
                myCoversAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                // loadingPlus was already cleared above, so reaching the bottom again requests the
                // same cursor.
                e.printStackTrace();
            }
        }, error -> {
            error.printStackTrace();
            // An error for a replaced list leaves loadingPlus untouched.
            if (pageList == allMyCovers) loadingPlus = false;
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                final Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        requestQueue.get(getContext()).add(stringRequest);
    }

}
