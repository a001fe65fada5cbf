/*
 * Opens MainActivity on its profile tab, once with no user, where only the login and register
 * buttons show and start their screens, and once with a registered user. The second test waits for
 * the configuration fetch behind the progress bar, checks the profile fields and the screens its
 * parts start, opens the photo sheet, and finally saves a bio on its edit screen to check the tab
 * shows it after a pause and resume. Opened activities go through screens and are destroyed after
 * each test.
 */
package braranix.futly.top.ui.Perfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Access.Login.LoginActivity;
import braranix.futly.top.ui.Access.Register.RegisterActivity;
import braranix.futly.top.ui.Perfil.Editar.Biografia.EditBioActivity;
import braranix.futly.top.ui.Perfil.Editar.EditPerfilActivity;
import braranix.futly.top.ui.Perfil.Get.Followers.ViewSeguidoresActivity;
import braranix.futly.top.ui.Perfil.Get.Following.ViewSeguindoActivity;
import braranix.futly.top.ui.Perfil.Modals.MbsCoverPerfilActivity;

@RunWith(RobolectricTestRunner.class)
public class PerfilFragmentTest {

    /** The activities a test starts, destroyed after it (AppCompat keeps live ones). */
    private final AppRun.Screens screens = new AppRun.Screens();

    @After
    public void destroyOpened() {
        screens.destroy();
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loggedOutShowsLogInAndRegister() {
        // Policy accepted and dateEnter set to now, unlike the 0 of the other test, which makes
        // the app fetch its configuration first.
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        context.getSharedPreferences("aplication", Context.MODE_PRIVATE).edit().putLong("dateEnter", System.currentTimeMillis()).commit();
        // The "perfil" value of directPage opens MainActivity with PerfilFragment in frame_layout.
        Intent intent = new Intent(context, MainActivity.class).putExtra("directPage", "perfil");
        MainActivity activity = screens.open(MainActivity.class, intent).get();
        // Runs the pending fragment work so the fragment and its binding exist before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        PerfilFragment perfil = (PerfilFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        assertEquals(View.VISIBLE, perfil.binding.layoutNotPerfilConnected.getVisibility());
        assertEquals(View.GONE, perfil.binding.layoutLoginYes.getVisibility());

        perfil.binding.btnPerfilFazerLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        perfil.binding.btnPerfilFazerCadastro.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Starting both screens leaves this one in place, with the login button still on screen.
        assertTrue(perfil.binding.btnPerfilFazerLogin.isShown());
    }

    @Test
    public void loggedInShowsTheStoredUserAndFollowsItsChanges() throws Exception {
        stubs.server.BackendServer.startOnce();
        AllPerfil user = AppRun.register("tab");

        // Policy accepted, configuration to fetch: the tabs wait for it behind the progress bar.
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        context.getSharedPreferences("aplication", Context.MODE_PRIVATE).edit().putLong("dateEnter", 0).commit();
        Intent intent = new Intent(context, MainActivity.class).putExtra("directPage", "perfil");
        ActivityController<MainActivity> controller = screens.open(MainActivity.class, intent);
        MainActivity activity = controller.get();
        // The progress bar hides once the configuration arrives, and dateEnter is then past 0;
        // only after both is the fragment read.
        assertTrue(AppRun.idleUntil(10000, () -> activity.binding.layoutProgressBar.getVisibility() == View.GONE));
        assertTrue(context.getSharedPreferences("aplication", Context.MODE_PRIVATE).getLong("dateEnter", 0) > 0);
        PerfilFragment perfil = (PerfilFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        assertEquals(View.GONE, perfil.binding.layoutNotPerfilConnected.getVisibility());
        assertEquals(View.VISIBLE, perfil.binding.layoutLoginYes.getVisibility());
        assertEquals(user.getName(), perfil.binding.txtNameUser.getText().toString());
        assertEquals("@" + user.getUsername(), perfil.binding.txtUsername.getText().toString());
        // A new account has no followers, no bio and no verified mark, so these read 0 or are
        // hidden.
        assertEquals("0", perfil.binding.numberSeguidores.getText().toString());
        assertEquals(View.GONE, perfil.binding.txtBioMyPerfil.getVisibility());
        assertEquals(View.GONE, perfil.binding.userChecked.getVisibility());
        // Own posts, photos and shorts.
        assertEquals(3, perfil.binding.viewpage.getAdapter().getCount());

        perfil.binding.layoutSeguidores.performClick();
        Intent followers = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewSeguidoresActivity.class.getName(), followers.getComponent().getClassName());
        // The followers screen gets type "my" and the id and token of the stored user.
        assertEquals("my", followers.getStringExtra("type"));
        assertEquals(user.getIdUser(), followers.getStringExtra("idUser"));
        assertEquals(user.getToken(), followers.getStringExtra("token"));
        perfil.binding.layoutSeguindo.performClick();
        assertEquals(ViewSeguindoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        perfil.binding.btnEditarPerfil.performClick();
        assertEquals(EditPerfilActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The avatar opens the photo sheet, whose "view" shows the photo over the profile.
        perfil.binding.imgPerfilUser.performClick();
        // The sheet is shown on the fragment's child manager under the tag ModalBottomSheet;
        // idling lets the show finish so its view exists.
        shadowOf(Looper.getMainLooper()).idle();
        MbsCoverPerfilActivity sheet = (MbsCoverPerfilActivity) perfil.getChildFragmentManager().findFragmentByTag("ModalBottomSheet");
        // linearOpt1 is the sheet's view option: it hides the profile body and shows the photo
        // layer until closeImage is clicked.
        sheet.getView().findViewById(R.id.linearOpt1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, perfil.binding.layoutViewCover.getVisibility());
        assertEquals(View.GONE, perfil.binding.layoutAllUser.getVisibility());
        perfil.binding.closeImage.performClick();
        assertEquals(View.VISIBLE, perfil.binding.layoutAllUser.getVisibility());

        // A bio saved on its edit screen shows when the tab is back.
        EditBioActivity bio = screens.open(EditBioActivity.class).get();
        bio.txtNewBioUser.setText("Sempre no estádio");
        bio.btn_att_user.performClick();
        assertTrue(AppRun.idleUntil(10000, bio::isFinishing));
        // Pausing and resuming the activity makes the fragment read the stored profile again,
        // which is how the saved bio reaches the tab without reopening it.
        controller.pause().resume();
        assertEquals(View.VISIBLE, perfil.binding.txtBioMyPerfil.getVisibility());
        assertEquals("Sempre no estádio", perfil.binding.txtBioMyPerfil.getText().toString());
    }
}
