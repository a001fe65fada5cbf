/*
 * Shows the notification settings as seven switches, restores each from the "appNotification"
 * preferences (on by default) and saves every toggle back under the same key. The news, games,
 * videos and posts switches subscribe to or unsubscribe from Firebase Cloud Messaging topics whose
 * names come from the "appInfo" and "LANG" preferences. The likes, comments and follow switches
 * instead send all three flags to the server through sendTypeNotification, with the logged-in
 * user's token. init runs only after onCreateView has inflated the layout, because every switch is
 * looked up in that view.
 */
package braranix.futly.top.ui.Perfil.Notification.Tabs.Config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class ConfigNotificationFragment extends Fragment {

    /**
     * Root of the inflated layout, assigned in onCreateView before init reads switches from it.
     */
    public View view;
    private Switch switchNews,switchJogos,switchVideos,switchPostagens,switchLikes,switchComments,switchFollow;
    /**
     * appNotification holds one boolean per switch. appInfo supplies the topic names and category
     * list. langStorage supplies the language suffix for the games topic.
     */
    public SharedPreferences appNotification,appInfo,langStorage;
    /**
     * Filled only when PerfilDAO reports a login; sendTypeNotification reads the token from its
     * first entry.
     */
    public List<AllPerfil> user;

    /**
     * Queue helper bound to this fragment, used to send the notification-type requests.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_config_notification, container, false);
        init();
        return view;
    }

    public void init(){
        PerfilDAO perfilDAO = new PerfilDAO(getContext());
        // When no one is logged in, user stays null.
        if(perfilDAO.checkUserLogin()){user = perfilDAO.getUser();}
        appNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE);
        appInfo = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        langStorage = getContext().getSharedPreferences("LANG", Context.MODE_PRIVATE);
        switchNews = view.findViewById(R.id.switchNews);
        switchJogos = view.findViewById(R.id.switchJogos);
        switchVideos = view.findViewById(R.id.switchVideos);
        switchPostagens = view.findViewById(R.id.switchPostagens);
        switchLikes = view.findViewById(R.id.switchLikes);
        switchComments = view.findViewById(R.id.switchComments);
        switchFollow = view.findViewById(R.id.switchFollow);

        // A missing key reads as true, so on first use every switch shows as on.
        switchNews.setChecked(appNotification.getBoolean("noticias",true));
        switchJogos.setChecked(appNotification.getBoolean("jogos",true));
        switchVideos.setChecked(appNotification.getBoolean("videos",true));
        switchPostagens.setChecked(appNotification.getBoolean("postagens",true));

        switchLikes.setChecked(appNotification.getBoolean("likes",true));
        switchComments.setChecked(appNotification.getBoolean("comments",true));
        switchFollow.setChecked(appNotification.getBoolean("follow",true));

        // Listeners are attached only after every switch has been restored, so setChecked above
        // fires none of them; otherwise each opening would resubscribe to topics and post to the
        // server.
        switchNews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // The topic name is whatever string is stored under "address" in appInfo, read
                    // at the moment of the toggle, so a later change to that value moves both
                    // subscribe and unsubscribe to the new topic.
                    FirebaseMessaging.getInstance().subscribeToTopic(appInfo.getString("address",""));
                    // commit writes synchronously to the same key init reads, so the switch
                    // reopens in this state.
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("noticias",true);
                    editAppNotification.commit();
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(appInfo.getString("address",""));
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("noticias",false);
                    editAppNotification.commit();
                }
            }
        });

        switchJogos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    // The topic joins the team id and the language with an underscore; for example
                    // idTimeApi "10" and lang "en" give "10_en", and a missing lang falls back to
                    // "pt".
                    FirebaseMessaging.getInstance().subscribeToTopic(appInfo.getString("idTimeApi","")+"_"+langStorage.getString("lang","pt"));
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("jogos",true);
                    editAppNotification.commit();
                }else{
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(appInfo.getString("idTimeApi","")+"_"+langStorage.getString("lang","pt"));
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("jogos",false);
                    editAppNotification.commit();
                }
            }
        });

        switchVideos.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This local copy hides the field of the same name and re-reads appInfo on each
                // toggle.
                SharedPreferences appInfo = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
                if(isChecked){
                    try {
                        // Each array element must be an object with an "id"; each id gives one
                        // topic, so [{"id":"3"},{"id":"7"}] subscribes to "3_videos" and
                        // "7_videos". With no stored list, "[]" yields no topics, but the flag
                        // below is still saved.
                        JSONArray jsonArray = new JSONArray(appInfo.getString("categorys","[]"));
                        for(int i = 0;i<jsonArray.length();i++){
                            String id = jsonArray.getJSONObject(i).getString("id");
                            FirebaseMessaging.getInstance().subscribeToTopic(id+"_videos");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("videos",true);
                    editAppNotification.commit();
                }else{
                    try {
                        JSONArray jsonArray = new JSONArray(appInfo.getString("categorys","[]"));
                        for(int i = 0;i<jsonArray.length();i++){
                            String id = jsonArray.getJSONObject(i).getString("id");
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(id+"_videos");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("videos",false);
                    editAppNotification.commit();
                }
            }
        });

        switchPostagens.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences appInfo = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);
                if(isChecked){
                    try {
                        // Same pattern as the videos switch, with the "_posts" suffix, so both
                        // switches act on the same set of category ids.
                        JSONArray jsonArray = new JSONArray(appInfo.getString("categorys","[]"));
                        for(int i = 0;i<jsonArray.length();i++){
                            String id = jsonArray.getJSONObject(i).getString("id");
                            FirebaseMessaging.getInstance().subscribeToTopic(id+"_posts");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("postagens",true);
                    editAppNotification.commit();
                }else{
                    try {
                        JSONArray jsonArray = new JSONArray(appInfo.getString("categorys","[]"));
                        for(int i = 0;i<jsonArray.length();i++){
                            String id = jsonArray.getJSONObject(i).getString("id");
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(id+"_posts");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                    editAppNotification.putBoolean("postagens",false);
                    editAppNotification.commit();
                }
            }
        });

        switchLikes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The local flag is committed before the request. sendTypeNotification takes the
                // changed value from its argument and reads only the other two flags from
                // preferences.
                SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                if(isChecked){
                    editAppNotification.putBoolean("likes",true);
                    editAppNotification.commit();
                    sendTypeNotification("likes",true);
                }else{
                    editAppNotification.putBoolean("likes",false);
                    editAppNotification.commit();
                    sendTypeNotification("likes",false);
                }
            }
        });

        switchComments.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                if(isChecked){
                    editAppNotification.putBoolean("comments",true);
                    editAppNotification.commit();
                    sendTypeNotification("comments",true);
                }else{
                    editAppNotification.putBoolean("comments",false);
                    editAppNotification.commit();
                    sendTypeNotification("comments",false);
                }
            }
        });

        switchFollow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferences.Editor editAppNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit();
                if(isChecked){
                    editAppNotification.putBoolean("follow",true);
                    editAppNotification.commit();
                    sendTypeNotification("follow",true);
                }else{
                    editAppNotification.putBoolean("follow",false);
                    editAppNotification.commit();
                    sendTypeNotification("follow",false);
                }
            }
        });

    }

    /**
     * Builds {"notificationType":{"likes":…,"comments":…,"follow":…}}, taking the changed type
     * from active and the other two from appNotification (true when unset), then POSTs it with the
     * user's token. A type other than the three known ones sends an empty notificationType object.
     * Both callbacks are empty, so nothing reacts to success or failure.
     */
    public void sendTypeNotification(String type, Boolean active){
        try{
            SharedPreferences appNotification = getContext().getSharedPreferences("appNotification", Context.MODE_PRIVATE);
            JSONObject body = new JSONObject();
            JSONObject notificationType = new JSONObject();
            // Example: type "comments", active false, likes stored true, follow never stored →
            // {"likes":true,"comments":false,"follow":true}.
            if(type.equals("likes")){
                notificationType.put("likes",active);
                notificationType.put("comments",appNotification.getBoolean("comments",true));
                notificationType.put("follow",appNotification.getBoolean("follow",true));
            }else if(type.equals("comments")){
                notificationType.put("likes",appNotification.getBoolean("likes",true));
                notificationType.put("comments",active);
                notificationType.put("follow",appNotification.getBoolean("follow",true));
            }else if(type.equals("follow")){
                notificationType.put("likes",appNotification.getBoolean("likes",true));
                notificationType.put("comments",appNotification.getBoolean("comments",true));
                notificationType.put("follow",active);
            }
            body.put("notificationType",notificationType);
            // Final so the anonymous request subclass below can return it from getHeaders.
            final Map<String,String> headers = new HashMap<>();
            headers.put("x-access-token",user.get(0).getToken());
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/notification/type/", body, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {}
            }){
                // Overriding getHeaders is how Volley attaches the x-access-token header to this
                // request.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers;
                }
            };
            // The request queue is created on the first call and reused afterwards.
            requestQueue.get(getContext()).add(request);
        }catch (JSONException e){
            // Only JSONObject.put can throw here; if it does, no request is sent.
            e.printStackTrace();
        }
    }

}
