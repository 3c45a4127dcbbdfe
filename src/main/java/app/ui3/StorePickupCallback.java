/*
 * Declares the events the store pickup view reports: a change of city or district code, and the
 * info, selection or confirmation of a store.
 */
package app.ui3;

import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;

public interface StorePickupCallback {
    void onCityChanged(String str);

    void onDistrictChanged(String str);

    void onStoreConfirmed(StoreItemUiModel storeItemUiModel);

    void onStoreInfoClicked(StoreItemUiModel storeItemUiModel);

    void onStoreSelected(StoreItemUiModel storeItemUiModel);
}
