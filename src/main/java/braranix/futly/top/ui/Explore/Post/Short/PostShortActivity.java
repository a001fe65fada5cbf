/*
 * Builds a short-video post and uploads it. The user picks a video through SelectVideoActivity,
 * which returns a MediaStore id and a duration text. The user can then add a title, an external
 * link with an exit option from a list, tags, and switches for likes, comments, downs and shares.
 * Save reads the whole video into memory and sends it with the form fields as one Volley multipart
 * POST, with the stored profile token as a header; on a true status it returns RESULT_OK and
 * finishes. The handlers share bitmap, idVideo, tags, titleExit and the viewProgressBtn flag,
 * which stops a second upload while one is running. The adapters receive this activity as their
 * ExitTextInterface and can call back into answerSelect and closeTag.
 */
package braranix.futly.top.ui.Explore.Post.Short;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.Adapters.Explore.ExitTitleAdapter;
import braranix.futly.top.Adapters.Explore.TagsEditAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllSelectsQuestions;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.functions.VolleyMultipartRequest;
import braranix.futly.top.ui.Explore.Post.Short.Select.SelectVideoActivity;
import braranix.futly.top.ui.Explore.Short.ViewShort.ViewShortActivity;

public class PostShortActivity extends AppCompatActivity implements ExitTextInterface {

    /**
     * Request code sent with the storage permission request made from the addShortBTN handler.
     */
    private static final int REQUEST_PERMISSIONS = 100;
    private static final int SELECT_VIDEO=3;

    //Video
    public String duration;
    /**
     * Content Uri of the chosen video, built in onActivityResult from idVideo. It is null when no
     * video is chosen, and save then shows a toast instead of uploading; uploadVideo opens it
     * through the content resolver.
     */
    public Uri bitmap=null;
    public int indexTime=0;
    /**
     * MediaStore id of the chosen video, or 0 when the result has no idVideo extra; the play
     * button passes it on to ViewShortActivity.
     */
    public Long idVideo=null;
    public LinearLayout addShortBTN;
    public RelativeLayout selectedVideoGalleryShort;
    public ImageView closeVideoGalleryShort;
    public ImageView videoGalleryShort, playVideo;
    public TextView tv_duration;

    public ImageView imgGoBackPage;

    //Progress
    public Boolean viewProgressBtn=false;
    public LinearLayout allLayoutPost;
    public RecyclerView recycerData;
    ArrayList<AllSelectsQuestions> exitTitleList;
    /**
     * titleExit is the title of the picked exit option and is sent as titleArticle. url holds the
     * last text taken from the link input, and is cleared when the link is deleted or the switch
     * is turned off.
     */
    String titleExit, valueExit, url;
    public LinearLayout layoutLinks, btn_save;
    public Switch switchLinks, switchLikes, switchComments, switchDowns, switchShares;
    public LinearLayout layoutLinkAdd, layoutAddLinkUrl, layoutLinkView;
    public LinearLayout btnAddLink;
    public EditText txtNewLink;
    public TextView linkPost, txtBtn;
    public ProgressBar progressBarBtn;
    public ImageView deleteLink;
    public ProgressDialog dialog;

    //Content
    public EditText txtAddTitleShort;

    //Tag
    private ArrayList<String> tags;
    public TagsEditAdapter tagsEditAdapter;
    public RecyclerView recyclerTags;
    public LinearLayout layoutTags, btnAddTag;
    public EditText txtNewTag;
    /**
     * Created on the first uploadVideo call and stopped in onDestroy.
     */
    private RequestQueue rQueue;

    public ActivityResultLauncher<Intent> someActivityResultLauncher;


