/*
 * Lets the user edit an existing feed post: its text, five on/off settings and an optional
 * external-link preview. When the server accepts the change, it returns the updated post to the
 * caller. init reads the post passed in the intent, fills the views and wires the listeners. scan
 * asks the server for a link's cover, title and description and stores them in the cover, title
 * and desc fields. callbackMethod either clears those fields or opens EditLinkPostActivity, whose
 * result overwrites them. save builds the request from the views and those fields, and on success
 * copies the same values into feed and finishes with it.
 */
package braranix.futly.top.ui.Explore.Edit.Cover;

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
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Edit.Link.EditLinkPostActivity;
import braranix.futly.top.ui.Explore.Modals.MBS_post_Interface;
import braranix.futly.top.ui.Explore.Modals.MbsEditLink;

/**
 * Implements MBS_post_Interface so the MbsEditLink sheet opened from btnOptionsLink can report its
 * choice through callbackMethod.
 */
public class EditCoverActivity extends AppCompatActivity implements MBS_post_Interface {

    /**
     * idPost, content and the Boolean flags are copied from feed in init; only isArticle changes
     * afterwards, and only through the deleteLink callback.
     */
    public String idPost;
    public String content;
    public Boolean isActive, isComments, isShares, isLikes, isDown, isArticle;
    public ImageView imgGoBackPage, imgPostPhoto, btnOptionsLink;
    public TextView txtBtn, txtPostTitle, txtPostDesc;
    public Switch switchActive, switchLikes, switchComments, switchDowns, switchShares, switchLinks;
    public EditText txtContent, txtNewLink;
    public LinearLayout btn_att_feed, layoutLinks, layoutAddLinkUrl, layoutLinkAdd, layoutLinkView;
    public LinearLayout btnAddLink;
    /**
     * True from the moment save starts until its request fails; the save button ignores taps while
     * it is true. A successful save finishes the activity, so there it is never reset.
     */
    public Boolean viewProgressBtn = false;
    /**
     * The post received in the intent; init may give it a placeholder article entry, save and
     * callbackMethod change that entry, and the success path returns the whole object to the
     * caller.
     */
    AllFeed feed;

    /**
     * Received with the post and handed back unchanged in the result, so the caller can locate the
     * edited item.
     */
    public int position;
    public ProgressDialog dialog;
    public ProgressBar progressBarBtn;
    /**
     * Stored profile rows; scan and save read the token of the first row, so both require at least
     * one row.
     */
    List<AllPerfil> user;

    // Link temporario
    public String cover = "";
    /**
     * Together with cover, these hold the link preview currently shown; scan, the
     * EditLinkPostActivity result and deleteLink overwrite them, and save sends them only when the
     * post is saved as an article.
     */
    public String title = "";
    public String desc = "";

