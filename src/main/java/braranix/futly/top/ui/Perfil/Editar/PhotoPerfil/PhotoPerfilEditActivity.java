/*
 * Shows the stored profile photo, or a picked image in its place, and drives two launchers in a
 * row. The gallery picker returns an id, the cropper turns it into a square image, and the result
 * becomes bitmap. Upload sends bitmap as a JPEG multipart file and stores the photo address
 * returned by the server as the local avatar, then closes. deletePhoto clears the avatar on the
 * server and locally and stays on the screen. showPhoto keeps the preview and the two remove
 * buttons in step with bitmap and the stored avatar.
 */
package braranix.futly.top.ui.Perfil.Editar.PhotoPerfil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.functions.VolleyMultipartRequest;
import braranix.futly.top.ui.Others.CropperActivity;
import braranix.futly.top.ui.Others.SelectCoverActivity;

/**
 * Profile photo: pick an image from the gallery, crop it square and upload it; view the photo, drop
 * the picked image, or remove the stored photo on the server.
 */
public class PhotoPerfilEditActivity extends AppCompatActivity {
    /**
     * This is read in onCreate and again after a removal. Every get(0) below expects at least one
     * stored user row whose avatar is not null, with an empty string for no photo.
     */
    private List<AllPerfil> user;
    public CircleImageView imgProfileUser;
    public LinearLayout changeImageProfile, viewImageProfile, btn_remove_photo_user, btn_delete_cover_user, btn_att_user;
    public ImageView imgGoBackPage;
    /**
     * The cropped image waiting to be uploaded; null while none is picked.
     */
    public Bitmap bitmap;
    /**
     * Both launchers are registered from init inside onCreate. Activity results require
     * registration before the activity starts.
     */
    public ActivityResultLauncher<Intent> selectLauncher, cropLauncher;

