/*
 * Composes a text post, optionally with a link preview, and sends it to the feed endpoint.
 * onCreate loads the stored user, whose token goes in the x-access-token header of every request,
 * and then init wires the views. When the link switch is on, the entered URL is posted to the scan
 * endpoint, and its response fills cover, title and desc and shows the preview. A bottom sheet can
 * then delete the preview or open an editor, whose result overwrites those three values. Saving
 * posts the content, the three toggle settings, a fixed category and, when a preview is shown, an
 * article built from those values; success returns RESULT_OK and finishes.
 */
package braranix.futly.top.ui.Explore.Post.Texto;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Edit.Link.EditLinkPostActivity;
import braranix.futly.top.ui.Explore.Modals.MBS_post_Interface;
import braranix.futly.top.ui.Explore.Modals.MbsEditLink;

public class PostTextoActivity extends AppCompatActivity implements MBS_post_Interface {

    /**
     * Endpoint that receives the new text post built by addPost.
     */
    private static final String API_URL_POST_TEXTO = "https://api.sample.example/v1/feed/texto/";
    /**
     * Endpoint that takes a URL and answers with cover, title and description for the preview.
     */
    private static final String API_URL_SCAN = "https://api.sample.example/v1/scan/";

    public LinearLayout btnAddLink, layoutLinks, layoutLinkAdd, layoutLinkView, layoutAddLinkUrl,btn_save;
    public ImageView btnOptionsLink, imgGoBackPage,imgPostPhoto;
    public ProgressDialog dialog;
    public ProgressBar progressBarBtn;
    public TextView txtNewLink,txtBtn;
    public Switch switchLinks, switchLikes, switchComments, switchShares;
    public TextView txtPostTitle, txtPostDesc;
    public EditText txtContent;
    /**
     * Set by a scan response or by the edit result; read by addPost for the article and passed on
     * when editing the link.
     */
    public String cover, title, desc;
    /**
     * Set to true when addPost starts so a second tap on save sends nothing; reset only on
     * failure, since success finishes the activity.
     */
    public Boolean viewProgressBtn = false;
    /**
     * Registered in init during onCreate, because the activity result API requires registration
     * before the activity is started.
     */
    public ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * addPost and scan read the token from the first entry, so both need at least one stored user.
     */
    List<AllPerfil> user;

