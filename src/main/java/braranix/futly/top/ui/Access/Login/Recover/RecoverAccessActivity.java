/*
 * Runs a three-step password recovery screen: look up an account by email, have a code emailed,
 * then submit that code with a new password. Each step is a layout panel whose visibility is
 * switched when a Volley POST succeeds. A successful final step writes the returned profile into
 * the local SQLite "user" table, stores notification settings in SharedPreferences, updates
 * Firebase Messaging topic subscriptions and opens MainActivity. The Volley queue and the writable
 * database are shared state: both are created once per activity and released in onDestroy.
 */
package braranix.futly.top.ui.Access.Login.Recover;

import android.app.ProgressDialog;
import android.content.ContentValues;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.Services.SqlServices;
import braranix.futly.top.functions.PasswordHash;

public class RecoverAccessActivity extends AppCompatActivity {

    /**
     * Step panels: search by email, show the found profile, then enter the code and new password;
     * the click handlers and request callbacks move between them by setting visibility.
     */
    public LinearLayout layout_view_user, layout_search, layout_att_password;
    public CircleImageView coverUser;
    public TextView txtName, txtUsername, txtMessageRecover;
    public EditText txtEmailUser, txtCodigoUser, txtPasswordUser;
    public ImageView imgGoBackPage;

    public LinearLayout btn_search, btn_send_codigo, btn_restart, btn_recover_acc;
    /**
     * Opened writable in onCreate and kept for the activity's life; only recoverAcc writes to it.
     */
    private SQLiteDatabase database;
    public SqlServices sqlServices;

    public ProgressDialog dialog;
    /**
     * Starts false, so the first tap on the eye icon reveals the text; togglePasswordVisibility
     * flips it after changing the input type.
     */
    private boolean isPasswordVisible = false;
    /**
     * Created lazily by getRequestQueue and shared by all three requests; onDestroy cancels and
     * stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue on first use from the application context rather than the activity; later
     * calls return the same instance.
     */
    private RequestQueue getRequestQueue(){
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Cancelling every pending request (the predicate accepts all) before stopping keeps
        // Volley from delivering responses to views of a destroyed activity.
        if(requestQueue != null){
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
        // Closes the helper that owns the database opened in onCreate, so the database field must
        // not be used after this point.
        sqlServices.close();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_access);
        // The helper and database are created before init so they exist before any button can
        // start recoverAcc.
        sqlServices = new SqlServices(this);
        database = sqlServices.getWritableDatabase();
        init();
    }

