/*
 * Edits the text content of a feed post passed in by the caller and posts the change to the
 * server. onCreate loads the stored user, init reads the extras and wires the buttons, and save
 * sends the trimmed text with the first user's token as a header. viewProgressBtn and the
 * label/spinner swap stop a second request from starting while one is pending. Whenever the screen
 * closes through its own buttons it returns RESULT_OK; the "status" extra says whether the post
 * was saved, and on success the updated feed item and its position go back too.
 */
package braranix.futly.top.ui.Explore.Interaction.Edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;

public class EditFeedActivity extends AppCompatActivity {

    public ImageView imgGoBackPage;
    public TextView titlePage, txtBtn;
    public EditText txtContent;
    public ProgressBar progressBarBtn;
    public LinearLayout btn_att_feed;

    /**
     * True while a save is pending; cleared only on failure, since success closes the screen.
     */
    public Boolean viewProgressBtn = false;

    // dados da publicacao
    AllFeed feed;
    public String idPost, type, content, title, url, exitMessage;
    public int position;

    List<AllPerfil> user;

    /**
     * Created with this activity during field initialization; save asks it for the queue on each
     * request.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_feed);
        // save reads the token from element 0, so at least one stored user is required.
        user = new PerfilDAO(getApplicationContext()).getUser();
        init();
    }

    public void init(){
        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);
        titlePage = findViewById(R.id.titlePage);
        // Extras "post" (a serializable feed item), "position" and "type" are required; a missing
        // bundle or type throws here or in the checks below.
        Bundle dataRecovered = getIntent().getExtras();

        feed = (AllFeed) getIntent().getSerializableExtra("post");
        position = dataRecovered.getInt("position");

        idPost = feed.get_id();
        type = dataRecovered.getString("type");
        content = feed.getContent();

        // A "title" extra, when given, replaces any heading set from type.
        if(getIntent().hasExtra("title")){
            title = dataRecovered.getString("title");
        }else{
            title = "";
        }

        // Only type "answers" changes the heading here; other types keep the heading as inflated
        // unless a title extra is given.
        if(type.equals("answers")){ titlePage.setText(getResources().getString(R.string.edit_resp)); }

        if(!title.isEmpty()){
            titlePage.setText(title);
        }

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        txtContent = findViewById(R.id.txtContent);
        btn_att_feed = findViewById(R.id.btn_att_feed);

        // Backing out also returns RESULT_OK, with "status" false marking that nothing was saved.
        imgGoBackPage.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("status", false);
            setResult(Activity.RESULT_OK, data);
            finish();
        });

        // preenche os dados
        txtContent.setText(content);

        btn_att_feed.setOnClickListener(v -> {
            // Text made only of spaces passes this check and is sent as an empty string after
            // trim; a tap during a pending request is ignored.
            if(!txtContent.getText().toString().isEmpty()) {
                if(!viewProgressBtn)
                    save();
            }else{
                Toast.makeText(this, getResources().getString(R.string.txt_algo), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void save(){
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        // Type "feed" chooses the feed comment edit path and the publication message; "answers"
        // and every other type pick their own. The post id is appended, so id "7" with type "feed"
        // posts to that path ending in "7".
        if(type.equals("feed")){
            url = "/feed/comment/edit/"; exitMessage = getResources().getString(R.string.pub_att_ok);
        }else if(type.equals("answers")){
            url = "/answers/edit/"; exitMessage = getResources().getString(R.string.resp_att_ok);
        }else{
            url = "/comments/edit/"; exitMessage = getResources().getString(R.string.comment_att_ok);
        }

        try {
            JSONObject params = new JSONObject();
            params.put("content", txtContent.getText().toString().trim());

            Map<String, String> headers = new HashMap<>();
            // Throws if no user is stored.
            headers.put("x-access-token", user.get(0).getToken());

            JsonObjectRequest requestPublic = new JsonObjectRequest(Request.Method.POST, "https://api.sample-host.example/v1" + url + idPost, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Toast.makeText(getApplicationContext(), exitMessage, Toast.LENGTH_LONG).show();
                    // The local feed item gets the same trimmed text the server received, and is
                    // returned with its position so the caller can update that row.
                    feed.setContent(txtContent.getText().toString().trim());
                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);

                    // retorna para tras
                    Intent i = new Intent();
                    i.putExtra("status", true);
                    i.putExtra("data", feed);
                    i.putExtra("position", position);
                    setResult(Activity.RESULT_OK, i);
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_att_comment), Toast.LENGTH_LONG).show();
                    // Resetting the flag and label lets the user try again.
                    viewProgressBtn = false;
                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                }
            })
            {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers;
                }
            };

            requestQueue.get(getApplicationContext()).add(requestPublic);
        } catch (JSONException e) {
            // Reached only if building the JSON body fails; the button is restored silently.
            e.printStackTrace();
            viewProgressBtn = false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
    }
}
