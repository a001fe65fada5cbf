/*
 * Binds a list of match entries to cards in a RecyclerView. Each card shows the crests, the score
 * and penalty line, the local date and time, and a state block for a started, halted or ended
 * game. onCreateViewHolder inflates a card and PostHolder looks up its views once.
 * onBindViewHolder fills those views from the AllJogos at that position and attaches three
 * handlers: the card opens ViewJogo with the match as extras, the news block opens the entry's
 * URL, and the share icon POSTs to a share endpoint through the app request queue before opening a
 * chooser. The status code drives both the visible blocks and the "modo" extra, so the two
 * mappings give the same states.
 */
package braranix.futly.top.Adapters.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.Models.AllJogos;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.view_jogo.ViewJogo;

public class JogosListAdapter extends RecyclerView.Adapter<JogosListAdapter.PostHolder>
{
    /**
     * Used to start activities, read string resources and show toasts; every startActivity on it
     * except the news link's adds FLAG_ACTIVITY_NEW_TASK.
     */
    private Context context;
    /**
     * Held by reference, so the caller's list is the one read by position and counted by
     * getItemCount.
     */
    private ArrayList<AllJogos> list;

    public JogosListAdapter(Context context, ArrayList<AllJogos> list)
    {
        this.context = context;
        this.list    = list;
    }

