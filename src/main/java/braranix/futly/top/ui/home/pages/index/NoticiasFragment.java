/*
 * Builds a home screen from the posts API whose base URL is stored under "blog". It shows a
 * horizontal strip of most-accessed posts, a pager of four featured posts, a vertical list of the
 * rest with scroll-driven paging, and an optional banner ad. Loading is a chain: getStorys fetches
 * the strip, and its success calls getNews. getNews's success shows the page and calls getLoadAD;
 * a failure at either step shows the error layout. getPlusNews appends pages to allPostsList using
 * lastIdPost as a cursor, while isloadding and loadingPlus decide when the scroll listener may
 * start another page. Retry, pull-to-refresh and a 250 ms delayed first call all restart the chain
 * at getStorys.
 */
package braranix.futly.top.ui.home.pages.index;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.NewsDestaqueAdapter;
import braranix.futly.top.Adapters.home.NewsTypeOneAdapter;
import braranix.futly.top.Adapters.home.StoryListViewAdapter;
import braranix.futly.top.Models.AllNews;
import braranix.futly.top.Models.AllStorys;
import braranix.futly.top.R;
import braranix.futly.top.Services.ApiServices;

public class NoticiasFragment extends Fragment {

    public View view;
    /**
     * Captured once in onCreateView; init and every request use it instead of calling getContext
     * each time.
     */
    public Context context;
    private SharedPreferences sharedPreferences;
    /**
     * Copied from ApiServices.showAd when the fragment is constructed, so getLoadAD sees that
     * value and not later reassignments.
     */
    private Boolean isAdView = ApiServices.showAd;
    //Storys
    private RecyclerView storyViewRV;
    public StoryListViewAdapter storysAdapter;
    /**
     * Rebuilt on each getStorys call before the strip adapter is created.
     */
    private ArrayList<AllStorys> allStorysList;

    //Posts destaques
    private LinearLayout layoutAd;
    private AdView mAdView;
    private RecyclerView recyclerViewAllPosts;

    private LinearLayout layoutNewsDestaqueHome, layoutNewsHome;
    private NewsTypeOneAdapter newsAdapter;
    /**
     * destaquePostsList feeds the pager. allPostsList feeds the vertical list, and getPlusNews
     * compares its reference to spot replies that belong to an older load.
     */
    private ArrayList<AllNews> destaquePostsList;
    private ArrayList<AllNews> allPostsList;

    public ViewPager2 viewPagerNews;
    private NestedScrollView nestedScrollView;
    private ProgressBar progressBar;
    /**
     * Paging cursor: the _id of the last post received so far, sent as lastId. It stays null until
     * getNews succeeds.
     */
    private String lastIdPost;

    private LinearLayout layoutAll, layoutError, layoutLoading;
    private LinearLayout layoutNotData, btn_verif_intern;
    private SwipeRefreshLayout refreshLayout;
    /**
     * True while the last page held exactly 12 posts; any other count turns paging off until
     * getNews runs again. It starts true.
     */
    private boolean isloadding = true;
    /**
     * True while a getPlusNews request is in flight, so repeated scroll events at the bottom start
     * only one request.
     */
    private boolean loadingPlus;

    private NewsDestaqueAdapter nDestaqueAdapter;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public View onCreateView(LayoutInflater li, ViewGroup vg, Bundle sav){
        view = li.inflate(R.layout.fragment_noticias, vg, false);
        context = this.getContext();
        init();
        return view;
    }
    public void init(){
        sharedPreferences = this.context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        layoutAd = view.findViewById(R.id.layoutAd);
        // layoutStorys, declared near the end of the class, stays hidden until getNews succeeds,
        // so the strip appears together with the posts.
        layoutStorys = view.findViewById(R.id.layoutStorys);
        layoutStorys.setVisibility(View.GONE);

        layoutAll = view.findViewById(R.id.layoutAll);
        layoutError = view.findViewById(R.id.layoutError);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        layoutLoading = view.findViewById(R.id.layoutLoading);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);

        layoutLoading.setVisibility(View.VISIBLE);
        layoutAll.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        layoutNotData.setVisibility(View.GONE);

        //Storys
        storyViewRV = view.findViewById(R.id.storyViewRV);
        storyViewRV.setNestedScrollingEnabled(false);
        storyViewRV.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        //destaques
        layoutNewsDestaqueHome = view.findViewById(R.id.layoutNewsDestaqueHome);
        layoutNewsHome = view.findViewById(R.id.layoutNewsHome);
        layoutNewsDestaqueHome.setVisibility(View.GONE);
        layoutNewsHome.setVisibility(View.GONE);

