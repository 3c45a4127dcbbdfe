/*
 * Forwards button clicks on the store pickup view to its StorePickupCallback, with the
 * constructor's int choosing the call. A 0 sends onCityChanged; any other value sends
 * onStoreInfoClicked with no store. A null callback leads to ro.f_2.l and then to a
 * NullPointerException from throw null.
 */
package app.ui3;

import android.view.View;

import com.rennetor.pelroro.common.customview.CustomStorePickup;

public final class StorePickupClickListener implements View.OnClickListener {
    public final int variant;
    public final CustomStorePickup customStorePickup;

    public StorePickupClickListener(CustomStorePickup customStorePickup, int i) {
        this.variant = i;
        this.customStorePickup = customStorePickup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        final CustomStorePickup customStorePickup = this.customStorePickup;
        switch (i) {
            case 0: {
                StorePickupCallback callback = customStorePickup.listener;
                if (callback != null) {
                    // Passes the district code last stored by the district spinner, which is null
                    // until a district is chosen.
                    callback.onCityChanged(customStorePickup.lastSelectedDistrict);
                    return;
                }
                ro.f_2.l("onClickListener");
                throw null;
            }
            default: {
                StorePickupCallback callback = customStorePickup.listener;
                if (callback != null) {
                    callback.onStoreInfoClicked(null);
                    return;
                }
                ro.f_2.l("onClickListener");
                throw null;
            }
        }
    }
}
