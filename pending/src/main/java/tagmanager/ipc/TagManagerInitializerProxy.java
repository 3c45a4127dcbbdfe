/*
 * Sends tag-manager initializer calls to another process through a binder. Each method writes its
 * arguments into a parcel in a fixed order and passes the parcel with a method code to the
 * inherited c0. The receiving side depends on that order and code, so changing either breaks the
 * pairing. No method reads a reply.
 */
package tagmanager.ipc;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.w_2;

import analytics.tag.ParcelUtils;
import wrapper.ObjectWrapper;

/**
 * Client for the initializer. initialize is sent as code 1, preview as code 2 and previewIntent as
 * code 3.
 */
public final class TagManagerInitializerProxy extends w_2 implements TagManagerInitializer {
    public TagManagerInitializerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final void initialize(ObjectWrapper objectWrapper, MeasurementProxy measurementProxy, CustomEvaluator customEvaluator) {
        Parcel createParcel = a();
        // Three binders follow in parameter order: wrapper, measurement proxy, then evaluator.
        ParcelUtils.writeStrongInterface(createParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(createParcel, measurementProxy);
        ParcelUtils.writeStrongInterface(createParcel, customEvaluator);
        c0(1, createParcel);
    }

    @Override
    public final void preview(Intent intent, ObjectWrapper objectWrapper) {
        Parcel createParcel = a();
        // The intent is written as a parcelable before the wrapper, while initialize writes only
        // binders.
        ParcelUtils.writeParcelable(createParcel, intent);
        ParcelUtils.writeStrongInterface(createParcel, objectWrapper);
        c0(2, createParcel);
    }

    @Override
    public final void previewIntent(Intent intent, ObjectWrapper objectWrapper, ObjectWrapper objectWrapper2, MeasurementProxy measurementProxy, CustomEvaluator customEvaluator) {
        Parcel createParcel = a();
        // The intent goes first, then the four binders in parameter order. The receiver must read
        // them in that order.
        ParcelUtils.writeParcelable(createParcel, intent);
        ParcelUtils.writeStrongInterface(createParcel, objectWrapper);
        // Both wrappers keep their parameter order, so swapping them at a call site also swaps
        // them on the receiving side.
        ParcelUtils.writeStrongInterface(createParcel, objectWrapper2);
        ParcelUtils.writeStrongInterface(createParcel, measurementProxy);
        ParcelUtils.writeStrongInterface(createParcel, customEvaluator);
        c0(3, createParcel);
    }
}
