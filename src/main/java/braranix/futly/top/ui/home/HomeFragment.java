/*
 * Hosts the home tab's pages in a ViewPager whose adapter builds each page fragment on demand by
 * position and keeps it in step with the TabLayout in both directions. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed state.
 * onCreateView wires the app menu and the notification sheet once. onResume refreshes the
 * notification badge from the stored user each time the tab returns.
 */
package braranix.futly.top.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;

import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.ThemeChangeListener;
import braranix.futly.top.databinding.FragmentHomeBinding;
import braranix.futly.top.ui.Explore.ExploreFragment;
import braranix.futly.top.ui.home.pages.elenco.ElencoFragment;
import braranix.futly.top.ui.home.pages.index.BottomSheetDialog.BottomSheetDialogNotification;
import braranix.futly.top.ui.home.pages.index.IndexFragment;
import braranix.futly.top.ui.home.pages.index.NoticiasFragment;
import braranix.futly.top.ui.home.pages.jogos.JogosFragment;
import braranix.futly.top.ui.home.pages.tabelas.TabelasFragment;

/**
 * Home tab: the team's overview, news, games, tables and squad, one page per tab.
 */
public class HomeFragment extends Fragment {

    /**
     * Set in onCreateView and read later by onResume and the listeners.
     */
    public FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);

        // The cast needs the hosting activity to implement ThemeChangeListener, or the tap throws
        // ClassCastException.
        binding.infoApp.setOnClickListener(v ->
                ExploreFragment.showAppMenu(requireContext(), (ThemeChangeListener) requireActivity()));

        // The team's sub-topic picker for push notifications.
        binding.notificationIcon.setOnClickListener(v ->
                new BottomSheetDialogNotification().show(getChildFragmentManager(), "ModalBottomSheet"));

        // Pages in the order of the tabs: tabHome, tabNews, tabJogos, tabTabelas, tabElenco.
        binding.viewPage.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0, and any position outside 1 to 4, falls to the default IndexFragment;
                // position 3, for example, returns a new TabelasFragment.
                switch (position) {
                    case 1:
                        return new NoticiasFragment();
                    case 2:
                        return new JogosFragment();
                    case 3:
                        return new TabelasFragment();
                    case 4:
                        return new ElencoFragment();
                    default:
                        return new IndexFragment();
                }
            }

            @Override
            public int getCount() {
                // The page count follows the layout's tab count, so a tab added without a matching
                // case here gets an IndexFragment page.
                return binding.tabs.getTabCount();
            }
        });

        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener set on the pager below moves the selected tab back when the page
                // changes.
                binding.viewPage.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewPage.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The badge shows only for a logged-in user with unseen notifications.
        PerfilDAO perfilDAO = new PerfilDAO(requireContext());
        // The && short-circuits, so getUser().get(0) runs only after checkUserLogin returns true.
        if (perfilDAO.checkUserLogin() && perfilDAO.getUser().get(0).getNumNotification() > 0) {
            binding.isNotification.setVisibility(View.VISIBLE);
        } else {
            binding.isNotification.setVisibility(View.GONE);
        }
    }
}
