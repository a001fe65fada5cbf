/*
 * Tests the notifications screen that the profile tab's bell opens. The first test registers a
 * user through AppRun. A second user, acting through direct backend calls, then follows that user
 * and likes that user's post. The test checks the two resulting rows and their targets, the unread
 * count kept in the profile DAO, and the "mark all seen" and "delete all" options. The second test
 * toggles settings switches while logged in and while logged out. It checks the appNotification
 * preferences and checks that logging in restores the follow setting kept by the server.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.count;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import braranix.futly.top.AppRun;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Access.Login.LoginActivity;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;
import braranix.futly.top.ui.Perfil.Notification.NotificationsActivity;
import braranix.futly.top.ui.Perfil.Notification.Tabs.Atividades.AtividadesNotificationFragment;
import braranix.futly.top.ui.Perfil.Notification.Tabs.Config.ConfigNotificationFragment;
import braranix.futly.top.ui.Perfil.PerfilFragment;

/**
 * The notifications a second user's follow and like create, opened from the
 * profile tab's bell: the list, a tap that opens its target and marks it seen, "mark all seen",
 * "delete all"; and the settings switches logged in (kept by the server) and logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    /**
     * Application context, used for the profile DAO, preferences and the intent that opens
     * MainActivity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        stubs.server.BackendServer.startOnce();
    }

    private int unread() {
        // Reads the count from the first stored profile row, so a logged-in user must be stored or
        // get(0) throws.
        return new PerfilDAO(context).getUser().get(0).getNumNotification();
    }

    private static AtividadesNotificationFragment list(NotificationsActivity screen) {
        // Position 0 of the screen's pager is the activity list.
        return (AtividadesNotificationFragment) screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":0");
    }

    /** The bell on the profile tab. */
    private NotificationsActivity openFromProfileTab() throws Exception {
        // The "perfil" directPage extra opens MainActivity on the profile tab, so frame_layout
        // holds PerfilFragment.
        MainActivity main = AppRun.openApp(new Intent(context, MainActivity.class).putExtra("directPage", "perfil"));
        ((PerfilFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).binding.notificationIcon.performClick();
        return (NotificationsActivity) AppRun.startNext(main);
    }

    private static void option(NotificationsActivity screen, int option) {
        // Opens the options sheet and clicks the given entry in the newest dialog. Below,
        // linearOpt1 marks all seen and linearOpt2 deletes all.
        screen.optsNotification.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(option).performClick();
    }

    @Test
    public void listOpensItsTargetsAndMarksSeenThenMarkAllSeenAndDeleteAll() throws Exception {
        AllPerfil me = AppRun.register("bell");
        // The post is made with the registered user's own token, so the like below lands on that
        // user's post.
        JSONObject post = AppRun.otherUser("feed/texto/", me.getToken(), AppRun.form("content", "Que jogo!"), null);
        String idPost = post.getJSONObject("post").getString("_id");
        JSONObject other = AppRun.otherUserRegisters("liker");
        String otherId = other.getJSONObject("data").getString("_id");
        // The follow comes before the like, so the like is the newer of the two notifications and
        // is listed first.
        AppRun.otherUser("users/follow", other.getString("token"), AppRun.form("idUser", me.getIdUser()), null);
        AppRun.otherUser("feed/like", other.getString("token"), AppRun.form("idPost", idPost), null);

        NotificationsActivity screen = openFromProfileTab();
        AtividadesNotificationFragment atividades = list(screen);
        assertTrue(AppRun.idleUntil(10000, () -> count(atividades.recyclerData) == 2));
        // Both notifications start unread.
        assertEquals(2, unread());

        // Newest first: the like opens the post, the follow opens the follower's profile.
        View like = row(atividades.recyclerData, 0);
        tap(like.findViewById(R.id.postCard));
        Intent toPost = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewPublicacaoActivity.class.getName(), toPost.getComponent().getClassName());
        // The like's target intent carries the liked post's id.
        assertEquals(idPost, toPost.getStringExtra("idPost"));

        tap(row(atividades.recyclerData, 1).findViewById(R.id.postCard));
        ViewPerfilActivity follower = (ViewPerfilActivity) AppRun.startNext(screen);
        // The follower's profile is opened with the other user's id.
        assertEquals(otherId, follower.id);
        // After the two taps, the stored unread count must drop from 2 to 1.
        assertTrue(AppRun.idleUntil(10000, () -> unread() == 1));

        // Mark all seen, then delete all.
        option(screen, R.id.linearOpt1);
        assertTrue(AppRun.idleUntil(10000, () -> unread() == 0));
        option(screen, R.id.linearOpt2);
        // Delete all empties the list at once; the empty layout is checked without a wait.
        assertEquals(View.VISIBLE, atividades.layoutNotData.getVisibility());

        // The server kept it: opening the screen again shows no notifications.
        AppRun.idle(1000);
        // A screen built after a second's idle still shows the empty layout once it loads, so the
        // deletion reached the server.
        NotificationsActivity again = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> list(again).layoutNotData.getVisibility() == View.VISIBLE));
    }

    @Test
    public void settingsSwitchesLoggedInAreKeptByTheServerAndLoggedOutLocally() throws Exception {
        AllPerfil me = AppRun.register("cfg");

        // Logged in: the settings tab; "follow" off is sent to the server.
        NotificationsActivity screen = openFromProfileTab();
        // Tab 1 is the settings page; the short idle lets its fragment attach before the lookup by
        // its position-1 tag.
        screen.tab.getTabAt(1).select();
        AppRun.idle(200);
        ConfigNotificationFragment config = (ConfigNotificationFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPage + ":1");
        Switch follow = config.view.findViewById(R.id.switchFollow);
        assertTrue(follow.isChecked());
        follow.performClick();
        // The switch writes false under "follow" at once, and the default true makes the check
        // fail if nothing was written.
        assertFalse(context.getSharedPreferences("appNotification", Context.MODE_PRIVATE).getBoolean("follow", true));
        // Lets the request for the switch finish before the user is removed.
        AppRun.idle(1500);

        // Logged out: the screen shows only the four topic switches, stored on the device.
        new PerfilDAO(context).deleteOne(me);
        // The stored user row is deleted and the preferences are cleared, so the logged-out screen
        // starts from defaults.
        context.getSharedPreferences("appNotification", Context.MODE_PRIVATE).edit().clear().commit();
        NotificationsActivity out = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        // Logged out, the screen shows layoutUserNormal and hides the tabs.
        assertEquals(View.VISIBLE, out.layoutUserNormal.getVisibility());
        assertEquals(View.GONE, out.tab.getVisibility());
        Switch news = out.findViewById(R.id.switchNews);
        assertTrue(news.isChecked());
        news.performClick();
        assertFalse(context.getSharedPreferences("appNotification", Context.MODE_PRIVATE).getBoolean("noticias", true));
        // A newly built screen reads the stored false, so the news switch stays off across
        // screens.
        assertFalse(((Switch) Robolectric.buildActivity(NotificationsActivity.class).setup().get().findViewById(R.id.switchNews)).isChecked());

        // Logging in again brings the server's "follow off" back.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(me.getEmail());
        ((EditText) login.findViewById(R.id.et_password)).setText("senha123");
        login.findViewById(R.id.btn_login).performClick();
        // The login counts as done once the DAO reports a logged-in user.
        assertTrue(AppRun.idleUntil(10000, () -> new PerfilDAO(context).checkUserLogin()));
        // The preferences were cleared, so a false "follow" after login can only have come back
        // from the server. "likes" is read with a default of false, so it must have been written
        // true.
        assertFalse(context.getSharedPreferences("appNotification", Context.MODE_PRIVATE).getBoolean("follow", true));
        assertTrue(context.getSharedPreferences("appNotification", Context.MODE_PRIVATE).getBoolean("likes", false));
    }
}
