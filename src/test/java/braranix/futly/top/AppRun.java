package braranix.futly.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Services.SqlServices;
import braranix.futly.top.ui.Access.Login.Recover.RecoverAccessActivity;
import braranix.futly.top.ui.Access.Register.RegisterActivity;
import braranix.futly.top.ui.Explore.ExploreFragment;
import braranix.futly.top.ui.Short.ShortFragment;

/**
 * Test helpers: run the app while requests go to the backend replacement, act as the user on its
 * screens, follow the screens it starts, read texts, and act as a second user on the server.
 */
public final class AppRun {
    private AppRun() {}

    private static final String API = "https://api.sportsfeed.example/v1/";

    /** This test's application (Robolectric makes a new one for each test). */
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    // --- time -------------------------------------------------------------------------------------

    /**
     * Lets about ms milliseconds of real time pass for the app: network replies get delivered, and
     * the main looper's clock moves on with them, so postDelayed work runs as on a device.
     */
    public static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            step();
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As idle, until the condition holds or ms milliseconds pass; returns the condition. */
    public static boolean idleUntil(long ms, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); break; }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try { Thread.sleep(20); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
    }

    /** Runs the work posted for the next ms milliseconds at once (the tabs load their lists a moment after they are built). */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // --- the app as its user starts it --------------------------------------------------------------

    /** A new account made on the register screen; returns the user row it stored. */
    public static AllPerfil register(String prefix) {
        String username = prefix.toLowerCase() + Long.toString(System.nanoTime(), 36);
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity register = controller.get();
        setText(register, R.id.et_name, "Test " + prefix);
        setText(register, R.id.et_username, username);
        setText(register, R.id.et_email, username + "@test.example");
        setText(register, R.id.et_password, "senha123");
        register.findViewById(R.id.btn_register).performClick();
        PerfilDAO dao = new PerfilDAO(register);
        assertTrue("registered", idleUntil(15000, () -> dao.checkUserLogin() && register.isFinishing()));
        controller.pause().stop().destroy();
        return dao.getUser().get(0);
    }

    /** Logs out as the app does: the stored user row is deleted. */
    public static void logOut() {
        PerfilDAO dao = new PerfilDAO(context());
        dao.deleteOne(dao.getUser().get(0));
    }

    /** A logged-in user as LoginActivity stores it, without the server. */
    public static void storeUser(boolean prime) {
        ContentValues values = new ContentValues();
        values.put("token", "token-ana");
        values.put("idUser", "64a1");
        values.put("username", "ana");
        values.put("name", "Ana");
        values.put("email", "ana@example.com");
        values.put("avatar", "");
        values.put("biografia", "");
        values.put("numberFollowing", "2");
        values.put("numberFollowers", "5");
        values.put("numberLikes", "0");
        values.put("active", true);
        values.put("prime", prime);
        values.put("numNotification", 0);
        new SqlServices(context()).getWritableDatabase().insert("user", null, values);
    }

    /**
     * The launcher (with intent, or none) after the policy was accepted, with the notification
     * permission WelcomeActivity asks for before it stores that; dateEnter 0 makes it fetch and
     * store the configuration itself before it shows its first tab.
     */
    public static MainActivity openApp(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        context().getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        context().getSharedPreferences("aplication", Context.MODE_PRIVATE).edit().putLong("dateEnter", 0).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue("config", idleUntil(10000, () -> main.binding.layoutProgressBar.getVisibility() == View.GONE
                && main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null));
        return main;
    }

    public static ExploreFragment exploreTab(MainActivity main) {
        main.binding.bottomNavigation.setSelectedItemId(R.id.explore);
        shadowOf(Looper.getMainLooper()).idle();
        ExploreFragment explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        later(300);
        assertTrue("feed", idleUntil(10000, () -> explore.recyclerData.getAdapter() != null));
        return explore;
    }

    public static ShortFragment shortsTab(MainActivity main) {
        main.binding.bottomNavigation.setSelectedItemId(R.id.shorts);
        shadowOf(Looper.getMainLooper()).idle();
        ShortFragment shorts = (ShortFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        later(250);
        assertTrue("shorts", idleUntil(10000, () -> shorts.shortAdapter != null));
        return shorts;
    }

    // --- screens started ----------------------------------------------------------------------------

    /** Builds, as Android would, the screen the intent names. */
    public static Activity start(Intent next) {
        try {
            return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts, as Android would, the screen that activity asked for last, or returns null. */
    public static Activity startNext(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        return start(next);
    }

    /** Builds the screen from (or, for a start through the application context, the app) asked for, which must be expected. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return (T) Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Forgets the screens asked for so far (e.g. the notification permission), so the next one is the control's. */
    public static void clearStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Builds the screen from started for a result, lets the user act on it, and delivers its result; returns the screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T runFor(Activity from, Class<T> screen, Consumer<T> user) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started", request);
        assertEquals(screen.getName(), request.intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, request.intent).setup().get();
        user.accept(opened);
        assertTrue(screen.getSimpleName() + " finished", idleUntil(15000, opened::isFinishing));
        // The result the finished screen set goes to the one that started it.
        assertTrue(opened.isFinishing());
        shadowOf(from).receiveResult(request.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }

    /** The activities a test starts with open, to destroy after it (AppCompat keeps live ones). */
    public static final class Screens {
        private final List<ActivityController<?>> opened = new ArrayList<>();

        public <T extends Activity> ActivityController<T> open(Class<T> cls, Intent intent) {
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
            opened.add(controller);
            return controller.setup();
        }

        public <T extends Activity> ActivityController<T> open(Class<T> cls) {
            return open(cls, null);
        }

        /** The activity opened at position (a recreated one is its controller's new activity). */
        public Activity get(int position) {
            return opened.get(position).get();
        }

        public void destroy() {
            for (ActivityController<?> controller : opened) {
                controller.pause().stop().destroy();
            }
        }
    }

    // --- views -------------------------------------------------------------------------------------

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Row position's view once the list has it. A row the screen has not bound (below the fold, or
     * on a page not laid out) is bound by laying the list out in full height, as scrolling would.
     */
    public static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) layOutInFull(list);
        assertTrue("row " + position, idleUntil(5000, () -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the list out in full height, so that every row is bound. */
    public static void layOutInFull(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /**
     * Recovers email's account on the recovery screen as its user does: search, "send code", then
     * the code the backend mailed (printed) with the new password.
     */
    public static void recoverAccess(RecoverAccessActivity recover, String email, String password, Printed printed) {
        setText(recover, R.id.txtEmailUser, email);
        recover.findViewById(R.id.btn_search).performClick();
        assertTrue(idleUntil(10000, () -> recover.findViewById(R.id.layout_view_user).getVisibility() == View.VISIBLE));
        recover.findViewById(R.id.btn_send_codigo).performClick();
        assertTrue(idleUntil(10000, () -> recover.findViewById(R.id.layout_att_password).getVisibility() == View.VISIBLE));
        Matcher code = Pattern.compile("recover code for " + Pattern.quote(email) + ": (\\d+)").matcher(printed.toString());
        assertTrue(code.find());
        setText(recover, R.id.txtCodigoUser, code.group(1));
        setText(recover, R.id.txtPasswordUser, password);
        recover.findViewById(R.id.btn_recover_acc).performClick();
        assertTrue(idleUntil(10000, recover::isFinishing));
    }

    /** Whether stored, a salted hash as "salt:hash" in Base64, was made from password; never the password itself. */
    public static boolean isHashOf(String password, String stored) throws Exception {
        String[] parts = stored.split(":");
        if (parts.length != 2) return false;
        byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                .generateSecret(new PBEKeySpec(password.toCharArray(), Base64.decode(parts[0], Base64.NO_WRAP), 10000, 256)).getEncoded();
        return Base64.encodeToString(hash, Base64.NO_WRAP).equals(parts[1]);
    }

    /** Taps view as a user's finger would: it fails when the view is not shown or has no size on screen. */
    public static void tap(View view) {
        assertTrue("tapped view is not shown", view.isShown());
        assertTrue("tapped view has no size on screen", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void setText(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps an option of the bottom sheet on screen. */
    public static void sheetOption(int id) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible TextViews under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    // --- the server ---------------------------------------------------------------------------------

    /** A second user's call straight to the backend replacement (form fields, or JSON when json is set). */
    public static JSONObject otherUser(String path, String token, String form, JSONObject json) throws Exception {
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
    public static JSONObject otherUserRegisters(String prefix) throws Exception {
        String username = prefix + Long.toString(System.nanoTime(), 36);
        JSONObject session = otherUser("users/register/", "", null, new JSONObject()
                .put("name", "Other " + prefix).put("username", username).put("email", username + "@test.example")
                .put("password", "senha123").put("userIdPush", ""));
        assertTrue(session.getBoolean("status"));
        return session;
    }

    public static String form(String key, String value) throws Exception {
        return key + "=" + URLEncoder.encode(value, "UTF-8");
    }

    /**
     * A test's rule: what System.out prints during the test (the server prints the codes it would
     * e-mail, and what it received), kept besides printing it.
     */
    public static final class Printed extends ExternalResource {
        private final PrintStream out = System.out;
        private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

        @Override
        protected void before() {
            System.setOut(new PrintStream(new OutputStream() {
                @Override
                public synchronized void write(int b) {
                    out.write(b);
                    printed.write(b);
                }
            }, true));
        }

        @Override
        protected void after() {
            System.setOut(out);
        }

        @Override
        public String toString() {
            return printed.toString();
        }
    }
}
