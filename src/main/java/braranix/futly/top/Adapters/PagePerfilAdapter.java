/*
 * Supplies the profile screen's pager with a new fragment for each page, every one built from the
 * same user id and method string given at construction. The pager asks getCount how many pages
 * there are and getItem for each page it has not created yet.
 */
package braranix.futly.top.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import braranix.futly.top.ui.Perfil.Tabs.MyCoversFragment;
import braranix.futly.top.ui.Perfil.Tabs.MyFeedsFragment;
import braranix.futly.top.ui.Perfil.Tabs.MyShortsFragment;

/**
 * The tabs of a profile: 0 text posts, 1 photos, 2 shorts, each for idUser and method.
 */
public class PagePerfilAdapter extends FragmentPagerAdapter {

    private final int numOfTabs;
    private final String idUser;
    private final String method;

    public PagePerfilAdapter(FragmentManager fm, int numOfTabs, String idUser, String method) {
        super(fm);
        this.numOfTabs = numOfTabs;
        this.idUser = idUser;
        this.method = method;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2 falls to the default, so with numOfTabs 4 page 3 would
        // also be a text-post page.
        switch (position) {
            case 1:
                return new MyCoversFragment(idUser, method);
            case 2:
                return new MyShortsFragment(idUser, method);
            default:
                return new MyFeedsFragment(idUser, method);
        }
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }
}
