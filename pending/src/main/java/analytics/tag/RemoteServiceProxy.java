/*
 * Passes a binder, a string and an int unchanged to its w_2 superclass.
 */
package analytics.tag;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.w_2;

public final class RemoteServiceProxy extends w_2 {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
