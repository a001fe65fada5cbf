/*
 * Drives login, registration and password recovery end to end against a stub backend server
 * started before each test. Each screen is reached as a user would reach it: a button on
 * MainActivity's profile tab, then AppRun.startNext to get the activity that was started. Fields
 * are filled with AppRun.setText, buttons are clicked, and AppRun.idleUntil waits up to a time
 * limit for the server reply to be handled. Results are checked in the local user table through
 * PerfilDAO. Stored passwords are compared with isHashOf, so they are expected to be hashed rather
 * than kept as typed.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.isHashOf;
import static braranix.futly.top.AppRun.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import braranix.futly.top.AppRun;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Access.Login.LoginActivity;
import braranix.futly.top.ui.Access.Login.Recover.RecoverAccessActivity;
import braranix.futly.top.ui.Access.Register.RegisterActivity;
import braranix.futly.top.ui.Perfil.PerfilFragment;

/** Log in, register and recover a password, from the profile tab's buttons. */
@RunWith(RobolectricTestRunner.class)
public class AccessJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /** What the server prints (the codes it would e-mail, what it received). */
    @Rule
    public final AppRun.Printed printed = new AppRun.Printed();

    @Before
    public void start() {
        // Called in every @Before; the stub server is started through its startOnce method, which
        // is shared by all the tests here.
        stubs.server.BackendServer.startOnce();
    }

    /** The profile tab of the app after the policy was accepted (the app fetches its configuration). */
    private MainActivity profileTab() {
        // AppRun.openApp gives MainActivity after the policy step, and the click below goes
        // through the bottom bar, not a direct fragment swap.
        MainActivity main = AppRun.openApp(null);
        main.binding.bottomNavigation.findViewById(R.id.perfil).performClick();
        // The tab change is a fragment transaction, so the looper must run before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(tab instanceof PerfilFragment);
        return main;
    }

    private AllPerfil storedUser() {
        PerfilDAO dao = new PerfilDAO(context);
        // Fails unless the previous step left a logged-in row; the first stored user is then
        // returned.
        assertTrue(dao.checkUserLogin());
        return dao.getUser().get(0);
    }

    @Test
    public void logInShowsTheServersMessageForAWrongPasswordThenStoresTheUser() throws Exception {
        MainActivity main = profileTab();
        ((PerfilFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).binding.btnPerfilFazerLogin.performClick();
        // The cast fails if the profile button started some other screen.
        LoginActivity login = (LoginActivity) AppRun.startNext(main);

        setText(login, R.id.et_email, "ana@futly.example");
        setText(login, R.id.et_password, "errada1");
        login.findViewById(R.id.btn_login).performClick();
        // The login request is asynchronous, so the test polls up to the limit for the server's
        // wrong-password message to show as a toast.
        assertTrue(AppRun.idleUntil(10000, () -> "E-mail ou senha incorretos".equals(ShadowToast.getTextOfLatestToast())));
        // A failed login must leave no user stored.
        assertFalse(new PerfilDAO(context).checkUserLogin());
        // The button's label view must be visible again after the failed attempt.
        assertEquals(View.VISIBLE, login.findViewById(R.id.txtBtn).getVisibility());

        setText(login, R.id.et_password, "senha123");
        login.findViewById(R.id.btn_login).performClick();
        // A successful login closes the screen, which is what the wait watches for.
        assertTrue(AppRun.idleUntil(10000, login::isFinishing));

        AllPerfil user = storedUser();
        assertEquals("anasouza", user.getUsername());
        assertFalse(user.getToken().isEmpty());
        // The stored password is checked as a hash of what was typed, not compared as plain text.
        assertTrue(isHashOf("senha123", user.getPassword()));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerThenRecoverThePasswordWithTheMailedCode() throws Exception {
        String username = "t1_" + Long.toString(System.nanoTime() % 1_000_000_000L, 36);
        String email = username.replace("_", "") + "@t1.example";

        // Register, from the profile tab's button.
        MainActivity main = profileTab();
        ((PerfilFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout)).binding.btnPerfilFazerCadastro.performClick();
        RegisterActivity register = (RegisterActivity) AppRun.startNext(main);
        setText(register, R.id.et_name, "Teste Um");
        setText(register, R.id.et_username, username);
        setText(register, R.id.et_email, email);
        setText(register, R.id.et_password, "primeira1");
        register.findViewById(R.id.btn_register).performClick();
        // Registration, like login, ends by finishing the screen and starting MainActivity.
        assertTrue(AppRun.idleUntil(10000, register::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        AllPerfil registered = storedUser();
        assertEquals(username, registered.getUsername());
        assertEquals(email, registered.getEmail());
        assertTrue(isHashOf("primeira1", registered.getPassword()));

        // On a new install the password is forgotten: log in → "forgot password".
        new PerfilDAO(context).deleteOne(registered);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.txt_not_password).performClick();
        RecoverAccessActivity recover = (RecoverAccessActivity) AppRun.startNext(login);

        // The recovery helper uses the printed server output, where the code that would be mailed
        // appears.
        AppRun.recoverAccess(recover, email, "segunda2", printed);
        // The screen shows the account found for the email, as "@" followed by the username.
        assertEquals("@" + username, ((TextView) recover.findViewById(R.id.txtUsername)).getText().toString());

        assertEquals(recover.getString(R.string.title_recover_acc), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(recover).getNextStartedActivity().getComponent().getClassName());
        AllPerfil recovered = storedUser();
        // The same idUser shows the recovery updated the registered account, and did not create
        // another one.
        assertEquals(registered.getIdUser(), recovered.getIdUser());
        assertTrue(isHashOf("segunda2", recovered.getPassword()));
    }
}
