/*
 * Shows one user's posts as a paged list fetched over HTTP. onCreateView reads the user id and
 * list mode from the arguments, and init loads category ids from preferences and picks the token
 * and login state. It then wires the views and queues the first fetch. getData replaces the list
 * and adapter with the first page. Scrolling to the bottom calls getPlusData, which appends the
 * next page after the last post id seen; isloadding and loadingPlus decide when that may run.
 * Edits go through onItemEdit to an editing screen, and the returned post replaces its row.
 */
package braranix.futly.top.ui.Perfil.Tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Adapters.Explore.FeedAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Edit.Texto.EditTextoActivity;

/**
 * Implements AdapterCallback so that FeedAdapter, given this fragment in setCallback, can hand
 * edit requests back to onItemEdit.
 */
public class MyFeedsFragment extends Fragment implements AdapterCallback {

    public View view;
    /**
     * True while more pages may exist; it starts true and is set only from the size of each
     * response, so it gates getPlusData.
     */
    private boolean isloadding = true;
    /**
     * True while a next-page request is pending, so repeated scroll events at the bottom do not
     * queue duplicate requests.
     */
    private boolean loadingPlus;
    /**
     * Category ids read from preferences in init and sent comma-joined as the categorys query
     * parameter on every request.
     */
    public List<String> idsCategoryList = new ArrayList<>();
    public SharedPreferences sharedPreferences;
    private RecyclerView recyclerViewData;
    public SwipeRefreshLayout refreshLayout;
    public NestedScrollView nestedScrollView;
    /**
     * The list behind the adapter; getData swaps in a new instance, which getPlusData uses to spot
     * responses from before a refresh.
     */
    private ArrayList<AllFeed> allMyFeeds;
    private FeedAdapter feedAdapter;
    public LinearLayout layoutAll, layoutError, layoutNotData, reloadReq;
    private ProgressBar progressBarPage, searchNewPosts;
    /**
     * Paging cursor: the _id of the last post received, sent as lastId so the server returns posts
     * after it.
     */
    private String lastIdPost;
    private TextView txtEndResults;
    /**
     * Sent in the x-access-token header; it is an empty string when no user is logged in.
     */
    private String token;
    /**
     * Either "logado" or "deslogado", chosen in init from the login check and sent as the type
     * query parameter.
     */
    private String userType;
    private String idUser;
    /**
     * Launches the editing screen from onItemEdit and receives its result; registered in init.
     */
    public ActivityResultLauncher<Intent> resultActivityEdit;
    /**
     * List mode from the arguments, passed unchanged as the method query parameter of both
     * endpoints.
     */
    private String method;

    /**
     * Built with this fragment, and both getData and getPlusData queue their requests on it.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    /** The system re-creates this page with this constructor and the arguments that the other one saves. */
    public MyFeedsFragment() {
    }

    /**
     * Stores both values in the arguments Bundle as well as the fields, because after re-creation
     * only the arguments survive.
     */
    public MyFeedsFragment(String idUser, String method) {
        this.idUser = idUser;
        this.method = method;
        Bundle args = new Bundle();
        args.putString("idUser", idUser);
        args.putString("method", method);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reads from the arguments, not the fields, because a fragment rebuilt through the empty
        // constructor has null fields here.
        idUser = requireArguments().getString("idUser");
        method = requireArguments().getString("method");
        // The inflated view is kept in a field because init looks up every child through it.
        view = inflater.inflate(R.layout.fragment_my_feeds, container, false);

        init();

        return view;
    }

