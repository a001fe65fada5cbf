/*
 * Drives the home tab's toolbar menu end to end under Robolectric, against a stub backend started
 * before each test. home() opens MainActivity and waits for HomeFragment in frame_layout. menu()
 * clicks the toolbar's infoApp and returns the latest dialog, so every menu step needs its own
 * menu() call. One test switches the language and checks the stored preferences and the rebuilt
 * Spanish screen; the other opens policy, terms, about, contact and share, then the dark and light
 * themes. The default Locale and the night mode are process-wide, so reset() puts both back after
 * each test.
 */
package braranix.futly.top.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.others.ContatoActivity;
import braranix.futly.top.ui.home.pages.others.InfoAppActivity;
import braranix.futly.top.ui.home.pages.others.PoliticaPageActivity;
import braranix.futly.top.ui.home.pages.others.SelectLanguageActivity;
import braranix.futly.top.ui.home.pages.others.TermosUsoPageActivity;

/** The language and the app menu, from the home tab's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class AppMenuJobsTest {

    /**
     * The application context, used to read the same SharedPreferences files that the app writes
     * to.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Captured when JUnit builds the test instance, before any test changes the default, so
     * reset() can restore it.
     */
    private final Locale locale = Locale.getDefault();
    /** What the server prints (the codes it would e-mail, what it received). */
    @Rule
    public final AppRun.Printed printed = new AppRun.Printed();

    @Before
    public void start() {
        // Runs before each test so that the stub backend is up before the app sends its first
        // request.
        stubs.server.BackendServer.startOnce();
    }

    @After
    public void reset() {
        // Put back in case the language change altered the default; otherwise later tests could
        // see Spanish texts.
        Locale.setDefault(locale);
        // The theme test ends in MODE_NIGHT_NO, and AppCompatDelegate holds the night mode for the
        // whole process, so it is set back to follow the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** The home tab once the policy was accepted (the app fetches its configuration). */
    private MainActivity home() {
        // The home fragment may be attached only after asynchronous work. The returned condition
        // is asserted, so the test fails if it is still missing after the 10000 bound.
        MainActivity main = AppRun.openApp(null);
        assertTrue(AppRun.idleUntil(10000, () -> homeOf(main) != null));
        return main;
    }

    private static HomeFragment homeOf(MainActivity main) {
        // Returns null instead of throwing when frame_layout holds another fragment or none, which
        // lets it serve as a polling condition.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment
                ? (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) : null;
    }

    /** The toolbar's infoApp opens the app menu sheet. */
    private static BottomSheetDialog menu(MainActivity main) {
        // homeOf must be non-null here, so call this only after home() or an equivalent wait.
        homeOf(main).binding.infoApp.performClick();
        // Idling the main looper runs the posted click work, so the sheet is shown before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the most recently shown dialog, so each call returns the sheet it
        // just opened, not an earlier one.
        return (BottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void languageChangesTheTextsAndTheNotificationTopic() throws Exception {
        MainActivity main = home();
        // Tab 1's title before the switch, in the device language, as a baseline for the Spanish
        // title later.
        assertEquals("News", homeOf(main).binding.tabs.getTabAt(1).getText().toString());

        menu(main).findViewById(R.id.linearOpt9).performClick();
        // The cast fails the test if the option started any screen other than the language picker.
        SelectLanguageActivity select = (SelectLanguageActivity) AppRun.startNext(main);
        select.findViewById(R.id.btn_idioma_es).performClick();
        // Picking a language closes the picker.
        assertTrue(select.isFinishing());

        SharedPreferences appInfo = context.getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        // The chosen code is stored under the key lang in the LANG preferences.
        assertEquals("es", context.getSharedPreferences("LANG", Context.MODE_PRIVATE).getString("lang", ""));
        // The topic is the stored team id plus a language suffix; with idTimeApi
        // 6079c3d324473df59e472032 it reads 6079c3d324473df59e472032_es.
        assertEquals(appInfo.getString("idTimeApi", "") + "_es", appInfo.getString("atualNotification", ""));
        // Pins the concrete topic value, not only its form.
        assertEquals("6079c3d324473df59e472032_es", appInfo.getString("atualNotification", ""));

        // MainActivity again, in Spanish, with the configuration fetched again in Spanish.
        MainActivity again = (MainActivity) AppRun.startNext(select);
        // The next MainActivity builds its home fragment asynchronously, so the test waits before
        // reading its tabs.
        assertTrue(AppRun.idleUntil(10000, () -> homeOf(again) != null));
        assertEquals("Noticias", homeOf(again).binding.tabs.getTabAt(1).getText().toString());
        // nameApp is rewritten with the Spanish value, which shows that the configuration was
        // fetched again in the new language.
        assertEquals("Futly - Noticias del Futly FC", appInfo.getString("nameApp", ""));
    }

    @Test
    public void appMenuOpensPolicyTermsAboutContactSharesTheAppAndSwitchesTheTheme() throws Exception {
        MainActivity main = home();

        // The pages follow the language, here the device's (the home tab stored it).
        menu(main).findViewById(R.id.linearOpt1).performClick();
        PoliticaPageActivity policy = (PoliticaPageActivity) AppRun.startNext(main);
        // politica is the screen's WebView; the loaded URL ends in the device's language code, en.
        assertEquals("https://sports-app.example/privacy/en", shadowOf(policy.politica).getLastLoadedUrl());

        menu(main).findViewById(R.id.linearOpt2).performClick();
        TermosUsoPageActivity terms = (TermosUsoPageActivity) AppRun.startNext(main);
        // The terms screen exposes its WebView under the same field name, politica.
        assertEquals("https://sportsapp.example/terms/en", shadowOf(terms.politica).getLastLoadedUrl());

        menu(main).findViewById(R.id.linearOpt3).performClick();
        InfoAppActivity about = (InfoAppActivity) AppRun.startNext(main);
        // The about title must contain the team name string.
        assertTrue(about.textTitle1.getText().toString().contains(about.getString(R.string.name_time)));

        // Contact: the message reaches the server and the app says so.
        menu(main).findViewById(R.id.linearOpt4).performClick();
        ContatoActivity contact = (ContatoActivity) AppRun.startNext(main);
        ((EditText) contact.findViewById(R.id.et_name)).setText("Torcedor");
        ((EditText) contact.findViewById(R.id.et_email)).setText("torcedor@t1.example");
        ((EditText) contact.findViewById(R.id.et_message)).setText("Mais vídeos dos jogos, por favor");
        // Sending is asynchronous; success is detected by the send_contato toast becoming the
        // latest toast.
        contact.findViewById(R.id.btn_send_contato).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> contact.getString(R.string.send_contato).equals(ShadowToast.getTextOfLatestToast())));
        // After a successful send the message field is emptied, while the name and e-mail fields
        // are not checked.
        assertEquals("", ((TextView) contact.findViewById(R.id.et_message)).getText().toString());
        // printed captures what the server prints, so this proves the message arrived with both
        // the sender and the text.
        assertTrue(printed.toString().contains("contact message from torcedor@t1.example: Mais vídeos dos jogos, por favor"));

        // Share: the server's link goes to a share chooser.
        // Earlier requests (the home tab's notification permission) are not this job's.
        AppRun.clearStarted(main);
        // linearOpt5 shares the app. The earlier started intents were cleared just before, so the
        // next one found belongs to this click.
        menu(main).findViewById(R.id.linearOpt5).performClick();
        // The link comes from the server, so the chooser appears only after a response; peek waits
        // without consuming the intent.
        assertTrue(AppRun.idleUntil(10000, () -> shadowOf(main).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The text is the localized download prompt, a space, then the server's share link; the
        // message argument prints the actual text on failure.
        assertTrue(text, text.startsWith(main.getString(R.string.baixar_app) + " https://api.sharelinks.example/s/"));

        // Dark, then light again. A mode change recreates the screen.
        MainActivity[] shown = {main};
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Records each newly created MainActivity, so after a night-mode change shown[0]
            // points at the recreated screen; the one-slot array lets this anonymous class update
            // it.
            @Override public void onActivityCreated(Activity a, Bundle b) { if (a instanceof MainActivity) shown[0] = (MainActivity) a; }
            @Override public void onActivityStarted(Activity a) {}
            @Override public void onActivityResumed(Activity a) {}
            @Override public void onActivityPaused(Activity a) {}
            @Override public void onActivityStopped(Activity a) {}
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
            @Override public void onActivityDestroyed(Activity a) {}
        });
        BottomSheetDialog sheet = menu(main);
        // In the light theme the dark option, linearOpt7, must be visible.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.linearOpt7).getVisibility());
        sheet.findViewById(R.id.linearOpt7).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing dark sets the process-wide night mode and stores themeDark true in the theme
        // preferences.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(context.getSharedPreferences("theme", Context.MODE_PRIVATE).getBoolean("themeDark", false));
        // Waits for a MainActivity other than main whose home fragment is attached, which is the
        // recreated screen.
        assertTrue(AppRun.idleUntil(5000, () -> shown[0] != main && homeOf(shown[0]) != null));
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits and drops the other
        // uiMode fields.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, shown[0].getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);

        // Kept in its own variable so the next wait can tell the light recreation apart from this
        // one.
        MainActivity dark = shown[0];
        sheet = menu(dark);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.linearOpt8).getVisibility());
        // In the dark theme, linearOpt8 switches back to light.
        sheet.findViewById(R.id.linearOpt8).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Another recreation follows, so the wait again requires a new instance, this time
        // different from dark.
        assertTrue(AppRun.idleUntil(5000, () -> shown[0] != dark && homeOf(shown[0]) != null));
        assertEquals(Configuration.UI_MODE_NIGHT_NO, shown[0].getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
