/*
 * Client for a remote interceptor, built like EventListenerProxy but sending with code 2. The
 * strings, bundle and timestamp are written in that order, so the receiver must read them the same
 * way.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.w_2;

import analytics.tag.ParcelUtils;

public final class InterceptorProxy extends w_2 implements InterceptorListener {
    public InterceptorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementInterceptor
    public final void onInterceptedEvent(long j, Bundle bundle, String str, String str2) {
        Parcel obtain = a();
        obtain.writeString(str);
        obtain.writeString(str2);
        ParcelUtils.writeParcelable(obtain, bundle);
        obtain.writeLong(j);
        c0(2, obtain);
    }
}
