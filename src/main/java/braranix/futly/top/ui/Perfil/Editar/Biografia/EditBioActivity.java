/*
 * Reads the stored user once and fills the text field with its biography. Saving posts the trimmed
 * text to the edit endpoint, and removing posts to the delete endpoint with no field. Both go
 * through atualizar. It writes the sent value to the local user, empty for a removal, only after
 * the server answers status true, then closes the screen. Each request carries the stored token in
 * the x-access-token header and runs on this activity's own queue.
 */
package braranix.futly.top.ui.Perfil.Editar.Biografia;

import android.os.Bundle;
import android.view.View;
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
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

/**
 * Saves or removes the stored user's biography, on the server and then locally.
 */
public class EditBioActivity extends AppCompatActivity {
    /**
     * This is read once in onCreate and not refreshed. Every get(0) below expects at least one
     * stored user row.
     */
    private List<AllPerfil> user;
    public EditText txtNewBioUser;
    public LinearLayout btn_att_user, btn_remove_bio_user;
    public ImageView imgGoBackPage;

    /**
     * This queue is bound to this activity's lifecycle and is stopped when the activity is
     * destroyed.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bio);
        user = new PerfilDAO(getApplicationContext()).getUser();
        init();
    }

    public void init() {
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        txtNewBioUser = findViewById(R.id.txtNewBioUser);
        txtNewBioUser.setText(user.get(0).getBiografia());

        btn_att_user = findViewById(R.id.btn_att_user);
        btn_att_user.setOnClickListener(view -> {
            // Text of only spaces counts as empty and shows the alert instead of sending.
            if (txtNewBioUser.getText().toString().trim().isEmpty()) {
                new AlertControllerEdit().showAlert(this, "Alerta", getResources().getString(R.string.all_data));
            } else {
                atualizar("https://api.sportsfeed.example/v1/users/edit/biografia", txtNewBioUser.getText().toString().trim());
            }
        });

        // Removing is offered only when there is a biography to remove.
        btn_remove_bio_user = findViewById(R.id.btn_remove_bio_user);
        btn_remove_bio_user.setVisibility(user.get(0).getBiografia() == null || user.get(0).getBiografia().isEmpty() ? View.GONE : View.VISIBLE);
        btn_remove_bio_user.setOnClickListener(view ->
                atualizar("https://api.sportsfeed.example/v1/users/delete/biografia", ""));
    }

    /**
     * Sends biografia to url (empty for the removal) and stores it once the server accepts it.
     */
    public void atualizar(String url, String biografia) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                response -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // The local store is written only after the server accepts. On status
                        // false it stays as it was and the server's message is shown.
                        if (jsonObject.getBoolean("status")) {
                            new PerfilDAO(getApplicationContext()).editOne(user.get(0).getId(), "biografia", biografia);
                            finish();
                        } else {
                            new AlertControllerEdit().showAlert(this, "Alerta", jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                },
                error -> error.printStackTrace()) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The token comes from the row read in onCreate; the server decides with it whose
                // biography changes.
                params.put("x-access-token", user.get(0).getToken());
                return params;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // An empty biografia sends an empty form rather than an empty field.
                if (!biografia.isEmpty()) {
                    params.put("biografia", biografia);
                }
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
