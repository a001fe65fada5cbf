/*
 * Lists ResumeTimeAllJogo entries in the same way as ResumeTime1Adapter, but uses
 * layout_resume_time_2 and its txtResumetime2 and imgResumeTime2 views. Each row shows the
 * getJogadorTemp text and an icon chosen from getModo(). onCreateViewHolder inflates the row, and
 * onBindViewHolder fills it for the entry at the given position.
 */
package braranix.futly.top.Adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.ResumeTimeAllJogo;
import braranix.futly.top.R;

public class ResumeTime2Adapter extends RecyclerView.Adapter<ResumeTime2Adapter.ResumeTime2Holder>{
    //Array List
    private ArrayList<ResumeTimeAllJogo> list;

    private Context context;

    public ResumeTime2Adapter(Context contextInstance,ArrayList<ResumeTimeAllJogo> list) {
        this.context = contextInstance;
        this.list = list;
    }

    /**
     * Holds the text and icon views of one layout_resume_time_2 row.
     */
    class ResumeTime2Holder extends RecyclerView.ViewHolder {
        //Views
        private TextView txtResumetime2;
        private ImageView imgResumeTime2;

        public ResumeTime2Holder(View view) {
            super(view);

            //Bind views
            txtResumetime2 = view.findViewById(R.id.txtResumetime2);
            imgResumeTime2 = view.findViewById(R.id.imgResumeTime2);

        }
    }





    @NonNull
    @Override
    public ResumeTime2Adapter.ResumeTime2Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate
        View layoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_resume_time_2, parent, false);

        ResumeTime2Holder holder = new ResumeTime2Holder(layoutView);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ResumeTime2Adapter.ResumeTime2Holder holder, @SuppressLint("RecyclerView") int position) {
        //  call the objeto of arrayList
        ResumeTimeAllJogo allJogo = list.get(position);


        holder.txtResumetime2.setText(allJogo.getJogadorTemp());

        // Matching is exact and case-sensitive: "gol" selects ic_baseline_sports_soccer_24,
        // "amarelo" selects card_amarelo and "vermelho" selects card_vermelho. At most one
        // applies, and any other value, e.g. "GOL", leaves the icon unchanged. getModo() must not
        // be null.
        if(allJogo.getModo().equals("gol")){
            holder.imgResumeTime2.setImageResource(R.drawable.ic_baseline_sports_soccer_24);
        }

        if(allJogo.getModo().equals("amarelo")){
            holder.imgResumeTime2.setImageResource(R.drawable.card_amarelo);
        }

        if(allJogo.getModo().equals("vermelho")){
            holder.imgResumeTime2.setImageResource(R.drawable.card_vermelho);
        }

    }

    /**
     * Rows follow the current size of the stored list.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }
}
