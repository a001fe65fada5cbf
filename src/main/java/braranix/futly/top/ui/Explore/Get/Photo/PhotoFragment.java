/*
 * Shows a three-column grid of photo feed posts fetched over HTTP with Volley, covering it with a
 * skeleton placeholder until the first page arrives. init binds the views and listeners and calls
 * getPhotos, which replaces the list with the first page. Scrolling to the bottom calls
 * getPlusPhotos, which appends the page that follows lastIdPost. isloadding and loadingPlus gate
 * that paging, and next-page requests carry TAG_PLUS so a fresh getPhotos can cancel them. init
 * runs only once the fragment is both started and visible, and destroyPage returns the views to
 * the loading state when it is hidden.
 */
package braranix.futly.top.ui.Explore.Get.Photo;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.Adapters.Explore.PhotoAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllPhoto;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Others.GridSpacingItemDecoration;

public class PhotoFragment extends Fragment {
    public View view;
    public Context context;
    /**
     * Value of the x-access-token header on every request: the first stored user's token, or an
     * empty string when no user is logged in.
     */
    String token;
    public PhotoAdapter photoAdapter;
    /**
     * These are static, so the list and both grids are shared by every instance of this fragment;
     * getPhotos replaces the list and getPlusPhotos appends to it.
     */
    public static ArrayList<AllPhoto> allPhotoList;
    public static RecyclerView recyclerPhotosGrid, recyclerPhotosLoadding;
    public NestedScrollView nestedScrollView;
    private TextView txtEndResults;
    private ProgressBar searchNewPhotos;
    private LinearLayout layoutData, linearLayoutNotData, layoutError, btn_verify_internet;
    private SkeletonScreen skeletonScreen;
    private SwipeRefreshLayout refreshLayout;
    /**
     * The _id of the last post received so far, sent as lastId so the next page starts after it;
     * an empty first page leaves the previous value in place.
     */
    public String lastIdPost;
    /**
     * True while more pages are expected: the first page sets it only when it holds at least 12
     * posts, and each later page sets it when it is non-empty.
     */
    private boolean isloadding = true;
    private List<AllPerfil> user;
    private Boolean isStarted = false;
    private RequestQueue requestQueue;
    /**
     * True while a next-page request is in flight, so repeated scroll events at the bottom do not
     * queue duplicates; both callbacks and getPhotos clear it.
     */
    private boolean loadingPlus;
    private static final String TAG_PLUS = "plusPhotos";
    private boolean isVisible;
    /**
     * spacing makes init clear the grid's decorations before adding one built with 5; afterwards
     * init adds one built with 0. destroyPage sets spacing again, while spacingLoadding does the
     * same for the placeholder grid but is never set back.
     */
    public Boolean spacing = true, spacingLoadding = true;

    @Override
    public void onStart() {
        super.onStart();
        isStarted = true;
        // The check covers the case where the fragment was made visible before it started, when
        // setUserVisibleHint skipped init because it was not yet resumed.
        if (isVisible && isStarted) {
            init();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        // Acts only on a resumed fragment, since before that onStart does the first init; hiding
        // resets the page to its loading state and showing fetches the first page again.
        if (!isVisible && isResumed()) {
            destroyPage();
        } else if (isVisible && isResumed()) {
            init();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in view because init and destroyPage look up every child
        // through it.
        return view = inflater.inflate(R.layout.fragment_photo, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Cancelling every pending request keeps its callbacks from touching views after
            // destruction; the queue is then stopped and dropped, so getRequestQueue would build a
            // new one.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            requestQueue = null;
        }
    }

    private RequestQueue getRequestQueue() {
        // Created lazily from getContext, so the first call needs the fragment to be attached.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getContext());
        }
        return requestQueue;
    }

    /**
     * Puts the page back into its loading state: an empty list, the grid hidden, the placeholder
     * and skeleton shown, and the status layouts reset. It reads recyclerPhotosLoadding and
     * skeletonScreen, so init must have run earlier.
     */
    public void destroyPage() {
        allPhotoList = new ArrayList<>();
        photoAdapter = new PhotoAdapter(getContext(), allPhotoList);
        recyclerPhotosGrid = view.findViewById(R.id.recyclerPhotosGrid);
        recyclerPhotosGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        recyclerPhotosLoadding.removeItemDecoration(itemDecoration);
        recyclerPhotosGrid.setVisibility(View.GONE);
        layoutData = view.findViewById(R.id.layoutData);
        linearLayoutNotData = view.findViewById(R.id.linearLayoutNotData);
        layoutError = view.findViewById(R.id.layoutError);
        txtEndResults = view.findViewById(R.id.txtEndResults);
        txtEndResults.setVisibility(View.GONE);
        searchNewPhotos = view.findViewById(R.id.searchNewPhotos);
        searchNewPhotos.setVisibility(View.GONE);
        layoutData.setVisibility(View.VISIBLE);
        linearLayoutNotData.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);
        recyclerPhotosLoadding = view.findViewById(R.id.recyclerPhotosLoadding);
        recyclerPhotosLoadding.setNestedScrollingEnabled(false);
        recyclerPhotosLoadding.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerPhotosLoadding.removeItemDecoration(itemDecoration);
        recyclerPhotosLoadding.setVisibility(View.VISIBLE);
        // Makes the next init clear the grid's decorations and add the one built with 5 again.
        spacing = true;
        skeletonScreen.show();
    }

