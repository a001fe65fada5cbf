/*
 * Shows the device's images in a three-column grid so the user can pick one as a cover, and
 * returns its Uri as the "idCover" extra string. onCreate asks for storage read permission first;
 * once granted, loadCovers queries MediaStore on a worker thread and appends each image to
 * coversList on the main thread. The adapter reports taps through coverSelect, which stores the
 * chosen Uri and position; the confirm button then finishes with RESULT_OK, or shows a hint if
 * nothing is chosen.
 */
package braranix.futly.top.ui.Others;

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

public class SelectCoverActivity extends AppCompatActivity implements CoverSelected {

    // Variaveis init
    private RecyclerView recyclerView;
    /**
     * Filled only by loadCovers' main-thread runnables and handed to every adapter built here.
     */
    private ArrayList<AllSelectCovers> coversList = new ArrayList<>();
    private SelectCoverAdapter adapterCoverList;
    /**
     * Uri of the currently chosen image; null means no choice, which makes the confirm button show
     * a hint instead of finishing.
     */
    private Uri idCover;


    private int position = 0;

    private ImageView imgGoBackPage, imgSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkPermissions runs before the adapter exists, which works because rows reach the
        // adapter only through runnables posted to the main thread, and those run after onCreate
        // returns.
        setContentView(R.layout.activity_select_cover);

        // Init
        checkPermissions();

        // Init View
        initializeViews();

    }

    // Inicializar views
    private void initializeViews() {

        // Iniciar RecyclerView
        recyclerView = findViewById(R.id.recyclerView_covers);
        recyclerView.setLayoutManager(
                new GridLayoutManager(this, 3)
        );
        recyclerView.addItemDecoration(
                new GridSpacingItemDecoration(10, 3)
        );
        // With no item animator, each inserted row and each adapter swap appears without
        // animation.
        recyclerView.setItemAnimator(null);

        // Built with position 0 and false, the same flag coverSelect uses when a choice is
        // cleared.
        adapterCoverList = new SelectCoverAdapter(this, this, coversList, position, false);
        recyclerView.setAdapter(adapterCoverList);


        // Inicializar views
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(view -> super.onBackPressed());

        // Inicializar views 2
        imgSelected = findViewById(R.id.imgSelected);
        imgSelected.setOnClickListener(view -> {
            if (idCover != null){

                    Intent intent = new Intent();
                    // The Uri travels as its string form, so the caller has to parse it back.
                    intent.putExtra("idCover", String.valueOf(idCover));
                    setResult(RESULT_OK, intent);
                    finish();

                }else {
                    Toast.makeText(this, getResources().getString(R.string.select_image_gallery), Toast.LENGTH_LONG).show();
                }
        });
    }

    private void checkPermissions(){

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            // Request code 123 is how onRequestPermissionsResult recognises this request; covers
            // load only once the permission is granted, either here or there.
            this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        }else {
            loadCovers();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 123){
            // An empty grantResults array, which the platform sends when the request is
            // interrupted, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadCovers();
            } else {
                Toast.makeText(this, getResources().getString(R.string.permission_not), Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void loadCovers() {

        // The MediaStore query runs off the main thread; rows are added to the list and notified
        // on the UI thread.
        new Thread(){
            @Override
            public void run() {
                super.run();

                // Columns Data
                String[] columns = {
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DISPLAY_NAME
                };

                // Media Content Resolver
                Cursor cursor = getApplication().getContentResolver().query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        columns,
                        null,
                        null,
                        MediaStore.Images.Media.DATE_ADDED + " DESC");

                // Rows come back newest first because of the DATE_ADDED descending sort; a null
                // cursor means no images are added.
                if (cursor != null){
                    int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                    while (cursor.moveToNext()){
                        long imageId =  cursor.getLong(idColumn);
                        // Each item keeps the raw row id and a content Uri built from it, e.g. id
                        // 7 gives the external images Uri ending in /7.
                        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId );

                        AllSelectCovers item = new AllSelectCovers(
                                        imageId,
                                        uri);
                        // Each row is added and its insert notified on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Appending then notifying size - 1 keeps the reported index equal
                                // to the new last slot, e.g. the fifth row is reported at index 4.
                                coversList.add(item);
                                adapterCoverList.notifyItemInserted(coversList.size() - 1);
                            }
                        });

                    }
                    cursor.close();
                }
            }
        }.start();
    }

    @Override
    public void coverSelect(Uri idCover, int position, String add) {
        // Any add value other than "add" clears the choice; either way a fresh adapter is built
        // and set, which rebinds every visible cell. In the clearing branch the adapter receives
        // the position argument, not the reset field.
        if (add.equals("add")){
            this.idCover = idCover;
            this.position = position;
            adapterCoverList = new SelectCoverAdapter(this, this, coversList, position, true);
        } else {
            this.idCover = null;
            this.position = 0;
            adapterCoverList = new SelectCoverAdapter(this, this, coversList, position, false);
        }
        recyclerView.setAdapter(adapterCoverList);
    }

    @Override
    public void setCover(Uri cover) {

    }
}
