/*
 * Opens a product picked from the product combine list, then records the click as a screen view
 * plus an event carrying the current and the picked product codes. Navigation is requested before
 * any analytics call, so an analytics failure cannot block it, and the view model is told last.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds

/**
 * Opens a product from the combine list and logs the click.
 */
internal class ProductDetailFragmentShowProductCombineFragment11(private val fragment: ProductDetailFragment) :
    (String) -> Unit {
    override fun invoke(code: String) {
        val productCodeList = arrayListOf(code)

        val args = Bundle().apply {
            putInt(
                "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION",
                0
            )
            putStringArrayList(
                "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                productCodeList
            )
        }

        NavigationHelper.navigate(
            FragmentNavigation.navController(fragment),
            ResourceIds.productDetailContainerFragment,
            args
        )

        val analyticsHelper = fragment.analyticsHelper
        val currentProductCode = fragment.currentProductCode
        val tracker = analyticsHelper.firebaseAnalytics
        // Analytics failures are logged and do not stop the navigation
        try {
            // The screen view is sent with the store login state taken from preferences.
            tracker.sendScreenView(
                "Ürün Kombinleri",
                fragment.preferences.isStoreUserLoggedIn()
            )
            val params = Bundle()
            // from_id is the fragment's current product code and to_id the tapped code.
            params.putString("from_id", currentProductCode)
            params.putString("to_id", code)
            tracker.firebaseAnalytics.logEvent("productCombineClickEvent", params)
        } catch (e: Exception) {
            // The error is logged under the same event name.
            tracker.logError("productCombineClickEvent", e)
        }

        fragment.viewModel.onNavigated()
    }
}
