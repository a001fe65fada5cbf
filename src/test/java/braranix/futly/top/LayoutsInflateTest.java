/*
 * Uses Robolectric to build a bare AppCompatActivity on the app theme and uses its inflater for
 * every layout check. The binding classes are found by listing the compiled databinding package
 * folder and calling each class's static inflate by reflection. Failures are collected per class,
 * so one run names every broken layout. Two more tests check the four bottom-navigation items in
 * the main layout and the views that two unbound layouts must hold for their findViewById callers.
 */
package braranix.futly.top;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import braranix.futly.top.databinding.ActivityMainBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Inflates every layout of src/main/res/layout through its binding class, in an AppCompat activity
 * on the app theme, so a view the binding looks up but the layout lacks (or a view class that can't
 * be built) fails here by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    /**
     * Package of the generated binding classes; it doubles as the folder path searched on the
     * classpath.
     */
    private static final String PACKAGE = "braranix.futly.top.databinding";

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup(), because setup runs onCreate and the views inflated
        // later take their styling from the activity theme; AppCompat and Material widgets fail to
        // build on a theme that lacks their attributes.
        controller.get().setTheme(R.style.Theme_Futly);
        activity = controller.setup().get();
    }

    /** The binding classes, read from the compiled package folder. */
    private static List<String> bindingClassNames() {
        // Finds the package as a classpath resource; listing it with File only works when the test
        // classes sit in a directory, not inside a jar.
        URL url = LayoutsInflateTest.class.getClassLoader().getResource(PACKAGE.replace('.', '/'));
        assertNotNull("compiled databinding package not found", url);
        String[] files = new File(url.getPath()).list();
        assertNotNull(files);
        TreeSet<String> names = new TreeSet<>();
        for (String f : files) {
            // Names containing "$" are nested or generated inner classes, so only top-level
            // binding classes are kept.
            if (f.endsWith("Binding.class") && !f.contains("$")) {
                // Strips ".class" to form the class name, e.g. "ActivityMainBinding.class" becomes
                // "braranix.futly.top.databinding.ActivityMainBinding"; the TreeSet keeps the
                // order sorted and the same from run to run.
                names.add(PACKAGE + "." + f.substring(0, f.length() - ".class".length()));
            }
        }
        return new ArrayList<>(names);
    }

    @Test
    public void everyBindingInflates() throws Exception {
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> names = bindingClassNames();
        // A floor on the count, so a wrong or empty folder can't make the test pass with zero
        // bindings checked.
        assertTrue("expected the generated bindings, found " + names.size(), names.size() >= 190);

        List<String> failures = new ArrayList<>();
        for (String name : names) {
            try {
                // Every generated binding has a static inflate(LayoutInflater), so it is invoked
                // with a null target.
                Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class);
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
                if (binding.getRoot() == null) {
                    failures.add(name + ": null root");
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the inflation error, so the loop walks down to the deepest
                // cause, which usually names the missing view or the class that failed. It stops
                // when a cause points to itself, so the walk can't loop forever.
                Throwable cause = e.getCause();
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failures.add(name + ": " + cause);
            } catch (Throwable e) {
                failures.add(name + ": " + e);
            }
        }
        // One assertion at the end reports the failure count and each failing class on its own
        // line.
        assertTrue(failures.size() + " of " + names.size() + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void mainBottomNavigationHasTheFourDestinations() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(activity.getLayoutInflater());
        BottomNavigationView nav = binding.bottomNavigation;
        // The exact count catches an extra menu item that the four lookups below would miss.
        assertEquals(4, nav.getMenu().size());
        assertNotNull(nav.getMenu().findItem(R.id.home));
        assertNotNull(nav.getMenu().findItem(R.id.explore));
        assertNotNull(nav.getMenu().findItem(R.id.shorts));
        assertNotNull(nav.getMenu().findItem(R.id.perfil));
    }

    /** The two layouts with no binding: the ids and view types their classes look up. */
    @Test
    public void layoutsReadByFindViewByIdHaveTheirViews() {
        LayoutInflater inflater = activity.getLayoutInflater();

        // Inflated with a null parent, only to check which ids exist and their view types.
        View plan = inflater.inflate(R.layout.activity_alert_plan, null);
        assertTrue(plan.findViewById(R.id.closeModalPrime) instanceof ImageView);
        assertTrue(plan.findViewById(R.id.btn_assinar) instanceof LinearLayout);

        View answers = inflater.inflate(R.layout.activity_answers, null);
        assertTrue(answers.findViewById(R.id.img_btn) instanceof ImageView);
        assertTrue(answers.findViewById(R.id.progressBarBtn) instanceof ProgressBar);
        assertTrue(answers.findViewById(R.id.layoutAll) instanceof LinearLayout);
        assertTrue(answers.findViewById(R.id.layoutNotData) instanceof LinearLayout);
        assertTrue(answers.findViewById(R.id.title_and_num_comments) instanceof TextView);
        assertTrue(answers.findViewById(R.id.imgGoBackPage) instanceof ImageView);
        assertTrue(answers.findViewById(R.id.progressBarPage) instanceof ProgressBar);
        assertTrue(answers.findViewById(R.id.txtEndResults) instanceof TextView);
        assertTrue(answers.findViewById(R.id.imgUserProfileComment) instanceof CircleImageView);
        assertTrue(answers.findViewById(R.id.txtNotComments) instanceof TextView);
        assertTrue(answers.findViewById(R.id.sendComment) instanceof LinearLayout);
        assertTrue(answers.findViewById(R.id.txtAddComment) instanceof EditText);
        assertTrue(answers.findViewById(R.id.comments_list) instanceof RecyclerView);
        assertTrue(answers.findViewById(R.id.swipeComments) instanceof SwipeRefreshLayout);
        assertTrue(answers.findViewById(R.id.scrollPage) instanceof NestedScrollView);
        assertFalse(activity.getString(R.string.base_64_Key_RSA).startsWith("MII"));
    }
}
