/*
 * Edits an existing short feed post, passed as a serialized AllFeed under "post" together with its
 * list position: its text, five on/off switches, hashtags and at most one external link with a
 * chosen exit label. init fills the views from the feed and wires the listeners. The links switch,
 * add-link and delete-link handlers keep url, linkPost, titleExit and valueExit in step, and
 * save() reads them along with the switches into a JSON body sent by a Volley POST carrying the
 * user's token. On success the updated feed, "status" true and the position go back to the caller,
 * while the back arrow returns "status" false. The tag and exit-label adapters call back through
 * answerSelect and closeTag.
 */
package braranix.futly.top.ui.Explore.Edit.Short;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.Explore.ExitTitleAdapter;
import braranix.futly.top.Adapters.Explore.TagsEditAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Explore.AllSelectsQuestions;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Post.Short.ExitTextInterface;

public class EditShortActivity extends AppCompatActivity implements ExitTextInterface {
    AllFeed feed;
    public String idPost,content;
    public Boolean isActive, isLikes,isComments,isDown,isShares, isArticle;
    public ImageView imgGoBackPage;
    public EditText txtContent,txtNewTag,txtNewLink;
    public Switch switchActive,switchLikes,switchComments,switchDowns,switchShares, switchLinks;
    public ActivityResultLauncher<Intent> someActivityResultLauncher;
    public LinearLayout btn_att_feed, btnAddTag, btnAddLink, layoutLinks, layoutTags, layoutLinkAdd, layoutAddLinkUrl, layoutLinkView;
    private ArrayList<String> tags;
    ArrayList<AllArticlePost> articlePost;
    public TagsEditAdapter tagsEditAdapter;
    public RecyclerView recycerData,recyclerTags;
    public TextView linkPost;
    public ProgressBar progressBarBtn;
    public TextView txtBtn;
    public ImageView deleteLink;
    ArrayList<AllSelectsQuestions> exitTitleList;
    /**
     * Set while a save request is in flight so that further taps on the save button are ignored;
     * it is cleared only on failure, since success finishes the activity.
     */
    public Boolean viewProgressBtn = false;
    List<AllPerfil> user;
    int position;
    /**
     * titleExit is the localized label of the selected exit option and is sent as titleArticle;
     * valueExit is that option's key, such as "linkOpen".
     */
    String titleExit,valueExit,url;
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_short);

        // save() takes the token from user.get(0), so a stored user must exist before saving.
        user = new PerfilDAO(getApplicationContext()).getUser();

        init();
    }

    public void init(){
        txtBtn = findViewById(R.id.txtBtn);
        progressBarBtn = findViewById(R.id.progressBarBtn);
        progressBarBtn.setVisibility(View.GONE);

        layoutLinks = findViewById(R.id.layoutLinks);

        exitTitleList = new ArrayList<>();

        Bundle extras = this.getIntent().getExtras();
        feed = (AllFeed) getIntent().getSerializableExtra("post");
        // As in the serialized read above, this assumes the intent carries extras; getExtras()
        // returns null otherwise and getInt would throw.
        this.position = extras.getInt("position");

        // tags holds the list returned by getTags; sendTag and closeTag change this list in place,
        // and save() writes it back with setTags.
        this.tags = feed.getTags();
        this.articlePost = feed.getArticlePosts();

        this.recyclerTags = findViewById(R.id.recyclerTags);
        this.recyclerTags.setNestedScrollingEnabled(false);
        final FlexboxLayoutManager fl = new FlexboxLayoutManager(this);
        fl.setFlexDirection(FlexDirection.ROW);
        fl.setJustifyContent(JustifyContent.FLEX_START);
        this.recyclerTags.setLayoutManager(fl);
        tagsEditAdapter = new TagsEditAdapter(this, this,tags);
        this.recyclerTags.setAdapter(tagsEditAdapter);
        // The recycler height is fixed at 100 pixels per tag, computed only here from the starting
        // count; for example, 3 tags give a height of 300.
        int num_items = this.recyclerTags.getAdapter().getItemCount();
        ViewGroup.LayoutParams params = this.recyclerTags.getLayoutParams();
        params.height = (num_items*100);
        this.recyclerTags.setLayoutParams(params);

        layoutTags = findViewById(R.id.layoutTags);
        // The tags section is hidden when the post starts with no tags, and sendTag shows it again
        // once one is added.
        if(tags.isEmpty()){
            layoutTags.setVisibility(View.GONE);
        }else{
            layoutTags.setVisibility(View.VISIBLE);
        }

        this.idPost = feed.get_id();
        this.content = feed.getContent();
        this.isActive = feed.getActive();
        this.isComments = feed.getComment();
        this.isDown = feed.getDown();
        this.isShares = feed.getShares();
        this.isLikes = feed.getLikes();
        this.isArticle = feed.getArticle();

        this.imgGoBackPage = findViewById(R.id.imgGoBackPage);
        this.txtContent = findViewById(R.id.txtContent);
        this.switchActive = findViewById(R.id.switchActive);
        this.switchLikes = findViewById(R.id.switchLikes);
        this.switchComments = findViewById(R.id.switchComments);
        this.switchDowns = findViewById(R.id.switchDowns);
        this.switchShares = findViewById(R.id.switchShares);
        this.switchLinks = findViewById(R.id.switchLinks);

        this.layoutLinkAdd = findViewById(R.id.layoutLinkAdd);
        this.layoutAddLinkUrl = findViewById(R.id.layoutAddLinkUrl);
        this.layoutLinkView = findViewById(R.id.layoutLinkView);
        this.layoutLinkAdd.setVisibility(View.GONE);
        this.layoutAddLinkUrl.setVisibility(View.GONE);
        this.layoutLinkView.setVisibility(View.GONE);
        this.recycerData = findViewById(R.id.recycerData);
        this.recycerData.setNestedScrollingEnabled(false);
        this.recycerData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.btnAddLink = findViewById(R.id.btnAddLink);
        this.txtNewLink = findViewById(R.id.txtNewLink);
        this.linkPost = findViewById(R.id.linkPost);

        // This is registered before switchLinks.setChecked(isArticle) further down, so that call
        // runs this listener whenever it changes the switch state.
        this.switchLinks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    layoutLinkAdd.setVisibility(View.VISIBLE);
                    // When links are turned on, a post that is still an article shows its saved
                    // link. Otherwise the URL input is shown, which is always the case after links
                    // were turned off, since that sets isArticle to false.
                    if(isArticle){
                        layoutLinkView.setVisibility(View.VISIBLE);
                        layoutAddLinkUrl.setVisibility(View.GONE);
                    }else{
                        layoutLinkView.setVisibility(View.GONE);
                        layoutAddLinkUrl.setVisibility(View.VISIBLE);
                    }
                }else{
                    // Turning links off clears the URL, the link text and the exit selection.
                    // save() then sends isArticle=false, because linkPost is empty.
                    layoutLinkAdd.setVisibility(View.GONE);
                    layoutAddLinkUrl.setVisibility(View.GONE);
                    url = "";
                    txtNewLink.setText("");
                    linkPost.setText("");
                    isArticle = false;
                    articlePost = new ArrayList<>();
                    titleExit = "";
                    valueExit = "";
                }
            }
        });

        // Only article posts get the five exit options here. A non-article post gets them when a
        // link is first added, and btnAddLink clears the list first so it never holds duplicates.
        if(isArticle){
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_view_news_short),"news"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_instagram_short),"instagram"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_twitter_short),"twitter"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_message_short),"mensagem"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_link_short) ,"linkOpen"));

            // This matches the first article post's stored label text against each option's
            // localized title. For example, a stored label equal to the btn_twitter_short string
            // sets valueExit to "twitter" and selects that row. If nothing matches, no adapter is
            // set and titleExit and valueExit stay null.
            for(int y = 0; y < exitTitleList.size(); y++){
                if(exitTitleList.get(y).getTitle().equals(articlePost.get(0).getTitleArticle())){
                    this.valueExit = exitTitleList.get(y).getValor();
                    this.titleExit = exitTitleList.get(y).getTitle();
                    recycerData.setAdapter(new ExitTitleAdapter(this, this, exitTitleList, exitTitleList.get(y).getValor()));
                }
            }

            layoutAddLinkUrl.setVisibility(View.GONE);
            layoutLinkView.setVisibility(View.VISIBLE);
            layoutLinkAdd.setVisibility(View.VISIBLE);
            if(!articlePost.isEmpty()){
                layoutLinkView.setVisibility(View.VISIBLE);
                layoutAddLinkUrl.setVisibility(View.GONE);
                linkPost.setText(articlePost.get(0).getLinkExternal());
                txtNewLink.setText(articlePost.get(0).getLinkExternal());
            }else{
                layoutAddLinkUrl.setVisibility(View.VISIBLE);
                layoutLinkView.setVisibility(View.GONE);
            }

        }else{

            layoutAddLinkUrl.setVisibility(View.VISIBLE);
            layoutLinkView.setVisibility(View.GONE);
            // A post without a link gets one blank article entry, so that save() can always write
            // to getArticlePosts().get(0). The articlePost field still refers to the old list.
            ArrayList<AllArticlePost> articleNovo = new ArrayList<>();
            AllArticlePost arrayAll = new AllArticlePost();
            arrayAll.setCoverArticle("");
            arrayAll.setDescArticle("");
            arrayAll.setLinkExternal("");
            arrayAll.setTitleArticle("");
            arrayAll.setBlog("");
            arrayAll.setIdPost("");
            arrayAll.setTokenBlog("");
            arrayAll.setExternalLink(false);
            articleNovo.add(arrayAll);

            feed.setArticlePosts(articleNovo);

        }

        this.btnAddLink.setOnClickListener(v -> {
            exitTitleList.clear();
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_view_news_short),"news"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_instagram_short),"instagram"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_twitter_short),"twitter"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_message_short),"mensagem"));
            exitTitleList.add(new AllSelectsQuestions(getResources().getString(R.string.btn_link_short),"linkOpen"));

            // The emptiness check uses the untrimmed text. Whitespace-only input therefore reaches
            // trim(), which gives "", and new URL("") fails, so the same toast is shown.
            if(!txtNewLink.getText().toString().isEmpty()){
                this.url = txtNewLink.getText().toString().trim();

                // On a valid link the exit selection defaults to "linkOpen" with its label, and
                // the input is swapped for the link view.
                if(isURLValid(this.url)){
                    recycerData.setAdapter(new ExitTitleAdapter(this, this, exitTitleList, "linkOpen"));
                    linkPost.setText(this.url);
                    layoutAddLinkUrl.setVisibility(View.GONE);
                    layoutLinkView.setVisibility(View.VISIBLE);
                    this.titleExit = getResources().getString(R.string.btn_link_short);
                    this.valueExit = "linkOpen";
                }else{
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_links), Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.search_links), Toast.LENGTH_LONG).show();
            }
        });

        this.deleteLink = findViewById(R.id.deleteLink);
        // Clearing the link keeps the "linkOpen" selection. Because linkPost is now empty,
        // save() will send isArticle=false.
        this.deleteLink.setOnClickListener(v -> {
            this.url = "";
            linkPost.setText("");
            txtNewLink.setText("");
            // The adapter is rebuilt so that the "linkOpen" row is shown as selected again.
            recycerData.setAdapter(new ExitTitleAdapter(this, this, exitTitleList, "linkOpen"));
            this.titleExit = getResources().getString(R.string.btn_link_short);
            this.valueExit = "linkOpen";
            layoutAddLinkUrl.setVisibility(View.VISIBLE);
            layoutLinkView.setVisibility(View.GONE);
        });

        this.btn_att_feed = findViewById(R.id.btn_att_feed);
        this.txtNewTag = findViewById(R.id.txtNewTag);
        this.btnAddTag = findViewById(R.id.btnAddTag);
        // The back arrow also reports RESULT_OK, so the caller tells a cancel from a save only by
        // the "status" extra.
        this.imgGoBackPage.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("status",false);
            setResult(RESULT_OK, intent);
            finish();
        });

        layoutLinks.setVisibility(View.VISIBLE);

        this.txtContent.setText(this.content);
        // These setChecked calls unbox the Boolean fields copied from the feed, so each of those
        // feed flags must be non-null.
        this.switchActive.setChecked(isActive);
        this.switchLikes.setChecked(isLikes);
        this.switchComments.setChecked(isComments);
        this.switchDowns.setChecked(isDown);
        this.switchShares.setChecked(isShares);
        this.switchLinks.setChecked(isArticle);

        this.btn_att_feed.setOnClickListener(v -> {
            if(!viewProgressBtn){
                save();
            }
        });

        this.btnAddTag.setOnClickListener(v-> {
            // Spaces become underscores. A tag without a leading '#' has any '#' inside replaced
            // by '_' and then gets a '#' prefix; for example, "a#b c" becomes "#a_b_c", while "#x
            // y" becomes "#x_y". Repeated tags are added again.
            if(txtNewTag.getText().toString().trim().length() > 0){
                String valorTag = txtNewTag.getText().toString().trim().replace(" ", "_");

                if(valorTag.toLowerCase().startsWith("#".toLowerCase())){
                    sendTag(valorTag);
                }else{
                    valorTag = "#"+ valorTag.replace("#","_");
                    sendTag(valorTag);
                }
                txtNewTag.setText("");
            }else{
                Toast.makeText(this, getResources().getString(R.string.all_tag), Toast.LENGTH_LONG).show();
            }
        });
    }

    public void sendTag(String newTag){
        // A new adapter is built over the same list instead of notifying the old one, and both the
        // recycler and its section are made visible in case they started hidden.
        tags.add(newTag);

        tagsEditAdapter = new TagsEditAdapter(this, this,tags);
        recyclerTags.setAdapter(tagsEditAdapter);

        recyclerTags.setVisibility(View.VISIBLE);

        layoutTags.setVisibility(View.VISIBLE);
    }

    /**
     * This only checks that java.net.URL can parse the string, which needs a known protocol
     * prefix. Text without a scheme is rejected, and nothing is fetched.
     */
    public boolean isURLValid(String url){
        try {
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }

    public void save(){
        // The flag and the spinner are set before the body is built, so every exit path below must
        // clear them again: the error listener and the JSONException handler both do this.
        viewProgressBtn = true;
        txtBtn.setVisibility(View.GONE);
        progressBarBtn.setVisibility(View.VISIBLE);
        try {
            JSONObject postData = new JSONObject();
            postData.put("content", txtContent.getText().toString().trim());
            postData.put("isActive", switchActive.isChecked());
            postData.put("isLikes", switchLikes.isChecked());
            postData.put("isComments", switchComments.isChecked());
            postData.put("isShares", switchShares.isChecked());
            postData.put("isDown", switchDowns.isChecked());

            // tags is sent as the string form of a JSON array, for example "[\"#a\",\"#b\"]", not
            // as a nested array.
            JSONArray array = new JSONArray();
            for(String s : tags){
                array.put(s);
            }
            postData.put("tags", array.toString());
            // Tags and the article data are written to feed before the request is sent, so they
            // stay changed even if the request fails. The other fields are copied to feed only in
            // onResponse.
            feed.setTags(tags);

            JSONObject jsonArticle = new JSONObject();

            // isArticle depends on whether a validated link is shown, not on switchLinks. The link
            // is sent untrimmed.
            if(!linkPost.getText().toString().isEmpty()){

                postData.put("isArticle", true);
                feed.setArticle(true);

                jsonArticle.put("coverArticle", "");
                jsonArticle.put("titleArticle", this.titleExit);
                jsonArticle.put("descArticle", "");
                jsonArticle.put("linkExternal", txtNewLink.getText().toString());
                jsonArticle.put("externalLink", true);

                // get(0) relies on the feed having at least one article entry: either the post's
                // own list or the blank entry init added for non-article posts.
                feed.getArticlePosts().get(0).setCoverArticle("");
                feed.getArticlePosts().get(0).setTitleArticle(this.titleExit);
                feed.getArticlePosts().get(0).setDescArticle("");
                feed.getArticlePosts().get(0).setLinkExternal(txtNewLink.getText().toString());
                feed.getArticlePosts().get(0).setExternalLink(true);

            }else{
                postData.put("isArticle", false);
                feed.setArticle(false);

                jsonArticle.put("coverArticle", "");
                jsonArticle.put("titleArticle", "");
                jsonArticle.put("descArticle", "");
                jsonArticle.put("linkExternal", "");
                jsonArticle.put("externalLink", false);

                feed.getArticlePosts().get(0).setCoverArticle("");
                feed.getArticlePosts().get(0).setTitleArticle("");
                feed.getArticlePosts().get(0).setDescArticle("");
                feed.getArticlePosts().get(0).setLinkExternal("");
                feed.getArticlePosts().get(0).setExternalLink(false);
            }

            // Like the tags, the article object is sent as a JSON string inside the body.
            postData.put("article", jsonArticle.toString());

            final Map<String, String> headers = new HashMap<>();
            // The headers map is built once here and returned unchanged by getHeaders below.
            headers.put("x-access-token", user.get(0).getToken());

            // The post id is appended to the edit path, and postData goes as the JSON body of the
            // POST.
            JsonObjectRequest requestFeed = new JsonObjectRequest(Request.Method.POST, "https://api.sample-host.example/v1/feed/videos_app/edit/" + idPost, postData, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The response body is not inspected; any response Volley delivers as a
                    // success is treated as a completed save.
                    Toast.makeText(EditShortActivity.this, "Short Atualizado com Sucesso !!!", Toast.LENGTH_LONG).show();
                    feed.setContent(txtContent.getText().toString().trim());
                    txtBtn.setVisibility(View.VISIBLE);
                    progressBarBtn.setVisibility(View.GONE);
                    feed.setActive(switchActive.isChecked());
                    feed.setLikes(switchLikes.isChecked());
                    feed.setComment(switchComments.isChecked());
                    feed.setShares(switchShares.isChecked());
                    feed.setDown(switchDowns.isChecked());

                    Intent intent = new Intent();
                    intent.putExtra("status",true);
                    // The whole feed, with its updated fields, goes back as a Serializable extra
                    // along with the original position, so the caller can replace that list item.
                    intent.putExtra("data",feed);
                    intent.putExtra("position", position);
                    setResult(RESULT_OK, intent);
                    finish();

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On failure the button is re-enabled for another try. No message is shown,
                    // and the feed keeps the tag and article changes made before the request.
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
            // The request is queued through the ScreenRequestQueue held by this activity.
            requestQueue.get(EditShortActivity.this).add(requestFeed);
        } catch (JSONException ex) {
            // This path is reached only if building the JSON fails. It restores the button exactly
            // as the error listener does, and no request is sent.
            ex.printStackTrace();
            viewProgressBtn = false;
            txtBtn.setVisibility(View.VISIBLE);
            progressBarBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void answerSelect(String coll, String titleLink, String exitLink) {
        if(coll.equals("att")){
            recycerData.setAdapter(new ExitTitleAdapter(this, this, exitTitleList, exitLink));
            this.titleExit = titleLink;
            this.valueExit = exitLink;
        }
    }

    @Override
    public void closeTag(String tag, int index) {
        // index must lie within tags, or remove throws. The section stays visible even when the
        // last tag is removed.
        tags.remove(index);
        tagsEditAdapter = new TagsEditAdapter(this, this,tags);
        recyclerTags.setAdapter(tagsEditAdapter);
    }

}
