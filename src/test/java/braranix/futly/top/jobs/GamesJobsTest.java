/*
 * Walks the home tab's games, tables and squad pages and the game screen under Robolectric,
 * against a stub backend started before each test. homePage() opens the app, waits for
 * HomeFragment, selects a tab, lets time pass so the page starts loading, and then finds the page
 * by the tag FragmentPagerAdapter gave it; page() does the same lookup for the pagers of other
 * screens. The games test checks that overlapping refreshes list each game once, opens a past
 * game's four pages, and then reopens that game from a push and after recreation. The tables test
 * opens each championship's table screen by type, walks the knockout phases, parcels that screen's
 * saved state and finally opens the squad page.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.count;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.start;
import static braranix.futly.top.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.elenco.ElencoFragment;
import braranix.futly.top.ui.home.pages.jogos.JogosFragment;
import braranix.futly.top.ui.home.pages.others.JogoNotificationActivity;
import braranix.futly.top.ui.home.pages.tabelas.TabelasFragment;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaMataMataPage;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaPontosCorridosPage;
import braranix.futly.top.ui.home.pages.view_jogo.ViewJogo;
import braranix.futly.top.ui.home.pages.view_jogo.detalhes.DetalhesJogoFragment;
import braranix.futly.top.ui.home.pages.view_jogo.escalacao.Escalacao;
import braranix.futly.top.ui.home.pages.view_jogo.estatisticas.Estatisticas;
import braranix.futly.top.ui.home.pages.view_jogo.temporeal.TempoReal;

/** Games, and the tables with the squad, from the home tab's pages. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test so that the stub backend is up for the app's requests.
        stubs.server.BackendServer.startOnce();
    }

    /** Opens the home tab (policy accepted, configuration fetched by MainActivity) and selects one of its pages. */
    private Fragment homePage(MainActivity[] main, int tab) {
        MainActivity activity = AppRun.openApp(null);
        // Handed back through the caller's array so the test can later read the intents this
        // activity started.
        main[0] = activity;
        assertTrue(AppRun.idleUntil(10000, () ->
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment));
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The tests use tab 2 for games, 3 for tables and 4 for the squad.
        home.binding.tabs.getTabAt(tab).select();
        // Each page starts loading 250 ms after it is created.
        AppRun.later(300);
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, for example
        // android:switcher:<viewPage id>:2 for games; if no page exists yet the lookup gives null.
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":" + tab);
    }

    /** The page the screen's FragmentPagerAdapter made for position. */
    private static Fragment page(FragmentActivity activity, int pager, int position) {
        // Idling first lets the pager add the page before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager + ":" + position);
    }

    @Test
    public void gamesListGamePagesAndGameFromPush() {
        MainActivity[] main = new MainActivity[1];
        JogosFragment games = (JogosFragment) homePage(main, 2);
        // layoutAll becomes visible once the games have loaded.
        assertTrue(AppRun.idleUntil(10000, () -> games.layoutAll.getVisibility() == View.VISIBLE));
        RecyclerView next = games.getView().findViewById(R.id.recyclerNextJogo);
        RecyclerView past = games.getView().findViewById(R.id.recyclerUltimosJogo);
        assertTrue(count(next) > 0);
        assertTrue(count(past) > 0);

        // Refreshed again while a refresh is on its way: each game is still listed once.
        int nextShown = count(next), pastShown = count(past);
        // Two refreshes back to back, the second one starting while the first is still on its way.
        games.getJogos();
        games.getJogos();
        // Both refreshes get time to finish before the counts are compared with those taken before
        // them.
        AppRun.idle(1500);
        assertEquals(nextShown, count(next));
        assertEquals(pastShown, count(past));

        // The last game played opens with its four pages.
        tap(row(past, 0).findViewById(R.id.linearViewJogo));
        // The tap starts ViewJogo from main, and start() builds the screen from that intent.
        Intent open = shadowOf(main[0]).getNextStartedActivity();
        ViewJogo game = (ViewJogo) start(open);
        // The game's id, used again for the push below.
        String id = open.getStringExtra("id");

        DetalhesJogoFragment details = (DetalhesJogoFragment) page(game, R.id.viewPage, 0);
        // Page 0, the details, is loaded once layoutAll shows, with a non-empty stadium.
        assertTrue(AppRun.idleUntil(10000, () -> details.layoutAll.getVisibility() == View.VISIBLE));
        assertTrue(details.txtEstadioJogo.getText().length() > 0);

        game.mTabLayout.getTabAt(1).select();
        TempoReal live = (TempoReal) page(game, R.id.viewPage, 1);
        assertTrue(AppRun.idleUntil(10000, () -> count(live.recyclerViewTempoReal) > 0));
        // A scored goal reads as a goal, not as a missed penalty.
        int goals = 0;
        for (int i = 0; i < count(live.recyclerViewTempoReal); i++) {
            // Only entries with method 1 are checked; for each, the first row of its inner goal
            // list must read the gol_penalt string.
            if (live.allTempoRealList.get(i).getMethod() != 1) continue;
            RecyclerView goal = row(live.recyclerViewTempoReal, i).findViewById(R.id.recyclerTPGol);
            assertEquals(context.getString(R.string.gol_penalt), AppRun.text(row(goal, 0), R.id.typeGol));
            goals++;
        }
        // At least one such entry must exist; otherwise the loop above would pass without checking
        // anything.
        assertTrue(goals > 0);
        // A substitution shows each player's own role and number.
        boolean swapShown = false;
        for (int i = 0; i < count(live.recyclerViewTempoReal); i++) {
            // Finds the substitution by the name of the player leaving.
            if (!"Matheus Cardoso".equals(live.allTempoRealList.get(i).nameJogadorExit)) continue;
            View swap = row(row(live.recyclerViewTempoReal, i).findViewById(R.id.recyclerTPSubstituicao), 0);
            // Each side shows the role, a space, # and the number.
            assertEquals("Volante #8", AppRun.text(swap, R.id.dataJogadorSai));
            assertEquals("Meia #10", AppRun.text(swap, R.id.dataJogadorEntra));
            swapShown = true;
        }
        // Fails if no entry matched the name, so the checks above cannot be skipped silently.
        assertTrue(swapShown);

        game.mTabLayout.getTabAt(2).select();
        Escalacao lineUps = (Escalacao) page(game, R.id.viewPage, 2);
        assertTrue(AppRun.idleUntil(10000, () -> count(lineUps.recyclerEscalacaoOne) > 0 && count(lineUps.recyclerEscalacaoTwo) > 0));
        // Both teams field their goalkeeper first.
        assertEquals("goleiro", lineUps.allEscalacaoOneList.get(0).getEscalacao().get(0).getId());
        assertEquals("goleiro", lineUps.allEscalacaoTwoList.get(0).getEscalacao().get(0).getId());

        game.mTabLayout.getTabAt(3).select();
        Estatisticas stats = (Estatisticas) page(game, R.id.viewPage, 3);
        assertTrue(AppRun.idleUntil(10000, () -> count(stats.recyclerViewEstatisticas) > 0));

        // A game push ("viewJogo" with idJogo and aba) fetches the game and opens it on the line-ups.
        Intent push = new Intent(context, JogoNotificationActivity.class).putExtra("idJogo", id).putExtra("aba", "escalacao");
        // setup() runs the whole create, start and resume lifecycle.
        JogoNotificationActivity fromPush = Robolectric.buildActivity(JogoNotificationActivity.class, push).setup().get();
        // This screen fetches the game before starting ViewJogo, so the started intent appears
        // only later.
        assertTrue(AppRun.idleUntil(10000, () -> shadowOf(fromPush).peekNextStartedActivity() != null));
        Intent pushed = shadowOf(fromPush).getNextStartedActivity();
        assertEquals(id, pushed.getStringExtra("id"));
        ViewJogo pushedGame = (ViewJogo) start(pushed);
        // The aba value escalacao opens the pager on item 2, the line-ups page.
        assertEquals(2, ((ViewPager) pushedGame.findViewById(R.id.viewPage)).getCurrentItem());
        Escalacao pushedLineUps = (Escalacao) page(pushedGame, R.id.viewPage, 2);
        assertTrue(AppRun.idleUntil(10000, () -> count(pushedLineUps.recyclerEscalacaoOne) > 0));

        // Turned, the game screen rebuilds its pages for the same game.
        ViewJogo turned = Robolectric.buildActivity(ViewJogo.class, pushed).setup().recreate().get();
        Escalacao turnedLineUps = (Escalacao) page(turned, R.id.viewPage, 2);
        assertTrue(AppRun.idleUntil(10000, () -> count(turnedLineUps.recyclerEscalacaoOne) > 0));
        // Each rebuilt page loads its data again for the same game.
        TempoReal turnedLive = (TempoReal) page(turned, R.id.viewPage, 1);
        assertTrue(AppRun.idleUntil(10000, () -> count(turnedLive.recyclerViewTempoReal) > 0));
        Estatisticas turnedStats = (Estatisticas) page(turned, R.id.viewPage, 3);
        assertTrue(AppRun.idleUntil(10000, () -> count(turnedStats.recyclerViewEstatisticas) > 0));
    }

    @Test
    public void pointsAndKnockoutTablesAndSquad() {
        MainActivity[] main = new MainActivity[1];
        TabelasFragment tables = (TabelasFragment) homePage(main, 3);
        assertTrue(AppRun.idleUntil(10000, () -> tables.layoutAll.getVisibility() == View.VISIBLE));
        RecyclerView list = tables.getView().findViewById(R.id.recyclerTabelas);
        // At least two championship rows; the loop below expects a knockout table among them.
        assertTrue(count(list) >= 2);

        // Each championship row opens its table page by type.
        TabelaPontosCorridosPage points = null;
        // The knockout screen is kept as a controller so its lifecycle can be driven later to save
        // its state.
        ActivityController<TabelaMataMataPage> knockoutScreen = null;
        // Each row's button starts a screen, and the screen's class decides which kind of table
        // page is built.
        for (int i = 0; i < count(list); i++) {
            tap(row(list, i).findViewById(R.id.btn_view_all_table));
            Intent opened = shadowOf(main[0]).getNextStartedActivity();
            if (opened.getComponent().getClassName().equals(TabelaMataMataPage.class.getName())) {
                knockoutScreen = Robolectric.buildActivity(TabelaMataMataPage.class, opened).setup();
            } else {
                points = (TabelaPontosCorridosPage) start(opened);
            }
        }
        // If no row opened a knockout screen, this throws a NullPointerException and fails the
        // test.
        TabelaMataMataPage knockout = knockoutScreen.get();

        // Copied into effectively final locals so the lambdas can use them.
        TabelaPontosCorridosPage pointsPage = points;
        assertTrue(AppRun.idleUntil(10000, () -> pointsPage.layoutAll.getVisibility() == View.VISIBLE));
        assertTrue(count(pointsPage.recyclerTabela) > 0);
        assertTrue(count(pointsPage.recyclerInfosAcesso) > 0);

        TabelaMataMataPage knockoutPage = knockout;
        TabLayout phases = knockoutPage.findViewById(R.id.tabsLayoutTabela);
        // The phases load asynchronously; more than one tab must appear.
        assertTrue(AppRun.idleUntil(10000, () -> phases.getTabCount() > 1));
        for (int i = 0; i < phases.getTabCount(); i++) {
            phases.getTabAt(i).select();
            Fragment phase = page(knockoutPage, R.id.viewPageTabela, i);
            RecyclerView rows = phase.getView().findViewById(
                    phase.getView().findViewById(R.id.recyclerViewFaseGrupos) != null ? R.id.recyclerViewFaseGrupos : R.id.recyclerViewMataMata);
            // The failure message names the phase index.
            assertTrue("phase " + i, count(rows) > 0);
        }
        // Leaving the screen: Android parcels its saved state, the phases' arguments included.
        Bundle state = new Bundle();
        // Pause and stop come before saving, the order Android follows when a screen is left.
        knockoutScreen.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        // Writing the bundle fails with an exception if any saved value, including a phase's
        // arguments, cannot be parcelled, which is what this step checks.
        parcel.writeBundle(state);
        // Returns the parcel to its pool; nothing is read back from it.
        parcel.recycle();

        // The squad.
        ElencoFragment squad = (ElencoFragment) homePage(main, 4);
        // homePage opens a new MainActivity, so the squad is checked on a fresh home tab.
        assertTrue(AppRun.idleUntil(10000, () -> squad.layoutAll.getVisibility() == View.VISIBLE));
        assertTrue(count(squad.getView().findViewById(R.id.recyclerElenco)) > 0);
    }
}
