package braranix.futly.top.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import braranix.futly.top.AppRun;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Models.Perfil.AllUsers;
import braranix.futly.top.R;
import braranix.futly.top.ui.Access.Register.RegisterActivity;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;
import braranix.futly.top.ui.Perfil.Get.Followers.ViewSeguidoresActivity;
import braranix.futly.top.ui.Perfil.Get.Following.ViewSeguindoActivity;
import braranix.futly.top.ui.Perfil.PerfilFragment;

/**
 * Job 12 of issue 10: another user's profile with its three tabs, their followers and following,
 * and removing a follower from one's own list. Also holds the small helpers the other job tests
 * of this package share: a user registered through RegisterActivity, and a second user acting
 * directly against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** Pedro Rocha of stubs/server/data/social.json: text posts, photos and a short. */
    static final String PEDRO = "665a00000000000000000004";
    private static final String API = "https://api.sportsfeed.example/v1/";

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        appStart();
    }

    /** The backend replacement (Picasso and Firebase come up with the application, see TestApplication). */
    static void appStart() {
        stubs.server.BackendServer.startOnce();
    }

    /** A new account made on the register screen; returns the user row it stored. */
    static AllPerfil registerInApp(String prefix) {
        String username = prefix + Long.toString(System.nanoTime(), 36);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_name)).setText("Test " + prefix);
        ((EditText) register.findViewById(R.id.et_username)).setText(username);
        ((EditText) register.findViewById(R.id.et_email)).setText(username + "@test.example");
        ((EditText) register.findViewById(R.id.et_password)).setText("senha123");
        register.findViewById(R.id.btn_register).performClick();
        PerfilDAO dao = new PerfilDAO(register);
        assertTrue(until(10000, dao::checkUserLogin));
        return dao.getUser().get(0);
    }

    /** Policy accepted; dateEnter 0 makes MainActivity fetch and store the configuration itself. */
    static MainActivity openMain(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        context.getSharedPreferences("aplication", Context.MODE_PRIVATE).edit().putLong("dateEnter", 0).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(until(10000, () -> main.binding.layoutProgressBar.getVisibility() == View.GONE));
        return main;
    }

    /** A second user's call straight to the backend replacement (form fields, or JSON when json is set). */
    static JSONObject otherUser(String path, String token, String form, JSONObject json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(API + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("x-access-token", token);
        http.setRequestProperty("Content-Type", json != null ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded; charset=utf-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write((json != null ? json.toString() : form).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = http.getInputStream()) {
            in.transferTo(body);
        }
        return new JSONObject(body.toString(StandardCharsets.UTF_8));
    }

    /** Registers a second user on the server; returns its session (token, data._id). */
    static JSONObject otherUserRegisters(String prefix) throws Exception {
        String username = prefix + Long.toString(System.nanoTime(), 36);
        JSONObject session = otherUser("users/register/", "", null, new JSONObject()
                .put("name", "Other " + prefix).put("username", username).put("email", username + "@test.example")
                .put("password", "senha123").put("userIdPush", ""));
        assertTrue(session.getBoolean("status"));
        return session;
    }

    static String form(String key, String value) throws Exception {
        return key + "=" + URLEncoder.encode(value, "UTF-8");
    }

    /**
     * Like AppRun.idleUntil, but the main looper's clock moves on with real time, so the screens'
     * postDelayed work (the profile tabs load 250 ms after they are made) runs as on a device.
     */
    static boolean until(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); break; }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Real time passes for the app, as in until. */
    static void pause(long ms) {
        until(ms, () -> false);
    }

    /** Forgets the screens asked for so far (e.g. the notification permission), so the next one is the control's. */
    static void clearStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Lays the list out so its rows exist, and returns row position's view. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> usernames(ArrayList<AllUsers> users) {
        List<String> out = new ArrayList<>();
        for (AllUsers u : users) out.add(u.getUsername());
        return out;
    }

    private static RecyclerView tabList(ViewPerfilActivity perfil, int position) {
        Fragment page = perfil.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":" + position);
        return page.getView().findViewById(R.id.recyclerDataMy);
    }

    @Test
    public void anotherUsersProfileTabsFollowersFollowingAndRemovingOwnFollower() throws Exception {
        AllPerfil me = registerInApp("prof");

        // Pedro's profile, opened as a followers row or a notification opens it.
        Intent open = new Intent(context, ViewPerfilActivity.class).putExtra("id", PEDRO).putExtra("name", "Pedro Rocha");
        ViewPerfilActivity perfil = Robolectric.buildActivity(ViewPerfilActivity.class, open).setup().get();
        assertTrue(until(10000, () -> perfil.layoutAllUser.getVisibility() == View.VISIBLE));
        assertEquals("@pedrorocha", perfil.txtUsername.getText().toString());

        // Its three tabs list his text posts, photos and shorts.
        assertEquals(3, perfil.mTabLayout.getTabCount());
        assertTrue(until(10000, () -> count(tabList(perfil, 0)) > 0));
        perfil.mTabLayout.getTabAt(1).select();
        assertTrue(until(10000, () -> count(tabList(perfil, 1)) > 0));
        perfil.mTabLayout.getTabAt(2).select();
        assertTrue(until(10000, () -> count(tabList(perfil, 2)) > 0));

        // Follow him: the button turns to "unfollow" and his followers list now holds me.
        perfil.btn_seguir_user.performClick();
        assertTrue(until(10000, () -> perfil.btn_deixar_seguir.getVisibility() == View.VISIBLE));
        perfil.layoutSeguidores.performClick();
        ViewSeguidoresActivity followers = (ViewSeguidoresActivity) AppRun.startNext(perfil);
        assertTrue(until(10000, () -> followers.layoutAll.getVisibility() == View.VISIBLE));
        assertTrue(usernames(followers.allUsersList).contains(me.getUsername()));
        assertEquals(followers.allUsersList.size(), count(followers.dataRecyclerView));
        // Not my own list: no row offers "remove follower".
        assertEquals(View.GONE, row(followers.dataRecyclerView, 0).findViewById(R.id.deleteSeguidores).getVisibility());

        // And whom he follows.
        perfil.layoutSeguindo.performClick();
        ViewSeguindoActivity following = (ViewSeguindoActivity) AppRun.startNext(perfil);
        assertTrue(until(10000, () -> following.layoutAll.getVisibility() == View.VISIBLE));
        assertTrue(usernames(following.allUsersList).contains("anasouza"));

        // A second user follows me; from my own profile tab I remove them from my followers.
        JSONObject other = otherUserRegisters("fan");
        String otherUsername = other.getJSONObject("data").getString("username");
        assertTrue(otherUser("users/follow", other.getString("token"), form("idUser", me.getIdUser()), null).getBoolean("status"));

        MainActivity main = openMain(new Intent(context, MainActivity.class).putExtra("directPage", "perfil"));
        PerfilFragment perfilTab = (PerfilFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        perfilTab.binding.layoutSeguidores.performClick();
        ViewSeguidoresActivity mine = (ViewSeguidoresActivity) AppRun.startNext(main);
        assertEquals("my", mine.type);
        assertTrue(until(10000, () -> mine.layoutAll.getVisibility() == View.VISIBLE));
        assertEquals(List.of(otherUsername), usernames(mine.allUsersList));
        View fan = row(mine.dataRecyclerView, 0);
        assertEquals(View.VISIBLE, fan.findViewById(R.id.deleteSeguidores).getVisibility());
        fan.findViewById(R.id.deleteFollowing).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(until(10000, () -> count(mine.dataRecyclerView) == 0));

        // The server no longer lists them: opening my followers again shows none.
        perfilTab.binding.layoutSeguidores.performClick();
        ViewSeguidoresActivity again = (ViewSeguidoresActivity) AppRun.startNext(main);
        assertTrue(until(10000, () -> again.layoutNotData.getVisibility() == View.VISIBLE));
    }
}
