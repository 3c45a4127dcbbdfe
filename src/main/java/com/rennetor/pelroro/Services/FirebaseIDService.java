/*
 * Stores each new push token that Firebase issues in the app's client preferences.
 */
package com.rennetor.pelroro.Services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.rennetor.pelroro.MaviApplication;

public class FirebaseIDService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        MaviApplication.getClientPreferences().setPushToken(s);
    }
}
