/*
 * Lets the signed-in user change their username. onCreate loads the stored profile list from
 * PerfilDAO, and init fills the text field with the first profile's username and wires the back
 * and submit buttons. Submit runs checkData, then atualizar posts the trimmed value with the
 * stored token as a header. Only a JSON reply whose status is true updates the local profile,
 * shows a toast and closes the screen; a false status shows the server's message in an alert.
 * Every step reads user.get(0), so the stored list must hold at least one profile.
 */
package braranix.futly.top.ui.Perfil.Editar.Username;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class EditUsernameActivity extends AppCompatActivity {
    /**
     * Profiles read from PerfilDAO in onCreate; only index 0 is used, for its id, username and
     * token.
     */
    private List<AllPerfil> user;
    public EditText txtNewUsernameUser;
    public LinearLayout btn_att_user;
    public ImageView imgGoBackPage;

    /**
     * Built with this activity; atualizar adds its request through get(getApplicationContext()).
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_username);
        // Loaded before init, because init reads user.get(0) straight away.
        user = new PerfilDAO(getApplicationContext()).getUser();
        init();
    }
    public void init() {
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        txtNewUsernameUser = findViewById(R.id.txtNewUsernameUser);
        // Prefills the current username so the user edits it rather than retyping it.
        txtNewUsernameUser.setText(user.get(0).getUsername());

        btn_att_user = findViewById(R.id.btn_att_user);
        btn_att_user.setOnClickListener(view -> {
           // checkData shows its own alert on failure, so nothing more is needed when it returns
           // false.
           if(checkData()) {
               atualizar();
           }
        });
    }

    public Boolean checkData() {
        // An empty or blank field is rejected here; surrounding spaces are trimmed later, when the
        // value is sent.
        if(txtNewUsernameUser.getText().toString().trim().isEmpty()) {
            new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.all_data));
            return false;
        } else

        return true;
    }



    /**
     * Sends the trimmed username as a POST form field, then handles the JSON reply on the main
     * thread.
     */
    public void atualizar() {

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/edit/username",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A reply without a status key changes nothing and shows no message; the
                        // screen stays open.
                        if (jsonObject.has("status")) {
                            if (jsonObject.getBoolean("status")) {
                                // The local copy changes only after the server confirms, and it
                                // stores the same trimmed text that getParams sends.
                                new PerfilDAO(getApplicationContext()).editOne(user.get(0).getId(), "username", txtNewUsernameUser.getText().toString().trim());
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.username_att_yes), Toast.LENGTH_SHORT).show();
                                super.onBackPressed();
                            }else {
                                String message  = jsonObject.getString("message");
                                new AlertControllerEdit().showAlert(this, "Alerta", message);
                            }
                        }

                    } catch (JSONException e) {
                        // Malformed JSON is only logged: no alert is shown and the screen stays
                        // open.
                        e.printStackTrace();
                    }


                },
                error -> {
                    // Network errors are logged and shown to the user.
                    error.printStackTrace();
                    new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.not_net));

                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // The stored token authorises the request, in the x-access-token header.
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // Trimmed here as well, so " bob " is sent as "bob".
                params.put("username", txtNewUsernameUser.getText().toString().trim());
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
