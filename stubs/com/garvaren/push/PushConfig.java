// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): PushConfig, the SDK's per-process setup. There is no push server:
// registration is logged, the inbox is empty, and a message can't be deleted because none is held.
package com.garvaren.push;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.garvaren.push.inbox.NotificationPoster;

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

    /** The stand-in holds no inbox message, so deleting fails; answered on the main thread. */
    public void deleteMessage(String code, NotificationPoster.ResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onFailure);
    }
}
