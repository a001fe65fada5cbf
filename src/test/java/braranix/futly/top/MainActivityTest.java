/*
 * Starts MainActivity under Robolectric with stored preferences prepared for each test, then
 * checks where it routes and what it sets. With nothing stored it goes to WelcomeActivity, and
 * with no network to NotInternetActivity. Otherwise it shows HomeFragment, and the checks cover
 * bottom-navigation switching, the directPage extra, stored and switched night mode, and the
 * static ApiServices.showAd flag. State that outlives a test is reset in @After: the static night
 * mode, showAd, the default Locale, and the screens opened through AppRun.Screens. The @Before
 * step clears AppCompat's static registry of live activities before anything is opened.
 */
package braranix.futly.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;

import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.ui.Explore.ExploreFragment;
import braranix.futly.top.ui.Perfil.PerfilFragment;
import braranix.futly.top.ui.Short.ShortFragment;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.others.NotInternetActivity;
import braranix.futly.top.ui.welcome.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The activities a test starts, destroyed after it (AppCompat keeps live ones). */
    private final AppRun.Screens screens = new AppRun.Screens();

    /**
     * Must be the same application context the activities use, so preferences written here are the
     * ones MainActivity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when JUnit builds the instance for each test, then restored in reset, because the
     * language test can change the JVM-wide default.
     */
    private final Locale locale = Locale.getDefault();

    /**
     * A night-mode change restarts every screen AppCompat knows as alive, and screens that earlier
     * test classes left undestroyed count too: forget them, so these tests restart only their own.
     */
    @Before
    public void forgetEarlierScreens() throws Exception {
        // Reads AppCompat's private static set of live delegates by name; if the field is renamed,
        // getDeclaredField throws and every test fails here.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void reset() {
        // Screens are destroyed before the night mode is reset, so the reset doesn't restart
        // screens from this test.
        screens.destroy();
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Static flag shared across tests; the ad tests below set it, so it goes back to true
        // here.
        ApiServices.showAd = true;
        Locale.setDefault(locale);
    }

    /** Policy accepted and a configuration already fetched, as after WelcomeActivity. */
    private void accepted() {
        // Two separate preference files, "dataAPP" for policy and "aplication" for dateEnter; the
        // file names and keys must match what MainActivity reads or it falls back to the welcome
        // flow.
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        context.getSharedPreferences("aplication", Context.MODE_PRIVATE).edit().putLong("dateEnter", System.currentTimeMillis()).commit();
    }

    private Fragment shownTab(MainActivity activity) {
        // Runs pending main-thread work first, so the fragment transaction from a tab change is
        // committed before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void firstRunOpensWelcome() {
        MainActivity activity = screens.open(MainActivity.class).get();

        // The intent MainActivity started instead of showing content; a null here would mean it
        // opened nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noConnectionOpensNotInternet() {
        accepted();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how ConnectivityManager reports no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity activity = screens.open(MainActivity.class).get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotInternetActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptedPolicyShowsHomeAndItsFiveTabs() {
        accepted();
        MainActivity activity = screens.open(MainActivity.class).get();

        Fragment tab = shownTab(activity);
        assertTrue(tab instanceof HomeFragment);
        HomeFragment home = (HomeFragment) tab;
        // Both the tab row and the pager adapter must hold five entries; a mismatch would show
        // tabs with no page.
        assertEquals(5, home.binding.tabs.getTabCount());
        assertEquals(5, home.binding.viewPage.getAdapter().getCount());

        // Selecting tab index 2 must move the pager to page 2, which shows the two are linked.
        home.binding.tabs.getTabAt(2).select();
        assertEquals(2, home.binding.viewPage.getCurrentItem());

        // One id per install.
        String deviceId = context.getSharedPreferences("APPDEVICE", Context.MODE_PRIVATE).getString("deviceId", "");
        // The id is created on the first open of MainActivity.
        assertFalse(deviceId.isEmpty());
        // A second open must read the stored id back rather than making a new one.
        screens.open(MainActivity.class);
        assertEquals(deviceId, context.getSharedPreferences("APPDEVICE", Context.MODE_PRIVATE).getString("deviceId", ""));
    }

    @Test
    public void eachBottomItemOpensItsFragment() {
        accepted();
        MainActivity activity = screens.open(MainActivity.class).get();

        activity.binding.bottomNavigation.setSelectedItemId(R.id.explore);
        assertTrue(shownTab(activity) instanceof ExploreFragment);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.shorts);
        assertTrue(shownTab(activity) instanceof ShortFragment);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.perfil);
        assertTrue(shownTab(activity) instanceof PerfilFragment);
        activity.binding.bottomNavigation.setSelectedItemId(R.id.home);
        assertTrue(shownTab(activity) instanceof HomeFragment);
    }

    @Test
    public void directPagePerfilOpensTheProfileTab() {
        accepted();
        // The "directPage" extra with value "perfil" selects the profile tab at start.
        Intent intent = new Intent(context, MainActivity.class).putExtra("directPage", "perfil");
        MainActivity activity = screens.open(MainActivity.class, intent).get();
        assertTrue(shownTab(activity) instanceof PerfilFragment);

        // Again while the app is open (singleTask: the intent arrives through onNewIntent).
        ActivityController<MainActivity> controller = screens.open(MainActivity.class);
        // The second open starts on Home, so the switch below can only come from the new intent.
        assertTrue(shownTab(controller.get()) instanceof HomeFragment);
        controller.newIntent(new Intent(context, MainActivity.class).putExtra("directPage", "perfil"));
        assertTrue(shownTab(controller.get()) instanceof PerfilFragment);
        // The bottom bar must follow the fragment, or the selected item and the shown tab would
        // disagree.
        assertEquals(R.id.perfil, controller.get().binding.bottomNavigation.getSelectedItemId());
    }

    @Test
    public void themeSwitchChangesTheMode() {
        accepted();
        MainActivity activity = screens.open(MainActivity.class).get();

        // Called directly, as the theme switch would call it; it must set AppCompat's static
        // default mode.
        activity.onThemeChanged(AppCompatDelegate.MODE_NIGHT_YES);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The screen restarts in the new mode and keeps its tab.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The test expects the screen at index 0 of screens to show HomeFragment again after the
        // restart.
        assertTrue(shownTab((MainActivity) screens.get(0)) instanceof HomeFragment);
        activity.onThemeChanged(AppCompatDelegate.MODE_NIGHT_NO);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void storedThemeAppliesAtStart() {
        accepted();
        // Both flags are set: isTheme true and themeDark true must give MODE_NIGHT_YES before any
        // screen is shown.
        context.getSharedPreferences("theme", Context.MODE_PRIVATE).edit().putBoolean("isTheme", true).putBoolean("themeDark", true).commit();

        MainActivity activity = screens.open(MainActivity.class).get();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(shownTab(activity) instanceof HomeFragment);
    }

    @Test
    public void adsShowForUsersWhoDidNotPay() {
        accepted();
        // Starts from false, so the assertion shows MainActivity sets the flag instead of leaving
        // the default.
        ApiServices.showAd = false;
        screens.open(MainActivity.class);
        assertTrue(ApiServices.showAd);

        // A stored user with prime false must still get ads.
        AppRun.storeUser(false);
        screens.open(MainActivity.class);
        assertTrue(ApiServices.showAd);
    }

    @Test
    public void noAdsForAPrimeUser() {
        accepted();
        AppRun.storeUser(true);
        screens.open(MainActivity.class);
        assertFalse(ApiServices.showAd);
    }

    @Test
    public void noAdsAfterAPurchaseRecordedByPrimeActivity() {
        accepted();
        // Only the "prime" preference is set, with no stored user, and ads must still go off.
        context.getSharedPreferences("prime", Context.MODE_PRIVATE).edit().putBoolean("isPrime", true).commit();
        screens.open(MainActivity.class);
        assertFalse(ApiServices.showAd);
    }

    @Test
    public void savedLanguageAppliesOnAnAppCompatScreen() {
        // Only the language is stored. NotInternetActivity is opened directly, so no policy or
        // network setup is needed.
        context.getSharedPreferences("LANG", Context.MODE_PRIVATE).edit().putString("lang", "es").commit();

        NotInternetActivity activity = screens.open(NotInternetActivity.class).get();

        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // A Spanish string from the resources shows the locale reached resource lookup, not only
        // the configuration.
        assertEquals("Sin conexión a internet", activity.getString(R.string.not_net));
        assertNotNull(activity.findViewById(R.id.btn_verif_intern));
    }
}
