/*
 * Opens the game screen from an intent with sample match data and checks its four tabs and pager
 * pages. The first test selects each tab in turn and checks the page created at that position; the
 * second starts on the position in "aba" and checks that page exists without any tab being
 * selected. Pages are found by the tag the pager adapter gives each page.
 */
package braranix.futly.top.ui.home.pages.view_jogo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.view_jogo.detalhes.DetalhesJogoFragment;
import braranix.futly.top.ui.home.pages.view_jogo.escalacao.Escalacao;
import braranix.futly.top.ui.home.pages.view_jogo.estatisticas.Estatisticas;
import braranix.futly.top.ui.home.pages.view_jogo.temporeal.TempoReal;

/**
 * The game screen pages details, live events, line-ups and statistics in the order of its four
 * tabs, and opens on the page given by "aba".
 */
@RunWith(RobolectricTestRunner.class)
public class ViewJogoTest {

    @Test
    public void fourPagesInTabOrder() {
        // Started on position 0, so the loop below begins on the page already shown.
        ViewJogo activity = Robolectric.buildActivity(ViewJogo.class, gameIntent(0)).setup().get();

        assertEquals(4, activity.mTabLayout.getTabCount());
        assertEquals(4, activity.adapter.getCount());

        Class<?>[] pages = {DetalhesJogoFragment.class, TempoReal.class, Escalacao.class, Estatisticas.class};
        // Selecting a tab and idling the main looper lets the pager create that page, which is
        // then found by its "android:switcher:<pager id>:<position>" tag.
        for (int i = 0; i < pages.length; i++) {
            activity.mTabLayout.getTabAt(i).select();
            ShadowLooper.idleMainLooper();
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":" + i);
            // The message names the position that failed.
            assertTrue("page " + i, pages[i].isInstance(page));
        }
    }

    @Test
    public void opensOnTheTabGivenByAba() {
        // "aba" of 2 is the line-up position, so after setup and idling the page tagged with
        // position 2 already exists.
        ViewJogo activity = Robolectric.buildActivity(ViewJogo.class, gameIntent(2)).setup().get();
        ShadowLooper.idleMainLooper();
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":2");
        assertTrue(page instanceof Escalacao);
    }

    /**
     * Builds the launch intent with sample team names, abbreviations, championship, venue and id,
     * and empty strings for scores, images and modes; only "aba" differs between tests.
     */
    private Intent gameIntent(int aba) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewJogo.class);
        intent.putExtra("sendOrigin", "");
        intent.putExtra("aba", aba);
        intent.putExtra("campeonato", "Liga");
        intent.putExtra("local", "Estadio");
        intent.putExtra("capa", "");
        intent.putExtra("capaShare", "");
        intent.putExtra("start", false);
        intent.putExtra("modoTempoJogo", "");
        intent.putExtra("nametime1", "Time A");
        intent.putExtra("nametime2", "Time B");
        intent.putExtra("logotime1", "");
        intent.putExtra("logotime2", "");
        intent.putExtra("nameabrevtime1", "TA");
        intent.putExtra("nameabrevtime2", "TB");
        intent.putExtra("placarTime1", "");
        intent.putExtra("placarTime2", "");
        intent.putExtra("placarPenaltiTime1", "");
        intent.putExtra("placarPenaltiTime2", "");
        // hoursJogo is given as ISO-8601 UTC text, dateJogo as day and month only.
        intent.putExtra("hoursJogo", "2024-03-05T19:00:00Z");
        intent.putExtra("dateJogo", "05/03");
        intent.putExtra("modo", "");
        intent.putExtra("id", "j1");
        intent.putExtra("minutos", "");
        return intent;
    }
}
