/*
 * Plays a vertical pager of short videos fetched from the feed endpoint for one video id, which
 * comes from the launching intent. Without the "typeDirect" extra, the screen first initialises
 * Google Mobile Ads and tries to show an app-open ad, and the feed request starts when the ad
 * shows or fails. With the extra, it fetches the feed at once. getShort parses the JSON array into
 * AllFeed items and replaces the ShortAdapter. The adapter reports each prepared player into
 * exoPlayerItems. Page changes and the pause/resume lifecycle search that list to make sure that
 * only the selected page's player runs. Results from the edit screen update the edited item in
 * place.
 */
package braranix.futly.top.ui.home.pages.others;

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
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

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
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.AllExoPlayer;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Edit.Short.EditShortActivity;

public class VideoNotificationActivity extends AppCompatActivity implements AdapterCallback {

    /**
     * token is empty when no user is logged in. An empty typeDirect means the screen was opened
     * without the "typeDirect" extra, which selects the ad path and the return-to-MainActivity
     * back behaviour.
     */
    String idVideo, token, typeDirect;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private AppOpenAd appOpenAd = null;
    private List<AllPerfil> user;

    private LinearLayout linearLayoutNotVideos, btn_verif_intern;
    private ProgressBar searchShotsProgress;
    /**
     * Static, so it is shared across instances; each getShort call replaces it with a new list
     * before the request is sent.
     */
    public static ArrayList<AllFeed> allShortList;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Holds the "_id" of the last element of the most recent non-empty response.
     */
    public String lastIdPost;
    /**
     * Assigned by init() to this instance's pager.
     */
    public ViewPager2 viewPager;
    public ShortAdapter shortAdapter;
    public ImageView backPage;
    public ActivityResultLauncher<Intent> resultActivityEdit;
    private LinearLayout layoutError;
    /**
     * Filled only through the adapter's prepared-player callback. List order is preparation order,
     * not page order, so lookups match on each item's own position field.
     */
    private ArrayList<AllExoPlayer> exoPlayerItems = new ArrayList<>();

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_notification);


        init();
    }

    public void init(){

        PerfilDAO dao = new PerfilDAO(this);
        // The token comes from the first stored user and is sent as the "x-access-token" header in
        // getShort.
        if (dao.checkUserLogin()) {
            user = dao.getUser();
            token = user.get(0).getToken();
        }else{
            token = "";
        }

        if(getIntent().hasExtra("typeDirect")){
            typeDirect = getIntent().getExtras().getString("typeDirect");
        }else{
            typeDirect = "";
        }
        // The launching intent must carry extras. idVideo becomes the last path segment of the
        // feed URL.
        idVideo = getIntent().getExtras().getString("idVideo");

        backPage = findViewById(R.id.backPage);
        backPage.setOnClickListener(view -> {
            if(typeDirect.isEmpty()){
                Intent a = new Intent(this, MainActivity.class);
                // CLEAR_TOP brings back an existing MainActivity and removes anything above it, so
                // this screen does not stay in the back stack.
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|  Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(a);
                finish();
            }else{
                super.onBackPressed();
            }

        });

        // registerForActivityResult has to run during creation, before the activity is started, so
        // it is registered inside init, which is called from onCreate.
        resultActivityEdit = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // A missing or false "status" leaves the list untouched. Otherwise the
                            // returned AllFeed replaces the item at the "position" the edit screen
                            // was launched with.
                            boolean status = data.getBooleanExtra("status",false);
                            if(status){
                                AllFeed atualizar = (AllFeed) data.getSerializableExtra("data");
                                Bundle bundle = data.getExtras();
                                int position = bundle.getInt("position");
                                shortAdapter.atualizarItem(position,atualizar);
                            }
                        }
                    }
                });
        refreshLayout = findViewById(R.id.swipePage);
        viewPager = findViewById(R.id.view_pager_shots);
        linearLayoutNotVideos = findViewById(R.id.linearLayoutNotVideos);
        searchShotsProgress = findViewById(R.id.searchShotsProgress);
        // The spinner stays visible until getShort's success or error handler hides it.
        searchShotsProgress.setVisibility(View.VISIBLE);

        layoutError = findViewById(R.id.layoutError);
        layoutError.setVisibility(View.GONE);
        btn_verif_intern = findViewById(R.id.btn_verif_intern);
        btn_verif_intern.setOnClickListener(v -> {
            layoutError.setVisibility(View.GONE);
            searchShotsProgress.setVisibility(View.VISIBLE);
            // Retry after an error reissues the whole feed request, which rebuilds the adapter on
            // success.
            getShort();
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getShort();
            }
        });

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {

                // For example, with prepared players for pages 0 and 1 and page 0 playing, a swipe
                // to page 1 pauses page 0's player and starts page 1's. If page 1's player has not
                // been prepared yet, this callback starts nothing.
                int currentPlayingItemIndex = findIndexOfPlayingItem(exoPlayerItems);
                if (currentPlayingItemIndex != -1) {
                    AllExoPlayer item = exoPlayerItems.get(currentPlayingItemIndex);
                    item.exoPlayer.setPlayWhenReady(false);
                    item.exoPlayer.pause();
                }

                int newIndex = findIndexByPosition(position, exoPlayerItems);
                if (newIndex != -1) {
                    AllExoPlayer item = exoPlayerItems.get(newIndex);
                    item.exoPlayer.setPlayWhenReady(true);
                    item.exoPlayer.play();
                }
            }
        });

       if(typeDirect.isEmpty()){
           // Without typeDirect, the feed is loaded only from the ad callbacks in fetchAd and
           // showAdIfAvailable.
           getOpenAplicationAd();
       }else{
           getShort();
       }



    }

    @Override
    public void onBackPressed() {
        if(typeDirect.isEmpty()){
            Intent a = new Intent(this, MainActivity.class);
            a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|  Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(a);
            finish();
        }else{
            super.onBackPressed();
        }

    }

    public void getOpenAplicationAd(){

            // Initialisation is asynchronous; the ad is requested only after it completes.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    fetchAd();
                }
            });

    }

    public void fetchAd() {



         loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                showAdIfAvailable();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed ad load falls through to loading the feed, so the screen is never left
                // without content.
                getShort();
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        // Loads a portrait app-open ad whose unit id comes from a string resource.
        AppOpenAd.load(
                this, getString(R.string.Abertura_App_video), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    public void showAdIfAvailable() {

        // The feed request starts as soon as the ad is on screen, or when showing it fails.
        // Dismissal does nothing, so the videos are usually ready behind the ad.
        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        getShort();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        getShort();
                    }
                };

        // appOpenAd is non-null here because this method is only called from onAdLoaded after the
        // field is assigned.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        appOpenAd.show(this);

    }

    public void getShort(){
        // The list is replaced before the request completes, so any earlier list is dropped even
        // if this request fails.
        allShortList = new ArrayList<>();

        StringRequest request = new StringRequest(Request.Method.GET, "https://api.sportsapp.example/v1/feed/short/" + idVideo, s -> {

            try {

                JSONArray array = new JSONArray(s);

                // An empty array shows the "no videos" layout, but execution continues and an
                // adapter with zero items is still attached below.
                if (array.length() > 0) {
                    lastIdPost = array.getJSONObject(array.length() - 1).getString("_id");
                    linearLayoutNotVideos.setVisibility(View.GONE);
                } else {
                    searchShotsProgress.setVisibility(View.GONE);
                    linearLayoutNotVideos.setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < array.length(); i++) {
                    // Every key read with getString, getInt or getBoolean is required. A missing
                    // key throws JSONException, which discards the whole response and shows the
                    // error layout instead of skipping that item.
                    JSONObject feed = array.getJSONObject(i);

                    AllFeed all = new AllFeed();
                    all.set_id(feed.getString("_id"));
                    all.setName(feed.getString("nameUser"));
                    all.setPhotoUser(feed.getString("photoUser"));
                    all.setDate(feed.getString("date"));
                    all.setIdUser(feed.getString("idUser"));
                    all.setContent(feed.getString("content"));
                    all.setFonte(feed.getString("fonte"));
                    all.setImageShort(feed.getString("photoThumb"));
                    all.setLinkShort(feed.getString("short"));
                    all.setNunLike(feed.getInt("numLikes"));
                    all.setNumView(feed.getInt("numViews"));
                    all.setNunComment(feed.getInt("numComments"));
                    all.setNumShares(feed.getInt("numShares"));
                    all.setLiked(feed.getBoolean("liked"));

                    all.setChecked(feed.getBoolean("userChecked"));

                    all.setActive(feed.getBoolean("isActive"));
                    all.setComment(feed.getBoolean("isComments"));
                    all.setLikes(feed.getBoolean("isLikes"));
                    all.setShares(feed.getBoolean("isShares"));
                    all.setDown(feed.getBoolean("isDown"));
                    all.setArticle(feed.getBoolean("isArticle"));
                    all.setiFollow(feed.getBoolean("iFollow"));
                    all.setFollowMe(feed.getBoolean("followMe"));



                    // Only feeds that contain an "article" key get an article list, always of
                    // exactly one element. If "isArticle" is false, that element has every text
                    // field empty and externalLink set to false.
                    AllArticlePost articlePost = new AllArticlePost();
                    ArrayList<AllArticlePost> articleFeed = new ArrayList<>();
                    if (feed.has("article")) {
                        if (feed.getBoolean("isArticle")) {

                            JSONObject objArticle = feed.getJSONObject("article");

                            // Inside an article, each key is optional and defaults to an empty
                            // string, or to false for "externalLink".
                            if (objArticle.has("titleArticle")) {
                                articlePost.setTitleArticle(objArticle.getString("titleArticle"));
                            } else {
                                articlePost.setTitleArticle("");
                            }

                            if (objArticle.has("descArticle")) {
                                articlePost.setDescArticle(objArticle.getString("descArticle"));
                            } else {
                                articlePost.setDescArticle("");
                            }

                            if (objArticle.has("coverArticle")) {
                                articlePost.setCoverArticle(objArticle.getString("coverArticle"));
                            } else {
                                articlePost.setCoverArticle("");
                            }

                            if (objArticle.has("idPost")) {
                                articlePost.setIdPost(objArticle.getString("idPost"));
                            } else {
                                articlePost.setIdPost("");
                            }

                            if (objArticle.has("blog")) {
                                articlePost.setBlog(objArticle.getString("blog"));
                            } else {
                                articlePost.setBlog("");
                            }

                            if (objArticle.has("tokenBlog")) {
                                articlePost.setTokenBlog(objArticle.getString("tokenBlog"));
                            } else {
                                articlePost.setTokenBlog("");
                            }

                            if (objArticle.has("linkExternal")) {
                                articlePost.setLinkExternal(objArticle.getString("linkExternal"));
                            } else {
                                articlePost.setLinkExternal("");
                            }

                            if (objArticle.has("externalLink")) {
                                articlePost.setExternalLink(objArticle.getBoolean("externalLink"));
                            } else {
                                articlePost.setExternalLink(false);
                            }

                        } else {
                            articlePost.setTitleArticle("");
                            articlePost.setDescArticle("");
                            articlePost.setCoverArticle("");
                            articlePost.setLinkExternal("");
                            articlePost.setIdPost("");
                            articlePost.setBlog("");
                            articlePost.setTokenBlog("");
                            articlePost.setExternalLink(false);
                        }

                        articleFeed.add(articlePost);
                        all.setArticlePosts(articleFeed);
                    }

                    // Tags are optional; when the key is absent the item's tag list is not set.
                    if (feed.has("tags")) {
                        ArrayList<String> tags = new ArrayList<>();
                        JSONArray tagsArray = feed.getJSONArray("tags");
                        for (int x = 0; x < tagsArray.length(); x++) {
                            tags.add(tagsArray.getString(x));
                        }

                        all.setTags(tags);
                    }


                    allShortList.add(all);
                }


                // Old players are stopped and the list cleared before the new adapter is attached;
                // otherwise videos from the previous load would keep playing, and their positions
                // would match pages of the new list.
                for (AllExoPlayer item : exoPlayerItems) {
                    item.exoPlayer.stop();
                    item.exoPlayer.clearMediaItems();
                }
                exoPlayerItems.clear();
                // Each player the adapter prepares is appended here, which is the only source of
                // entries for exoPlayerItems.
                shortAdapter = new ShortAdapter(this, allShortList, new ShortAdapter.OnVideoPreparedListener() {
                    @Override
                    public void onVideoPrepared(AllExoPlayer player) {
                        exoPlayerItems.add(player);
                    }
                });

                // Registers this activity as the AdapterCallback, so edit requests from items
                // reach onItemEdit.
                shortAdapter.setCallback(this);
                viewPager.setAdapter(shortAdapter);
                searchShotsProgress.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
                // Clears the pull-to-refresh indicator on every completion path, both success and
                // error.
                refreshLayout.setRefreshing(false);


            } catch (JSONException e) {
                e.printStackTrace();
                searchShotsProgress.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
                refreshLayout.setRefreshing(false);
            }


        }, volleyError -> {
            // A network failure shows the same error layout as a parse failure, and the retry
            // button is the way back.
            volleyError.printStackTrace();
            searchShotsProgress.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
            refreshLayout.setRefreshing(false);
        }){

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token is sent even when it is empty, for a logged-out user.
                params.put("x-access-token", token);
                return params;
            }
        };

        // Adds the request to the Volley queue obtained from the per-screen ScreenRequestQueue.
        requestQueue.get(getApplicationContext()).add(request);

    }

    @Override
    public void onItemEdit(String old_comment, int position,  AllFeed post) {
            Intent in = new Intent(getApplicationContext(), EditShortActivity.class);
            in.putExtra("post",post);
            in.putExtra("position",position);
            resultActivityEdit.launch(in);
    }

    /**
     * Returns the list index of the first player that is currently playing, or -1 if none is
     * playing.
     */
    private int findIndexOfPlayingItem(List<AllExoPlayer> exoPlayerItems) {
        int index = -1;
        for (int i = 0; i < exoPlayerItems.size(); i++) {
            AllExoPlayer item = exoPlayerItems.get(i);
            boolean isPlaying = item.exoPlayer.isPlaying();
            if (isPlaying) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Returns the list index of the first player bound to the given page position, or -1 if that
     * page's player has not been prepared.
     */
    private int findIndexByPosition(int position, List<AllExoPlayer> exoPlayerItems) {
        int index = -1;
        for (int i = 0; i < exoPlayerItems.size(); i++) {
            AllExoPlayer item = exoPlayerItems.get(i);
            if (item.position == position) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses every prepared player, not just the current one, so no audio continues while the
        // screen is paused.
        for (AllExoPlayer item : exoPlayerItems) {
            item.exoPlayer.pause();
            item.exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the player of the selected page playing again.
        int index = findIndexByPosition(viewPager.getCurrentItem(), exoPlayerItems);
        // When the current page's player has not been prepared, nothing resumes.
        if (index != -1) {
            AllExoPlayer item = exoPlayerItems.get(index);
            item.exoPlayer.play();
            item.exoPlayer.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops each player and drops its media when the screen is destroyed.
        if (!exoPlayerItems.isEmpty()) {
            for (AllExoPlayer item : exoPlayerItems) {
                item.exoPlayer.stop();
                item.exoPlayer.clearMediaItems();
            }
        }

    }
}
