/*
 * Changes the e-mail in two steps on one screen. First only the send-code layout is visible. Its
 * button posts the new address and the current password without a code. When the server answers
 * status true, the layout switches to the code layout and names the address. Its button posts the
 * same address and password plus the code. Only on that second success is the new address written
 * to the local user, and the screen closes. Both steps go through send, which shows the server's
 * message on status false and a no-network alert on a network error.
 */
package braranix.futly.top.ui.Perfil.Editar.Email;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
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

/**
 * Changes the e-mail in two steps: the new address and the current password ask the server to
 * send a code to that address; the code then confirms the change.
 */
public class EditEmailActivity extends AppCompatActivity {
    /**
     * This is read once in onCreate. Every get(0) below expects at least one stored user row.
     */
    private List<AllPerfil> user;
    public EditText txtNewEmailUser, txtPasswordAtualUser, txtCodigoEmailUser;
    public TextView txtMessageCodigoEmail;
    public LinearLayout btn_send_codigo, btn_att_user, layout_send_codigo, layout_att_email;
    public ImageView imgGoBackPage;

    /**
     * This queue is bound to this activity's lifecycle and is stopped when the activity is
     * destroyed.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_email);
        user = new PerfilDAO(getApplicationContext()).getUser();
        init();
    }

    public void init() {
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        txtNewEmailUser = findViewById(R.id.txtNewEmailUser);
        txtPasswordAtualUser = findViewById(R.id.txtPasswordAtualUser);
        txtCodigoEmailUser = findViewById(R.id.txtCodigoEmailUser);
        txtMessageCodigoEmail = findViewById(R.id.txtMessageCodigoEmail);

        layout_send_codigo = findViewById(R.id.layout_send_codigo);
        layout_att_email = findViewById(R.id.layout_att_email);
        // These two visibilities fix the starting step; the code layout appears only through the
        // first success callback.
        layout_send_codigo.setVisibility(View.VISIBLE);
        layout_att_email.setVisibility(View.GONE);

        btn_send_codigo = findViewById(R.id.btn_send_codigo);
        btn_send_codigo.setOnClickListener(view -> {
            // The address is trimmed for the check but the password is not, so a password of only
            // spaces passes.
            if (txtNewEmailUser.getText().toString().trim().isEmpty() || txtPasswordAtualUser.getText().toString().isEmpty()) {
                new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.all_data));
            } else {
                // A null code leaves the codigo field out, which makes this the request-code step.
                send("https://api.sportsfeed.example/v1/users/edit/email/code", null, response -> {
                    layout_send_codigo.setVisibility(View.GONE);
                    layout_att_email.setVisibility(View.VISIBLE);
                    // The message is followed by the address as it is trimmed in the field when
                    // the answer arrives.
                    txtMessageCodigoEmail.setText(getResources().getString(R.string.codigo_send_email) + " " + email());
                });
            }
        });

        btn_att_user = findViewById(R.id.btn_att_user);
        btn_att_user.setOnClickListener(view -> {
            if (txtCodigoEmailUser.getText().toString().trim().isEmpty()) {
                new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.all_data));
            } else {
                // The code is trimmed. send reads the address and password again from their
                // fields, so this step posts whatever they hold now.
                send("https://api.sportsfeed.example/v1/users/edit/email", txtCodigoEmailUser.getText().toString().trim(), response -> {
                    // email() is read again when the answer arrives, so the stored address is the
                    // field's text at that moment.
                    new PerfilDAO(getApplicationContext()).editOne(user.get(0).getId(), "email", email());
                    finish();
                });
            }
        });
    }

    private String email() {
        return txtNewEmailUser.getText().toString().trim();
    }

    /**
     * Posts the new address and the current password (and the code, when given); onDone runs when
     * the server answers status true, otherwise its message is shown.
     */
    public void send(String url, String codigo, Response.Listener<JSONObject> onDone) {
        // The values are copied before the request is queued, so getParams sends what the fields
        // held at the call, even if they change before Volley builds the body.
        String email = email();
        String password = txtPasswordAtualUser.getText().toString();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getBoolean("status")) {
                            // The parsed reply is passed on, but neither caller reads it.
                            onDone.onResponse(jsonObject);
                        } else {
                            new AlertControllerEdit().showAlert(this, "Alerta", jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> {
                    error.printStackTrace();
                    // Any Volley error, including an HTTP error status, ends here with the same
                    // no-network alert.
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
                params.put("email", email);
                params.put("password", password);
                // Only the second step gives a code, so only it sends the codigo field.
                if (codigo != null) {
                    params.put("codigo", codigo);
                }
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
