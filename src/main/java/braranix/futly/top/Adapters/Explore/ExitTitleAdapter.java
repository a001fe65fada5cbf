/*
 * Lists option rows for a choice, each showing a title and a selected or unselected mark. Each
 * row's mark comes from comparing its value with the answer passed to the constructor. A tap on a
 * row reports that row's title and value to the ExitTextInterface callback. The adapter never
 * changes the answer itself, so the marks only move when the rows are bound again with a new
 * answer.
 */
package braranix.futly.top.Adapters.Explore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import braranix.futly.top.Models.Explore.AllSelectsQuestions;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Post.Short.ExitTextInterface;

public class ExitTitleAdapter extends RecyclerView.Adapter<ExitTitleAdapter.QuestionHolder> {


    private ArrayList<AllSelectsQuestions> list;
    private Context context;
    private ExitTextInterface listener;
    /**
     * The value of the chosen option; nothing here assigns it after the constructor, so it stays
     * the same for this adapter's lifetime.
     */
    private  String  answer;

    public ExitTitleAdapter(ExitTextInterface listener, Context context, ArrayList<AllSelectsQuestions> list, String answer){
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.answer = answer;
    }

    @NonNull
    @Override
    public ExitTitleAdapter.QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_exit_title_link, parent, false);
        return new ExitTitleAdapter.QuestionHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ExitTitleAdapter.QuestionHolder holder, final int position) {

        AllSelectsQuestions questions = list.get(position);


        // Both branches set both indicators, because a recycled holder keeps the visibility left
        // by the row it showed before; this way exactly one mark is visible.
        if(questions.getValor().equals(answer)){
            holder.imgNotSelect.setVisibility(View.GONE);
            holder.imgSelect.setVisibility(View.VISIBLE);
        }else {
            holder.imgNotSelect.setVisibility(View.VISIBLE);
            holder.imgSelect.setVisibility(View.GONE);
        }


        holder.txtTitleSelect.setText(questions.getTitle());
        holder.layoutOptSelect.setOnClickListener(v-> {
            // The id sent to the callback is always the constant "att", whatever row is tapped;
            // only the title and value differ per row.
            String questId = "att";
            this.listener.answerSelect(questId, questions.getTitle(), questions.getValor());
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class QuestionHolder extends RecyclerView.ViewHolder {

        private LinearLayout layoutOptSelect;
        private TextView txtTitleSelect;
        public ImageView imgSelect;
        private CircleImageView imgNotSelect;

        public QuestionHolder(final View itemView) {
            super(itemView);

            layoutOptSelect = itemView.findViewById(R.id.layoutOptSelect);
            txtTitleSelect = itemView.findViewById(R.id.txtTitleSelect);
            imgSelect = itemView.findViewById(R.id.imgSelect);
            imgNotSelect = itemView.findViewById(R.id.imgNotSelect);
        }



    }


}