    /**
     * This queue is bound to this activity's lifecycle and is stopped when the activity is
     * destroyed.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_perfil_edit);
        user = new PerfilDAO(getApplicationContext()).getUser();
        init();
    }

    public void init() {
        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        imgProfileUser = findViewById(R.id.imgProfileUser);
        changeImageProfile = findViewById(R.id.changeImageProfile);
        viewImageProfile = findViewById(R.id.viewImageProfile);
        btn_remove_photo_user = findViewById(R.id.btn_remove_photo_user);
        btn_delete_cover_user = findViewById(R.id.btn_delete_cover_user);
        btn_att_user = findViewById(R.id.btn_att_user);

        // Gallery picker, then the square crop ("perfil"), then the preview.
        selectLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent intent = new Intent(getApplicationContext(), CropperActivity.class);
                // The picker's "idCover" extra is passed on as the cropper's "cover" extra. Its
                // data and extras are expected to be present when the result is OK.
                intent.putExtra("cover", result.getData().getExtras().getString("idCover"));
                intent.putExtra("method", "perfil");
                // cropLauncher is assigned right after this callback is registered, so it is set
                // before any result can arrive.
                cropLauncher.launch(intent);
            }
        });
        cropLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                try {
                    // The cropper returns the image location as a string in "cover", which is
                    // parsed as a Uri and read into memory in full.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(result.getData().getExtras().getString("cover")));
                    showPhoto();
                } catch (IOException e) {
                    e.printStackTrace();
                    // If reading fails, bitmap keeps its earlier value and the preview is left
                    // unchanged.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.lbl_error), Toast.LENGTH_SHORT).show();
                }
            }
        });

        changeImageProfile.setOnClickListener(v -> selectLauncher.launch(new Intent(this, SelectCoverActivity.class)));

        // Each tap builds a new ImageView and shows the same image the preview shows, at its own
        // aspect ratio, in a dialog.
        viewImageProfile.setOnClickListener(v -> {
            ImageView imageView = new ImageView(this);
            imageView.setAdjustViewBounds(true);
            showInto(imageView);
            new AlertDialog.Builder(this).setView(imageView).show();
        });

        // Drops the picked image (the "cover", as PostCoverActivity calls it); the stored photo
        // stays.
        btn_delete_cover_user.setOnClickListener(v -> {
            // Clearing bitmap returns the preview to the stored photo or the default image and
            // hides this button.
            bitmap = null;
            showPhoto();
        });

        btn_remove_photo_user.setOnClickListener(v -> deletePhoto());

        btn_att_user.setOnClickListener(v -> {
            // Upload needs a picked image; without one, only a toast is shown.
            if (bitmap == null) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.select_image_gallery), Toast.LENGTH_SHORT).show();
            } else {
                upload();
            }
        });

        showPhoto();
    }

    /**
     * Shows the picked image, or else the stored photo; the buttons follow what there is.
     */
    public void showPhoto() {
        showInto(imgProfileUser);
        btn_delete_cover_user.setVisibility(bitmap == null ? View.GONE : View.VISIBLE);
        // The remove button follows the stored avatar only, so a picked but unsent image does not
        // show it.
        btn_remove_photo_user.setVisibility(user.get(0).getAvatar().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showInto(ImageView imageView) {
        // A picked image wins over the stored avatar. An empty avatar falls back to the bundled
        // default image, and a failed load shows the same default through error().
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else if (user.get(0).getAvatar().isEmpty()) {
            imageView.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(user.get(0).getAvatar()).error(R.drawable.default_user).into(imageView);
        }
    }

    public void upload() {
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/upload/perfil",
                response -> {
                    try {
                        // The JSON is read from the raw body bytes in the platform default
                        // charset.
                        JSONObject jsonObject = new JSONObject(new String(response.data));
                        if (jsonObject.getBoolean("status")) {
                            // The server's "photoPerfil" value becomes the local avatar, and the
                            // screen closes, so the new photo is not shown here.
                            new PerfilDAO(getApplicationContext()).editOne(user.get(0).getId(), "avatar", jsonObject.getString("photoPerfil"));
                            finish();
                        } else {
                            new AlertControllerEdit().showAlert(this, "Alerta", jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_att_comment), Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    error.printStackTrace();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_net), Toast.LENGTH_SHORT).show();
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The bitmap is compressed when Volley builds the body, at JPEG quality 75, so it
                // reads bitmap at that moment rather than when upload was called.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream);
                Map<String, DataPart> params = new HashMap<>();
                // The field name is "image" and the file name is the current time in milliseconds
                // plus ".JPG", for example 1234567.JPG, which DataPart matches as a JPEG.
                params.put("image", new DataPart(System.currentTimeMillis() + ".JPG", byteArrayOutputStream.toByteArray()));
                return params;
            }
        };

        requestQueue.get(getApplicationContext()).add(request);
    }

    /**
     * Deletes the stored photo on the server, as the profile's photo sheet does.
     */
    public void deletePhoto() {
        // The request sends no form fields; the token header alone names the user whose photo is
        // deleted.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/upload/delete/perfil", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    // The empty string is the no-photo value that showPhoto and showInto test with
                    // isEmpty.
                    new PerfilDAO(getApplicationContext()).editOne(user.get(0).getId(), "avatar", "");
                    // The user is read again so that showPhoto sees the empty avatar and hides the
                    // remove button; a picked bitmap is kept and still previewed.
                    user = new PerfilDAO(getApplicationContext()).getUser();
                    showPhoto();
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.foto_perfil_removida), Toast.LENGTH_SHORT).show();
                } else {
                    new AlertControllerEdit().showAlert(this, "Alerta", jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_att_comment), Toast.LENGTH_SHORT).show();
            }
        }, error -> {
            error.printStackTrace();
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.not_net), Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", user.get(0).getToken());
                return headers;
            }
        };
        requestQueue.get(getApplicationContext()).add(stringRequest);
    }
}
