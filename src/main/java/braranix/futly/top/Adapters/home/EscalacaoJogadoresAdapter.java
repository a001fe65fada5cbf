/*
 * Shows the players of one lineup row as small items, each holding a shirt number and a circular
 * photo. It is the innermost list, created by EscalacaoPositionsAdapter and laid out horizontally
 * there. onBindViewHolder pads single-character shirt numbers with a leading zero. It loads the
 * photo through Picasso and falls back to the default_user drawable when the cover URL is empty or
 * the load fails.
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

import braranix.futly.top.Models.AllJogadoresEscalacao;
import braranix.futly.top.R;

public class EscalacaoJogadoresAdapter extends RecyclerView.Adapter<EscalacaoJogadoresAdapter.EscalacaoHolder> {

    private View view;
    private Context context;
    private ArrayList<AllJogadoresEscalacao> list;

    public EscalacaoJogadoresAdapter(Context context, ArrayList<AllJogadoresEscalacao> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public EscalacaoJogadoresAdapter.EscalacaoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_escalacao_jogadores, parent, false);
        return new EscalacaoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EscalacaoJogadoresAdapter.EscalacaoHolder holder, int position) {

        AllJogadoresEscalacao models = list.get(position);
        // Only a length of exactly one is padded: "7" becomes "07", while "10" and an empty string
        // are shown as given; getNumberCamisa must not return null since length() is called on it.
        if(models.getNumberCamisa().length() == 1){
            holder.numberCamisaJogador.setText("0" + models.getNumberCamisa());
        }else{
            holder.numberCamisaJogador.setText(models.getNumberCamisa());
        }

        // An empty cover skips the network request and shows default_user directly.
        if(models.getCover().isEmpty()){
            Picasso.get().load(R.drawable.default_user).into(holder.coverJogador);
        }else{
            Picasso.get().load(models.getCover()).into(holder.coverJogador, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(holder.coverJogador);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up the number and photo views once per inflated item so each bind only sets their
     * content.
     */
    class EscalacaoHolder extends RecyclerView.ViewHolder{

        private TextView numberCamisaJogador;
        private CircleImageView coverJogador;

        public EscalacaoHolder(View view) {
            super(view);
            numberCamisaJogador = view.findViewById(R.id.numberCamisaJogador);
            coverJogador = view.findViewById(R.id.coverJogador);
        }
    }
}
