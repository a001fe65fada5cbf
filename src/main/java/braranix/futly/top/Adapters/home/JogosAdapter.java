/*
 * Shows match cards in a RecyclerView from a list of AllJogos and opens the ViewJogo screen when a
 * card is tapped. onCreateViewHolder inflates layout_card_jogo, and PostHolder looks up its views
 * once. onBindViewHolder fills each recycled card with crests, penalty and regular scores,
 * competition, venue, local date and time, and the live, break, finished or scheduled panels. The
 * tap listener copies the match fields into Intent extras and derives a "modo" extra from the same
 * start flag and status code that pick the visible panels, so those two decisions must change
 * together.
 */
package braranix.futly.top.Adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;

import braranix.futly.top.Models.AllJogos;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.view_jogo.ViewJogo;

public class JogosAdapter extends RecyclerView.Adapter<JogosAdapter.PostHolder> {
    /**
     * Used both to start ViewJogo and to read the break label string, so it must be valid for the
     * adapter's whole life.
     */
    private Context context;
    private ArrayList<AllJogos> list;

    public JogosAdapter(Context context, ArrayList<AllJogos> dados){
        this.context = context;
        this.list = dados;
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            list.addAll(list);
            notifyDataSetChanged();
        }
    };

    @Override
    @NonNull
    public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_card_jogo, parent, false);

        return new PostHolder(view);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull PostHolder holder, int position) {
        AllJogos pos = list.get(position);

        // Both crests follow the same rule: an empty logo string shows the default shield at once,
        // and a URL that fails to load is replaced by the default in onError. The view therefore
        // ends with either the team crest or the default shield.
        if (pos.getLogotime1().isEmpty()){
            Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime1);
        } else {
            Picasso.get().load(pos.getLogotime1()).into(holder.escudotime1, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime1);
                }
            });
        }

        if (pos.getLogotime2().isEmpty()){
            Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime2);
        } else {
            Picasso.get().load(pos.getLogotime2()).into(holder.escudotime2, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime2);
                }
            });
        }

        // Cleared first because holders are recycled; without it, a match with no penalty score
        // could keep the penalty text of a match bound to this holder earlier.
        holder.txtplacartimes.setText("");
        // The penalty line, such as "(4 x 3)", appears only when at least one penalty score is
        // non-empty and the first is not the literal text "null". Two empty strings leave it
        // blank.
        if ((!pos.getPlacarPenaltiTime1().isEmpty()) || (!pos.getPlacarPenaltiTime2().isEmpty())){
            if (!"null".equals(pos.getPlacarPenaltiTime1())){
                holder.txtplacartimes.setText("(" + pos.getPlacarPenaltiTime1() + " x " + pos.getPlacarPenaltiTime2() + ")");
            }
        }

        holder.txtcampeonato.setText(pos.getCampeonato());
        holder.txtlocaljogo.setText(pos.getLocal());
        holder.txtTempJogo.setText(pos.getModo());

        // horario must be ISO-8601 instant text ending in Z, as Instant.parse requires. It is
        // rendered in the device time zone with a zone name, then parsed back by SimpleDateFormat
        // with the same pattern into a Date. That Date gives both the dd/MM/yyyy text and the hour
        // and minute of the same local moment.
        String text = pos.getHorario();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");
        ZonedDateTime instant  = Instant.parse(text).atZone(ZoneId.systemDefault());
        String result = instant.format(formatter);

        //convert string into date type
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        try {
            Date date = sdf.parse(result);

            //format date as dd/MM/yyyy
            String date1 = "dd/MM/yyyy";
            SimpleDateFormat sdf2 = new SimpleDateFormat(date1);

            String ConvertDate = sdf2.format(date);

            holder.txtDateJogo.setText(ConvertDate);

            // getHours and getMinutes read the Date in the default time zone, the same zone used
            // when formatting above, so the shown time is local.
            String hours = String.valueOf(date.getHours());
            String minute = String.valueOf(date.getMinutes());

            // The four branches zero-pad whichever part has a single digit. For example, 9 and 5
            // give "09:05", 14 and 5 give "14:05", 7 and 45 give "07:45", and 20 and 30 give
            // "20:30".
            if((hours.length() == 1) && (minute.length() == 1)){
                String hoursAndMinutes =  String.valueOf("0"+date.getHours() + ":" + "0"+date.getMinutes());
                holder.txtHoraJogo.setText(hoursAndMinutes);
            } else if((hours.length() == 1) && (minute.length() != 1)){
                String hoursAndMinutes =  String.valueOf("0"+date.getHours() + ":" + date.getMinutes());
                holder.txtHoraJogo.setText(hoursAndMinutes);
            } else if((hours.length() != 1) && (minute.length() == 1)){
                String hoursAndMinutes =  String.valueOf(date.getHours() + ":" + "0"+date.getMinutes());
                holder.txtHoraJogo.setText(hoursAndMinutes);
            } else{
                String hoursAndMinutes =  String.valueOf(date.getHours() + ":" + date.getMinutes());
                holder.txtHoraJogo.setText(hoursAndMinutes);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Both scores must be non-empty for the real values to be shown. Otherwise a started match
        // shows "0" on both sides and a match that has not started shows "-" on both sides.
        if(pos.getStart()){
            if ((!pos.getPlacarTime1().isEmpty()) && (!pos.getPlacarTime2().isEmpty())){
                if (pos.getPlacarTime1().equals("")){
                    holder.txtplacartime1.setText("0");
                }else if (pos.getPlacarTime2().equals("")){
                    holder.txtplacartime2.setText("0");
                } else {
                    holder.txtplacartime1.setText(pos.getPlacarTime1());
                    holder.txtplacartime2.setText(pos.getPlacarTime2());
                }
            } else {
                holder.txtplacartime1.setText("0");
                holder.txtplacartime2.setText("0");
            }
        } else {
            if ((!pos.getPlacarTime1().isEmpty()) && (!pos.getPlacarTime2().isEmpty())){
                if (pos.getPlacarTime1().equals("")){
                    holder.txtplacartime1.setText("-");
                }else if (pos.getPlacarTime2().equals("")){
                    holder.txtplacartime2.setText("-");
                } else {
                    holder.txtplacartime1.setText(pos.getPlacarTime1());
                    holder.txtplacartime2.setText(pos.getPlacarTime2());
                }
            } else {
                holder.txtplacartime1.setText("-");
                holder.txtplacartime2.setText("-");
            }
        }

        holder.txtNameTime1.setText(pos.getNometime1abrev());
        holder.txtNameTime2.setText(pos.getNometime2abrev());

        // The lambda captures this row's AllJogos, so a tap sends the data of the match bound to
        // the card at that moment.
        holder.cardViewJogo.setOnClickListener(v -> {

            Intent intent = new Intent(context, ViewJogo.class);
            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, which this flag supplies.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("aba", 0);
            intent.putExtra("sendOrigin", "");

            intent.putExtra("campeonato", pos.getCampeonato());
            intent.putExtra("local", pos.getLocal());

            intent.putExtra("nametime1", pos.getNometime1());
            intent.putExtra("logotime1", pos.getLogotime1());

            intent.putExtra("nametime2", pos.getNometime2());
            intent.putExtra("logotime2", pos.getLogotime2());

            intent.putExtra("nameabrevtime1", pos.getNometime1abrev());
            intent.putExtra("nameabrevtime2", pos.getNometime2abrev());

            intent.putExtra("placarTime1", pos.getPlacarTime1());
            intent.putExtra("placarTime2", pos.getPlacarTime2());

            intent.putExtra("placarPenaltiTime1", pos.getPlacarPenaltiTime1());
            intent.putExtra("placarPenaltiTime2", pos.getPlacarPenaltiTime2());

            intent.putExtra("capa", pos.getCapa());
            intent.putExtra("capaShare", pos.getCapaShare());

            intent.putExtra("start", pos.getStart());
            intent.putExtra("dateJogo", pos.getJogoDate());

            // The literal text "null" in minutos becomes "0 Min", the same substitution made for
            // txtTempo further down.
            if (pos.getMinutos().equals("null")){
                intent.putExtra("minutos", "0 Min");
            } else {
                intent.putExtra("minutos", pos.getMinutos());
            }

            intent.putExtra("hoursJogo", pos.getHorario());
            intent.putExtra("modoTempoJogo", pos.getModo());

            // modo is "break" for a started match on break and "live" for a started match whose
            // status is neither "end" nor "break". It is "end" whenever the status is "end",
            // started or not, and "" in every other case.
            if((pos.getStart()) && (!pos.getStatusCode().equals("end"))){

                if(pos.getStatusCode().equals("break")){
                    intent.putExtra("modo", "break");
                }else{
                    intent.putExtra("modo", "live");
                }
            } else if (pos.getStatusCode().equals("end")){
                intent.putExtra("modo", "end");
            } else {
                intent.putExtra("modo", "");
            }

            intent.putExtra("id", pos.get_id());

            context.startActivity(intent);
        });

        // The panels follow the same split as the modo extra. On break, the date stays visible
        // with the live badge and the break label but without the progress bar. Live hides the
        // date and shows the elapsed minutes with the progress bar. Finished shows the ended badge
        // with the date, and any other state shows only the date. Each branch sets visibility
        // explicitly because a recycled holder keeps the previous card's visibility.
        if((pos.getStart()) && (!pos.getStatusCode().equals("end"))) {
            if (pos.getStatusCode().equals("break")){
                holder.linearLayoutTempJogo.setVisibility(View.GONE);
                holder.linearLayoutDateJogo.setVisibility(View.VISIBLE);
                holder.linearModoAoVivo.setVisibility(View.VISIBLE);
                holder.linearModoEncerrado.setVisibility(View.GONE);
                holder.txtModoJogo.setVisibility(View.VISIBLE);
                holder.linearProgressBarAoVivo.setVisibility(View.GONE);
                holder.txtTempo.setText(context.getResources().getString(R.string.jogoBreak));
            } else {
                holder.linearModoAoVivo.setVisibility(View.VISIBLE);
                holder.linearModoEncerrado.setVisibility(View.GONE);
                holder.txtModoJogo.setVisibility(View.VISIBLE);
                holder.linearProgressBarAoVivo.setVisibility(View.VISIBLE);

                if (pos.getMinutos().equals("null")){
                    holder.txtTempo.setText("0 Min");
                } else {
                    holder.txtTempo.setText(pos.getMinutos());
                }

                holder.linearLayoutDateJogo.setVisibility(View.GONE);
                holder.linearLayoutTempJogo.setVisibility(View.VISIBLE);
            }

        } else {
            if (pos.getStatusCode().equals("end")) {
                holder.linearModoEncerrado.setVisibility(View.VISIBLE);
                holder.linearModoAoVivo.setVisibility(View.GONE);
                holder.linearLayoutDateJogo.setVisibility(View.VISIBLE);
                holder.linearLayoutTempJogo.setVisibility(View.GONE);
                holder.linearProgressBarAoVivo.setVisibility(View.GONE);
            } else {
                holder.linearModoEncerrado.setVisibility(View.GONE);
                holder.txtModoJogo.setVisibility(View.GONE);
                holder.linearProgressBarAoVivo.setVisibility(View.GONE);
                holder.linearLayoutTempJogo.setVisibility(View.GONE);
                holder.linearModoAoVivo.setVisibility(View.GONE);
                holder.linearLayoutDateJogo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads the size of the constructor's list directly, so the count follows changes to that list
     * once the adapter is notified.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds every view the match card binds, looked up once when the holder is created so that
     * rebinding skips findViewById.
     */
    class PostHolder extends RecyclerView.ViewHolder{
        private TextView txtDateJogo;
        private TextView txtHoraJogo;
        private TextView txtplacartime1;
        private TextView txtplacartimes;
        private TextView txtplacartime2;
        private ImageView escudotime1;
        private ImageView escudotime2;
        private TextView txtNameTime1;
        private TextView txtNameTime2;
        private TextView txtcampeonato;
        private TextView txtlocaljogo;
        private TextView txtTempJogo;
        private TextView txtModoJogo;
        private TextView txtTempo;

        private LinearLayout linearProgressBarAoVivo;
        private LinearLayout linearViewJogo;
        private LinearLayout linearLayoutDateJogo;
        private LinearLayout linearLayoutTempJogo;
        private LinearLayout linearModoEncerrado;
        private LinearLayout linearModoAoVivo;
        private LinearLayout cardViewJogo;

        public PostHolder(@NonNull View itemView) {
            super(itemView);

            txtDateJogo = itemView.findViewById(R.id.txtDateJogo);
            txtHoraJogo = itemView.findViewById(R.id.txtHoraJogo);
            txtplacartime1 = itemView.findViewById(R.id.txtplacartime1);
            txtplacartimes = itemView.findViewById(R.id.txtplacartimes);
            txtplacartime2 = itemView.findViewById(R.id.txtplacartime2);
            escudotime1 = itemView.findViewById(R.id.escudotime1);
            escudotime2 = itemView.findViewById(R.id.escudotime2);
            txtNameTime1 = itemView.findViewById(R.id.txtNameTime1);
            txtNameTime2 = itemView.findViewById(R.id.txtNameTime2);
            txtcampeonato = itemView.findViewById(R.id.txtcampeonato);
            txtlocaljogo = itemView.findViewById(R.id.txtlocaljogo);
            txtTempJogo = itemView.findViewById(R.id.txtTempJogo);
            txtModoJogo = itemView.findViewById(R.id.txtModoJogo);
            txtTempo = itemView.findViewById(R.id.txtTempo);
            linearProgressBarAoVivo = itemView.findViewById(R.id.linearProgressBarAoVivo);
            linearViewJogo = itemView.findViewById(R.id.linearViewJogo);
            linearLayoutDateJogo = itemView.findViewById(R.id.linearLayoutDateJogo);
            linearLayoutTempJogo = itemView.findViewById(R.id.linearLayoutTempJogo);
            linearModoEncerrado = itemView.findViewById(R.id.linearModoEncerrado);
            linearModoAoVivo = itemView.findViewById(R.id.linearModoAoVivo);
            cardViewJogo = itemView.findViewById(R.id.cardViewJogo);
        }
    }
}
