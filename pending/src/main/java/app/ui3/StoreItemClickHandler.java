/*
 * Adapts store-list item events into StorePickupCallback calls, as a Kotlin Function1 that takes a
 * StoreItemUiModel and returns Unit. Variants 0 and 1 both report an info click; any other value
 * confirms the store. The callback must already be set on the pickup view. If it is null, ro.f_2.l
 * is called with the field name and throw null raises NullPointerException.
 */
package app.ui3;

import com.rennetor.pelroro.common.customview.CustomStorePickup;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;

public final class StoreItemClickHandler implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final CustomStorePickup customStorePickup;

    public StoreItemClickHandler(CustomStorePickup customStorePickup, int i) {
        this.variant = i;
        this.customStorePickup = customStorePickup;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        CustomStorePickup customStorePickup = this.customStorePickup;
        // The argument is cast unchecked, so anything other than a StoreItemUiModel or null throws
        // ClassCastException.
        StoreItemUiModel it = (StoreItemUiModel) obj;
        switch (i) {
            case 0: {
                StorePickupCallback callback = customStorePickup.listener;
                if (callback != null) {
                    callback.onStoreInfoClicked(it);
                    return kotlin.Unit.INSTANCE;
                }
                ro.f_2.l("onClickListener");
                throw null;
            }
            case 1: {
                StorePickupCallback callback = customStorePickup.listener;
                if (callback != null) {
                    callback.onStoreInfoClicked(it);
                    return kotlin.Unit.INSTANCE;
                }
                ro.f_2.l("onClickListener");
                throw null;
            }
            default: {
                StorePickupCallback callback = customStorePickup.listener;
                if (callback != null) {
                    callback.onStoreConfirmed(it);
                    return kotlin.Unit.INSTANCE;
                }
                ro.f_2.l("onClickListener");
                throw null;
            }
        }
    }
}
