// Stand-in for GcmListenerService of Google Cloud Messaging (play-services-gcm, not served). Nothing
// delivers GCM messages here, so onMessageReceived is only called by whoever starts the service with
// a message.
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class GcmListenerService extends Service {
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
