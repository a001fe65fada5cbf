/*
 * Opens a short video screen from one of two intent extras: a MediaStore video row id or a link
 * string. onCreate records which one arrived in method, then initializeViews wires the back button
 * and calls initializePlayer, which turns that source into videoUri.
 */
package braranix.futly.top.ui.Explore.Short.ViewShort;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import braranix.futly.top.R;

public class ViewShortActivity extends AppCompatActivity {

    Uri videoUri;
    String videoLink;
    long videoId;
    String method;


    private ImageView backPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_short);


        // videoId is tested first, so if both extras are sent the link is ignored; method then
        // tells initializePlayer which field holds the source.
        if (getIntent().getExtras().containsKey("videoId")){
            videoId = getIntent().getExtras().getLong("videoId");
            method = "long";
        }else if (getIntent().getExtras().containsKey("videoLink")){
            videoLink = getIntent().getExtras().getString("videoLink");
            method = "link";
        }


        initializeViews();
    }


    private void backPage(){
        super.onBackPressed();
    }

    // Inicializar views
    private void initializeViews() {

        // Interação com o botão backPage
        backPage = findViewById(R.id.backPage);
        backPage.setOnClickListener(view -> backPage());


        // Definir o Uri do vídeo
        initializePlayer();
    }

    // Definir o Uri do vídeo (MediaStore ou link)
    private void initializePlayer() {

        // With method "long" the id is appended to the external video collection Uri, so id 42
        // becomes that collection's Uri ending in /42; otherwise the link text is parsed
        // unchanged.
        if (method.equals("long")){
            videoUri = ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoId
            );
        } else {
            videoUri = Uri.parse(videoLink);
        }

    }


    // Lifecycle Methods
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
