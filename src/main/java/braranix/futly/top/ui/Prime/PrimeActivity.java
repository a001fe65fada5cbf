/*
 * Shows the subscription plans as cards in a swipeable pager, starts a Google Play Billing
 * purchase when a card's button is clicked, and shows either the active plan or the plan offers.
 * init builds the views and the billing client, then calls query_purchase. query_purchase
 * connects, looks up subscriptions and, on the UI thread, fills the title, renewal date and
 * benefit list, switches the panels, copies the status into the "prime" SharedPreferences and may
 * call sendToPrime. Purchase results come back through purchasesUpdatedListener into
 * handlePurchase, which consumes, checks the signature, acknowledges and then runs query_purchase
 * again. The fields isPremium, purchaseData and allListMes are shared by these billing callbacks
 * and the UI-thread step.
 */
package braranix.futly.top.ui.Prime;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.Adapters.Prime.ListPrimeAdapter;
import braranix.futly.top.Adapters.Prime.PrimeAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.Models.Prime.AllPrime;
import braranix.futly.top.R;

//esta é a Prime Activity.
public class PrimeActivity extends AppCompatActivity implements OnButtonClickListener {
    /**
     * typePrime is set from the clicked card in onButtonClick; orderId is filled from the purchase
     * JSON when query_purchase finds an acknowledged subscription.
     */
    public String typePrime = "", orderId;
    /**
     * isPremium becomes true when the purchase query sees an acknowledged subscription, and false
     * only when building or sending that query throws; the UI step reads it to choose which panel
     * to show.
     */
    public Boolean isSuccess = false, isPremium = false;

    private RequestQueue requestQueue;

    /**
     * Builds the Volley queue lazily on the application context, so it is not tied to this
     * activity's context; onDestroy stops it and sets it to null, so a later call would build a
     * fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * setContentView must run before init, because init looks up every view by id and would get
     * null otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime);
        init();
    }
    public ViewPager2 viewPagerPrime;
    public LinearLayout layoutProgressBar, showPrime, notPrime, isPrime;
    public TextView titlePrime, dateRenovacao, explication_prime_time, isPrimeYesACC, isPrimeNotACC;
    public RecyclerView recyclerListPrime;
    public PrimeAdapter primeAdapter;
    /**
     * Filled in the order month, year, semester, so the annual plan sits at position 1 of the
     * pager.
     */
    public ArrayList<AllPrime> allPrimeList;
    public ImageView imgGoBackPage;
    /**
     * Each holds the card built by setMes, setSemestre or setAno; those methods also replace the
     * matching benefit-list field.
     */
    public AllPrime primeMes, primeSemestre, primeAno;
    /**
     * allListMes is built by setListMes during init and is later replaced by query_purchase with
     * the benefits of whichever plan is active.
     */
    public ArrayList<String> allListMes, allListSemestre, allListAno;
    /**
     * Loaded only when PerfilDAO reports a logged-in user and left null otherwise; sendToPrime
     * reads element 0, so it depends on a login check before it is called.
     */
    public List<AllPerfil> user;
    //CRIAÇÃO DA VARIÁVEL PURCHASEDATA DE ÚLTIMO ESTADO
    Purchase purchaseData;

