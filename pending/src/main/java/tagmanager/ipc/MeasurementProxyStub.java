/*
 * Receiving side of the measurement proxy interface, backed by one AppMeasurement instance.
 * onTransact decodes each incoming code, turns any listener binder into a local object or a proxy,
 * and calls the matching method, which delegates to the wrapped AppMeasurement. Event listeners
 * are wrapped in an EventDispatcher of kind 0, so measurement callbacks reach the remote listener.
 */
package tagmanager.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;

import analytics.tag.BinderStub;
import analytics.tag.ParcelUtils;

public final class MeasurementProxyStub extends BinderStub implements MeasurementProxy {
    public final AppMeasurement measurement;

    public MeasurementProxyStub(AppMeasurement measurement) {
        super("com.google.android.gms.tagmanager.IMeasurementProxy");
        this.measurement = measurement;
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final Map getUserProperties() {
        return this.measurement.a.a();
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final void setInterceptor(InterceptorListener interceptorListener) {
        com.google.android.material.internal.b_2 b_2Var = new com.google.android.material.internal.b_2(25, interceptorListener);
        this.measurement.a.k(b_2Var);
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final void logEvent(long j, Bundle bundle, String str, String str2) {
        this.measurement.a.r(j, bundle, str, str2);
    }

    @Override // com.google.android.gms.tagmanager.IMeasurementProxy
    public final void addEventListener(EventListener eventListener) {
        // Kind 0 makes the dispatcher call eventListener.onEvent for each event and turn a
        // RemoteException into an IllegalStateException.
        EventDispatcher eventDispatcher = new EventDispatcher(0, eventListener);
        this.measurement.a.j(eventDispatcher);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Code 2 logs an event, 11 returns user properties, 21 sets an interceptor and 22 adds an
        // event listener; any other code returns false without writing a reply.
        if (i != 2) {
            if (i != 11) {
                EventListener eventListener = null;
                InterceptorListener interceptorListener = null;
                if (i != 21) {
                    if (i != 22) {
                        return false;
                    }
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    if (readStrongBinder != null) {
                        // If the binder lives in this process, queryLocalInterface returns the
                        // listener object itself and it is used directly; otherwise an
                        // EventListenerProxy is made so callbacks cross the process boundary. A
                        // null binder leaves the listener null, and null is still passed to
                        // addEventListener.
                        IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementEventListener");
                        if (queryLocalInterface instanceof EventListener) {
                            eventListener = (EventListener) queryLocalInterface;
                        } else {
                            eventListener = new EventListenerProxy(readStrongBinder, "com.google.android.gms.tagmanager.IMeasurementEventListener", 3);
                        }
                    }
                    addEventListener(eventListener);
                    parcel2.writeNoException();
                } else {
                    IBinder readStrongBinder2 = parcel.readStrongBinder();
                    if (readStrongBinder2 != null) {
                        IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.tagmanager.IMeasurementInterceptor");
                        if (queryLocalInterface2 instanceof InterceptorListener) {
                            interceptorListener = (InterceptorListener) queryLocalInterface2;
                        } else {
                            // Resolved the same way as event listeners, with the interceptor
                            // descriptor and InterceptorProxy in their place.
                            interceptorListener = new InterceptorProxy(readStrongBinder2, "com.google.android.gms.tagmanager.IMeasurementInterceptor", 3);
                        }
                    }
                    setInterceptor(interceptorListener);
                    parcel2.writeNoException();
                }
            } else {
                Map userProperties = getUserProperties();
                parcel2.writeNoException();
                parcel2.writeMap(userProperties);
            }
        } else {
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // Arguments are read in the order the client wrote them: the two strings, the bundle,
            // then the timestamp, which is read inline as the first argument to logEvent.
            Bundle bundle = (Bundle) ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
            logEvent(parcel.readLong(), bundle, readString, readString2);
            parcel2.writeNoException();
        }
        return true;
    }
}
