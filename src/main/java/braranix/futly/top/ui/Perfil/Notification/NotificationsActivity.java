/*
 * Shows the notification screen, with a different layout for a logged-in user and for a guest. For
 * a logged-in user, init loads the stored user and wires a tab bar to a ViewPager whose fragments
 * list activity. A bottom-sheet menu then lets the user mark all notifications as seen or delete
 * them all, by sending a POST and telling the current page fragment to update. For a guest,
 * getData shows four switches whose saved preferences drive Firebase topic subscriptions. The user
 * list loaded in init is shared with deleteAll and sendVisible, which read its first element.
 */
package braranix.futly.top.ui.Perfil.Notification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.TabsNotificationsAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Perfil.Notification.Tabs.Atividades.AtividadesNotificationFragment;

public class NotificationsActivity extends AppCompatActivity {

    /**
     * Public view fields are filled by init; the guest-only layouts and switches stay null for a
     * logged-in user because init only looks them up in the guest branch.
     */
    public ViewPager viewPage;
    public TabLayout tab;
    public TabItem tabAtividades, tabConfig;
    public TabsNotificationsAdapter adapterTabs;
    public LinearLayout layoutUserNormal, optsNotification;
    public LinearLayout layoutData, layoutError, layoutRequest, layoutNotData;
    public ImageView imgGoBackPage;
    public SharedPreferences langStorage;
    public SharedPreferences appInfo;

    /**
     * Assigned only when the profile DAO reports a logged-in user; deleteAll and sendVisible read
     * element 0, so they rely on this being a non-empty list.
     */
    private List<AllPerfil> user;

