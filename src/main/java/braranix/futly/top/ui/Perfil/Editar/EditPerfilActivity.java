/*
 * Profile settings screen: it shows the locally stored user's name, username, email and biography
 * and opens a separate screen to edit each one. Disable and delete both open a confirmation dialog
 * whose positive button sends a POST carrying the stored user's token through Volley; on a true
 * status the local user row is removed and the app returns to MainActivity. The user list filled
 * by setDataUser is the one getParams reads the token from, and onResume reloads it so edits made
 * on the child screens show when the user comes back.
 */
package braranix.futly.top.ui.Perfil.Editar;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Perfil.Editar.Biografia.EditBioActivity;
import braranix.futly.top.ui.Perfil.Editar.Email.EditEmailActivity;
import braranix.futly.top.ui.Perfil.Editar.Name.EditNameActivity;
import braranix.futly.top.ui.Perfil.Editar.Password.EditPasswordActivity;
import braranix.futly.top.ui.Perfil.Editar.Username.EditUsernameActivity;

public class EditPerfilActivity extends AppCompatActivity {

    public LinearLayout btnEditName;
    public LinearLayout btnEditUsername;
    public LinearLayout btnEditEmail;
    public LinearLayout btnEditPassword;
    public LinearLayout btnEditBio;
    public LinearLayout btnDesativarAcc;
    public LinearLayout btnDeleteAcc;

    public TextView txtNameUserEdit;
    public TextView txtUsernameUserEdit;
    public TextView txtEmailUserEdit;
    public TextView txtBioUserEdit;

