/*
 * Shows the signed-in user's activity notifications in a list that is loaded page by page over
 * HTTP with Volley. onCreateView reads the stored user and token, and then init binds the views,
 * installs the swipe-refresh, bottom-of-scroll and retry handlers, and calls getData for the first
 * page. getData replaces allDataArrayList and the adapter. getPlusData appends to that same list,
 * using lastIdPost as the cursor and isLoading as the gate that lets a scroll fetch another page.
 * Through AtividadesFragmentListener, onLinearLayoutClicked lets a caller empty the list or reload
 * the first page.
 */
package braranix.futly.top.ui.Perfil.Notification.Tabs.Atividades;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Perfil.NotificationsAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.AllAtividadesNotifications;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Perfil.Notification.Tabs.AtividadesFragmentListener;

public class AtividadesNotificationFragment extends Fragment implements AtividadesFragmentListener {
    /**
     * Backing list given to NotificationsAdapter. getData and the "edit" command replace it with a
     * new list, getPlusData appends to it in place before notifying the adapter, and "remove"
     * clears it in place.
     */
    public ArrayList<AllAtividadesNotifications> allDataArrayList;
    /**
     * True while another page may exist; the bottom-of-scroll fetch runs only when it is true.
     * The scroll handler clears it while a page request is pending; the response handlers set it.
     */
    public Boolean isLoading;
    /**
     * Paging cursor: the _id of the last notification received, sent as lastId by getPlusData. It
     * changes only when a non-empty page arrives.
     */
    public String lastIdPost;
    public LinearLayout layoutAll;
    public LinearLayout layoutError;
    public LinearLayout layoutNotData;
    public NestedScrollView nestedScrollView;
    public NotificationsAdapter notificationsAdapter;
    public ProgressBar progressBarPage;
    public RecyclerView recyclerData;
    private SwipeRefreshLayout refreshLayout;
    public LinearLayout reloadReq;
    public ProgressBar searchNewPosts;
    /**
     * Sent as the x-access-token header on every request; it is the empty string when no login is
     * stored.
     */
    public String token;
    public TextView txtEndResults;
    /**
     * Rows returned by PerfilDAO. Only element 0 is read: its token and its id, the id being used
     * when numCount is saved.
     */
    public List<AllPerfil> user;
    public View view;

