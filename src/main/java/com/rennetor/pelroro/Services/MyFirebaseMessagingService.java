/*
 * Handles Firebase push events. Incoming messages go to Insider.Instance. Each new token is saved
 * in the client preferences and passed to Adjust, so both places hold the latest token.
 */
package com.rennetor.pelroro.Services;

import com.adjust.sdk.Adjust;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.rennetor.pelroro.MaviApplication;
import com.pelteno.insider.Insider;

public class MyFirebaseMessagingService extends FirebaseMessagingService {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Uses the application context rather than the service's own context.
        Insider.Instance.handleFCMNotification(getApplicationContext(), remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        MaviApplication.getClientPreferences().setPushToken(s);
        // Runs after the token is saved locally, and gets its context from the MaviApplication
        // instance.
        Adjust.setPushToken(s, MaviApplication.getInstance().getApplicationContext());
    }
}