    /**
     * Rows from PerfilDAO.getUser; only index 0 is read, so at least one stored user is expected
     * before any method here runs.
     */
    private List<AllPerfil> user;
    private ImageView imgGoBackPage;

    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_perfil);

        init();
    }

    /**
     * Binds every view before calling setDataUser, which needs the text views bound, and only then
     * attaches the click handlers.
     */
    public void init(){

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> super.onBackPressed());

        btnEditName = findViewById(R.id.btnEditName);
        btnEditUsername = findViewById(R.id.btnEditUsername);
        btnEditEmail = findViewById(R.id.btnEditEmail);
        btnEditPassword = findViewById(R.id.btnEditPass);
        btnEditBio = findViewById(R.id.btnEditBio);
        btnDesativarAcc = findViewById(R.id.btnDesativarAcc);
        btnDeleteAcc = findViewById(R.id.btnDeleteAcc);

        txtNameUserEdit = findViewById(R.id.txtNameUserEdit);
        txtUsernameUserEdit = findViewById(R.id.txtUsernameUserEdit);
        txtEmailUserEdit = findViewById(R.id.txtEmailUserEdit);
        txtBioUserEdit = findViewById(R.id.txtBioUserEdit);

        // Chamar invocar a classe perfil de usuario !
        PerfilDAO perfil = new PerfilDAO(getApplicationContext());

        // Chamar metodo
        setDataUser(perfil);


        // Each edit button only starts its screen; the new values appear here because onResume
        // re-reads the stored profile on return.
        btnEditName.setOnClickListener(view -> {
            startActivity(
                    new Intent(EditPerfilActivity.this, EditNameActivity.class));
        });

        btnEditUsername.setOnClickListener(view -> {
            startActivity(
                    new Intent(EditPerfilActivity.this, EditUsernameActivity.class));
        });

        btnEditEmail.setOnClickListener(view -> {
            startActivity(
                    new Intent(EditPerfilActivity.this, EditEmailActivity.class));
        });

        btnEditPassword.setOnClickListener(view -> {
            startActivity(
                    new Intent(EditPerfilActivity.this, EditPasswordActivity.class));
        });

        btnEditBio.setOnClickListener(view -> {
            startActivity(
                    new Intent(EditPerfilActivity.this, EditBioActivity.class));
        });

        // Disabling happens only from the dialog's positive button; the negative button's empty
        // listener just lets the dialog close.
        btnDesativarAcc.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditPerfilActivity.this);
            builder.setTitle(getResources().getString(R.string.disable_acc));
            builder.setMessage(getResources().getString(R.string.disable_acc_msg));
            builder.setPositiveButton(getResources().getString(R.string.btn_disable), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    desativarAcc();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.create().show();


        });

        // Same confirm-then-request flow as disabling, but the positive button calls deleteAcc.
        btnDeleteAcc.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(EditPerfilActivity.this);
            builder.setTitle(getResources().getString(R.string.delete_acc));
            builder.setMessage(getResources().getString(R.string.delete_acc_msg));
            builder.setPositiveButton(getResources().getString(R.string.btn_delete), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    deleteAcc();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            builder.create().show();


        });
    }


    /**
     * Reads the stored profile again on every call and fills the four text views from its first
     * row.
     */
    public void setDataUser(PerfilDAO perfil){

        // Receber dados da base de dados
        user = perfil.getUser();

        // Definir dados para user
        String name = user.get(0).getName().substring(0, 1).toUpperCase() + user.get(0).getName().substring(1);
        // name is the stored name with only its first letter upper-cased, so "ana silva" shows as
        // "Ana silva"; the substring calls need a name of at least one character.
        txtNameUserEdit.setText(name);
        // The username is shown with a leading @, so "ana" appears as "@ana".
        txtUsernameUserEdit.setText("@"+user.get(0).getUsername());
        txtEmailUserEdit.setText(user.get(0).getEmail());

        // An empty biography is replaced by a placeholder string so the row still shows text.
        if (user.get(0).getBiografia().equals("")){
            txtBioUserEdit.setText(getString(R.string.title_not_data_user_perfil));
        } else {
            txtBioUserEdit.setText(user.get(0).getBiografia());
        }

    }


    /**
     * Sends the disable request and returns at once; the outcome arrives later on the main thread
     * in one of the two listeners below.
     */
    public void desativarAcc(){

        // The body comes from getParams below.
        StringRequest request = new StringRequest(Request.Method.POST, "https://api.app.example/v1/users/disable", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);

                    // A reply without a status key does nothing; status true clears local data and
                    // leaves, status false shows the server's message text.
                    if (jsonObject.has("status")){
                        if (jsonObject.getBoolean("status")){

                            // Sucess
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.acc_disable_yes), Toast.LENGTH_SHORT).show();

                            // Para eliminar os dados da base de dados
                            PerfilDAO perfilDAO = new PerfilDAO(EditPerfilActivity.this);
                            // The user is re-read through a new DAO and its first row deleted, so
                            // the local profile is gone before MainActivity starts.
                            perfilDAO.deleteOne(perfilDAO.getUser().get(0));

                            // Voltar para pagina inicial
                            startActivity(new Intent(EditPerfilActivity.this, MainActivity.class));
                            // finish drops this screen from the back stack, so back from
                            // MainActivity does not come here.
                            finish();

                        } else {

                            // ERROR
                            String message = jsonObject.getString("message");
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    // Replies that are not JSON, whose status is not a boolean, or whose false
                    // status lacks a message end here and are only logged, so the user sees
                    // nothing.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures are logged and shown to the user.
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> map = new HashMap<>();
                // The token is taken from the user list loaded by the last setDataUser call, at
                // the moment Volley builds the form body.
                map.put("token", user.get(0).getToken());


                return map;
            }
        };

        // The request queue is created on the first call and reused afterwards.
        requestQueue.get(getApplicationContext()).add(request);


    }


    /**
     * Mirrors desativarAcc step for step, differing only in the endpoint and the success message;
     * the same JSON rules and local cleanup apply.
     */
    public void deleteAcc(){

        StringRequest request = new StringRequest(Request.Method.POST, "https://api.app.example/v1/users/delete", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.has("status")){
                        if (jsonObject.getBoolean("status")){

                            // Sucess
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.acc_delete_yes), Toast.LENGTH_SHORT).show();

                            // Para eliminar os dados da base de dados
                            PerfilDAO perfilDAO = new PerfilDAO(EditPerfilActivity.this);
                            // As on disable, the local profile row is deleted only after the
                            // server reports status true.
                            perfilDAO.deleteOne(perfilDAO.getUser().get(0));

                            // Voltar para pagina inicial
                            startActivity(new Intent(EditPerfilActivity.this, MainActivity.class));
                            finish();

                        } else {

                            // ERROR
                            String message = jsonObject.getString("message");
                            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            }
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                HashMap<String, String> map = new HashMap<>();
                // Sends the same token field as the disable request.
                map.put("token", user.get(0).getToken());


                return map;
            }
        };

        // Uses the same request queue holder as desativarAcc.
        requestQueue.get(getApplicationContext()).add(request);


    }


    @Override
    protected void onResume() {
        // Runs after onCreate on first launch too, so the profile is read twice then; on later
        // returns it picks up edits made in the child screens.
        super.onResume();

        // Chamar invocar a classe perfil de usuario !
        PerfilDAO perfil = new PerfilDAO(getApplicationContext());

        // Chamar metodo
        setDataUser(perfil);


    }
}
