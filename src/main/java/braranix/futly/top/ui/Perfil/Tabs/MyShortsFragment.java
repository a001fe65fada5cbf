/*
 * Shows a user's short videos in a three-column grid, loaded page by page from a web feed. init()
 * reads the saved category ids and the login token, wires the views and schedules getData().
 * getData() fetches the first page, rebuilds the list and adapter, and keeps the last item's id as
 * a cursor. Scrolling to the bottom calls getPlusData(), which sends that cursor, appends the next
 * page to the same list and notifies the adapter. Two shared flags gate paging: one says more
 * pages may exist, the other that a next-page request is pending. Three layouts switch between the
 * content, empty and error states.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Perfil.MyShortsAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllMyShorts;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Others.GridSpacingItemDecoration;

/**
 * Grid page of short videos for one user, filled first by getData() and extended by getPlusData();
 * both share the list, cursor and paging flags below, and all their callbacks touch views, so it
 * only works while the view from onCreateView exists.
 */
public class MyShortsFragment extends Fragment {
    /**
     * Backing list of the current adapter. getData() replaces it with a new object on each call,
     * and getPlusData() compares object identity against it to tell whether a response still
     * belongs to the list now shown.
     */
    private  ArrayList<AllMyShorts> allMyShorts;
    public View   view;
    public LinearLayout layoutAll, layoutNotData, layoutError, reloadReq;
    private RecyclerView recyclerViewData;
    public SwipeRefreshLayout refreshLayout;
    private TextView txtEndResults;
    private ProgressBar searchNewPosts, progressBarPage;
    public NestedScrollView nestedScrollView;
    private Context context;
    public SharedPreferences sharedPreferences;
    /**
     * Category ids read from preferences in init(), sent comma-joined as the categorys query
     * parameter of both requests.
     */
    public List<String> idsCategoryList = new ArrayList<>();
    /**
     * lastIdPost is the paging cursor: the _id of the last item of the most recent non-empty page,
     * sent as lastId by getPlusData(). idUser and method come from the arguments and go into both
     * request URLs.
     */
    private String lastIdPost, idUser, method;
    private MyShortsAdapter myShortsAdapter;
    private String token, userType;
    /**
     * True while more pages may exist; the scroll listener only asks for a next page when it is
     * set. getData() and getPlusData() each recompute it from the size of the page they receive.
     */
    private boolean isloadding=true;
    /**
     * True from the moment getPlusData() sends a request until its response or error is handled,
     * so repeated scroll events at the bottom do not send the same page twice.
     */
    private boolean loadingPlus;

    /**
     * Shared by getData() and getPlusData(); its queue is only obtained on the first request, once
     * init() has stored a context.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    /** The system re-creates this page with this constructor and the arguments that the other one saves. */
    public MyShortsFragment() {
    }

    /**
     * Saves both values in the arguments bundle as well as the fields, because onCreateView reads
     * them back from the arguments, not from the fields.
     */
    public MyShortsFragment(String idUser, String method){
        this.idUser=idUser;
        this.method=method;
        Bundle args = new Bundle();
        args.putString("idUser", idUser);
        args.putString("method", method);
        setArguments(args);
    }


