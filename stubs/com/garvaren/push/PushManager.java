// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): PushManager.
package com.garvaren.push;

import android.content.Context;

public class PushManager {
    public final Context context;

    PushManager(Context context) {
        this.context = context;
    }
}
