/*
 * Client for the service locator: getService writes its three interface arguments as binders in
 * order, sends them with code 1, and turns the returned binder into a TagManagerService.
 */
package tagmanager.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.w_2;

import analytics.tag.ParcelUtils;
import analytics.tag.TagManagerConstants;
import analytics.tag.TagManagerService;
import analytics.tag.TagManagerServiceClient;
import wrapper.ObjectWrapper;

public final class TagManagerServiceLocatorProxy extends w_2 implements TagManagerServiceLocator {
    public TagManagerServiceLocatorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final TagManagerService getService(ObjectWrapper objectWrapper, MeasurementProxy measurementProxy, CustomEvaluator customEvaluator) {
        Parcel createParcel = a();
        ParcelUtils.writeStrongInterface(createParcel, objectWrapper);
        ParcelUtils.writeStrongInterface(createParcel, measurementProxy);
        ParcelUtils.writeStrongInterface(createParcel, customEvaluator);
        Parcel transactForResult = e(1, createParcel);
        IBinder readStrongBinder = transactForResult.readStrongBinder();
        int i = TagManagerConstants.version;
        IInterface iInterface = null;
        if (readStrongBinder != null) {
            // A binder from this process yields the service object itself through
            // queryLocalInterface; otherwise the binder is wrapped in a TagManagerServiceClient. A
            // null binder in the reply makes getService return null.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.tagmanager.internal.ITagManagerService");
            if (queryLocalInterface instanceof TagManagerService) {
                iInterface = queryLocalInterface;
            } else {
                iInterface = new TagManagerServiceClient(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it and resolved.
        transactForResult.recycle();
        return (TagManagerService) iInterface;
    }
}
