/*
 * Posts the current and new passwords, as typed, to the server with the stored token. When the
 * server answers status true, it stores in the local user's password column a salted PBKDF2 hash
 * of the new password from PasswordHash.of, never the text itself, and closes the screen. A status
 * false shows the server's message, and a network error shows a no-network alert; in both cases
 * nothing is stored and the screen stays open.
 */
package braranix.futly.top.ui.Perfil.Editar.Password;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import braranix.futly.top.functions.PasswordHash;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

/**
 * Changes the password: the server checks the current one before it stores the new one.
 */
public class EditPasswordActivity extends AppCompatActivity {
    /**
     * This is read once in onCreate. Every get(0) below expects at least one stored user row.
     */
    private List<AllPerfil> user;
    public EditText txtPasswordAtualUser, txtNewPasswordUser;
    public LinearLayout btn_att_user;
    public ImageView imgGoBackPage;

    /**
     * This queue is bound to this activity's lifecycle and is stopped when the activity is
     * destroyed.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_password);
        user = new PerfilDAO(getApplicationContext()).getUser();
        init();
    }

    public void init() {
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        txtPasswordAtualUser = findViewById(R.id.txtPasswordAtualUser);
        txtNewPasswordUser = findViewById(R.id.txtNewPasswordUser);

        btn_att_user = findViewById(R.id.btn_att_user);
        btn_att_user.setOnClickListener(view -> {
            // Neither field is trimmed, so a password of only spaces passes this check.
            if (txtPasswordAtualUser.getText().toString().isEmpty() || txtNewPasswordUser.getText().toString().isEmpty()) {
                new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.all_data));
            } else {
                atualizar();
            }
        });
    }

    public void atualizar() {
        // Both values are copied untrimmed before the request, so leading and trailing spaces are
        // part of the password.
        String password = txtPasswordAtualUser.getText().toString();
        String newPassword = txtNewPasswordUser.getText().toString();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/users/edit/password",
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("status")) {
                            // Each call draws a new random salt, so the same new password stores a
                            // different "salt:hash" string each time.
                            new PerfilDAO(getApplicationContext()).editOne(user.get(0).getId(), "password", PasswordHash.of(newPassword));
                            finish();
                        } else {
                            new AlertControllerEdit().showAlert(this, "Alerta", jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.not_net));
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("password", password);
                // The server receives the new password as a plain form field; it is hashed only
                // for the local copy.
                params.put("newPassword", newPassword);
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
