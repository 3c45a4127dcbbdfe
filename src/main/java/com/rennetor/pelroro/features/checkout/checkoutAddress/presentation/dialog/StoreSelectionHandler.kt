/*
 * Handles a store pick from the delivery store list. A non-null store is put into a Bundle and
 * posted as a fragment result under KEY_STORE_SELECTED_SUCCESSFULLY on the activity's fragment
 * manager.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog

import android.os.Bundle
import app.pelroro.core.FragmentNavigation
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel
import navigation.navigateBack

class StoreSelectionHandler(private val fragment: DeliveryStoresListFragment) : (StoreItemUiModel?) -> Unit {
    override fun invoke(store: StoreItemUiModel?) {
        store?.let {
            val bundle = Bundle()
            bundle.putParcelable("KEY_STORE_SELECTED_SUCCESSFULLY", it)
            fragment.requireActivity().supportFragmentManager.setFragmentResult("KEY_STORE_SELECTED_SUCCESSFULLY", bundle)
        }
        // Runs for a null store too, so the list closes without posting any result.
        FragmentNavigation.controllerOf(fragment).navigateBack()
    }
}
