// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): PushConfig, the SDK's per-process setup. There is no push server:
// registration is logged; a message is deleted from the inbox that network.ApiClient keeps.
package com.garvaren.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.garvaren.push.inbox.NotificationPoster;
import com.garvaren.push.network.ApiClient;
import com.garvaren.push.network.ApiRequest;
import com.garvaren.push.util.DeviceInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PushConfig {
    private static PushConfig instance;

    public final Context context;
    public final PushSettings storage;
    public final PushDevice device;
    public final PushManager manager;
    public final AppInfo appConfig;
    /** A notification waiting to be posted after the next push message, or null. */
    public Notification notification;

    private PushConfig(Context context) {
        this.context = context;
        this.storage = PushSettings.getInstance(context);
        this.device = new PushDevice(context);
        this.manager = new PushManager(context);
        if (AppInfo.instance == null) {
            AppInfo.instance = new AppInfo(context);
        }
        this.appConfig = AppInfo.instance;
    }

    public static synchronized PushConfig getInstance(Context context) {
        if (instance == null) {
            instance = new PushConfig(context.getApplicationContext());
        }
        return instance;
    }

    public void register() {
        Log.d("PushSdk", "Device not registered (no push server)");
    }

    /** Deletes the device's inbox message with this code; a code not in the inbox fails. */
    public void deleteMessage(String code, NotificationPoster.ResultCallback callback) {
        try {
            String body = new JSONObject().put("appid", storage.getAppId()).put("deviceid", DeviceInfo.getDeviceId(context))
                    .put("campcode", code).put("process", "PUSHDELETE").toString();
            ApiClient.getInstance(context).addRequest(new ApiRequest(context, ApiRequest.Method.POST, body, "pushProcess",
                    new ApiRequest.ResponseListener() {
                        @Override
                        public void onResponse(String answer) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError() {
                            callback.onFailure();
                        }
                    }));
        } catch (JSONException e) {
            callback.onFailure();
        }
    }
}
