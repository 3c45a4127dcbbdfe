/*
 * Client side of the measurement proxy interface. Its codes 2, 11, 21 and 22 match the cases
 * MeasurementProxyStub.onTransact handles for logEvent, getUserProperties, setInterceptor and
 * addEventListener. Only getUserProperties reads a reply, a map decoded with the ParcelUtils class
 * loader.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.w_2;

import java.util.HashMap;
import java.util.Map;

import analytics.tag.ParcelUtils;

public final class MeasurementProxyClient extends w_2 implements MeasurementProxy {
    public MeasurementProxyClient(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.IMeasurementProxy", 3);
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final Map getUserProperties() {
        Parcel transactForResult = e(11, a());
        HashMap readHashMap = transactForResult.readHashMap(ParcelUtils.classLoader);
        transactForResult.recycle();
        return readHashMap;
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final void setInterceptor(InterceptorListener interceptorListener) {
        Parcel createParcel = a();
        // The stub reads this field with readStrongBinder, so it must be written as a binder; a
        // null interceptor arrives on the stub side as null.
        ParcelUtils.writeStrongInterface(createParcel, interceptorListener);
        c0(21, createParcel);
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final void logEvent(long j, Bundle bundle, String str, String str2) {
        Parcel createParcel = a();
        createParcel.writeString(str);
        createParcel.writeString(str2);
        ParcelUtils.writeParcelable(createParcel, bundle);
        // The timestamp goes last, after the bundle, matching the stub, which reads the two
        // strings, then the bundle and then the long.
        createParcel.writeLong(j);
        c0(2, createParcel);
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final void addEventListener(EventListener eventListener) {
        Parcel createParcel = a();
        ParcelUtils.writeStrongInterface(createParcel, eventListener);
        c0(22, createParcel);
    }
}
