/*
 * Client side of the custom evaluator binder interface, mirroring CustomEvaluatorStub: each call
 * writes the name and then the map, the order in which the stub reads them back.
 */
package tagmanager.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.w_2;

import java.util.HashMap;

public final class CustomEvaluatorProxy extends w_2 implements CustomEvaluator {
    public CustomEvaluatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.tagmanager.ICustomEvaluatorProxy", 3);
    }

    @Override // com.google.android.gms.tagmanager.ICustomEvaluatorProxy
    public final void register(String str, HashMap hashMap) {
        Parcel createParcel = a();
        createParcel.writeString(str);
        createParcel.writeMap(hashMap);
        c0(1, createParcel);
    }

    @Override // com.google.android.gms.tagmanager.ICustomEvaluatorProxy
    public final String evaluate(String str, HashMap hashMap) {
        Parcel createParcel = a();
        createParcel.writeString(str);
        createParcel.writeMap(hashMap);
        // Code 2 routes to evaluate on the stub side, and the reply holds a single string, which
        // is read before the reply parcel is recycled.
        Parcel transactForResult = e(2, createParcel);
        String readString = transactForResult.readString();
        transactForResult.recycle();
        return readString;
    }
}