    public void init(){

        // Not cancelable, so the user cannot dismiss it while a search runs; searchUser hides it
        // on a status result, a parse error and a network error.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Calls the superclass back handling directly, so a back override in this class would not
        // run from this icon.
        imgGoBackPage.setOnClickListener(v -> {
            super.onBackPressed();
        });

        layout_search = findViewById(R.id.layout_search);
        // Initial state: only the search panel is shown until a search succeeds.
        layout_search.setVisibility(View.VISIBLE);

        layout_view_user = findViewById(R.id.layout_view_user);
        layout_view_user.setVisibility(View.GONE);

        layout_att_password = findViewById(R.id.layout_att_password);
        layout_att_password.setVisibility(View.GONE);

        coverUser = findViewById(R.id.coverUser);
        txtName = findViewById(R.id.txtName);
        txtUsername = findViewById(R.id.txtUsername);
        txtEmailUser = findViewById(R.id.txtEmailUser);
        txtCodigoUser = findViewById(R.id.txtCodigoUser);
        txtPasswordUser = findViewById(R.id.txtPasswordUser);
        // Start icon is a lock and end icon an eye; the touch listener below reads index 2 of
        // getCompoundDrawables, the right-hand drawable, to size the tappable area.
        txtPasswordUser.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_remove_red_eye_24, 0);
        // A tap on the end drawable toggles password visibility
        txtPasswordUser.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Counts as an icon tap when the lift point is within one drawable width of the
                // field's right edge; for example, with getRight 1000 and an icon 48 wide, x at
                // 952 or more toggles. Returning true consumes the event; false lets the field
                // handle the touch normally.
                if (event.getRawX() >= (txtPasswordUser.getRight() - txtPasswordUser.getCompoundDrawables()[2].getBounds().width())) {
                    togglePasswordVisibility();
                    return true;
                }
            }
            return false;
        });
        txtMessageRecover = findViewById(R.id.txtMessageRecover);

        btn_search = findViewById(R.id.btn_search);
        btn_send_codigo = findViewById(R.id.btn_send_codigo);
        btn_restart = findViewById(R.id.btn_restart);
        btn_recover_acc = findViewById(R.id.btn_recover_acc);

        // Validation runs first, so an empty email never reaches the server.
        btn_search.setOnClickListener(v -> {
            if(checkSearch()){
                searchUser();
            }
        });

        btn_recover_acc.setOnClickListener(v -> {
            if(checkData()){
                recoverAcc();
            }
        });

        // No field check or progress dialog here; the email used is whatever the search field
        // holds when the request is built.
        btn_send_codigo.setOnClickListener(v -> {
            sendCodigo();
        });

        // Returns to the search step and resets the profile preview; the code and password fields
        // are left as they are.
        btn_restart.setOnClickListener(v -> {
            txtEmailUser.setText("");
            txtName.setText("");
            txtUsername.setText("");
            coverUser.setImageResource(R.drawable.default_user);
            layout_view_user.setVisibility(View.GONE);
            layout_search.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Switches between masked and plain text and swaps the end icon to match. Example: with the
     * flag false, the field becomes plain text with the visibility-off icon and the flag becomes
     * true.
     */
    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            txtPasswordUser.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            txtPasswordUser.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_remove_red_eye_24, 0);
        } else {
            txtPasswordUser.setInputType(InputType.TYPE_CLASS_TEXT);
            txtPasswordUser.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_baseline_https_24, 0, R.drawable.ic_baseline_visibility_off_24, 0);
        }
        isPasswordVisible = !isPasswordVisible;
    }

    /**
     * Posts the email, and on a true status fills the profile panel from the "user" object and
     * replaces the search panel with it; a false status shows the server's message.
     */
    public void searchUser(){
        dialog.setMessage(getResources().getString(R.string.title_search_recover));
        dialog.show();
        StringRequest mRequest = new StringRequest(Request.Method.POST, "https://api.sportsapp.example/v1/users/recover", response -> {
            try {
                JSONObject responseData = new JSONObject(response);
                // A response without a "status" key matches neither branch, so no panel change and
                // no toast happen.
                if(responseData.has("status")){
                    if(responseData.getBoolean("status")){
                        dialog.hide();
                        layout_search.setVisibility(View.GONE);

                        // "name" and "username" are required; if either is missing, getString
                        // throws and the catch below hides the dialog without changing the visible
                        // panel.
                        JSONObject dataUser = responseData.getJSONObject("user");
                        txtName.setText(dataUser.getString("name"));
                        txtUsername.setText("@"+dataUser.getString("username"));

                        // No photo key shows the default avatar; a photo URL that Picasso fails to
                        // load falls back to the same default in onError.
                        if(!dataUser.has("photoPerfil")){
                            coverUser.setImageResource(R.drawable.default_user);
                        }else{
                            Picasso.get().load(dataUser.getString("photoPerfil")).into(coverUser, new com.squareup.picasso.Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {
                                    Picasso.get().load(R.drawable.default_user).into(coverUser);
                                }
                            });
                        }

                        layout_view_user.setVisibility(View.VISIBLE);

                    }else{
                        dialog.hide();
                        Toast.makeText(RecoverAccessActivity.this, responseData.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
                dialog.hide();
            }

        }, error -> {
            error.printStackTrace();
            dialog.hide();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", "");
                return headers;
            }

            @Override
            protected Map<String, String> getParams(){
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("email", txtEmailUser.getText().toString().trim());
                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(mRequest);
    }

    /**
     * Asks the server to email a code for the address in the search field; on a true status it
     * swaps the profile panel for the code-and-password panel.
     */
    public void sendCodigo(){

        StringRequest mRequest = new StringRequest(Request.Method.POST, "https://api.sportsapp.example/v1/users/recover/send", response -> {
            try {

                JSONObject jsonObj = new JSONObject(response);
                if(jsonObj.has("status")){
                    if(jsonObj.getBoolean("status")){

                        layout_view_user.setVisibility(View.GONE);
                        layout_att_password.setVisibility(View.VISIBLE);
                        // Shows the localized "code sent" text followed by the trimmed email it
                        // was sent to.
                        txtMessageRecover.setText(getResources().getString(R.string.codigo_send_email)+" "+txtEmailUser.getText().toString().trim());


                    }else{
                        // A false status leaves the profile panel showing and displays the
                        // server's message; parse and network errors are only logged.
                        Toast.makeText(RecoverAccessActivity.this, jsonObj.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", "");
                return headers;
            }

            @Override
            protected Map<String, String> getParams(){
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("email", txtEmailUser.getText().toString().trim());

                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(mRequest);
    }

    /**
     * Fetches the Firebase Messaging token, caches it under "userIdPush" in appInfo when the fetch
     * succeeds, and queues the verify request only after that token task completes.
     */
    public void recoverAcc(){

//        Pega o TOKEN do usuario quando se loga
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        tokenTask.addOnCompleteListener(taks -> {

            if(taks.isSuccessful()){
                String userIdPush = taks.getResult();

                SharedPreferences appInfo = getSharedPreferences("appInfo", MODE_PRIVATE);
                SharedPreferences.Editor editor = appInfo.edit();
                editor.putString("userIdPush", userIdPush);
                editor.commit();
            }

        });

        // Read here so getParams can fall back to a previously stored token when the current fetch
        // failed.
        SharedPreferences appInfo = getSharedPreferences("appInfo", MODE_PRIVATE);

        StringRequest mRequest = new StringRequest(Request.Method.POST, "https://api.sportsapp.example/v1/users/recover/verify", response -> {
            try {

                JSONObject jsonObj = new JSONObject(response);
                if(jsonObj.has("status")){
                    if(jsonObj.getBoolean("status")){


                        // The profile is parsed from the string value of "data", then required
                        // fields are read from it; any missing one throws and skips everything
                        // below.
                        JSONObject dataUser = new JSONObject(jsonObj.getString("data"));

                        int numNotification = jsonObj.getInt("numNotification");

                        // Builds the local session row: login time in epoch milliseconds, the
                        // server token, a PasswordHash of the trimmed new password and profile
                        // fields; "avatar" is optional and defaults to empty, while "active" and
                        // "prime" must be booleans.
                        ContentValues values = new ContentValues();
                        values.put("dateLogin",Calendar.getInstance().getTimeInMillis());
                        values.put("token",jsonObj.getString("token"));
                        values.put("password",PasswordHash.of(txtPasswordUser.getText().toString().trim()));
                        values.put("idUser",dataUser.getString("_id"));
                        values.put("username",dataUser.getString("username"));
                        values.put("name",dataUser.getString("name"));
                        values.put("email",dataUser.getString("email"));
                        values.put("avatar",dataUser.optString("photoPerfil", ""));
                        values.put("biografia",dataUser.getString("biografia"));
                        values.put("numberFollowing",dataUser.getString("numberFollowing"));
                        values.put("numberFollowers",dataUser.getString("numberFollowers"));
                        values.put("numberLikes",dataUser.getString("numberLikes"));
                        values.put("active",dataUser.getBoolean("active"));
                        values.put("prime",dataUser.getBoolean("prime"));
                        values.put("numNotification", numNotification);
                        // Adds a new row rather than replacing one; it is written before the
                        // notification arrays are parsed, so a JSONException after this point
                        // leaves the row inserted while the activity stays open.
                        database.insert("user",null,values);

                        // Each entry's "id" is subscribed as a messaging topic and recorded as
                        // true in notificationUser; apply saves these writes asynchronously once
                        // the loop ends.
                        JSONArray addNotification = dataUser.getJSONArray("notification");
                        SharedPreferences notificationUser = getSharedPreferences("notificationUser", MODE_PRIVATE);
                        SharedPreferences.Editor userActionEdit = notificationUser.edit();
                        for(int i = 0; i < addNotification.length(); i++){

                            JSONObject userAction = addNotification.getJSONObject(i);
                            FirebaseMessaging.getInstance().subscribeToTopic(userAction.getString("id"));
                            userActionEdit.putBoolean(userAction.getString("id"), true);

                        }
                        userActionEdit.apply();


                        // Each "id" in "blockMe" is unsubscribed from its messaging topic; nothing
                        // is written to preferences for these.
                        JSONArray blockMenotifica = dataUser.getJSONArray("blockMe");
                        for(int i = 0; i < blockMenotifica.length(); i++){

                            JSONObject userAction = blockMenotifica.getJSONObject(i);
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(userAction.getString("id"));

                        }



                        // With a "notificationType" object, its three booleans are copied into
                        // appNotification; each key is required, so a missing one throws and the
                        // screen stays open.
                        if (dataUser.has("notificationType")) {

                            JSONObject notificationSetting = dataUser.getJSONObject("notificationType");


                            // Both branches write the server's value for "likes"; the same pattern
                            // follows for "comments" and "follow".
                            if(notificationSetting.getBoolean("likes")){
                                SharedPreferences userNotificationEdit = getSharedPreferences("appNotification", MODE_PRIVATE);
                                SharedPreferences.Editor notificationAppEdit = userNotificationEdit.edit();
                                notificationAppEdit.putBoolean("likes", true);
                                notificationAppEdit.commit();
                            }else{
                                SharedPreferences userNotificationEdit = getSharedPreferences("appNotification", MODE_PRIVATE);
                                SharedPreferences.Editor notificationAppEdit = userNotificationEdit.edit();
                                notificationAppEdit.putBoolean("likes", false);
                                notificationAppEdit.commit();
                            }

                            if(notificationSetting.getBoolean("comments")){
                                SharedPreferences userNotificationEdit = getSharedPreferences("appNotification", MODE_PRIVATE);
                                SharedPreferences.Editor notificationAppEdit = userNotificationEdit.edit();
                                notificationAppEdit.putBoolean("comments", true);
                                notificationAppEdit.commit();
                            }else{
                                SharedPreferences userNotificationEdit = getSharedPreferences("appNotification", MODE_PRIVATE);
                                SharedPreferences.Editor notificationAppEdit = userNotificationEdit.edit();
                                notificationAppEdit.putBoolean("comments", false);
                                notificationAppEdit.commit();
                            }

                            if(notificationSetting.getBoolean("follow")){
                                SharedPreferences userNotificationEdit = getSharedPreferences("appNotification", MODE_PRIVATE);
                                SharedPreferences.Editor notificationAppEdit = userNotificationEdit.edit();
                                notificationAppEdit.putBoolean("follow", true);
                                notificationAppEdit.commit();
                            }else{
                                SharedPreferences userNotificationEdit = getSharedPreferences("appNotification", MODE_PRIVATE);
                                SharedPreferences.Editor notificationAppEdit = userNotificationEdit.edit();
                                notificationAppEdit.putBoolean("follow", false);
                                notificationAppEdit.commit();
                            }



                        } else{

                            // With no settings object from the server, all three notification
                            // kinds default to enabled.
                            SharedPreferences userNotificationEdit = getSharedPreferences("appNotification", MODE_PRIVATE);
                            SharedPreferences.Editor notificationAppEdit = userNotificationEdit.edit();
                            notificationAppEdit.putBoolean("likes", true);
                            notificationAppEdit.putBoolean("comments", true);
                            notificationAppEdit.putBoolean("follow", true);
                            notificationAppEdit.commit();

                        }

                        // Success path: confirm, open the main screen and finish so back
                        // navigation does not return to recovery.
                        Toast.makeText(RecoverAccessActivity.this, getResources().getString(R.string.title_recover_acc), Toast.LENGTH_LONG).show();
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));

                        finish();

                    }else{
                        // A false status, such as a rejected code, shows the server's message and
                        // leaves the form filled for another try.
                        Toast.makeText(RecoverAccessActivity.this, jsonObj.getString("message"), Toast.LENGTH_SHORT).show();
                    }

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }, error -> {
            error.printStackTrace();
        }){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", "");
                return headers;
            }

            @Override
            protected Map<String, String> getParams(){
                // Sends the email, the entered code, the trimmed new password in plain form and
                // the push token; the token is the fresh result when the fetch succeeded,
                // otherwise the stored value or an empty default.
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("email", txtEmailUser.getText().toString().trim());
                params.put("codigo", txtCodigoUser.getText().toString().trim());
                params.put("password", txtPasswordUser.getText().toString().trim());
                params.put("userIdPush", tokenTask.isSuccessful() ? tokenTask.getResult() : appInfo.getString("userIdPush", ""));

                return params;
            }
        };

        RequestQueue requestQueue = getRequestQueue();
        // Queued from a completion listener, which runs on success or failure, so getParams always
        // sees a finished task and can safely call isSuccessful.
        tokenTask.addOnCompleteListener(t -> requestQueue.add(mRequest));
    }


    /**
     * Only checks that the untrimmed email text is not empty; the format is not validated locally.
     */
    public Boolean checkSearch(){
        Boolean isValid = true;
        if(txtEmailUser.getText().toString().isEmpty()){
            isValid = false;
            Toast.makeText(this, getResources().getString(R.string.all_data), Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }

    /**
     * Requires both the code and the new password to be non-empty before recoverAcc runs; the
     * email is not checked again here.
     */
    public Boolean checkData(){
        Boolean isValid = true;
        if(txtCodigoUser.getText().toString().isEmpty() ||
                txtPasswordUser.getText().toString().isEmpty()){
            isValid = false;
            Toast.makeText(this, getResources().getString(R.string.all_data), Toast.LENGTH_SHORT).show();
        }
        return isValid;
    }
}
