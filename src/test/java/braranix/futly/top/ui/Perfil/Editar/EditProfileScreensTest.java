/*
 * Drives the name, password, e-mail, bio and photo edit screens of a newly registered user against
 * the running BackendServer. Each refusal is checked by the alert it shows, and each save by the
 * profile stored on the device and, for password and e-mail, by logging in again on the server.
 * Every test opens its screen through screens, fills the fields, clicks the screen's button and
 * then waits up to 10000 ms with AppRun.idleUntil, because a save only finishes the activity after
 * the server answers. The printed rule holds the server's output, which is where the e-mail test
 * finds the code sent to the new address.
 */
package braranix.futly.top.ui.Perfil.Editar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import braranix.futly.top.AppRun;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Others.CropperActivity;
import braranix.futly.top.ui.Others.SelectCoverActivity;
import braranix.futly.top.ui.Perfil.Editar.Biografia.EditBioActivity;
import braranix.futly.top.ui.Perfil.Editar.Email.EditEmailActivity;
import braranix.futly.top.ui.Perfil.Editar.Name.EditNameActivity;
import braranix.futly.top.ui.Perfil.Editar.Password.EditPasswordActivity;
import braranix.futly.top.ui.Perfil.Editar.PhotoPerfil.PhotoPerfilEditActivity;

