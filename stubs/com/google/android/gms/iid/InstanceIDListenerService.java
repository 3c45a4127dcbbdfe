// Stand-in for InstanceIDListenerService of Google's Instance ID service (play-services-iid, not
// served). The stand-in token never changes, so nothing calls onTokenRefresh by itself.
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class InstanceIDListenerService extends Service {
    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
