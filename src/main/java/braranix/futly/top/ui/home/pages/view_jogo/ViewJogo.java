/*
 * Shows the detail screen of one match from values passed in the launching intent. The screen
 * shows the two teams, their crests, the score and penalty score, the local kick-off date and
 * time, the competition, the venue, status badges and a cover image, above a tabbed pager whose
 * pages get the match id and teams. onCreate reads the origin and loads an interstitial ad. When
 * the screen was opened from a notification, it also loads an app-open ad that is shown as soon as
 * it arrives, and then init fills every view. Both back images and the system back key share one
 * rule keyed on methodPage, and both share images call shareJogo, which posts the match data and
 * opens a share chooser with the returned link.
 */
package braranix.futly.top.ui.home.pages.view_jogo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.PageViewJogoAdapter;
import braranix.futly.top.AppCompat;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.CustomViewPager;

/**
 * The public String fields hold the raw intent extras, read once in init and reused later by the
 * back, share and pager code. The view fields are bound in init from the fragment_view_jogo
 * layout.
 */
public class ViewJogo extends AppCompat {

    private Activity currentActivity;
    /**
     * Where the screen was opened from. Only the value "notification" changes behavior, by
     * requesting the app-open ad.
     */
    public String sendOrigin;
    public int aba;
    public String campeonato;
    public String local;
    /**
     * Cover image URL for the header background. An empty value or a failed load falls back to the
     * default cover drawable, while capaShare is only sent to the share server as the cover
     * parameter.
     */
    public String capa;
    public String capaShare;
    /**
     * Whether the match has begun. False shows "-" for both scores, whatever score strings were
     * received.
     */
    public Boolean start;
    public String modoTempoJogo;
    public String nametime1;
    public String logotime1;
    public String nametime2;
    public String logotime2;
    public String nameabrevtime1;
    public String nameabrevtime2;
    public String placarTime1;
    public String placarPenaltiTime1;
    public String placarTime2;
    public String placarPenaltiTime2;
    /**
     * Kick-off as an ISO-8601 instant string, read from the extra "hoursJogo" and converted to the
     * device's local date and time in init.
     */
    public String horario;
    public String dateJogo;
    public String minutos;
    /**
     * Match status. Each of "live", "break" and "end" selects a set of visible panels, and any
     * other value shows only the date row.
     */
    public String modo;
    public String id;
    /**
     * Back behavior. "back" restarts MainActivity and finishes this screen, and anything else uses
     * the default back handling.
     */
    public String methodPage;

    public TextView txtTempo;
    public TextView txtcampeonato;
    public TextView txtlocaljogo;
    public TextView txtNameTime1;
    public ImageView bgImage;
    public TextView txtNameTime2;
    public TextView txtDateJogo;
    public TextView txtTempJogo;
    public TextView txtHoraJogo;
    public LinearLayout linearLayoutDateJogo;
    public LinearLayout linearLayoutTempJogo;
    public LinearLayout linearModoEncerrado;
    public LinearLayout linearModoAoVivo;
    public LinearLayout linearProgressBarAoVivo;
    public TextView txtTolbarTitle;
    public ImageView escudotime1;
    public ImageView escudotime2;
    public TextView txtplacartimes;
    public TextView txtplacartime1;
    public TextView txtplacartime2;

    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout coll_toolbar;
    public Toolbar toolbarViewJogo;
    public ImageView imgGoBackPage;
    public ImageView imgGoBack;
    public ImageView imgSharePage;
    public ImageView imgShareJogo;

    public PageViewJogoAdapter adapter;
    public TabLayout mTabLayout;
    /**
     * Set only by the app-open load callback, right before the ad is shown. It stays null when the
     * screen was not opened from a notification.
     */
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    CustomViewPager mViewPager;

    /**
     * Loaded interstitial, or null until loading succeeds and again after a failed load.
     */
    private InterstitialAd interstitialAd;