    /**
     * Called by the billing client after launchBillingFlow. On OK with a non-null list, each
     * purchase goes to handlePurchase; on ITEM_ALREADY_OWNED the status is queried again so the
     * screen reflects the existing subscription; any other code, such as a user cancel, is
     * ignored.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                query_purchase();
            }
        }
    };
    /**
     * On OK the status is queried again, since query_purchase counts only purchases already
     * acknowledged and this one has just become so.
     */
    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                query_purchase();
            }


        }
    };


    //esta é a função de inicialização
    public void init() {
        // The user list is read only when someone is logged in, which leaves user null for guests.
        PerfilDAO perfilDAO = new PerfilDAO(getApplicationContext());
        if (perfilDAO.checkUserLogin())
            user = perfilDAO.getUser();

        // All result panels start hidden and the progress bar shown; the UI step of query_purchase
        // sets the final visibility once the lookup ends.
        showPrime = findViewById(R.id.showPrime);
        showPrime.setVisibility(View.GONE);

        layoutProgressBar = findViewById(R.id.layoutProgressBar);
        layoutProgressBar.setVisibility(View.VISIBLE);


        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // The back arrow takes the default back action, which finishes the activity.
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        notPrime = findViewById(R.id.notPrime);
        notPrime.setVisibility(View.GONE);


        isPrime = findViewById(R.id.isPrime);
        isPrime.setVisibility(View.GONE);

        isPrimeYesACC = findViewById(R.id.isPrimeYesACC);
        isPrimeYesACC.setVisibility(View.GONE);

        isPrimeNotACC = findViewById(R.id.isPrimeNotACC);
        isPrimeNotACC.setVisibility(View.GONE);
        // The client is built here, before query_purchase and buyingPrime use it;
        // purchasesUpdatedListener receives every purchase result, and pending purchases are
        // enabled as the billing builder expects.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // explicación del proceso de pago al usuario.
        explication_prime_time = findViewById(R.id.explication_prime_time);
        // Joins four string resources with single spaces, with the name_time text appearing twice.
        String text = getResources().getString(R.string.desc_prime_page_12) + " " + getResources().getString(R.string.name_time) + " " + getResources().getString(R.string.desc_prime_page_13) + " " + getResources().getString(R.string.name_time);
        explication_prime_time.setText(text);


        viewPagerPrime = findViewById(R.id.viewPagerPrime);

        // Configura a visualização do slide view.
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        //use MarginPageTransformer() para especificar o espaço entre os itens
        compositePageTransformer.addTransformer(new MarginPageTransformer(20));
        // Use ViewPager2.PageTransformer() para mudar sua escala
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Scales page height by its distance from the centre: position 0 gives 1.0, ±0.5
                // gives 0.925, ±1 gives 0.85, and ±2 would give 0.7.
                page.setScaleY(0.85f + (1 - Math.abs(position)) * 0.15f);
            }
        });

        // With padding and child clipping off, the neighbouring cards stay visible at the edges of
        // the current card.
        viewPagerPrime.setClipToPadding(false);
        viewPagerPrime.setClipChildren(false);
        // Keeps up to two pages on each side laid out, so the side cards are already drawn while
        // swiping.
        viewPagerPrime.setOffscreenPageLimit(2);
        viewPagerPrime.setPageTransformer(compositePageTransformer);

        // Recebendo a lista de todos os 3 Prime. Mensal, Semestral e Anual.
        allPrimeList = new ArrayList<>();
        // Pager positions differ from the ids set inside the cards: the month card has id 0 and
        // position 0, the year card has id 2 and position 1, and the semester card has id 1 and
        // position 2.
        allPrimeList.add(setMes()); // 0
        allPrimeList.add(setAno()); // 1
        allPrimeList.add(setSemestre()); // 2

        // Colocando todos os Prime no array list para passar como base no Adapter pra apresenta todos.
        primeAdapter = new PrimeAdapter(PrimeActivity.this, allPrimeList);
        viewPagerPrime.setAdapter(primeAdapter);
        // Opens on position 1, the annual card, with no scroll animation.
        viewPagerPrime.setCurrentItem(1, false);
        // Card button clicks reach onButtonClick, which starts the purchase for that card's
        // product id.
        primeAdapter.setOnButtonClickListener(this);

        // PAGINA ESCOLHIA COM PRIME
        // info title page
        titlePrime = findViewById(R.id.titlePrime);
        dateRenovacao = findViewById(R.id.dateRenovacao);

        // Lista com todas as vantagens do prime.
        recyclerListPrime = findViewById(R.id.recyclerListPrime);
        // Nested scrolling is turned off so the benefit list scrolls together with its parent
        // layout rather than on its own.
        recyclerListPrime.setNestedScrollingEnabled(false);
        recyclerListPrime.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // consultando as compras no Google Play
        query_purchase();

    }


    /**
     * Reads the Play subscription status and redraws the screen from it. It is called from init,
     * from the acknowledge and consume listeners, from handlePurchase and on ITEM_ALREADY_OWNED,
     * so it may run several times after one purchase.
     */
    public void query_purchase() {
        //verifica no Google Play se o usuario comprou o prime
        // um metodo BILLINGClient Assíncrono
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //verificando se o código de resposta do BillingResult é signifivado que o setup foi concluído
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    //  ExecutorService é uma interface de Java
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    // The query runs on a new single-thread executor, off the main thread.
                    executorService.execute(() -> {
                        try {
                        //para obtr a lista de compras
                            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                                    .setProductType(BillingClient.ProductType.SUBS)
                                    .build();
                            // The callback runs asynchronously; for each acknowledged purchase it
                            // sets isPremium and keeps that purchase in purchaseData, so with
                            // several matches the last one in the list wins.
                            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult1, list) -> {

                                for (Purchase purchase : list) {
                                    if (purchase != null && purchase.isAcknowledged()) {
                                        isPremium = true;
                                        purchaseData = purchase;
                                    }
                                }
                            });
                        } catch (Exception e) {
                            isPremium =false;
                        }

                        // This UI step is queued right after the query is issued, not from inside
                        // its callback, and pauses the UI thread for one second before reading
                        // isPremium and purchaseData as they stand at that moment.
                        runOnUiThread(() -> {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            //Se for Prime
                            if (isPremium) {
                                try {
                                    // The purchase's original JSON supplies orderId, productId and
                                    // purchaseTime, which is a millisecond timestamp; a missing
                                    // key throws JSONException and skips the rest of this block.
                                    JSONObject purchaseDataJSON = new JSONObject(purchaseData.getOriginalJson());
                                    orderId = purchaseDataJSON.getString("orderId");
                                    String productId = purchaseDataJSON.getString("productId");
                                    Long purchaseTime = purchaseDataJSON.getLong("purchaseTime");

                                    //Mês - Vamos apresenta o nome e a data no App
                                    if (productId.equals("monthly_subscription")) {
                                        titlePrime.setText(getResources().getString(R.string.prime_plano) + " " + getResources().getString(R.string.prime_mensal_title));
                                        // Anuncios - Exibi nossa lista benefitios do prume.
                                        allListMes = new ArrayList<>();
                                        allListMes.add(getResources().getString(R.string.prime_anuncios_removidos));
                                        allListMes.add(getResources().getString(R.string.prime_mensal_renovation));
                                        allListMes.add(getResources().getString(R.string.prime_cancel));
                                        allListMes.add(getResources().getString(R.string.prime_perfil_verify));
                                        allListMes.add(getResources().getString(R.string.prime_share_links));

                                        // fazendo o cualculo de vencimento para exibi no App resside data.
                                        Date date = new Date(purchaseTime);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        calendar.add(Calendar.MONTH, 1);
                                        Date newDate = calendar.getTime();
                                        // Shows day/month/year with 24-hour time in the device's
                                        // default locale and time zone.
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                                        dateRenovacao.setText(simpleDateFormat.format(newDate));


                                    } else if (productId.equals("semester_subscription")) {
                                        titlePrime.setText(getResources().getString(R.string.prime_plano) + " " + getResources().getString(R.string.prime_semestral_title));
                                        // adicionando todos os elementos do plano seme
                                        allListMes = new ArrayList<>();
                                        allListMes.add(getResources().getString(R.string.prime_anuncios_removidos));
                                        allListMes.add(getResources().getString(R.string.prime_semestral_renovation));
                                        allListMes.add(getResources().getString(R.string.prime_cancel));
                                        allListMes.add(getResources().getString(R.string.prime_perfil_verify));
                                        allListMes.add(getResources().getString(R.string.prime_share_links));

                                        // fazer o cualculo de vencimento para exibi no App a data,
                                        Date date = new Date(purchaseTime);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        calendar.add(Calendar.MONTH, 6);
                                        Date newDate = calendar.getTime();
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                                        dateRenovacao.setText(simpleDateFormat.format(newDate));


                                    } else if (productId.equals("year_subscription")) {
                                        titlePrime.setText(getResources().getString(R.string.prime_plano) + " " + getResources().getString(R.string.prime_anual_title));
                                        // adicionando ao array os benefÃ­cios os plano Prime.
                                        allListMes = new ArrayList<>();
                                        allListMes.add(getResources().getString(R.string.prime_anuncios_removidos));
                                        allListMes.add(getResources().getString(R.string.prime_anual_renovation));
                                        allListMes.add(getResources().getString(R.string.prime_cancel));
                                        allListMes.add(getResources().getString(R.string.prime_perfil_verify));
                                        allListMes.add(getResources().getString(R.string.prime_share_links));

                                        // fazer o cualculo de vencimento para exibi no App a data,

                                        Date date = new Date(purchaseTime);
                                        Calendar calendar = Calendar.getInstance();
                                        calendar.setTime(date);
                                        calendar.add(Calendar.YEAR, 1);
                                        Date newDate = calendar.getTime();
                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                                        dateRenovacao.setText(simpleDateFormat.format(newDate));


                                    }

                                    // VAMOS ADICIONA OS ITENS CORRESPONDENTE NO RECYCLERVIEW DE PRIME STATUS.
                                    recyclerListPrime.setAdapter(new ListPrimeAdapter(getApplicationContext(), allListMes));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            PerfilDAO perfilDAO1 = new PerfilDAO(getApplicationContext());
                            // The "isPrime" key in the private "prime" preferences copies the Play
                            // result, and it is written only when it differs; commit writes it
                            // synchronously on the UI thread.
                            SharedPreferences sharedPreferences = getSharedPreferences("prime", MODE_PRIVATE);
                            if (isPremium) {
                                if (!sharedPreferences.getBoolean("isPrime", false)) {
                                    SharedPreferences.Editor preferences = getSharedPreferences("prime", MODE_PRIVATE).edit();
                                    preferences.putBoolean("isPrime", true);
                                    preferences.commit();
                                }

                                // The server is told only when someone is logged in and the stored
                                // profile is not yet marked prime, which avoids a repeat request
                                // on every query.
                                if (perfilDAO1.checkUserLogin())
                                    if (!perfilDAO1.getUser().get(0).isPrime())
                                        sendToPrime();

                                // Subscriber view: the active plan panel is shown and the offer
                                // panel is hidden.
                                isPrimeNotACC.setVisibility(View.GONE);
                                notPrime.setVisibility(View.GONE);
                                isPrime.setVisibility(View.VISIBLE);
                                isPrimeYesACC.setVisibility(View.VISIBLE);
                            } else {
                                if (sharedPreferences.getBoolean("isPrime", false)) {
                                    SharedPreferences.Editor preferences = getSharedPreferences("prime", MODE_PRIVATE).edit();
                                    preferences.putBoolean("isPrime", false);
                                    preferences.commit();
                                }

                                // Non-subscriber view: only the offer panel with the plan cards is
                                // shown.
                                isPrimeYesACC.setVisibility(View.GONE);
                                isPrimeNotACC.setVisibility(View.GONE);
                                isPrime.setVisibility(View.GONE);
                                notPrime.setVisibility(View.VISIBLE);
                            }


                            // tirando a barra de progresso
                            layoutProgressBar.setVisibility(View.GONE);
                            showPrime.setVisibility(View.VISIBLE);

                        });

                    });


                }
            }
        });

    }
    // metodo que compra e processa o pagemento

    private void buyingPrime(String productId) {
        // Connects, fetches the product details for this subscription id and opens the Play
        // purchase sheet; the result comes back through purchasesUpdatedListener, not from this
        // method.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                //verificando se o código de resposta do BillingResult é signifivado que o setup foi concluído
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    ExecutorService executorService = Executors.newSingleThreadExecutor();
                    executorService.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Asks for exactly one product of type SUBS, so the details list holds
                            // at most that product.
                            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                                    .setProductList(
                                            ImmutableList.of(
                                                    QueryProductDetailsParams.Product.newBuilder()
                                                            .setProductId(productId)
                                                            .setProductType(BillingClient.ProductType.SUBS)
                                                            .build()
                                            )
                                    )
                                    .build();
                            billingClient.queryProductDetailsAsync(
                                    queryProductDetailsParams,
                                    new ProductDetailsResponseListener(){
                                        @Override
                                        public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                                            for (ProductDetails productDetails: productDetailsList) {
                                                // Uses the token of the first subscription offer
                                                // listed for the product; that offer is the one the
                                                // purchase sheet presents.
                                                String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
                                                ImmutableList productDetailsParamsList = ImmutableList.of(
                                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                                                .setProductDetails(productDetails)
                                                                .setOfferToken(offerToken)
                                                                .build()
                                                );
                                                //o quanto fazemos os parametros passando Lsita do Pamento
                                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)
                                                        .build();
                                                // Needs this activity as host for the purchase
                                                // sheet; the call's own return value is not checked.
                                                billingClient.launchBillingFlow(PrimeActivity.this, billingFlowParams);

                                            }
                                        }
                                    }


                            );

                        }
                    });

                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });



    }
    /**
     * Called once for each purchase handed back by a successful purchase flow. The consume request
     * goes out first for every purchase, before the state and signature checks, and an OK consume
     * result runs query_purchase again.
     */
    void handlePurchase(Purchase purchase) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        ConsumeResponseListener listener = (billingResult, s) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                query_purchase();
            }
        };
        //FUNÇÃO E ASSICRONA
        billingClient.consumeAsync(consumeParams, listener);

        // Only purchases in the PURCHASED state go further; a pending purchase leaves the status,
        // preferences and static flags unchanged.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // If the signature check against the stored key fails, the method returns before
            // acknowledging or setting any flag.
            if (!verifyValidSignature(purchase.getOriginalJson(), purchase.getSignature())) {
                return;
            }
            // An unacknowledged purchase is acknowledged here; the listener then queries the
            // status again once Play confirms it.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                // The server update needs a logged-in user, because sendToPrime reads the token of
                // user 0.
                PerfilDAO perfilDAO1 = new PerfilDAO(getApplicationContext());

                if (perfilDAO1.checkUserLogin())
                    sendToPrime();

                // The local "isPrime" flag is set at once, without waiting for the acknowledge
                // result.
                SharedPreferences sharedPreferences = getSharedPreferences("prime", MODE_PRIVATE);
                if (!sharedPreferences.getBoolean("isPrime", false)) {
                    SharedPreferences.Editor preferences = getSharedPreferences("prime", MODE_PRIVATE).edit();
                    preferences.putBoolean("isPrime", true);
                    preferences.commit();
                }

                // This query runs straight away, so it can still see the purchase as
                // unacknowledged; the query started from the acknowledge listener shows the final
                // state.
                query_purchase();

            }

            // These static flags are set for every purchased purchase whose signature is valid,
            // whether or not it was already acknowledged.
            ConnectionClass.premium = true;
            ConnectionClass.locked = false;
        }


    }
    // verifica a assinatura da compra com a chave RSA
    private boolean verifyValidSignature(String signedData, String signature) {
        try {
            boolean result = Security.verifyPurchase(getResources().getString(R.string.base_64_Key_RSA), signedData, signature);
            return result;
        } catch (IOException e) {
            return false;
        }
    }

    // envia ao servidor que o usuario é prime
    public void sendToPrime() {
        // Posts to the subscription endpoint with the user's token as a header. A true "status" in
        // the JSON reply marks the local profile prime through editOne; a false status leaves the
        // profile unchanged; a reply that is not JSON or a network error only prints a stack
        // trace.
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                "https://api.subscriptions.example/v1/users/prime/add",
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("status")) {
                                if (jsonObject.getBoolean("status")) {
                                    // Saves the value as the string "true" in the "prime" column
                                    // for the logged-in user's id.
                                    new PerfilDAO(PrimeActivity.this).editOne(user.get(0).getId(), "prime", "true");
                                } else {
                                    String message = jsonObject.getString("message");
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token header comes from the user loaded in init; callers run this only after
                // PerfilDAO confirms a login.
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }
        };
        // The request is added to the activity's lazily created queue and runs in the background.
        getRequestQueue().add(stringRequest);
    }


    //criando objeto Prime mesntral
    public AllPrime setMes() {

        // The ids set here (month 0, semester 1, year 2) are independent of the pager order, which
        // is month, year, semester.
        primeMes = new AllPrime();

        primeMes.setId(0);
        primeMes.setTitle(getResources().getString(R.string.prime_mensal_title)); //adicionando o titulo do prime mentral
        primeMes.setType("mes"); //pegando o palao de pagamento
        // The price is a fixed display string with a comma as decimal mark, not read from the
        // billing details.
        primeMes.setValue("1,99");
        // Must match the monthly_subscription branch in query_purchase and the product configured
        // in Play, because buyingPrime sends this id unchanged.
        primeMes.setProductId("monthly_subscription"); // pegando o ID do produto
        primeMes.setListPrimes(setListMes());

        return primeMes;
    }

    // criando a lista que vamos apresenta no App de beneficio do Prime mentral.
    public ArrayList<String> setListMes() {
        // Replaces the shared allListMes field as well as returning it, so the card and the field
        // point to the same list until query_purchase builds a new one.
        allListMes = new ArrayList<>();

        allListMes.add(getResources().getString(R.string.prime_anuncios_removidos));
        allListMes.add(getResources().getString(R.string.prime_mensal_renovation));
        allListMes.add(getResources().getString(R.string.prime_cancel));
        allListMes.add(getResources().getString(R.string.prime_perfil_verify));
        allListMes.add(getResources().getString(R.string.prime_share_links));

        return allListMes;
    }

    // criando objeto Prime semestral
    public AllPrime setSemestre() {

        primeSemestre = new AllPrime();

        primeSemestre.setId(1);
        primeSemestre.setTitle(getResources().getString(R.string.prime_semestral_title)); //adicionando o titulo do prime semestral
        primeSemestre.setType("semestral"); //pegando o palao de pagamento
        primeSemestre.setValue("10,99");
        primeSemestre.setProductId("semester_subscription"); // pegando o ID do produto
        primeSemestre.setListPrimes(setListSemestral());

        return primeSemestre;
    }

    // criando a lista que vamos apresenta no App de beneficio do Prime semestral
    public ArrayList<String> setListSemestral() {

        // The semester list has six entries, adding a discount line to the five monthly benefits.
        allListSemestre = new ArrayList<>();

        allListSemestre.add(getResources().getString(R.string.prime_anuncios_removidos));
        allListSemestre.add(getResources().getString(R.string.prime_semestral_renovation));
        allListSemestre.add(getResources().getString(R.string.prime_cancel));
        allListSemestre.add(getResources().getString(R.string.prime_semestral_descont));
        allListSemestre.add(getResources().getString(R.string.prime_perfil_verify));
        allListSemestre.add(getResources().getString(R.string.prime_share_links));

        return allListSemestre;

    }
    // criando objeto Prime Anual
    public AllPrime setAno() {

        primeAno = new AllPrime();

        primeAno.setId(2);
        primeAno.setTitle(getResources().getString(R.string.prime_anual_title)); //adicionando o titulo do prime anual
        primeAno.setType("ano"); //pegando o palao de pagamento
        primeAno.setValue("18,99");
        primeAno.setProductId("year_subscription"); // pegando o ID do produto
        primeAno.setListPrimes(setListAnual());

        return primeAno;
    }

    // criando a lista que vamos apresenta no App de beneficio do Prime Anual
    public ArrayList<String> setListAnual() {

        // The annual list also has six entries, with its own discount line in fourth place.
        allListAno = new ArrayList<>();

        allListAno.add(getResources().getString(R.string.prime_anuncios_removidos));
        allListAno.add(getResources().getString(R.string.prime_anual_renovation));
        allListAno.add(getResources().getString(R.string.prime_cancel));
        allListAno.add(getResources().getString(R.string.prime_anual_descont));
        allListAno.add(getResources().getString(R.string.prime_perfil_verify));
        allListAno.add(getResources().getString(R.string.prime_share_links));

        return allListAno;

    }


    /**
     * Receives the clicked card's type and product id from PrimeAdapter; the type is stored and
     * the id is passed straight to buyingPrime.
     */
    @Override
    public void onButtonClick(String typePrime, String productId) {

        this.typePrime = typePrime;

        // inicia a compra do plano escolhido
        buyingPrime(productId);


    }

    /**
     * Assigned in init; onDestroy checks for null before closing it.
     */
    public BillingClient billingClient;

    @Override
    protected void onDestroy() {
        // Ends the billing connection and stops the Volley queue so their callbacks no longer
        // reach this destroyed activity; the queue is set to null so getRequestQueue would build a
        // new one.
        super.onDestroy();
        //quando tivesse destruindo o app deverá acabar também a conexão do google payment
        if (billingClient != null)
            billingClient.endConnection();
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