    /**
     * Registered inside init, which runs during onCreate, because the Activity Result API requires
     * registration before the activity is started.
     */
    public ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Created in onCreate and stopped in onDestroy; scan and save both queue their requests here.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_cover);
        PerfilDAO perfilDAO = new PerfilDAO(getApplicationContext());
        user = perfilDAO.getUser();

        requestQueue = Volley.newRequestQueue(this);
        // Called after setContentView, because every findViewById in init needs the inflated
        // layout.
        init();
    }

    @Override
    protected void onDestroy() {
        // The scan dialog is only hidden elsewhere, so it is dismissed here to release it with the
        // window; stop() then halts the queue's dispatchers.
        dialog.dismiss();
        requestQueue.stop();
        super.onDestroy();
    }

    public void init() {
        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        // The spinner stays hidden until save swaps it in for the button label.
        progressBarBtn.setVisibility(View.GONE);

        dialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot close it while a scan request is in flight.
        dialog.setCancelable(false);

        Bundle extras = getIntent().getExtras();
        // The intent must carry a serializable AllFeed under "post" and an int under "position".
        feed = (AllFeed) getIntent().getSerializableExtra("post");
        position = extras.getInt("position");

        idPost = feed.get_id();
        content = feed.getContent();
        isActive = feed.getActive();
        isComments = feed.getComment();
        isShares = feed.getShares();
        isLikes = feed.getLikes();
        isDown = feed.getDown();
        isArticle = feed.getArticle();

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        txtContent = findViewById(R.id.txtContent);
        switchActive = findViewById(R.id.switchActive);
        switchLikes = findViewById(R.id.switchLikes);
        switchComments = findViewById(R.id.switchComments);
        switchDowns = findViewById(R.id.switchDowns);
        switchShares = findViewById(R.id.switchShares);
        switchLinks = findViewById(R.id.switchLinks);
        layoutLinks = findViewById(R.id.layoutLinks);
        layoutAddLinkUrl = findViewById(R.id.layoutAddLinkUrl);
        layoutLinkAdd = findViewById(R.id.layoutLinkAdd);

        txtNewLink = findViewById(R.id.txtNewLink);
        btnAddLink = findViewById(R.id.btnAddLink);

        layoutLinkView = findViewById(R.id.layoutLinkView);
        imgPostPhoto = findViewById(R.id.imgPostPhoto);
        btnOptionsLink = findViewById(R.id.btnOptionsLink);
        txtPostTitle = findViewById(R.id.txtPostTitle);
        txtPostDesc = findViewById(R.id.txtPostDesc);
        btn_att_feed = findViewById(R.id.btn_att_feed);

        // -1 equals Activity.RESULT_OK, so the back button also reports success; the caller tells
        // the cases apart by the "status" extra, which is false here.
        imgGoBackPage.setOnClickListener((View v) -> {
            Intent intent = new Intent();
            intent.putExtra("status", false);
            setResult(-1, intent);
            finish();
        });

        // Set Content
        txtContent.setText(content);
        // The Boolean flags unbox here, so a null flag on the post throws a NullPointerException.
        switchActive.setChecked(isActive);
        switchLikes.setChecked(isLikes);
        switchComments.setChecked(isComments);
        switchDowns.setChecked(isDown);
        switchShares.setChecked(isShares);
        switchLinks.setChecked(isArticle);

        // Added after the setChecked calls above, so the initial state does not fire it; the
        // visibilities for that state are set further down.
        switchLinks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    layoutLinkAdd.setVisibility(View.VISIBLE);
                    // Reads isArticle, the post's initial article state, which only deleteLink
                    // clears. For example, if an article post is switched off and back on, the
                    // stored preview reappears; if the post was never an article, the URL entry
                    // field is shown instead.
                    if(isArticle) {
                        layoutLinkView.setVisibility(View.VISIBLE);
                        layoutAddLinkUrl.setVisibility(View.GONE);
                    } else {
                        layoutLinkView.setVisibility(View.GONE);
                        layoutAddLinkUrl.setVisibility(View.VISIBLE);
                    }
                } else {
                   layoutLinkAdd.setVisibility(View.GONE);
                   layoutLinkView.setVisibility(View.GONE);
                   layoutAddLinkUrl.setVisibility(View.GONE);
                }
            }
        });

        // The outer link section is always visible; the three inner layouts decide what it shows.
        layoutLinks.setVisibility(View.VISIBLE);
        if(isArticle) {
            layoutLinkAdd.setVisibility(View.VISIBLE);
            layoutAddLinkUrl.setVisibility(View.GONE);
            layoutLinkView.setVisibility(View.VISIBLE);

            // The preview fields are seeded from the first article entry, so an article post must
            // arrive with a non-empty article list.
            cover = feed.getArticlePosts().get(0).getCoverArticle();
            title = feed.getArticlePosts().get(0).getTitleArticle();
            desc = feed.getArticlePosts().get(0).getDescArticle();

            txtPostTitle.setText(feed.getArticlePosts().get(0).getTitleArticle());
            txtPostDesc.setText(feed.getArticlePosts().get(0).getDescArticle());
            txtNewLink.setText(feed.getArticlePosts().get(0).getLinkExternal());

            // An empty cover shows the default image directly; a cover URL that fails to load
            // falls back to the same image in onError.
            if(feed.getArticlePosts().get(0).getCoverArticle().isEmpty()) {
                imgPostPhoto.setImageResource(R.drawable.default_capa);
            } else {
                Picasso.get()
                        .load(feed.getArticlePosts().get(0).getCoverArticle())
                        .centerCrop()
                        .fit()
                        .into(imgPostPhoto, new Callback() {
                            @Override
                            public void onSuccess() { }

                            @Override
                            public void onError(Exception e) {
                                Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                            }
                        });
            }
        } else {
            // A non-article post gets one blank placeholder entry, so the get(0) calls in save and
            // callbackMethod always find an element.
            ArrayList<AllArticlePost> article = new ArrayList<>();
            AllArticlePost setAritic = new AllArticlePost();
            setAritic.setCoverArticle("");
            setAritic.setDescArticle("");
            setAritic.setLinkExternal("");
            setAritic.setTitleArticle("");
            setAritic.setBlog("");
            setAritic.setIdPost("");
            setAritic.setTokenBlog("");
            setAritic.setExternalLink(false);
            article.add(setAritic);
            feed.setArticlePosts(article);

            layoutLinkAdd.setVisibility(View.GONE);
            layoutLinkView.setVisibility(View.GONE);
            layoutAddLinkUrl.setVisibility(View.GONE);
        }

        // The sheet's choice comes back through callbackMethod as "editLink" or "deleteLink".
        btnOptionsLink.setOnClickListener((View v) -> {
            MbsEditLink mbt = new MbsEditLink(this);
            mbt.show(getSupportFragmentManager(), "ModalBottomSheet");
        });

        btnAddLink.setOnClickListener((View v) -> {
            // The trimmed text is checked, so whitespace alone shows the prompt.
            if(!txtNewLink.getText().toString().trim().isEmpty()) {
                scan(txtNewLink.getText().toString().trim());
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_links), Toast.LENGTH_LONG).show();
            }
        });

        // Repeated taps during a pending save are dropped by the viewProgressBtn check.
        btn_att_feed.setOnClickListener((View v) -> {
            if(!viewProgressBtn) {
                save();
            }
        });

        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only a RESULT_OK return updates the preview; any other result leaves the
                        // previous cover, title and description in place.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();

                            // Only the preview fields are replaced; the link text in txtNewLink
                            // stays as it was.
                            cover = data.getExtras().getString("cover");
                            title = data.getExtras().getString("title");
                            desc = data.getExtras().getString("desc");

                            if(cover.isEmpty()) {
                                imgPostPhoto.setImageResource(R.drawable.default_capa);
                            } else {
                                Picasso.get()
                                        .load(cover)
                                        .centerCrop()
                                        .fit()
                                        .into(imgPostPhoto, new Callback() {
                                            @Override
                                            public void onSuccess() { }

                                            @Override
                                            public void onError(Exception e) {
                                                Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                                            }
                                        });
                            }

                            txtPostTitle.setText(title);
                            txtPostDesc.setText(desc);
                        }
                    }
                });
    }

    public void scan(String url) {
        // The dialog is hidden again on each outcome: success, parse failure, network error and
        // request-building failure.
        dialog.setMessage(getResources().getString(R.string.scan_link));
        dialog.show();

        try {
            JSONObject data = new JSONObject();
            // The request body is a single field, {"url": url}.
            data.put("url", url);

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("x-access-token", user.get(0).getToken());

            // The response is expected to contain "cover", "title" and "description" keys;
            // getString throws if any of them is missing.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, "https://api.matchday.example/v1/scan/", data, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    dialog.hide();

                    try {
                        // The cover is stored as given, so an empty string stays empty and save
                        // would send it that way.
                        cover = response.getString("cover");

                        if (response.getString("cover").isEmpty()) {
                            imgPostPhoto.setImageResource(R.drawable.default_capa);
                        } else {
                            Picasso.get()
                                    .load(response.getString("cover"))
                                    .centerCrop()
                                    .fit()
                                    .into(imgPostPhoto, new Callback() {
                                        @Override
                                        public void onSuccess() { }

                                        @Override
                                        public void onError(Exception e) {
                                            Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                                        }
                                    });
                        }

                        // An empty title is replaced with a default string resource, both on
                        // screen and in title, so save sends the same text the user sees;
                        // description is handled the same way below.
                        if(response.getString("title").isEmpty()) {
                            txtPostTitle.setText(getResources().getString(R.string.title_link_default));
                            title = getResources().getString(R.string.title_link_default);
                        } else {
                            txtPostTitle.setText(response.getString("title"));
                            title = response.getString("title");
                        }

                        if(response.getString("description").isEmpty()) {
                            txtPostDesc.setText(getResources().getString(R.string.desc_link_default));
                            desc = getResources().getString(R.string.desc_link_default);
                        } else {
                            txtPostDesc.setText(response.getString("description"));
                            desc = response.getString("description");
                        }
                    } catch (JSONException e) {
                        // A missing key stops parsing midway, so fields set before it keep their
                        // new values. The error is reported and the preview is not shown.
                        e.printStackTrace();
                        dialog.hide();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // This runs only when the parsing above succeeded.
                    layoutAddLinkUrl.setVisibility(View.GONE);
                    layoutLinkView.setVisibility(View.VISIBLE);

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.hide();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();
                }
            }) {
                // Adds the stored user token as an x-access-token header to the request.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers;
                }
            };
            requestQueue.add(jsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            dialog.hide();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();
        }
    }

    public void save() {
        // Alterar status botao
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        try {
            JSONObject data = new JSONObject();
            // The trimmed text sent here is the same value copied into feed on success.
            data.put("content", txtContent.getText().toString().trim());
            data.put("isActive", switchActive.isChecked());
            data.put("isLikes", switchLikes.isChecked());
            data.put("isComments", switchComments.isChecked());
            data.put("isShares", switchShares.isChecked());
            data.put("isDown", switchDowns.isChecked());

            JSONObject article = new JSONObject();
            // The post is an article only while switchLinks is on and the link field has text.
            if(switchLinks.isChecked() && !txtNewLink.getText().toString().isEmpty()) {
                data.put("isArticle", true);
                // The feed's article data changes here, before the request is sent, so it keeps
                // these values even if the request later fails.
                feed.setArticle(true);
                article.put("coverArticle", cover);
                article.put("titleArticle", title);
                article.put("descArticle", desc);
                article.put("linkExternal", txtNewLink.getText().toString());
                // The article sub-object takes the cover, title and desc fields, not the on-screen
                // text, although scan and the edit result keep both in step.
                article.put("externalLink", true);

                feed.getArticlePosts().get(0).setCoverArticle(cover);
                feed.getArticlePosts().get(0).setTitleArticle(title);
                feed.getArticlePosts().get(0).setDescArticle(desc);
                feed.getArticlePosts().get(0).setLinkExternal(txtNewLink.getText().toString());
                feed.getArticlePosts().get(0).setExternalLink(true);
            } else {
                data.put("isArticle", false);
                feed.setArticle(false);
                article.put("coverArticle", "");
                article.put("titleArticle", "");
                article.put("descArticle", "");
                article.put("linkExternal", "");
                article.put("externalLink", false);

                feed.getArticlePosts().get(0).setCoverArticle("");
                feed.getArticlePosts().get(0).setTitleArticle("");
                feed.getArticlePosts().get(0).setDescArticle("");
                feed.getArticlePosts().get(0).setLinkExternal("");
                feed.getArticlePosts().get(0).setExternalLink(false);
            }

            // The article is embedded as a JSON string rather than a nested object, so the server
            // has to parse it separately.
            data.put("article", article.toString());

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("x-access-token", user.get(0).getToken());

            // The edited post is identified by idPost appended to the endpoint path.
            JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, "https://api.matchday.example/v1/feed/photos_app/edit/" + idPost, data, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    Toast.makeText(EditCoverActivity.this, getResources().getString(R.string.post_att_ok), Toast.LENGTH_LONG).show();

                    // The remaining post fields are copied into feed only after the server accepts
                    // the change, so a failed save leaves them untouched.
                    feed.setContent(txtContent.getText().toString().trim());
                    feed.setActive(switchActive.isChecked());
                    feed.setLikes(switchLikes.isChecked());
                    feed.setComment(switchComments.isChecked());
                    feed.setShares(switchShares.isChecked());
                    feed.setDown(switchDowns.isChecked());

                    txtBtn.setVisibility(View.GONE);
                    progressBarBtn.setVisibility(View.VISIBLE);

                    // The result carries status true, the updated post and its original position,
                    // again with result code -1.
                    Intent intent = new Intent();
                    intent.putExtra("status", true);
                    intent.putExtra("data", feed);
                    intent.putExtra("position", position);
                    setResult(-1, intent);
                    finish();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Failure re-enables the save button and restores its label; no message is
                    // shown to the user.
                    viewProgressBtn = false;
                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers;
                }
            };
            requestQueue.add(jsonRequest);
        } catch (JSONException e) {
            e.printStackTrace();
            viewProgressBtn = false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void callbackMethod(String data, String link) {
        // "deleteLink" resets the preview to its defaults, clears the link text and the stored
        // fields, and turns the switch off, so the next save sends isArticle false.
        if (data.equals("deleteLink")) {
            imgPostPhoto.setImageResource(R.drawable.default_capa);

            txtPostTitle.setText(getResources().getString(R.string.title_link_default));
            txtPostDesc.setText(getResources().getString(R.string.desc_link_default));

            layoutLinkView.setVisibility(View.GONE);
            txtNewLink.setText("");
            layoutAddLinkUrl.setVisibility(View.VISIBLE);

            // With isArticle false, turning the switch back on later shows the URL entry field
            // instead of the old preview.
            isArticle = false;
            feed.getArticlePosts().get(0).setTitleArticle("");
            feed.getArticlePosts().get(0).setDescArticle("");
            feed.getArticlePosts().get(0).setCoverArticle("");
            switchLinks.setChecked(false);

            cover = "";
            title = "";
            desc = "";
        } else if (data.equals("editLink")) {
            // The cover is taken from the field, while the title and description are read from the
            // screen. The edited values come back through someActivityResultLauncher.
            Intent intent = new Intent(EditCoverActivity.this, EditLinkPostActivity.class);
            intent.putExtra("cover", cover);
            intent.putExtra("title", txtPostTitle.getText().toString().trim());
            intent.putExtra("desc", txtPostDesc.getText().toString().trim());
            someActivityResultLauncher.launch(intent);
        }
    }
}
