package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog;

import app.jaldato.NearMaviStoreAdapter;

import storeactions.StoreListItemActionHandler;

/**
 * Builds the store adapter for this dialog. Row clicks go to the fragment's onStoreListItemClick.
 * The two StoreListItemActionHandler instances differ only by the index, 0 or 1, they are given.
 */
public final class StoreListAdapterProvider implements kotlin.jvm.functions.Function0 {
    public final DeliveryStoresListFragment fragment;

    public StoreListAdapterProvider(DeliveryStoresListFragment deliveryStoresListFragment) {
        this.fragment = deliveryStoresListFragment;
    }

    @Override
    public final Object invoke() {
        int marker = DeliveryStoresListFragment.staticMarker;
        DeliveryStoresListFragment deliveryStoresListFragment = this.fragment;
        return new NearMaviStoreAdapter(false, new DeliveryStoresListFragment$storeListAdapter$2$1(1, deliveryStoresListFragment, DeliveryStoresListFragment.class, "onStoreListItemClick", "onStoreListItemClick(Lcom/rennetor/pelroro/features/nearMaviStoreList/domain/StoreItemUiModel;)V", 0), new StoreListItemActionHandler(deliveryStoresListFragment, 0), new StoreListItemActionHandler(deliveryStoresListFragment, 1));
    }
}
