/*
 * Robolectric tests of another user's profile: its tab lists, following, the followers and
 * following screens, removing a follower from one's own list, follower paging, rotation and a
 * deleted account. Each test opens screens with the same extras the app uses and polls with
 * idleUntil while the data loads. Actions by a second user go straight to the server through
 * otherUserRegisters and otherUser, so the app sees them only when it next loads. tabList finds
 * each profile tab's list through the tag the ViewPager gives that tab's fragment.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.count;
import static braranix.futly.top.AppRun.form;
import static braranix.futly.top.AppRun.otherUser;
import static braranix.futly.top.AppRun.otherUserRegisters;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Models.Perfil.AllUsers;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;
import braranix.futly.top.ui.Perfil.Get.Followers.ViewSeguidoresActivity;
import braranix.futly.top.ui.Perfil.Get.Following.ViewSeguindoActivity;
import braranix.futly.top.ui.Perfil.PerfilFragment;
import braranix.futly.top.ui.home.HomeFragment;

/**
 * Another user's profile with its three tabs, their followers and following,
 * and removing a follower from one's own list.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** Pedro Rocha of stubs/server/data/social.json: text posts, photos and a short. */
    static final String PEDRO = "665a00000000000000000004";

    /**
     * The application context from Robolectric builds the intents. Every screen in these tests
     * starts from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        stubs.server.BackendServer.startOnce();
    }

    /**
     * Keeps the list order, so contains, indexOf and list equality all work on the result.
     */
    private static List<String> usernames(ArrayList<AllUsers> users) {
        List<String> out = new ArrayList<>();
        for (AllUsers u : users) out.add(u.getUsername());
        return out;
    }

    private static RecyclerView tabList(ViewPerfilActivity perfil, int position) {
        // Pager fragments are tagged "android:switcher:<pager id>:<position>". A tab's fragment
        // exists only once the pager has added it.
        Fragment page = perfil.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpage + ":" + position);
        return page.getView().findViewById(R.id.recyclerDataMy);
    }

    @Test
    public void anotherUsersProfileTabsFollowersFollowingAndRemovingOwnFollower() throws Exception {
        // The returned profile gives the id and username used later to find this user in lists.
        AllPerfil me = AppRun.register("prof");

        // Pedro's profile, opened as a followers row or a notification opens it.
        Intent open = new Intent(context, ViewPerfilActivity.class).putExtra("id", PEDRO).putExtra("name", "Pedro Rocha");
        ViewPerfilActivity perfil = Robolectric.buildActivity(ViewPerfilActivity.class, open).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> perfil.layoutAllUser.getVisibility() == View.VISIBLE));
        assertEquals("@pedrorocha", perfil.txtUsername.getText().toString());

        // Its three tabs list his text posts, photos and shorts.
        assertEquals(3, perfil.mTabLayout.getTabCount());
        // Each tab loads its list on its own, so each one is polled after it is selected.
        assertTrue(AppRun.idleUntil(10000, () -> count(tabList(perfil, 0)) > 0));
        perfil.mTabLayout.getTabAt(1).select();
        assertTrue(AppRun.idleUntil(10000, () -> count(tabList(perfil, 1)) > 0));
        perfil.mTabLayout.getTabAt(2).select();
        assertTrue(AppRun.idleUntil(10000, () -> count(tabList(perfil, 2)) > 0));

        // Follow him: the button turns to "unfollow" and his followers list now holds me.
        perfil.btn_seguir_user.performClick();
        // The unfollow button shows once the follow request succeeds.
        assertTrue(AppRun.idleUntil(10000, () -> perfil.btn_deixar_seguir.getVisibility() == View.VISIBLE));
        perfil.layoutSeguidores.performClick();
        // startNext returns the activity that the tap launched from perfil.
        ViewSeguidoresActivity followers = (ViewSeguidoresActivity) AppRun.startNext(perfil);
        assertTrue(AppRun.idleUntil(10000, () -> followers.layoutAll.getVisibility() == View.VISIBLE));
        assertTrue(usernames(followers.allUsersList).contains(me.getUsername()));
        // Every loaded user must appear as a row.
        assertEquals(followers.allUsersList.size(), count(followers.dataRecyclerView));
        // Not my own list: no row offers "remove follower".
        assertEquals(View.GONE, row(followers.dataRecyclerView, 0).findViewById(R.id.deleteSeguidores).getVisibility());

        // And whom he follows.
        perfil.layoutSeguindo.performClick();
        ViewSeguindoActivity following = (ViewSeguindoActivity) AppRun.startNext(perfil);
        assertTrue(AppRun.idleUntil(10000, () -> following.layoutAll.getVisibility() == View.VISIBLE));
        assertTrue(usernames(following.allUsersList).contains("anasouza"));

        // A second user follows me; from my own profile tab I remove them from my followers.
        JSONObject other = otherUserRegisters("fan");
        String otherUsername = other.getJSONObject("data").getString("username");
        // The second user follows this user through the server with the second user's own token.
        // The form field idUser names whom to follow.
        assertTrue(otherUser("users/follow", other.getString("token"), form("idUser", me.getIdUser()), null).getBoolean("status"));

        // The directPage value "perfil" makes MainActivity open on the profile tab.
        MainActivity main = AppRun.openApp(new Intent(context, MainActivity.class).putExtra("directPage", "perfil"));
        PerfilFragment perfilTab = (PerfilFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        perfilTab.binding.layoutSeguidores.performClick();
        ViewSeguidoresActivity mine = (ViewSeguidoresActivity) AppRun.startNext(main);
        // Type "my" marks one's own followers list, which is where the remove control shows.
        assertEquals("my", mine.type);
        assertTrue(AppRun.idleUntil(10000, () -> mine.layoutAll.getVisibility() == View.VISIBLE));
        // Exactly one follower exists, the user who followed through the server.
        assertEquals(List.of(otherUsername), usernames(mine.allUsersList));
        View fan = row(mine.dataRecyclerView, 0);
        assertEquals(View.VISIBLE, fan.findViewById(R.id.deleteSeguidores).getVisibility());
        tap(fan.findViewById(R.id.deleteFollowing));
        // The tap opens a confirmation dialog, and the follower is removed only through its
        // positive button.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> count(mine.dataRecyclerView) == 0));

        // The server no longer lists them: opening my followers again shows none.
        perfilTab.binding.layoutSeguidores.performClick();
        ViewSeguidoresActivity again = (ViewSeguidoresActivity) AppRun.startNext(main);
        // A fresh screen reloads from the server and shows the empty notice, which proves the
        // server dropped the follower.
        assertTrue(AppRun.idleUntil(10000, () -> again.layoutNotData.getVisibility() == View.VISIBLE));
    }

    @Test
    public void aUserFollowedFromAFollowersListStaysFollowedWhenTheListRedraws() {
        AppRun.register("flw");
        Intent open = new Intent(context, ViewPerfilActivity.class).putExtra("id", PEDRO).putExtra("name", "Pedro Rocha");
        ViewPerfilActivity perfil = Robolectric.buildActivity(ViewPerfilActivity.class, open).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> perfil.layoutAllUser.getVisibility() == View.VISIBLE));
        perfil.layoutSeguidores.performClick();
        ViewSeguidoresActivity followers = (ViewSeguidoresActivity) AppRun.startNext(perfil);
        assertTrue(AppRun.idleUntil(10000, () -> followers.layoutAll.getVisibility() == View.VISIBLE));
        // The seed follower's position in the loaded list. Its row is found by the same adapter
        // position.
        int ana = usernames(followers.allUsersList).indexOf("anasouza");

        // Follow Ana from her row in Pedro's followers: the row turns to "unfollow".
        View row = row(followers.dataRecyclerView, ana);
        // The follow is tapped inside a row of another user's followers list, not on the profile
        // screen.
        tap(row.findViewById(R.id.layoutBtnFollow));
        assertTrue(AppRun.idleUntil(10000, () -> row.findViewById(R.id.layoutBtnDeleteFollow).getVisibility() == View.VISIBLE));

        // Her notifications turned off from the unfollow sheet redraw the list; the row still
        // offers "unfollow", not "follow".
        AppRun.layOutInFull(followers.dataRecyclerView);
        tap(row.findViewById(R.id.layoutBtnDeleteFollow));
        AppRun.sheetOption(R.id.linearOpt1);
        AppRun.layOutInFull(followers.dataRecyclerView);
        View redrawn = row(followers.dataRecyclerView, ana);
        assertEquals(View.VISIBLE, redrawn.findViewById(R.id.layoutBtnDeleteFollow).getVisibility());
        assertEquals(View.GONE, redrawn.findViewById(R.id.layoutBtnFollow).getVisibility());
    }

    /** Opened on the profile tab from one's own post, the user goes to the home tab and turns the phone: home stays. */
    @Test
    public void aTabChosenAfterOpeningOnTheProfileTabStaysOverARotation() {
        // The app is opened once before a second MainActivity is built with the directPage extra.
        AppRun.openApp(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("directPage", "perfil")).setup();
        MainActivity main = controller.get();
        AppRun.idle(300);
        // setup() plus a short idle is enough for directPage to put the profile fragment in
        // frame_layout.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof PerfilFragment);
        main.binding.bottomNavigation.findViewById(R.id.home).performClick();
        AppRun.idle(300);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment);

        // The recreated activity still carries the directPage "perfil" extra, so only its saved
        // state can keep the home tab.
        MainActivity turned = controller.recreate().get();
        AppRun.idle(300);
        assertEquals(R.id.home, turned.binding.bottomNavigation.getSelectedItemId());
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment);
    }

    /** Turned, a profile rebuilds its tabs with their lists; left before the tabs' first load, it loads nothing later. */
    @Test
    public void aProfilesTabsComeBackWhenThePhoneTurnsAndNothingLoadsAfterLeaving() {
        Intent open = new Intent(context, ViewPerfilActivity.class).putExtra("id", PEDRO).putExtra("name", "Pedro Rocha");
        ActivityController<ViewPerfilActivity> controller = Robolectric.buildActivity(ViewPerfilActivity.class, open).setup();
        // Both of the first two tabs must have rows before the turn, so the rebuilt screen can be
        // compared with them.
        assertTrue(AppRun.idleUntil(10000, () -> count(tabList(controller.get(), 0)) > 0 && count(tabList(controller.get(), 1)) > 0));
        ViewPerfilActivity turned = controller.recreate().get();
        assertTrue(AppRun.idleUntil(10000, () -> count(tabList(turned, 0)) > 0 && count(tabList(turned, 1)) > 0));
        // The third tab loads only once it is selected, and that still holds after recreation.
        turned.mTabLayout.getTabAt(2).select();
        assertTrue(AppRun.idleUntil(10000, () -> count(tabList(turned, 2)) > 0));

        // A second profile screen with the same intent is destroyed as soon as its second tab's
        // fragment exists, before the lists can arrive.
        ActivityController<ViewPerfilActivity> left = Robolectric.buildActivity(ViewPerfilActivity.class, open).setup();
        assertTrue(AppRun.idleUntil(10000, () -> left.get().getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpage + ":1") != null));
        left.pause().stop().destroy();
        // Runs the work still pending after destruction. The test passes if nothing throws when
        // the late responses land.
        AppRun.later(300);
    }

    /** The profile of a user who is gone shows only the deleted-user notice, no loading. */
    @Test
    public void aGoneUsersProfileShowsOnlyTheDeletedNotice() {
        // An id with no user behind it on the server.
        Intent open = new Intent(context, ViewPerfilActivity.class).putExtra("id", "665a0000000000000000ffff").putExtra("name", "Sem Nome");
        ViewPerfilActivity perfil = Robolectric.buildActivity(ViewPerfilActivity.class, open).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> perfil.layoutUserDelete.getVisibility() == View.VISIBLE));
        // Only the deleted-user notice shows, and the loading layout is hidden.
        assertEquals(View.GONE, perfil.layoutLoadding.getVisibility());
    }

    /** Scrolled to the end of one's followers, a next page joins the rows shown; an empty one leaves them. */
    @Test
    public void theNextPageOfFollowersJoinsTheRowsShown() throws Exception {
        AllPerfil me = AppRun.register("pag");
        // Before the 26th follower is added, scrolling to the end keeps 25 rows because the next
        // page is empty. After it is added, the next page brings the 26th row.
        for (int i = 0; i < 26; i++) {
            if (i == 25) assertEquals(25, scrolledToTheEnd(me).allUsersList.size());
            JSONObject fan = otherUserRegisters("pg");
            assertTrue(otherUser("users/follow", fan.getString("token"), form("idUser", me.getIdUser()), null).getBoolean("status"));
        }
        ViewSeguidoresActivity followers = scrolledToTheEnd(me);
        assertEquals(26, followers.allUsersList.size());
        assertEquals(26, count(followers.dataRecyclerView));
    }

    private ViewSeguidoresActivity scrolledToTheEnd(AllPerfil me) {
        // These are the extras the own-profile tab sends: the user's id, type "my" and the token.
        Intent open = new Intent(context, ViewSeguidoresActivity.class)
                .putExtra("idUser", me.getIdUser()).putExtra("type", "my").putExtra("token", me.getToken());
        ViewSeguidoresActivity followers = Robolectric.buildActivity(ViewSeguidoresActivity.class, open).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> followers.layoutAll.getVisibility() == View.VISIBLE));
        // Every row is laid out so that the scroll content has its full height.
        AppRun.layOutInFull(followers.dataRecyclerView);
        NestedScrollView scroll = followers.findViewById(R.id.scrollPage);
        // Scrolls to the bottom: content height minus viewport height. For example, 3000 − 800 =
        // 2200.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // txtEndData shows once paging has finished, so the rows are final when this method
        // returns.
        assertTrue(AppRun.idleUntil(10000, () -> followers.txtEndData.getVisibility() == View.VISIBLE));
        return followers;
    }
}
