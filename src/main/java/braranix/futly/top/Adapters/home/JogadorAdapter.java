/*
 * Shows a list of players in a RecyclerView, one layout_jogador_elenco row each.
 * onCreateViewHolder inflates the row, and DataHolder looks up its photo and name views once.
 * onBindViewHolder then fills them from the AllJogadores at that position. The list passed to the
 * constructor is kept by reference, so the item count follows that same list.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import braranix.futly.top.Models.AllJogadores;
import braranix.futly.top.R;

public class JogadorAdapter extends RecyclerView.Adapter<JogadorAdapter.DataHolder> {
    private Context context;
    private ArrayList<AllJogadores> list;

    public JogadorAdapter(Context context, ArrayList<AllJogadores> dados){
        this.context = context;
        this.list = dados;
    }

    @Override
    @NonNull
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_jogador_elenco, parent, false);

        return new JogadorAdapter.DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull JogadorAdapter.DataHolder holder, int position) {
        // The number is appended only when the position text is neither empty nor "0". For
        // example, position "10" gives "Name - #10", while "0" or "" gives just the name.
        AllJogadores pos = list.get(position);
        if (pos.getPosition().isEmpty()){
            holder.txtNameJogador.setText(pos.getName());
        } else if(pos.getPosition().equals("0")) {
            holder.txtNameJogador.setText(pos.getName());
        } else {
            holder.txtNameJogador.setText(pos.getName() + " - " + "#" + pos.getPosition());
        }

        // An empty cover string loads the bundled default image straight away. Otherwise the URL
        // is loaded and cropped to fill the circular view, with fit() waiting for the view's
        // measured size, and a failed load falls back to the same default.
        if (pos.getCover().isEmpty()){
            Picasso.get().load(R.drawable.default_user).into(holder.txtImgJogador);
        } else {
            Picasso.get().load(pos.getCover()).centerCrop().fit().into(holder.txtImgJogador, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.txtImgJogador);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Keeps the photo and name views of one row so that rebinding a recycled row does not look
     * them up again.
     */
    class DataHolder extends RecyclerView.ViewHolder{
        private CircleImageView txtImgJogador;
        private TextView txtNameJogador;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            txtImgJogador = itemView.findViewById(R.id.txtImgJogador);
            txtNameJogador = itemView.findViewById(R.id.txtNameJogador);
        }
    }
}
