/*
 * Opens the detail container for a product tapped in the other products list, passing a one-item
 * code list at position 0, then reports the navigation to the view model.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds

/**
 * Opens the detail of a product from the other products list.
 */
internal class ProductDetailFragmentSetReferenceDetailTabComponentUiModel1OtherProductsAdapter1(private val fragment: ProductDetailFragment) :
    (String) -> Unit {
    override fun invoke(code: String) {
        val productCodeList = arrayListOf(code)

        // Unlike the widget and recommendation handlers, this one adds no listing analytics keys.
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
        fragment.viewModel.onNavigated()
    }
}
