/*
 * Builds a ViewPager2 page for each group-stage entry, always as a FragmentFaseGruposTabelaBlank.
 * The page's arguments carry the group name under "key", its standings under "data" and its access
 * info under "infos". Arguments are used so the fragment can recover its data when it is
 * recreated.
 */
package braranix.futly.top.Adapters.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import braranix.futly.top.Models.AllFaseGrupos;
import braranix.futly.top.ui.home.pages.tabelas.tabela.blanks.FragmentFaseGruposTabelaBlank;

public class ViewPagerTabelaAdapter extends FragmentStateAdapter {


    private ArrayList<AllFaseGrupos> list;

    public ViewPagerTabelaAdapter(@NonNull FragmentActivity fragmentActivity, ArrayList<AllFaseGrupos> list) {
        super(fragmentActivity);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {


        // The position comes from ViewPager2 and stays within 0 to getItemCount() - 1, so this
        // index matches the list.
        AllFaseGrupos allFaseGrupos = list.get(position);
        Fragment fragment = new FragmentFaseGruposTabelaBlank();
        Bundle bundle = new Bundle();
        bundle.putString("key", allFaseGrupos.getGrupo());
        // putSerializable requires these values to be Serializable, because the Bundle keeps them
        // when the fragment's state is saved.
        bundle.putSerializable("data", allFaseGrupos.getDadostabela());
        bundle.putSerializable("infos", allFaseGrupos.getInfosAcessos());

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
