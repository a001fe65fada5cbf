/*
 * Lets the signed-in user edit a text post that arrives in the launching Intent as a serialized
 * AllFeed under "post", together with its list position, with an optional external link shown as a
 * card. onCreate loads the stored user, whose first entry's token goes into the x-access-token
 * header of every request, then init fills the form from the post and wires the listeners. scan
 * sends a URL to the scan endpoint and keeps the returned cover, title and description in the
 * cover, title and desc fields. The link bottom sheet's callbackMethod can clear those fields or
 * hand them to EditLinkPostActivity for editing. save posts the form and these fields, and on
 * success returns the updated post and its position to the caller and finishes.
 */
package braranix.futly.top.ui.Explore.Edit.Texto;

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
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Edit.Link.EditLinkPostActivity;
import braranix.futly.top.ui.Explore.Modals.MBS_post_Interface;
import braranix.futly.top.ui.Explore.Modals.MbsEditLink;

/**
 * Implements MBS_post_Interface, whose callbackMethod handles the "deleteLink" and "editLink"
 * actions; this activity is passed to the MbsEditLink sheet it opens.
 */
public class EditTextoActivity extends AppCompatActivity implements MBS_post_Interface  {

    /**
     * The post being edited. init reads the starting values from it, and save writes the new state
     * back into it before returning it as the "data" extra. When the post is not an article, init
     * replaces its article list with one blank entry, so later get(0) calls have an entry to write
     * to.
     */
    AllFeed feed;
    public ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * True while a save request is in flight. The save button ignores taps until the error
     * listener or the JSON catch resets it, which stops duplicate edit requests.
     */
    public Boolean viewProgressBtn = false;
    /**
     * The post's index in the caller's list. It is read from the "position" extra and handed back
     * unchanged with the result.
     */
    public int position;
    public TextView txtBtn;
    public ProgressDialog dialog;
    public ProgressBar progressBarBtn;
    /**
     * Rows from PerfilDAO; only the first entry is used, for its token.
     */
    List<AllPerfil> user;

    public ImageView imgGoBackPage , btnOptionsLink, imgPostPhoto;
    public EditText txtContent, txtNewLink;
    public Switch switchLikes, switchComments, switchShares, switchActive, switchLinks;
    public LinearLayout layoutLinks, layoutAddLinkUrl, layoutLinkAdd, btnAddLink, layoutLinkView, btn_att_feed;
    public TextView txtPostTitle, txtPostDesc;



