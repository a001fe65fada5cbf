/*
 * First-run screen where the user picks a language, can open the policy page and accepts to go on.
 * Accepting first asks for the notification permission when it is missing. setData then subscribes
 * the team's notification topic, marks the policy as accepted and calls getDataServer, which
 * downloads the app configuration into shared preferences and subscribes the enabled notification
 * topics. viewProgressBtn and the button's spinner are shared across these steps, so a tap is
 * ignored while a request is pending. A language picked in BottomSheetDialog comes back through
 * senddata, which restarts the activity.
 */
package braranix.futly.top.ui.welcome;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.AppCompat;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.functions.LanguageManager;
import braranix.futly.top.ui.home.pages.others.PoliticaPageActivity;

public class WelcomeActivity extends AppCompat implements BottomSheetDialog.ShareDataInterface {

    /**
     * The "appInfo" file holds the downloaded configuration and the current notification topic.
     */
    private SharedPreferences sharedPreferences;
    /**
     * The "LANG" file's "lang" key holds the chosen language code, or is empty when none was
     * saved.
     */
    private SharedPreferences langPreferences;
    public String languageCode;
    private BottomSheetDialog bottomSheet;
    private LinearLayout OpenBottomSheet;
    private LinearLayout btn_accept;
    public TextView txtBtn;
    public ProgressBar progressBarBtn;
    /**
     * True while setData's request runs, and the accept button checks it to skip repeat taps. Only
     * a failure resets it, because success leaves the screen.
     */
    public Boolean viewProgressBtn = false;
    private TextView languageTxt;
    private TextView lerPolitica;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        sharedPreferences = getSharedPreferences("appInfo", Context.MODE_PRIVATE);
        langPreferences = getSharedPreferences("LANG", Context.MODE_PRIVATE);

        // get language choice
        languageCode = getIntent().getStringExtra("lang");

