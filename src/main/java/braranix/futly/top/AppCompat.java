package braranix.futly.top;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import braranix.futly.top.functions.LanguageManager;

/**
 * Base of the language-sensitive screens: it applies the language saved by LanguageManager
 * (LANG/lang) before the screen is built. Without a saved language the system one stays.
 */
public class AppCompat extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String lang = getSharedPreferences("LANG", MODE_PRIVATE).getString("lang", "");
        if (!lang.equals("")) {
            new LanguageManager(this).UpdateResource(lang);
        }
        super.onCreate(savedInstanceState);
    }
}