    public SharedPreferences appNotification;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    private Switch switchNews, switchJogos, switchVideos, switchPostagens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        init();
    }

    /**
     * Starts with every section hidden except the options menu, then picks a branch. Only one of
     * the two branches runs per launch: tabs and pager for a logged-in user, or switches and
     * status layouts for a guest. The options click listener is attached in both cases, but it is
     * only reachable while the options view is visible.
     */
    public void init(){
        layoutUserNormal = findViewById(R.id.layoutUserNormal);
        layoutUserNormal.setVisibility(View.GONE);

        optsNotification = findViewById(R.id.optsNotification);
        optsNotification.setVisibility(View.VISIBLE);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Calls the superclass back handling directly, so the image acts like the system back
        // action.
        imgGoBackPage.setOnClickListener(v -> {
            super.onBackPressed();
        });

        tab = findViewById(R.id.tabs);
        tab.setVisibility(View.GONE);

        viewPage = findViewById(R.id.viewPage);
        viewPage.setVisibility(View.GONE);

        tabAtividades = findViewById(R.id.tabAtividades);
        tabConfig = findViewById(R.id.tabConfig);

        PerfilDAO perfilDAO = new PerfilDAO(this);
        if(perfilDAO.checkUserLogin()){
            user = perfilDAO.getUser();

            tab.setVisibility(View.VISIBLE);
            viewPage.setVisibility(View.VISIBLE);
            layoutUserNormal.setVisibility(View.GONE);

            // The tab count is read from the inflated layout at this moment, so the adapter gets
            // as many pages as there are tab items declared there.
            adapterTabs = new TabsNotificationsAdapter(getSupportFragmentManager(), tab.getTabCount());
            viewPage.setAdapter(adapterTabs);

            tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    viewPage.setCurrentItem(tab.getPosition());

                    if(tab.getPosition() == 0){
                        optsNotification.setVisibility(View.VISIBLE);
                    }else {
                        optsNotification.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            // Keeps the tab bar in step when the user swipes the pager. Selecting that tab then
            // fires onTabSelected, which updates the options menu's visibility in the same way as
            // a tap.
            viewPage.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tab));
        }else{
            // Guest branch: no tabs, no options menu, just the notification preference switches.
            optsNotification.setVisibility(View.GONE);
            layoutUserNormal.setVisibility(View.VISIBLE);
            tab.setVisibility(View.GONE);
            viewPage.setVisibility(View.GONE);

            layoutRequest = findViewById(R.id.layoutRequest);
            layoutError = findViewById(R.id.layoutError);
            layoutData = findViewById(R.id.layoutData);
            layoutNotData = findViewById(R.id.layoutNotData);

            layoutRequest.setVisibility(View.VISIBLE);
            layoutError.setVisibility(View.GONE);
            layoutData.setVisibility(View.VISIBLE);
            layoutNotData.setVisibility(View.GONE);

            getData();
        }

        // Builds a fresh bottom sheet on each click, so the listeners below bind to the views of
        // that dialog only.
        optsNotification.setOnClickListener(v -> {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
            bottomSheetDialog.setContentView(R.layout.mbs_notifications_list);
            bottomSheetDialog.setCanceledOnTouchOutside(true);

            ImageView closeModalBottom = bottomSheetDialog.findViewById(R.id.closeModalBottom);
            closeModalBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });

            TextView titleOpt1 = bottomSheetDialog.findViewById(R.id.titleOpt1);
            TextView titleOpt2 = bottomSheetDialog.findViewById(R.id.titleOpt2);

            titleOpt1.setText(getResources().getString(R.string.all_eye_notificacoes));
            titleOpt2.setText(getResources().getString(R.string.delete_all_notificacoes));

            LinearLayout linearOpt1 = bottomSheetDialog.findViewById(R.id.linearOpt1);
            linearOpt1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The server request is only queued here. The fragment is told to update at
                    // once, without waiting for the response, so the list changes even if the
                    // request later fails.
                    sendVisible();
                    // Pager fragments are tagged "android:switcher:<containerId>:<position>"
                    AtividadesNotificationFragment fragment = (AtividadesNotificationFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":" + viewPage.getCurrentItem());
                    if (fragment != null) {
                        fragment.onLinearLayoutClicked("edit");
                    }

                    bottomSheetDialog.dismiss();
                }
            });

            LinearLayout linearOpt2 = bottomSheetDialog.findViewById(R.id.linearOpt2);
            linearOpt2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the first option: queue the POST, update the visible fragment
                    // with "remove", then close the sheet.
                    deleteAll();
                    AtividadesNotificationFragment fragment = (AtividadesNotificationFragment) getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":" + viewPage.getCurrentItem());
                    if (fragment != null) {
                        fragment.onLinearLayoutClicked("remove");
                    }

                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();
        });
    }

    /**
     * Sends an authenticated POST and stores the server's returned numCount under the first user's
     * id through the profile DAO. For example, a response of {"numCount":0} stores the string "0".
     * A response without numCount, or one that is not JSON, is only printed and nothing is stored.
     * Network errors are printed by the error listener.
     */
    public void deleteAll(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.notifyapp.example/v1/notifications/delete/all", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int numCount = jsonObject.getInt("numCount");

                PerfilDAO dao = new PerfilDAO(getApplicationContext());
                dao.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, Throwable::printStackTrace){
            // Volley calls this when it builds the request, so the token is read from the user
            // list at send time, not when the request object is created.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", user.get(0).getToken());

                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Mirrors deleteAll against the mark-all-seen endpoint, with the same token header and the
     * same storage of numCount. The two methods differ only in the endpoint they call.
     */
    public void sendVisible(){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.notifyapp.example/v1/notifications/visible/all", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                int numCount = jsonObject.getInt("numCount");

                PerfilDAO dao = new PerfilDAO(getApplicationContext());
                dao.editOne(user.get(0).getId(), "numCount", String.valueOf(numCount));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, Throwable::printStackTrace){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", user.get(0).getToken());

                return headers;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Loads three preference stores, sets each switch from its saved flag, and only then attaches
     * listeners. Setting the checked state before the listeners exist keeps the initial load from
     * firing subscribe or unsubscribe calls. A flag that was never saved defaults to true, so
     * every switch starts on.
     */
    public void getData(){
        appNotification = getSharedPreferences("appNotification", MODE_PRIVATE);
        appInfo = getSharedPreferences("appInfo", MODE_PRIVATE);
        langStorage = getSharedPreferences("LANG", MODE_PRIVATE);

        switchNews = findViewById(R.id.switchNews);
        switchJogos = findViewById(R.id.switchJogos);
        switchVideos = findViewById(R.id.switchVideos);
        switchPostagens = findViewById(R.id.switchPostagens);

        switchNews.setChecked(appNotification.getBoolean("noticias", true));
        switchJogos.setChecked(appNotification.getBoolean("jogos", true));
        switchVideos.setChecked(appNotification.getBoolean("videos", true));
        switchPostagens.setChecked(appNotification.getBoolean("postagens", true));

        switchNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // The news topic name is the "address" value from appInfo, used as-is.
                    FirebaseMessaging.getInstance().subscribeToTopic(appInfo.getString("address", ""));

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("noticias", true);
                    // commit writes synchronously, so the saved flag is on disk before the
                    // listener returns.
                    editor.commit();
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(appInfo.getString("address", ""));

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("noticias", false);
                    editor.commit();
                }
            }
        });

        switchJogos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // The games topic combines the stored team id and the language code, with "pt"
                    // as the default language. For example, id "123" with lang "en" gives the
                    // topic "123_en". Unsubscribing builds the same name, so it only matches if
                    // neither value changed in between.
                    FirebaseMessaging.getInstance().subscribeToTopic(appInfo.getString("idTimeApi", "") + "_" + langStorage.getString("lang", "pt"));

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("jogos", true);
                    editor.commit();
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(appInfo.getString("idTimeApi", "") + "_" + langStorage.getString("lang", "pt"));

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("jogos", false);
                    editor.commit();
                }
            }
        });

        switchVideos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the same appInfo store again instead of the appInfo field. The result is
                // the same because both use the name "appInfo".
                SharedPreferences appDados = getSharedPreferences("appInfo", MODE_PRIVATE);

                if(isChecked){
                    try {
                        // The stored categories are a JSON array of objects, each with an "id".
                        // One topic is subscribed per id, so [{"id":"7"},{"id":"9"}] gives
                        // "7_videos" and "9_videos". A missing value falls back to "[]", which
                        // runs no iterations.
                        JSONArray jsonArray = new JSONArray(appDados.getString("categorys", "[]"));
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String category = jsonObject.getString("id");

                            FirebaseMessaging.getInstance().subscribeToTopic(category + "_videos");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("videos", true);
                    editor.commit();
                }else{
                    try {
                        // Rebuilds the same id list as the subscribe branch, so it only
                        // unsubscribes from categories still stored at this moment.
                        JSONArray jsonArray = new JSONArray(appDados.getString("categorys", "[]"));
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String category = jsonObject.getString("id");

                            FirebaseMessaging.getInstance().unsubscribeFromTopic(category + "_videos");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("videos", false);
                    editor.commit();
                }
            }
        });

        switchPostagens.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the videos switch, with the "_posts" suffix instead. For
                // example, category "7" gives the topic "7_posts".
                SharedPreferences appDados = getSharedPreferences("appInfo", MODE_PRIVATE);

                if(isChecked){
                    try {
                        JSONArray jsonArray = new JSONArray(appDados.getString("categorys", "[]"));
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String category = jsonObject.getString("id");

                            // Each category id gets its own posts topic, subscribed one at a time
                            // in array order.
                            FirebaseMessaging.getInstance().subscribeToTopic(category + "_posts");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("postagens", true);
                    // The saved flag is what getData reads on the next launch to set this switch's
                    // initial state.
                    editor.commit();
                }else{
                    try {
                        JSONArray jsonArray = new JSONArray(appDados.getString("categorys", "[]"));
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String category = jsonObject.getString("id");

                            // As with videos, an empty or unparseable category list still turns
                            // the saved flag off, even if no topic was removed.
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(category + "_posts");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    SharedPreferences.Editor editor = getSharedPreferences("appNotification", MODE_PRIVATE).edit();
                    editor.putBoolean("postagens", false);
                    editor.commit();
                }
            }
        });
    }
}
