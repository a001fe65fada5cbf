/*
 * Lists access-information entries as a title beside a coloured strip, one AllInfosAcesso per row.
 * Each bind sets the title text and parses the model's colour string into the strip's background
 * colour.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllInfosAcesso;
import braranix.futly.top.R;

public class InfosAcessoAdapter extends RecyclerView.Adapter<InfosAcessoAdapter.InfosAcessoHolder> {

    private Context context;
    private ArrayList<AllInfosAcesso> list;

    public InfosAcessoAdapter(Context context, ArrayList<AllInfosAcesso> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public InfosAcessoAdapter.InfosAcessoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_all_info_acesso, parent, false);
        return new InfosAcessoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfosAcessoAdapter.InfosAcessoHolder holder, int position) {

        AllInfosAcesso models = list.get(position);

        holder.titleInfo.setText(models.getTitle());
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and a set of colour
        // names; any other string, such as "FF0000" without the hash, throws
        // IllegalArgumentException during binding.
        holder.linearColorInfo.setBackgroundColor(Color.parseColor(models.getColor()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the title and colour strip once per inflated row.
     */
    class InfosAcessoHolder extends RecyclerView.ViewHolder{

        private TextView titleInfo;
        private LinearLayout linearColorInfo;

        public InfosAcessoHolder(View view) {
            super(view);
            titleInfo = view.findViewById(R.id.titleInfo);
            linearColorInfo = view.findViewById(R.id.linearColorInfo);
        }
    }
}
