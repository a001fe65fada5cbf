/*
 * Starts MainActivity as the launcher would and follows each activity it starts through
 * AppRun.startNext. The first-run test walks from welcome through language, policy and the
 * notification permission, then the stored server configuration, and ends at home. The offline
 * test clears the active network and walks from the no-connection screen through retry back to
 * home. The default Locale is captured per instance and restored after each test, so a locale
 * change made during one test does not carry into the next.
 */
package braranix.futly.top.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.others.NotInternetActivity;
import braranix.futly.top.ui.welcome.WelcomeActivity;

/** The first run and no connection at start, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read when the test instance is built, before the test body runs.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void start() {
        // The backend server is started before every test.
        stubs.server.BackendServer.startOnce();
    }

    @After
    public void reset() {
        Locale.setDefault(locale);
    }

    @Test
    public void firstRunPicksLanguageAcceptsPolicyStoresConfigAndOpensHome() throws Exception {
        // The launcher sends a first run to the welcome screen.
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no policy stored yet, the launcher's first start is the welcome screen.
        WelcomeActivity welcome = (WelcomeActivity) AppRun.startNext(launcher);

        // Language: the sheet's "Español" restarts the screen in Spanish.
        welcome.findViewById(R.id.btn_select_idioma).performClick();
        // Idling commits the sheet's fragment transaction; without it findFragmentByTag returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialogFragment sheet = (BottomSheetDialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        sheet.getView().findViewById(R.id.btn_idioma_es).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a language finishes the welcome screen and starts a new one, so welcome is
        // reassigned to that new instance.
        assertTrue(welcome.isFinishing());
        welcome = (WelcomeActivity) AppRun.startNext(welcome);
        // The choice is stored as "es" under key "lang" in the LANG preferences.
        assertEquals("es", context.getSharedPreferences("LANG", Context.MODE_PRIVATE).getString("lang", ""));
        assertEquals("Aceptar y continuar", ((TextView) welcome.findViewById(R.id.txtBtn)).getText().toString());
        assertEquals("Español", ((TextView) welcome.findViewById(R.id.languageTxt)).getText().toString());

        // Accept: the system asks for notifications and the user allows them.
        welcome.findViewById(R.id.btn_accept).performClick();
        // Accepting first asks for POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The grant is set on the application before the callback runs, so a permission check made
        // there sees it granted; request code 1 is passed to the callback.
        welcome.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {PackageManager.PERMISSION_GRANTED});

        // A final copy of welcome, which was reassigned above, so the lambda can use it.
        WelcomeActivity shown = welcome;
        assertTrue(AppRun.idleUntil(10000, shown::isFinishing));

        // The configuration from the server's /v1/dados, in the chosen language.
        SharedPreferences appInfo = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        assertEquals("Futly - Noticias del Futly FC", appInfo.getString("nameApp", ""));
        assertEquals("6079c3d324473df59e472032", appInfo.getString("idTimeApi", ""));
        assertEquals("https://api.sportsfeed.example/esporte", appInfo.getString("apiEsporte", ""));
        assertEquals("64a1f0c2e4b0a1b2c3d4e501", appInfo.getString("blogCategoryId", ""));
        assertTrue(appInfo.getString("categorys", "").contains("Fútbol Brasileño"));
        // The notification topic joins idTimeApi, an underscore and the chosen language, giving
        // "..._es" here.
        assertEquals("6079c3d324473df59e472032_es", appInfo.getString("atualNotification", ""));
        // The accepted policy is stored as a boolean under "policy" in dataAPP.
        assertTrue(context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).getBoolean("policy", false));

        // Home with its five tabs, in Spanish.
        MainActivity main = (MainActivity) AppRun.startNext(welcome);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(tab instanceof HomeFragment);
        HomeFragment home = (HomeFragment) tab;
        assertEquals(5, home.binding.tabs.getTabCount());
        assertEquals(main.getString(R.string.tab_noticias), home.binding.tabs.getTabAt(1).getText().toString());
        // Home keeps the Spanish locale chosen on the welcome screen.
        assertEquals("es", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void noConnectionAtStartShowsNotInternetAndRetryReturnsHome() throws Exception {
        // The policy is stored up front, so the launcher goes straight to the connection check and
        // skips the welcome screen.
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app sees as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        NotInternetActivity offline = (NotInternetActivity) AppRun.startNext(launcher);
        assertNotNull(offline);

        // Still offline: the retry says so and stays.
        offline.findViewById(R.id.btn_verif_intern).performClick();
        assertEquals(offline.getString(R.string.not_net), ShadowToast.getTextOfLatestToast());
        // Retrying while offline starts nothing.
        assertNull(shadowOf(offline).getNextStartedActivity());

        // The connection is back.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        offline.findViewById(R.id.btn_verif_intern).performClick();
        assertTrue(offline.isFinishing());
        Intent next = shadowOf(offline).peekNextStartedActivity();
        // The flags must equal exactly NEW_TASK combined with CLEAR_TOP; any extra flag fails the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());

        MainActivity main = (MainActivity) AppRun.startNext(offline);
        // Home counts as reached once HomeFragment fills frame_layout.
        assertTrue(AppRun.idleUntil(10000, () -> main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment));
    }
}
