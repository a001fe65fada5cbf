/*
 * Privacy policy screen that loads a web page into a WebView in the language saved under "lang" in
 * the "LANG" preferences. JavaScript, DOM storage and file access are on and caching is off. The
 * back icon closes the screen rather than stepping back through the page history.
 */
package braranix.futly.top.ui.home.pages.others;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import braranix.futly.top.AppCompat;
import braranix.futly.top.R;

public class PoliticaPageActivity extends AppCompat {

    public ImageView imgGoBackPage;
    public WebView politica;
    public SharedPreferences langPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_politica_page);

        init();

    }

    public void init() {

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> backPage());

        politica = findViewById(R.id.politica);
        politica.setWebChromeClient(new WebChromeClient());
        politica.getSettings().setLoadsImagesAutomatically(true);
        politica.getSettings().setJavaScriptEnabled(true);
        politica.getSettings().setAllowFileAccess(true);
        politica.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        politica.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        politica.getSettings().setMediaPlaybackRequiresUserGesture(false);
        politica.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load fetch the page from the network.
        politica.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        politica.requestFocus(View.FOCUS_DOWN);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to a browser.
        politica.setWebViewClient(new PoliticaPageActivity.Callback());

        langPreferences = this.getSharedPreferences("LANG", Context.MODE_PRIVATE);
        String lang = langPreferences.getString("lang", "");

        // Only "pt", "en" and "es" map to a page; an empty setting loads the Portuguese page, and
        // any other stored code loads nothing.
        if (!lang.equals("")) {

            switch (lang) {
                case "pt":
                    politica.loadUrl("https://sports-app.example/privacy/pt");
                    break;
                case "en":
                    politica.loadUrl("https://sports-app.example/privacy/en");
                    break;
                case "es":
                    politica.loadUrl("https://sports-app.example/privacy/es");
                    break;
            }
        }else {
            politica.loadUrl("https://sports-app.example/privacy/pt");
        }

    }

    /**
     * Goes through the inherited back handling, which finishes the activity.
     */
    public void backPage() {
        super.onBackPressed();
    }

    private class Callback extends WebViewClient{
        /**
         * Returning false lets the WebView process every key event itself.
         */
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            return false;
        }
    }

}
