// Stand-in for the push SDK com.garvaren.push (a renamed push SDK, not served; the app's own activity and gcm
// subpackages are not part of it): PushDevice, the device the SDK registers, with its settings.
package com.garvaren.push;

import android.content.Context;

public class PushDevice {
    public final Context context;
    public PushSettings settings;

    PushDevice(Context context) {
        this.context = context;
    }
}
