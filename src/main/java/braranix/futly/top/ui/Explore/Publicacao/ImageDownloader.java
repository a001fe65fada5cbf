/*
 * Downloads an image from a URL with Picasso and saves it as a JPEG in a MyAppImages folder under
 * the shared Pictures directory. It then asks the media scanner to index the file and shows a
 * toast. The static targets set holds each anonymous Target from the moment the load starts until
 * one of its callbacks runs. Both callbacks remove their own target, so the set holds only loads
 * still in progress.
 */
package braranix.futly.top.ui.Explore.Publicacao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import braranix.futly.top.R;

public class ImageDownloader {

    // Keeps pending targets strongly reachable until their callbacks have run.
    private static final Set<Target> targets = new HashSet<>();

    /**
     * Starts the load and returns at once. The file is written later in onBitmapLoaded, which uses
     * the given context for the media scan and the toasts.
     */
    public static void downloadImageAndSaveToGallery(Context context,String imageUrl) {
        final String nameImageDownload = "image_";

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // The target leaves the set before any file work, so it is removed even if saving
                // then fails.
                targets.remove(this);
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyAppImages");
                if (!directory.exists()) {
                    // The result of mkdirs is not checked. If the folder cannot be made, the
                    // FileOutputStream below throws an IOException and the error toast is shown.
                    directory.mkdirs();
                }

                // Produces names shaped like image_yyyyMMdd_HHmmss.jpg. Two saves in the same
                // second get the same name, and the second overwrites the first.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                String imageFileName = nameImageDownload + timeStamp + ".jpg";
                File imageFile = new File(directory, imageFileName);

                try {
                    FileOutputStream fos = new FileOutputStream(imageFile);
                    // Quality 100 is the top of the JPEG quality range. The bitmap is always
                    // re-encoded as JPEG, whatever format the source had.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();

                    // Adiciona a imagem à galeria
                    MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, null);
                    Toast.makeText(context, context.getResources().getString(R.string.image_save), Toast.LENGTH_SHORT).show();

                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.image_save_error), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                targets.remove(this);
                Toast.makeText(context, context.getResources().getString(R.string.image_down_error), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };

        // The target is added before into(), so it is already held when Picasso calls back.
        targets.add(target);
        Picasso.get().load(imageUrl).into(target);
    }
}
