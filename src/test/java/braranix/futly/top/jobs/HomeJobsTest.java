/*
 * Drives the home tab of MainActivity under Robolectric, against the backend that setUp starts.
 * Each test gets HomeFragment through openHome and then works on that fragment's child fragments.
 * The first test waits for the index page to load and checks the counts of games, tables, shorts
 * and news. It then taps cards and checks which activity each tap started, and scrolls to the end
 * to load more news. The second test toggles switches in the notification bottom sheet. It checks
 * the values written to the "categorysNotification" preferences and checks that a reopened sheet
 * shows them.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.count;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.index.IndexFragment;
import braranix.futly.top.ui.home.pages.index.BottomSheetDialog.BottomSheetDialogNotification;
import braranix.futly.top.ui.home.pages.others.VideoNotificationActivity;
import braranix.futly.top.ui.home.pages.view_jogo.ViewJogo;

/** The home page and the team sub-topic picker, from MainActivity's home tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Robolectric's application context, used only to read the preferences that the sheet's
     * switches write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Called before every test, so neither test depends on the other having run first.
        stubs.server.BackendServer.startOnce();
    }

    /** The home tab of the app opened with the policy accepted. */
    private HomeFragment openHome() {
        MainActivity activity = AppRun.openApp(null);
        // The wait's result is asserted, so a home tab that never appears within 10 s fails here
        // rather than on the cast below.
        assertTrue(AppRun.idleUntil(10000, () ->
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment));
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    @Test
    public void homeShowsTeamGamesTableShortsAndPagedNews() {
        HomeFragment home = openHome();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
        // position 0 of viewPage is the index page.
        AppRun.idleUntil(2000, () -> home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":0") != null);
        IndexFragment index = (IndexFragment) home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":0");
        View view = index.view;
        // The page starts loading 250 ms after it is created.
        AppRun.later(300);

        // A visible layoutAll is taken as the sign that the page's data has arrived; every count
        // below depends on this wait.
        assertTrue(AppRun.idleUntil(15000, () -> view.findViewById(R.id.layoutAll).getVisibility() == View.VISIBLE));
        // The team record gave the championship whose games and table were previewed.
        assertTrue(index.campeonato.length() > 0);
        // This checks the adapter's item count rather than the pager's children, so any number of
        // games above zero passes.
        assertTrue(index.viewPagerJogos.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutJogosHome).getVisibility());
        assertEquals(1, count(view.findViewById(R.id.recyclerViewAllTabelas)));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layoutTablesHome).getVisibility());
        // The exact counts (one table, five shorts, eight news rows) are what the backend data
        // yields for the first page, and they change if that data changes.
        assertEquals(5, count(index.videosViewRV));
        // The first four posts are the highlights (the carousel repeats them as it turns).
        assertTrue(((ViewPager2) view.findViewById(R.id.postagensDestaque)).getAdapter().getItemCount() >= 4);
        RecyclerView news = view.findViewById(R.id.recyclerViewAllPosts);
        assertEquals(8, count(news));

        // A game card opens its game, a short opens its video.
        RecyclerView cards = (RecyclerView) index.viewPagerJogos.getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView, its child 0, which is why it is
        // cast above. The row at the pager's current item is the card on screen.
        tap(row(cards, index.viewPagerJogos.getCurrentItem()).findViewById(R.id.cardViewJogo));
        // getNextStartedActivity removes the intent from Robolectric's queue, so each check
        // consumes only the start caused by the tap just before it.
        assertEquals(ViewJogo.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        tap(row(index.videosViewRV, 0).findViewById(R.id.cardVideoInfo));
        assertEquals(VideoNotificationActivity.class.getName(), shadowOf(home.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // Scrolling to the end loads the next page of news.
        NestedScrollView scroll = view.findViewById(R.id.scrollIndexPage);
        AppRun.later(100);
        // The target is the content height minus the viewport height, the furthest position. For
        // example, 3000 px of content in a 1000 px view scrolls to 2000.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // The next page adds four rows to the first eight, giving 12.
        assertTrue(AppRun.idleUntil(10000, () -> count(news) == 12));
    }

    @Test
    public void subTopicPickerStoresEachSwitch() {
        HomeFragment home = openHome();
        home.binding.notificationIcon.performClick();
        // Idling the main looper lets the sheet's fragment transaction run, so the lookup by tag
        // below finds it.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialogNotification sheet = (BottomSheetDialogNotification) home.getChildFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertTrue(AppRun.idleUntil(10000, () -> sheet.layoutAll.getVisibility() == View.VISIBLE));
        // Exactly two sub-teams are expected; indexes 0 and 1 below rely on that.
        assertEquals(2, count(sheet.recyclerData));

        // Every sub-team starts subscribed; the user turns the first one off.
        AppRun.later(100);
        // The ids come from the sheet's list in row order and serve as the preference keys that
        // the switches write under.
        String first = sheet.allSubTimesList.get(0).getId();
        String second = sheet.allSubTimesList.get(1).getId();
        Switch firstSwitch = sheet.recyclerData.getChildAt(0).findViewById(R.id.switchNotification);
        Switch secondSwitch = sheet.recyclerData.getChildAt(1).findViewById(R.id.switchNotification);
        assertTrue(firstSwitch.isChecked());
        // The first switch is toggled once, ending off. The second is toggled twice, ending back
        // on.
        firstSwitch.performClick();
        secondSwitch.performClick();
        secondSwitch.performClick();

        SharedPreferences prefs = context.getSharedPreferences("categorysNotification", Context.MODE_PRIVATE);
        // Each default is the opposite of the expected value, so a key that was never written
        // fails its check.
        assertFalse(prefs.getBoolean(first, true));
        assertTrue(prefs.getBoolean(second, false));

        // Opened again, the sheet shows the stored choices.
        sheet.closeModal.performClick();
        // Reopening creates a new sheet under the same tag, which must restore the switch states
        // from the preferences.
        home.binding.notificationIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialogNotification again = (BottomSheetDialogNotification) home.getChildFragmentManager().findFragmentByTag("ModalBottomSheet");
        assertTrue(AppRun.idleUntil(10000, () -> again.layoutAll.getVisibility() == View.VISIBLE));
        AppRun.later(100);
        assertFalse(((Switch) again.recyclerData.getChildAt(0).findViewById(R.id.switchNotification)).isChecked());
        assertTrue(((Switch) again.recyclerData.getChildAt(1).findViewById(R.id.switchNotification)).isChecked());
    }
}
