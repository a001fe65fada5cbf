/*
 * Runs the sign-up screen. A tap on the register button first checks that the four fields are
 * filled. register then fetches the Firebase Messaging device token, saves it in the "appInfo"
 * preferences and calls sendRegister, which posts the form as JSON. A successful reply is written
 * as one row of the local "user" table, and the app moves to MainActivity; any other outcome
 * restores the button. The viewProgressBtn flag is shared by the click handler and every callback,
 * and keeps a second submission from starting while one is in flight. The database and request
 * queue opened in onCreate are released in onDestroy.
 */
package braranix.futly.top.ui.Access.Register;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.Services.SqlServices;
import braranix.futly.top.functions.PasswordHash;
import braranix.futly.top.ui.Access.Login.LoginActivity;

public class RegisterActivity extends AppCompatActivity {

    public LinearLayout btn_register;
    public AppCompatEditText et_name, et_username, et_email, et_password;
    public TextView txt_yes_account;
    public TextView txtBtn;
    public ProgressBar progressBarBtn;

    /**
     * Set to true when register starts. A reply, error or parse failure resets it; while it is
     * true, taps on the register button are ignored. It stays true on success, when the activity
     * finishes.
     */
    public Boolean viewProgressBtn = false;

    public ImageView imgBackPage;

    public SqlServices sqlServices;

    /**
     * Writable handle from sqlServices, opened once in onCreate; the success branch of
     * sendRegister inserts the new user through it.
     */
    private SQLiteDatabase database;

    /**
     * Volley queue owned by this activity; onDestroy cancels and stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Tracks whether et_password currently shows plain text. togglePasswordVisibility flips it
     * after changing the input type and icon, starting from the masked state with the eye icon
     * that init sets.
     */
    private boolean isPasswordVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        sqlServices =  new SqlServices(RegisterActivity.this);
        database = sqlServices.getWritableDatabase();
        // The database and the queue both exist before init wires any click, so no tap can reach
        // sendRegister without them.
        requestQueue = Volley.newRequestQueue(RegisterActivity.this);