    public void init() {
        context = getContext();
        PerfilDAO dao = new PerfilDAO(context);
        boolean checkUser = dao.checkUserLogin();
        if (checkUser) {
            // Only the first stored user is read; for a guest token stays empty and the header is
            // still sent.
            user = dao.getUser();
            token = user.get(0).getToken();
        } else {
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
        searchNewPhotos = view.findViewById(R.id.searchNewPhotos);
        searchNewPhotos.setVisibility(View.GONE);
        recyclerPhotosGrid = view.findViewById(R.id.recyclerPhotosGrid);
        recyclerPhotosGrid.setNestedScrollingEnabled(false);
        recyclerPhotosGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerPhotosGrid.setVisibility(View.GONE);
        // Example: the first init removes any decorations and adds one built with 5. An init after
        // destroyPage does the same because spacing was reset, while any init with spacing false
        // adds a decoration built with 0 next to those already present.
        if (spacing) {
            while (recyclerPhotosGrid.getItemDecorationCount() > 0) {
                recyclerPhotosGrid.removeItemDecorationAt(0);
            }
            recyclerPhotosGrid.addItemDecoration(new GridSpacingItemDecoration(5, 3));
            spacing = false;
        } else {
            recyclerPhotosGrid.addItemDecoration(new GridSpacingItemDecoration(0, 3));
        }
        recyclerPhotosLoadding = view.findViewById(R.id.recyclerPhotosLoadding);
        recyclerPhotosLoadding.setNestedScrollingEnabled(false);
        recyclerPhotosLoadding.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerPhotosLoadding.setVisibility(View.VISIBLE);
        if (spacingLoadding) {
            recyclerPhotosLoadding.addItemDecoration(new GridSpacingItemDecoration(5, 3));
            spacingLoadding = false;
        } else {
            recyclerPhotosLoadding.addItemDecoration(new GridSpacingItemDecoration(0, 3));
        }
        // The skeleton shows rows from skeleton_photo in the placeholder grid until hide is
        // called, which getPhotos does on success and on every error path.
        skeletonScreen = Skeleton.bind(recyclerPhotosLoadding)
                .adapter(photoAdapter)
                .load(R.layout.skeleton_photo)
                .show();
        btn_verify_internet = view.findViewById(R.id.btn_verify_internet);
        // The retry button and the swipe refresh below run the same steps: hide the status
        // layouts, show the placeholder with the skeleton, and fetch the first page again.
        btn_verify_internet.setOnClickListener(v -> {
            layoutError.setVisibility(View.GONE);
            linearLayoutNotData.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
            recyclerPhotosGrid.setVisibility(View.GONE);
            recyclerPhotosLoadding.setVisibility(View.VISIBLE);
            skeletonScreen.show();
            getPhotos();
        });
        refreshLayout = view.findViewById(R.id.swipePage);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutError.setVisibility(View.GONE);
                linearLayoutNotData.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);
                recyclerPhotosGrid.setVisibility(View.GONE);
                recyclerPhotosLoadding.setVisibility(View.VISIBLE);
                skeletonScreen.show();
                getPhotos();
            }
        });
        nestedScrollView = view.findViewById(R.id.scrollView);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrolled to the bottom: load the next page if more are expected
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // isloadding stops requests once the end was reached, and loadingPlus blocks a
                    // second request while one is pending. Example: with content height 3000 and
                    // viewport 800, the bottom is reached only at scrollY exactly 2200, and any
                    // other value does nothing.
                    if (isloadding && !loadingPlus) {
                        getPlusPhotos();
                    }
                }
            }
        });
        // First page request; its callbacks swap the skeleton for the grid or for the empty or
        // error layout.
        getPhotos();
    }

    /**
     * Loads the first page and replaces the whole list.
     */
    public void getPhotos() {
        allPhotoList = new ArrayList<>();
        // Dropping pending next-page requests keeps a page meant for the old list from being
        // appended to the new one. loadingPlus is cleared here because a cancelled request never
        // reaches the callback that would clear it.
        getRequestQueue().cancelAll(TAG_PLUS);
        loadingPlus = false;
        // The swipe spinner stops at once, and the skeleton shows progress instead.
        refreshLayout.setRefreshing(false);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.sportsfeed.example/v1/feed/photos", response -> {
            try {
                JSONArray jsonArray = new JSONArray(response);
                if (jsonArray.length() > 0) {
                    // The last element's _id becomes the paging cursor: with 12 posts, index 11
                    // supplies lastIdPost.
                    JSONObject jsonObjectLastidPost = jsonArray.getJSONObject(jsonArray.length() - 1);
                    lastIdPost = jsonObjectLastidPost.getString("_id");
                    linearLayoutNotData.setVisibility(View.GONE);
                    layoutError.setVisibility(View.GONE);
                    layoutData.setVisibility(View.VISIBLE);
                } else {
                    layoutData.setVisibility(View.GONE);
                    layoutError.setVisibility(View.GONE);
                    skeletonScreen.hide();
                    linearLayoutNotData.setVisibility(View.VISIBLE);
                }
                // Example: a first page of 12 posts shows the spinner and enables paging, while 7
                // posts, or 0, shows the end text and disables it.
                if (jsonArray.length() < 12) {
                    isloadding = false;
                } else {
                    isloadding = true;
                }
                if (isloadding) {
                    txtEndResults.setVisibility(View.GONE);
                    searchNewPhotos.setVisibility(View.VISIBLE);
                } else {
                    txtEndResults.setVisibility(View.VISIBLE);
                    searchNewPhotos.setVisibility(View.GONE);
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    AllPhoto photo = new AllPhoto();
                    // A post with a non-empty album gets an empty cover and a list made from each
                    // album entry's cover; a post without an album, or with an empty one, uses its
                    // own cover field.
                    if (jsonObject.has("album")) {
                        if (jsonObject.getJSONArray("album").length() > 0) {
                            photo.setCover("");
                            ArrayList<String> urls = new ArrayList<>();
                            JSONArray jsonArrayUrls = jsonObject.getJSONArray("album");
                            for (int index = 0; index < jsonArrayUrls.length(); index++) {
                                urls.add(jsonArrayUrls.getJSONObject(index).getString("cover"));
                            }
                            photo.setPhotos(urls);
                        } else {
                            photo.setCover(jsonObject.getString("cover"));
                        }
                    } else {
                        photo.setCover(jsonObject.getString("cover"));
                    }
                    // Every key read here is required; a missing one throws JSONException, and the
                    // catch shows the error layout instead of the grid.
                    photo.set_id(jsonObject.getString("_id"));
                    photo.setPhotoUser(jsonObject.getString("photoUser"));
                    photo.setName(jsonObject.getString("nameUser"));
                    photo.setDate(jsonObject.getString("date"));
                    photo.setIdUser(jsonObject.getString("idUser"));
                    photo.setContent(jsonObject.getString("content"));
                    photo.setType(jsonObject.getString("type"));
                    photo.setNunLike(jsonObject.getInt("numLikes"));
                    photo.setNunComment(jsonObject.getInt("numComments"));
                    photo.setNumShares(jsonObject.getInt("numShares"));
                    photo.setLiked(jsonObject.getBoolean("liked"));
                    allPhotoList.add(photo);
                }
                // A new adapter is built on the freshly filled list; getPlusPhotos later appends
                // to this same list and only notifies this adapter.
                photoAdapter = new PhotoAdapter(getContext(),allPhotoList);
                recyclerPhotosGrid.setAdapter(photoAdapter);
                recyclerPhotosLoadding.setVisibility(View.GONE);
                skeletonScreen.hide();
                recyclerPhotosGrid.setVisibility(View.VISIBLE);
            } catch (JSONException e) {
                e.printStackTrace();
                skeletonScreen.hide();
                layoutData.setVisibility(View.GONE);
                linearLayoutNotData.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }, error -> {
            error.printStackTrace();
            skeletonScreen.hide();
            layoutData.setVisibility(View.GONE);
            linearLayoutNotData.setVisibility(View.GONE);
            layoutError.setVisibility(View.VISIBLE);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // Sent even when token is empty.
                params.put("x-access-token", token);
                return params;
            }
        };
        // One request queue is shared by every call of this fragment.
        getRequestQueue().add(stringRequest);
    }

    /**
     * Appends the page that follows lastIdPost.
     */
    public void getPlusPhotos() {
        // Set before the request goes out, so scroll events arriving meanwhile skip calling this
        // again.
        loadingPlus = true;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.sportsfeed.example/v1/feed/photos/plus" + "?lastId=" + lastIdPost, response -> {
            loadingPlus = false;
            try {
                JSONArray jsonArray = new JSONArray(response);
                // Unlike the first page, any non-empty reply keeps paging on, and only an empty
                // reply ends it. Example: a page of 3 keeps the spinner, so the next scroll to the
                // bottom asks again, and an empty reply then shows the end text.
                if (jsonArray.length() > 0) {
                    isloadding = true;
                } else {
                    isloadding = false;
                }
                if (isloadding) {
                    txtEndResults.setVisibility(View.GONE);
                    searchNewPhotos.setVisibility(View.VISIBLE);
                } else {
                    txtEndResults.setVisibility(View.VISIBLE);
                    searchNewPhotos.setVisibility(View.GONE);
                }
                if (jsonArray.length() > 0) {
                    // lastIdPost moves before the posts are parsed, so a later request continues
                    // after this page even if parsing stops partway.
                    JSONObject jsonObjectLastidPost = jsonArray.getJSONObject(jsonArray.length()-1);
                    lastIdPost = jsonObjectLastidPost.getString("_id");
                }
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    AllPhoto photo = new AllPhoto();
                    if (jsonObject.has("album")) {
                        if (jsonObject.getJSONArray("album").length() > 0) {
                            photo.setCover("");
                            ArrayList<String> urls = new ArrayList<>();
                            JSONArray jsonArrayUrls = jsonObject.getJSONArray("album");
                            for (int index = 0; index < jsonArrayUrls.length(); index++) {
                                urls.add(jsonArrayUrls.getJSONObject(index).getString("cover"));
                            }
                            photo.setPhotos(urls);
                        } else {
                            photo.setCover(jsonObject.getString("cover"));
                        }
                    } else {
                        photo.setCover(jsonObject.getString("cover"));
                    }
                    photo.set_id(jsonObject.getString("_id"));
                    photo.setPhotoUser(jsonObject.getString("photoUser"));
                    photo.setName(jsonObject.getString("nameUser"));
                    photo.setDate(jsonObject.getString("date"));
                    photo.setIdUser(jsonObject.getString("idUser"));
                    photo.setContent(jsonObject.getString("content"));
                    photo.setType(jsonObject.getString("type"));
                    photo.setNunLike(jsonObject.getInt("numLikes"));
                    photo.setNunComment(jsonObject.getInt("numComments"));
                    photo.setNumShares(jsonObject.getInt("numShares"));
                    photo.setLiked(jsonObject.getBoolean("liked"));
                    allPhotoList.add(photo);
                }
                // Relies on photoAdapter having been built from allPhotoList in getPhotos, since
                // new posts go into that list.
                photoAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                // A parse error is only logged, and posts already added before it stay in the
                // list.
                e.printStackTrace();
            }
        }, error -> {
            // Clearing loadingPlus lets the next scroll to the bottom retry with the same
            // lastIdPost.
            loadingPlus = false;
            error.printStackTrace();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", token);
                return params;
            }
        };
        // The tag lets getPhotos cancel this request when the first page is reloaded.
        stringRequest.setTag(TAG_PLUS);
        getRequestQueue().add(stringRequest);
    }
}