        // init
        init();
    }

    public void init(){
        // Text btn
        txtBtn = findViewById(R.id.txtBtn);
        // loading
        progressBarBtn = findViewById(R.id.progressBarBtn);
        // The spinner starts hidden; setData swaps it in for the button text.
        progressBarBtn.setVisibility(View.GONE);

        // widgets
        languageTxt = findViewById(R.id.languageTxt);

        // get pref system
        String systemLang = Locale.getDefault().toString();
        // Locale strings look like "pt_BR", so element 0 is the language; a bare "en" still yields
        // a one-element array.
        String[] separadaLang = systemLang.split("_");

        // get SharedPreferences
        String langpreferences = langPreferences.getString("lang","");
        // A saved preference wins over the system language. A saved code other than en, pt or es
        // leaves the label as the layout set it.
        if(!langpreferences.equals("")){
            if(langpreferences.equals("en")){
                languageTxt.setText(getResources().getString(R.string.en));
            }else if(langpreferences.equals("pt")){
                languageTxt.setText(getResources().getString(R.string.pt));
            }else if(langpreferences.equals("es")){
                languageTxt.setText(getResources().getString(R.string.es));
            }
        }else{
            // With nothing saved, the system language picks the label. Any other language, such as
            // "fr_FR", shows the Portuguese label, which matches the "pt" topic setData uses when
            // no preference exists.
            if(separadaLang[0].equals("en")){
                languageTxt.setText(getResources().getString(R.string.en));
            }else if(separadaLang[0].equals("pt")){
                languageTxt.setText(getResources().getString(R.string.pt));
            }else if(separadaLang[0].equals("es")){
                languageTxt.setText(getResources().getString(R.string.es));
            }else{
                languageTxt.setText(getResources().getString(R.string.pt));
            }
        }

        // OpenBottomSheet
        OpenBottomSheet = findViewById(R.id.btn_select_idioma);
        OpenBottomSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new sheet is built on each tap and kept in bottomSheet so senddata can dismiss
                // it.
                bottomSheet = new BottomSheetDialog();
                bottomSheet.show(getSupportFragmentManager(),"ModalBottomSheet");
            }
        });
        // ler politica
        lerPolitica = findViewById(R.id.lerPolitica);
        lerPolitica.setOnClickListener(view -> {
            Intent politic = new Intent(this, PoliticaPageActivity.class);
            startActivity(politic);
        });
        // btn accept
        btn_accept = findViewById(R.id.btn_accept);
        btn_accept.setOnClickListener(view -> {
            // nova permissao de notificacoes
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.POST_NOTIFICATIONS },1);
            }else{
                if(viewProgressBtn == false){
                    setData();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1, issued by the accept button, is handled here.
        switch (requestCode){
            case 1:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    setData();
                }else{
                    // Below TIRAMISU a denial still continues, since notifications are only a
                    // runtime permission from that release. From TIRAMISU on, the user gets a
                    // toast and the button stays tappable.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                        setData();
                    }else{
                        Toast.makeText(this, "Aceite receber notificações para continuar.", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    public void setData(){
        // SET ID FIREBASE TOPIC PUSH NOTIFICATION
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        String langpreferences = langPreferences.getString("lang","");
        // get SharedPreferences
        String idTeam = sharedPreferences.getString("idTimeApi","6079c3d324473df59e472032");
        // A non-empty code other than en, pt or es subscribes nothing and leaves atualNotification
        // unchanged. An empty code falls back to the "pt" topic.
        if(!langpreferences.equals("")){
            if(langpreferences.equals("en")){
                FirebaseMessaging.getInstance().subscribeToTopic(idTeam+"_en");
                // save current notification topic
                SharedPreferences sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);
                SharedPreferences.Editor data = sharedPreferences.edit();
                data.putString("atualNotification", idTeam+"_en");
                data.commit();
            }else if(langpreferences.equals("pt")){
                FirebaseMessaging.getInstance().subscribeToTopic(idTeam+"_pt");
                SharedPreferences sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);
                SharedPreferences.Editor data = sharedPreferences.edit();
                data.putString("atualNotification", idTeam+"_pt");
                data.commit();
            }else if(langpreferences.equals("es")) {
                FirebaseMessaging.getInstance().subscribeToTopic(idTeam + "_es");
                SharedPreferences sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);
                SharedPreferences.Editor data = sharedPreferences.edit();
                data.putString("atualNotification", idTeam+"_es");
                data.commit();
            }
        }else{
            FirebaseMessaging.getInstance().subscribeToTopic(idTeam+"_pt");
            SharedPreferences sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);
            SharedPreferences.Editor data = sharedPreferences.edit();
            data.putString("atualNotification", idTeam+"_pt");
            data.commit();
        }

        // policy accepted
        SharedPreferences dataAPP = getSharedPreferences("dataAPP", MODE_PRIVATE);
        SharedPreferences.Editor editPolicy = dataAPP.edit();
        editPolicy.putBoolean("policy", true);
        editPolicy.commit();

        getDataServer();
    }

    public void getDataServer(){
        // On success the home screen opens and this activity finishes. On failure the accept
        // button works again. In both cases the button text replaces the spinner.
        getDataServer(this, ok -> {
            if (ok) {
                // view home
                Intent i = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(i);
                finish();
            } else {
                viewProgressBtn = false;
            }
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        });
    }

    /**
     * Fetches the app configuration and stores it (MainActivity calls it too when
     * aplication/dateEnter is 0). done gets true once it is stored and false on a network error
     * or a reply that does not parse.
     */
    public static void getDataServer(Context context, Response.Listener<Boolean> done){
        SharedPreferences langPreferences = context.getSharedPreferences("LANG", MODE_PRIVATE);
        // The lang parameter is the saved code, or empty when none is saved; the match topic below
        // uses "pt" in that case instead.
        String url = "https://api.sportsfeed.example/v1/dados/6282e81a8979504188e08088?lang="+langPreferences.getString("lang","");

        StringRequest request = new StringRequest(Request.Method.GET, url,
                response -> {
                    try {
                        // get data server
                        JSONObject jsonObject = new JSONObject(response);
                        // admin and timeInfo are read as strings and parsed again. If either is
                        // missing or malformed, the reply ends in done(false) before anything is
                        // stored.
                        JSONObject adminInfo = new JSONObject(jsonObject.getString("admin"));
                        JSONObject timeInfo = new JSONObject(jsonObject.getString("timeInfo"));

                        SharedPreferences dateEnter = context.getSharedPreferences("aplication", MODE_PRIVATE);
                        SharedPreferences.Editor editEnter = dateEnter.edit();
                        // dateEnter records when this reply was parsed. It is committed before the
                        // admin fields are read, so a field missing further down still leaves this
                        // timestamp stored while the appInfo edits below are dropped.
                        editEnter.putLong("dateEnter", Calendar.getInstance().getTimeInMillis());
                        editEnter.commit();

                        // save adm
                        SharedPreferences admin = context.getSharedPreferences("appInfo", MODE_PRIVATE);
                        SharedPreferences.Editor data = admin.edit();
                        data.putString("nameApp", adminInfo.getString("nameApp"));
                        data.putString("linkApp", adminInfo.getString("linkApp"));
                        data.putString("idTime", adminInfo.getString("idTime"));
                        // A reply without categorys stores a built-in list of two categories, so
                        // the topic loops below still have ids to use.
                        if(adminInfo.has("categorys")){
                            data.putString("categorys", String.valueOf(adminInfo.getJSONArray("categorys")));
                        }else{
                            data.putString("categorys", "[{\"id\":\"6446af18f97d6c0cd0656e61\", \"name\":\"Futebol\"},{\"id\":\"6446af3ef97d6c0cd0656e65\", \"name\":\"Futebol Brasileiro\"}]");
                        }
                        data.putString("blog", timeInfo.getString("blog"));
                        data.putString("address", timeInfo.getString("address"));
                        data.putString("tokenBlog", timeInfo.getString("tokenBlog"));
                        data.putString("apiEsporte", timeInfo.getString("apiEsporte"));
                        data.putString("idTimeApi", timeInfo.getString("idTimeApi"));
                        data.putString("tokenApi", timeInfo.getString("tokenApi"));
                        data.putString("blogCategoryId", timeInfo.getString("blogCategoryId"));
                        // commit writes synchronously, so the appInfo reads below already see
                        // these values.
                        data.commit();

                        // get notification data
                        SharedPreferences appNotification = context.getSharedPreferences("appNotification", MODE_PRIVATE);
                        // Each notification kind counts as enabled until the user has stored a
                        // choice for it.
                        if (appNotification.getBoolean("noticias", true) == true) {
                            // noticias
                            FirebaseMessaging.getInstance().subscribeToTopic(timeInfo.getString("address"));
                        }
                        if (appNotification.getBoolean("jogos", true) == true) {
                            // For example, idTimeApi "X" with a saved "en" subscribes "X_en"; with
                            // no saved language it subscribes "X_pt".
                            FirebaseMessaging.getInstance().subscribeToTopic(timeInfo.getString("idTimeApi") + "_" + langPreferences.getString("lang","pt"));
                        }
                        if (appNotification.getBoolean("videos", true) == true) {
                            SharedPreferences appInfo = context.getSharedPreferences("appInfo", MODE_PRIVATE);
                            try {
                                // Each category id, such as "abc", becomes the topic "abc_videos".
                                // A malformed list is only logged and does not fail the load.
                                JSONArray categorias = new JSONArray(appInfo.getString("categorys", "[]"));
                                for (int i = 0; i < categorias.length(); i++) {
                                    JSONObject itemVidCat = categorias.getJSONObject(i);
                                    String videoscategoryId = itemVidCat.getString("id");
                                    FirebaseMessaging.getInstance().subscribeToTopic(videoscategoryId + "_videos");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (appNotification.getBoolean("postagens", true) == true) {
                            SharedPreferences appInfo = context.getSharedPreferences("appInfo", MODE_PRIVATE);
                            try {
                                JSONArray categorys = new JSONArray(appInfo.getString("categorys", "[]"));
                                // Walks the same categories again, subscribing "<id>_posts" for
                                // each one.
                                for (int i = 0; i < categorys.length(); i++) {
                                    JSONObject itemCat = categorys.getJSONObject(i);
                                    String postCatid = itemCat.getString("id");
                                    FirebaseMessaging.getInstance().subscribeToTopic(postCatid + "_posts");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // premium
                        SharedPreferences preferences = context.getSharedPreferences("prime", MODE_PRIVATE);
                        SharedPreferences.Editor editobj = preferences.edit();
                        // numPrime is rewritten on every successful load.
                        editobj.putInt("numPrime", 18);
                        editobj.commit();

                        // done gets true only after every preference above has been committed.
                        done.onResponse(true);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        done.onResponse(false);
                    }
                }, e -> {
                    // Network and HTTP errors from Volley arrive here, and done gets false so the
                    // caller can re-enable its button.
                    e.printStackTrace();
                    done.onResponse(false);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request carries a JSON content-type header.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=UTF-8");
                return params;
            }
        };

        // Volley delivers both callbacks on the main thread, so done may touch views directly.
        AppRequestQueue.get(context).add(request);
    }

    @Override
    public void senddata(String lang) {
        // Each known code sets the label and passes the code to LanguageManager. The activity then
        // finishes and starts again from its own intent, so the screen is rebuilt in the new
        // language.
        LanguageManager languageManager = new LanguageManager(this);
        // send language
        if(lang.equals("en")){
            languageTxt.setText(getResources().getString(R.string.en));
            languageManager.UpdateResource("en");
            languageManager.setLang("en");
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }else if(lang.equals("pt")){
            languageTxt.setText(getResources().getString(R.string.pt));
            languageManager.UpdateResource("pt");
            languageManager.setLang("pt");
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }else if(lang.equals("es")){
            languageTxt.setText(getResources().getString(R.string.es));
            languageManager.UpdateResource("es");
            languageManager.setLang("es");
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
        // Reached for any code, and an unknown code only closes the sheet. bottomSheet is assigned
        // only when the sheet was opened from btn_select_idioma; a sheet restored after a rotation
        // dismisses itself after calling here.
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
