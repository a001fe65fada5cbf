package braranix.futly.top.ui.Perfil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.Access.Login.LoginActivity;
import braranix.futly.top.ui.Access.Register.RegisterActivity;

@RunWith(RobolectricTestRunner.class)
public class PerfilFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loggedOutShowsLogInAndRegister() {
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        context.getSharedPreferences("aplication", Context.MODE_PRIVATE).edit().putLong("dateEnter", System.currentTimeMillis()).commit();
        Intent intent = new Intent(context, MainActivity.class).putExtra("directPage", "perfil");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PerfilFragment perfil = (PerfilFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        assertEquals(View.VISIBLE, perfil.binding.layoutNotPerfilConnected.getVisibility());
        assertEquals(View.GONE, perfil.binding.layoutLoginYes.getVisibility());

        perfil.binding.btnPerfilFazerLogin.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        perfil.binding.btnPerfilFazerCadastro.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(perfil.binding.btnPerfilFazerLogin.isShown());
    }
}