    //Usuario
    List<AllPerfil> user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_short);
        PerfilDAO perfilDAO = new PerfilDAO(getApplicationContext());
        // The first profile's token later fills the x-access-token header, so this list must hold
        // at least one entry before save is tapped, or get(0) throws.
        user = perfilDAO.getUser();
        init();
    }

    public void init(){
        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);
        // The default exit option is the plain link, the same "linkOpen" value that the list
        // highlights below and that deleteLink restores.
        titleExit = getResources().getString(R.string.btn_link_short);
        valueExit = "linkOpen";

        exitTitleList = new ArrayList<>();
        imgGoBackPage = findViewById(R.id.imgGoBackPage);

        imgGoBackPage.setOnClickListener(v -> {
            super.onBackPressed();
        });


        layoutLinks = findViewById(R.id.layoutLinks);
        layoutLinks.setVisibility(View.VISIBLE);

        allLayoutPost = findViewById(R.id.allLayoutPost);
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);


        txtAddTitleShort = findViewById(R.id.txtAddTitleShort);
        btn_save = findViewById(R.id.btn_save);



        addShortBTN = findViewById(R.id.addShortBTN);
        selectedVideoGalleryShort = findViewById(R.id.selectedVideoGalleryShort);

        closeVideoGalleryShort = findViewById(R.id.closeVideoGalleryShort);

        videoGalleryShort = findViewById(R.id.videoGalleryShort);
        addShortBTN.setVisibility(View.VISIBLE);
        // Until a video is chosen only the add button shows. onActivityResult swaps the two views,
        // and closeVideoGalleryShort swaps them back.
        selectedVideoGalleryShort.setVisibility(View.GONE);
        tv_duration = findViewById(R.id.tv_duration);
        playVideo = findViewById(R.id.playVideo);
        playVideo.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), ViewShortActivity.class);
            // The extra is the MediaStore id, so ViewShortActivity gets the device video by id; it
            // is null when no video has been chosen.
            intent.putExtra("videoId", idVideo);
            v.getContext().startActivity(intent);
        });

        bitmap = null;

        addShortBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ContextCompat.checkSelfPermission(PostShortActivity.this.getApplicationContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(PostShortActivity.this.getApplicationContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // When the system wants a rationale for both permissions, the permissions are
                    // requested again so the system dialog can still appear.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(PostShortActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) || !ActivityCompat.shouldShowRequestPermissionRationale(PostShortActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        ActivityCompat.requestPermissions(PostShortActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_PERMISSIONS
                        );
                    } else {
                        ActivityCompat.requestPermissions(PostShortActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE},
                                REQUEST_PERMISSIONS
                        );
                    }
                }else {
                    // Reached when at least one of the two storage permissions is already granted;
                    // otherwise the tap only asks for them, and the user must tap again after
                    // granting.
                    changeVideo(v);
                }
            }
        });

        closeVideoGalleryShort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The views are reset and bitmap and idVideo are cleared, so save asks for a
                // video again.
                bitmap = null;
                idVideo = null;
                selectedVideoGalleryShort.setVisibility(View.GONE);
                addShortBTN.setVisibility(View.VISIBLE);
            }
        });


        //Ativacao de like- dowlike- comentar- compartilhar
        switchLinks = findViewById(R.id.switchLinks);
        switchLikes = findViewById(R.id.switchLikes);
        switchComments = findViewById(R.id.switchComments);
        switchDowns = findViewById(R.id.switchDowns);
        switchShares = findViewById(R.id.switchShares);

        layoutLinkAdd = findViewById(R.id.layoutLinkAdd);
        layoutAddLinkUrl = findViewById(R.id.layoutAddLinkUrl);
        layoutLinkView = findViewById(R.id.layoutLinkView);

        layoutLinkAdd.setVisibility(View.GONE);
        layoutAddLinkUrl.setVisibility(View.GONE);
        // All three link panels start hidden. switchLinks shows the input panels, and a valid link
        // swaps the input row for layoutLinkView.
        layoutLinkView.setVisibility(View.GONE);


        recycerData = findViewById(R.id.recycerData);
        recycerData.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycerData.setLayoutManager(layoutManager);

        exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_view_news_short), "news"));
        exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_instagram_short), "instagram"));
        exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_twitter_short), "twitter"));
        exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_message_short), "mensagem"));
        exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_link_short), "linkOpen"));
        // The last argument is the value to highlight; "linkOpen" matches the default valueExit
        // set earlier in init.
        recycerData.setAdapter(new ExitTitleAdapter(PostShortActivity.this, this, exitTitleList,"linkOpen"));

        switchLinks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch off also wipes the typed link, so getParams later finds no
                // link and sends isArticle false.
                if(isChecked){
                    layoutLinkAdd.setVisibility(View.VISIBLE);
                    layoutAddLinkUrl.setVisibility(View.VISIBLE);
                }else{
                    layoutLinkAdd.setVisibility(View.GONE);
                    layoutAddLinkUrl.setVisibility(View.GONE);
                    url="";
                    // txtNewLink and linkPost are assigned further down in init; this listener
                    // runs only on a later check change, by which time they are set.
                    txtNewLink.setText("");
                    linkPost.setText("");
                }
                layoutLinkView.setVisibility(View.GONE);
            }
        });

        btnAddLink = findViewById(R.id.btnAddLink);
        txtNewLink = findViewById(R.id.txtNewLink);
        linkPost = findViewById(R.id.linkPost);
        btnAddLink.setOnClickListener(v -> {
            // Empty input and input that isURLValid rejects both show the same toast. A valid link
            // is shown in linkPost, and the input row is hidden.
            if (!txtNewLink.getText().toString().isEmpty()){
                url = txtNewLink.getText().toString().trim();
                boolean b = isURLValid(url);
                if(b){
                    linkPost.setText(url);
                    layoutAddLinkUrl.setVisibility(View.GONE);
                    layoutLinkView.setVisibility(View.VISIBLE);
                }else{
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_links), Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_links), Toast.LENGTH_LONG).show();
            }
        });

        deleteLink = findViewById(R.id.deleteLink);
        deleteLink.setOnClickListener(v -> {
            url="";
            linkPost.setText("");
            txtNewLink.setText("");

            // Removing the link also resets the exit option to "linkOpen" and rebuilds the list,
            // so that option is highlighted again.
            recycerData.setAdapter(new ExitTitleAdapter(PostShortActivity.this, PostShortActivity.this, exitTitleList,"linkOpen"));
            titleExit = getResources().getString(R.string.btn_link_short);
            valueExit = "linkOpen";

            layoutAddLinkUrl.setVisibility(View.VISIBLE);
            layoutLinkView.setVisibility(View.GONE);
        });


        //Tags
        tags = new ArrayList<>();
        recyclerTags = findViewById(R.id.recyclerTags);
        recyclerTags.setNestedScrollingEnabled(false);

        // Tags are laid out left to right in rows that wrap, like chips.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(PostShortActivity.this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerTags.setLayoutManager(flexboxLayoutManager);

        tagsEditAdapter = new TagsEditAdapter(this, this, tags);
        recyclerTags.setAdapter(tagsEditAdapter);

        layoutTags = findViewById(R.id.layoutTags);
        // tags was just created empty, so at start this always hides layoutTags.
        if (!tags.isEmpty()){
            layoutTags.setVisibility(View.VISIBLE);
        }else{
            layoutTags.setVisibility(View.GONE);
        }

        txtNewTag = findViewById(R.id.txtNewTag);
        btnAddTag = findViewById(R.id.btnAddTag);
        btnAddTag.setOnClickListener(v -> {
            // Spaces become underscores and a missing leading # is added. For example, "my tag"
            // becomes "#my_tag", "a#b" becomes "#a_b", and "#goal now" is kept as "#goal_now".
            // Duplicate tags are not filtered.
            if (txtNewTag.getText().toString().trim().length() > 0) {
                String s = txtNewTag.getText().toString().trim().replace(" ", "_");
                if (s.toLowerCase().startsWith("#".toLowerCase())) {
                    sendTag(s);
                } else {
                    sendTag("#" + s.replace("#", "_"));
                }
                txtNewTag.setText("");
            } else {
                Toast.makeText(this, getResources().getString(R.string.all_tag), Toast.LENGTH_LONG).show();
            }
        });


        btn_save.setOnClickListener(v -> {
            if(bitmap==null){
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_video_post), Toast.LENGTH_LONG).show();
            }else if (bitmap!=null){
                // setChecked fires the switch listener only when the state changes. Turning the
                // switch off here also clears txtNewLink and linkPost; turning it on reopens the
                // link input panels.
                if(txtNewLink.getText().toString().isEmpty()){
                    switchLinks.setChecked(false);
                }else {
                    switchLinks.setChecked(true);
                }

                if (!viewProgressBtn) {
                    uploadVideo();
                }

            }

        });
    }

    /**
     * Appends the tag and sets a new TagsEditAdapter over the same list so the chips redraw.
     * layoutTags is always visible afterwards because the list is then non-empty.
     */
    public void sendTag(String tag) {
        tags.add(tag);
        if (!tags.isEmpty()){
            layoutTags.setVisibility(View.VISIBLE);
        }else{
            layoutTags.setVisibility(View.GONE);
        }
        tagsEditAdapter = new TagsEditAdapter(this, this, tags);
        recyclerTags.setAdapter(tagsEditAdapter);
    }

    public void changeVideo(View v){
        Intent intent = new Intent(this, SelectVideoActivity.class);
        // Request code 1 is the one onActivityResult checks before reading the picked video.
        startActivityForResult(intent,1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current selection as it was.
        if(requestCode==1){
            if (RESULT_OK == resultCode) {
                duration = data.getStringExtra("duration");
                idVideo = data.getLongExtra("idVideo",0);

                Uri uri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idVideo);
                bitmap = uri;

                addShortBTN.setVisibility(View.GONE);
                selectedVideoGalleryShort.setVisibility(View.VISIBLE);
                Glide.with(this).load(uri).into(videoGalleryShort);
                tv_duration.setText(duration);
            }
        }
    }

    /**
     * Switches the button to a progress bar and reads the video fully into memory, then queues one
     * multipart POST. The button comes back on a false status, a parse error, a network error or a
     * read failure.
     */
    private void uploadVideo() {
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);

        try {
            // The stream is closed in finally even if reading fails. A failure to open or read
            // goes to the catch blocks at the end, which restore the button.
            InputStream iStream = getContentResolver().openInputStream(bitmap);
            byte[] inputData;
            try {
                inputData = getBytes(iStream);
            } finally {
                iStream.close();
            }
            VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                    "https://api.example-backend.example/v1/feed/short",
                    new Response.Listener<NetworkResponse>() {
                        @Override
                        public void onResponse(NetworkResponse response) {
                            // The queue cache is cleared on every response, before the body is
                            // looked at.
                            rQueue.getCache().clear();

                            try {
                                // The body is parsed as JSON. A missing status or message key also
                                // throws JSONException, which restores the button without a
                                // message.
                                JSONObject jsonObject = new JSONObject(new String(response.data));
                                Boolean status = jsonObject.getBoolean("status");
                                if (status) {
                                    txtBtn.setVisibility(View.VISIBLE);
                                    progressBarBtn.setVisibility(View.GONE);
                                    Intent resultIntent = new Intent();
                                    // The caller gets RESULT_OK with an empty intent.
                                    // viewProgressBtn stays true, so no second upload can start
                                    // before the activity closes.
                                    setResult(Activity.RESULT_OK, resultIntent);

                                    finish();
                                }else{
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                                    viewProgressBtn=false;
                                    txtBtn.setVisibility(View.VISIBLE);
                                    progressBarBtn.setVisibility(View.GONE);
                                }
                            } catch (JSONException e) {
                                viewProgressBtn=false;
                                txtBtn.setVisibility(View.VISIBLE);
                                progressBarBtn.setVisibility(View.GONE);
                                e.printStackTrace();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network errors and timeouts only restore the button; no toast is
                            // shown.
                            viewProgressBtn=false;
                            txtBtn.setVisibility(View.VISIBLE);
                            progressBarBtn.setVisibility(View.GONE);
                        }
                    }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("x-access-token", user.get(0).getToken());
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    // Form fields are sent as text. Each switch below becomes "true" or "false",
                    // and categorys is a fixed one-element JSON array.
                    params.put("content", txtAddTitleShort.getText().toString().trim());
                    params.put("fonte", "");
                    params.put("publisherType", "user");

                    params.put("isLikes", Boolean.toString(switchLikes.isChecked()));
                    params.put("isComments", Boolean.toString(switchComments.isChecked()));
                    params.put("isShares", Boolean.toString(switchShares.isChecked()));
                    params.put("isDown", Boolean.toString(switchDowns.isChecked()));

                    params.put("categorys", "[\"6446af7af97d6c0cd0656e7b\"]");

                    // For example, tags #a and #my_tag are sent as the text ["#a","#my_tag"]. With
                    // no tags, the field is left out.
                    JSONArray arrayTag = new JSONArray(tags);

                    if(!tags.isEmpty()){
                        params.put("tags", arrayTag.toString());
                    }

                    JSONObject article = new JSONObject();

                    // The link fields come from the trimmed input text, sent only when it is a
                    // valid URL. titleExit is the title of the exit option picked in answerSelect.
                    String link = txtNewLink.getText().toString().trim();
                    // isArticle is "true" only when the trimmed input parses as a URL; then
                    // article carries the link and the exit title.
                    if(!link.isEmpty() && isURLValid(link)){
                        params.put("isArticle", Boolean.toString(true));
                        try {
                            article.put("coverArticle", "");
                            article.put("titleArticle", titleExit);
                            article.put("descArticle", "");
                            article.put("linkExternal", link);
                            article.put("externalLink", true);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }else{
                        params.put("isArticle", Boolean.toString(false));
                    }

                    // "article" is always sent. It is "{}" when no valid link was entered.
                    params.put("article", article.toString());

                    return params;
                }

                @Override
                protected Map<String, DataPart> getByteData() {
                    Map<String, DataPart> params = new HashMap<>();
                    // The file name is the current time in milliseconds plus ".mp4", for example
                    // 12345.mp4. The bytes read at the start of uploadVideo become the "file"
                    // part.
                    long imagename = System.currentTimeMillis();
                    params.put("file", new DataPart(imagename + ".mp4", inputData));
                    return params;
                }
            };

            multipartRequest.setRetryPolicy(new DefaultRetryPolicy(
                    2,
                    1,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));


            // This policy gives each attempt 50000 ms, and retry rethrows the error, so a failed
            // attempt is not repeated.
            multipartRequest.setRetryPolicy(new RetryPolicy() {
                @Override
                public int getCurrentTimeout() {
                    return 50000;
                }

                @Override
                public int getCurrentRetryCount() {
                    return 50000;
                }

                @Override
                public void retry(VolleyError error) throws VolleyError {
                    throw error;
                }
            });
            // One queue is created on the first upload and reused afterwards.
            if (rQueue == null) {
                // The request runs off the main thread, and Volley delivers both listeners back on
                // it, so they can touch views.
                rQueue = Volley.newRequestQueue(this);
            }
            rQueue.add(multipartRequest);


        } catch (FileNotFoundException e) {
            e.printStackTrace();
            viewProgressBtn=false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        } catch (IOException e) {
            e.printStackTrace();
            viewProgressBtn=false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onDestroy() {
        if (rQueue != null) {
            // Stops the queue's dispatcher threads when the screen is destroyed.
            rQueue.stop();
        }
        super.onDestroy();
    }

    public boolean isURLValid(String url) {
        try {
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. For example, a 2500-byte file
     * takes reads of 1024, 1024 and 452 bytes. The whole result is held in memory, and the caller
     * closes the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    @Override
    public void answerSelect(String answer, String titleSelect, String valueSelect) {
        // Only the "att" answer changes anything. It rebuilds the list with valueSelect
        // highlighted and keeps the chosen title.
        if(answer.equals("att")){
            recycerData.setAdapter(new ExitTitleAdapter(PostShortActivity.this,this, exitTitleList, valueSelect));

            valueExit = valueSelect;
            titleExit = titleSelect;
        }
    }

    @Override
    public void closeTag(String value, int pos) {
        // The tag is removed by position, so pos must be a current index in tags, or remove throws
        // IndexOutOfBoundsException. Visibility and the adapter then refresh as in sendTag.
        tags.remove(pos);
        if (!tags.isEmpty()){
            layoutTags.setVisibility(View.VISIBLE);
        }else{
            layoutTags.setVisibility(View.GONE);
        }
        tagsEditAdapter = new TagsEditAdapter(this, this, tags);
        recyclerTags.setAdapter(tagsEditAdapter);
    }
}
