/*
 * Returns a value chosen by kind each time it is invoked: for 0 and 1, the result of y7.h1_2.a on
 * the context and a fixed data-store path; for 2 and any other kind, a localized string read from
 * the context.
 */
package app.sessions;

import android.content.Context;

import app.res.StringResources;

import com.rennetor.pelroro.common.customview.CustomStorePickup;

public final class ResourceProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;

    public ResourceProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return y7.h1_2.a(this.context, "aqs/sessionConfigsDataStore.data");
            case 1:
                return y7.h1_2.a(this.context, "aqs/sessionDataStore.data");
            case 2:
                int pickupPosition = CustomStorePickup.defaultPosition;
                return this.context.getString(StringResources.choose_province_store);
            // Every kind other than 0, 1 and 2, negatives included, gets the district string.
            default:
                int pickupPosition2 = CustomStorePickup.defaultPosition;
                return this.context.getString(StringResources.choose_district_store);
        }
    }
}
