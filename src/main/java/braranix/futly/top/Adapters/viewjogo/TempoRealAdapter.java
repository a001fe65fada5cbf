/*
 * Renders a live-events feed where each row holds five nested RecyclerViews, one per event kind,
 * and shows only the one that matches the item's getMethod() code. onCreateViewHolder inflates
 * layout_tempo_real, and PostsHolder looks up the five nested lists once. onBindViewHolder then
 * hides four of them, shows one, and attaches a child adapter built from the same AllTempoReal
 * item. The list is held by reference, so the row count follows whatever the caller puts in it.
 */
package braranix.futly.top.Adapters.viewjogo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllTempoReal;
import braranix.futly.top.R;

public class TempoRealAdapter extends RecyclerView.Adapter<TempoRealAdapter.PostsHolder> {

    private Context context;
    /**
     * This is the caller's own ArrayList, and it is public. getItemCount reads its size on each
     * call, so changes to the list need a notify call on this adapter before they appear.
     */
    public ArrayList<AllTempoReal> list;


    public TempoRealAdapter(Context context, ArrayList<AllTempoReal> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public PostsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_tempo_real, parent, false);
        PostsHolder holder = new PostsHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PostsHolder ho, int position) {
        // Each row is bound from a single AllTempoReal. The nested adapter receives this whole
        // object rather than a sub-list.
        AllTempoReal allTempoReal = list.get(position);

        // Codes 0 to 4 each pick one nested list: 0 lance, 1 gol, 2 amarelo, 3 vermelho, 4
        // substituicao. Every branch sets all five visibilities, not just its own. Holders are
        // recycled, so a row last bound with another code would otherwise keep that code's list
        // visible.
        if(allTempoReal.getMethod() ==0) {
            ho.recyclerTPSubstituicao.setVisibility(View.GONE);
            ho.recyclerTPCVermelho.setVisibility(View.GONE);
            ho.recyclerTPCAmarelo.setVisibility(View.GONE);
            ho.recyclerTPGol.setVisibility(View.GONE);
            ho.recyclerTPLance.setVisibility(View.VISIBLE);

            // A new child adapter and LinearLayoutManager are created on every bind. A
            // RecyclerView needs a layout manager before it can lay out its adapter's items, so
            // both are set here together.
            TPLanceAdapter tpLanceAdapter = new TPLanceAdapter(context, allTempoReal);
            LinearLayoutManager lnlm = new LinearLayoutManager(context);
            ho.recyclerTPLance.setLayoutManager(lnlm);
            ho.recyclerTPLance.setAdapter(tpLanceAdapter);

        }

        if(allTempoReal.getMethod() ==1) {
            ho.recyclerTPSubstituicao.setVisibility(View.GONE);
            ho.recyclerTPCVermelho.setVisibility(View.GONE);
            ho.recyclerTPCAmarelo.setVisibility(View.GONE);
            // For example, getMethod() == 1 leaves only recyclerTPGol visible and fills it through
            // TPGolAdapter.
            ho.recyclerTPGol.setVisibility(View.VISIBLE);
            ho.recyclerTPLance.setVisibility(View.GONE);

            TPGolAdapter tpGolAdapter = new TPGolAdapter(context, allTempoReal);
            LinearLayoutManager lnlm = new LinearLayoutManager(context);
            ho.recyclerTPGol.setLayoutManager(lnlm);
            ho.recyclerTPGol.setAdapter(tpGolAdapter);

        }

        if(allTempoReal.getMethod() ==2) {
            ho.recyclerTPSubstituicao.setVisibility(View.GONE);
            ho.recyclerTPCVermelho.setVisibility(View.GONE);
            ho.recyclerTPCAmarelo.setVisibility(View.VISIBLE);
            ho.recyclerTPGol.setVisibility(View.GONE);
            ho.recyclerTPLance.setVisibility(View.GONE);

            TPCAmareloAdapter tpCAmareloAdapter = new TPCAmareloAdapter(context, allTempoReal);
            LinearLayoutManager lnlm = new LinearLayoutManager(context);
            ho.recyclerTPCAmarelo.setLayoutManager(lnlm);
            ho.recyclerTPCAmarelo.setAdapter(tpCAmareloAdapter);

        }

        if(allTempoReal.getMethod() ==3) {
            ho.recyclerTPSubstituicao.setVisibility(View.GONE);
            ho.recyclerTPCVermelho.setVisibility(View.VISIBLE);
            ho.recyclerTPCAmarelo.setVisibility(View.GONE);
            ho.recyclerTPGol.setVisibility(View.GONE);
            ho.recyclerTPLance.setVisibility(View.GONE);

            TPCVermelhoAdapter tpCVermelhoAdapter = new TPCVermelhoAdapter(context, allTempoReal);
            LinearLayoutManager lnlm = new LinearLayoutManager(context);
            ho.recyclerTPCVermelho.setLayoutManager(lnlm);
            ho.recyclerTPCVermelho.setAdapter(tpCVermelhoAdapter);

        }

        if(allTempoReal.getMethod() ==4) {
            ho.recyclerTPSubstituicao.setVisibility(View.VISIBLE);
            ho.recyclerTPCVermelho.setVisibility(View.GONE);
            ho.recyclerTPCAmarelo.setVisibility(View.GONE);
            ho.recyclerTPGol.setVisibility(View.GONE);
            ho.recyclerTPLance.setVisibility(View.GONE);

            TPSubstituicaoAdapter tpSubstituicaoAdapter = new TPSubstituicaoAdapter(context, allTempoReal);
            LinearLayoutManager lnlm = new LinearLayoutManager(context);
            ho.recyclerTPSubstituicao.setLayoutManager(lnlm);
            ho.recyclerTPSubstituicao.setAdapter(tpSubstituicaoAdapter);

        }

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the five nested RecyclerViews once per inflated row, so binding does not repeat
     * findViewById. Each id must exist in layout_tempo_real.
     */
    public static class PostsHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerTPLance;
        public RecyclerView recyclerTPGol;
        public RecyclerView recyclerTPCAmarelo;
        public RecyclerView recyclerTPCVermelho;
        public RecyclerView recyclerTPSubstituicao;

        public PostsHolder(View v) {
            super(v);

            recyclerTPLance = v.findViewById(R.id.recyclerTPLance);
            recyclerTPGol = v.findViewById(R.id.recyclerTPGol);
            recyclerTPCAmarelo = v.findViewById(R.id.recyclerTPCAmarelo);
            recyclerTPCVermelho = v.findViewById(R.id.recyclerTPCVermelho);
            recyclerTPSubstituicao = v.findViewById(R.id.recyclerTPSubstituicao);

        }
    }





}