        recyclerViewAllPosts = view.findViewById(R.id.recyclerViewAllPosts);
        recyclerViewAllPosts.setNestedScrollingEnabled(false);
        recyclerViewAllPosts.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));

        mAdView = view.findViewById(R.id.adView);
        mAdView.setVisibility(View.GONE);

        viewPagerNews = view.findViewById(R.id.postagensDestaque);
        // Pages are not clipped, so neighbours show beside the current one. Three pages on each
        // side stay attached. Child 0, ViewPager2's internal RecyclerView, has its overscroll glow
        // turned off.
        viewPagerNews.setClipToPadding(false);
        viewPagerNews.setClipChildren(false);
        viewPagerNews.setOffscreenPageLimit(3);
        viewPagerNews.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        // Adds a 10 pixel gap between pages before the scale transform runs.
        compositePageTransformer.addTransformer(new MarginPageTransformer(10));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Scales height by distance from the centre: position 0 gives 1.0, position 0.5
                // gives 0.925 and position ±1 gives 0.85. Position 2 gives 0.70, since r turns
                // negative past one page.
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);
            }
        });
        viewPagerNews.setPageTransformer(compositePageTransformer);

        nestedScrollView = view.findViewById(R.id.scrollIndexPage);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Load the next page when scrolled to the bottom
                if (scrollY == v.getChildAt( 0 ).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Both flags must allow it: isloadding says the last page held 12 posts, and
                    // loadingPlus says no page request is pending.
                    if(isloadding && !loadingPlus) getPlusNews();

                }
            }
        });

        progressBar = view.findViewById(R.id.progressBarPageIndex);
        // The paging spinner stays hidden until getPlusNews shows it.
        progressBar.setVisibility(View.GONE);

        // Retry restarts at getStorys because getNews is only reached through its success.
        btn_verif_intern.setOnClickListener(v -> {

            layoutLoading.setVisibility(View.VISIBLE);
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);

            getStorys();
        });

        refreshLayout = view.findViewById(R.id.swipePage);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutLoading.setVisibility(View.VISIBLE);
                layoutAll.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);

                getStorys();
            }
        });

        // The first load runs 250 ms after init on the current thread's looper rather than inside
        // onCreateView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getStorys();
            }
        },250);
    }
    public void getStorys(){
        // Stops the pull-to-refresh spinner; the loading layout shows progress instead.
        refreshLayout.setRefreshing(false);
        allStorysList = new ArrayList<>();
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                sharedPreferences.getString("blog", "") + "/posts/category/" + sharedPreferences.getString("blogCategoryId", "") + "/mostaccessed?last_numview_post=10&time=today",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = new JSONArray(jsonObject.getString("posts"));

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObjectChamado = jsonArray.getJSONObject(i);

                            AllStorys allListStorys = new AllStorys();
                            allListStorys.setIdPost(jsonObjectChamado.getString("_id"));
                            allListStorys.setTitle(jsonObjectChamado.getString("title"));
                            allListStorys.setDescription(jsonObjectChamado.getString("description"));

                            // A post with linkExternal is tagged "link" and keeps that link; any
                            // other post is tagged "post" with an empty link.
                            if(jsonObjectChamado.has("linkExternal")) {
                                allListStorys.setLinkExternal(jsonObjectChamado.getString("linkExternal"));
                                allListStorys.setMethod("link");
                            }
                            else {
                                allListStorys.setLinkExternal("");
                                allListStorys.setMethod("post");
                            }

                            // cover and numView are required here. A missing one throws and shows
                            // the error layout, and getNews is never called.
                            allListStorys.setCover(jsonObjectChamado.getString("cover"));
                            allListStorys.setNumView(jsonObjectChamado.getInt("numView"));

                            allStorysList.add(allListStorys);
                        }
                        storysAdapter = new StoryListViewAdapter(getContext(), allStorysList);
                        storyViewRV.setAdapter(storysAdapter);

                        // The posts request starts only after the strip has parsed, so a strip
                        // failure leaves the whole page on the error layout.
                        getNews();


                    } catch (JSONException e) {
                        e.printStackTrace();
                        layoutLoading.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }

                }, error -> {
            error.printStackTrace();

            layoutLoading.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                String token = sharedPreferences.getString("tokenBlog", "");
                headers.put("Authorization", "Basic " + token);
                return headers;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }
    public void getNews(){
        // Fresh lists for every load. Replacing allPostsList makes any getPlusNews reply still in
        // flight fail its reference check, so it is dropped.
        allPostsList = new ArrayList<>();
        destaquePostsList = new ArrayList<>();
        // Clears the in-flight flag and hides the paging spinner, since an older page request no
        // longer counts.
        loadingPlus = false;
        progressBar.setVisibility(View.GONE);

        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                sharedPreferences.getString("blog", "") + "/posts/category/" + sharedPreferences.getString("blogCategoryId", ""),
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        JSONArray jsonArrayDestaque = new JSONArray(jsonObject.getString("posts"));

                        // Exactly 12 posts enables paging; 11 or 13 would disable it until the
                        // next load.
                        if(jsonArrayDestaque.length() == 12) isloadding = true;
                        else isloadding = false;

                        // With more than three posts, posts 0 to 3 fill the pager. With three or
                        // fewer, the pager receives no new adapter on this load.
                        if(jsonArrayDestaque.length() > 3) {
                            for (int i = 0; i < 4; i++) {
                                JSONObject jsonObjectDestaque = jsonArrayDestaque.getJSONObject(i);

                                AllNews aListAllNews = new AllNews();
                                aListAllNews.set_id(jsonObjectDestaque.getString("_id"));
                                aListAllNews.setDate(jsonObjectDestaque.getString("date"));
                                aListAllNews.setTitle(jsonObjectDestaque.getString("title"));
                                aListAllNews.setDescription(jsonObjectDestaque.getString("description"));
                                if(jsonObjectDestaque.has("cover")) aListAllNews.setCover(jsonObjectDestaque.getString("cover"));
                                else aListAllNews.setCover("");
                                aListAllNews.setLink(jsonObjectDestaque.getString("urlReal"));
                                aListAllNews.setNumView(jsonObjectDestaque.getInt("numView"));
                                if(jsonObjectDestaque.has("linkExternal")) aListAllNews.setLinkExternal(jsonObjectDestaque.getString("linkExternal"));
                                else aListAllNews.setLinkExternal("");

                                destaquePostsList.add(aListAllNews);
                            }

                            nDestaqueAdapter = new NewsDestaqueAdapter(getContext(), destaquePostsList, viewPagerNews);
                            viewPagerNews.setAdapter(nDestaqueAdapter);

                        }

                        // The featured section is shown whatever the post count.
                        layoutNewsDestaqueHome.setVisibility(View.VISIBLE);


                        // The same "posts" text is parsed again for the list, and the last post's
                        // _id seeds the paging cursor. An empty array makes getJSONObject(-1)
                        // throw, which shows the error layout.
                        JSONArray jsonArrayAllPosts = new JSONArray(jsonObject.getString("posts"));
                        lastIdPost = jsonArrayAllPosts.getJSONObject(jsonArrayAllPosts.length()-1).getString("_id");
                        // The list starts at index 4 when posts 0–3 were featured, else at 0.
                        // With 12 posts, 4 are featured and 8 are listed. With 3 posts, all 3 are
                        // listed.
                        for (int i = jsonArrayAllPosts.length() > 3 ? 4 : 0; i < jsonArrayAllPosts.length(); i++) {
                            JSONObject jsonObjectAllposts = jsonArrayAllPosts.getJSONObject(i);

                            AllNews allListAllNews = new AllNews();
                            allListAllNews.set_id(jsonObjectAllposts.getString("_id"));
                            allListAllNews.setDate(jsonObjectAllposts.getString("date"));
                            allListAllNews.setTitle(jsonObjectAllposts.getString("title"));
                            allListAllNews.setDescription(jsonObjectAllposts.getString("description"));
                            if(jsonObjectAllposts.has("cover")) allListAllNews.setCover(jsonObjectAllposts.getString("cover"));
                            else allListAllNews.setCover("");
                            allListAllNews.setLink(jsonObjectAllposts.getString("urlReal"));
                            allListAllNews.setNumView(jsonObjectAllposts.getInt("numView"));
                            if(jsonObjectAllposts.has("linkExternal")) allListAllNews.setLinkExternal(jsonObjectAllposts.getString("linkExternal"));
                            else allListAllNews.setLinkExternal("");

                            allPostsList.add(allListAllNews);
                        }

                        // getPlusNews later appends to allPostsList and calls notifyDataSetChanged
                        // on this adapter.
                        newsAdapter = new NewsTypeOneAdapter(getContext(), allPostsList);
                        recyclerViewAllPosts.setAdapter(newsAdapter);


                        layoutNewsHome.setVisibility(View.VISIBLE);
                        layoutStorys.setVisibility(View.VISIBLE);

                        layoutLoading.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);

                        // The ad is requested only after the page content is on screen.
                        getLoadAD();


                    } catch (JSONException e) {
                        e.printStackTrace();
                        layoutLoading.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }

                }, error -> {
            error.printStackTrace();

            layoutLoading.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);

        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                String token = sharedPreferences.getString("tokenBlog", "");
                headers.put("Authorization", "Basic " + token);
                return headers;
            }
        };
        // The Volley queue is created and started on the first call and reused afterwards.
        requestQueue.get(context).add(stringRequest);
    }
    public void getPlusNews() {
        // Set before the request so further bottom-of-scroll events are ignored until a reply or
        // error arrives.
        loadingPlus = true;
        // Captures the current list. If getNews replaces allPostsList before this reply, the reply
        // is ignored and loadingPlus is left as getNews set it.
        final ArrayList<AllNews> pageList = allPostsList;
        progressBar.setVisibility(View.VISIBLE);
        final StringRequest stringRequest = new StringRequest(Request.Method.GET,
                sharedPreferences.getString("blog", "")+"/posts/category/"+sharedPreferences.getString("blogCategoryId", "")+"?lastId="+lastIdPost,
                response -> {
                    if (pageList != allPostsList) return;
                    // Cleared before parsing, so a malformed page still lets the next scroll try
                    // again.
                    loadingPlus = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        JSONArray jsonArrayAllPosts = new JSONArray(jsonObject.getString("posts"));
                        // The cursor advances before the loop. An empty response keeps it and ends
                        // paging.
                        if(jsonArrayAllPosts.length() > 0) lastIdPost = jsonArrayAllPosts.getJSONObject(jsonArrayAllPosts.length()-1).getString("_id");

                        if(jsonArrayAllPosts.length() == 12) isloadding = true;
                        else isloadding = false;

                        // New posts are appended after those already listed, in the order the
                        // response gives them.
                        for (int i = 0; i < jsonArrayAllPosts.length(); i++) {
                            JSONObject jsonObjectAllposts = jsonArrayAllPosts.getJSONObject(i);

                            AllNews allListAllNews = new AllNews();
                            allListAllNews.set_id(jsonObjectAllposts.getString("_id"));
                            allListAllNews.setDate(jsonObjectAllposts.getString("date"));
                            allListAllNews.setTitle(jsonObjectAllposts.getString("title"));
                            allListAllNews.setDescription(jsonObjectAllposts.getString("description"));
                            if(jsonObjectAllposts.has("cover")) allListAllNews.setCover(jsonObjectAllposts.getString("cover"));
                            else allListAllNews.setCover("");
                            allListAllNews.setLink(jsonObjectAllposts.getString("urlReal"));
                            allListAllNews.setNumView(jsonObjectAllposts.getInt("numView"));
                            if(jsonObjectAllposts.has("linkExternal")) allListAllNews.setLinkExternal(jsonObjectAllposts.getString("linkExternal"));
                            else allListAllNews.setLinkExternal("");

                            allPostsList.add(allListAllNews);
                        }
                    } catch (JSONException e) {
                        // Parse errors are only logged. Posts appended before the failing one stay
                        // in the list and are shown by the notify below.
                        e.printStackTrace();
                    }
                    newsAdapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);

                }, error -> {
            error.printStackTrace();
            // Only an error for the current list clears the flag. isloadding is untouched, so
            // reaching the bottom again retries with the same cursor, and the list keeps what it
            // already shows.
            if (pageList == allPostsList) loadingPlus = false;
            progressBar.setVisibility(View.GONE);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                String token = sharedPreferences.getString("tokenBlog", "");
                headers.put("Authorization", "Basic " + token);
                return headers;
            }
        };
        requestQueue.get(context).add(stringRequest);
    }
    /**
     * Loads a banner only when the copied showAd value is true. The AdView stays hidden until
     * onAdLoaded makes it visible, and stays hidden when showAd is false.
     */
    private void getLoadAD(){
        AdRequest adRequest = new AdRequest.Builder().build();

        if(isAdView) {
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mAdView.setVisibility(View.VISIBLE);
                }
            });
        }
        else {
            mAdView.setVisibility(View.GONE);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();

    }

    private Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
        }
    };
    private LinearLayout layoutStorys;

}
