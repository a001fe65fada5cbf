/*
 * Stores a chosen language code in the private LANG preferences and applies it to the app's
 * resources. UpdateResource sets the default Locale, updates the context's resource configuration,
 * then persists the code through setLang. GetLang returns the stored code when there is one;
 * otherwise it returns the device language reduced to en, pt or es.
 */
package braranix.futly.top.functions;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageManager {
    private Context context;
    private SharedPreferences sharedPreferences;

    public LanguageManager(Context ctx) {
        context = ctx;
        sharedPreferences = context.getSharedPreferences("LANG", Context.MODE_PRIVATE);
    }

    public void UpdateResource(String lang_code) {
        Locale locale = new Locale(lang_code);
        Locale.setDefault(locale);
        Resources res = context.getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        res.updateConfiguration(config, res.getDisplayMetrics());
        setLang(lang_code);
    }

    public String GetLang() {
        String lang = Locale.getDefault().toString();
        // Locale strings look like pt_BR, so the part before the underscore is the bare language
        // code, here pt.
        lang = lang.split("_")[0];
        String lang2 = sharedPreferences.getString("lang", "");

        if (!lang2.equals("")){
            lang = lang2;
        }else {
            if (lang.equals("en")){
                lang = "en";
            }else if (lang.equals("pt")){
                lang = "pt";
            }else if (lang.equals("es")){
                lang = "es";
            }else {
                // Any other device language, for example fr, falls back to pt.
                lang = "pt";
            }
        }
        return lang;
    }

    public void setLang(String lang){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("lang", lang);
        editor.commit();
    }
}
