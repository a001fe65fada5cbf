/*
 * Lets the user pick English, Portuguese or Spanish, and then restarts the main screen in that
 * language. Each of the three buttons runs the same steps with its own code. It applies the locale
 * through LanguageManager and moves the push-notification topic subscription to the new language.
 * It records the new topic in the "appInfo" preferences, resets a stored timestamp, and then
 * starts MainActivity and finishes this screen.
 */
package braranix.futly.top.ui.home.pages.others;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.firebase.messaging.FirebaseMessaging;

import braranix.futly.top.AppCompat;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.functions.LanguageManager;

public class SelectLanguageActivity extends AppCompat {

    public SharedPreferences appInfoShare, langShare;
    public LinearLayout btn_idioma_en,btn_idioma_pt, btn_idioma_es;
    public ImageView imgGoBackPage;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);

        init();

    }

    public void init(){

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Uses the superclass back behaviour directly, so the screen closes without choosing a
        // language.
        imgGoBackPage.setOnClickListener(view -> {
            super.onBackPressed();
        });

        appInfoShare = getSharedPreferences("appInfo", MODE_PRIVATE);
        langShare = getSharedPreferences("LANG",MODE_PRIVATE);

        // A single LanguageManager instance is captured by all three click handlers below.
        LanguageManager lang = new LanguageManager(this);

        btn_idioma_en = findViewById(R.id.btn_idioma_en);
        btn_idioma_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resources are updated first and the choice is then saved with setLang, so
                // the restarted MainActivity reads the new language.
                lang.UpdateResource("en");
                lang.setLang("en");

                // Unsubscribes from the topic stored as "atualNotification" before that key is
                // overwritten below; reversing the order would lose the old topic name and leave
                // the device subscribed to it.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(appInfoShare.getString("atualNotification",""));
                // The new topic is the stored "idTimeApi" value plus a language suffix; for
                // example, if idTimeApi is "t1", the topic becomes "t1_en".
                FirebaseMessaging.getInstance().subscribeToTopic(appInfoShare.getString("idTimeApi","") + "_en");

                SharedPreferences.Editor edit = getSharedPreferences("appInfo",MODE_PRIVATE).edit();
                edit.putString("atualNotification",appInfoShare.getString("idTimeApi","") + "_en");
                // commit() writes synchronously, so the new topic name is saved before
                // MainActivity starts.
                edit.commit();

                SharedPreferences.Editor editTime = getSharedPreferences("aplication",MODE_PRIVATE).edit();
                // Resets "dateEnter" in the separate "aplication" preferences to 0 whenever the
                // language changes.
                editTime.putLong("dateEnter", 0L);
                editTime.commit();

                Intent a = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(a);
                // Finishing removes this screen, so Back from the new MainActivity does not return
                // here.
                finish();
            }
        });

        btn_idioma_pt = findViewById(R.id.btn_idioma_pt);
        btn_idioma_pt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang.UpdateResource("pt");
                lang.setLang("pt");

                FirebaseMessaging.getInstance().unsubscribeFromTopic(appInfoShare.getString("atualNotification",""));
                FirebaseMessaging.getInstance().subscribeToTopic(appInfoShare.getString("idTimeApi","") + "_pt");

                SharedPreferences.Editor edit = getSharedPreferences("appInfo",MODE_PRIVATE).edit();
                edit.putString("atualNotification",appInfoShare.getString("idTimeApi","") + "_pt");
                edit.commit();

                SharedPreferences.Editor editTime = getSharedPreferences("aplication",MODE_PRIVATE).edit();
                editTime.putLong("dateEnter", 0L);
                editTime.commit();

                Intent a = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(a);
                finish();
            }
        });

        btn_idioma_es = findViewById(R.id.btn_idioma_es);
        btn_idioma_es.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang.UpdateResource("es");
                lang.setLang("es");

                FirebaseMessaging.getInstance().unsubscribeFromTopic(appInfoShare.getString("atualNotification",""));
                FirebaseMessaging.getInstance().subscribeToTopic(appInfoShare.getString("idTimeApi","") + "_es");

                SharedPreferences.Editor edit = getSharedPreferences("appInfo",MODE_PRIVATE).edit();
                edit.putString("atualNotification",appInfoShare.getString("idTimeApi","") + "_es");
                edit.commit();

                SharedPreferences.Editor editTime = getSharedPreferences("aplication",MODE_PRIVATE).edit();
                editTime.putLong("dateEnter", 0L);
                editTime.commit();

                Intent a = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(a);
                finish();
            }
        });
    }



}
