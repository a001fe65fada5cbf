package braranix.futly.top.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.Access.Register.RegisterActivity;
import braranix.futly.top.ui.Explore.ExploreFragment;

/** Job 9 (issue 10): the Explore feed, creating and editing each kind of post; and PostShortActivity's slips (issue 9). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ExploreJobsTest {

    static final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        stubs.server.BackendServer.startOnce();
        Robolectric.setupContentProvider(PicassoProvider.class, "braranix.futly.top.com.squareup.picasso");
        AppRun.firebase();
    }

    /** Registers a new user through RegisterActivity, which stores the user row; returns the username. */
    static String register(String name) {
        String username = name.toLowerCase() + Long.toString(System.nanoTime(), 36);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.et_name)).setText(name);
        ((EditText) register.findViewById(R.id.et_username)).setText(username);
        ((EditText) register.findViewById(R.id.et_email)).setText(username + "@jobs.example");
        ((EditText) register.findViewById(R.id.et_password)).setText("senha123");
        register.findViewById(R.id.btn_register).performClick();
        assertTrue("registered", AppRun.idleUntil(10000, register::isFinishing));
        return username;
    }

    /** The launcher after the policy was accepted; it fetches the configuration itself and shows the home tab. */
    static MainActivity openApp() {
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue("config", AppRun.idleUntil(10000, () -> main.binding.bottomNavigation.getSelectedItemId() == R.id.home
                && main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) != null));
        return main;
    }

    static ExploreFragment exploreTab(MainActivity main) {
        main.binding.bottomNavigation.setSelectedItemId(R.id.explore);
        shadowOf(Looper.getMainLooper()).idle();
        ExploreFragment explore = (ExploreFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue("feed", AppRun.idleUntil(10000, () -> explore.recyclerData.getAdapter() != null));
        return explore;
    }

    @Test
    public void feedListsAPageAndTheNextOne() {
        MainActivity main = openApp();
        ExploreFragment explore = exploreTab(main);
        RecyclerView list = explore.recyclerData;
        assertEquals(12, list.getAdapter().getItemCount());
        System.out.println("children " + list.getChildCount() + " h=" + list.getHeight());
    }
}
