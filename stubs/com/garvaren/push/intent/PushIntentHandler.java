// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): intent.PushIntentHandler.
package com.garvaren.push.intent;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushIntentHandler {
    public static void handle(Context context, Intent intent) {
        Log.d("PushSdk", "Intent push not handled: " + intent.getExtras());
    }
}