    /**
     * Supplies the Volley queue that shareJogo adds its request to.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_view_jogo);

        //verificar origem do envio
        sendOrigin = getIntent().getExtras().getString("sendOrigin");
        // The intent must carry an extras bundle with sendOrigin. Bundle.getString returns null
        // for an absent key, which makes this equals call throw NullPointerException.
        if (sendOrigin.equals("notification")) {
            // The app-open ad is requested only for notification launches. Its callback shows it
            // once it loads, while the interstitial load and init below run without waiting for
            // it.
            loadAdOpenApp();
        }
        //carregar Ads
        loadAd();
        //carregar init()
        init();


    }

    @Override
    public void onBackPressed() {
        // With methodPage "back", this starts MainActivity with NEW_TASK and CLEAR_TOP, so an
        // instance already in the task comes forward with the activities above it cleared, then
        // finishes this screen. Any other value keeps the default back behavior.
        if (methodPage.equals("back")) {
            Intent intent = new Intent(ViewJogo.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Requests an interstitial for the ad unit in R.string.intersticial_jogo. The result
        // arrives later in the callback and is only stored there, not shown.
        InterstitialAd.load(this,getString(R.string.intersticial_jogo), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The callback parameter shadows the field of the same name, so the
                        // assignment must be qualified with ViewJogo.this.
                        ViewJogo.this.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The callback has no parameter with this name, so this clears the outer
                        // field.
                        interstitialAd = null;
                    }
                });
    }

    private void showInterstitial() {
        // Show the ad if it's ready, then go back.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            super.onBackPressed();
        }
    }


    public void loadAdOpenApp() {

        // A successful load shows the ad at once. A failed load does nothing, so the screen simply
        // stays without an app-open ad.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        showAdIfAvailable();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };

        AdRequest request = new AdRequest.Builder().build();

        // Portrait ad for the unit in R.string.Abertura_App_jogo. Loading is asynchronous and ends
        // in one of the two callback methods above.
        AppOpenAd.load(
                this, getString(R.string.Abertura_App_jogo), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);

    }

    /**
     * Called only from onAdLoaded, right after appOpenAd is assigned, so the field is set here.
     * The three callback methods are empty, so dismissing the ad or failing to show it leaves the
     * screen unchanged.
     */
    public void showAdIfAvailable() {

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                };
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);

        appOpenAd.show(ViewJogo.this);
    }

    /**
     * Must run after setContentView, because it reads the intent extras and then binds views from
     * that layout. The view setup below depends on the fields read first.
     */
    public void init() {
        //dados do jogo recebidos pela intent
        aba = getIntent().getExtras().getInt("aba");
        //nome do campeonato
        campeonato = getIntent().getExtras().getString("campeonato");
        //local do jogo
        local = getIntent().getExtras().getString("local");
        capa = getIntent().getExtras().getString("capa");
        capaShare = getIntent().getExtras().getString("capaShare");
        // jogo iniciado
        start = getIntent().getExtras().getBoolean("start");
        // Text for the match-time row, which is placed in the view as received.
        modoTempoJogo = getIntent().getExtras().getString("modoTempoJogo");
        //nome do time 1
        nametime1 = getIntent().getExtras().getString("nametime1");
        //logo do time 1
        logotime1 = getIntent().getExtras().getString("logotime1");
        //nome do time 2
        nametime2 = getIntent().getExtras().getString("nametime2");
        //logo do time 2
        logotime2 = getIntent().getExtras().getString("logotime2");
        //abreviação do nome do time 1
        nameabrevtime1 = getIntent().getExtras().getString("nameabrevtime1");
        //abreviação do nome do time 2
        nameabrevtime2 = getIntent().getExtras().getString("nameabrevtime2");
        //placar do time 1
        placarTime1 = getIntent().getExtras().getString("placarTime1");
        //placar do time 2
        placarTime2 = getIntent().getExtras().getString("placarTime2");
        //placar pênaltis do time 1
        placarPenaltiTime1 = getIntent().getExtras().getString("placarPenaltiTime1");
        //placar pênaltis do time 2
        placarPenaltiTime2 = getIntent().getExtras().getString("placarPenaltiTime2");
        //horario do jogo
        horario = getIntent().getExtras().getString("hoursJogo");
        //data do Jogo
        dateJogo = getIntent().getExtras().getString("dateJogo");
        //recebe modo status do jogo [live] [break] [end]
        modo = getIntent().getExtras().getString("modo");
        //ID DO JOGO
        id = getIntent().getExtras().getString("id");

        //MINUTOS
        minutos = getIntent().getExtras().getString("minutos");

        // Replacing a missing extra with an empty string keeps methodPage non-null, so the equals
        // checks in the back handlers cannot throw.
        if (getIntent().getExtras().getString("methodPage") != null) {
            methodPage = getIntent().getExtras().getString("methodPage");
        } else {
            methodPage = "";
        }

        txtTempo = findViewById(R.id.txtTempo);
        txtcampeonato = findViewById(R.id.txtcampeonato);
        txtlocaljogo = findViewById(R.id.txtlocaljogo);
        txtNameTime1 = findViewById(R.id.txtNameTime1);
        bgImage = findViewById(R.id.bgImage);
        txtNameTime2 = findViewById(R.id.txtNameTime2);
        txtDateJogo = findViewById(R.id.txtDateJogo);
        txtTempJogo = findViewById(R.id.txtTempJogo);
        txtHoraJogo = findViewById(R.id.txtHoraJogo);
        linearLayoutDateJogo = findViewById(R.id.linearLayoutDateJogo);
        linearLayoutTempJogo = findViewById(R.id.linearLayoutTempJogo);
        linearModoEncerrado = findViewById(R.id.linearModoEncerrado);
        linearModoAoVivo = findViewById(R.id.linearModoAoVivo);
        linearProgressBarAoVivo = findViewById(R.id.linearProgressBarAoVivo);
        txtTolbarTitle = findViewById(R.id.txtTolbarTitle);
        escudotime1 = findViewById(R.id.escudotime1);
        escudotime2 = findViewById(R.id.escudotime2);
        txtplacartimes = findViewById(R.id.txtplacartimes);
        txtplacartime1 = findViewById(R.id.txtplacartime1);
        txtplacartime2 = findViewById(R.id.txtplacartime2);
        txtplacartime1.setText(placarTime1);
        txtplacartime2.setText(placarTime2);


        // Before the start, both sides show "-". Once started, if either score string is empty
        // both sides show "0", and otherwise the received scores are shown, for example "2" and
        // "1".
        if (start) {
            if (!placarTime1.isEmpty() && !placarTime2.isEmpty()) {
                if (placarTime1.equals("")) {
                    txtplacartime1.setText("0");
                } else if (placarTime2.equals("")) {
                    txtplacartime2.setText("0");
                } else {
                    txtplacartime1.setText(placarTime1);
                    txtplacartime2.setText(placarTime2);
                }
            } else {
                txtplacartime1.setText("0");
                txtplacartime2.setText("0");
            }
        } else {
            txtplacartime1.setText("-");
            txtplacartime2.setText("-");
        }

        // The penalty line appears only when both values are non-empty and the first is not the
        // text "null". For example, 4 and 3 give "(4 x 3)", and otherwise the view keeps its
        // layout text.
        if (!placarPenaltiTime1.isEmpty() && !placarPenaltiTime2.isEmpty() && !placarPenaltiTime1.equals("null")) {
            txtplacartimes.setText("(" + placarPenaltiTime1 + " x " + placarPenaltiTime2 + ")");
        }

        // Converts the UTC instant to the device zone, so an instant at 18:30Z on a device at
        // UTC-3 becomes 15:30 local. The value must be an ISO-8601 instant, otherwise
        // Instant.parse throws an unchecked DateTimeParseException that the catch below does not
        // handle.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z");
        String data = Instant.parse(horario).atZone(ZoneId.systemDefault()).format(formatter);

        SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
        try {
            // Reparses the formatted local text into a Date for the date and time texts below. A
            // ParseException is only logged, which leaves both texts as they are in the layout.
            Date dt = sfd.parse(data);
            //data
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            String mDate = simpleDateFormat.format(dt);
            txtDateJogo.setText(mDate);
            String hours = String.valueOf(dt.getHours());
            String mins = String.valueOf(dt.getMinutes());
            // Single-digit parts get a leading zero. Hour 9 and minute 5 give "09:05", 21 and 5
            // give "21:05", and 9 and 45 give "09:45".
            if (hours.length() == 1 && mins.length() == 1) {
                txtHoraJogo.setText(String.valueOf("0" + dt.getHours() + ":0" + dt.getMinutes()));
            } else if (hours.length() == 1 && mins.length() != 1) {
                txtHoraJogo.setText(String.valueOf("0" + dt.getHours() + ":" + dt.getMinutes()));
            } else if (hours.length() != 1 && mins.length() == 1) {
                txtHoraJogo.setText(String.valueOf(dt.getHours() + ":0" + dt.getMinutes()));
            } else {
                txtHoraJogo.setText(String.valueOf(dt.getHours() + ":" + dt.getMinutes()));
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        txtTempJogo.setText(modoTempoJogo);
        txtcampeonato.setText(campeonato);
        txtlocaljogo.setText(local);
        // The abbreviated team names go to the header, while the full names form the toolbar title
        // further down.
        txtNameTime1.setText(nameabrevtime1);
        txtNameTime2.setText(nameabrevtime2);
        //verificar modo
        if (modo.equals("live")) {
            // Live shows the minute text, the live badge, the progress bar and the minute row, and
            // hides the date row and the finished badge.
            txtTempo.setText(minutos);
            linearModoAoVivo.setVisibility(View.VISIBLE);
            linearProgressBarAoVivo.setVisibility(View.VISIBLE);
            linearLayoutTempJogo.setVisibility(View.VISIBLE);
            linearLayoutDateJogo.setVisibility(View.GONE);
            linearModoEncerrado.setVisibility(View.GONE);
        } else if (modo.equals("break")) {
            // During a break, the break label replaces the minute, and the date row is shown
            // instead of the minute row, alongside the live badge and progress bar.
            txtTempo.setText(getResources().getString(R.string.jogoBreak));
            linearProgressBarAoVivo.setVisibility(View.VISIBLE);
            linearLayoutDateJogo.setVisibility(View.VISIBLE);
            linearModoAoVivo.setVisibility(View.VISIBLE);
            linearLayoutTempJogo.setVisibility(View.GONE);
            linearModoEncerrado.setVisibility(View.GONE);
        } else if (modo.equals("end")) {
            // A finished match shows only the date row and the finished badge.
            linearLayoutDateJogo.setVisibility(View.VISIBLE);
            linearModoEncerrado.setVisibility(View.VISIBLE);
            linearProgressBarAoVivo.setVisibility(View.GONE);
            linearLayoutTempJogo.setVisibility(View.GONE);
            linearModoAoVivo.setVisibility(View.GONE);
        } else {
            // Any other status value shows the date row alone, with both badges, the minute row
            // and the progress bar hidden.
            linearLayoutDateJogo.setVisibility(View.VISIBLE);
            linearLayoutTempJogo.setVisibility(View.GONE);
            linearModoEncerrado.setVisibility(View.GONE);
            linearProgressBarAoVivo.setVisibility(View.GONE);
            linearModoAoVivo.setVisibility(View.GONE);
        }

        txtTolbarTitle.setText(nametime1 + " x " + nametime2);

        // Alpha 150 of 255 makes this black about 59 percent opaque, and SRC_ATOP draws it over
        // the cover image's pixels to darken the header background.
        int color = Color.argb(150, 0, 0, 0);
        bgImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // An empty URL loads the default cover directly. A failed download reaches onError, which
        // loads the same drawable, so the header never stays without a background.
        if (capa.isEmpty()) {
            Picasso.get().load(R.drawable.default_capa).into(bgImage);
        } else {
            Picasso.get().load(capa).fit().centerCrop().into(bgImage, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_capa).into(bgImage);
                }
            });
        }

        // Crest loading follows the same rule as the cover: an empty URL or a failed download both
        // end with the default crest.
        if (logotime1.isEmpty()) {
            Picasso.get().load(R.drawable.escudo_default).into(escudotime1);
        } else {
            Picasso.get().load(logotime1).into(escudotime1, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(escudotime1);
                }
            });
        }

        if (logotime2.isEmpty()) {
            Picasso.get().load(R.drawable.escudo_default).into(escudotime2);
        } else {
            Picasso.get().load(logotime2).into(escudotime2, new Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.escudo_default).into(escudotime2);
                }
            });
        }


        toolbarViewJogo = findViewById(R.id.toolbarViewJogo);
        coll_toolbar = findViewById(R.id.collapsing_toolbar_layout);
        // Installs the toolbar as the action bar. Its visibility is then driven by the app bar
        // offset listener below.
        setSupportActionBar(toolbarViewJogo);

        appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset runs from 0 when expanded to minus the total scroll range when
                // fully collapsed. With a range of 300, an offset of -300 gives 0 and shows the
                // compact toolbar, and any other offset hides it.
                if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                    //  Collapsed
                    toolbarViewJogo.setVisibility(View.VISIBLE);
                } else {
                    //Expanded
                    toolbarViewJogo.setVisibility(View.GONE);
                }
            }
        });


        mViewPager = findViewById(R.id.viewPage);
        mViewPager.setVisibility(View.VISIBLE);
        mTabLayout = findViewById(R.id.tabs);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBack = findViewById(R.id.imgGoBack);

        // Both back images apply the same rule as onBackPressed. The super call inside the lambda
        // runs the superclass back handling directly.
        imgGoBackPage.setOnClickListener(view -> {
            if (methodPage.equals("back")) {
                Intent intent = new Intent(ViewJogo.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        });

        imgGoBack.setOnClickListener(view -> {
            if (methodPage.equals("back")) {
                Intent intent = new Intent(ViewJogo.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {
                super.onBackPressed();
            }
        });

        imgSharePage = findViewById(R.id.imgSharePage);
        // Each tap on either share image sends a new share-link request.
        imgSharePage.setOnClickListener(view -> {
            shareJogo();
        });

        imgShareJogo = findViewById(R.id.imgShareJogo);
        imgShareJogo.setOnClickListener(view -> {
            shareJogo();
        });


        // The pages receive the match id, status, full team names and crest URLs. The page count
        // is read from the tabs in the layout, so mTabLayout must be bound before this line.
        adapter = new PageViewJogoAdapter(getSupportFragmentManager(), 1, mTabLayout.getTabCount(), id, modo, nametime1, nametime2, logotime1, logotime2);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(0);


        //binds the two components
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps move the pager. The opposite direction, pager to tab indicator, is
                // wired by the page-change listener below.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // "aba" is the zero-based index of the page to open first. The listener added just before
        // this moves the pager when a tab is tapped, and the page-change listener moves the tab
        // indicator, for the first page too.
        mViewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mViewPager.setCurrentItem(aba);
    }

    /**
     * Requests a share link from the server, then opens the system chooser with the match title
     * followed by that link. A false status or a network error shows a toast. A malformed response
     * is only logged. The request queue is built on the first call.
     */
    public void shareJogo() {

        // POST request that generates the share link
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, "https://api.sharelinks.example/v1/shares/app",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            // The expected body is JSON with a boolean status and, when it is
                            // true, a link string. A missing key or a non-JSON body throws
                            // JSONException and goes to the catch.
                            JSONObject obj = new JSONObject(response);
                            if (obj.getBoolean("status")) {
                                String url = obj.getString("link");
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                                // The share text is share_jogo_1, a space, the two full team names
                                // joined by " x ", share_post_2, a space, and then the returned
                                // link.
                                String textShare = getResources().getString(R.string.share_jogo_1)+" " + nametime1 +" x "+ nametime2 +
                                        getResources().getString(R.string.share_post_2)+" ";
                                intent.putExtra(Intent.EXTRA_TEXT, textShare + url);
                                // Volley delivers this callback on the main thread, so starting
                                // the chooser activity here runs on the UI thread.
                                startActivity(Intent.createChooser(intent, getResources().getString(R.string.title_share)));

                            } else {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A malformed response gives the same toast as a false status, after
                            // the stack trace is printed.
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP error also gives the same link-failure toast.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
            }
        }) {
            // Form fields sent with the POST are two store listing links (the second carries the
            // match id), a fixed team id value, the match id, the share cover URL and a title. The
            // title is built like the share text, but without the trailing space and link.
            @Override
            protected Map<String, String> getParams() {
                //Creating parameters
                Map<String, String> params = new HashMap<String, String>();
                //Adding parameters
                params.put("link", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top");
                params.put("linkSearch", "https://play.google.com/store/apps/details?id=brsoccertv.futly.top&idJogo=" + id);
                params.put("idTime", "6079c3d324473df59e472032");
                params.put("idJogo", id);
                params.put("cover", capaShare);
                String textShare = getResources().getString(R.string.share_jogo_1)+" " +nametime1 +" x "+ nametime2 +
                        getResources().getString(R.string.share_post_2);
                params.put("title", textShare);

                return params;
            }
        };
        //Creating a Request Queue
        RequestQueue queue = requestQueue.get(getApplicationContext());

        //Adding request to the queue
        queue.add(mStringRequest);

    }



}
