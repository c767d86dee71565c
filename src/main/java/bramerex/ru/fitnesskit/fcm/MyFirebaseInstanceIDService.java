package bramerex.ru.fitnesskit.fcm;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import bramerex.ru.fitnesskit.app.FitnessKitApp;

/**
 * Only passes refreshed FCM tokens on to the application; it does not handle incoming messages.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseIIDService";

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
        // Posting to the main looper means setFcmToken always runs on the UI thread, whichever
        // thread delivered the token.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the application class to be FitnessKitApp.
                FitnessKitApp app = (FitnessKitApp) getApplication();
                app.setFcmToken(token);
            }
        });
    }
}
