/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a system notification whose tap opens a screen chosen from the payload. onMessageReceived
 * reads the title, body and click action from the notification part and up to five values from the
 * data map, defaulting each to an empty string, then hands everything to sendNotification.
 * sendNotification maps the click action to a target activity, falling back to MainActivity when
 * the action is unknown or its matching id is empty. It then wraps that intent in a PendingIntent
 * and posts it on the app's default channel. Messages with only a data payload produce no
 * notification.
 */
package braranix.futly.top.functions;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;
import braranix.futly.top.ui.home.pages.others.JogoNotificationActivity;
import braranix.futly.top.ui.home.pages.others.PostNotificationActivity;
import braranix.futly.top.ui.home.pages.others.VideoNotificationActivity;

public class FirebaseServices extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        if (remoteMessage.getNotification() != null){

            String idJogo, idPostagem, idVideo, idPost, aba, title, body;

            //Atributos da mensagem padr√£o (Notification)
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();


            String clickAction = remoteMessage.getNotification().getClickAction();

            // Empty strings, not null, are the defaults because sendNotification calls equals on
            // these ids and treats an empty string as an absent id.
            idPost = "";
            idPostagem = "";
            idJogo = "";
            idVideo = "";
            aba = "";
            try {
                if (remoteMessage.getData().get("idPost") != null){
                    idPost = remoteMessage.getData().get("idPost");
                }
                if (remoteMessage.getData().get("idPostagem") != null){
                    idPostagem = remoteMessage.getData().get("idPostagem");
                }
                if (remoteMessage.getData().get("idJogo") != null){
                    idJogo = remoteMessage.getData().get("idJogo");
                }
                if (remoteMessage.getData().get("idVideo") != null){
                    idVideo = remoteMessage.getData().get("idVideo");
                }
                if (remoteMessage.getData().get("aba") != null){
                    aba = remoteMessage.getData().get("aba");
                }
            }catch (Error e){
                e.printStackTrace();
            }

            //Envia a notificacao
            sendNotification(title, body, idPost, idJogo, idVideo, idPostagem, aba, clickAction);
        }
    }


    public void sendNotification(String title, String body, String idPost, String idJogo, String idVideo, String idPostagem, String aba, String clickAction){

        Intent intent;

        // Each branch pairs a click action with the id it needs: viewJogo uses idJogo and aba,
        // viewNews uses idPost, videoView uses idVideo, and postView uses idPostagem. For example,
        // viewNews with an empty idPost opens MainActivity, while a non-empty idPost opens
        // PostNotificationActivity with method set to back. Putting the constant first in equals
        // sends a null clickAction to the final else.
        if ("viewJogo".equals(clickAction)){
            if (idJogo.equals("")){
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }else {
                intent = new Intent(this, JogoNotificationActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("idJogo", idJogo);
                intent.putExtra("aba", aba);
            }
        }else if ("viewNews".equals(clickAction)){
            if (idPost.equals("")){
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }else {
                intent = new Intent(this, PostNotificationActivity.class);
                intent.putExtra("idPost", idPost);
                intent.putExtra("method", "back");
            }
        }else if ("videoView".equals(clickAction)){
            if (idVideo.equals("")){
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }else {
                intent = new Intent(this, VideoNotificationActivity.class);
                intent.putExtra("idVideo", idVideo);
            }
        }else if ("postView".equals(clickAction)){
            if (idPostagem.equals("")){
                intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }else {
                intent = new Intent(this, ViewPublicacaoActivity.class);
                intent.putExtra("idPostagem", idPostagem);
            }
        }else {
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }


        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, so a newer push replaces the extras of the previous one. FLAG_IMMUTABLE
        // supplies the mutability flag that Android 12 and later demand.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        String channelId = getString(R.string.default_notification_channel_id);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.applogo)
                .setContentTitle(title)
                .setContentText(body)
                .setSound(soundUri)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Registering a channel id that already exists keeps that channel's user-visible
        // importance and sound settings, so repeating this on every message does not reset them.
        NotificationChannel channel = new NotificationChannel(channelId, "canal", NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(channel);
        // The fixed id 0 makes each new notification replace the one already shown instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());

    }


    /**
     * Only forwards to the superclass; the token the app sends to its server is fetched in
     * LoginActivity.login instead.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }
}
