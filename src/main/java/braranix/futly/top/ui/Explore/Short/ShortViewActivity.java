/*
 * Shows a vertically paged feed of short videos, starting from the video id passed in the
 * launching intent. init reads the stored login token and wires up the views, the edit-result
 * launcher, pull-to-refresh and the page-change callback, then calls getShort. getShort fetches
 * the feed as a JSON array, maps each entry to an AllFeed, resets the previous players and
 * installs a new ShortAdapter. That adapter reports each prepared player back into exoPlayerItems.
 * Page changes and the pause, resume and destroy callbacks all act on that shared player list,
 * matching players to pages by their position field.
 */
package braranix.futly.top.ui.Explore.Short;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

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
import braranix.futly.top.Adapters.Explore.ShortAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllExoPlayer;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Edit.Short.EditShortActivity;

public class ShortViewActivity extends AppCompatActivity implements AdapterCallback {

    /**
     * Id of the starting video, read from the idVideo intent extra in init and appended to the
     * feed URL on every load.
     */
    String idVideo;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Static and public, so it is shared across instances of this activity and set again by each
     * init.
     */
    public static ViewPager2 viewPager;
    /**
     * Filled as the adapter prepares each player. getShort stops and drops the players of the
     * earlier load before it builds the new adapter.
     */
    private ArrayList<AllExoPlayer> exoPlayerItems = new ArrayList<>();
    /**
     * Replaced by a new empty list at the start of every getShort call, before the response
     * arrives, and filled only once that response parses.
     */
    public static ArrayList<AllFeed> allShortList;
    public ShortAdapter shortAdapter;
    private ProgressBar searchShotsProgress;
    private LinearLayout layoutError,btn_verif_intern,linearLayoutNotVideos;
    public ActivityResultLauncher<Intent> resultActivityEdit;
    public ImageView backPage;
    /**
     * Id of the last item in the most recent non-empty response. An empty response leaves the
     * earlier value in place.
     */
    public String lastIdPost;
    /**
     * Sent as the x-access-token header on every feed request; set to an empty string when no user
     * is logged in.
     */
    String token;
    private List<AllPerfil> user;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_view);
        init();
    }

    /**
     * Must run after setContentView because it looks up views. It ends by calling getShort, so the
     * first load starts during onCreate.
     */
    public void init(){

        PerfilDAO perfilDAO = new PerfilDAO(ShortViewActivity.this);
        // Only the first stored user's token is used. Without a login, the request still goes out,
        // with an empty token header.
        if(perfilDAO.checkUserLogin()){

            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        }else {
            token = "";
        }

        backPage = findViewById(R.id.backPage);
        backPage.setOnClickListener(v -> {
            onBackPressed();
        });

        // Starting this activity requires an intent with extras that include an idVideo string.
        idVideo = getIntent().getExtras().getString("idVideo");
        refreshLayout = findViewById(R.id.swipePage);
        viewPager = findViewById(R.id.view_pager_shots);
        linearLayoutNotVideos = findViewById(R.id.linearLayoutNotVideos);
        searchShotsProgress = findViewById(R.id.searchShotsProgress);
        // Initial loading state: the spinner is shown and the error panel stays hidden until
        // getShort reports a result.
        searchShotsProgress.setVisibility(View.VISIBLE);
        layoutError = findViewById(R.id.layoutError);
        layoutError.setVisibility(View.GONE);
        btn_verif_intern = findViewById(R.id.btn_verif_intern);
        // The retry button hides the error panel, shows the spinner again and repeats the same
        // load from idVideo.
        btn_verif_intern.setOnClickListener(v -> {
            layoutError.setVisibility(View.GONE);
            searchShotsProgress.setVisibility(View.VISIBLE);
            getShort();
        });

        // Receives the reply from EditShortActivity, which onItemEdit launches. Registration
        // happens during onCreate because the activity result API requires it before the activity
        // is started.
        resultActivityEdit =  registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // Only a RESULT_OK reply whose status extra is true changes the list.
                            // The edited AllFeed comes back under data, and its page index under
                            // position, the same key onItemEdit sent.
                            boolean sucess = data.getBooleanExtra("status", false);
                            if (sucess){
                                AllFeed updatedItem = (AllFeed) data.getSerializableExtra("data");
                                int position = data.getExtras().getInt("position");
                                shortAdapter.atualizarItem(position, updatedItem);
                            }
                        }
                    }
                });

        // Pull-to-refresh reloads the whole feed from the same starting id. Each outcome of
        // getShort (success, parse failure or network error) stops the refresh indicator.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getShort();
            }
        });

        // Pausa o vídeo que está tocando e inicia o da página selecionada
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The playing player is found by scanning the list rather than from the previous
                // page index. Only the first one that reports isPlaying is paused.
                int oldIndex = findIndexOfPlayingItem(exoPlayerItems);
                if (oldIndex != -1) {
                    AllExoPlayer oldPlayerItem = exoPlayerItems.get(oldIndex);
                    oldPlayerItem.exoPlayer.setPlayWhenReady(false);
                    oldPlayerItem.exoPlayer.pause();
                }

                // If the newly selected page has no prepared player yet, nothing is started here.
                // The lookup compares the page number with the position stored in each
                // AllExoPlayer.
                int currentIndex = findIndexByPosition(position, exoPlayerItems);
                if (currentIndex != -1) {
                    AllExoPlayer currentPlayerItem = exoPlayerItems.get(currentIndex);
                    currentPlayerItem.exoPlayer.setPlayWhenReady(true);
                    currentPlayerItem.exoPlayer.play();
                }
            }
        });

        getShort();
    }

    /**
     * Each call reloads the feed from scratch. It sends a GET with the token header, parses the
     * array into allShortList, then rebuilds the adapter and the player list on success. On any
     * failure it shows the error panel instead.
     */
    public void getShort(){
        allShortList = new ArrayList<AllFeed>();
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                "https://api.shortsfeed.example/v1/feed/short/"+idVideo,
                response -> {
                    try {
                        JSONArray jsonArray =  new JSONArray(response);
                        // The last element supplies lastIdPost; for example, with three items
                        // index 2 is read. An empty array shows the no-videos panel, the loop
                        // below does nothing, and an empty adapter is still installed.
                        if (jsonArray.length() > 0) {
                            JSONObject jsonObject = jsonArray.getJSONObject(jsonArray.length() - 1);
                            this.lastIdPost = jsonObject.getString("_id");
                            linearLayoutNotVideos.setVisibility(View.GONE);
                        }else {
                            searchShotsProgress.setVisibility(View.GONE);
                            linearLayoutNotVideos.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < jsonArray.length(); i++) {

                            // Every key read with getString, getInt or getBoolean is required. A
                            // single missing key throws JSONException, which aborts the whole
                            // parse and shows the error panel; no new adapter is installed in that
                            // case.
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            AllFeed allFeed = new AllFeed();
                            allFeed.set_id(jsonObject.getString("_id"));
                            allFeed.setName(jsonObject.getString("nameUser"));
                            allFeed.setPhotoUser(jsonObject.getString("photoUser"));
                            allFeed.setDate(jsonObject.getString("date"));
                            allFeed.setIdUser(jsonObject.getString("idUser"));
                            allFeed.setContent(jsonObject.getString("content"));
                            allFeed.setFonte(jsonObject.getString("fonte"));
                            allFeed.setImageShort(jsonObject.getString("photoThumb"));
                            allFeed.setLinkShort(jsonObject.getString("short"));
                            allFeed.setNunLike(jsonObject.getInt("numLikes"));
                            allFeed.setNumView(jsonObject.getInt("numViews"));
                            allFeed.setNunComment(jsonObject.getInt("numComments"));
                            allFeed.setNumShares(jsonObject.getInt("numShares"));
                            allFeed.setLiked(jsonObject.getBoolean("liked"));
                            allFeed.setChecked(jsonObject.getBoolean("userChecked"));
                            allFeed.setActive(jsonObject.getBoolean("isActive"));
                            allFeed.setComment(jsonObject.getBoolean("isComments"));
                            allFeed.setLikes(jsonObject.getBoolean("isLikes"));
                            allFeed.setShares(jsonObject.getBoolean("isShares"));
                            allFeed.setDown(jsonObject.getBoolean("isDown"));
                            allFeed.setArticle(jsonObject.getBoolean("isArticle"));
                            allFeed.setiFollow(jsonObject.getBoolean("iFollow"));
                            allFeed.setFollowMe(jsonObject.getBoolean("followMe"));

                            // Article data is attached only when the entry has an article key, and
                            // then the post gets a one-element list. With isArticle true, each
                            // missing article field defaults to an empty string or false. With
                            // isArticle false, every field is blanked whatever the article object
                            // holds. Entries without the article key never have setArticlePosts
                            // called.
                            AllArticlePost articlePost = new AllArticlePost();
                            ArrayList<AllArticlePost> articlePosts = new ArrayList<>();
                            if (jsonObject.has("article")){
                                if (jsonObject.getBoolean("isArticle")){
                                    JSONObject jsonObjectArticle = jsonObject.getJSONObject("article");

                                    if(jsonObjectArticle.has("titleArticle")){
                                        articlePost.setTitleArticle(jsonObjectArticle.getString("titleArticle"));
                                    }else {
                                        articlePost.setTitleArticle("");
                                    }

                                    if(jsonObjectArticle.has("descArticle")){
                                        articlePost.setDescArticle(jsonObjectArticle.getString("descArticle"));
                                    }else {
                                        articlePost.setDescArticle("");
                                    }

                                    if(jsonObjectArticle.has("coverArticle")){
                                        articlePost.setCoverArticle(jsonObjectArticle.getString("coverArticle"));
                                    }else {
                                        articlePost.setCoverArticle("");
                                    }

                                    if(jsonObjectArticle.has("idPost")){
                                        articlePost.setIdPost(jsonObjectArticle.getString("idPost"));
                                    }else {
                                        articlePost.setIdPost("");
                                    }

                                    if(jsonObjectArticle.has("blog")){
                                        articlePost.setBlog(jsonObjectArticle.getString("blog"));
                                    }else {
                                        articlePost.setBlog("");
                                    }

                                    if(jsonObjectArticle.has("tokenBlog")){
                                        articlePost.setTokenBlog(jsonObjectArticle.getString("tokenBlog"));
                                    }else {
                                        articlePost.setTokenBlog("");
                                    }

                                    if(jsonObjectArticle.has("linkExternal")){
                                        articlePost.setLinkExternal(jsonObjectArticle.getString("linkExternal"));
                                    }else {
                                        articlePost.setLinkExternal("");
                                    }

                                    if(jsonObjectArticle.has("externalLink")){
                                        articlePost.setExternalLink(jsonObjectArticle.getBoolean("externalLink"));
                                    }else {
                                        articlePost.setExternalLink(false);
                                    }

                                }else {

                                    articlePost.setTitleArticle("");
                                    articlePost.setDescArticle("");
                                    articlePost.setCoverArticle("");
                                    articlePost.setLinkExternal("");
                                    articlePost.setIdPost("");
                                    articlePost.setBlog("");
                                    articlePost.setTokenBlog("");
                                    articlePost.setExternalLink(false);

                                }
                                articlePosts.add(articlePost);
                                allFeed.setArticlePosts(articlePosts);
                            }

                            // Tags are optional. Without the tags key, setTags is not called for
                            // that entry.
                            if (jsonObject.has("tags")){
                                ArrayList<String> tags = new ArrayList<>();
                                JSONArray jsonArray1 = jsonObject.getJSONArray("tags");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    String tag = jsonArray1.getString(j);
                                    tags.add(tag);
                                }
                                allFeed.setTags(tags);
                            }

                            allShortList.add(allFeed);
                        }

                        // The old players are stopped and emptied before the new adapter exists,
                        // so the fresh list holds only players the new adapter prepares. Otherwise
                        // players from the previous load could still match a page position.
                        for (AllExoPlayer item : exoPlayerItems) {
                            item.exoPlayer.stop();
                            item.exoPlayer.clearMediaItems();
                        }
                        exoPlayerItems.clear();
                        // Each prepared player is appended through this listener, so the list
                        // follows preparation order rather than page order. That is why the
                        // lookups match by the position field.
                        shortAdapter = new ShortAdapter(ShortViewActivity.this, allShortList,new ShortAdapter.OnVideoPreparedListener() {
                            @Override
                            public void onVideoPrepared(AllExoPlayer exoPlayerItem) {
                                exoPlayerItems.add(exoPlayerItem);
                            }
                        });
                        // Inside the lambda, this still refers to the activity, so edit requests
                        // from feed items arrive in onItemEdit.
                        shortAdapter.setCallback(this);
                        viewPager.setAdapter(shortAdapter);

                        searchShotsProgress.setVisibility(View.GONE);
                        layoutError.setVisibility(View.GONE);
                        refreshLayout.setRefreshing(false);

                    } catch (JSONException e) {
                        // On a parse failure the spinner hides, the error panel with its retry
                        // button appears, and the refresh indicator stops.
                        e.printStackTrace();
                        searchShotsProgress.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                        refreshLayout.setRefreshing(false);
                    }
                },
                error -> {
                    // A network or HTTP error gets the same visible handling as a parse failure.
                    error.printStackTrace();
                    searchShotsProgress.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                    refreshLayout.setRefreshing(false);
                }
        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        // The request queue is created on the first load and reused afterwards.
        requestQueue.get(getApplicationContext()).add(stringRequest);

    }

    @Override
    public void onItemEdit(String idPost, int position,AllFeed allFeed) {
        Intent intent = new Intent(getApplicationContext(), EditShortActivity.class);
        intent.putExtra("post", allFeed);
        intent.putExtra("position", position);
        resultActivityEdit.launch(intent);
    }

    /**
     * Returns the list index, not the page position, of the first player that reports isPlaying.
     * Returns -1 when the list is empty or nothing is playing.
     */
    private int findIndexOfPlayingItem(List<AllExoPlayer> exoPlayerItems) {
        for (int i = 0; i < exoPlayerItems.size(); i++) {
            AllExoPlayer exoPlayerItem = exoPlayerItems.get(i);
            if (exoPlayerItem.exoPlayer.isPlaying()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps a page position to the list index of its player. For example, if pages 0 and 1 were
     * prepared in the order 1, 0, position 0 gives index 1. Returns -1 when that page has no
     * prepared player.
     */
    private int findIndexByPosition(int position, List<AllExoPlayer> exoPlayerItems) {
        for (int i = 0; i < exoPlayerItems.size(); i++) {
            AllExoPlayer exoPlayerItem = exoPlayerItems.get(i);
            if (exoPlayerItem.position == position) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every player in the list is paused, not only the current one, so none keeps playing
        // while the activity is in the background.
        for (AllExoPlayer item : exoPlayerItems) {
            item.exoPlayer.pause();
            item.exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the player of the selected page is set to play.
        int index = findIndexByPosition(viewPager.getCurrentItem(), exoPlayerItems);
        // On the first resume the list is still empty, because the feed has not loaded, so the
        // lookup gives -1 and nothing starts.
        if (index != -1) {
            AllExoPlayer item = exoPlayerItems.get(index);
            item.exoPlayer.play();
            item.exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops each player still in the list and removes its media items; the emptiness check
        // only skips the loop.
        if (!exoPlayerItems.isEmpty()){
            for (AllExoPlayer exoPlayerItem : exoPlayerItems){
                exoPlayerItem.exoPlayer.stop();
                exoPlayerItem.exoPlayer.clearMediaItems();
            }
        }
    }
}
