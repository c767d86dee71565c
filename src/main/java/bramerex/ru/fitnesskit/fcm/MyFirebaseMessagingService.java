/*
 * Receives Firebase Cloud Messaging messages and token updates for the app. Each incoming message
 * first reports its click action to FitnessKitApp, passing an empty string when there is no
 * notification or no action, and then logs the sender and payload. When a notification payload is
 * present, sendNotification runs on the main thread. It broadcasts a local chat intent carrying
 * the title, makes sure the notification channel exists and shows a notification that opens
 * MainActivity. New tokens are handed to the application object on the main thread, and onCreate
 * must have set the broadcast manager before sendNotification uses it.
 */
package bramerex.ru.fitnesskit.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import bramerex.ru.fitnesskit.R;
import bramerex.ru.fitnesskit.app.FitnessKitApp;
import bramerex.ru.fitnesskit.app.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Set in onCreate; sendNotification calls it without a null check.
     */
    private LocalBroadcastManager receiver;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // getClickAction may return null, so a missing notification and a missing action both
        // become the empty string passed below.
        String action = notification == null ? null : notification.getClickAction();
        FitnessKitApp.Companion.notificationReceived(action == null ? "" : action);

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log.d(TAG, "Message Notification title: " + remoteMessage.getNotification().getTitle());
            // The notification is read again inside the posted runnable, which runs on the main
            // thread after onMessageReceived has returned.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    sendNotification(remoteMessage.getNotification().getTitle(),
                            remoteMessage.getNotification().getBody());
                }
            });
        }
    }

    @Override
    public void onCreate() {
        receiver = LocalBroadcastManager.getInstance(this);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Serves as the channel ID and, in createNotificationChannel, also as the channel's visible
     * name and description.
     */
    private static final String CHANNEL_ID = "MyFirebaseMessagingService.CHANNEL_ID";

    private void sendNotification(String title, String messageBody)
    {
        // Broadcast the chat notification locally
        Intent intent = new Intent("android.intent.action.CHAT_NOTIFICATION");
        intent.putExtra("SENDER_NAME", title);
        // Sent before the system notification, so in-app listeners for CHAT_NOTIFICATION receive
        // the sender name under SENDER_NAME.
        receiver.sendBroadcast(intent);

        createNotificationChannel();

        Intent i = new Intent(this, MainActivity.class);
        // With CLEAR_TOP, if MainActivity is already in the task, tapping the notification
        // finishes the activities above it instead of stacking a new copy.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 combined with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, whose contents are replaced each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this, 0, i,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.mipmap.app_icon)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setContentIntent(pendingIntent);

        // The ID is fixed, so each new notification replaces the one still shown instead of adding
        // another.
        int notificationId = 1;

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Called when a new FCM registration token is generated.
     */
    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        Log.d(TAG, "Refreshed token received");

        sendRegistrationToServer(refreshedToken);
    }

    /**
     * Hands the token to the application on the main thread.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(final String token) {
        // Posted to the main looper, so setFcmToken runs on the main thread rather than on the
        // thread that delivered the token.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FitnessKitApp app = (FitnessKitApp) getApplication();
                app.setFcmToken(token);
            }
        });
    }

    /**
     * On Android 8.0 (API level 26) and above, notifications need a channel.
     */
    private void createNotificationChannel() {
        // Channels exist only from API 26 on. Creating a channel with an ID that already exists
        // updates that channel, so calling this for every notification still leaves a single
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = CHANNEL_ID;
            String description = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }
}
