/*
 * Receiving side of the custom evaluator interface: onTransact reads a name and a map from the
 * incoming parcel, then dispatches code 1 to register and code 2 to evaluate. Both methods keep a
 * per-name cache in ApiException2 and ignore the map, and evaluate returns null on every path that
 * does not throw.
 */
package tagmanager.ipc;

import android.os.Parcel;

import java.util.HashMap;

import analytics.tag.BinderStub;
import analytics.tag.ParcelUtils;

public final class CustomEvaluatorStub extends BinderStub implements CustomEvaluator {
    public CustomEvaluatorStub() {
        super("com.google.android.gms.tagmanager.ICustomEvaluatorProxy");
    }

    @Override // com.google.android.gms.tagmanager.ICustomEvaluatorProxy
    public final void register(String str, HashMap hashMap) {
        // The lookup result is cached per name; only a missing (null) instance is accepted.
        HashMap pageStateCache = ApiException2.pageStateCache;
        if (!pageStateCache.containsKey(str)) {
            if (ApiException2.instantiate(CheckoutAgreementPageState.class, str) != null) {
                throw new ClassCastException();
            }
            pageStateCache.put(str, null);
            return;
        }
        if (pageStateCache.get(str) != null) {
            throw new ClassCastException();
        }
    }

    @Override // com.google.android.gms.tagmanager.ICustomEvaluatorProxy
    public final String evaluate(String str, HashMap hashMap) {
        HashMap guardCache = ApiException2.guardCache;
        // The first time a name is seen, the lookup through instantiate must give null, which is
        // then cached so later calls for that name skip the lookup; a non-null result throws
        // ClassCastException.
        if (!guardCache.containsKey(str)) {
            if (ApiException2.instantiate(EvaluatorGuard.class, str) != null) {
                throw new ClassCastException();
            }
            guardCache.put(str, null);
            return null;
        }
        if (guardCache.get(str) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 or 2 returns false, so the transaction is reported as unhandled
        // and neither parcel is touched further.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            String evaluate = evaluate(parcel.readString(), parcel.readHashMap(ParcelUtils.classLoader));
            parcel2.writeNoException();
            parcel2.writeString(evaluate);
            return true;
        }
        register(parcel.readString(), parcel.readHashMap(ParcelUtils.classLoader));
        parcel2.writeNoException();
        return true;
    }
}