    /**
     * Created with this activity as a field; requests are added through its get method.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_texto);
        // The user is loaded before init so that handlers wired there can read the token.
        user = new PerfilDAO(this).getUser();
        init();
    }

    @Override
    protected void onDestroy() {
        // The dialog is created in init, so this depends on init having run.
        dialog.dismiss();
        super.onDestroy();
    }

    public void init(){

        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        // The spinner replaces the button text only while a post request is pending.
        progressBarBtn.setVisibility(View.GONE);

        dialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user; only the scan handlers hide it.
        dialog.setCancelable(false);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> super.onBackPressed());

        txtContent = findViewById(R.id.txtContent);
        layoutLinks = findViewById(R.id.layoutLinks);
        layoutLinks.setVisibility(View.VISIBLE);

        switchLinks = findViewById(R.id.switchLinks);
        switchLikes = findViewById(R.id.switchLikes);
        switchComments = findViewById(R.id.switchComments);
        switchShares = findViewById(R.id.switchShares);

        layoutLinkAdd = findViewById(R.id.layoutLinkAdd);
        layoutAddLinkUrl = findViewById(R.id.layoutAddLinkUrl);
        layoutLinkView = findViewById(R.id.layoutLinkView);
        // All three link sections start hidden; the link switch reveals the entry sections.
        layoutLinkAdd.setVisibility(View.GONE);
        layoutAddLinkUrl.setVisibility(View.GONE);
        layoutLinkView.setVisibility(View.GONE);

        imgPostPhoto = findViewById(R.id.imgPostPhoto);
        txtPostTitle = findViewById(R.id.txtPostTitle);
        txtPostDesc = findViewById(R.id.txtPostDesc);

        btnOptionsLink = findViewById(R.id.btnOptionsLink);
        btnOptionsLink.setOnClickListener(view -> {
            // The bottom sheet is given this activity as its MBS_post_Interface and reports the
            // user's choice through callbackMethod.
            MbsEditLink bottomSheet = new MbsEditLink(this);
            bottomSheet.show(getSupportFragmentManager(), "ModalBottomSheet");
        });

        // Either way the preview is hidden, so after the switch is toggled a link must be scanned
        // again before addPost will attach an article.
        switchLinks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    layoutLinkAdd.setVisibility(View.VISIBLE);
                    layoutAddLinkUrl.setVisibility(View.VISIBLE);
                }else{
                    layoutLinkAdd.setVisibility(View.GONE);
                    layoutAddLinkUrl.setVisibility(View.GONE);
                }
                layoutLinkView.setVisibility(View.GONE);
            }
        });

        // Handles the result of EditLinkPostActivity, launched from callbackMethod; its cover,
        // title and desc extras replace the stored values.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            cover = data.getExtras().getString("cover");
                            title = data.getExtras().getString("title");
                            desc = data.getExtras().getString("desc");

                            // An empty cover shows the default image; otherwise Picasso loads the
                            // URL and falls back to the default image if loading fails.
                            if(cover.isEmpty()){
                                imgPostPhoto
                                        .setImageResource(R.drawable.default_capa);
                            }else {
                                Picasso.get().load(cover)
                                        .centerCrop()
                                        .fit()
                                        .into(imgPostPhoto, new Callback() {
                                            @Override
                                            public void onSuccess() {
                                            }

                                            @Override
                                            public void onError(Exception e) {
                                                Picasso.get()
                                                        .load(R.drawable.default_capa)
                                                        .into(imgPostPhoto);
                                            }

                                        });
                            }

                            // The shown text matches the title and desc fields that addPost sends.
                            txtPostTitle.setText(title);
                            txtPostDesc.setText(desc);
                        }
                    }
                });

        btn_save = findViewById(R.id.btn_save);
        // A tap while viewProgressBtn is true does nothing, so only one post request is pending at
        // a time.
        btn_save.setOnClickListener(view -> {
            // Emptiness is checked after trimming, as addPost sends the trimmed text.
            if(!txtContent.getText().toString().trim().isEmpty()){
                if(!viewProgressBtn) {
                    addPost();
                }

            }else{
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.all_data), Toast.LENGTH_LONG).show();
            }
        });

        btnAddLink = findViewById(R.id.btnAddLink);
        txtNewLink = findViewById(R.id.txtNewLink);
        btnAddLink.setOnClickListener(view -> {
            if(!txtNewLink.getText().toString().trim().isEmpty()) {
                // The scan receives the trimmed URL, while addPost later sends the text of
                // txtNewLink as typed.
                scan(txtNewLink.getText().toString().trim());
            } else
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.search_links),Toast.LENGTH_LONG).show();
        });

    }

    public void addPost(){
        // Busy state is set before the body is built; the error listener and the JSONException
        // handler both undo it.
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        try {
            JSONObject body = new JSONObject();
            body.put("content", txtContent.getText().toString().trim());
            body.put("isLikes", switchLikes.isChecked());
            body.put("isComments", switchComments.isChecked());
            body.put("isShares", switchShares.isChecked());

            // The categories are sent as one string holding a JSON array, not as a JSON array
            // value.
            body.put("categorys", "[\"6446af7af97d6c0cd0656e7b\"]");

            // An article is attached only while the link switch is on, a scanned preview is shown
            // and txtNewLink has text. org.json drops a key whose value is null, so an unset cover,
            // title or desc is left out of the article.
            if(switchLinks.isChecked() && layoutLinkView.getVisibility() == View.VISIBLE
                    && !txtNewLink.getText().toString().isEmpty()) {
                body.put("isArticle",true);
                JSONObject objArticle = new JSONObject();
                objArticle.put("coverArticle", cover);
                objArticle.put("titleArticle", title);
                objArticle.put("descArticle", desc);
                objArticle.put("linkExternal", txtNewLink.getText().toString());
                objArticle.put("externalLink", true);
                // The article is sent as its serialized string, not as a nested JSON object.
                body.put("article", objArticle.toString());

            }else{
                body.put("isArticle", false);
            }

            // Add Header token from api
            Map<String, String> params = new HashMap();
            // Throws IndexOutOfBoundsException if PerfilDAO returned no user.
            params.put("x-access-token", user.get(0).getToken());

            JsonObjectRequest postRequest = new JsonObjectRequest
                    (Request.Method.POST, API_URL_POST_TEXTO, body, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // viewProgressBtn stays true here, since the activity finishes right
                            // after.
                            txtBtn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.post_create_ok), Toast.LENGTH_LONG).show();
                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(getApplicationContext(),
                                    getResources().getString(R.string.error_create_post), Toast.LENGTH_LONG).show();
                            // Resetting the flag lets the user try saving again.
                            viewProgressBtn = false;
                            txtBtn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);


                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // The same header map is used for every retry of this request.
                    return params;
                }
            };

            // One request queue is shared by all calls of this activity.
            requestQueue.get(PostTextoActivity.this).add(postRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.error_create_post), Toast.LENGTH_LONG).show();
            // Same recovery as the error listener, for a body that could not be built.
            viewProgressBtn = false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);

        }
    }

    /**
     * Shows the blocking dialog, then posts {"url": link} to the scan endpoint; the preview is
     * shown only after a response parses in full.
     */
    public void scan(String link){
        dialog.setMessage(getResources().getString(R.string.scan_link));
        dialog.show();

        //Data post add link
        JSONObject body;
        try {
            body = new JSONObject();
            body.put("url", link);

            Map<String, String> params = new HashMap();
            // Throws IndexOutOfBoundsException if PerfilDAO returned no user.
            params.put("x-access-token", user.get(0).getToken());

            // Request url to request json from 'link'
            JsonObjectRequest postRequest = new JsonObjectRequest
                    (Request.Method.POST, API_URL_SCAN, body, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // Hidden before parsing, so the dialog is gone whether or not parsing
                            // succeeds.
                            dialog.hide();
                            try {
                                // If a key is missing, getString throws and the catch below hides
                                // the dialog, reports the error and returns before the preview
                                // layout is shown.
                                cover = response.getString("cover");
                                // cover is stored before title and description are read, so a
                                // response that lacks those keys still replaces cover.
                                if(response.getString("cover").isEmpty()){
                                    imgPostPhoto
                                            .setImageResource(R.drawable.default_capa);
                                }else {
                                    Picasso.get().load(response.getString("cover"))
                                            .centerCrop()
                                            .fit()
                                            .into(imgPostPhoto, new Callback() {
                                                @Override
                                                public void onSuccess() {
                                                }

                                                @Override
                                                public void onError(Exception e) {
                                                    Picasso.get()
                                                            .load(R.drawable.default_capa)
                                                            .into(imgPostPhoto);
                                                }

                                            });
                                }

                                // An empty title is replaced by the default string in the view and
                                // in the title field, so addPost sends the default text.
                                if(response.getString("title").isEmpty()){
                                    txtPostTitle.setText(getResources()
                                            .getString(R.string.title_link_default));
                                    title = getResources().getString(R.string.title_link_default);
                                }else{
                                    txtPostTitle.setText(response.getString("title"));
                                    title = response.getString("title");
                                }

                                // Same rule as the title: an empty description becomes the default
                                // string both on screen and in desc.
                                if(response.getString("description").isEmpty()){
                                    txtPostDesc.setText(getResources()
                                            .getString(R.string.desc_link_default));
                                    desc = getResources().getString(R.string.desc_link_default);
                                }else{
                                    txtPostDesc.setText(response.getString("description"));
                                    desc = response.getString("description");
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                dialog.hide();
                                Toast.makeText(getApplicationContext(), getResources()
                                        .getString(R.string.error_scan), Toast.LENGTH_LONG).show();
                                return;
                            }


                            // These run only when the parsing above succeeded.
                            layoutAddLinkUrl.setVisibility(View.GONE);
                            layoutLinkView.setVisibility(View.VISIBLE);

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Scan errors hide the dialog and show a message. The link entry stays
                            // visible for another try.
                            dialog.hide();
                            // The link entry section is left visible, so the user can scan again.
                            Toast.makeText(getApplicationContext(), getResources()
                                    .getString(R.string.error_scan), Toast.LENGTH_LONG).show();
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return params;
                }
            };

            requestQueue.get(PostTextoActivity.this).add(postRequest);

        } catch (JSONException e) {
            e.printStackTrace();
            // Same recovery as a failed scan response, for a body that could not be built.
            dialog.hide();
            Toast.makeText(getApplicationContext(), getResources()
                    .getString(R.string.error_scan), Toast.LENGTH_LONG).show();
        }
    }


    // Modal deletar ou editar link
    @Override
    public void callbackMethod(String method, String value) {
        // Deleting resets the preview views, clears the link and shows the entry section again.
        // cover, title and desc keep their values, but the hidden preview stops addPost from
        // attaching them.
        if(method.equals("deleteLink")){

            imgPostPhoto.setImageResource(R.drawable.default_capa);
            txtPostTitle.setText(getResources()
                    .getString(R.string.title_link_default));
            txtPostDesc.setText(getResources()
                    .getString(R.string.desc_link_default));

            layoutLinkView.setVisibility(View.GONE);
            txtNewLink.setText("");
            layoutAddLinkUrl.setVisibility(View.VISIBLE);


        }else if(method.equals("editLink")){
            // The editor receives the stored cover and the title and description as shown; its
            // result comes back through the launcher callback registered in init.
            Intent intent = new Intent(this, EditLinkPostActivity.class);

            intent.putExtra("cover", cover);
            intent.putExtra("title", txtPostTitle.getText().toString().trim());
            intent.putExtra("desc", txtPostDesc.getText().toString().trim());

            someActivityResultLauncher.launch(intent);
        }
    }

}
