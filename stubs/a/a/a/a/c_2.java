// Stand-in for io.fabric.sdk.android.Fabric (Fabric, not served), under the shrunk name the code
// calls: a(context, kits...) is Fabric.with. The kits (Crashlytics, Twitter) are stand-ins too, so
// nothing is started and nothing is reported.
package a.a.a.a;

import android.content.Context;
import android.util.Log;

public class c_2 {
    private static c_2 instance;

    private c_2() {
    }

    /** Fabric.with(context, kits): the kits are not started. */
    public static synchronized c_2 a(Context context, Object... kits) {
        if (instance == null) {
            instance = new c_2();
            Log.d("Fabric", kits.length + " kits not started (no Fabric backend)");
        }
        return instance;
    }
}
