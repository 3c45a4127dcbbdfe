/*
 * Supplies the NearMaviStoreAdapter for the delivery store list and routes its callbacks back to
 * the fragment. A row click passes the item to onStoreListItemClick, and two
 * StoreListItemActionHandler instances, tagged 0 and 1, serve the adapter's other two callbacks.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog;

import app.jaldato.NearMaviStoreAdapter;

import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;

import storeactions.StoreListItemActionHandler;

public final class StoreListAdapterProvider implements kotlin.jvm.functions.Function0<NearMaviStoreAdapter> {
    public final DeliveryStoresListFragment fragment;

    public StoreListAdapterProvider(DeliveryStoresListFragment deliveryStoresListFragment) {
        this.fragment = deliveryStoresListFragment;
    }

    @Override
    public final NearMaviStoreAdapter invoke() {
        int marker = DeliveryStoresListFragment.DEFAULT_VALUE;
        DeliveryStoresListFragment deliveryStoresListFragment = this.fragment;
        // The click lambda casts its argument to StoreItemUiModel, so the adapter must hand it
        // only items of that type.
        return new NearMaviStoreAdapter(false, store -> { deliveryStoresListFragment.onStoreListItemClick((StoreItemUiModel) store); return kotlin.Unit.INSTANCE; }, new StoreListItemActionHandler(deliveryStoresListFragment, 0), new StoreListItemActionHandler(deliveryStoresListFragment, 1));
    }
}
