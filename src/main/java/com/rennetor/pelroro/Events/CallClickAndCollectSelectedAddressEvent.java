/*
 * Mutable event carrying the click-and-collect store that was picked. The store stays null until
 * setSelectedStore is called.
 */
package com.rennetor.pelroro.Events;

import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;

public class CallClickAndCollectSelectedAddressEvent {
    private ClickAndCollectStoresModel selectedStore;

    public ClickAndCollectStoresModel getSelectedStore() {
        return selectedStore;
    }

    public void setSelectedStore(ClickAndCollectStoresModel selectedStore) {
        this.selectedStore = selectedStore;
    }
}
