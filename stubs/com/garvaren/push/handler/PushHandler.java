// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): handler.PushHandler (the shown push is kept in the device's inbox).
package com.garvaren.push.handler;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.garvaren.push.PushSettings;
import com.garvaren.push.network.ApiClient;
import com.garvaren.push.util.DeviceInfo;

public class PushHandler {
    public enum PushType {
        push, richpush, intpush
    }

    public static void showNotification(Context context, Bundle data) {
        Log.d("PushSdk", "Push notification not shown: " + data);
        ApiClient.getInstance(context).received(PushSettings.getInstance(context).getAppId(),
                DeviceInfo.getDeviceId(context), data);
    }
}
