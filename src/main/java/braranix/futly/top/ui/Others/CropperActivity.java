/*
 * Wraps the uCrop screen: it reads the source image Uri and a method flag from the intent,
 * launches the cropper with aspect-ratio choices that depend on that flag, and passes uCrop's
 * outcome back to its own caller. The cropped image lands in a new randomly named JPEG in the app
 * cache, and its Uri comes back as the "cover" extra string.
 */
package braranix.futly.top.ui.Others;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import java.io.File;
import java.util.UUID;

import braranix.futly.top.R;

public class CropperActivity extends AppCompatActivity {

    String result;
    Uri fileUrl;
    String method;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cropper);


        // Must run before the method check below, since it fills method and fileUrl from the
        // extras.
        readIntent();

        String mImageName = new StringBuilder(UUID.randomUUID().toString()).append(".jpg").toString();

        // Base Options
        UCrop.Options options = new UCrop.Options();
        options.setToolbarTitle(getResources().getString(R.string.edit_image));

        // A "perfil" crop offers only a square ratio; any other method offers five, with the
        // first, 1x1, selected.
        if (method.equals("perfil")){

            // Aspectratio
            options.setAspectRatioOptions(
                    0,
                    new AspectRatio("1x1", 1, 1)
            );

        } else {

            // Aspectratio
            options.setAspectRatioOptions(
                    0,
                    new AspectRatio("1x1", 1, 1),
                    new AspectRatio("3x2", 3, 2),
                    new AspectRatio("Original", 0, 0),
                    new AspectRatio("3x4", 3, 4),
                    new AspectRatio("16x9", 16, 9)
            );

        }



        // Iniciar Activity
        UCrop.of(fileUrl, Uri.fromFile(new File(getCacheDir(), mImageName)))
                .withOptions(options)
                .withAspectRatio(0, 0)
                .withAspectRatio(1, 1)
                .useSourceImageAspectRatio()
                .withMaxResultSize(600, 600)
                .start(this);

    }

    /**
     * Leaves all three fields null when the intent carries no extras.
     */
    public void readIntent(){
        Intent intent = getIntent();
        if (intent.getExtras() != null){
            result = intent.getStringExtra("cover");
            method = intent.getStringExtra("method");
            fileUrl = Uri.parse(result);


        }
    }

    /**
     * Only a successful crop is matched against UCrop.REQUEST_CROP; an error is recognised by its
     * result code alone and returned as code -2 with the Throwable in "error", and anything else
     * ends as RESULT_CANCELED.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK){
            final Uri resultUrl = UCrop.getOutput(data);

            Intent cropIntent = new Intent();
            cropIntent.putExtra("cover", String.valueOf(resultUrl));
            setResult(RESULT_OK, cropIntent);
            finish();

        } else if (resultCode == UCrop.RESULT_ERROR){
            final Throwable cropError = UCrop.getError(data);

            Intent cropIntent = new Intent();
            cropIntent.putExtra("error", cropError);
            setResult(-2, cropIntent);
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
