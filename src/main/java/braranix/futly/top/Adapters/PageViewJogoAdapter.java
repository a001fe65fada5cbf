/*
 * Supplies a game screen's pager with fragments that all share the game id. The page index decides
 * which fragment is built and which of the stored mode, team names and logos it receives. The
 * behavior flag passes straight to FragmentPagerAdapter, and getCount returns the caller's tab
 * count unchanged.
 */
package braranix.futly.top.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import braranix.futly.top.ui.home.pages.view_jogo.detalhes.DetalhesJogoFragment;
import braranix.futly.top.ui.home.pages.view_jogo.escalacao.Escalacao;
import braranix.futly.top.ui.home.pages.view_jogo.estatisticas.Estatisticas;
import braranix.futly.top.ui.home.pages.view_jogo.temporeal.TempoReal;

/**
 * The pages of a game: 0 details, 1 live events, 2 line-ups, 3 statistics (the order
 * JogoNotificationActivity's "aovivo" = 1 and "escalacao" = 2 rely on).
 */
public class PageViewJogoAdapter extends FragmentPagerAdapter {

    private final int numOfTabs;
    private final String id, modo, name1, name2, logo1, logo2;

    public PageViewJogoAdapter(FragmentManager fm, int behavior, int numOfTabs, String id, String modo,
                               String name1, String name2, String logo1, String logo2) {
        super(fm, behavior);
        this.numOfTabs = numOfTabs;
        this.id = id;
        this.modo = modo;
        this.name1 = name1;
        this.name2 = name2;
        this.logo1 = logo1;
        this.logo2 = logo2;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Only live events and details take modo, only line-ups take the logos, and statistics
        // gets the id alone. Position 0 and any position beyond 3 fall to details.
        switch (position) {
            case 1:
                return new TempoReal(id, modo);
            case 2:
                return new Escalacao(id, name1, name2, logo1, logo2);
            case 3:
                return new Estatisticas(id);
            default:
                return new DetalhesJogoFragment(id, modo, name1, name2);
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
