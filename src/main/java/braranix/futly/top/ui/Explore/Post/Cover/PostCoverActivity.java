/*
 * Builds and uploads a photo post with an optional link preview. Tapping the add button first
 * checks storage permissions, then opens a cover selection screen, whose chosen id goes to a
 * cropper; the cropped image comes back as a URI, is decoded into a bitmap, and sets imgUri.
 * Saving sends one multipart POST with the text, the switch settings, an article JSON and the JPEG
 * bytes, using the first local profile's token as a header. The link section scans a URL into the
 * shared cover, title and desc fields, and the options sheet can clear or edit them through
 * callbackMethod. These fields, together with bitmap, imgUri and viewProgressBtn, are the state
 * that the handlers hand to one another.
 */
package braranix.futly.top.ui.Explore.Post.Cover;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.functions.VolleyMultipartRequest;
import braranix.futly.top.ui.Explore.Edit.Link.EditLinkPostActivity;
import braranix.futly.top.ui.Explore.Modals.MBS_post_Interface;
import braranix.futly.top.ui.Explore.Modals.MbsEditLink;
import braranix.futly.top.ui.Explore.Post.Cover.Select.SelectCoverFeedActivity;
import braranix.futly.top.ui.Others.CropperActivity;

public class PostCoverActivity extends AppCompatActivity implements MBS_post_Interface {
    /**
     * Request code sent with the storage permission request; a later tap on the add button re-runs
     * the check and opens the picker once access is granted.
     */
    private static final int REQUEST_PERMISSIONS = 100;
    /**
     * Decoded cropped image; it stays null until a crop result decodes, and
     * getFileDataFromDrawable compresses it to JPEG for the upload.
     */
    public Bitmap bitmap = null;
    public LinearLayout btn_save;
    public EditText txtAddTextAndCoverPost;
    public LinearLayout addCoverPostBTN;
    public ImageView coverGalleryPost;
    public ImageView closeCoverGalleryPost;
    public RelativeLayout selectedCoverGalleryPost;
    /**
     * Set only after a crop result decodes into bitmap, and cleared by the close button; the save
     * handler refuses to post while it is null.
     */
    public Uri imgUri;
    public ImageView imgGoBackPage;
    public TextView txtBtn;
    /**
     * True while an upload is in flight, so further save taps do nothing; the failure paths reset
     * it and the success path leaves it set.
     */
    public Boolean viewProgressBtn = false;
    public ProgressBar progressBarBtn;
    public ProgressDialog dialog;
    // Links
    public LinearLayout layoutLinks;
    public Switch switchLinks, switchLikes, switchComments, switchShares, switchDowns;
    public LinearLayout layoutLinkAdd, layoutAddLinkUrl, layoutLinkView, btnAddLink;
    public TextView txtPostTitle, txtPostDesc, txtNewLink;
    public ImageView btnOptionsLink, imgPostPhoto;
    /**
     * Last link preview values, from a scan or from the edit screen; getParams puts them into the
     * article and the edit option passes cover on.
     */
    public String cover, title, desc;
    /**
     * Chained launchers: the first picks a cover, the second receives the crop, and the third
     * receives edited link data.
     */
    public ActivityResultLauncher<Intent> someActivityResultLauncher, someActivityResultLauncherTwo, someActivityResultLauncherNews;
    private RequestQueue requestQueue;
    /**
     * Profile rows read from the local database; only the first row's token is used, as the
     * x-access-token header of both requests.
     */
    List<AllPerfil> user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_cover);

        // obter todos os dados da base de dados
        PerfilDAO db = new PerfilDAO(getApplicationContext());
        // Loaded before init so the token is available to every request the handlers build.
        user = db.getUser();

        // The activity owns this queue; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        init();
    }

    public void init() {
        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // The back arrow uses the superclass back handling directly.
        imgGoBackPage.setOnClickListener((View v) -> super.onBackPressed());

        btn_save = findViewById(R.id.btn_save);
        txtAddTextAndCoverPost = findViewById(R.id.txtAddTitleCover);
        addCoverPostBTN = findViewById(R.id.addCoverPostBTN);
        selectedCoverGalleryPost = findViewById(R.id.selectedCoverGalleryPost);
        coverGalleryPost = findViewById(R.id.coverGalleryPost);
        closeCoverGalleryPost = findViewById(R.id.closeCoverGalleryPost);

        // Initial state: the add button is shown, the preview is hidden, and no image is selected.
        addCoverPostBTN.setVisibility(View.VISIBLE);
        selectedCoverGalleryPost.setVisibility(View.GONE);
        imgUri = null;
        addCoverPostBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request runs only when both permissions are missing; if either one is
                // granted, the picker opens right away.
                if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                        WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                        && ContextCompat.checkSelfPermission(getApplicationContext(),
                        READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When a rationale is due for both permissions, the request is made again as well.
                    if (!(ActivityCompat.shouldShowRequestPermissionRationale(PostCoverActivity.this, WRITE_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(PostCoverActivity.this, READ_EXTERNAL_STORAGE))) {
                        ActivityCompat.requestPermissions(PostCoverActivity.this,
                                new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                                REQUEST_PERMISSIONS);
                    } else {
                        ActivityCompat.requestPermissions(PostCoverActivity.this,
                                new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE},
                                REQUEST_PERMISSIONS);
                    }

                } else {
                    // The view argument is passed along, but changePhoto launches the same
                    // selection screen whatever it is.
                    changePhoto(view);
                }
            }
        });

        closeCoverGalleryPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing imgUri turns the save guard back on; bitmap keeps its old value, but
                // saving is refused until a new crop sets imgUri.
                imgUri = null;
                coverGalleryPost.setImageURI(null);
                selectedCoverGalleryPost.setVisibility(View.GONE);
                addCoverPostBTN.setVisibility(View.VISIBLE);
            }
        });

        btn_save.setOnClickListener((View view) -> {
            // Without a cropped image the user only gets a prompt; with one, a post starts only if
            // none is already running.
            if (imgUri == null) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_image_post), Toast.LENGTH_SHORT).show();
            } else if (viewProgressBtn == false) {
                postCover();
            }
        });
        // First stage: the selection screen returns an idCover extra, which is forwarded to the
        // cropper with method "post".
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if (result.getResultCode() == Activity.RESULT_OK) {
                            String idCover = result.getData().getExtras().getString("idCover");
                            Intent intent = new Intent(getApplicationContext(), CropperActivity.class);
                            intent.putExtra("cover", idCover);
                            intent.putExtra("method", "post");
                            // someActivityResultLauncherTwo is assigned further down in init, but
                            // this callback runs only after a result arrives, by which time the
                            // field is set.
                            someActivityResultLauncherTwo.launch(intent);
                        }

                    }
                });


        // Second stage: the cropper returns the cropped image's URI as a string under "cover".
        someActivityResultLauncherTwo = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if (result.getResultCode() == Activity.RESULT_OK) {
                            String cover = result.getData().getExtras().getString("cover");
                            Uri croppedUri = Uri.parse(cover);
                            try {
                                // imgUri and the visibility swap happen only after this decode
                                // succeeds, so a failed decode leaves the save button blocked.
                                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), croppedUri);
                                imgUri = croppedUri;
                                selectedCoverGalleryPost.setVisibility(View.VISIBLE);
                                addCoverPostBTN.setVisibility(View.GONE);
                                coverGalleryPost.setImageBitmap(bitmap);
                            } catch (IOException e) {
                                // On a read failure the trace is logged and the screen stays as it
                                // was.
                                e.printStackTrace();
                            }
                        }

                    }
                });


        // Links
        layoutLinks = findViewById(R.id.layoutLinks);
        layoutLinks.setVisibility(View.VISIBLE);
        switchLinks = findViewById(R.id.switchLinks);
        switchLikes = findViewById(R.id.switchLikes);
        switchComments = findViewById(R.id.switchComments);
        switchShares = findViewById(R.id.switchShares);
        switchDowns = findViewById(R.id.switchDowns);
        layoutLinkAdd = findViewById(R.id.layoutLinkAdd);
        layoutAddLinkUrl = findViewById(R.id.layoutAddLinkUrl);
        layoutLinkView = findViewById(R.id.layoutLinkView);

        // The link sub-layouts stay hidden until switchLinks is turned on.
        layoutLinkAdd.setVisibility(View.GONE);
        layoutAddLinkUrl.setVisibility(View.GONE);
        layoutLinkView.setVisibility(View.GONE);

        imgPostPhoto = findViewById(R.id.imgPostPhoto);
        txtPostTitle = findViewById(R.id.txtPostTitle);
        txtPostDesc = findViewById(R.id.txtPostDesc);

        btnOptionsLink = findViewById(R.id.btnOptionsLink);
        btnOptionsLink.setOnClickListener((View v) -> {
            MbsEditLink modal = new MbsEditLink(PostCoverActivity.this);
            modal.show(getSupportFragmentManager(), "ModalBottomSheet");
        });


        switchLinks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning the switch on shows the URL input; turning it off hides it.
                if (isChecked) {
                    layoutLinkAdd.setVisibility(View.VISIBLE);
                    layoutAddLinkUrl.setVisibility(View.VISIBLE);

                } else {
                    layoutLinkAdd.setVisibility(View.GONE);
                    layoutAddLinkUrl.setVisibility(View.GONE);
                }
                // Either toggle hides the preview, so after switching off and on again a new scan
                // is needed before postCover sends an article, because it requires layoutLinkView
                // to be visible.
                layoutLinkView.setVisibility(View.GONE);
            }
        });


        // Third stage: the edit screen returns cover, title and desc, which overwrite the shared
        // fields that getParams sends.
        someActivityResultLauncherNews = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {

                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            cover = intent.getExtras().getString("cover");
                            title = intent.getExtras().getString("title");
                            desc = intent.getExtras().getString("desc");

                            // An empty cover shows the default drawable directly; a load error
                            // from Picasso falls back to the same drawable.
                            if (!cover.isEmpty()) {
                                Picasso.get().load(cover).centerCrop().fit().into(imgPostPhoto, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                                    }
                                });
                            } else {
                                imgPostPhoto.setImageResource(R.drawable.default_capa);
                            }

                            txtPostTitle.setText(title);
                            txtPostDesc.setText(desc);
                        }

                    }
                });

        btnAddLink = findViewById(R.id.btnAddLink);
        txtNewLink = findViewById(R.id.txtNewLink);
        // Scanning uses the trimmed text; for example, "  x.com " is sent as "x.com".
        btnAddLink.setOnClickListener((View v) -> {
            // The emptiness check is on the trimmed text, so whitespace alone shows the prompt.
            if (!txtNewLink.getText().toString().trim().isEmpty()) {
                scan(txtNewLink.getText().toString().trim());
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_links), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Opens the cover selection screen; its result starts the crop chain through
     * someActivityResultLauncher.
     */
    public void changePhoto(View view) {
        Intent intent = new Intent(PostCoverActivity.this, SelectCoverFeedActivity.class);
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Sends the post. Volley calls getHeaders, getParams and getByteData while it builds the
     * multipart body, so the switch states and text are read when the request is processed, not
     * when the save button is tapped.
     */
    public void postCover() {

        // The flag is set before the request is queued, so a second tap that arrives before the
        // response is ignored.
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/feed/photo",
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {

                        try {
                            // Only whether the body parses as JSON matters here; a body that is
                            // not JSON takes the failure path and re-enables the button.
                            JSONObject result = new JSONObject(new String(response.data));
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.post_create_ok), Toast.LENGTH_LONG).show();

                            Intent intent = new Intent();
                            // RESULT_OK with an empty intent tells the calling screen that a post
                            // was created.
                            setResult(Activity.RESULT_OK, intent);

                            finish();
                            // The button is restored even though finish has been requested;
                            // viewProgressBtn stays true, so this instance cannot post again.
                            txtBtn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            viewProgressBtn = false;
                            txtBtn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);
                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_create_post), Toast.LENGTH_LONG).show();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                viewProgressBtn = false;
                txtBtn.setVisibility(View.VISIBLE);
                progressBarBtn.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_create_post), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // This throws IndexOutOfBoundsException if the profile list is empty.
                headers.put("x-access-token", user.get(0).getToken());

                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The caption is sent trimmed and may be empty.
                params.put("content", txtAddTextAndCoverPost.getText().toString().trim());
                params.put("publisherType", "user");
                // Each switch is sent as the string "true" or "false".
                params.put("isLikes", Boolean.toString(switchLikes.isChecked()));
                params.put("isComments", Boolean.toString(switchComments.isChecked()));
                params.put("isShares", Boolean.toString(switchShares.isChecked()));
                params.put("isDown", Boolean.toString(switchDowns.isChecked()));
                // The category list is a fixed JSON array string.
                params.put("categorys", "[\"6446af7af97d6c0cd0656e7b\"]");

                JSONObject article = new JSONObject();

                // The article is attached only when links are on, a scanned preview is shown and the
                // link field has text. Otherwise isArticle is "false" and article is still sent, as
                // the empty object "{}".
                if (switchLinks.isChecked() && layoutLinkView.getVisibility() == View.VISIBLE
                        && !txtNewLink.getText().toString().isEmpty()) {
                    // Example: links on, a preview shown after a scan, and the field holding a URL
                    // gives isArticle "true" and an article carrying the cover, title, description
                    // and link.
                    params.put("isArticle", Boolean.toString(true));
                    try {
                        // cover, title and desc hold the last scan or edit result.
                        article.put("coverArticle", cover);
                        article.put("titleArticle", title);
                        article.put("descArticle", desc);
                        // The link is sent as typed, without the trim applied before scanning.
                        article.put("linkExternal", txtNewLink.getText().toString());
                        article.put("externalLink", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    params.put("isArticle", Boolean.toString(false));

                }
                params.put("article", article.toString());

                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The file name is the current time in milliseconds; for example, 1234567890123
                // gives "1234567890123.JPG".
                long imageName = System.currentTimeMillis();
                // The image travels in the multipart part named "file".
                params.put("file", new DataPart(imageName + ".JPG", getFileDataFromDrawable(bitmap)));
                return params;
            }
        };

        // The activity's single request queue is used for each post.
        requestQueue.add(volleyMultipartRequest);
    }


    /**
     * Encodes the bitmap as JPEG at quality 75 into memory; a null bitmap gives null instead of
     * bytes.
     */
    private byte[] getFileDataFromDrawable(Bitmap bitmap) {
        if (bitmap != null) {

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        }
        return null;
    }

    /**
     * Posts {"url": url} as JSON to the scan endpoint while a non-cancelable progress dialog is
     * shown; success fills the preview and the shared fields, and any failure hides the dialog and
     * shows an error toast.
     */
    public void scan(String url) {
        dialog.setMessage(getResources().getString(R.string.scan_link));
        dialog.show();

        try {
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("url", url);


            // The header map is built once when the request is created and returned as it is from
            // getHeaders.
            final Map<String, String> headers2 = new HashMap<String, String>();
            headers2.put("x-access-token", user.get(0).getToken());

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/scan/",
                    jsonBody, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    dialog.hide();
                    try {

                        // cover is stored even when empty; the empty case shows the default image.
                        // getString throws if a key is absent, which leads to the error toast with
                        // the preview still hidden.
                        cover = response.getString("cover");
                        if (!response.getString("cover").isEmpty()) {

                            Picasso.get().load(response.getString("cover")).centerCrop().fit().into(imgPostPhoto, new Callback() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onError(Exception e) {
                                    Picasso.get().load(R.drawable.default_capa).into(imgPostPhoto);
                                }
                            });
                        } else {
                            imgPostPhoto.setImageResource(R.drawable.default_capa);

                        }


                        // An empty title or description is replaced by the default string in both
                        // the view and the field, so a successful scan always leaves them
                        // non-empty.
                        if (!response.getString("title").isEmpty()) {
                            txtPostTitle.setText(response.getString("title"));
                            title = response.getString("title");

                        } else {
                            txtPostTitle.setText(getResources().getString(R.string.title_link_default));
                            title = getResources().getString(R.string.title_link_default);
                        }

                        if (!response.getString("description").isEmpty()) {
                            txtPostDesc.setText(response.getString("description"));
                            desc = response.getString("description");

                        } else {
                            txtPostDesc.setText(getResources().getString(R.string.desc_link_default));
                            desc = getResources().getString(R.string.desc_link_default);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                        dialog.hide();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();
                        return;
                    }

                    // Runs only when the parsing above succeeded.
                    layoutAddLinkUrl.setVisibility(View.GONE);
                    layoutLinkView.setVisibility(View.VISIBLE);

                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or HTTP errors leave the URL input visible so the user can try
                    // again.
                    dialog.hide();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();
                }
            }) {

                // Supplies the token header prepared above.
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return headers2;
                }

            };

            requestQueue.add(jsonObjReq);
            // volley fim

        } catch (JSONException e) {
            // This is reached only if building the JSON body fails; the dialog is hidden because
            // no request was queued.
            e.printStackTrace();
            dialog.hide();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_scan), Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Called by the link options sheet, which is built with this activity. Any callback name other
     * than the two handled here is ignored.
     */
    @Override
    public void callbackMethod(String callback, String id) {
        if (callback.equals("deleteLink")) {
            // Deleting resets the preview to the defaults and clears the link field; hiding
            // layoutLinkView makes postCover send isArticle "false". The cover, title and desc
            // fields keep their values but are not sent.
            imgPostPhoto.setImageResource(R.drawable.default_capa);
            txtPostTitle.setText(getResources().getString(R.string.title_link_default));
            txtPostDesc.setText(getResources().getString(R.string.desc_link_default));

            layoutLinkView.setVisibility(View.GONE);

            txtNewLink.setText("");
            layoutAddLinkUrl.setVisibility(View.VISIBLE);

        } else if (callback.equals("editLink")) {
            // Editing passes the stored cover plus the trimmed title and description shown on
            // screen, and the result comes back through someActivityResultLauncherNews.
            Intent intent = new Intent(PostCoverActivity.this, EditLinkPostActivity.class);
            intent.putExtra("cover", cover);
            intent.putExtra("title", txtPostTitle.getText().toString().trim());
            intent.putExtra("desc", txtPostDesc.getText().toString().trim());
            someActivityResultLauncherNews.launch(intent);
        }
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
