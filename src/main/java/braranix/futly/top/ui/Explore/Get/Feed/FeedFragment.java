/*
 * Shows a scrollable feed of posts fetched with Volley, with a skeleton placeholder while loading,
 * an empty state, an error state with a retry button, pull-to-refresh, and load-more when the
 * scroll view reaches its bottom. The lifecycle callbacks onStart and setUserVisibleHint call init
 * once the fragment is both started and visible. init looks up the views, reads the login token,
 * wires the listeners and calls getFeed. getFeed replaces the shared list with the first page and
 * a new adapter, while getPlusFeed appends later pages using the last post id as a cursor and
 * notifies the existing adapter; the flags isloadding and loadingPlus, the cursor lastIdPost and
 * the static allFeedList carry the state between them.
 */
package braranix.futly.top.ui.Explore.Get.Feed;

import android.content.Context;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Explore.FeedAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class FeedFragment extends Fragment {

    /**
     * Root view inflated in onCreateView. Every findViewById in destroyPage and init goes through
     * it, so neither may run before onCreateView has returned.
     */
    public View view;
    public Context context;
    private SwipeRefreshLayout refreshLayout;
    public NestedScrollView nestedScrollView;
    private ProgressBar searchNewPosts;
    private LinearLayout layoutData, linearLayoutNotData, layoutError, btn_verify_internet;

    /**
     * Static, so a single list is shared by every instance of this fragment. getFeed and
     * destroyPage replace it with a new object, and getPlusFeed compares references against it to
     * tell whether a page response still belongs to the current feed.
     */
    public static ArrayList<AllFeed> allFeedList;
    public FeedAdapter feedAdapter;
    /**
     * Filled from PerfilDAO only when a user is logged in. init reads the token from its first
     * entry.
     */
    private List<AllPerfil> user;

    /**
     * Set in onStart and combined with isVisible, so init runs only when the fragment is both
     * started and shown to the user.
     */
    private Boolean isStarted = false;
    private boolean isVisible;

    /**
     * True while more pages are expected. The first page sets it from a size check and each extra
     * page sets it from emptiness, and the scroll listener requests more only while it is true.
     */
    private boolean isloadding = true;
    /**
     * True while a getPlusFeed request is in flight, so repeated scroll events at the bottom do
     * not queue overlapping page requests. getFeed clears it, and so do the current page's own
     * success and error responses.
     */
    private boolean loadingPlus;
    /**
     * Cursor for pagination: the _id of the last item of the most recent non-empty page, sent as
     * the lastId query parameter by getPlusFeed.
     */
    public String lastIdPost;
    private TextView txtEndResults;


    private RecyclerView recyclerResenhasFeed, recyclerResenhasLoadding;
    private SkeletonScreen skeletonScreen;
    public Boolean spacing = true;
    /**
     * Sent as the x-access-token header on every request. It holds the logged-in user's token, or
     * an empty string when no user is logged in.
     */
    String token;

    /**
     * Both feed requests are queued through this, obtaining the queue with the current context at
     * send time.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public void onStart(){
        super.onStart();
        isStarted = true;
        if (isVisible && isStarted) {
            init();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;
        if (!isVisible && isResumed()) {
            destroyPage();
        } else if (isVisible && isResumed()) {
            init();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_feed, container, false);
        return view;
    }


    /**
     * Puts the screen back into its loading look while the fragment is hidden, so the next time it
     * is shown the user sees the skeleton instead of stale posts. It swaps in a new empty list and
     * adapter, which also makes any pending getPlusFeed response see a different list and drop
     * itself. It relies on skeletonScreen having been created by an earlier init.
     */
    public void destroyPage(){
        allFeedList = new ArrayList<>();
        feedAdapter = new FeedAdapter(getContext(), allFeedList);
        recyclerResenhasFeed = view.findViewById(R.id.recyclerResenhasFeed);
        recyclerResenhasFeed.setVisibility(View.GONE);
        layoutData = view.findViewById(R.id.layoutData);
        linearLayoutNotData = view.findViewById(R.id.linearLayoutNotData);
        layoutError = view.findViewById(R.id.layoutError);
        txtEndResults = view.findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        searchNewPosts = view.findViewById(R.id.searchNewPosts);
        searchNewPosts.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        linearLayoutNotData.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        recyclerResenhasLoadding = view.findViewById(R.id.recyclerResenhasLoadding);
        // Only the placeholder recycler is shown here; the real one stays hidden until a fresh
        // first page arrives.
        recyclerResenhasLoadding.setVisibility(View.VISIBLE);
        skeletonScreen.show();

    }


    /**
     * Sets up the page and starts the first load. It reads the token, resets the three state
     * layouts to the data state, configures both recyclers, binds the skeleton, wires retry,
     * pull-to-refresh and scroll-to-bottom, then calls getFeed last, because getFeed uses
     * refreshLayout, skeletonScreen and the views found above.
     */
    public void init(){
        context = getContext();
        PerfilDAO perfilDAO = new PerfilDAO(context);
        // Logged-out users still get a feed request, with an empty token in the header.
        if(perfilDAO.checkUserLogin()){
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        }else{
            token = "";
        }

        layoutData = view.findViewById(R.id.layoutData);
        linearLayoutNotData = view.findViewById(R.id.linearLayoutNotData);
        layoutError = view.findViewById(R.id.layoutError);
        layoutData.setVisibility(View.VISIBLE);
        linearLayoutNotData.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        txtEndResults = view.findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        searchNewPosts = view.findViewById(R.id.searchNewPosts);
        searchNewPosts.setVisibility(View.GONE);

        recyclerResenhasFeed = view.findViewById(R.id.recyclerResenhasFeed);
        // Nested scrolling is turned off because the outer NestedScrollView does the scrolling.
        // That is also why load-more is detected on the scroll view and not on the recycler.
        recyclerResenhasFeed.setNestedScrollingEnabled(false);
        recyclerResenhasFeed.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        recyclerResenhasLoadding = view.findViewById(R.id.recyclerResenhasLoadding);
        recyclerResenhasLoadding.setNestedScrollingEnabled(false);
        recyclerResenhasLoadding.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Shows placeholder rows from the skeleton_feed layout in the loading recycler until
        // skeletonScreen.hide is called when a response arrives.
        skeletonScreen = Skeleton.bind(recyclerResenhasLoadding)
                .adapter(feedAdapter)
                .load(R.layout.skeleton_feed)
                .show();

        btn_verify_internet = view.findViewById(R.id.btn_verify_internet);
        // Retry from the error state: it restores the data layout with the skeleton and reloads
        // the first page, the same steps as pull-to-refresh.
        btn_verify_internet.setOnClickListener(v -> {
            layoutError.setVisibility(View.GONE);
            linearLayoutNotData.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
            recyclerResenhasFeed.setVisibility(View.GONE);
            recyclerResenhasLoadding.setVisibility(View.VISIBLE);
            skeletonScreen.show();
            getFeed();
        });

        refreshLayout = view.findViewById(R.id.swipePage);
        // Pull-to-refresh discards the current list and reloads from the first page through
        // getFeed, which also stops the refresh spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutError.setVisibility(View.GONE);
                linearLayoutNotData.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);
                recyclerResenhasFeed.setVisibility(View.GONE);
                recyclerResenhasLoadding.setVisibility(View.VISIBLE);
                skeletonScreen.show();
                getFeed();
            }
        });

        nestedScrollView = view.findViewById(R.id.scrollView);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the scroll position exactly equals the maximum scroll, that is
                // the content height minus the viewport height. For example, with content 3000 px
                // tall in an 1800 px viewport it triggers at scrollY 1200.
                if(scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())){
                    // Requests another page only if more are expected and none is already loading;
                    // loadingPlus is set synchronously inside getPlusFeed, so a second bottom
                    // event before the response does nothing.
                    if(isloadding == true && !loadingPlus){
                        getPlusFeed();
                    }
                }
            }
        });

        getFeed();
    }


    /**
     * Loads the first page. It replaces the shared list first, so late responses from earlier
     * getPlusFeed calls no longer match it and are ignored. On success it parses each post into
     * AllFeed, builds a new adapter and swaps the skeleton for the real list. On an unparseable
     * body or a network error it hides the skeleton and shows the error layout.
     */
    public void getFeed(){
        allFeedList = new ArrayList<>();
        // Cleared here because a page request discarded by the list check never clears it itself;
        // without this, load-more could stay blocked after a refresh.
        loadingPlus = false;
        // Stops the pull-to-refresh spinner as soon as the request is sent, not when it completes;
        // the skeleton serves as the loading indicator instead.
        refreshLayout.setRefreshing(false);
        StringRequest stringRequest = new StringRequest(  Request.Method.GET,
                "https://api.socialfeed.example/v1/feed/textos",
                response -> {
                    try {

                        JSONArray jsonArray = new JSONArray(response);
                        // The last item's _id becomes the cursor for getPlusFeed. An empty array
                        // switches to the no-data layout, and lastIdPost keeps whatever value it
                        // had before.
                        if(jsonArray.length() > 0){
                            JSONObject lastObj = jsonArray.getJSONObject(jsonArray.length() - 1);
                            lastIdPost = lastObj.getString("_id");
                            linearLayoutNotData.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutData.setVisibility(View.VISIBLE);
                        }else{
                            layoutData.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            skeletonScreen.hide();
                            linearLayoutNotData.setVisibility(View.VISIBLE);
                        }
                        // A first page of 12 or more items enables load-more and shows the
                        // searchNewPosts spinner; for example 12 items give true, while 7 items
                        // give false and show the end-of-results text instead.
                        isloadding = jsonArray.length() >= 12;
                        if(isloadding){
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        }else{
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }

                        // Any post missing one of the required keys read with getString, getInt or
                        // getBoolean throws JSONException, which aborts the whole page and shows
                        // the error layout.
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
                            allFeed.setComment(jsonObject.getBoolean("isComments"));
                            allFeed.setShares(jsonObject.getBoolean("isShares"));
                            allFeed.setArticle(jsonObject.getBoolean("isArticle"));
                            allFeed.setActive(jsonObject.getBoolean("isActive"));

                            allFeed.setiFollow(jsonObject.getBoolean("iFollow"));
                            allFeed.setFollowMe(jsonObject.getBoolean("followMe"));
                            allFeed.setChecked(jsonObject.getBoolean("userChecked"));

                            // Only type "photo" marks a post as having a cover. An empty cover
                            // string means the images come from the album array, one link per
                            // album item's cover. A non-empty cover is used alone with an empty
                            // photo list.
                            String type = jsonObject.getString("type");
                            boolean isCover = type.equals("photo");
                            if(isCover){
                                String postCover = jsonObject.getString("cover");
                                if(postCover.isEmpty()){
                                    allFeed.setCoverLink("");
                                    ArrayList<String> links = new ArrayList<>();
                                    JSONArray arrayAlbum = jsonObject.getJSONArray("album");
                                    for(int j = 0; j < arrayAlbum.length(); j++){
                                        JSONObject albumItem = arrayAlbum.getJSONObject(j);
                                        String link = albumItem.getString("cover");
                                        links.add(link);
                                    }
                                    allFeed.setPhotos(links);
                                }else{
                                    allFeed.setPhotos(new ArrayList<String>());
                                    allFeed.setCoverLink(jsonObject.getString("cover"));
                                }
                                allFeed.setCover(true);
                            }else{
                                allFeed.setCover(false);
                                allFeed.setPhotos(new ArrayList<String>());
                                allFeed.setCoverLink("");
                            }

                            AllArticlePost articles = new AllArticlePost();
                            ArrayList<AllArticlePost> articlePosts = new ArrayList<>();
                            // Article data is attached only when the post has an "article" key.
                            // Posts without it never have setArticlePosts called.
                            boolean verifyRef = jsonObject.has("article");
                            if(verifyRef){
                                // With isArticle true, each optional article field falls back to
                                // false or an empty string when its key is absent; with isArticle
                                // false, the text fields are set to empty strings and externalLink
                                // is not set.
                                boolean isArticle = jsonObject.getBoolean("isArticle");
                                if(isArticle){
                                    JSONObject resultArticle = jsonObject.getJSONObject("article");

                                    if (resultArticle.has("externalLink")){
                                        articles.setExternalLink(resultArticle.getBoolean("externalLink"));
                                    }else{
                                        articles.setExternalLink(false);
                                    }
                                    if (resultArticle.has("titleArticle")){
                                        articles.setTitleArticle(resultArticle.getString("titleArticle"));
                                    }else{
                                        articles.setTitleArticle("");
                                    }

                                    if (resultArticle.has("descArticle")){
                                        articles.setDescArticle(resultArticle.getString("descArticle"));
                                    }else{
                                        articles.setDescArticle("");
                                    }
                                    if (resultArticle.has("coverArticle")){
                                        articles.setCoverArticle(resultArticle.getString("coverArticle"));
                                    }else{
                                        articles.setCoverArticle("");
                                    }
                                    if (resultArticle.has("idPost")){
                                        articles.setIdPost(resultArticle.getString("idPost"));
                                    }else{
                                        articles.setIdPost("");
                                    }
                                    if (resultArticle.has("blog")){
                                        articles.setBlog(resultArticle.getString("blog"));
                                    }else{
                                        articles.setBlog("");
                                    }
                                    if (resultArticle.has("tokenBlog")){
                                        articles.setTokenBlog(resultArticle.getString("tokenBlog"));
                                    }else{
                                        articles.setTokenBlog("");
                                    }
                                }else{
                                    articles.setTitleArticle("");
                                    articles.setDescArticle("");
                                    articles.setCoverArticle("");
                                    articles.setIdPost("");
                                    articles.setBlog("");
                                    articles.setTokenBlog("");
                                }

                                // Each post with an article key ends up with a single-element list
                                // holding its article.
                                articlePosts.add(articles);
                                allFeed.setArticlePosts(articlePosts);
                            }
                            allFeedList.add(allFeed);

                        }

                        // A new adapter is created for every first-page load and then reused by
                        // getPlusFeed, which appends to the same list and calls
                        // notifyDataSetChanged on it.
                        feedAdapter = new FeedAdapter(getContext(),allFeedList);
                        recyclerResenhasFeed.setAdapter(feedAdapter);
                        // The real list is revealed only after the adapter is attached, so the
                        // user goes straight from placeholder rows to loaded rows.
                        recyclerResenhasLoadding.setVisibility(View.GONE);
                        skeletonScreen.hide();
                        recyclerResenhasFeed.setVisibility(View.VISIBLE);

                    }catch (JSONException e) {
                        e.printStackTrace();
                        skeletonScreen.hide();
                        layoutData.setVisibility(View.GONE);
                        linearLayoutNotData.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }

                },
                error -> {
                    // A network failure shows the error layout, whose retry button calls getFeed
                    // again.
                    error.printStackTrace();
                    skeletonScreen.hide();
                    layoutData.setVisibility(View.GONE);
                    linearLayoutNotData.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }
        };
        requestQueue.get(getContext()).add(stringRequest);
    }

    /**
     * Loads the next page after lastIdPost and appends it to the current list. The list reference
     * is captured when the request is sent. If getFeed or destroyPage has replaced allFeedList by
     * the time the response arrives, the response is dropped without touching the new list or the
     * state.
     */
    public void getPlusFeed(){
        // Set before the request is queued so the scroll listener stops issuing more requests
        // until this one finishes.
        loadingPlus = true;
        final ArrayList<AllFeed> pageList = allFeedList;

        StringRequest stringRequest = new StringRequest(  Request.Method.GET,
                "https://api.socialfeed.example/v1/feed/textos/plus?lastId=" + lastIdPost,
                response -> {
                    if (pageList != allFeedList) return;
                    // Cleared only for a response that still matches the current list; a dropped
                    // response leaves the flag for getFeed to reset.
                    loadingPlus = false;
                    try {

                        JSONArray jsonArray = new JSONArray(response);

                        //CASO SEJA VAZIO, FIM DOS RESULTADOS
                        isloadding = jsonArray.length() > 0;
                        if(isloadding){
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        }else{
                            txtEndResults.setVisibility(View.VISIBLE);
                            searchNewPosts.setVisibility(View.GONE);
                        }

                        //CASO TENHA POSTAGENS, ATUALIZAR ULTIMA POSTAGEM CARREGADA
                        if(jsonArray.length() > 0){
                            JSONObject lastObj = jsonArray.getJSONObject(jsonArray.length() - 1);
                            lastIdPost = lastObj.getString("_id");
                        }

                        // Builds each AllFeed with the same field mapping, photo handling and
                        // article fallbacks as getFeed.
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
                            allFeed.setComment(jsonObject.getBoolean("isComments"));
                            allFeed.setShares(jsonObject.getBoolean("isShares"));
                            allFeed.setArticle(jsonObject.getBoolean("isArticle"));
                            allFeed.setActive(jsonObject.getBoolean("isActive"));

                            allFeed.setiFollow(jsonObject.getBoolean("iFollow"));
                            allFeed.setFollowMe(jsonObject.getBoolean("followMe"));
                            allFeed.setChecked(jsonObject.getBoolean("userChecked"));

                            String type = jsonObject.getString("type");
                            boolean isCover = type.equals("photo");
                            if(isCover){
                                String postCover = jsonObject.getString("cover");
                                if(postCover.isEmpty()){
                                    allFeed.setCoverLink("");
                                    ArrayList<String> links = new ArrayList<>();
                                    JSONArray arrayAlbum = jsonObject.getJSONArray("album");
                                    for(int j = 0; j < arrayAlbum.length(); j++){
                                        JSONObject albumItem = arrayAlbum.getJSONObject(j);
                                        String link = albumItem.getString("cover");
                                        links.add(link);
                                    }
                                    allFeed.setPhotos(links);
                                }else{
                                    allFeed.setPhotos(new ArrayList<String>());
                                    allFeed.setCoverLink(jsonObject.getString("cover"));
                                }
                                allFeed.setCover(true);
                            }else{
                                allFeed.setCover(false);
                                allFeed.setPhotos(new ArrayList<String>());
                                allFeed.setCoverLink("");
                            }

                            AllArticlePost articles = new AllArticlePost();
                            ArrayList<AllArticlePost> articlePosts = new ArrayList<>();
                            boolean verifyRef = jsonObject.has("article");
                            if(verifyRef){
                                boolean isArticle = jsonObject.getBoolean("isArticle");
                                if(isArticle){
                                    JSONObject resultArticle = jsonObject.getJSONObject("article");

                                    if (resultArticle.has("externalLink")){
                                        articles.setExternalLink(resultArticle.getBoolean("externalLink"));
                                    }else{
                                        articles.setExternalLink(false);
                                    }
                                    if (resultArticle.has("titleArticle")){
                                        articles.setTitleArticle(resultArticle.getString("titleArticle"));
                                    }else{
                                        articles.setTitleArticle("");
                                    }

                                    if (resultArticle.has("descArticle")){
                                        articles.setDescArticle(resultArticle.getString("descArticle"));
                                    }else{
                                        articles.setDescArticle("");
                                    }
                                    if (resultArticle.has("coverArticle")){
                                        articles.setCoverArticle(resultArticle.getString("coverArticle"));
                                    }else{
                                        articles.setCoverArticle("");
                                    }
                                    if (resultArticle.has("idPost")){
                                        articles.setIdPost(resultArticle.getString("idPost"));
                                    }else{
                                        articles.setIdPost("");
                                    }
                                    if (resultArticle.has("blog")){
                                        articles.setBlog(resultArticle.getString("blog"));
                                    }else{
                                        articles.setBlog("");
                                    }
                                    if (resultArticle.has("tokenBlog")){
                                        articles.setTokenBlog(resultArticle.getString("tokenBlog"));
                                    }else{
                                        articles.setTokenBlog("");
                                    }
                                }else{
                                    articles.setTitleArticle("");
                                    articles.setDescArticle("");
                                    articles.setCoverArticle("");
                                    articles.setIdPost("");
                                    articles.setBlog("");
                                    articles.setTokenBlog("");
                                }

                                articlePosts.add(articles);
                                allFeed.setArticlePosts(articlePosts);
                            }
                            allFeedList.add(allFeed);

                        }

                        // The adapter already holds allFeedList, so appending to it and notifying
                        // is enough to show the new rows without replacing the adapter.
                        feedAdapter.notifyDataSetChanged();

                    }catch (JSONException e) {
                        // A parse failure on an extra page only logs the error. Posts parsed
                        // before the failing one stay appended but are not shown until the adapter
                        // is notified again, and the visible feed stays as it was.
                        e.printStackTrace();
                    }

                },
                error -> {
                    error.printStackTrace();
                    // Frees load-more after a network error only for the current list, so
                    // scrolling to the bottom again retries the same lastId.
                    if (pageList == allFeedList) loadingPlus = false;
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("x-access-token", token);
                return params;
            }
        };
        requestQueue.get(getContext()).add(stringRequest);
    }

}
