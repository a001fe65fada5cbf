/*
 * Shows the terms-of-use web page in the user's saved language inside an embedded WebView. The
 * page language comes from the "lang" key in the "LANG" preferences. An empty value falls back to
 * the Portuguese page. Any value other than pt, en or es loads nothing, because the switch has no
 * default case.
 */
package braranix.futly.top.ui.home.pages.others;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import braranix.futly.top.R;

public class TermosUsoPageActivity extends AppCompatActivity {


    public WebView politica;
    public SharedPreferences langPreferences;
    public ImageView imgGoBackPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termos_uso_page);

        init();
    }


    public void init(){

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Back is routed through backPage(), which calls the superclass back behaviour.
        imgGoBackPage.setOnClickListener(view -> {
            backPage();
        });

        politica = findViewById(R.id.politica);
        politica.setWebChromeClient(new WebChromeClient());
        politica.getSettings().setLoadsImagesAutomatically(true);
        politica.getSettings().setJavaScriptEnabled(true);
        politica.getSettings().setAllowFileAccess(true);
        politica.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        politica.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        politica.getSettings().setMediaPlaybackRequiresUserGesture(false);
        politica.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes the page load from the network on every open instead of from the
        // WebView cache.
        politica.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        politica.requestFocus(View.FOCUS_DOWN);
        // Installing a WebViewClient keeps link navigation inside this WebView rather than handing
        // it to an external browser.
        politica.setWebViewClient(new Callback());

        langPreferences = getSharedPreferences("LANG",MODE_PRIVATE);
        String lang = langPreferences.getString("lang","");
        // The switch runs only for a non-empty code. For example, "fr" matches no case and leaves
        // the WebView blank, while "" takes the Portuguese fallback below.
        if(!lang.equals("")){
            switch(lang){
                case "pt":
                    politica.loadUrl("https://sportsapp.example/terms/pt");
                    break;
                case "en":
                    politica.loadUrl("https://sportsapp.example/terms/en");
                    break;
                case "es":
                    politica.loadUrl("https://sportsapp.example/terms/es");
                    break;
            }
        }else{
            politica.loadUrl("https://sportsapp.example/terms/pt");
        }

    }

    public void backPage(){
        super.onBackPressed();
    }

/**
 * WebViewClient set on the page view; its only override is the key-event hook below.
 */
private class Callback extends WebViewClient
{
    // Lets the WebView handle every key event itself
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return (false);
    }


}
}
