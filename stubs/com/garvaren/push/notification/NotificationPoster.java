// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): notification.NotificationPoster, which posts a prepared notification.
package com.garvaren.push.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationPoster {
    private static int nextId = 1;

    private final Context context;

    public NotificationPoster(Context context) {
        this.context = context;
    }

    public void post(Notification notification) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        synchronized (NotificationPoster.class) {
            manager.notify(nextId++, notification);
        }
    }
}
