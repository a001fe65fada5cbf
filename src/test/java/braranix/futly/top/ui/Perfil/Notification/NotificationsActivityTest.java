/*
 * Opens the notifications screen for a user stored on the device and checks both tabs and pager
 * pages, then selects the second tab and checks the pager moves to the settings page.
 */
package braranix.futly.top.ui.Perfil.Notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import braranix.futly.top.AppRun;
import braranix.futly.top.R;
import braranix.futly.top.ui.Perfil.Notification.Tabs.Atividades.AtividadesNotificationFragment;
import braranix.futly.top.ui.Perfil.Notification.Tabs.Config.ConfigNotificationFragment;

/**
 * A logged-in user sees the notifications screen as two tabs over a pager: the activity list and
 * the notification settings, found by the pager's "android:switcher" tags.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    @Test
    public void loggedInUserSeesActivityAndSettingsTabs() {
        // A stored user is needed first, since the tabs are what a logged-in user sees.
        AppRun.storeUser(false);

        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.tab.getVisibility());
        assertEquals(View.VISIBLE, activity.viewPage.getVisibility());
        assertEquals(2, activity.tab.getTabCount());
        assertEquals(2, activity.viewPage.getAdapter().getCount());

        // The pager adapter tags each page "android:switcher:<pager id>:<position>", so this finds
        // the page at position 0 without reaching into the adapter.
        Fragment first = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":0");
        assertTrue(first instanceof AtividadesNotificationFragment);

        activity.tab.getTabAt(1).select();
        // Selecting a tab moves the pager through the main looper, so it is run before the
        // position and page are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.viewPage.getCurrentItem());
        Fragment second = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":1");
        assertTrue(second instanceof ConfigNotificationFragment);
    }
}
