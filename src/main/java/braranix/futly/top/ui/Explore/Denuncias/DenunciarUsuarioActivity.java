/*
 * Runs the screen for reporting a user account and for blocking it. init loads the stored token
 * through PerfilDAO, reads the person's name and ids from the intent, and fixes the report type to
 * "user". It wires seven reason rows, each posting a fixed title through sendDenuncia. Both
 * confirmation dialogs end in blockUser, which posts the account id to the block endpoint. On
 * success it swaps which of btn_block_user and btn_desblock_user is visible and unsubscribes from
 * the Firebase Messaging topic named by that id. Every request carries the token in an
 * x-access-token header and goes through one ScreenRequestQueue.
 */
package braranix.futly.top.ui.Explore.Denuncias;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class DenunciarUsuarioActivity extends AppCompatActivity {

    /**
     * btn_block_user and btn_desblock_user are meant to show one at a time; each successful
     * blockUser call swaps them.
     */
    public LinearLayout layoutSelectOpt, layoutOptSelected, optDenuncia1, optDenuncia2, optDenuncia3, optDenuncia4, optDenuncia5, optDenuncia6, optDenuncia7, btn_desblock_user, btn_block_user;
    public TextView titleHeaderPage;
    public ImageView imgGoBackPage;

    public String idUser, idPost, nameUser, type, token;

    public List<AllPerfil> user;

    /**
     * Built when the activity object is constructed; sendDenuncia and blockUser both add their
     * requests through it.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_denunciar_usuario);

        init();
    }

    public void init(){

        PerfilDAO perfilDAO = new PerfilDAO(this);

        // The first row of getUser supplies the token when a login is stored, so that list must
        // not be empty then; otherwise an empty token is sent.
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
        // Fixed here rather than read from the intent, so every report from this screen is filed
        // with type "user".
        type = "user";

        layoutSelectOpt = findViewById(R.id.layoutSelectOpt);
        layoutSelectOpt.setVisibility(View.VISIBLE);

        layoutOptSelected = findViewById(R.id.layoutOptSelected);
        layoutOptSelected.setVisibility(View.GONE);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> DenunciarUsuarioActivity.super.onBackPressed());

        btn_block_user = findViewById(R.id.btn_block_user);
        btn_desblock_user = findViewById(R.id.btn_desblock_user);

        // Nothing is sent until the positive button of this dialog is pressed; cancelling only
        // dismisses it.
        btn_block_user.setOnClickListener(view -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
            alert.setTitle(getResources().getString(R.string.blockUser)+" "+nameUser+"?");
            alert.setMessage(getResources().getString(R.string.blockUser_message)+" "+nameUser);
            alert.setPositiveButton(getResources().getString(R.string.blockUser), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    blockUser();
                    // The topic name is the account id. This unsubscribe runs right away, without
                    // waiting for blockUser's reply.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(idUser);
                }
            });

            alert.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            alert.show();
        });

        // Confirming here calls the same blockUser as the block button. Which button shows
        // afterwards follows from blockUser's visibility swap, not from which dialog was
        // confirmed.
        btn_desblock_user.setOnClickListener(view -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(view.getContext());
            alert.setTitle(getResources().getString(R.string.desblockUser)+" "+nameUser+"?");
            alert.setMessage(getResources().getString(R.string.desblockUser_message)+" "+nameUser);
            alert.setPositiveButton(getResources().getString(R.string.desblockUser), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    blockUser();
                }
            });

            alert.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });

            alert.show();
        });

        titleHeaderPage = findViewById(R.id.titleHeaderPage);
        // Built as the txt_denunc_user text, the name, then the txt_denunc_user_2 text, joined by
        // single spaces.
        titleHeaderPage.setText(getResources().getString(R.string.txt_denunc_user)+" "+nameUser+" "+getResources().getString(R.string.txt_denunc_user_2));

        optDenuncia1 = findViewById(R.id.optDenuncia1);
        optDenuncia2 = findViewById(R.id.optDenuncia2);
        optDenuncia3 = findViewById(R.id.optDenuncia3);
        optDenuncia4 = findViewById(R.id.optDenuncia4);
        optDenuncia5 = findViewById(R.id.optDenuncia5);
        optDenuncia6 = findViewById(R.id.optDenuncia6);
        optDenuncia7 = findViewById(R.id.optDenuncia7);

        // Seven rows, each with its own fixed title; the account id, post id and type come from
        // the fields set above.
        optDenuncia1.setOnClickListener(view ->
                sendDenuncia(
                        "Não tenho interesse nesta conta",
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
                        "Parece que a conta foi invadida",
                        idUser,
                        idPost,
                        type
                ));

        optDenuncia4.setOnClickListener(view ->
                sendDenuncia(
                        "Está fingindo ser eu ou outra pessoa",
                        idUser,
                        idPost,
                        type
                ));

        optDenuncia5.setOnClickListener(view ->
                sendDenuncia(
                        "As informações e/ou imagens do perfil incluem conteudo abúsivo ou de propagação enganosa",
                        idUser,
                        idPost,
                        type
                ));

        optDenuncia6.setOnClickListener(view ->
                sendDenuncia(
                        "As publicações são abusivos ou de propagação de ódio",
                        idUser,
                        idPost,
                        type
                ));

        optDenuncia7.setOnClickListener(view ->
                sendDenuncia(
                        "Eles estão manifestando intenções de automutilação ou suicídio",
                        idUser,
                        idPost,
                        type
                ));

    }

    public void sendDenuncia(String title, String idUser, String idPostagem, String type){

        String API_URL_DENUNCIA = "https://api.sportsfeed.example/v1/denuncias";

        // Volley delivers both handlers on the main thread, so the layouts can be swapped
        // directly.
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
                // The token is sent on every call, as an empty string when no user is logged in.
                params.put("x-access-token", token);

                return params;
            }

            @Override
            protected Map<String,String> getParams(){

                Map<String,String> params = new HashMap<String, String>();

                // Unlike the post report, this form also carries idUser. These names resolve to
                // the method's parameters, which shadow the fields of the same names; the click
                // handlers pass the field values, so both match.
                params.put("idUser", idUser);
                params.put("title", title);
                params.put("idPost", idPostagem);
                params.put("type", type);

                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }

    /**
     * Posts only the account id, and serves both the block and the desblock dialog.
     */
    public void blockUser(){

        String API_URL_USER = "https://api.sportsfeed.example/v1/users/block";

        StringRequest stringRequest = new StringRequest(Request.Method.POST, API_URL_USER, response -> {
            try {
                JSONObject resp = new JSONObject(response);
                // A reply with no "status" counts as success. For example, {} swaps the buttons,
                // while {"status":false,"message":"m"} shows "m". A false status without "message"
                // throws and ends in the error_block toast.
                boolean success = !resp.has("status") || resp.getBoolean("status");

                if(success){
                    // The button that was visible is hidden and the other one shown, so each
                    // successful call flips the pair.
                    if(btn_block_user.getVisibility() == View.VISIBLE){
                        btn_block_user.setVisibility(View.GONE);
                        btn_desblock_user.setVisibility(View.VISIBLE);
                    }
                    else{
                        btn_desblock_user.setVisibility(View.GONE);
                        btn_block_user.setVisibility(View.VISIBLE);
                    }

                    // Runs after every successful reply, whichever dialog started it.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(idUser);
                }
                else{
                    String msg = resp.getString("message");
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_block), Toast.LENGTH_LONG).show();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_block), Toast.LENGTH_LONG).show();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String,String> params = new HashMap<>();
                // The token is sent on every call, as an empty string when no user is logged in.
                params.put("x-access-token", token);

                return params;
            }

            @Override
            protected Map<String,String> getParams(){

                Map<String,String> params = new HashMap<String, String>();

                params.put("idUser", idUser);

                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
