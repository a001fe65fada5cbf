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

/**
 * Lists the logged-in user's activity notifications. The first page comes from the server, and
 * further pages are appended when the scroll reaches the bottom, each keyed on the last
 * notification id received.
 */
public class AtividadesNotificationFragment extends Fragment implements AtividadesFragmentListener {
    /**
     * Backing list for notificationsAdapter. getData and "edit" replace it and build a new
     * adapter, while getPlusData appends to it in place.
     */
    public ArrayList<AllAtividadesNotifications> allDataArrayList;
    /**
     * True while another page may exist; the bottom-of-scroll fetch runs only when it is true.
     * The scroll handler clears it while a page request is pending; the response handlers set it.
     */
    public Boolean isLoading;
    /**
     * _id of the last notification received; sent as lastId to ask for the following page.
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
     * Sent as the x-access-token header on every request; an empty string when no user is logged
     * in.
     */
    public String token;
    public TextView txtEndResults;
    public List<AllPerfil> user;
    public View view;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_atividades_notification, viewGroup, false);
        this.view = inflate;
        PerfilDAO perfilDAO = new PerfilDAO(getContext());
        // The token comes from the first stored user row. When no user is logged in, user stays
        // null.
        if (perfilDAO.checkUserLogin()) {
            List<AllPerfil> all = perfilDAO.getUser();
            this.user = all;
            this.token = all.get(0).getToken();
        } else {
            this.token = "";
        }
        init();
        return this.view;
    }

    /**
     * Must run after view is assigned, since every lookup goes through it. It sets the initial
     * loading state (page spinner shown, list hidden), wires refresh, scroll paging and retry,
     * then fires the first request.
     */
    public void init() {
        this.layoutAll = (LinearLayout) this.view.findViewById(R.id.layoutAll);
        this.layoutNotData = (LinearLayout) this.view.findViewById(R.id.layoutNotData);
        this.layoutError = (LinearLayout) this.view.findViewById(R.id.layoutError);
        this.reloadReq = (LinearLayout) this.view.findViewById(R.id.reloadReq);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.layoutAll.setVisibility(0);
        this.layoutNotData.setVisibility(8);
        this.layoutError.setVisibility(8);
        RecyclerView recyclerView = (RecyclerView) this.view.findViewById(R.id.recyclerData);
        this.recyclerData = recyclerView;
        // The enclosing NestedScrollView does the scrolling, so paging watches that outer view
        // rather than the list.
        recyclerView.setNestedScrollingEnabled(false);
        // 1 is vertical orientation; false means items are not reversed.
        this.recyclerData.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // Stays hidden until the first response fills it.
        this.recyclerData.setVisibility(8);
        this.txtEndResults = (TextView) this.view.findViewById(R.id.txtEndResults);
        this.searchNewPosts = (ProgressBar) this.view.findViewById(R.id.searchNewPosts);
        this.txtEndResults.setVisibility(8);
        this.searchNewPosts.setVisibility(8);
        ProgressBar progressBar = (ProgressBar) this.view.findViewById(R.id.progressBarPage);
        this.progressBarPage = progressBar;
        progressBar.setVisibility(0);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.view.findViewById(R.id.swipePage);
        this.refreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh shows the list container without the full-page spinner. getData
                // turns the swipe indicator off as soon as it starts.
                AtividadesNotificationFragment.this.layoutError.setVisibility(8);
                AtividadesNotificationFragment.this.layoutNotData.setVisibility(8);
                AtividadesNotificationFragment.this.layoutAll.setVisibility(0);
                AtividadesNotificationFragment.this.recyclerData.setVisibility(0);
                AtividadesNotificationFragment.this.progressBarPage.setVisibility(8);
                AtividadesNotificationFragment.this.getData();
            }
        });
        NestedScrollView nestedScrollView2 = (NestedScrollView) this.view.findViewById(R.id.scrollView);
        this.nestedScrollView = nestedScrollView2;
        nestedScrollView2.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Reached the bottom of the list: load the next page
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && Boolean.TRUE.equals(AtividadesNotificationFragment.this.isLoading)) {
                    // The bottom is where scrollY equals content height minus viewport height,
                    // e.g. 2400 - 800 = 1600.
                    AtividadesNotificationFragment.this.txtEndResults.setVisibility(8);
                    AtividadesNotificationFragment.this.searchNewPosts.setVisibility(0);
                    AtividadesNotificationFragment.this.isLoading = false;
                    AtividadesNotificationFragment.this.getPlusData();
                }
            }
        });
        // Retry from the error layout returns to the full-page spinner with the list hidden, the
        // same state as the first load.
        this.reloadReq.setOnClickListener(view2 -> {
            AtividadesNotificationFragment.this.layoutAll.setVisibility(0);
            AtividadesNotificationFragment.this.recyclerData.setVisibility(8);
            AtividadesNotificationFragment.this.progressBarPage.setVisibility(0);
            AtividadesNotificationFragment.this.layoutError.setVisibility(8);
            AtividadesNotificationFragment.this.layoutNotData.setVisibility(8);
            AtividadesNotificationFragment.this.getData();
        });
        getData();
    }

    /**
     * Loads the first page and replaces the whole list and adapter. An empty page shows
     * layoutNotData; a parse or network failure shows layoutError. Also stores the server's
     * numCount in the local user row.
     */
    public void getData() {
        this.txtEndResults.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);
        // A new list each call, so a reload never keeps entries from earlier pages. The adapter
        // built in the response takes this list.
        this.allDataArrayList = new ArrayList<>();
        // Method 0 is GET.
        StringRequest stringRequest = new StringRequest(0, "https://api.notify-app.example/v1/notifications/", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jSONObject = new JSONObject(response);
                    int numCount = jSONObject.getInt("numCount");
                    PerfilDAO perfilDAO = new PerfilDAO(AtividadesNotificationFragment.this.getContext());
                    List<AllPerfil> list = AtividadesNotificationFragment.this.user;
                    // Written for the first stored user before the list is parsed, so it is kept
                    // even if a later field fails to parse.
                    perfilDAO.editOne(list.get(0).getId(), "numCount", String.valueOf(numCount));
                    JSONArray jSONArray2 = jSONObject.getJSONArray("notifications");
                    if (jSONArray2.length() > 0) {
                        // Paging cursor: the next request asks for items after this id.
                        AtividadesNotificationFragment.this.lastIdPost = jSONArray2.getJSONObject(jSONArray2.length() - 1).getString("_id");
                        AtividadesNotificationFragment.this.layoutNotData.setVisibility(View.GONE);
                        AtividadesNotificationFragment.this.layoutError.setVisibility(View.GONE);
                        AtividadesNotificationFragment.this.layoutAll.setVisibility(View.VISIBLE);
                        // A full page means more notifications may follow
                        AtividadesNotificationFragment.this.isLoading = jSONArray2.length() >= 12;
                        if (AtividadesNotificationFragment.this.isLoading) {
                            AtividadesNotificationFragment.this.txtEndResults.setVisibility(View.GONE);
                            AtividadesNotificationFragment.this.searchNewPosts.setVisibility(View.VISIBLE);
                        } else {
                            AtividadesNotificationFragment.this.txtEndResults.setVisibility(View.GONE);
                            AtividadesNotificationFragment.this.searchNewPosts.setVisibility(View.GONE);
                        }
                    } else {
                        AtividadesNotificationFragment.this.layoutAll.setVisibility(View.GONE);
                        AtividadesNotificationFragment.this.layoutError.setVisibility(View.GONE);
                        AtividadesNotificationFragment.this.layoutNotData.setVisibility(View.VISIBLE);
                    }
                    // Every field read below is required. A missing or mistyped field in any item
                    // raises JSONException, and the whole page goes to the error layout.
                    int i = 0;
                    while (i < jSONArray2.length()) {
                        JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                        AllAtividadesNotifications allAtividadesNotifications = new AllAtividadesNotifications();
                        allAtividadesNotifications.setId(jSONObject2.getString("_id"));
                        allAtividadesNotifications.setContent(jSONObject2.getString("content"));
                        allAtividadesNotifications.setCoverUser(jSONObject2.getString("photoUser"));
                        allAtividadesNotifications.setIdPost(jSONObject2.getString("idPost"));
                        allAtividadesNotifications.setIdUser(jSONObject2.getString("idUser"));
                        allAtividadesNotifications.setIdUserTo(jSONObject2.getString("idUserTo"));
                        allAtividadesNotifications.setMethod(jSONObject2.getString("method"));
                        allAtividadesNotifications.setNameUser(jSONObject2.getString("nameUser"));
                        allAtividadesNotifications.setType(jSONObject2.getString("type"));
                        allAtividadesNotifications.setDate(jSONObject2.getString("date"));
                        allAtividadesNotifications.setVisible(jSONObject2.getBoolean("visible"));
                        allAtividadesNotifications.setUserChecked(jSONObject2.getBoolean("userChecked"));
                        AtividadesNotificationFragment.this.allDataArrayList.add(allAtividadesNotifications);
                        i++;
                    }
                    AtividadesNotificationFragment.this.progressBarPage.setVisibility(View.GONE);
                    AtividadesNotificationFragment atividadesNotificationFragment = AtividadesNotificationFragment.this;
                    // A fresh adapter is set rather than notified, because allDataArrayList was
                    // replaced at the start of getData.
                    atividadesNotificationFragment.notificationsAdapter = new NotificationsAdapter(atividadesNotificationFragment.getContext(), AtividadesNotificationFragment.this.allDataArrayList);
                    AtividadesNotificationFragment.this.recyclerData.setAdapter(AtividadesNotificationFragment.this.notificationsAdapter);
                    AtividadesNotificationFragment.this.recyclerData.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                    AtividadesNotificationFragment.this.layoutAll.setVisibility(View.GONE);
                    AtividadesNotificationFragment.this.layoutNotData.setVisibility(View.GONE);
                    AtividadesNotificationFragment.this.layoutError.setVisibility(View.VISIBLE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                AtividadesNotificationFragment.this.layoutAll.setVisibility(View.GONE);
                AtividadesNotificationFragment.this.layoutNotData.setVisibility(View.GONE);
                AtividadesNotificationFragment.this.layoutError.setVisibility(View.VISIBLE);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> hashMap = new HashMap<>();
                // Authenticates with the stored token, which is empty when logged out.
                hashMap.put("x-access-token", AtividadesNotificationFragment.this.token);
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
        // Method 0 is GET; the cursor is the _id of the last item already held.
        StringRequest stringRequest = new StringRequest(0, "https://api.notify-app.example/v1/notifications/plus?lastId=" + this.lastIdPost, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray jSONArray = new JSONObject(response).getJSONArray("notifications");
                    // No more items, so further bottom-of-scroll events are ignored from here on.
                    if (jSONArray.length() == 0) {
                        AtividadesNotificationFragment.this.txtEndResults.setVisibility(View.VISIBLE);
                        AtividadesNotificationFragment.this.searchNewPosts.setVisibility(View.GONE);
                        AtividadesNotificationFragment.this.isLoading = false;
                    } else {
                        // Advance the cursor before adding items, so the next request starts after
                        // this page.
                        AtividadesNotificationFragment.this.lastIdPost = jSONArray.getJSONObject(jSONArray.length() - 1).getString("_id");
                        AtividadesNotificationFragment.this.txtEndResults.setVisibility(View.GONE);
                        AtividadesNotificationFragment.this.searchNewPosts.setVisibility(View.GONE);
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            AllAtividadesNotifications allAtividadesNotifications = new AllAtividadesNotifications();
                            allAtividadesNotifications.setId(jSONObject.getString("_id"));
                            allAtividadesNotifications.setContent(jSONObject.getString("content"));
                            allAtividadesNotifications.setCoverUser(jSONObject.getString("photoUser"));
                            allAtividadesNotifications.setIdPost(jSONObject.getString("idPost"));
                            allAtividadesNotifications.setIdUser(jSONObject.getString("idUser"));
                            allAtividadesNotifications.setIdUserTo(jSONObject.getString("idUserTo"));
                            allAtividadesNotifications.setMethod(jSONObject.getString("method"));
                            allAtividadesNotifications.setNameUser(jSONObject.getString("nameUser"));
                            allAtividadesNotifications.setType(jSONObject.getString("type"));
                            allAtividadesNotifications.setDate(jSONObject.getString("date"));
                            allAtividadesNotifications.setVisible(jSONObject.getBoolean("visible"));
                            allAtividadesNotifications.setUserChecked(jSONObject.getBoolean("userChecked"));
                            AtividadesNotificationFragment.this.allDataArrayList.add(allAtividadesNotifications);
                        }
                        // This is the same list instance the adapter was built with, so notifying
                        // is enough here.
                        AtividadesNotificationFragment.this.notificationsAdapter.notifyDataSetChanged();
                        // Any non-empty page keeps paging on, even one shorter than 12; the end
                        // only shows after an empty page.
                        AtividadesNotificationFragment.this.isLoading = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AtividadesNotificationFragment.this.txtEndResults.setVisibility(View.VISIBLE);
                    AtividadesNotificationFragment.this.searchNewPosts.setVisibility(View.GONE);
                    AtividadesNotificationFragment.this.isLoading = true;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                AtividadesNotificationFragment.this.txtEndResults.setVisibility(View.VISIBLE);
                AtividadesNotificationFragment.this.searchNewPosts.setVisibility(View.GONE);
                AtividadesNotificationFragment.this.isLoading = true;
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("x-access-token", AtividadesNotificationFragment.this.token);
                return hashMap;
            }
        };
        requestQueue.get(getContext()).add(stringRequest);
    }

    @Override // braranix.futly.top.ui.Perfil.Notification.Tabs.AtividadesFragmentListener
    public void onLinearLayoutClicked(String str) {
        if (str.equals("remove")) {
            // Views are looked up again from view, not taken from the fields set in init.
            this.layoutAll = (LinearLayout) this.view.findViewById(R.id.layoutAll);
            this.layoutNotData = (LinearLayout) this.view.findViewById(R.id.layoutNotData);
            this.layoutAll.setVisibility(View.GONE);
            this.layoutNotData.setVisibility(View.VISIBLE);
            this.allDataArrayList.clear();
            if (this.notificationsAdapter != null) {
                this.notificationsAdapter.notifyDataSetChanged();
            }
        } else if (str.equals("edit")) {
            this.layoutAll = (LinearLayout) this.view.findViewById(R.id.layoutAll);
            this.layoutError = (LinearLayout) this.view.findViewById(R.id.layoutError);
            this.layoutNotData = (LinearLayout) this.view.findViewById(R.id.layoutNotData);
            RecyclerView recyclerView = (RecyclerView) this.view.findViewById(R.id.recyclerData);
            this.recyclerData = recyclerView;
            recyclerView.setNestedScrollingEnabled(false);
            this.recyclerData.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            this.allDataArrayList = new ArrayList<>();
            // Same first-page request as getData, but it leaves the page spinner, swipe indicator,
            // footer views and isLoading as they were.
            StringRequest stringRequest = new StringRequest(0, "https://api.notify-app.example/v1/notifications/", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jSONObject = new JSONObject(response);
                        int numCount = jSONObject.getInt("numCount");
                        PerfilDAO perfilDAO = new PerfilDAO(AtividadesNotificationFragment.this.getContext());
                        List<AllPerfil> list = AtividadesNotificationFragment.this.user;
                        // Updates the stored numCount before parsing the list, the same as
                        // getData.
                        perfilDAO.editOne(list.get(0).getId(), "numCount", String.valueOf(numCount));
                        JSONArray jSONArray = jSONObject.getJSONArray("notifications");
                        if (jSONArray.length() > 0) {
                            // Resetting the cursor makes later paging continue after this fresh
                            // first page, not after the old list.
                            AtividadesNotificationFragment.this.lastIdPost = jSONArray.getJSONObject(jSONArray.length() - 1).getString("_id");
                            AtividadesNotificationFragment.this.layoutNotData.setVisibility(8);
                            AtividadesNotificationFragment.this.layoutError.setVisibility(8);
                            AtividadesNotificationFragment.this.layoutAll.setVisibility(0);
                        } else {
                            AtividadesNotificationFragment.this.layoutAll.setVisibility(8);
                            AtividadesNotificationFragment.this.layoutError.setVisibility(8);
                            AtividadesNotificationFragment.this.layoutNotData.setVisibility(0);
                        }
                        // A missing or mistyped field in any item sends the whole response to the
                        // error layout.
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                            AllAtividadesNotifications allAtividadesNotifications = new AllAtividadesNotifications();
                            allAtividadesNotifications.setId(jSONObject2.getString("_id"));
                            allAtividadesNotifications.setContent(jSONObject2.getString("content"));
                            allAtividadesNotifications.setCoverUser(jSONObject2.getString("photoUser"));
                            allAtividadesNotifications.setIdPost(jSONObject2.getString("idPost"));
                            allAtividadesNotifications.setIdUser(jSONObject2.getString("idUser"));
                            allAtividadesNotifications.setIdUserTo(jSONObject2.getString("idUserTo"));
                            allAtividadesNotifications.setMethod(jSONObject2.getString("method"));
                            allAtividadesNotifications.setNameUser(jSONObject2.getString("nameUser"));
                            allAtividadesNotifications.setType(jSONObject2.getString("type"));
                            allAtividadesNotifications.setDate(jSONObject2.getString("date"));
                            allAtividadesNotifications.setVisible(jSONObject2.getBoolean("visible"));
                            allAtividadesNotifications.setUserChecked(jSONObject2.getBoolean("userChecked"));
                            AtividadesNotificationFragment.this.allDataArrayList.add(allAtividadesNotifications);
                        }
                        AtividadesNotificationFragment atividadesNotificationFragment = AtividadesNotificationFragment.this;
                        // A new adapter is needed because allDataArrayList was replaced just
                        // before the request.
                        atividadesNotificationFragment.notificationsAdapter = new NotificationsAdapter(atividadesNotificationFragment.getContext(), AtividadesNotificationFragment.this.allDataArrayList);
                        AtividadesNotificationFragment.this.recyclerData.setAdapter(AtividadesNotificationFragment.this.notificationsAdapter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        AtividadesNotificationFragment.this.layoutAll.setVisibility(8);
                        AtividadesNotificationFragment.this.layoutNotData.setVisibility(8);
                        AtividadesNotificationFragment.this.layoutError.setVisibility(0);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    volleyError.printStackTrace();
                    AtividadesNotificationFragment.this.layoutAll.setVisibility(8);
                    AtividadesNotificationFragment.this.layoutNotData.setVisibility(8);
                    AtividadesNotificationFragment.this.layoutError.setVisibility(0);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("x-access-token", AtividadesNotificationFragment.this.token);
                    return hashMap;
                }
            };
            requestQueue.get(getContext()).add(stringRequest);
        }
    }
}
