/*
 * Contact form screen: it prefills name and email from the stored profile when a user is logged
 * in, requires all three fields to be filled, and posts them as form fields through Volley.
 * onCreate must load the profile list before init runs, because init reads its first entry. send
 * reports the outcome with toasts and clears only the message on success.
 */
package braranix.futly.top.ui.home.pages.others;

import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class ContatoActivity extends AppCompatActivity {

    public ImageView imgGoBackPage;
    public AppCompatEditText et_name;
    public AppCompatEditText et_email;
    public AppCompatEditText et_message;
    public TextView emailContatoEmpresa;
    public LinearLayout btn_send_contato;
    public String token;
    /**
     * Holds the profiles from PerfilDAO when logged in, otherwise an empty list; init only indexes
     * it when the login check passes.
     */
    public List<AllPerfil> user;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contato);

        PerfilDAO perfilDAO = new PerfilDAO(this);

        if (perfilDAO.checkUserLogin()) {
            // The token comes from the first stored profile; when no one is logged in it is set to
            // an empty string.
            token = perfilDAO.getUser().get(0).getToken();
            user = perfilDAO.getUser();
        }else {
            token = "";
            user = new ArrayList<>();
        }

        init();

    }

    public void init() {

        PerfilDAO perfilDAO = new PerfilDAO(this);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Uses the inherited back handling, which closes this screen.
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        et_name = findViewById(R.id.et_name);
        et_email = findViewById(R.id.et_email);
        et_message = findViewById(R.id.et_message);

        emailContatoEmpresa = findViewById(R.id.emailContatoEmpresa);
        String linkContato = "<p><span>" + getResources().getString(R.string.msg_contato) + "</span><span style='color: #0277D5'><b> contato@sports-app.example</b></span></p>";
        // Html.fromHtml turns the span markup into styled text, and the link movement method lets
        // any links in it respond to taps.
        emailContatoEmpresa.setText(Html.fromHtml(linkContato));
        emailContatoEmpresa.setMovementMethod(LinkMovementMethod.getInstance());

        if (perfilDAO.checkUserLogin()) {
            String name = user.get(0).getName();
            // Uppercases only the first character, so "ana souza" becomes "Ana souza".
            name = name.substring(0, 1).toUpperCase() + name.substring(1);
            et_name.setText(name);
            et_email.setText(user.get(0).getEmail());
        }

        btn_send_contato = findViewById(R.id.btn_send_contato);
        btn_send_contato.setOnClickListener(v -> {
            // Sends nothing unless name, email and message are all non-empty; otherwise a long
            // toast asks for all the data.
            if (!et_name.getText().toString().isEmpty() && !et_email.getText().toString().isEmpty() && !et_message.getText().toString().isEmpty()) {
                send();
            } else {
                Toast.makeText(this, getResources().getString(R.string.all_data), Toast.LENGTH_LONG).show();
            }
        });

    }


    public void send() {

        // Volley runs this listener on the main thread, so it can show toasts and edit the form
        // directly.
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.sports-app.example/v1/users/contato", response -> {
            try {

                JSONObject jsonObject = new JSONObject(response);

                // A reply without "status" gets no feedback. Unparsable bodies and network errors
                // are logged and reported with a toast.
                if (jsonObject.has("status")) {

                    if (jsonObject.getBoolean("status")) {
                        // Only the message is cleared, so name and email stay filled for another
                        // message.
                        et_message.setText("");
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.send_contato), Toast.LENGTH_SHORT).show();
                    }else {
                        // Shows the server's own text; if "message" is absent, getString throws
                        // and the catch below shows the generic error toast.
                        Toast.makeText(this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                }

            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_send_contato), Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_send_contato), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("x-access-token", "");
                return params;
            }

            // Volley calls this when it builds the POST body, so the field values are read at
            // sending time and sent form-encoded with surrounding spaces trimmed.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
                params.put("name", et_name.getText().toString().trim());
                params.put("email", et_email.getText().toString().trim());
                params.put("message", et_message.getText().toString().trim());
                return params;
            }
        };

        // Every send uses the same request queue.
        requestQueue.get(getApplicationContext()).add(request);

    }
}
