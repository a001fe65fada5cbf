/*
 * Shows the report screen for a post, comment or answer. init reads the signed-in user's token
 * through PerfilDAO and takes the author's name, ids and content type from the launching intent.
 * It titles the page by type and gives each of the five reason rows a fixed Portuguese title to
 * pass to sendDenuncia. sendDenuncia posts that title, the post id and the type as form fields,
 * with the token in a header. A positive reply hides the reason list and shows the confirmation
 * layout; any failure only shows a toast, so the user can pick again.
 */
package braranix.futly.top.ui.Explore.Denuncias;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class DenunciarPublicacaoActivity extends AppCompatActivity {

    public LinearLayout layoutSelectOpt, layoutOptSelected, optDenuncia1, optDenuncia2, optDenuncia3, optDenuncia4, optDenuncia5;
    public TextView titlePage, titleHeaderPage;
    public ImageView imgGoBackPage;

    /**
     * Filled once in init from the intent extras and the stored login; the click handlers read
     * them when they fire.
     */
    public String idUser, idPost, type, nameUser, token;

    public List<AllPerfil> user;

    /**
     * Built when the activity object is constructed; every request from sendDenuncia is added
     * through it.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_denunciar_publicacao);

        init();
    }

    public void init(){

        PerfilDAO perfilDAO = new PerfilDAO(this);

        // With a stored login, the first row of getUser supplies the token, so getUser must return
        // at least one row whenever checkUserLogin is true. Otherwise the token is an empty
        // string, which is still sent in the header.
        if(perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        }
        else{
            token = "";
        }

        nameUser = getIntent().getStringExtra("nameUser");
        idUser = getIntent().getStringExtra("idUser");
        idPost = getIntent().getStringExtra("idPost");
        // type must be present: getStringExtra returns null for a missing extra, and the equals
        // calls below would then throw.
        type = getIntent().getStringExtra("type");

        titlePage = findViewById(R.id.titlePage);

        // Only "comment" and "answer" get their own wording; any other value falls to the
        // publication text.
        if(type.equals("comment")){
            titlePage.setText(getResources().getString(R.string.denunciar_comments));
        }
        else if(type.equals("answer")){
            titlePage.setText(getResources().getString(R.string.denunciar_respostas));
        }
        else{
            titlePage.setText(getResources().getString(R.string.denunciar_pubs));
        }

        layoutSelectOpt = findViewById(R.id.layoutSelectOpt);
        // The reason list starts visible and the confirmation hidden; a successful report swaps
        // them.
        layoutSelectOpt.setVisibility(View.VISIBLE);

        layoutOptSelected = findViewById(R.id.layoutOptSelected);
        layoutOptSelected.setVisibility(View.GONE);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> DenunciarPublicacaoActivity.super.onBackPressed());

        titleHeaderPage = findViewById(R.id.titleHeaderPage);

        String typeName;

        if(type.equals("comment")){
            typeName = getResources().getString(R.string.den_type_comments);
        }
        else if(type.equals("answer")){
            typeName = getResources().getString(R.string.den_type_resps);
        }
        else {
            typeName = getResources().getString(R.string.den_type_pubs);
        }

        // With type "answer" and nameUser "X", this builds the txt_denunc_pubs text, a space, the
        // den_type_resps text, then " de X?".
        titleHeaderPage.setText(getResources().getString(R.string.txt_denunc_pubs)+" "+typeName+" de "+nameUser+"?");

        optDenuncia1 = findViewById(R.id.optDenuncia1);
        optDenuncia2 = findViewById(R.id.optDenuncia2);
        optDenuncia3 = findViewById(R.id.optDenuncia3);
        optDenuncia4 = findViewById(R.id.optDenuncia4);
        optDenuncia5 = findViewById(R.id.optDenuncia5);

        // Each row sends its own fixed title; the ids and type come from the fields filled above.
        optDenuncia1.setOnClickListener(view ->
            sendDenuncia(
                    "Não tenho interesse nisso",
                    idUser,
                    idPost,
                    type
            ));

        optDenuncia2.setOnClickListener(view ->
                sendDenuncia(
                        "É suspeito ou está enviando spam",
                        idUser,
                        idPost,
                        type
                ));

        optDenuncia3.setOnClickListener(view ->
                sendDenuncia(
                        "É abusivo ou nocivo",
                        idUser,
                        idPost,
                        type
            ));

        optDenuncia4.setOnClickListener(view ->
                sendDenuncia(
                        "As informações são enganosas",
                        idUser,
                        idPost,
                        type
                ));

        optDenuncia5.setOnClickListener(view ->
                sendDenuncia(
                        "Manifestação intenções de automutilação ou suicídio",
                        idUser,
                        idPost,
                        type
        ));

    }

    public void sendDenuncia(String title, String idUser, String idPostagem, String type){

        String API_URL_DENUNCIA = "https://api.sportsfeed.example/v1/denuncias";

        // Volley delivers both handlers on the main thread, so they can change views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, API_URL_DENUNCIA, response -> {
            try {
                JSONObject resp = new JSONObject(response);
                // A missing "status", or a missing "message" when status is false, throws
                // JSONException and ends in the generic error toast.
                boolean success = resp.getBoolean("status");
                if(success){
                    layoutSelectOpt.setVisibility(View.GONE);
                    layoutOptSelected.setVisibility(View.VISIBLE);
                }
                else{
                    String msg = resp.getString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_denuncia), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_denuncia), Toast.LENGTH_LONG).show();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                // The token is attached on every call, as an empty string when no user is logged
                // in.
                params.put("x-access-token", token);

                return params;
            }

            @Override
            protected Map<String,String> getParams(){

                Map<String,String> params = new HashMap<String, String>();

                params.put("title", title);
                params.put("idPost", idPostagem);
                params.put("type", type);

                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