    /**
     * requireArguments() throws IllegalStateException when no arguments were set, so the page must
     * be created through the two-argument constructor or be given an equal bundle.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        idUser = requireArguments().getString("idUser");
        method = requireArguments().getString("method");
        view = inflater.inflate(R.layout.fragment_my_shorts, container, false);

        init();
        return view;
    }

    /**
     * Must run after the view is inflated, since every findViewById below reads from view; it ends
     * by scheduling the first load instead of calling it directly.
     */
    public void init(){
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        try {
            // The preference holds a JSON array of objects, each with an id; a missing key falls
            // back to an empty array, leaving the category list empty. A malformed value is only
            // logged, and any ids added before the failure are kept.
            JSONArray array = new JSONArray(sharedPreferences.getString("categorys", "[]"));
            for(int a=0; a<array.length(); a++){
                String id = array.getJSONObject(a).getString("id");
                idsCategoryList.add(id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Kept for requestQueue.get(), which both request methods call later from their callbacks
        // and listeners.
        context=getContext();

        PerfilDAO perfilDAO = new PerfilDAO(getContext());
        // A logged-in user sends the token of the first stored profile row, and the type parameter
        // gets the logged-in string; otherwise the other string is sent and the token is cleared.
        if(perfilDAO.checkUserLogin()) {
            ArrayList<AllPerfil> allPerfilModels = perfilDAO.getUser();
            token = allPerfilModels.get(0).getToken();
            userType = "logado";
        }else{
            token="";
            userType="deslogado";
        }

        layoutAll=view.findViewById(R.id.layoutAll);
        layoutError=view.findViewById(R.id.layoutError);
        layoutNotData =view.findViewById(R.id.layoutNotData);
        progressBarPage=view.findViewById(R.id.progressBarPage);

        refreshLayout=view.findViewById(R.id.swipePage);

        layoutAll.setVisibility(View.VISIBLE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);

        recyclerViewData=view.findViewById(R.id.recyclerDataMy);
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, which is
        // what lets its scroll listener below detect the bottom of the list.
        recyclerViewData.setNestedScrollingEnabled(false);
        recyclerViewData.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int spacingInPixels = 5;
        // The second argument must match the span count of 3 given to the GridLayoutManager above
        // so the spacing lines up with the columns.
        recyclerViewData.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels, 3));
        recyclerViewData.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads page one. getData() then builds a new list and
                // adapter, so any pages appended earlier are dropped, and so is a page still on
                // its way.
                layoutAll.setVisibility(View.VISIBLE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);

                // Hides the full-page spinner because the refresh layout shows its own indicator;
                // txtEndResults is assigned further down in init(), before any refresh can fire.
                progressBarPage.setVisibility(View.GONE);
                txtEndResults.setVisibility(View.GONE);
                getData();
            }
        });

        reloadReq=view.findViewById(R.id.reloadReq);
        // Retry after an error: shows the content area with the page spinner again and repeats the
        // first-page load from scratch.
        reloadReq.setOnClickListener(v -> {
            layoutAll.setVisibility(View.VISIBLE);
            progressBarPage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            getData();
        });

        txtEndResults=view.findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);

        searchNewPosts=view.findViewById(R.id.searchNewPosts);
        searchNewPosts.setVisibility(View.GONE);


        nestedScrollView=view.findViewById(R.id.scrollPage);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reached the bottom of the scroll content: load the next page
                if(scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Both flags must agree: more pages may exist and no next-page request is
                    // pending; otherwise reaching the bottom does nothing.
                    if(isloadding && !loadingPlus){
                        getPlusData();
                    }
                }
            }
        });

        // The no-argument Handler posts to the looper of the calling thread, here the main thread,
        // so getData() runs 250 ms later on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                getData();
            }
        }, 250);
    }


    /**
     * Loads page one. The new list and the reset of loadingPlus happen before the request is sent,
     * so a pending getPlusData() response will see a different list and be discarded, and
     * scrolling may ask for pages again.
     */
    public void getData(){
        // Stops the pull-to-refresh spinner as soon as the request is sent rather than when it
        // returns.
        refreshLayout.setRefreshing(false);
        allMyShorts = new ArrayList<>();
        loadingPlus = false;

        // Ids 3 and 7 become "3,7"; an empty list gives an empty parameter value.
        String categorys = TextUtils.join(",", idsCategoryList);
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.app.example/v1/feed/videos/my/"+idUser+"?type="+userType+"&method="+this.method+"&categorys="+categorys,
                response -> {
                    try {
                        JSONArray array = new JSONArray(response);
                        boolean con = array.length() > 0;
                        if(con == true) {
                            // The last item's _id becomes the cursor for the first getPlusData()
                            // call.
                            JSONObject object = array.getJSONObject((array.length()-1));
                            lastIdPost = object.getString("_id");

                            layoutNotData.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                        }else{
                            // An empty first page hides the whole content area and shows the
                            // empty-state layout instead.
                            layoutAll.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                        // A first page with fewer than 12 items is treated as the last one: for 12
                        // or more items the loading indicator shows and scrolling may fetch more,
                        // while for 11 the end-of-results text shows and scrolling stops asking.
                        isloadding = array.length() >= 12;
                        if(isloadding == true) {
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        }else{
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }

                        // Each item needs every key read here with getString, getInt or
                        // getBoolean; one missing or mistyped key throws JSONException and sends
                        // the whole page to the error state below.
                        for(int i=0; i < array.length(); i++){
                            JSONObject userObjectList = array.getJSONObject(i);

                            AllMyShorts allMyShort = new AllMyShorts();
                            allMyShort.setId(userObjectList.getString("_id"));

                            String imagem = userObjectList.getString("photoThumb");
                            allMyShort.setImageShort(imagem);

                            allMyShort.setLinkShort(userObjectList.getString("short"));
                            allMyShort.setTitle(userObjectList.getString("content"));
                            allMyShort.setDateShort(userObjectList.getString("date"));
                            allMyShort.setType(userObjectList.getString("type"));
                            allMyShort.setFonte(userObjectList.getString("fonte"));
                            allMyShort.setIdUser(userObjectList.getString("idUser"));
                            allMyShort.setNameUser(userObjectList.getString("nameUser"));
                            allMyShort.setPhotoUser(userObjectList.getString("photoUser"));
                            allMyShort.setNumView(userObjectList.getInt("numViews"));
                            allMyShort.setNumLikes(userObjectList.getInt("numLikes"));
                            allMyShort.setNumComments(userObjectList.getInt("numComments"));
                            allMyShort.setNumShares(userObjectList.getInt("numShares"));
                            allMyShort.setLiked(userObjectList.getBoolean("liked"));
                            allMyShort.setIsActive(userObjectList.getBoolean("isActive"));
                            allMyShort.setIsArticle(userObjectList.getBoolean("isArticle"));
                            allMyShort.setIsComments(userObjectList.getBoolean("isComments"));
                            allMyShort.setIsDown(userObjectList.getBoolean("isDown"));
                            allMyShort.setIsLikes(userObjectList.getBoolean("isLikes"));
                            allMyShort.setIsShares(userObjectList.getBoolean("isShares"));
                            allMyShort.setiFollow(userObjectList.getBoolean("iFollow"));
                            allMyShort.setFollowMe(userObjectList.getBoolean("followMe"));

                            AllArticlePost allArticlePost = new AllArticlePost();
                            ArrayList<AllArticlePost> articleMyShorts = new ArrayList<>();
                            // The article list is only set when the item has an article key; it
                            // then always holds one entry, filled from the article object when
                            // isArticle is true, or with empty strings for every field when it is
                            // false.
                            if (userObjectList.has("article")) {
                                if(userObjectList.getBoolean("isArticle") == true) {
                                    JSONObject getObjectArticle = userObjectList.getJSONObject("article");

                                    // Inside an article each field is optional, and a missing one
                                    // is stored as an empty string.
                                    if (getObjectArticle.has("titleArticle")) {
                                        allArticlePost.setTitleArticle(getObjectArticle.getString("titleArticle"));
                                    }else{
                                        allArticlePost.setTitleArticle("");
                                    }

                                    if (getObjectArticle.has("descArticle")) {
                                        allArticlePost.setDescArticle(getObjectArticle.getString("descArticle"));
                                    }else{
                                        allArticlePost.setDescArticle("");
                                    }

                                    if (getObjectArticle.has("coverArticle")) {
                                        allArticlePost.setCoverArticle(getObjectArticle.getString("coverArticle"));
                                    }else{
                                        allArticlePost.setCoverArticle("");
                                    }

                                    if (getObjectArticle.has("idPost")) {
                                        allArticlePost.setIdPost(getObjectArticle.getString("idPost"));
                                    }else{
                                        allArticlePost.setIdPost("");
                                    }

                                    if (getObjectArticle.has("blog")) {
                                        allArticlePost.setBlog(getObjectArticle.getString("blog"));
                                    }else{
                                        allArticlePost.setBlog("");
                                    }

                                    if (getObjectArticle.has("tokenBlog")) {
                                        allArticlePost.setTokenBlog(getObjectArticle.getString("tokenBlog"));
                                    }else{
                                        allArticlePost.setTokenBlog("");
                                    }

                                }else{
                                    allArticlePost.setTitleArticle("");
                                    allArticlePost.setDescArticle("");
                                    allArticlePost.setCoverArticle("");
                                    allArticlePost.setIdPost("");
                                    allArticlePost.setBlog("");
                                    allArticlePost.setTokenBlog("");
                                }

                                articleMyShorts.add(allArticlePost);
                                allMyShort.setArticlePosts(articleMyShorts);
                            }

                            // Tags are only set when present; otherwise the model keeps whatever
                            // default it has.
                            if (userObjectList.has("tags")) {
                                ArrayList<String> tags = new ArrayList<>();
                                JSONArray getObjectTags = userObjectList.getJSONArray("tags");
                                for (int u = 0; u < getObjectTags.length(); u++) {
                                    tags.add(getObjectTags.getString(u));
                                }
                                allMyShort.setTags(tags);
                            }

                            allMyShorts.add(allMyShort);
                        }

                        // The adapter is built on the same list object that getPlusData() appends
                        // to, which is why notifyDataSetChanged() alone is enough for later pages.
                        myShortsAdapter = new MyShortsAdapter(getContext(), allMyShorts);
                        recyclerViewData.setAdapter(myShortsAdapter);
                        progressBarPage.setVisibility(View.GONE);
                        recyclerViewData.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Parse failures and network errors end in the same error layout, from
                        // which reloadReq restarts getData().
                        layoutAll.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                    }
                }, error -> {
                    error.printStackTrace();
                    layoutAll.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                    refreshLayout.setRefreshing(false);
                })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        // The RequestQueue is created on the first call, using the context captured in init().
        requestQueue.get(context).add(request);
    }


    /**
     * Loads the next page after lastIdPost. pageList captures the list in use when the request is
     * sent, and the callbacks compare it with allMyShorts, the list shown at the time the response
     * is handled.
     */
    public void getPlusData(){
        // Set before the request is queued so the scroll listener stops triggering until this
        // request has been handled.
        loadingPlus = true;
        final ArrayList<AllMyShorts> pageList = allMyShorts;
        String categorys = TextUtils.join(",", idsCategoryList);
        StringRequest request = new StringRequest(Request.Method.GET, "https://api.app.example/v1/feed/videos/my/plus/"+idUser+"?lastId="+lastIdPost+"&type="+userType+"&method="+method+"&categorys="+categorys,
                response -> {
                    // Drops a response that getData() has overtaken: if a refresh swapped in a new
                    // list while this page was pending, appending it with the old cursor would mix
                    // two loads. getData() has already reset loadingPlus in that case, so this
                    // path leaves it alone.
                    if (pageList != allMyShorts) return;
                    loadingPlus = false;
                    try {
                        JSONArray array = new JSONArray(response);
                        // Unlike the first page, any non-empty page keeps paging on; a page of 3
                        // still allows another request, and only an empty page shows the
                        // end-of-results text and stops further requests.
                        isloadding = array.length() > 0;
                        if(isloadding == true) {
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        }else{
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }

                        // An empty page leaves the cursor unchanged; isloadding is now false, so
                        // no further request uses it until getData() runs again.
                        if(array.length() > 0) {
                            JSONObject object = array.getJSONObject((array.length() - 1));
                            lastIdPost = object.getString("_id");
                        }

                        // Items are parsed exactly as in getData() and appended to the existing
                        // list, not to a new one.
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject userObjectList = array.getJSONObject(i);

                            AllMyShorts allMyShort = new AllMyShorts();
                            allMyShort.setId(userObjectList.getString("_id"));
                            allMyShort.setImageShort(userObjectList.getString("photoThumb"));
                            allMyShort.setLinkShort(userObjectList.getString("short"));
                            allMyShort.setTitle(userObjectList.getString("content"));
                            allMyShort.setDateShort(userObjectList.getString("date"));
                            allMyShort.setType(userObjectList.getString("type"));
                            allMyShort.setFonte(userObjectList.getString("fonte"));
                            allMyShort.setIdUser(userObjectList.getString("idUser"));
                            allMyShort.setNameUser(userObjectList.getString("nameUser"));
                            allMyShort.setPhotoUser(userObjectList.getString("photoUser"));
                            allMyShort.setNumView(userObjectList.getInt("numViews"));
                            allMyShort.setNumLikes(userObjectList.getInt("numLikes"));
                            allMyShort.setNumComments(userObjectList.getInt("numComments"));
                            allMyShort.setNumShares(userObjectList.getInt("numShares"));
                            allMyShort.setLiked(userObjectList.getBoolean("liked"));
                            allMyShort.setIsActive(userObjectList.getBoolean("isActive"));
                            allMyShort.setIsArticle(userObjectList.getBoolean("isArticle"));
                            allMyShort.setIsComments(userObjectList.getBoolean("isComments"));
                            allMyShort.setIsDown(userObjectList.getBoolean("isDown"));
                            allMyShort.setIsLikes(userObjectList.getBoolean("isLikes"));
                            allMyShort.setIsShares(userObjectList.getBoolean("isShares"));
                            allMyShort.setiFollow(userObjectList.getBoolean("iFollow"));
                            allMyShort.setFollowMe(userObjectList.getBoolean("followMe"));

                            AllArticlePost allArticlePost = new AllArticlePost();
                            ArrayList<AllArticlePost> articleMyShorts = new ArrayList<>();
                            if (userObjectList.has("article")) {
                                if(userObjectList.getBoolean("isArticle") == true) {
                                    JSONObject getObjectArticle = userObjectList.getJSONObject("article");

                                    if (getObjectArticle.has("titleArticle")) {
                                        allArticlePost.setTitleArticle(getObjectArticle.getString("titleArticle"));
                                    }else{
                                        allArticlePost.setTitleArticle("");
                                    }

                                    if (getObjectArticle.has("descArticle")) {
                                        allArticlePost.setDescArticle(getObjectArticle.getString("descArticle"));
                                    }else{
                                        allArticlePost.setDescArticle("");
                                    }

                                    if (getObjectArticle.has("coverArticle")) {
                                        allArticlePost.setCoverArticle(getObjectArticle.getString("coverArticle"));
                                    }else{
                                        allArticlePost.setCoverArticle("");
                                    }

                                    if (getObjectArticle.has("idPost")) {
                                        allArticlePost.setIdPost(getObjectArticle.getString("idPost"));
                                    }else{
                                        allArticlePost.setIdPost("");
                                    }

                                    if (getObjectArticle.has("blog")) {
                                        allArticlePost.setBlog(getObjectArticle.getString("blog"));
                                    }else{
                                        allArticlePost.setBlog("");
                                    }

                                    if (getObjectArticle.has("tokenBlog")) {
                                        allArticlePost.setTokenBlog(getObjectArticle.getString("tokenBlog"));
                                    }else{
                                        allArticlePost.setTokenBlog("");
                                    }

                                }else{
                                    allArticlePost.setTitleArticle("");
                                    allArticlePost.setDescArticle("");
                                    allArticlePost.setCoverArticle("");
                                    allArticlePost.setIdPost("");
                                    allArticlePost.setBlog("");
                                    allArticlePost.setTokenBlog("");
                                }

                                articleMyShorts.add(allArticlePost);
                                allMyShort.setArticlePosts(articleMyShorts);
                            }

                            if (userObjectList.has("tags")) {
                                ArrayList<String> tags = new ArrayList<>();
                                JSONArray getObjectTags = userObjectList.getJSONArray("tags");
                                for (int u = 0; u < getObjectTags.length(); u++) {
                                    tags.add(getObjectTags.getString(u));
                                }
                                allMyShort.setTags(tags);
                            }

                            allMyShorts.add(allMyShort);
                        }
                        // Tells the adapter the shared list grew; the page was already added to
                        // the object the adapter holds.
                        myShortsAdapter.notifyDataSetChanged();
                        layoutAll.setVisibility(View.VISIBLE);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                    error.printStackTrace();
                    // Clears the pending flag only if the list is still the one this request was
                    // sent for, so a failed old request cannot change the flag for a load started
                    // after it; reaching the bottom again then retries the same cursor.
                    if (pageList == allMyShorts) loadingPlus = false;
                })
        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
        };

        // The same RequestQueue as getData() is used.
        requestQueue.get(context).add(request);
    }

}
