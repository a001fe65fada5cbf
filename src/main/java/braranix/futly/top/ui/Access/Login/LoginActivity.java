/*
 * Login screen that checks the email and password fields, signs the user in against a remote API
 * through Volley, and saves the returned profile into the local SQLite user table. A tap on the
 * login button runs verify, then login. login first fetches the Firebase messaging token, stores
 * it in the appInfo preferences, and then posts the credentials together with that token. For an
 * active account it subscribes to notification topics, records notification preferences and opens
 * MainActivity; an inactive account gets a dialog offering activation through ativar.
 * viewProgressBtn, together with swapping the button text for a spinner, is the busy state that
 * the failure paths reset.
 */
package braranix.futly.top.ui.Access.Login;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.Services.SqlServices;
import braranix.futly.top.functions.PasswordHash;
import braranix.futly.top.ui.Access.Login.Recover.RecoverAccessActivity;
import braranix.futly.top.ui.Access.Register.RegisterActivity;

public class LoginActivity extends AppCompatActivity {
    /**
     * The helper and database are opened in onCreate; onDestroy closes the helper after cancelling
     * pending requests.
     */
    public SqlServices sqlServices;
    private SQLiteDatabase database;
    /**
     * Shared by login and ativar. onDestroy cancels everything still queued so no callback reaches
     * the finished activity.
     */
    private RequestQueue requestQueue;
    private boolean isPasswordVisible = false;
    public LinearLayout btn_login;
    public ImageView imgBackPage;
    public TextView txtBtn;
    /**
     * True while a login is in flight; the click handler checks it so repeated taps don't send a
     * second request.
     */
    public Boolean viewProgressBtn = false;
    public ProgressBar progressBarBtn;
    public AppCompatEditText et_email, et_password;
    public TextView txt_not_password, txt_not_account;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sqlServices = new SqlServices(this);
        database = sqlServices.getWritableDatabase();
        requestQueue = Volley.newRequestQueue(this);
        //SqliteConfig
        init();

    }

    @Override
    protected void onDestroy() {
        // Cancelling every queued request before stopping the queue keeps Volley from delivering
        // responses to this destroyed activity.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        sqlServices.close();
        super.onDestroy();
    }


    public void init(){
        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);

        txt_not_password = findViewById(R.id.txt_not_password);
        txt_not_password.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, RecoverAccessActivity.class));
        });

        txt_not_account = findViewById(R.id.txt_not_account);
        txt_not_account.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
        });

        btn_login = findViewById(R.id.btn_login);
        btn_login.setOnClickListener(v -> {
            // Empty fields show a toast; filled fields start login only when no request is already
            // running.
            if(verify()) {
                if (!viewProgressBtn) login();
            } else {
                Toast.makeText(LoginActivity.this,
                        getResources().getString(R.string.all_data), Toast.LENGTH_SHORT).show();
            }
        });


        imgBackPage= findViewById(R.id.imgBackPage);
        // Going back first removes a user row left by an unfinished login, such as an inactive
        // account stored during an attempt, then performs the normal back navigation.
        imgBackPage.setOnClickListener(view -> {
            PerfilDAO perfilDAO = new PerfilDAO(getApplicationContext());

            if (perfilDAO.checkUserLogin()){

                perfilDAO.deleteOne(perfilDAO.getUser().get(0));
            }
            super.onBackPressed();
        });


        et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_remove_red_eye_24, 0);

        et_password.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP){
                // Index 2 of getCompoundDrawables is the end-side drawable. A release whose raw x
                // lies within that drawable's width of the field's right edge toggles visibility.
                // For example, with getRight 1000 and a 60-wide icon, touches at x 940 or more
                // toggle.
                if (event.getRawX() >= et_password.getRight() - et_password.getCompoundDrawables()[2].getBounds().width()) {
                    togglePasswordVisibility();
                    // Returning true consumes the touch, so a tap on the icon is not also handled
                    // as a normal tap on the field.
                    return true;
                }
            }
            return false;
        });



    }



    private void togglePasswordVisibility() {
        // The password variation hides the text and shows the eye icon; the plain text class shows
        // the text and the crossed-out icon.
        if (isPasswordVisible) {
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_remove_red_eye_24, 0);
        } else {
            et_password.setInputType(InputType.TYPE_CLASS_TEXT);
            et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_visibility_off_24, 0);
        }
        isPasswordVisible = !isPasswordVisible;
    }


    @Override
    public void onBackPressed() {
        // Same cleanup as the back arrow: a user row saved by an unfinished login is removed
        // before leaving this screen.
        PerfilDAO perfilDAO = new PerfilDAO(getApplicationContext());

        if (perfilDAO.checkUserLogin()){
            perfilDAO.deleteOne(perfilDAO.getUser().get(0));
        }
        super.onBackPressed();
    }

    public void login (){
        // The busy flag and spinner are set before any network work, so further taps are ignored
        // until a handler resets them.
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        // The API request is built inside this completion listener, so it is sent whether or not
        // the token call succeeded. On failure, userIdPush falls back to the previously stored
        // value or an empty string.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
           if (task.isSuccessful()){
               String token = task.getResult();
               SharedPreferences sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);
               SharedPreferences.Editor editor = sharedPreferences.edit();
               editor.putString("userIdPush", token);
               // commit writes synchronously, so the read of appInfo just below already sees the
               // new token.
               editor.commit();
           }

        SharedPreferences sharedPreferences = getSharedPreferences("appInfo", MODE_PRIVATE);


        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("email", et_email.getText().toString().trim());
            // Both fields are trimmed before sending, and the same trimmed password is what gets
            // hashed for the local row.
            jsonObject.put("password", et_password.getText().toString().trim());
            jsonObject.put("userIdPush", sharedPreferences.getString("userIdPush", ""));



            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, "https://api.sample-app.example/v1/users/login/", jsonObject,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // status decides the branch. message and token default to empty
                                // strings when absent.
                                Boolean status = response.getBoolean("status");
                                String message = "";
                                String token = "";
                                if (response.has("message")){
                                    message = response.getString("message");
                                }
                                if (response.has("token")){
                                    token = response.getString("token");
                                }


                                if (status){
                                    // data arrives as a string holding JSON and is parsed again.
                                    // getString and getInt throw on missing keys, which lands in
                                    // the JSONException handler and re-enables the button.
                                    JSONObject data = new JSONObject(response.getString("data"));
                                    int numNotification = response.getInt("numNotification");

                                    // The row is inserted before the active check, so an inactive
                                    // account is stored too. The dialog's cancel button, a failed
                                    // activation and the back handlers delete it again.
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("dateLogin", Calendar.getInstance().getTimeInMillis());
                                    contentValues.put("token", token);
                                    // The local row keeps the value PasswordHash.of derives from
                                    // the trimmed password, not the typed text.
                                    contentValues.put("password", PasswordHash.of(et_password.getText().toString().trim()));
                                    contentValues.put("idUser", data.getString("_id"));
                                    contentValues.put("username", data.getString("username"));
                                    contentValues.put("name", data.getString("name"));
                                    contentValues.put("email", data.getString("email"));
                                    // photoPerfil is optional here, unlike the other profile
                                    // fields, whose absence throws and aborts the login.
                                    contentValues.put("avatar", data.optString("photoPerfil", ""));
                                    contentValues.put("biografia", data.getString("biografia"));
                                    contentValues.put("numberFollowing", data.getString("numberFollowing"));
                                    contentValues.put("numberFollowers", data.getString("numberFollowers"));
                                    contentValues.put("numberLikes", data.getString("numberLikes"));
                                    contentValues.put("active", data.getBoolean("active"));
                                    contentValues.put("prime", false);
                                    contentValues.put("numNotification", numNotification);
                                    database.insert("user", null, contentValues);

                                    if (data.getBoolean("active")){

                                        JSONArray jsonArray = data.getJSONArray("notification");
                                        SharedPreferences sharedPreferences1 = getSharedPreferences("notificationUser", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = sharedPreferences1.edit();

                                        // Each id in notification becomes both a messaging topic
                                        // subscription and a true flag under that id in the
                                        // notificationUser preferences.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject notification = jsonArray.getJSONObject(i);

                                            FirebaseMessaging.getInstance().subscribeToTopic(notification.getString("id"));
                                            editor.putBoolean(notification.getString("id"), true);
                                        }
                                        // apply writes the flags in the background once the loop
                                        // has queued them all.
                                        editor.apply();



                                        JSONArray blockMe = data.getJSONArray("blockMe");

                                        // Ids listed in blockMe are unsubscribed, so pushes on
                                        // those topics stop for this device.
                                        for (int i = 0; i < blockMe.length(); i++) {
                                            JSONObject blocked = blockMe.getJSONObject(i);

                                            FirebaseMessaging.getInstance().unsubscribeFromTopic(blocked.getString("id"));
                                        }



                                        // Each of likes, comments and follow copies the server's
                                        // boolean into appNotification; without notificationType,
                                        // all three are set to true.
                                        if (data.has("notificationType")){
                                            JSONObject notificationType = data.getJSONObject("notificationType");

                                            if (notificationType.getBoolean("likes")){
                                                SharedPreferences sharedPreferences2 = getSharedPreferences("appNotification", MODE_PRIVATE);
                                                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                                                editor1.putBoolean("likes", true);
                                                editor1.commit();
                                            }else {
                                                SharedPreferences sharedPreferences2 = getSharedPreferences("appNotification", MODE_PRIVATE);
                                                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                                                editor1.putBoolean("likes", false);
                                                editor1.commit();
                                            }

                                            if (notificationType.getBoolean("comments")){
                                                SharedPreferences sharedPreferences2 = getSharedPreferences("appNotification", MODE_PRIVATE);
                                                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                                                editor1.putBoolean("comments", true);
                                                editor1.commit();
                                            }else {
                                                SharedPreferences sharedPreferences2 = getSharedPreferences("appNotification", MODE_PRIVATE);
                                                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                                                editor1.putBoolean("comments", false);
                                                editor1.commit();
                                            }

                                            if (notificationType.getBoolean("follow")){
                                                SharedPreferences sharedPreferences2 = getSharedPreferences("appNotification", MODE_PRIVATE);
                                                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                                                editor1.putBoolean("follow", true);
                                                editor1.commit();
                                            }else {
                                                SharedPreferences sharedPreferences2 = getSharedPreferences("appNotification", MODE_PRIVATE);
                                                SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                                                editor1.putBoolean("follow", false);
                                                editor1.commit();
                                            }

                                        }else {
                                            SharedPreferences sharedPreferences2 = getSharedPreferences("appNotification", MODE_PRIVATE);
                                            SharedPreferences.Editor editor1 = sharedPreferences2.edit();
                                            editor1.putBoolean("likes", true);
                                            editor1.putBoolean("comments", true);
                                            editor1.putBoolean("follow", true);
                                            editor1.commit();
                                        }


                                        // The busy flag stays true here because the activity
                                        // finishes right after.
                                        txtBtn.setVisibility(View.VISIBLE);
                                        progressBarBtn.setVisibility(View.GONE);
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        // On this path the spinner keeps running; the dialog's
                                        // buttons decide what follows.
                                        alertDialog(token);
                                    }
                                }else {
                                    // The server rejected the login: its message is shown and the
                                    // button works again.
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                                    viewProgressBtn = false;
                                    txtBtn.setVisibility(View.VISIBLE);
                                    progressBarBtn.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                viewProgressBtn = false;
                                txtBtn.setVisibility(View.VISIBLE);
                                progressBarBtn.setVisibility(View.GONE);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Volley reports non-2xx HTTP responses through this listener as well, so any
                    // such response shows the no-network message.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_net), Toast.LENGTH_SHORT).show();
                    viewProgressBtn = false;
                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                }
            });

            requestQueue.add(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            viewProgressBtn = false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
        });
    }


    /**
     * Shown when the server reports the account as inactive. The token from the login response is
     * what ativar sends.
     */
    public void alertDialog(String token){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getResources().getString(R.string.active_acc));

        builder.setMessage(getResources().getString(R.string.active_acc_desc));


        builder.setPositiveButton(getResources().getString(R.string.btn_active), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ativar(token);
            }
        });

        builder.setNegativeButton(getResources().getString(R.string.title_btn_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                PerfilDAO perfilDAO = new PerfilDAO(getApplicationContext());

                // get(0) relies on the login response having already inserted the user row.
                perfilDAO.deleteOne(perfilDAO.getUser().get(0));

                viewProgressBtn = false;
                txtBtn.setVisibility(View.VISIBLE);
                progressBarBtn.setVisibility(View.GONE);

            }
        });

        AlertDialog alert = builder.create();
        alert.show();

    }


    public void ativar(String token){
        // Success opens MainActivity using the user row saved during login; failures go through
        // activationFailed.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sample-app.example/v1/users/active", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("status")){
                    if (jsonObject.getBoolean("status")){
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.title_active_acc), Toast.LENGTH_SHORT).show();

                        txtBtn.setVisibility(View.VISIBLE);
                        progressBarBtn.setVisibility(View.GONE);

                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    }else {
                        String message = jsonObject.getString("message");

                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                        activationFailed();

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                activationFailed();

            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            activationFailed();
        }){
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("token", token);
                return headers;
            }
        };

        requestQueue.add(stringRequest);
    }

    /** The activation failed: the stored, not yet active user goes and the login button works again. */
    private void activationFailed() {
        PerfilDAO perfilDAO = new PerfilDAO(getApplicationContext());
        perfilDAO.deleteOne(perfilDAO.getUser().get(0));
        viewProgressBtn = false;
        txtBtn.setVisibility(View.VISIBLE);
        progressBarBtn.setVisibility(View.GONE);
    }

    public Boolean verify(){
        // Only emptiness of the untrimmed text is checked, so a field of spaces passes here and is
        // sent trimmed to empty.
        if (et_email.getText().toString().isEmpty() || et_password.getText().toString().isEmpty()){
            return false;
        }
        return true;
    }

}