/** The five profile edit screens against the backend replacement, for a user registered in the app. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileScreensTest {

    /** The activities a test starts, destroyed after it (AppCompat keeps live ones). */
    private final AppRun.Screens screens = new AppRun.Screens();

    @After
    public void destroyOpened() {
        screens.destroy();
    }

    /**
     * Application context, used both for string resources and for the PerfilDAO that reads the
     * saved profile.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** What the server prints (the codes it would e-mail, what it received). */
    @Rule
    public final AppRun.Printed printed = new AppRun.Printed();
    /**
     * The profile as registration returned it, before any edit; tests compare the opened screen
     * against it and read stored() for what changed.
     */
    private AllPerfil user;

    @Before
    public void registered() {
        // Run before register, which needs the server to answer.
        stubs.server.BackendServer.startOnce();
        // Each test starts from a new user, whose name the edit screens then show.
        user = AppRun.register("edit");
    }

    private AllPerfil stored() {
        // Reads the first row of the local profile again on every call, so each assertion sees
        // what the screen just saved rather than the registration copy.
        return new PerfilDAO(context).getUser().get(0);
    }

    /** The message of the alert shown last (AlertControllerEdit), or null. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so it only counts while showing; null
        // never equals the messages the tests compare with.
        if (dialog == null || !dialog.isShowing()) return null;
        // android.R.id.message is the message view of a platform AlertDialog; a dialog without one
        // gives null.
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static JSONObject login(String email, String password) throws Exception {
        // Logs in as a separate client with an empty push id and returns the server's JSON, whose
        // boolean "status" tells whether the e-mail and password were accepted.
        return AppRun.otherUser("users/login/", "", null, new JSONObject().put("email", email).put("password", password).put("userIdPush", ""));
    }

    @Test
    public void nameIsRefusedEmptyThenSavedOnServerAndLocally() {
        EditNameActivity edit = screens.open(EditNameActivity.class).get();
        assertEquals(user.getName(), edit.txtNewNameUser.getText().toString());

        // Only spaces count as empty: the all_data alert is read right after the click with no
        // idling, and the activity stays open.
        edit.txtNewNameUser.setText("  ");
        edit.btn_att_user.performClick();
        assertEquals(context.getString(R.string.all_data), alert());
        assertFalse(edit.isFinishing());

        edit.txtNewNameUser.setText("Maria Lima");
        edit.btn_att_user.performClick();
        // isFinishing turning true is the sign the save went through.
        assertTrue(AppRun.idleUntil(10000, edit::isFinishing));
        assertEquals("Maria Lima", stored().getName());
    }

    @Test
    public void passwordNeedsTheCurrentOne() throws Exception {
        EditPasswordActivity edit = screens.open(EditPasswordActivity.class).get();

        // senha123 is the password the registered user has, so "errada1" is refused and the
        // server's message becomes the alert text.
        edit.txtPasswordAtualUser.setText("errada1");
        edit.txtNewPasswordUser.setText("nova1234");
        edit.btn_att_user.performClick();
        assertTrue(AppRun.idleUntil(10000, () -> "Senha atual incorreta".equals(alert())));
        assertFalse(edit.isFinishing());

        edit.txtPasswordAtualUser.setText("senha123");
        edit.btn_att_user.performClick();
        assertTrue(AppRun.idleUntil(10000, edit::isFinishing));
        // The local copy holds a hash of the password, so it is checked with AppRun.isHashOf
        // rather than compared as text.
        assertTrue(AppRun.isHashOf("nova1234", stored().getPassword()));
        // Both logins go to the server: the new password is accepted and the old one no longer is.
        assertTrue(login(user.getEmail(), "nova1234").getBoolean("status"));
        assertFalse(login(user.getEmail(), "senha123").getBoolean("status"));
    }

    @Test
    public void emailChangesWithTheCodeSentToTheNewAddress() throws Exception {
        // The nanoTime suffix in base 36 gives a new address on each run, so it never matches an
        // account the server already holds.
        String email = "new" + Long.toString(System.nanoTime(), 36) + "@test.example";
        EditEmailActivity edit = screens.open(EditEmailActivity.class).get();
        // The screen opens on its first step, address and password; the code step stays hidden
        // until a code has been sent.
        assertEquals(View.VISIBLE, edit.layout_send_codigo.getVisibility());
        assertEquals(View.GONE, edit.layout_att_email.getVisibility());

        edit.txtNewEmailUser.setText(email);
        edit.txtPasswordAtualUser.setText("senha123");
        edit.btn_send_codigo.performClick();
        assertTrue(AppRun.idleUntil(10000, () -> edit.layout_att_email.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, edit.layout_send_codigo.getVisibility());
        // The confirmation text ends with the address the code went to.
        assertTrue(edit.txtMessageCodigoEmail.getText().toString().endsWith(email));

        // A wrong code is refused with the server's message.
        edit.txtCodigoEmailUser.setText("000000x");
        edit.btn_att_user.performClick();
        assertTrue(AppRun.idleUntil(10000, () -> "Código inválido".equals(alert())));

        // Finds the code printed for this exact address, quoted so its dots match literally;
        // find() fails the test when no code was printed.
        Matcher code = Pattern.compile("e-mail change code for " + Pattern.quote(email) + ": (\\d+)").matcher(printed.toString());
        assertTrue(code.find());
        edit.txtCodigoEmailUser.setText(code.group(1));
        edit.btn_att_user.performClick();
        assertTrue(AppRun.idleUntil(10000, edit::isFinishing));
        // The change reaches both the stored profile and the server, where the new address now
        // logs in with the same password.
        assertEquals(email, stored().getEmail());
        assertTrue(login(email, "senha123").getBoolean("status"));
    }

    @Test
    public void bioIsSavedAndRemoved() {
        EditBioActivity edit = screens.open(EditBioActivity.class).get();
        // With no bio the remove button is hidden, and saving an empty bio gives the same all_data
        // alert as an empty name.
        assertEquals(View.GONE, edit.btn_remove_bio_user.getVisibility());
        edit.btn_att_user.performClick();
        assertEquals(context.getString(R.string.all_data), alert());

        edit.txtNewBioUser.setText("Torcedor desde 1990");
        edit.btn_att_user.performClick();
        assertTrue(AppRun.idleUntil(10000, edit::isFinishing));
        assertEquals("Torcedor desde 1990", stored().getBiografia());

        // A second instance loads the saved bio and now offers removal, which stores an empty
        // string, not null.
        EditBioActivity again = screens.open(EditBioActivity.class).get();
        assertEquals("Torcedor desde 1990", again.txtNewBioUser.getText().toString());
        assertEquals(View.VISIBLE, again.btn_remove_bio_user.getVisibility());
        again.btn_remove_bio_user.performClick();
        assertTrue(AppRun.idleUntil(10000, again::isFinishing));
        assertEquals("", stored().getBiografia());
    }

    @Test
    public void photoIsPickedCroppedUploadedAndRemoved() throws Exception {
        PhotoPerfilEditActivity edit = screens.open(PhotoPerfilEditActivity.class).get();
        // With no avatar the remove button is hidden, and saving before any photo is picked leaves
        // the stored avatar empty.
        assertEquals(View.GONE, edit.btn_remove_photo_user.getVisibility());
        edit.btn_att_user.performClick();
        assertEquals(0, new PerfilDAO(context).getUser().get(0).getAvatar().length());

        // Gallery picker, then the square crop.
        edit.changeImageProfile.performClick();
        // The test plays both launched screens itself, reading each started intent and handing a
        // result back with receiveResult.
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(SelectCoverActivity.class.getName(), pick.getComponent().getClassName());
        // A real 40 by 40 JPEG in the cache directory, so the screen has a file it can decode.
        File picked = new File(context.getCacheDir(), "picked.jpg");
        Bitmap image = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        try (FileOutputStream file = new FileOutputStream(picked)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        // The picker's result carries the chosen URI as the "idCover" extra, which the screen
        // passes on to the cropper as "cover" with method "perfil".
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("idCover", Uri.fromFile(picked).toString()));

        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals(CropperActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("perfil", crop.getStringExtra("method"));
        assertEquals(Uri.fromFile(picked).toString(), crop.getStringExtra("cover"));
        // The cropper's reply names the same file; the screen decodes it into bitmap and shows its
        // delete button.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cover", Uri.fromFile(picked).toString()));
        assertTrue(edit.bitmap != null);
        assertEquals(View.VISIBLE, edit.btn_delete_cover_user.getVisibility());

        edit.btn_att_user.performClick();
        assertTrue(AppRun.idleUntil(10000, edit::isFinishing));
        String avatar = stored().getAvatar();
        // After upload the stored avatar is the server's http address; the message argument prints
        // the value when it is not.
        assertTrue(avatar, avatar.startsWith("http"));

        // Opened again: the stored photo can be removed on the server.
        PhotoPerfilEditActivity again = screens.open(PhotoPerfilEditActivity.class).get();
        assertEquals(View.VISIBLE, again.btn_remove_photo_user.getVisibility());
        again.btn_remove_photo_user.performClick();
        // The removal is awaited on the stored profile, after which the remove button is hidden
        // again.
        assertTrue(AppRun.idleUntil(10000, () -> stored().getAvatar().isEmpty()));
        assertEquals(View.GONE, again.btn_remove_photo_user.getVisibility());
    }
}