    public String idPost;
    public String content;
    /**
     * Starting flags copied from the post. isArticle decides which link views show and is set
     * false when the link is deleted. The other flags only seed the switches, and save reads the
     * switches instead.
     */
    public Boolean isActive, isLikes, isComments, isShares, isArticle;
    /**
     * Link card data from the post, a scan or the edit screen. They start empty, and save sends
     * them only when the links switch is on and the URL field has text.
     */
    public String cover = "", title = "", desc = "";
    /**
     * Helper built with this activity; scan and save add their requests to the queue returned by
     * get(this).
     */
    private final ScreenRequestQueue queue = new ScreenRequestQueue(this);



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_texto);


        // The user is loaded before init, so the token is available before any request is built.
        PerfilDAO userLogged = new PerfilDAO(getApplicationContext());
        user = userLogged.getUser();

        init();
    }

    /**
     * The order of steps matters here. The flags are read from the post before the switches are
     * set. The switches get their starting state before the listener on switchLinks is attached,
     * so that first setChecked does not run the listener.
     */
    public void init(){

        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        // The spinner starts hidden; save swaps it with the button label while a request runs.
        progressBarBtn.setVisibility(View.GONE);

        // One non-cancelable dialog is reused for every scan, so Back cannot dismiss it while a
        // URL is being read.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);


        Bundle b = getIntent().getExtras();
        feed = (AllFeed) getIntent().getSerializableExtra("post");
        // Bundle.getInt returns 0 when the "position" extra is missing.
        position = b.getInt("position");

        // These Boolean values must be non-null, because setChecked unboxes them below.
        idPost = feed.get_id();
        content = feed.getContent();
        isActive = feed.getActive();
        isComments = feed.getComment();
        isShares = feed.getShares();
        isLikes = feed.getLikes();
        isArticle = feed.getArticle();



        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        txtContent = findViewById(R.id.txtContent);
        switchActive = findViewById(R.id.switchActive);
        switchLikes = findViewById(R.id.switchLikes);
        switchComments = findViewById(R.id.switchComments);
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
        txtPostTitle= findViewById(R.id.txtPostTitle);
        txtPostDesc= findViewById(R.id.txtPostDesc);
        btn_att_feed = findViewById(R.id.btn_att_feed);


        // Back returns RESULT_OK with status false and no "data" extra, so the result carries no
        // edited post.
        imgGoBackPage.setOnClickListener(view -> {

            Intent returnIntent = new Intent();
            returnIntent.putExtra("status",false);
            setResult(Activity.RESULT_OK,returnIntent);
            finish();

        });

        txtContent.setText(content);
        switchActive.setChecked(isActive);
        switchLikes.setChecked(isLikes);
        switchComments.setChecked(isComments);
        switchShares.setChecked(isShares);
        switchLinks.setChecked(isArticle);


        // Turning links on shows the link area and then one of two views: the card if isArticle is
        // true, or the URL field to fetch a link if it is false. Turning links off hides all three
        // views but keeps cover, title, desc and the URL text; save ignores them while the switch
        // is off. Example: after deleteLink sets isArticle to false, switching links on again
        // shows the URL field, not the card.
        switchLinks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    layoutLinkAdd.setVisibility(View.VISIBLE);

                    if(isArticle){
                        layoutLinkView.setVisibility(View.VISIBLE);
                        layoutAddLinkUrl.setVisibility(View.GONE);
                    }else{
                        layoutLinkView.setVisibility(View.GONE);
                        layoutAddLinkUrl.setVisibility(View.VISIBLE);
                    }

                }else{
                    layoutLinkAdd.setVisibility(View.GONE);
                    layoutLinkView.setVisibility(View.GONE);
                    layoutAddLinkUrl.setVisibility(View.GONE);
                }
            }
        });

        // The container is always visible; only its inner views depend on the article state.
        layoutLinks.setVisibility(View.VISIBLE);
        // An existing article shows its card and fills the URL field, so save sends the same link
        // again unless the user changes it.
        if(isArticle){
            layoutLinkAdd.setVisibility(View.VISIBLE);
            layoutAddLinkUrl.setVisibility(View.GONE);
            layoutLinkView.setVisibility(View.VISIBLE);

            // The first article entry supplies the card's data. An empty cover shows the default
            // image instead of a Picasso load.
            cover = feed.getArticlePosts().get(0).getCoverArticle();
            title = feed.getArticlePosts().get(0).getTitleArticle();
            desc = feed.getArticlePosts().get(0).getDescArticle();

            txtPostTitle.setText(feed.getArticlePosts().get(0).getTitleArticle());
            txtPostDesc.setText(feed.getArticlePosts().get(0).getDescArticle());
            txtNewLink.setText(feed.getArticlePosts().get(0).getLinkExternal());

            if (feed.getArticlePosts().get(0).getCoverArticle().isEmpty()) {
                imgPostPhoto.setImageResource(R.drawable.default_capa);
            }else {
                // If Picasso fails to load the cover, the error callback loads the default image,
                // so a broken cover URL still shows a picture.
                Picasso.get().load(feed.getArticlePosts().get(0).getCoverArticle()).centerCrop().fit().into(imgPostPhoto, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                    }
                });
            }

        }else{
            // A blank entry is put in place so that save and callbackMethod can write to
            // getArticlePosts().get(0) even when the post had no link.
            ArrayList <AllArticlePost> articles = new ArrayList<>();
            AllArticlePost a  = new AllArticlePost();

            a.setCoverArticle("");
            a.setDescArticle("");
            a.setLinkExternal("");
            a.setTitleArticle("");

            a.setBlog("");
            a.setIdPost("");
            a.setTokenBlog("");
            a.setExternalLink(false);

            articles.add(a);
            feed.setArticlePosts(articles);

            layoutLinkAdd.setVisibility(View.GONE);
            layoutLinkView.setVisibility(View.GONE);
            layoutAddLinkUrl.setVisibility(View.GONE);
        }

        // Opens the link options sheet; the choice made there comes back through callbackMethod.
        btnOptionsLink.setOnClickListener(view -> {
            MbsEditLink mbsEditLink = new MbsEditLink(EditTextoActivity.this);
            mbsEditLink.show(getSupportFragmentManager(), "ModalBottomSheet");
        });

        btnAddLink.setOnClickListener(view -> {
            // The empty check runs on the trimmed text, so input made only of spaces shows the
            // prompt.
            if (!txtNewLink.getText().toString().trim().isEmpty()){
                scan(txtNewLink.getText().toString().trim());
            }else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_links), Toast.LENGTH_LONG).show();
            }
        });

        btn_att_feed.setOnClickListener(view -> {

            // Same trimmed check: content made only of spaces is rejected.
            if (!txtContent.getText().toString().trim().isEmpty()){

                // Blocks a second save while the first is still in flight.
                if (viewProgressBtn == false){
                    save();
                }
            }else{
                Toast.makeText(EditTextoActivity.this, getResources().getString(R.string.txt_algo), Toast.LENGTH_LONG).show();
            }
        });





        // This is registered from init, which runs in onCreate, so registration happens before the
        // activity starts, as the Activity Result API requires.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only RESULT_OK replies update the card; other result codes keep the
                        // current cover, title and desc.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            // There are no request codes
                            Intent data = result.getData();

                            // The edit screen is expected to return all three strings, since cover
                            // is checked with isEmpty right after.
                            cover = data.getExtras().getString("cover");
                            title = data.getExtras().getString("title");
                            desc = data.getExtras().getString("desc");

                            if (cover.isEmpty()) {
                                imgPostPhoto.setImageResource(R.drawable.default_capa);
                            }else {
                                Picasso.get().load(cover).centerCrop().fit().into(imgPostPhoto, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                    }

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


    /**
     * Sends url with the user's token and shows the blocking dialog until a reply or an error
     * arrives. The cover is stored as given, while an empty title or description is replaced by a
     * default string. Example: a reply with cover "", title "Match" and description "" shows the
     * default image, sets title to "Match" and sets desc to the default description string.
     */
    public void scan(String url){
        dialog.setMessage(getResources().getString(R.string.scan_link));
        dialog.show();
        String requestURL ="https://api.sports-feed.example/v1/scan/";

        try{



            JSONObject postData = new JSONObject();
            postData.put("url", url);


            // Volley asks for headers through getHeaders, which is overridden below to return this
            // map.
            final Map<String, String> mHeaders = new HashMap<>();
            mHeaders.put("x-access-token", user.get(0).getToken());

            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, requestURL, postData, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The dialog is hidden first, so it closes even if reading the reply fails.
                    dialog.hide();

                    try{


                        // getString throws JSONException for a missing key, and the catch below
                        // turns that into the error toast. Fields read before the missing key stay
                        // assigned.
                        cover = response.getString("cover");

                        if (response.getString("cover").isEmpty()) {
                            imgPostPhoto.setImageResource(R.drawable.default_capa);
                        }else {
                            Picasso.get().load(response.getString("cover")).centerCrop().fit().into(imgPostPhoto, new Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError(Exception e) {
                                    Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                                }
                            });
                        }

                        // The default strings are stored in title and desc as well as shown, so
                        // save sends the same text the card displays.
                        if (response.getString("title").isEmpty()) {
                            txtPostTitle.setText(getResources().getString(R.string.title_link_default));
                            title = getResources().getString(R.string.title_link_default);
                        }else{
                            txtPostTitle.setText(response.getString("title"));
                            title = response.getString("title");
                        }

                        if (response.getString("description").isEmpty()) {
                            txtPostDesc.setText(getResources().getString(R.string.desc_link_default));
                            desc = getResources().getString(R.string.desc_link_default);
                        }else{
                            txtPostDesc.setText(response.getString("description"));
                            desc = response.getString("description");
                        }


                    }catch(JSONException e){
                        e.printStackTrace();
                        dialog.hide();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();
                        return;
                    }


                    // This runs only when no field was missing from the response.
                    layoutAddLinkUrl.setVisibility(View.GONE);
                    layoutLinkView.setVisibility(View.VISIBLE);




                }
            }, new Response.ErrorListener() {
                // A network or HTTP error closes the dialog and shows a message. The URL field
                // stays visible.
                @Override
                public void onErrorResponse(VolleyError error) {
                    dialog.hide();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();

                }


            }){
                // Every request from this activity sends the user's token in this header.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return mHeaders;
                }
            };

            // All calls share one RequestQueue, stopped in onDestroy.
            queue.get(EditTextoActivity.this).add(stringRequest);



        }catch(JSONException e) {
            // Only JSONObject.put can throw here, and it does so before any request is queued, so
            // the dialog is closed and the error toast is shown.
            e.printStackTrace();

            dialog.hide();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Posts the trimmed content, the four switch flags and the article, as a JSON string, to the
     * edit endpoint for idPost. The feed's first article entry is updated before the request is
     * sent; content and flags are copied into feed only on success. The success listener returns
     * status true, the post and its position, then finishes. The error listener restores the
     * button so the user can try again.
     */
    public void save(){

        // This is set before anything else, so taps during the request are ignored.
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        String requestURL ="https://api.sports-feed.example/v1/feed/textos_app/edit/" + idPost;

        try{


            JSONObject postData = new JSONObject();
            // Content is trimmed here and again on success, so the saved text and the returned
            // text match.
            postData.put("content", txtContent.getText().toString().trim());
            postData.put("isActive", switchActive.isChecked());
            postData.put("isLikes", switchLikes.isChecked());
            postData.put("isComments", switchComments.isChecked());
            postData.put("isShares", switchShares.isChecked());

            // The article flag follows the switch and whether the link field has text. With the
            // switch off, the post is saved without an article.
            JSONObject article  = new JSONObject();

            //linkarticle

            if (switchLinks.isChecked() && !txtNewLink.getText().toString().isEmpty()){

                postData.put("isArticle", true);

                feed.setArticle(true);

                article.put("coverArticle", cover);
                article.put("titleArticle", title);
                article.put("descArticle", desc);
                article.put("linkExternal", txtNewLink.getText().toString());
                article.put("externalLink", true);

                feed.getArticlePosts().get(0).setCoverArticle(cover);
                feed.getArticlePosts().get(0).setTitleArticle(title);
                feed.getArticlePosts().get(0).setDescArticle(desc);
                feed.getArticlePosts().get(0).setLinkExternal(txtNewLink.getText().toString());
                feed.getArticlePosts().get(0).setExternalLink(true);


            }else{
                // This branch runs when the switch is off or the URL field is empty; for example,
                // the switch on with an empty URL field also lands here. The request and the
                // feed's first article entry are both cleared, so the returned post has no link.
                postData.put("isArticle", false);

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




            // The article is sent as a JSON string under "article", not as a nested object.
            postData.put("article", article.toString());

            final Map<String, String> mHeaders = new HashMap<>();
            mHeaders.put("x-access-token", user.get(0).getToken());

            // The response body is not read; any success reply counts as saved.
            JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST, requestURL, postData, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    Toast.makeText(EditTextoActivity.this, getResources().getString(R.string.post_att_ok), Toast.LENGTH_LONG).show();

                    // The local post's content and flags change only after the server accepts the
                    // edit; its article entry was already set before the request.
                    feed.setContent(txtContent.getText().toString().trim());
                    feed.setActive(switchActive.isChecked());
                    feed.setLikes(switchLikes.isChecked());
                    feed.setComment(switchComments.isChecked());
                    feed.setShares(switchShares.isChecked());


                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);

                    // Status true, the updated post and its position let the caller replace that
                    // item in its list.
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("status",true);
                    returnIntent.putExtra("data",feed);
                    returnIntent.putExtra("position",position);
                    setResult(Activity.RESULT_OK,returnIntent);
                    finish();


                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Resetting the flag re-enables the save button for another attempt.
                    viewProgressBtn = false;
                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                }


            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return mHeaders;
                }
            };

            queue.get(EditTextoActivity.this).add(stringRequest);



        }catch(JSONException e) {
            e.printStackTrace();
            viewProgressBtn = false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog keeps it from staying attached to a destroyed window.
        dialog.dismiss();
    }

    /**
     * Dispatches on the action name; any other name does nothing, and data is not read.
     */
    @Override
    public void callbackMethod(String method, String data) {

        if(method.equals("deleteLink")){


            // Resets the card to its defaults and shows the URL field. isArticle is set false
            // before the switch is unchecked, so switching links on later shows the URL field and
            // not the card. If the switch was on, unchecking it runs the listener, which hides the
            // views just shown. The URL is left in the feed's entry, but save clears the whole
            // entry because the URL field is now empty.
            imgPostPhoto.setImageResource(R.drawable.default_capa);
            txtPostTitle.setText(getResources().getString(R.string.title_link_default));
            txtPostDesc.setText(getResources().getString(R.string.desc_link_default));
            layoutLinkView.setVisibility(View.GONE);
            txtNewLink.setText("");
            layoutAddLinkUrl.setVisibility(View.VISIBLE);

            isArticle = false;

            feed.getArticlePosts().get(0).setTitleArticle("");
            feed.getArticlePosts().get(0).setDescArticle("");
            feed.getArticlePosts().get(0).setCoverArticle("");

            switchLinks.setChecked(false);

            cover = "";
            title = "";
            desc = "";


        }else if(method.equals("editLink")){

            // The current cover and the displayed title and description go to the edit screen. Its
            // reply arrives in the launcher registered in init, which updates cover, title and
            // desc.
            Intent intent = new Intent(this,  EditLinkPostActivity.class);

            intent.putExtra("cover", cover);
            intent.putExtra("title", txtPostTitle.getText().toString().trim());
            intent.putExtra("desc", txtPostDesc.getText().toString().trim());

            someActivityResultLauncher.launch(intent);



        }
    }
}