    /**
     * Every request in this fragment goes through requestQueue.get(getContext()).
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        this.view = layoutInflater.inflate(R.layout.fragment_atividades_notification, viewGroup, false);
        PerfilDAO perfilDAO = new PerfilDAO(getContext());
        // With a stored login, the first user row supplies the token; otherwise requests still go
        // out with an empty token.
        if (perfilDAO.checkUserLogin()) {
            this.user = perfilDAO.getUser();
            this.token = this.user.get(0).getToken();
        } else {
            this.token = "";
        }
        // init must run after this.view is set, because it looks up every child view from it.
        init();
        return this.view;
    }

    public void init() {
        this.layoutAll = this.view.findViewById(R.id.layoutAll);
        this.layoutNotData = this.view.findViewById(R.id.layoutNotData);
        this.layoutError = this.view.findViewById(R.id.layoutError);
        this.reloadReq = this.view.findViewById(R.id.reloadReq);
        // Initial state: the page spinner shows and the list stays hidden until the first response
        // arrives.
        this.layoutAll.setVisibility(View.VISIBLE);
        this.layoutNotData.setVisibility(View.GONE);
        this.layoutError.setVisibility(View.GONE);
        this.recyclerData = this.view.findViewById(R.id.recyclerData);
        // With nested scrolling off, the enclosing NestedScrollView does all the scrolling, so its
        // scroll listener sees the list's full height.
        this.recyclerData.setNestedScrollingEnabled(false);
        this.recyclerData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        this.recyclerData.setVisibility(View.GONE);
        this.txtEndResults = this.view.findViewById(R.id.txtEndResults);
        this.searchNewPosts = this.view.findViewById(R.id.searchNewPosts);
        this.txtEndResults.setVisibility(View.GONE);
        this.searchNewPosts.setVisibility(View.GONE);
        this.progressBarPage = this.view.findViewById(R.id.progressBarPage);
        this.progressBarPage.setVisibility(View.VISIBLE);
        this.refreshLayout = this.view.findViewById(R.id.swipePage);
        // Swipe refresh reveals the list area at once and hides the page spinner, so the current
        // rows stay on screen while getData reloads the first page.
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                layoutError.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutAll.setVisibility(View.VISIBLE);
                recyclerData.setVisibility(View.VISIBLE);
                progressBarPage.setVisibility(View.GONE);
                getData();
            }
        });
        this.nestedScrollView = this.view.findViewById(R.id.scrollView);
        this.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reached the bottom of the list: load the next page
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && Boolean.TRUE.equals(isLoading)) {
                    // The bottom is reached when scrollY equals the content height minus the
                    // viewport height; for example, content 2400 px tall in an 800 px viewport
                    // fires at scrollY 1600. Boolean.TRUE.equals treats a still-null isLoading as
                    // false.
                    txtEndResults.setVisibility(View.GONE);
                    searchNewPosts.setVisibility(View.VISIBLE);
                    // Clearing the gate before the request stops repeated scroll events at the
                    // bottom from sending duplicate page requests while this one is pending.
                    isLoading = false;
                    getPlusData();
                }
            }
        });
        // Retry from the error view returns to the initial loading state, with the spinner shown
        // and the list hidden, and then reloads.
        this.reloadReq.setOnClickListener(v -> {
            layoutAll.setVisibility(View.VISIBLE);
            recyclerData.setVisibility(View.GONE);
            progressBarPage.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            layoutNotData.setVisibility(View.GONE);
            getData();
        });
        getData();
    }

    /**
     * Loads the first page with no cursor and starts a new list. The response saves numCount for
     * the user through PerfilDAO, sets lastIdPost, opens or closes paging based on the page size,
     * and builds a fresh adapter.
     */
    public void getData() {
        this.txtEndResults.setVisibility(View.GONE);
        // The swipe spinner is stopped when the request starts, not when it finishes.
        refreshLayout.setRefreshing(false);
        this.allDataArrayList = new ArrayList<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.notify-app.example/v1/notifications/", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject body = new JSONObject(response);
                    // Stored in the local user row under the key "numCount", looked up by the id
                    // of user 0.
                    int numCount = body.getInt("numCount");
                    PerfilDAO perfilDAO = new PerfilDAO(getContext());
                    perfilDAO.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));
                    JSONArray notifications = body.getJSONArray("notifications");
                    if (notifications.length() > 0) {
                        // The cursor becomes the last item of this page, so the next getPlusData
                        // continues after it.
                        lastIdPost = notifications.getJSONObject(notifications.length() - 1).getString("_id");
                        layoutNotData.setVisibility(View.GONE);
                        layoutError.setVisibility(View.GONE);
                        layoutAll.setVisibility(View.VISIBLE);
                        // A full page means more notifications may follow
                        isLoading = notifications.length() >= 12;
                        // For example, 12 items set isLoading to true and show the bottom spinner,
                        // while 7 items set it to false, so scrolling to the bottom fetches
                        // nothing more.
                        if (isLoading) {
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.VISIBLE);
                        } else {
                            txtEndResults.setVisibility(View.GONE);
                            searchNewPosts.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty first page shows the empty-state layout; the loop below then
                        // adds nothing, and an empty adapter is still installed.
                        layoutAll.setVisibility(View.GONE);
                        layoutError.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.VISIBLE);
                    }
                    // Each element is mapped field by field into a model. A missing key or a wrong
                    // type throws JSONException, so the catch shows the error view and the adapter
                    // is not rebuilt with this partial list.
                    int i = 0;
                    while (i < notifications.length()) {
                        JSONObject item = notifications.getJSONObject(i);
                        AllAtividadesNotifications allAtividadesNotifications = new AllAtividadesNotifications();
                        allAtividadesNotifications.setId(item.getString("_id"));
                        allAtividadesNotifications.setContent(item.getString("content"));
                        allAtividadesNotifications.setCoverUser(item.getString("photoUser"));
                        allAtividadesNotifications.setIdPost(item.getString("idPost"));
                        allAtividadesNotifications.setIdUser(item.getString("idUser"));
                        allAtividadesNotifications.setIdUserTo(item.getString("idUserTo"));
                        allAtividadesNotifications.setMethod(item.getString("method"));
                        allAtividadesNotifications.setNameUser(item.getString("nameUser"));
                        allAtividadesNotifications.setType(item.getString("type"));
                        allAtividadesNotifications.setDate(item.getString("date"));
                        allAtividadesNotifications.setVisible(item.getBoolean("visible"));
                        allAtividadesNotifications.setUserChecked(item.getBoolean("userChecked"));
                        allDataArrayList.add(allAtividadesNotifications);
                        i++;
                    }
                    progressBarPage.setVisibility(View.GONE);
                    // A new adapter for each full load. getPlusData later reuses this instance
                    // through notifyDataSetChanged, because it appends to the same list.
                    notificationsAdapter = new NotificationsAdapter(getContext(), allDataArrayList);
                    recyclerData.setAdapter(notificationsAdapter);
                    recyclerData.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    layoutAll.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network or HTTP failure gives the same error view as a parse failure.
                volleyError.printStackTrace();
                layoutAll.setVisibility(View.GONE);
                layoutNotData.setVisibility(View.GONE);
                layoutError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("x-access-token", token);
                return hashMap;
            }
        };
        requestQueue.get(getContext())
                .add(stringRequest);
    }

    /**
     * Fetches the page after lastIdPost and appends it to the current list. An empty page ends
     * paging and shows txtEndResults. A failure also shows txtEndResults and sets isLoading back
     * to true, so a later scroll to the bottom asks again.
     */
    public void getPlusData() {
        // The cursor is the _id of the last item already held.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.notify-app.example/v1/notifications/plus?lastId=" + this.lastIdPost, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The follow-up page is read only for its notifications array; numCount is not
                    // touched here.
                    JSONArray notifications = new JSONObject(response).getJSONArray("notifications");
                    // An empty page means no more results: the end text appears and the gate
                    // closes, until getData sets it again.
                    if (notifications.length() == 0) {
                        txtEndResults.setVisibility(View.VISIBLE);
                        searchNewPosts.setVisibility(View.GONE);
                        isLoading = false;
                    } else {
                        // The cursor advances to this page's last _id before its items are
                        // appended.
                        lastIdPost = notifications.getJSONObject(notifications.length() - 1).getString("_id");
                        txtEndResults.setVisibility(View.GONE);
                        searchNewPosts.setVisibility(View.GONE);
                        for (int i = 0; i < notifications.length(); i++) {
                            JSONObject item = notifications.getJSONObject(i);
                            AllAtividadesNotifications allAtividadesNotifications = new AllAtividadesNotifications();
                            allAtividadesNotifications.setId(item.getString("_id"));
                            allAtividadesNotifications.setContent(item.getString("content"));
                            allAtividadesNotifications.setCoverUser(item.getString("photoUser"));
                            allAtividadesNotifications.setIdPost(item.getString("idPost"));
                            allAtividadesNotifications.setIdUser(item.getString("idUser"));
                            allAtividadesNotifications.setIdUserTo(item.getString("idUserTo"));
                            allAtividadesNotifications.setMethod(item.getString("method"));
                            allAtividadesNotifications.setNameUser(item.getString("nameUser"));
                            allAtividadesNotifications.setType(item.getString("type"));
                            allAtividadesNotifications.setDate(item.getString("date"));
                            allAtividadesNotifications.setVisible(item.getBoolean("visible"));
                            allAtividadesNotifications.setUserChecked(item.getBoolean("userChecked"));
                            allDataArrayList.add(allAtividadesNotifications);
                        }
                        // Refreshes the adapter built by getData or by the "edit" command, which
                        // holds this same list.
                        notificationsAdapter.notifyDataSetChanged();
                        // Unlike getData, any non-empty page reopens the gate, so paging ends only
                        // when an empty page comes back.
                        isLoading = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    txtEndResults.setVisibility(View.VISIBLE);
                    searchNewPosts.setVisibility(View.GONE);
                    // After a parse failure the gate reopens, so the next scroll to the bottom
                    // asks for the same cursor again.
                    isLoading = true;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                txtEndResults.setVisibility(View.VISIBLE);
                searchNewPosts.setVisibility(View.GONE);
                isLoading = true;
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("x-access-token", token);
                return hashMap;
            }
        };
        requestQueue.get(getContext()).add(stringRequest);
    }

    @Override
    public void onLinearLayoutClicked(String command) {
        if (command.equals("remove")) {
            // The views are looked up again from this.view, which gives the same instances that
            // init bound.
            this.layoutAll = this.view.findViewById(R.id.layoutAll);
            this.layoutNotData = this.view.findViewById(R.id.layoutNotData);
            this.layoutAll.setVisibility(View.GONE);
            this.layoutNotData.setVisibility(View.VISIBLE);
            // The list is cleared in place, so the adapter holding it shows zero rows once
            // notified. The null check covers the case where no response has built an adapter yet.
            this.allDataArrayList.clear();
            if (this.notificationsAdapter != null) {
                this.notificationsAdapter.notifyDataSetChanged();
            }
        } else if (command.equals("edit")) {
            this.layoutAll = this.view.findViewById(R.id.layoutAll);
            this.layoutError = this.view.findViewById(R.id.layoutError);
            this.layoutNotData = this.view.findViewById(R.id.layoutNotData);
            this.recyclerData = this.view.findViewById(R.id.recyclerData);
            this.recyclerData.setNestedScrollingEnabled(false);
            this.recyclerData.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // The reload works like getData, but it does not change isLoading, the bottom spinner
            // or the end-of-results text.
            this.allDataArrayList = new ArrayList<>();
            StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://api.notify-app.example/v1/notifications/", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject body = new JSONObject(response);
                        int numCount = body.getInt("numCount");
                        PerfilDAO perfilDAO = new PerfilDAO(getContext());
                        perfilDAO.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));
                        JSONArray notifications = body.getJSONArray("notifications");
                        if (notifications.length() > 0) {
                            // The cursor is reset to this page's last item, so later paging
                            // continues from the reloaded data.
                            lastIdPost = notifications.getJSONObject(notifications.length() - 1).getString("_id");
                            layoutNotData.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);
                        } else {
                            layoutAll.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < notifications.length(); i++) {
                            JSONObject item = notifications.getJSONObject(i);
                            AllAtividadesNotifications allAtividadesNotifications = new AllAtividadesNotifications();
                            allAtividadesNotifications.setId(item.getString("_id"));
                            allAtividadesNotifications.setContent(item.getString("content"));
                            allAtividadesNotifications.setCoverUser(item.getString("photoUser"));
                            allAtividadesNotifications.setIdPost(item.getString("idPost"));
                            allAtividadesNotifications.setIdUser(item.getString("idUser"));
                            allAtividadesNotifications.setIdUserTo(item.getString("idUserTo"));
                            allAtividadesNotifications.setMethod(item.getString("method"));
                            allAtividadesNotifications.setNameUser(item.getString("nameUser"));
                            allAtividadesNotifications.setType(item.getString("type"));
                            allAtividadesNotifications.setDate(item.getString("date"));
                            allAtividadesNotifications.setVisible(item.getBoolean("visible"));
                            allAtividadesNotifications.setUserChecked(item.getBoolean("userChecked"));
                            allDataArrayList.add(allAtividadesNotifications);
                        }
                        // A fresh adapter over the new list replaces the old one; getPlusData then
                        // appends to this list.
                        notificationsAdapter = new NotificationsAdapter(getContext(), allDataArrayList);
                        recyclerData.setAdapter(notificationsAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        layoutAll.setVisibility(View.GONE);
                        layoutNotData.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // A request failure during the reload shows the same error view as getData.
                    volleyError.printStackTrace();
                    layoutAll.setVisibility(View.GONE);
                    layoutNotData.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("x-access-token", token);
                    return hashMap;
                }
            };
            requestQueue.get(getContext()).add(stringRequest);
        }
    }
}
