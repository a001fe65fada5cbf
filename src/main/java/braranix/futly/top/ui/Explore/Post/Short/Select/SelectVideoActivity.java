/*
 * Lets the user pick one video from the device's media store and returns its id and formatted
 * duration to the caller. onCreate checks the storage read permission first, and videos load at
 * once if it is held or later from the grant callback. A background thread queries the videos,
 * formats each duration and posts every row to the UI thread, where it is appended to the list the
 * adapter shows. The adapter reports taps through shortSelect, which records or clears the choice
 * and swaps in a new adapter built with the chosen position. The confirm button returns the choice
 * as a RESULT_OK result, or shows a message when nothing is chosen.
 */
package braranix.futly.top.ui.Explore.Post.Short.Select;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Locale;

import braranix.futly.top.Adapters.Explore.SelectShortAdapter;
import braranix.futly.top.Models.AllSelectShorts;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Post.Short.ShortSelected;
import braranix.futly.top.ui.Explore.Post.Short.ShortToPost;
import braranix.futly.top.ui.Others.GridSpacingItemDecoration;

public class SelectVideoActivity extends AppCompatActivity implements ShortSelected {

    /**
     * The same list is handed to every adapter built here, and rows read by the loading thread are
     * added to it on the UI thread.
     */
    private ArrayList<AllSelectShorts> videosList;
    private RecyclerView recyclerView;
    private ImageView imgGoBackPage, imgSelected;
    private SelectShortAdapter adapterVideoList;
    public ShortToPost shortToPost;
    /**
     * Null means no video is chosen; the confirm button checks this before returning a result.
     */
    private Long idVideo = null;
    private String duration;
    /**
     * Passed to each new adapter along with the selected flag; shortSelect sets it to the tapped
     * position or resets it to 0.
     */
    private int position = 0;

    public SelectVideoActivity() {
        videosList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_video);

        checkPermissions();
        initializeViews();
    }

    private void initializeViews() {
        recyclerView = findViewById(R.id.recyclerView_videos);
        // Three-column grid; the decoration is given a spacing of 10 and a span count of 3 to
        // match.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(10, 3));
        // With no item animator, rows inserted by loadVideos and adapter swaps show without the
        // default item animations.
        recyclerView.setItemAnimator(null);
        // onCreate has already called checkPermissions, but rows from the loading thread are
        // posted to the UI thread and run only after onCreate returns, so this adapter exists by
        // the time the first row is added.
        adapterVideoList = new SelectShortAdapter(this,this,
                videosList, position, false);
        recyclerView.setAdapter(adapterVideoList);


        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> super.onBackPressed());

        imgSelected = findViewById(R.id.imgSelected);
        imgSelected.setOnClickListener(view -> {
            if (idVideo != null) {
                Intent intent = new Intent();
                intent.putExtra("idVideo", idVideo);
                intent.putExtra("duration", duration);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }else {
                Toast.makeText(this, getResources()
                        .getString(R.string.select_video_post), Toast.LENGTH_LONG).show();
            }
        });


    }

    /**
     * Request code 123 is matched in onRequestPermissionsResult, which loads the videos once the
     * permission is granted.
     */
    private void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        } else {
            loadVideos();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123){
            // An interrupted permission request delivers empty result arrays, so the length is
            // checked before reading the first entry.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadVideos();
            } else {
                // Permission has not been granted
                Toast.makeText(this, getResources()
                        .getString(R.string.permission_not) , Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadVideos() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                super.run();
                String[] projection = new String[]{MediaStore.Video.Media._ID,
                        MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.DURATION};

                // Newest videos come first because the rows are sorted by DATE_ADDED in descending
                // order; a null cursor leaves the list empty.
                Cursor cursor = getApplication().getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");

                if (cursor != null) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if a requested column
                    // is absent from the cursor.
                    int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
                    int nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
                    int durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);

                    while (cursor.moveToNext()){
                        long id = cursor.getLong(idColumn);
                        String nameVideo = cursor.getString(nameColumn);
                        int duration = cursor.getInt(durationColumn);

                        Uri contentUri = ContentUris
                                .withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);

                        // Duration is in milliseconds. For example, 3,725,000 ms gives 5 seconds,
                        // 2 minutes and 1 hour, which becomes "1:02:05"; 65,000 ms gives 0 hours
                        // and becomes "1:05".
                        int durationInSeconds = (duration / 1000) % 60;
                        int durationInMinutes = (duration / (1000 * 60)) % 60;
                        int durationInHours =   duration / (1000 * 60 * 60);
                        String durationInText;

                        if(durationInHours == 0){
                            durationInText = (durationInMinutes)+
                                    ":" + String.format(Locale.US,"%02d",durationInSeconds);
                        }else {
                            durationInText = (durationInHours)+
                                    ":" + String.format(Locale.US,"%02d",durationInMinutes)+
                                    ":" + String.format(Locale.UK,"%02d",durationInSeconds);
                        }

                        final AllSelectShorts item = new AllSelectShorts(id, contentUri, nameVideo, durationInText);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The list is changed only on the UI thread, and the new row's
                                // index is the list size minus one after the add.
                                videosList.add(item);
                                adapterVideoList.notifyItemInserted(videosList.size() - 1);
                            }
                        });

                    }
                    cursor.close();
                }
            }
        };
        thread.start();
    }

    /**
     * Left empty here; selection arrives through shortSelect.
     */
    @Override
    public void setShort(Long idVideo) {
    }

    @Override
    public void shortSelect(Long idVideo, String duration, int position, String state) {

        if(state.equals("add")) {
            this.idVideo = idVideo;
            this.position = position;
            this.duration = duration;
            adapterVideoList = new SelectShortAdapter(this, this,
                    videosList, position, true);
        }else{
            this.idVideo = null;
            this.position = 0;
            this.duration = "";
            // This uses the position argument, not the field that was just reset to 0.
            adapterVideoList = new SelectShortAdapter(this, this,
                    videosList, position, false);
        }
        recyclerView.setAdapter(adapterVideoList);

    }
}
