// Stand-in for io.fabric.sdk.android.Fabric (Fabric, not served). The kits (Crashlytics, Twitter) are
// stand-ins too, so nothing is started and nothing is reported.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static Fabric instance;

    private Fabric() {
    }

    /** Fabric.with(context, kits): the kits are not started. */
    public static synchronized Fabric with(Context context, Object... kits) {
        if (instance == null) {
            instance = new Fabric();
            Log.d("Fabric", kits.length + " kits not started (no Fabric backend)");
        }
        return instance;
    }
}
