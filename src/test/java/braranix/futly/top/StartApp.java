/*
 * Resolves the app's launcher activity from the manifest, starts it, and follows each activity it
 * starts through AppRun.startNext until none is left. The system property startApp.wait sets each
 * idle period, and startApp.accept, when true, makes it tap the accept button on any screen that
 * has one and grant the permissions that tap asks for. The last screen's texts are printed and its
 * decor view is drawn into a PNG.
 */
package braranix.futly.top;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not part of the test run): starts the app's launcher activity as
 * Android would, follows the screens it opens, prints the texts on the last one and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null if the manifest has no launcher activity, which would fail on the next line.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // Built with the launch intent, so the activity sees the same action and category as a
        // real launch.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Passes the startApp.wait system property, or 4000 when it is unset, to AppRun.idle.
        AppRun.idle(Long.getLong("startApp.wait", 4000));
        // Each new screen replaces the current one, so the one printed is the last in the chain;
        // the loop ends only when startNext returns null.
        for (Activity next = AppRun.startNext(activity); next != null; next = AppRun.startNext(activity)) {
            activity = next;
            AppRun.idle(Long.getLong("startApp.wait", 4000));
            // -DstartApp.accept=true: on the first-run screen, tap "accept" as the user would, and
            // allow what the system then asks for.
            View accept = activity.findViewById(R.id.btn_accept);
            // Boolean.getBoolean is true only when the system property is exactly "true", and the
            // tap happens only on screens that contain btn_accept.
            if (Boolean.getBoolean("startApp.accept") && accept != null) {
                accept.performClick();
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                if (asked != null) {
                    shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                    // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED,
                    // so each permission is reported as granted.
                    int[] granted = new int[asked.requestedPermissions.length];
                    // The result is passed to the activity by hand, so it goes on as if the user
                    // had allowed the request.
                    activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                }
                AppRun.idle(Long.getLong("startApp.wait", 4000));
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : AppRun.texts(root)) System.out.println("  " + text);
        // The @Config qualifiers give a 360×720 dp screen at xhdpi, which is twice the base
        // density, so the bitmap is about 720×1440 pixels; createBitmap throws if the view has not
        // been laid out and its size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("startApp.png", "target/start-screen.png"));
        // The absolute form always has a parent, even for a bare file name, so the folder can be
        // created first.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
