/*
 * Drives the Firebase messaging service with hand-built notification pushes and checks what it
 * posts. push builds each message, tapped reads back the intent saved in the tap of the
 * notification posted under id 0, and assertOpens checks two routes to a screen. The first is the
 * tap's target and id extra. The second is the screen the package manager resolves for the bare
 * click action. The single test feeds one service instance push after push, so every check reads
 * whatever the latest push left under id 0.
 */
package braranix.futly.top.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import braranix.futly.top.MainActivity;
import braranix.futly.top.functions.FirebaseServices;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;
import braranix.futly.top.ui.home.pages.others.JogoNotificationActivity;
import braranix.futly.top.ui.home.pages.others.PostNotificationActivity;
import braranix.futly.top.ui.home.pages.others.VideoNotificationActivity;

/**
 * Each FCM click action becomes a notification whose tap opens its screen
 * with the push's id; in the background the system starts the same screen through the
 * click_action filter in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** A notification message as FCM hands it over: gcm.n.* fields plus the data keys. */
    private static RemoteMessage push(String clickAction, String... data) {
        // The gcm.n.* entries form the message's notification part, including the click action;
        // every other key lands in the data map the service reads the id from.
        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/futly");
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.title", "Futly");
        bundle.putString("gcm.n.body", "Novidade");
        bundle.putString("gcm.n.click_action", clickAction);
        // Varargs are read as key, value pairs: push("viewJogo", "idJogo", "g-101", "aba",
        // "aovivo") adds two data entries, push("videoView") adds none, and an odd count throws on
        // data[i + 1].
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        return new RemoteMessage(bundle);
    }

    /** The intent the posted notification's tap starts. */
    private Intent tapped() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null when nothing was posted under id 0 with no tag, and the next line then
        // throws.
        Notification notification = shadowOf(manager).getNotification(0);
        // getSavedIntent hands back the intent wrapped in the PendingIntent without firing it, so
        // no activity is started here.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /**
     * Covers the foreground path (the posted notification) and the background path (the system
     * resolving click_action) in one assertion set.
     */
    private void assertOpens(Class<? extends Activity> screen, String clickAction, String key, String id) {
        Intent intent = tapped();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra(key));
        // CATEGORY_DEFAULT is added because an implicit start carries it, so the manifest filter
        // must declare it to match; setPackage keeps other apps out, and a missing filter yields
        // null and fails at the next line.
        ResolveInfo background = context.getPackageManager().resolveActivity(
                new Intent(clickAction).addCategory(Intent.CATEGORY_DEFAULT).setPackage(context.getPackageName()), 0);
        assertEquals(screen.getName(), background.activityInfo.name);
    }

    @Test
    public void eachClickActionBecomesTheNotificationThatOpensItsScreen() {
        // create() runs the service's onCreate so it has a working context for posting
        // notifications.
        FirebaseServices service = Robolectric.buildService(FirebaseServices.class).create().get();

        service.onMessageReceived(push("viewJogo", "idJogo", "g-101", "aba", "aovivo"));
        assertOpens(JogoNotificationActivity.class, "viewJogo", "idJogo", "g-101");
        // Extra data keys such as aba pass through to the screen next to the id.
        assertEquals("aovivo", tapped().getStringExtra("aba"));

        service.onMessageReceived(push("viewNews", "idPost", "n-202"));
        assertOpens(PostNotificationActivity.class, "viewNews", "idPost", "n-202");
        // method is not in the push, so the service itself sets it for the news screen.
        assertEquals("back", tapped().getStringExtra("method"));

        service.onMessageReceived(push("videoView", "idVideo", "v-303"));
        assertOpens(VideoNotificationActivity.class, "videoView", "idVideo", "v-303");

        service.onMessageReceived(push("postView", "idPostagem", "p-404"));
        assertOpens(ViewPublicacaoActivity.class, "postView", "idPostagem", "p-404");

        // The next game's push opens that game, not the one before.
        service.onMessageReceived(push("viewJogo", "idJogo", "g-102"));
        assertEquals("g-102", tapped().getStringExtra("idJogo"));

        // No id, or no known action: the app's start screen.
        service.onMessageReceived(push("videoView"));
        assertEquals(MainActivity.class.getName(), tapped().getComponent().getClassName());
        // The id is present but the action matches no screen.
        service.onMessageReceived(push("other", "idPost", "n-1"));
        assertEquals(MainActivity.class.getName(), tapped().getComponent().getClassName());
    }
}
