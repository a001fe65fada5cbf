/*
 * Shows the device's gallery images in a three-column grid, newest first, lets the user pick one,
 * and returns its content URI to the caller. onCreate checks read-storage permission: loading
 * starts at once if it is already granted, or later from onRequestPermissionsResult if the user
 * grants it. A background thread queries MediaStore and posts each row to the UI thread, where the
 * row is appended to the shared list and the adapter is notified. Adapter callbacks arrive through
 * coverSelect, which records the choice and swaps in a new adapter. The confirm button then
 * returns the choice as the string extra "idCover" with RESULT_OK.
 */
package braranix.futly.top.ui.Explore.Post.Cover.Select;

import android.Manifest;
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

import braranix.futly.top.Adapters.Others.SelectCoverAdapter;
import braranix.futly.top.Models.AllSelectCovers;
import braranix.futly.top.R;
import braranix.futly.top.ui.Others.CoverSelected;
import braranix.futly.top.ui.Others.GridSpacingItemDecoration;

public class SelectCoverFeedActivity extends AppCompatActivity implements CoverSelected {

    /**
     * Holds the content URI of the chosen image, or null when nothing is chosen; the confirm
     * button will not finish while this is null.
     */
    private Uri idCover;
    private ImageView imgGoBackPage, imgSelected;
    private RecyclerView recyclerView;
    private int position = 0;

    /**
     * Only changed on the UI thread and passed by reference to every adapter instance, so a
     * rebuilt adapter keeps all rows loaded so far.
     */
    private ArrayList<AllSelectCovers> coversList = new ArrayList<>();
    private SelectCoverAdapter adapterCoverList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_cover_feed);

        //requests
        checkPermissions();

        //initialize Views
        initializeViews();

    }

    //initialize
    private void initializeViews() {

        //RecyclerView
        recyclerView = findViewById(R.id.recyclerView_covers);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        int spacingInPixels = 10;

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacingInPixels, 3));
        recyclerView.setItemAnimator(null);

        // The first adapter starts with position 0 and the flag false; coverSelect later replaces
        // it with the chosen position and a flag set by the action.
        adapterCoverList = new SelectCoverAdapter(SelectCoverFeedActivity.this, this, coversList, position, false);
        recyclerView.setAdapter(adapterCoverList);

        //ImageView
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> super.onBackPressed());

        imgSelected = findViewById(R.id.imgSelected);
        imgSelected.setOnClickListener(v -> {
            if (idCover != null){

                Intent intent = new Intent();
                intent.putExtra("idCover", String.valueOf(idCover));
                setResult(RESULT_OK, intent);
                finish();

            }else {
                Toast.makeText(SelectCoverFeedActivity.this, getResources().getString(R.string.select_image_gallery), Toast.LENGTH_LONG).show();
            }
        });

    }

    //PERMISSIONS
    private void checkPermissions() {
        // Request code 123 ties this request to the check in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(SelectCoverFeedActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        } else {
            loadCovers();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 123) {
            // An empty result array, as when the request is cancelled, counts as a denial; only
            // the first entry is read because one permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadCovers();
            } else {
                Toast.makeText(SelectCoverFeedActivity.this, getResources().getString(R.string.permission_not), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //loadCovers
    private void loadCovers() {

        // The media query runs off the main thread; each row is added and the adapter is told on
        // the UI thread.
        Thread t = new Thread() {
            @Override
            public void run() {
                super.run();

                // Both columns are fetched, but only _ID is read below.
                String[] projection =
                        {
                                MediaStore.Images.Media._ID,
                                MediaStore.Images.Media.DISPLAY_NAME
                        };

                String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

                // A null cursor leaves the grid empty and shows no message.
                Cursor cursor = getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
                if (cursor != null) {

                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);

                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(columnIndex);
                        Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

                        //add data to the list
                        AllSelectCovers allPostCovers = new AllSelectCovers(id, contentUri);

                        // Adding to the list and notifying the adapter in the same UI-thread task
                        // keeps the adapter's count in step with the list. For example, the fifth
                        // row makes the size 5 and is reported at index 4.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                coversList.add(allPostCovers);
                                adapterCoverList.notifyItemInserted(coversList.size() - 1);
                            }
                        });
                    }

                    cursor.close();
                }
            }
        };

        t.start();
    }

    //Interface returns
    @Override
    public void setCover(Uri contentUri) {
    }

    @Override
    public void coverSelect(Uri contentUri, int pos, String d) {
        // The action string must not be null. "add" stores the chosen URI and position, and any
        // other value clears the selection.
        if (d.equals("add")) {
            idCover = contentUri;
            position = pos;

            adapterCoverList = new SelectCoverAdapter(SelectCoverFeedActivity.this, this, coversList, pos, true);
        } else {
            idCover = null;
            position = 0;

            // On deselect the position field is reset to 0, but the new adapter still receives
            // pos.
            adapterCoverList = new SelectCoverAdapter(SelectCoverFeedActivity.this, this, coversList, pos, false);
        }

        recyclerView.setAdapter(adapterCoverList);
    }

}
