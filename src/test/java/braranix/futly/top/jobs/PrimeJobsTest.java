package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import braranix.futly.top.AppRun;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.ui.Access.Login.Recover.RecoverAccessActivity;
import braranix.futly.top.ui.Prime.PrimeActivity;
import braranix.futly.top.ui.home.HomeFragment;

/**
 * Prime opens from the app menu (option 6, the plan dialog, "assinar"). Play
 * Billing cannot reach Google Play here, so the purchase query answers unavailable: the screen
 * stays unpaid, nothing records a purchase, and ads stay on; the backend's seed account,
 * recovered, is not Prime.
 */
@RunWith(RobolectricTestRunner.class)
public class PrimeJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Rule
    public final AppRun.Printed printed = new AppRun.Printed();

    @Before
    public void setUp() {
        stubs.server.BackendServer.startOnce();
    }

    @Test
    public void primeOpensFromTheMenuStaysUnpaidAndAdsStay() throws Exception {
        AppRun.register("prime");
        MainActivity main = AppRun.openApp(new Intent(context, MainActivity.class));
        assertTrue(ApiServices.showAd);

        // App menu → "Prime" → the plan dialog's subscribe button.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        home.binding.infoApp.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.linearOpt6).performClick();
        Dialog plan = ShadowDialog.getLatestDialog();
        plan.findViewById(R.id.btn_assinar).performClick();
        PrimeActivity prime = (PrimeActivity) AppRun.startNext(main);
        assertFalse(plan.isShowing());

        // The three plans are offered; choosing one starts a purchase that Play never confirms.
        assertEquals(3, prime.primeAdapter.getItemCount());
        RecyclerView plans = (RecyclerView) prime.viewPagerPrime.getChildAt(0);
        plans.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        plans.layout(0, 0, 720, 1280);
        AppRun.clearStarted(prime);
        tap(plans.findViewHolderForAdapterPosition(prime.viewPagerPrime.getCurrentItem()).itemView.findViewById(R.id.btn_assinar));
        AppRun.idle(1500);
        assertNull(shadowOf(prime).getNextStartedActivity());

        assertEquals(View.GONE, prime.isPrime.getVisibility());
        assertEquals(View.GONE, prime.isPrimeYesACC.getVisibility());
        assertFalse(context.getSharedPreferences("prime", Context.MODE_PRIVATE).contains("isPrime"));
        assertFalse(new PerfilDAO(context).getUser().get(0).isPrime());

        // Back in the app, ads are still shown.
        MainActivity again = AppRun.openApp(new Intent(context, MainActivity.class));
        assertTrue(ApiServices.showAd);
        assertEquals(R.id.home, again.binding.bottomNavigation.getSelectedItemId());

        // The backend's seed account, recovered with the mailed code, is not Prime either: Prime comes only from a purchase.
        AppRun.logOut();
        RecoverAccessActivity recover = Robolectric.buildActivity(RecoverAccessActivity.class).setup().get();
        AppRun.recoverAccess(recover, "ana@futly.example", "senha123", printed);
        assertFalse(new PerfilDAO(context).getUser().get(0).isPrime());
        AppRun.openApp(new Intent(context, MainActivity.class));
        assertTrue(ApiServices.showAd);
    }
}