    public void init() {
        // Categories live in the app-wide "appInfo" preferences as a JSON array of objects with an
        // "id" key.
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        try {
            // The "[]" default turns an absent key into an empty list, so the categorys parameter
            // is then empty; a malformed entry is logged and the ids read before it are kept.
            JSONArray jsonArray = new JSONArray(sharedPreferences.getString("categorys", "[]"));

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String idCategorys = jsonObject.getString("id");
                idsCategoryList.add(idCategorys);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Picks the token and type from the stored login: a logged-in user supplies the token of
        // the first stored profile, otherwise an empty token is used.
        PerfilDAO perfilDAO = new PerfilDAO(getContext());
        if ( perfilDAO.checkUserLogin() ) {
            ArrayList<AllPerfil> readAllMyPDAOS = perfilDAO.getUser();
            // Only index 0 is read; this assumes checkUserLogin returning true means getUser holds
            // at least one entry.
            token = readAllMyPDAOS.get(0).getToken();
            userType = "logado";
        } else {
            token = "";
            userType = "deslogado";
        }

        // editar
        resultActivityEdit = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The launcher is registered during view creation, before the fragment
                        // starts, as the Activity Result API requires; only an OK result that also
                        // carries status true changes the list.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();

                            if (intent.getBooleanExtra("status", false)) {
                                AllFeed allFeed = (AllFeed) intent.getSerializableExtra("data");
                                // Reads the row index back from the result; onItemEdit sends
                                // posPost under the same "position" key.
                                int position = intent.getExtras().getInt("position");
                                // Replaces the single row in the adapter instead of refetching the
                                // list, so scroll position and loaded pages stay as they are.
                                feedAdapter.atualizarItem(position, allFeed);

                            }
                        }
                    }
                });
        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        progressBarPage = view.findViewById(R.id.progressBarPage);
        refreshLayout = view.findViewById(R.id.swipePage);


        // Starting state is the content area with the error and empty panels hidden; the list
        // itself stays hidden until the first page arrives.
        layoutAll.setVisibility(View.VISIBLE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);

        recyclerViewData = view.findViewById(R.id.recyclerDataMy);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, which is
        // what the bottom-of-scroll check below relies on.
        recyclerViewData.setNestedScrollingEnabled(false);
        LinearLayoutManager lay = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerViewData.setLayoutManager(lay);
        recyclerViewData.setVisibility(View.GONE);

        refreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh restores the content panel and hides the page spinner,
                        // since the swipe indicator already shows progress.
                        layoutAll.setVisibility(View.VISIBLE);
                        layoutError.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.GONE);
                        progressBarPage.setVisibility(View.GONE);
                        getData();
                    }
                }
        );

        reloadReq = view.findViewById(R.id.reloadReq);
        // The retry button shows the full-page spinner and hides the end-of-results text before
        // refetching from the first page.
        reloadReq.setOnClickListener(view -> {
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

        // load the next page once the bottom of the scroll view is reached
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll offset exactly equals content height minus viewport
                // height, e.g. content 3000 px and viewport 1200 px fire at scrollY 1800.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Asks for more only if the last response suggested more posts exist and no
                    // page request is already pending.
                    if (isloadding && !loadingPlus) {
                        getPlusData();
                    }
                }
            }
        });

        // A Handler built with no arguments posts to the current thread's looper, so the first
        // getData runs on the UI thread about 250 ms after the views are set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 250);

    }

    public void getData() {
        // A fetch posted before the fragment left its activity has no context to run with.
        if (getContext() == null) return;
        // Stops the swipe indicator at once, because refresh progress is shown by the panels and
        // the spinner instead.
        refreshLayout.setRefreshing(false);
        // A new list instance marks a new generation: any getPlusData response still in flight
        // sees a different list and is discarded.
        allMyFeeds = new ArrayList<>();
        // Clears the pending flag so that paging can start again once this first page has loaded.
        loadingPlus = false;
        // Joins the ids with commas, e.g. ["3","8"] becomes "3,8"; an empty list gives an empty
        // string.
        String arrayCategorys = TextUtils.join(",", idsCategoryList);

        // GET for the first page of this user's posts, with the user id in the path and type,
        // method and categories in the query.
        StringRequest request = new StringRequest(
                Request.Method.GET,
                "https://api.sportsfeed.example/v1/feed/textos/my/" + idUser + "?type=" + userType + "&method=" + method + "&categorys=" + arrayCategorys,
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);

                        if (jsonArray.length() > 0) {
                            // The last element's _id becomes the cursor for the first getPlusData
                            // call.
                            lastIdPost = jsonArray.getJSONObject(jsonArray.length() - 1).getString("_id");

                            layoutNotData.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);

                        } else {
                            // An empty first page hides the content panel and shows the no-data
                            // panel in its place.
                            layoutAll.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }

                        // The first page counts as full at 12 or more items: 12 posts keep paging
                        // on with the spinner at the bottom, while 7 posts show the end-of-results
                        // text and stop paging.
                        if (jsonArray.length() >= 12) {
                            isloadding = true;
                        } else {
                            isloadding = false;
                        }
                        if (isloadding) {
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        } else {
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }
                        // Any missing or mistyped field raises JSONException, so the whole page
                        // falls through to the error panel below.
                        for (int i = 0; i < jsonArray.length(); i++) {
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
                            allFeed.setDown(jsonObject.getBoolean("isDown"));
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

                            // Photo posts carry either a single cover link or, when cover is
                            // empty, an album whose entries each give one cover link for the
                            // photos list.
                            if (jsonObject.getString("type").equals("photo")) {
                                if (jsonObject.getString("cover").isEmpty()) {
                                    allFeed.setCoverLink("");
                                    ArrayList<String> photos = new ArrayList<>();
                                    JSONArray albumJson = jsonObject.getJSONArray("album");
                                    for (int i0 = 0; i0 < albumJson.length(); i0++) {
                                        JSONObject object = albumJson.getJSONObject(i0);
                                        photos.add(object.getString("cover"));
                                    }
                                    allFeed.setPhotos(photos);
                                } else {
                                    allFeed.setPhotos(new ArrayList<>());
                                    allFeed.setCoverLink(jsonObject.getString("cover"));
                                }
                                allFeed.setCover(true);
                            } else {
                                allFeed.setCover(false);
                                allFeed.setPhotos(new ArrayList<>());
                                allFeed.setCoverLink("");
                            }

                            AllArticlePost allArticlePost = new AllArticlePost();
                            ArrayList<AllArticlePost> allArticlePostArrayList = new ArrayList<>();

                            // Article data is built only when an "article" key exists; without
                            // one, setArticlePosts is not called for this post.
                            if (jsonObject.has("article")) {
                                // When isArticle is false, the string fields are all set to empty
                                // strings; each present article key is copied, and each absent one
                                // becomes an empty string or false.
                                if (jsonObject.getBoolean("isArticle")) {
                                    JSONObject artInfo = jsonObject.getJSONObject("article");

                                    if (artInfo.has("externalLink")) {
                                        allArticlePost.setExternalLink(artInfo.getBoolean("externalLink"));
                                    } else {
                                        allArticlePost.setExternalLink(false);
                                    }

                                    if (artInfo.has("titleArticle")) {
                                        allArticlePost.setTitleArticle(artInfo.getString("titleArticle"));
                                    } else {
                                        allArticlePost.setTitleArticle("");
                                    }

                                    if (artInfo.has("descArticle")) {
                                        allArticlePost.setDescArticle(artInfo.getString("descArticle"));
                                    } else {
                                        allArticlePost.setDescArticle("");
                                    }

                                    if (artInfo.has("coverArticle")) {
                                        allArticlePost.setCoverArticle(artInfo.getString("coverArticle"));
                                    } else {
                                        allArticlePost.setCoverArticle("");
                                    }

                                    if (artInfo.has("idPost")) {
                                        allArticlePost.setIdPost(artInfo.getString("idPost"));
                                    } else {
                                        allArticlePost.setIdPost("");
                                    }

                                    if (artInfo.has("blog")) {
                                        allArticlePost.setBlog(artInfo.getString("blog"));
                                    } else {
                                        allArticlePost.setBlog("");
                                    }

                                    if (artInfo.has("tokenBlog")) {
                                        allArticlePost.setTokenBlog(artInfo.getString("tokenBlog"));
                                    } else {
                                        allArticlePost.setTokenBlog("");
                                    }

                                } else {
                                    allArticlePost.setTitleArticle("");
                                    allArticlePost.setDescArticle("");
                                    allArticlePost.setCoverArticle("");
                                    allArticlePost.setIdPost("");
                                    allArticlePost.setBlog("");
                                    allArticlePost.setTokenBlog("");
                                }

                                // The adapter receives article data as a list holding this one
                                // AllArticlePost.
                                allArticlePostArrayList.add(allArticlePost);

                                allFeed.setArticlePosts(allArticlePostArrayList);
                            }

                            allMyFeeds.add(allFeed);
                        }

                        // Each first-page load builds a new adapter over the new list and
                        // registers this fragment for edit callbacks.
                        feedAdapter = new FeedAdapter(getContext(), allMyFeeds);
                        feedAdapter.setCallback(MyFeedsFragment.this);
                        recyclerViewData.setAdapter(feedAdapter);

                        progressBarPage.setVisibility(View.GONE);
                        recyclerViewData.setVisibility(View.VISIBLE);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A response that is not a valid JSON array of fully formed posts replaces
                        // the content with the error panel, which offers reload.
                        layoutAll.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                },
                error -> {
                    // Network or HTTP failures show the same error panel as a parse failure.
                    error.printStackTrace();
                    layoutAll.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Both requests send the token in this header, including the empty token for
                // logged-out users.
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }
        };

        // The request queue is created on the first call and reused afterwards.
        requestQueue.get(getContext()).add(request);
    }


    public void getPlusData() {
        // Set before the request is queued, so scroll events that arrive while it is pending are
        // ignored.
        loadingPlus = true;
        // Captures the current list generation; a refresh through getData replaces allMyFeeds and
        // makes this request's results stale.
        final ArrayList<AllFeed> pageList = allMyFeeds;
        String arrayCategorys = TextUtils.join(",", idsCategoryList);

        // GET for the page after lastIdPost, using the same query parameters as the first-page
        // request.
        StringRequest request = new StringRequest(
                Request.Method.GET,
                "https://api.sportsfeed.example/v1/feed/textos/my/plus/" + idUser + "?lastId=" + lastIdPost + "&type=" + userType + "&method=" + method + "&categorys=" + arrayCategorys,
                response -> {
                    // A reply that arrives after a refresh is dropped without touching
                    // loadingPlus, which getData has already reset.
                    if (pageList != allMyFeeds) return;
                    loadingPlus = false;
                    try {
                        JSONArray jsonArray = new JSONArray(response);

                        // Unlike the first page, any non-empty follow-up keeps paging on; only an
                        // empty reply shows the end-of-results text.
                        if (jsonArray.length() > 0) {
                            isloadding = true;
                        } else {
                            isloadding = false;
                        }
                        if (isloadding) {
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        } else {
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }
                        // The cursor moves only when posts came back, so an empty reply leaves it
                        // on the last known post.
                        if (jsonArray.length() > 0) {
                            lastIdPost = jsonArray.getJSONObject(jsonArray.length() - 1).getString("_id");
                        }

                        // The parsing matches getData; posts are appended to the existing list
                        // rather than replacing it.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            AllFeed allFeed = new AllFeed();

                            allFeed.set_id(jsonObject.getString("_id"));
                            allFeed.setPhotoUser(jsonObject.getString("photoUser"));
                            allFeed.setName(jsonObject.getString("nameUser"));
                            allFeed.setDate(jsonObject.getString("date"));
                            allFeed.setIdUser(jsonObject.getString("idUser"));
                            allFeed.setContent(jsonObject.getString("content"));
                            allFeed.setBlocked(jsonObject.getBoolean("blocked"));
                            allFeed.setBlockedMe(jsonObject.getBoolean("blockedme"));
                            allFeed.setNunLike(jsonObject.getInt("numLikes"));
                            allFeed.setNunComment(jsonObject.getInt("numComments"));
                            allFeed.setNumShares(jsonObject.getInt("numShares"));
                            allFeed.setLiked(jsonObject.getBoolean("liked"));
                            allFeed.setLikes(jsonObject.getBoolean("isLikes"));
                            allFeed.setDown(jsonObject.getBoolean("isDown"));
                            allFeed.setComment(jsonObject.getBoolean("isComments"));
                            allFeed.setShares(jsonObject.getBoolean("isShares"));
                            allFeed.setArticle(jsonObject.getBoolean("isArticle"));
                            allFeed.setActive(jsonObject.getBoolean("isActive"));
                            allFeed.setIdPostComment(jsonObject.getString("idPostComment"));
                            allFeed.setType(jsonObject.getString("type"));

                            allFeed.setiFollow(jsonObject.getBoolean("iFollow"));
                            allFeed.setFollowMe(jsonObject.getBoolean("followMe"));

                            allFeed.setChecked(jsonObject.getBoolean("userChecked"));

                            if (jsonObject.getString("type").equals("photo")) {
                                if (jsonObject.getString("cover").isEmpty()) {
                                    allFeed.setCoverLink("");
                                    ArrayList<String> photos = new ArrayList<>();
                                    JSONArray albumJson = jsonObject.getJSONArray("album");
                                    for (int i0 = 0; i0 < albumJson.length(); i0++) {
                                        JSONObject object = albumJson.getJSONObject(i0);
                                        photos.add(object.getString("cover"));
                                    }
                                    allFeed.setPhotos(photos);
                                } else {
                                    allFeed.setPhotos(new ArrayList<>());
                                    allFeed.setCoverLink(jsonObject.getString("cover"));
                                }
                                allFeed.setCover(true);
                            } else {
                                allFeed.setCover(false);
                                allFeed.setPhotos(new ArrayList<>());
                                allFeed.setCoverLink("");
                            }

                            AllArticlePost allArticlePost = new AllArticlePost();
                            ArrayList<AllArticlePost> allArticlePostArrayList = new ArrayList<>();

                            if (jsonObject.has("article")) {
                                if (jsonObject.getBoolean("isArticle")) {
                                    JSONObject artInfo = jsonObject.getJSONObject("article");

                                    if (artInfo.has("externalLink")) {
                                        allArticlePost.setExternalLink(artInfo.getBoolean("externalLink"));
                                    } else {
                                        allArticlePost.setExternalLink(false);
                                    }

                                    if (artInfo.has("titleArticle")) {
                                        allArticlePost.setTitleArticle(artInfo.getString("titleArticle"));
                                    } else {
                                        allArticlePost.setTitleArticle("");
                                    }

                                    if (artInfo.has("descArticle")) {
                                        allArticlePost.setDescArticle(artInfo.getString("descArticle"));
                                    } else {
                                        allArticlePost.setDescArticle("");
                                    }

                                    if (artInfo.has("coverArticle")) {
                                        allArticlePost.setCoverArticle(artInfo.getString("coverArticle"));
                                    } else {
                                        allArticlePost.setCoverArticle("");
                                    }

                                    if (artInfo.has("idPost")) {
                                        allArticlePost.setIdPost(artInfo.getString("idPost"));
                                    } else {
                                        allArticlePost.setIdPost("");
                                    }

                                    if (artInfo.has("blog")) {
                                        allArticlePost.setBlog(artInfo.getString("blog"));
                                    } else {
                                        allArticlePost.setBlog("");
                                    }

                                    if (artInfo.has("tokenBlog")) {
                                        allArticlePost.setTokenBlog(artInfo.getString("tokenBlog"));
                                    } else {
                                        allArticlePost.setTokenBlog("");
                                    }

                                } else {
                                    allArticlePost.setTitleArticle("");
                                    allArticlePost.setDescArticle("");
                                    allArticlePost.setCoverArticle("");
                                    allArticlePost.setIdPost("");
                                    allArticlePost.setBlog("");
                                    allArticlePost.setTokenBlog("");

                                }
                                allArticlePostArrayList.add(allArticlePost);
                                allFeed.setArticlePosts(allArticlePostArrayList);
                            }

                            allMyFeeds.add(allFeed);
                        }

                        // The adapter already holds allMyFeeds, so a full refresh notification is
                        // enough to draw the appended rows.
                        feedAdapter.notifyDataSetChanged();

                    } catch (JSONException e) {
                        // A parse failure is only logged; loadingPlus was already cleared above,
                        // so the next scroll to the bottom requests again.
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Clears the pending flag only if no refresh has replaced the list since this
                    // request was sent.
                    if (pageList == allMyFeeds) loadingPlus = false;
                }
        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }
        };

        // Uses the same queue as getData, so first-page and next-page requests share one queue.
        requestQueue.get(getContext()).add(request);
    }

    @Override
    public void onItemEdit(String position, int posPost, AllFeed allFeed) {
        // Opens EditTextoActivity with the post, serialized as an extra, and the row index posPost
        // that the result callback reads back.
        Intent intent = new Intent(getContext(), EditTextoActivity.class);
        intent.putExtra("post", allFeed);
        intent.putExtra("position", posPost);
        // Starts through the registered launcher so the result comes back to the callback set up
        // in init.
        resultActivityEdit.launch(intent);
    }

}