        init();
    }

    @Override
    protected void onDestroy() {
        // Cancelling every pending request, with a predicate that is always true, keeps Volley
        // from delivering replies to listeners that touch the views and database of a destroyed
        // activity; the helper is closed only after that.
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
        sqlServices.close();
        super.onDestroy();
    }

    public void init(){

        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        et_name = findViewById(R.id.et_name);
        et_username = findViewById(R.id.et_username);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        txt_yes_account = findViewById(R.id.txt_yes_account);
        txt_yes_account.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
            startActivity(intent);
        });
        btn_register = findViewById(R.id.btn_register);
        // A click while viewProgressBtn is true does nothing, so repeated taps during the token
        // fetch or the network call cannot send a second registration; the toast appears only when
        // a field is empty.
        btn_register.setOnClickListener(view -> {
            if(verify()){
                if(!viewProgressBtn){
                    register();
                }
            }
            else{
                Toast.makeText(RegisterActivity.this, getResources().getString(R.string.all_data), Toast.LENGTH_SHORT).show();
            }
        });

        imgBackPage = findViewById(R.id.imgBackPage);
        imgBackPage.setOnClickListener(view -> RegisterActivity.super.onBackPressed());

        // Puts the lock icon at the start and the eye icon at the end; the touch listener below
        // reads the right-hand drawable at index 2 of getCompoundDrawables, so it must be set
        // before any tap.
        et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_remove_red_eye_24, 0);
        et_password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the eye icon when its screen x lies within one
                    // icon width of the field's right edge. For example, with getRight 1000 and an
                    // icon 48 pixels wide, any release at x 952 or more toggles. Returning true
                    // consumes that event, while false lets the EditText handle other touches as
                    // usual.
                    if (event.getRawX() >= (et_password.getRight() - ((EditText) v).getCompoundDrawables()[2].getBounds().width())) {
                        // Clique no drawable ao lado direito do EditText
                        togglePasswordVisibility();
                        return true;
                    }
                }
                return false;
            }
        });

    }


    private void togglePasswordVisibility() {
        // Each branch changes both the input type, which decides whether characters are masked,
        // and the end icon, so the icon changes together with the masking.
        if (isPasswordVisible) {
            // Ocultar a senha
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_remove_red_eye_24, 0);
        } else {
            // Mostrar a senha
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_NORMAL);
            et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_visibility_off_24, 0);
        }
        isPasswordVisible = !isPasswordVisible;
    }

    public void register(){
        // The flag and spinner are set before the asynchronous token fetch, so the guard in init
        // covers the whole wait and not only the network call.
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed fetch leaves any earlier "userIdPush" value in place and still goes on
                // to sendRegister, so registration does not depend on getting a token.
                if(task.isSuccessful()) {
                    String deviceToken = task.getResult();
                    SharedPreferences sharedPreferences = getSharedPreferences("appInfo", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("userIdPush", deviceToken);
                    // commit writes synchronously, so the token is already stored when
                    // sendRegister reads it back from the same preferences.
                    editor.commit();
                }
                sendRegister();
            }
        });
    }

    private void sendRegister(){
        SharedPreferences sharedPreferences = this.getSharedPreferences("appInfo",Context.MODE_PRIVATE);

        String API_URL_REGISTER = "https://api.sportsfeed.example/v1/users/register/";

        try {
            JSONObject body = new JSONObject();
            // Each field is trimmed before sending, so "  abc " goes out as "abc".
            body.put("name", et_name.getText().toString().trim());
            body.put("username", et_username.getText().toString().trim());
            body.put("email", et_email.getText().toString().trim());
            body.put("password", et_password.getText().toString().trim());
            // Falls back to an empty string when no token was ever saved, such as after a failed
            // fetch on first launch.
            body.put("userIdPush", sharedPreferences.getString("userIdPush", ""));

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,API_URL_REGISTER, body, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {

                        // A reply without "status" makes getBoolean throw, which lands in the
                        // catch below and restores the button; "message" and "token" are optional
                        // and default to empty strings.
                        boolean success = response.getBoolean("status");
                        String token = "";
                        String message = "";

                        if(response.has("message")){
                            message = response.getString("message");
                        }

                        if(response.has("token")) {
                            token = response.getString("token");
                        }

                        if (success) {
                            // data is read as text and parsed again, which accepts either a nested
                            // object or its JSON text. A missing _id, username, name or email
                            // throws before anything is inserted and is handled like any parse
                            // failure.
                            JSONObject data = new JSONObject(response.getString("data"));
                            ContentValues contentValues = new ContentValues();
                            // The row stores the login time in epoch milliseconds and the server
                            // token. It also stores the value PasswordHash.of gives for the same
                            // trimmed password that was sent, and the server's copies of the
                            // identity fields. Profile text, counters and flags get fixed starting
                            // values.
                            contentValues.put("dateLogin", Calendar.getInstance().getTimeInMillis());
                            contentValues.put("token", token);
                            contentValues.put("password", PasswordHash.of(et_password.getText().toString().trim()));
                            contentValues.put("idUser", data.getString("_id"));
                            contentValues.put("username", data.getString("username"));
                            contentValues.put("name", data.getString("name"));
                            contentValues.put("email", data.getString("email"));
                            contentValues.put("avatar", "");
                            contentValues.put("biografia", "");
                            contentValues.put("numberFollowing", "0");
                            contentValues.put("numberFollowers", "0");
                            contentValues.put("numberLikes", "0");
                            contentValues.put("active", true);
                            contentValues.put("prime", false);
                            contentValues.put("numNotification", 0);

                            // insert reports a failed write by returning -1 rather than throwing,
                            // and the flow goes on to MainActivity either way.
                            database.insert("user", null, contentValues);

                            txtBtn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);

                            Intent goToMainPost = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(goToMainPost);
                            // finish removes this screen from the back stack, so going back from
                            // MainActivity does not return here.
                            finish();

                        } else {
                            // Shows the server's message, which is an empty string when the reply
                            // carried none.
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
                    // Network failures and HTTP error codes arrive here with no toast; only the
                    // button is restored so the user can try again.
                    viewProgressBtn = false;
                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                }
            });

            requestQueue.add(jsonObjectRequest);
        } catch (JSONException e) {
            // Only a failing put can throw here, and in that case the request is never queued.
            e.printStackTrace();
            viewProgressBtn = false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false as soon as any of the four fields is empty; the text is checked without
     * trimming.
     */
    public Boolean verify(){

        if(et_name.getText().toString().isEmpty()){
            return false;
        }

        if(et_username.getText().toString().isEmpty()){
            return false;
        }

        if(et_email.getText().toString().isEmpty()){
            return false;
        }

        if(et_password.getText().toString().isEmpty()){
            return false;
        }

        return true;
    }

}
