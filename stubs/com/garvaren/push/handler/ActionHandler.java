// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): handler.ActionHandler, the notification buttons' actions. Feedback is only
// logged (no push server); links open in a viewer.
package com.garvaren.push.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

public class ActionHandler {
    public static void handleAction(Context context, Bundle data, String actionTitle) {
        Log.d("PushSdk", "Action not reported (no push server): " + actionTitle);
    }

    public static void openDeepLink(Context context, String url) {
        view(context, url);
    }

    public static void openMedia(Context context, String type, String url) {
        view(context, url);
    }

    private static void view(Context context, String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
