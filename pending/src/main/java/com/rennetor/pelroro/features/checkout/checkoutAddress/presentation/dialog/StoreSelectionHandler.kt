package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog

import android.os.Bundle
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel

class StoreSelectionHandler(private val fragment: DeliveryStoresListFragment) : (StoreItemUiModel?) -> Unit {
    override fun invoke(store: StoreItemUiModel?) {
        // A null store posts no result.
        store?.let {
            val bundle = Bundle()
            bundle.putParcelable("KEY_STORE_SELECTED_SUCCESSFULLY", it)
            fragment.h0().m().d0(bundle, "KEY_STORE_SELECTED_SUCCESSFULLY")
        }
        // Runs even for a null store, so the screen always closes.
        FragmentNavigation.controllerOf(fragment).navigateBack()
    }
}
