/*
 * Shows a list handed in through the fragment arguments under "data" in a vertical list, using the
 * group-stage table adapter. onCreateView inflates the layout and prepares the RecyclerView, then
 * onViewCreated reads the arguments and attaches the adapter. The caller must therefore set an
 * arguments bundle holding a serializable ArrayList before the fragment is displayed.
 */
package braranix.futly.top.ui.home.pages.tabelas.tabela.blanks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Adapters.Tabelas.TabelaFaseGrupoAdapter;
import braranix.futly.top.R;

public class FragmentFaseGruposTabelaBlank extends Fragment {

    public View view;
    public RecyclerView recyclerViewFaseGrupos;

    private TabelaFaseGrupoAdapter tabelasAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fase_grupos_tabela_blank, container, false);
        init();
        return view;
    }

    private void init() {

        recyclerViewFaseGrupos = view.findViewById(R.id.recyclerViewFaseGrupos);
        recyclerViewFaseGrupos.setNestedScrollingEnabled(false);
        recyclerViewFaseGrupos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));


    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a fresh layout pass each time the fragment returns to the foreground.
        view.requestLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Raw cast: element types are not checked here and are left to the adapter. Missing
        // arguments fail at this line.
        ArrayList data = (ArrayList) getArguments().getSerializable("data");

        tabelasAdapter = new TabelaFaseGrupoAdapter(getContext(), data);
        recyclerViewFaseGrupos.setAdapter(tabelasAdapter);

    }
}
