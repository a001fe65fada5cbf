/*
 * Opened from a match notification, it routes to the right screen instead of showing content
 * itself. With a "link" extra it opens Article in link mode at once. Otherwise it maps the "aba"
 * extra to a tab index, fetches the match by "idJogo" from the API base stored in the "appInfo"
 * preferences, flattens the JSON into fields and starts ViewJogo with them as extras. Fetch or
 * parse failures swap the loading view for an error view whose button retries. When the user comes
 * back to it, onRestart replaces it with MainActivity.
 */
package braranix.futly.top.ui.home.pages.others;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.index.Article.Article;
import braranix.futly.top.ui.home.pages.view_jogo.ViewJogo;

public class JogoNotificationActivity extends AppCompatActivity {

    /**
     * The "appInfo" store is opened in init before any request; it supplies the API base URL and
     * the token for the Authorization header.
     */
    private SharedPreferences sharedPreferences;

    public LinearLayout layoutLoadding;
    public LinearLayout btn_verif_intern;
    public LinearLayout layoutError;
    public String linkAoVivo;

    public String idJogo;
    public String id;
    public String campeonato;
    public String nametime1;
    public String nametime2;
    public String nameabrevtime1;
    public String nameabrevtime2;
    public String local;
    public String logotime1;
    public String logotime2;
    public String horario;
    public String placarTime1;
    public String placarTime2;
    public String placarPenaltiTime1;
    public String placarPenaltiTime2;
    public String capa;
    public String dateJogo;
    public String minutos;
    public String modo;
    public String statusCode;
    public boolean start;
    /**
     * Tab index for ViewJogo: 1 for "aovivo", 2 for "escalacao", and 0 for any other value or when
     * the extra is missing.
     */
    public int aba;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jogo_notification);

        init();

    }

    public void init() {

        sharedPreferences = this.getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        layoutLoadding = findViewById(R.id.layoutLoadding);
        btn_verif_intern = findViewById(R.id.btn_verif_intern);
        layoutError = findViewById(R.id.layoutError);
        layoutError.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);

        // Requires the launching intent to carry extras, since getExtras() is used directly here
        // and below.
        idJogo = getIntent().getExtras().getString("idJogo");

        // In the link branch no request is made and the retry button gets no listener, so the
        // loading view stays until another screen covers it.
        if (getIntent().getExtras().getString("link") != null) {

            linkAoVivo = getIntent().getExtras().getString("link");

            Intent intentJogo = new Intent(this, Article.class);
            intentJogo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Article receives an empty id, cover and description and a view count of "0"; only
            // the title and the link address carry content.
            intentJogo.putExtra("idPost", "");
            intentJogo.putExtra("method", "link");
            intentJogo.putExtra("title", getIntent().getExtras().getString("title"));
            intentJogo.putExtra("urlPost", linkAoVivo);
            intentJogo.putExtra("cover", "");
            intentJogo.putExtra("description", "");
            intentJogo.putExtra("numView", "0");
            startActivity(intentJogo);

        }else {

            if (getIntent().getExtras().getString("aba") != null) {
                if (getIntent().getExtras().getString("aba").equals("aovivo")) {
                    aba = 1;
                }else if (getIntent().getExtras().getString("aba").equals("escalacao")) {
                    aba = 2;
                }else {
                    aba = 0;
                }
            }else {
                aba = 0;
            }

            // Retry resets the views to loading before fetching again; a failing fetch flips them
            // back.
            btn_verif_intern.setOnClickListener(v -> {
                layoutError.setVisibility(View.GONE);
                layoutLoadding.setVisibility(View.VISIBLE);
                getJogo();
            });

            getJogo();
        }
    }

    /**
     * Runs when this activity becomes visible again after being stopped, for example when the user
     * returns from ViewJogo or Article. It then opens MainActivity and closes itself, so this
     * routing screen is not shown again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        Intent intentJogo = new Intent(this, MainActivity.class);
        startActivity(intentJogo);
        finish();
    }

    public void getJogo() {

        // The URL is the stored base followed by /jogos/, the match id and ?type=ajax; with id 42
        // the path ends in /jogos/42?type=ajax.
        StringRequest request = new StringRequest(Request.Method.GET, sharedPreferences.getString("apiEsporte", "")+"/jogos/" + idJogo + "?type=ajax", response -> {
            try {

                JSONObject jsonObject = new JSONObject(response);
                // Nested values are read with getString and parsed again, which works whether the
                // server sends an object or a string holding JSON. Keys read without a has() check
                // (_id, team names and short names, avatars, date, campeonato, estadio and its
                // cover, date_confront) are required: a missing one throws and shows the error
                // view.
                JSONObject jsonObjectJogo = new JSONObject(jsonObject.getString("jogo"));

                id = jsonObjectJogo.getString("_id");
                JSONObject jsonObjectTime1 = new JSONObject(jsonObjectJogo.getString("time_a"));
                nametime1 = jsonObjectTime1.getString("name");
                nameabrevtime1 = jsonObjectTime1.getString("short_name");
                JSONObject jsonObjectLogo1 = new JSONObject(jsonObjectTime1.getString("avatar"));
                logotime1 = jsonObjectLogo1.getString("original");
                JSONObject jsonObjectTime2 = new JSONObject(jsonObjectJogo.getString("time_b"));
                nametime2 = jsonObjectTime2.getString("name");
                nameabrevtime2 = jsonObjectTime2.getString("short_name");
                JSONObject jsonObjectLogo2 = new JSONObject(jsonObjectTime2.getString("avatar"));
                logotime2 = jsonObjectLogo2.getString("original");
                horario = jsonObjectJogo.getString("date");

                // Score rules: a missing key gives "", a JSON null (read back as the string
                // "null") gives "0", and otherwise the value is kept as sent; the away score
                // follows the same rules.
                if (jsonObjectJogo.has("PlacarMandante")) {
                    if (!jsonObjectJogo.getString("PlacarMandante").equals("null")) {
                        placarTime1 = jsonObjectJogo.getString("PlacarMandante");
                    }else {
                        placarTime1 = "0";
                    }
                }else {
                    placarTime1 = "";
                }

                if (jsonObjectJogo.has("PlacarVisitante")) {
                    if (!jsonObjectJogo.getString("PlacarVisitante").equals("null")) {
                        placarTime2 = jsonObjectJogo.getString("PlacarVisitante");
                    }else {
                        placarTime2 = "0";
                    }
                }else {
                    placarTime2 = "";
                }

                // Penalty scores only default when the key is absent; a JSON null is passed on as
                // the text "null".
                if (jsonObjectJogo.has("PenaltiPlacarMandante")) {
                    placarPenaltiTime1 = jsonObjectJogo.getString("PenaltiPlacarMandante");
                }else {
                    placarPenaltiTime1 = "";
                }

                if (jsonObjectJogo.has("PenaltiPlacarVisitante")) {
                    placarPenaltiTime2 = jsonObjectJogo.getString("PenaltiPlacarVisitante");
                }else {
                    placarPenaltiTime2 = "";
                }

                if (jsonObjectJogo.has("status")) {
                    modo = jsonObjectJogo.getString("status");
                }else {
                    modo = "";
                }

                JSONObject jsonObjectCamp = new JSONObject(jsonObjectJogo.getString("campeonato"));
                campeonato = jsonObjectCamp.getString("name");

                JSONObject jsonObjectStadio = new JSONObject(jsonObjectJogo.getString("estadio"));
                local = jsonObjectStadio.getString("name");

                JSONObject jsonObjectCapa = new JSONObject(jsonObjectStadio.getString("cover"));
                capa = jsonObjectCapa.getString("original");

                JSONObject jsonObjectData = new JSONObject(jsonObjectJogo.getString("date_confront"));
                dateJogo = jsonObjectData.getString("date");

                if (jsonObjectJogo.has("minutos")) {
                    minutos = jsonObjectJogo.getString("minutos");
                }else {
                    minutos = "";
                }

                if (jsonObjectJogo.has("statusCode")) {
                    statusCode = jsonObjectJogo.getString("statusCode");
                }else {
                    statusCode = "";
                }

                if (jsonObjectJogo.has("start")) {
                    // getBoolean also accepts the strings "true" and "false"; any other value
                    // throws and ends in the error view.
                    start = jsonObjectJogo.getBoolean("start");
                }else {
                    start = false;
                }

                Intent intentJogo = new Intent(getApplicationContext(), ViewJogo.class);
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK;
                // this activity is left running underneath, and onRestart handles the return.
                intentJogo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentJogo.putExtra("methodPage", "back");
                intentJogo.putExtra("aba", aba);
                intentJogo.putExtra("sendOrigin", "notification");
                intentJogo.putExtra("campeonato", campeonato);
                intentJogo.putExtra("local", local);
                intentJogo.putExtra("nametime1", nametime1);
                intentJogo.putExtra("logotime1", logotime1);
                intentJogo.putExtra("nametime2", nametime2);
                intentJogo.putExtra("logotime2", logotime2);
                intentJogo.putExtra("nameabrevtime1", nameabrevtime1);
                intentJogo.putExtra("nameabrevtime2", nameabrevtime2);
                intentJogo.putExtra("placarTime1", placarTime1);
                intentJogo.putExtra("placarTime2", placarTime2);
                intentJogo.putExtra("placarPenaltiTime1", placarPenaltiTime1);
                intentJogo.putExtra("placarPenaltiTime2", placarPenaltiTime2);
                intentJogo.putExtra("capa", capa);
                intentJogo.putExtra("start", start);
                intentJogo.putExtra("dateJogo", dateJogo);

                // A JSON null minute count reaches ViewJogo as "0 Min" instead of "null".
                if (minutos.equals("null")) {
                    intentJogo.putExtra("minutos", "0 Min");
                }else {
                    intentJogo.putExtra("minutos", minutos);
                }

                intentJogo.putExtra("hoursJogo", horario);
                // The raw status is kept under "modoTempoJogo", separate from the derived "modo"
                // below.
                intentJogo.putExtra("modoTempoJogo", modo);

                // Derives the display mode from start and statusCode. Start true with "break"
                // gives "break"; start true with any code but "end" gives "live"; "end" gives
                // "end" whether started or not; a game neither started nor ended gives "". For
                // example, start=true with statusCode="" yields "live".
                if (start && !statusCode.equals("end")) {
                    if (statusCode.equals("break")) {
                        intentJogo.putExtra("modo", "break");
                    }else {
                        intentJogo.putExtra("modo", "live");
                    }
                }else if (statusCode.equals("end")) {
                    intentJogo.putExtra("modo", "end");
                }

                else {
                    intentJogo.putExtra("modo", "");
                }

                intentJogo.putExtra("id", id);
                // On success the loading view is not hidden; ViewJogo is shown over this screen.
                startActivity(intentJogo);

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                // Shows the error view with its retry button in place of the loading view.
                layoutError.setVisibility(View.VISIBLE);
                layoutLoadding.setVisibility(View.GONE);
            }
        }, e -> {
            e.printStackTrace();
            layoutError.setVisibility(View.VISIBLE);
            layoutLoadding.setVisibility(View.GONE);
        }) {
            // Sends the tokenApi value from appInfo as a Basic Authorization header, along with a
            // JSON content type.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                params.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi", ""));
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(request);
    }
}
