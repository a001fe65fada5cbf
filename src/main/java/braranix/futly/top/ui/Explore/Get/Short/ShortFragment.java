/*
 * Fetches a feed of short videos from a web service, turns each JSON entry into an AllFeed and
 * shows the list in a ViewPager2 through ShortAdapter. init() reads the stored login token, wires
 * the retry button, swipe-to-refresh and page-change callback, then calls getShort(); the retry
 * button and swipe-to-refresh call getShort() again, which rebuilds allShortList and the adapter.
 * The adapter passes AllExoPlayer items to a callback that appends them to exoPlayerItems, and the
 * page callback and lifecycle methods search that list to pause the playing player and start the
 * one whose position matches the current page. Before each new adapter is set, the players already
 * in the list are stopped, emptied and dropped.
 */
package braranix.futly.top.ui.Explore.Get.Short;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Explore.ShortAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllExoPlayer;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class ShortFragment extends Fragment {

    /**
     * Static, so the list is shared by every instance of the fragment; getShort() replaces it with
     * a new list at the start of each fetch.
     */
    public static ArrayList<AllFeed> allShortList, allShortList2;
    public ViewPager2 viewPager;
    public ShortAdapter shortAdapter;
    /**
     * Holds the _id of the last entry in the most recent non-empty response; an empty response
     * leaves the earlier value in place.
     */
    public String lastIdPost;
    public Context context;
    public View view;
    private LinearLayout linearLayoutNotVideos, layoutError, btn_verif_intern;
    private SwipeRefreshLayout refreshLayout;
    private ProgressBar searchShotsProgress;
    /**
     * Filled only by the adapter callback in getShort() and emptied just before each new adapter
     * is set, so its entries belong to the current adapter's pages.
     */
    private ArrayList<AllExoPlayer> exoPlayerItems = new ArrayList<>();
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);
    private List<AllPerfil> user;
    String token;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The inflated root must be stored before init(), because every findViewById call there
        // goes through this field.
        view = inflater.inflate(R.layout.fragment_shorts, container, false);
        init();
        return view;
    }

    public void init() {
        context = getContext();
        PerfilDAO perfilDAO = new PerfilDAO(context);
        // When a login exists, the first stored user supplies the token, so getUser() is expected
        // to return at least one entry; the other branch still assigns token, so it is set before
        // getHeaders() reads it.
        if (perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        } else {
            token = "";
        }

        refreshLayout = view.findViewById(R.id.swipePage);
        viewPager = view.findViewById(R.id.view_pager_shots);
        linearLayoutNotVideos = view.findViewById(R.id.linearLayoutNotVideos);

        searchShotsProgress = view.findViewById(R.id.searchShotsProgress);
        // The first fetch starts with the spinner showing and the error layout hidden; each
        // response path hides the spinner again.
        searchShotsProgress.setVisibility(View.VISIBLE);
        layoutError = view.findViewById(R.id.layoutError);
        layoutError.setVisibility(View.GONE);
        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);
        // Retry puts the screen back into its loading state, swapping the error layout for the
        // spinner, before fetching again.
        btn_verif_intern.setOnClickListener(view -> {
            this.layoutError.setVisibility(View.GONE);
            this.searchShotsProgress.setVisibility(View.VISIBLE);
            getShort();
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each response path calls setRefreshing(false), so the pull indicator stops on
                // success, parse failure and network error alike.
                getShort();
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Pause whatever is playing, then start the player registered for the new page.
                // Example: swiping from page 2 to 3 pauses the page-2 player and starts the one
                // with position 3; if no player for position 3 has been registered yet, nothing
                // starts.
                int playingIndex = findIndexOfPlayingItem(exoPlayerItems);
                if (playingIndex != -1) {
                    AllExoPlayer playingItem = exoPlayerItems.get(playingIndex);
                    playingItem.exoPlayer.setPlayWhenReady(false);
                    playingItem.exoPlayer.pause();
                }
                int index = findIndexByPosition(position, exoPlayerItems);
                if (index != -1) {
                    AllExoPlayer selectedItem = exoPlayerItems.get(index);
                    selectedItem.exoPlayer.setPlayWhenReady(true);
                    selectedItem.exoPlayer.play();
                }
            }
        });

        getShort();
    }

    public void getShort() {
        allShortList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(
                com.android.volley.Request.Method.GET,
                "https://api.videohub.example/v1/feed/videos",
                response -> {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // The last element's _id is stored in lastIdPost; an empty array shows the
                        // no-videos layout, and the loop below then adds nothing, so an empty
                        // adapter is still set.
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                            lastIdPost = jsonObject.getString("_id");
                            linearLayoutNotVideos.setVisibility(View.GONE);
                        } else {
                            searchShotsProgress.setVisibility(View.GONE);
                            linearLayoutNotVideos.setVisibility(View.VISIBLE);
                        }

                        // getString, getInt and getBoolean throw JSONException when a key is
                        // missing or has the wrong type, so one bad entry sends the whole response
                        // to the catch block and no adapter is set; only "article" and "tags" are
                        // optional.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            AllFeed allShort = new AllFeed();
                            allShort.set_id(jsonObject.getString("_id"));
                            allShort.setName(jsonObject.getString("nameUser"));
                            allShort.setPhotoUser(jsonObject.getString("photoUser"));
                            allShort.setDate(jsonObject.getString("date"));
                            allShort.setIdUser(jsonObject.getString("idUser"));
                            allShort.setContent(jsonObject.getString("content"));
                            allShort.setFonte(jsonObject.getString("fonte"));
                            allShort.setImageShort(jsonObject.getString("photoThumb"));
                            allShort.setLinkShort(jsonObject.getString("short"));
                            allShort.setNunLike(jsonObject.getInt("numLikes"));
                            allShort.setNumView(jsonObject.getInt("numViews"));
                            allShort.setNunComment(jsonObject.getInt("numComments"));
                            allShort.setNumShares(jsonObject.getInt("numShares"));
                            allShort.setLiked(jsonObject.getBoolean("liked"));
                            allShort.setChecked(jsonObject.getBoolean("userChecked"));
                            allShort.setActive(jsonObject.getBoolean("isActive"));
                            allShort.setComment(jsonObject.getBoolean("isComments"));
                            allShort.setLikes(jsonObject.getBoolean("isLikes"));
                            allShort.setShares(jsonObject.getBoolean("isShares"));
                            allShort.setDown(jsonObject.getBoolean("isDown"));
                            allShort.setArticle(jsonObject.getBoolean("isArticle"));
                            allShort.setiFollow(jsonObject.getBoolean("iFollow"));
                            allShort.setFollowMe(jsonObject.getBoolean("followMe"));

                            AllArticlePost allArticlePost = new AllArticlePost();

                            ArrayList<AllArticlePost> allArticlePosts = new ArrayList<>();

                            // Only when "article" is present does the entry get a one-item article
                            // list; if isArticle is false, that item has every field set to "",
                            // and inside a real article each missing field also falls back to "".
                            if (jsonObject.has("article")) {
                                if (jsonObject.getBoolean("isArticle")) {
                                    JSONObject jsonArticle = jsonObject.getJSONObject("article");
                                    if (jsonArticle.has("titleArticle"))
                                        allArticlePost.setTitleArticle(jsonArticle.getString("titleArticle"));
                                    else allArticlePost.setTitleArticle("");
                                    if (jsonArticle.has("descArticle"))
                                        allArticlePost.setDescArticle(jsonArticle.getString("descArticle"));
                                    else allArticlePost.setDescArticle("");
                                    if (jsonArticle.has("coverArticle"))
                                        allArticlePost.setCoverArticle(jsonArticle.getString("coverArticle"));
                                    else allArticlePost.setCoverArticle("");
                                    if (jsonArticle.has("idPost")) allArticlePost.setIdPost(jsonArticle.getString("idPost"));
                                    else allArticlePost.setIdPost("");
                                    if (jsonArticle.has("blog")) allArticlePost.setBlog(jsonArticle.getString("blog"));
                                    else allArticlePost.setBlog("");
                                    if (jsonArticle.has("tokenBlog"))
                                        allArticlePost.setTokenBlog(jsonArticle.getString("tokenBlog"));
                                    else allArticlePost.setTokenBlog("");
                                    if (jsonArticle.has("linkExternal"))
                                        allArticlePost.setLinkExternal(jsonArticle.getString("linkExternal"));
                                    else allArticlePost.setLinkExternal("");
                                } else {
                                    allArticlePost.setTitleArticle("");
                                    allArticlePost.setDescArticle("");
                                    allArticlePost.setCoverArticle("");
                                    allArticlePost.setLinkExternal("");
                                    allArticlePost.setIdPost("");
                                    allArticlePost.setBlog("");
                                    allArticlePost.setTokenBlog("");
                                }
                                allArticlePosts.add(allArticlePost);
                                allShort.setArticlePosts(allArticlePosts);
                            }

                            // Tags are copied in array order; without the key, setTags is never
                            // called for this entry.
                            if (jsonObject.has("tags")) {
                                ArrayList<String> tags = new ArrayList<>();
                                JSONArray jsonArrayTags = jsonObject.getJSONArray("tags");
                                for (int j = 0; j < jsonArrayTags.length(); j++) {
                                    tags.add(jsonArrayTags.getString(j));
                                }
                                allShort.setTags(tags);
                            }

                            allShortList.add(allShort);
                        }

                        // Old players are stopped and emptied before the new adapter replaces the
                        // old pages, so they do not keep playing; clearing the list stops the
                        // index lookups from matching them.
                        for (AllExoPlayer item : exoPlayerItems) {
                            item.exoPlayer.stop();
                            item.exoPlayer.clearMediaItems();
                        }
                        exoPlayerItems.clear();
                        // The adapter's callback appends each AllExoPlayer it supplies, which is
                        // how the page callback and lifecycle methods reach the players.
                        shortAdapter = new ShortAdapter(getContext(), allShortList, (allExoPlayer) -> {
                            exoPlayerItems.add(allExoPlayer);
                        });
                        viewPager.setAdapter(shortAdapter);
                        searchShotsProgress.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        searchShotsProgress.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                    }
                },
                error -> {
                    // A failed request, such as a network or server error, ends in the same error
                    // state as a parse failure.
                    error.printStackTrace();
                    searchShotsProgress.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                    refreshLayout.setRefreshing(false);
                }
        ) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The token read in init() is sent in the x-access-token header on every fetch.
                HashMap<String, String> headers = new HashMap();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        // The request queue is created on the first call and reused afterwards.
        requestQueue.get(getContext()).add(stringRequest);
    }

    /**
     * Linear scan that returns the first player reporting isPlaying(), or -1 when none is playing
     * or the list is empty.
     */
    private int findIndexOfPlayingItem(List<AllExoPlayer> exoPlayerItems) {
        for (int i = 0; i < exoPlayerItems.size(); i++) {
            if (exoPlayerItems.get(i).exoPlayer.isPlaying()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first item whose position field equals the page index, or -1; if two items share
     * a position, only the first is ever used.
     */
    private int findIndexByPosition(int position, List<AllExoPlayer> exoPlayerItems) {
        for (int i = 0; i < exoPlayerItems.size(); i++) {
            if (exoPlayerItems.get(i).position == position) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every registered player is paused, not only the one on the current page.
        for (AllExoPlayer item : exoPlayerItems) {
            item.exoPlayer.pause();
            item.exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * Starts the player of the selected page again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The index is -1 when the current page's player has not been registered yet, for example
        // before the first fetch completes; then nothing plays.
        int index = findIndexByPosition(viewPager.getCurrentItem(), exoPlayerItems);
        if (index != -1) {
            AllExoPlayer item = exoPlayerItems.get(index);
            item.exoPlayer.play();
            item.exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each registered player is stopped and its media items cleared as the fragment is
        // destroyed.
        if (!exoPlayerItems.isEmpty()) {
            for (AllExoPlayer item : exoPlayerItems) {
                item.exoPlayer.stop();
                item.exoPlayer.clearMediaItems();
            }
        }
    }
}
