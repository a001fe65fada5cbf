package braranix.futly.top.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import braranix.futly.top.ui.Perfil.Notification.Tabs.Atividades.AtividadesNotificationFragment;
import braranix.futly.top.ui.Perfil.Notification.Tabs.Config.ConfigNotificationFragment;

/**
 * The two tabs of the notifications screen: 0 the activity list, 1 the notification settings.
 * A FragmentPagerAdapter, so each page is tagged "android:switcher:<pager id>:<position>".
 */
public class TabsNotificationsAdapter extends FragmentPagerAdapter {

    private final int numOfTabs;

    public TabsNotificationsAdapter(FragmentManager fm, int numOfTabs) {
        super(fm);
        this.numOfTabs = numOfTabs;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 1) {
            return new ConfigNotificationFragment();
        }
        return new AtividadesNotificationFragment();
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