    @NonNull
    @Override
    public PostHolder onCreateViewHolder(@NonNull ViewGroup parent, int ViewType)
    {
        // Inflating against the parent without attaching gives the card the parent's layout
        // params, while RecyclerView adds the view itself.
        return new PostHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_card_jogo_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostHolder holder, int position)
    {
        // The lambdas and callbacks below capture this entry, so a later tap acts on the match
        // bound here.
        AllJogos post = this.list.get(position);

        // An empty logo loads the default crest directly; a non-empty one is tried first, and the
        // callback swaps in the default crest if the load fails.
        if(post.getLogotime1().isEmpty())
        {
            Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime1);
        }
        else
        {
            Picasso.get().load(post.getLogotime1()).into(holder.escudotime1, new Callback()
            {
                @Override
                public void onSuccess()
                {

                }

                @Override
                public void onError(Exception e)
                {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime1);
                }
            });
        }

        // Team two follows the same rule as team one, into its own crest view.
        if(post.getLogotime2().isEmpty())
        {
            Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime2);
        }
        else
        {
            Picasso.get().load(post.getLogotime2()).into(holder.escudotime2, new Callback()
            {
                @Override
                public void onSuccess()
                {

                }

                @Override
                public void onError(Exception e)
                {
                    Picasso.get().load(R.drawable.escudo_default).into(holder.escudotime2);
                }
            });
        }

        // The penalty line is set only when at least one penalty score is non-empty and the first
        // is not the literal string "null". When the condition fails, txtplacartimes is left
        // empty.
        holder.txtplacartimes.setText("");
        // Example: penalty scores "5" and "4" show "(5 x 4)"; with the first as "null" the line
        // stays blank even if the second is set.
        if(!post.getPlacarPenaltiTime1().isEmpty() || !post.getPlacarPenaltiTime2().isEmpty())
        {
            if(!"null".equals(post.getPlacarPenaltiTime1()))
            {
                holder.txtplacartimes.setText("(" + post.getPlacarPenaltiTime1() + " x " + post.getPlacarPenaltiTime2() + ")");
            }
        }

        holder.txtcampeonato.setText(post.getCampeonato());
        holder.txtlocaljogo.setText(post.getLocal());

        // Converts the ISO instant to the device's time zone before splitting into date and time
        DateTimeFormatter formatter   = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");
        // getHorario must be an ISO-8601 instant such as one ending in Z; Instant.parse throws an
        // unchecked DateTimeParseException for other text.
        Instant           instant     = Instant.parse(post.getHorario());
        ZonedDateTime     zonedDate   = instant.atZone(ZoneId.systemDefault());
        // The zoned time is printed and then parsed back with the same pattern, which gives a Date
        // for the same moment; getHours and getMinutes then read it in the default zone. Example:
        // 18:05 UTC on a device three hours behind UTC reads as 15:05.
        String            output      = formatter.format(zonedDate);
        SimpleDateFormat  format      = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        Date              newDate     = null;
        try
        {
            newDate = format.parse(output);
            // Only the day, month and year of the converted moment are shown here; the clock goes
            // to txtHoraJogo.
            String currentDate        = new SimpleDateFormat("dd/MM/yyyy").format(newDate);

            holder.txtDateJogo.setText(currentDate);

            // Hours and minutes are turned to text only to count their digits; a single digit gets
            // a leading zero.
            String hora       = String.valueOf(newDate.getHours());
            String minuto     = String.valueOf(newDate.getMinutes());

            // Examples: 9 and 5 give "09:05", 9 and 30 give "09:30", 14 and 7 give "14:07", and 21
            // and 45 give "21:45".
            if(hora.length() == 1 && minuto.length() == 1)
            {
                holder.txtHoraJogo.setText(String.valueOf("0" + newDate.getHours() + ":0" + newDate.getMinutes()));
            }
            else if(hora.length() == 1 && minuto.length() != 1)
            {
                holder.txtHoraJogo.setText(String.valueOf("0" + newDate.getHours() + ":" + newDate.getMinutes()));
            }
            else if(hora.length() != 1 && minuto.length() == 1)
            {
                holder.txtHoraJogo.setText(String.valueOf(newDate.getHours() + ":0" + newDate.getMinutes()));
            }
            else
            {
                holder.txtHoraJogo.setText(String.valueOf(newDate.getHours() + ":" + newDate.getMinutes()));
            }
        }
        catch (ParseException e)
        {
            // On a parse failure neither the date nor the time view is set in this bind.
            e.printStackTrace();
        }

        holder.txtTempJogo.setText(post.getModo());
        // A started game fills a missing score with "0" and a game not yet started uses "-".
        // Example: empty scores show 0 and 0 once started and - and - before; scores "2" and "1"
        // show as they are in both cases.
        if(post.getStart())
        {
            if (!post.getPlacarTime1().isEmpty() && !post.getPlacarTime2().isEmpty())
            {
                if(post.getPlacarTime1().equals(""))
                {
                    holder.txtplacartime1.setText("0");
                }
                else if(post.getPlacarTime2().equals(""))
                {
                    holder.txtplacartime2.setText("0");
                }
                else
                {
                    holder.txtplacartime1.setText(post.getPlacarTime1());
                    holder.txtplacartime2.setText(post.getPlacarTime2());
                }
            }
            else
            {
                holder.txtplacartime1.setText("0");
                holder.txtplacartime2.setText("0");
            }
        }
        else
        {
            if (!post.getPlacarTime1().isEmpty() && !post.getPlacarTime2().isEmpty())
            {
                if(post.getPlacarTime1().equals(""))
                {
                    holder.txtplacartime1.setText("-");
                }
                else if(post.getPlacarTime2().equals(""))
                {
                    holder.txtplacartime2.setText("-");
                }
                else
                {
                    holder.txtplacartime1.setText(post.getPlacarTime1());
                    holder.txtplacartime2.setText(post.getPlacarTime2());
                }
            }
            else
            {
                holder.txtplacartime1.setText("-");
                holder.txtplacartime2.setText("-");
            }
        }

        // The card uses the abbreviated names, while the extras and the share text use the full
        // ones.
        holder.txtNameTime1.setText(post.getNometime1abrev());
        holder.txtNameTime2.setText(post.getNometime2abrev());

        // The whole card opens the match screen and passes every field it needs as extras, so that
        // screen starts without looking the match up again.
        holder.linearViewJogo.setOnClickListener(view ->
        {
            Intent ViewPostAllPage = new Intent(this.context, ViewJogo.class);
            // Needed because the adapter's context may not be an Activity, and starting an
            // activity from such a context requires a new task.
            ViewPostAllPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ViewPostAllPage.putExtra("aba", 0);
            ViewPostAllPage.putExtra("sendOrigin", "");
            ViewPostAllPage.putExtra("campeonato", post.getCampeonato());
            ViewPostAllPage.putExtra("local", post.getLocal());
            ViewPostAllPage.putExtra("nametime1", post.getNometime1());
            ViewPostAllPage.putExtra("logotime1", post.getLogotime1());
            ViewPostAllPage.putExtra("nametime2", post.getNometime2());
            ViewPostAllPage.putExtra("logotime2", post.getLogotime2());
            ViewPostAllPage.putExtra("nameabrevtime1", post.getNometime1abrev());
            ViewPostAllPage.putExtra("nameabrevtime2", post.getNometime2abrev());
            ViewPostAllPage.putExtra("placarTime1", post.getPlacarTime1());
            ViewPostAllPage.putExtra("placarTime2", post.getPlacarTime2());
            ViewPostAllPage.putExtra("placarPenaltiTime1", post.getPlacarPenaltiTime1());
            ViewPostAllPage.putExtra("placarPenaltiTime2", post.getPlacarPenaltiTime2());
            ViewPostAllPage.putExtra("capa", post.getCapa());
            ViewPostAllPage.putExtra("capaShare", post.getCapaShare());
            ViewPostAllPage.putExtra("start", post.getStart());
            ViewPostAllPage.putExtra("dateJogo", post.getJogoDate());
            // The literal string "null" in minutes is replaced with "0 Min", matching what the
            // live card shows.
            if(post.getMinutos().equals("null"))
            {
                ViewPostAllPage.putExtra("minutos", "0 Min");
            }
            else
            {
                ViewPostAllPage.putExtra("minutos", post.getMinutos());
            }
            ViewPostAllPage.putExtra("hoursJogo", post.getHorario());
            ViewPostAllPage.putExtra("modoTempoJogo", post.getModo());
            // Mapping: started and "break" gives "break"; started with any status other than "end"
            // gives "live"; "end" gives "end" whether or not the game started; otherwise the extra
            // is an empty string.
            if(post.getStart() && !post.getStatusCode().equals("end"))
            {
                if(post.getStatusCode().equals("break"))
                {
                    ViewPostAllPage.putExtra("modo", "break");
                }
                else
                {
                    ViewPostAllPage.putExtra("modo", "live");
                }
            }
            else
            {

                if(post.getStatusCode().equals("end"))
                {
                    ViewPostAllPage.putExtra("modo", "end");
                }
                else
                {
                    ViewPostAllPage.putExtra("modo", "");
                }
            }

            ViewPostAllPage.putExtra("id", post.get_id());
            this.context.startActivity(ViewPostAllPage);
        });

        // The visibility choice follows the same four cases as the "modo" extra. A halted game
        // keeps the date block and hides the minute counter and progress bar. A running game swaps
        // the date block for the minute counter and shows the progress bar.
        if(post.getStart() && !post.getStatusCode().equals("end"))
        {
            if(post.getStatusCode().equals("break"))
            {
                holder.linearLayoutTempJogo.setVisibility(View.GONE);
                holder.linearLayoutDateJogo.setVisibility(View.VISIBLE);
                holder.linearModoAoVivo.setVisibility(View.VISIBLE);
                holder.linearModoEncerrado.setVisibility(View.GONE);
                holder.txtModoJogo.setVisibility(View.VISIBLE);
                holder.linearProgressBarAoVivo.setVisibility(View.GONE);
                // During a halt the minutes field shows a fixed resource text instead of the match
                // minute.
                holder.txtTempo.setText(this.context.getResources().getString(R.string.jogoBreak));
            }
            else
            {
                holder.linearModoAoVivo.setVisibility(View.VISIBLE);
                holder.linearModoEncerrado.setVisibility(View.GONE);
                holder.txtModoJogo.setVisibility(View.VISIBLE);
                holder.linearProgressBarAoVivo.setVisibility(View.VISIBLE);
                // Same "null" rule as the extra above, so card and match screen show the same
                // minute text.
                if (post.getMinutos().equals("null")) {
                    holder.txtTempo.setText("0 Min");
                } else {
                    holder.txtTempo.setText(post.getMinutos());
                }

                holder.linearLayoutDateJogo.setVisibility(View.GONE);
                holder.linearLayoutTempJogo.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Ended games show the ended badge with the date block, and hide the live badge,
            // counter and progress bar.
            if(post.getStatusCode().equals("end"))
            {
                holder.linearModoEncerrado.setVisibility(View.VISIBLE);
                holder.linearModoAoVivo.setVisibility(View.GONE);
                holder.linearLayoutDateJogo.setVisibility(View.VISIBLE);
                holder.linearLayoutTempJogo.setVisibility(View.GONE);
                holder.linearProgressBarAoVivo.setVisibility(View.GONE);
            }
            else
            {
                // A game neither started nor ended shows only the date block; every state block
                // and badge is hidden.
                holder.linearModoEncerrado.setVisibility(View.GONE);
                holder.txtModoJogo.setVisibility(View.GONE);
                holder.linearProgressBarAoVivo.setVisibility(View.GONE);
                holder.linearLayoutTempJogo.setVisibility(View.GONE);
                holder.linearModoAoVivo.setVisibility(View.GONE);

                holder.linearLayoutDateJogo.setVisibility(View.VISIBLE);
            }
        }

        // The news block appears only when the entry has a news title; an empty title hides it.
        if(post.getTitle_news().isEmpty())
        {
            holder.linearNewsJogo.setVisibility(View.GONE);
        }
        else
        {
            holder.linearNewsJogo.setVisibility(View.VISIBLE);
            holder.txtTitleNewsJogo.setText(post.getTitle_news());

            // An empty news logo loads the default cover directly; otherwise a failed load falls
            // back to the same cover, both cropped to fill the view.
            if(!post.getLogo_news().isEmpty())
            {
                Picasso.get().load(post.getLogo_news()).centerCrop().fit().into(holder.coverNewsJogo, new Callback()
                {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e)
                    {
                        Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(holder.coverNewsJogo);
                    }
                });

            }
            else
            {
                Picasso.get().load(R.drawable.default_capa).centerCrop().fit().into(holder.coverNewsJogo);
            }

            // A tap does nothing when the URL is empty; otherwise ACTION_VIEW lets the system pick
            // an app that can open it.
            holder.linearNewsJogo.setOnClickListener(view ->
            {
                if(!post.getUrl_temp().isEmpty())
                {
                    Intent sendurlapp = new Intent(Intent.ACTION_VIEW, Uri.parse(post.getUrl_temp()));
                    this.context.startActivity(sendurlapp);
                }
            });
        }

        // Sharing first POSTs to the share API for a link, then opens a chooser. If the request
        // fails, status is false or the response cannot be read, a toast is shown.
        holder.shareJogo.setOnClickListener(view ->
        {
            // The link to share comes from the server, so nothing is shared until this request
            // answers.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportshare.example/v1/shares/app", new Response.Listener<String>()
            {
                @Override
                public void onResponse(String response)
                {
                    try
                    {
                        // The reply must be JSON with a boolean "status" and, when true, a string
                        // "link"; a missing key or a non-JSON body throws JSONException and leads
                        // to the same toast as a false status.
                        JSONObject json = new JSONObject(response);
                        if(json.getBoolean("status"))
                        {
                            String urlAcesso = json.getString("link");
                            Intent Share = new Intent(Intent.ACTION_SEND);
                            Share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Share.setType("text/plain");
                            Share.putExtra(Intent.EXTRA_SUBJECT, "Share");
                            String shareMgs = "";
                            String publique = post.getNometime1() + " x " + post.getNometime2();
                            // Built as share_jogo_1, a space, "Team A x Team B", share_post_2, a
                            // space, then the returned link; for example "<share_jogo_1> Team A x
                            // Team B<share_post_2> <link>".
                            String mgs      = context.getResources().getString(R.string.share_jogo_1)+ " " +publique+ context.getResources().getString(R.string.share_post_2)+" ";
                            shareMgs = mgs+urlAcesso;
                            Share.putExtra(Intent.EXTRA_TEXT, shareMgs);
                            // The chooser lets the user pick the target app, and its title comes
                            // from title_share.
                            context.startActivity(Intent.createChooser(Share, context.getResources().getString(R.string.title_share)));
                        }
                        else
                        {
                            Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                        Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener()
            {
                @Override
                public void onErrorResponse(VolleyError error)
                {
                    // Called for network errors and error HTTP statuses, which show the same toast
                    // as a bad reply.
                    Toast.makeText(context, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                }
            })
            {
                @Override
                protected Map<String, String> getParams()
                {
                    Map<String, String> MyData = new HashMap<String, String>();
                    MyData.put("link", "https://play.google.com/store/apps/details?id=com.example.app");
                    MyData.put("linkSearch", "https://play.google.com/store/apps/details?id=com.example.app&idJogo="+post.get_id());
                    MyData.put("idTime", "6079c3d324473df59e472032");
                    MyData.put("idJogo", post.get_id());
                    MyData.put("cover", post.getCapaShare());
                    MyData.put("title", context.getResources().getString(R.string.share_jogo_1)+ " " + post.getNometime1() + " x " + post.getNometime2() + context.getResources().getString(R.string.share_post_2));
                    return MyData;
                }
            };
            // Shares go through the app's one request queue.
            AppRequestQueue.get(this.context).add(stringRequest);
        });

    }

    @Override
    public int getItemCount()
    {
        // The count is read from the same list object the caller passed, at the time RecyclerView
        // asks.
        return this.list.size();
    }

    /**
     * Looks up every view of one card once, when it is created, so each bind of a recycled card
     * only sets values on these references.
     */
    class PostHolder extends RecyclerView.ViewHolder
    {
        private LinearLayout linearNewsJogo;
        private TextView txtTitleNewsJogo;
        private ImageView shareJogo;
        private ImageView coverNewsJogo;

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

        public PostHolder(@NonNull View itemView)
        {
            super(itemView);

            linearNewsJogo         = itemView.findViewById(R.id.linearNewsJogo);
            txtTitleNewsJogo       = itemView.findViewById(R.id.txtTitleNewsJogo);
            shareJogo              = itemView.findViewById(R.id.shareJogo);
            coverNewsJogo          = itemView.findViewById(R.id.coverNewsJogo);
            txtDateJogo            = itemView.findViewById(R.id.txtDateJogo);
            txtHoraJogo            = itemView.findViewById(R.id.txtHoraJogo);
            txtplacartime1         = itemView.findViewById(R.id.txtplacartime1);
            txtplacartimes         = itemView.findViewById(R.id.txtplacartimes);
            txtplacartime2         = itemView.findViewById(R.id.txtplacartime2);
            escudotime1            = itemView.findViewById(R.id.escudotime1);
            escudotime2            = itemView.findViewById(R.id.escudotime2);
            txtNameTime1           = itemView.findViewById(R.id.txtNameTime1);
            txtNameTime2           = itemView.findViewById(R.id.txtNameTime2);
            txtcampeonato          = itemView.findViewById(R.id.txtcampeonato);
            txtlocaljogo           = itemView.findViewById(R.id.txtlocaljogo);
            txtTempJogo            = itemView.findViewById(R.id.txtTempJogo);
            txtModoJogo            = itemView.findViewById(R.id.txtModoJogo);
            txtTempo               = itemView.findViewById(R.id.txtTempo);
            linearProgressBarAoVivo   = itemView.findViewById(R.id.linearProgressBarAoVivo);
            linearViewJogo         = itemView.findViewById(R.id.linearViewJogo);
            linearLayoutDateJogo   = itemView.findViewById(R.id.linearLayoutDateJogo);
            linearLayoutTempJogo   = itemView.findViewById(R.id.linearLayoutTempJogo);
            linearModoEncerrado    = itemView.findViewById(R.id.linearModoEncerrado);
            linearModoAoVivo       = itemView.findViewById(R.id.linearModoAoVivo);
        }
    }
}
