/*
 * Turns a tap on a product in the last viewed widget into a move to the product detail container.
 * It sends that one product's code plus the listing labels used for analytics, then reports the
 * navigation to the view model.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds

/**
 * Opens a product from the last viewed products widget.
 */
internal class ProductDetailFragmentHandleWidgetResponse1(private val fragment: ProductDetailFragment) :
    (StandardProductUiModel) -> Unit {
    override fun invoke(it: StandardProductUiModel) {
        // The container takes a list of codes; here it holds only the tapped product, so position
        // 0 points at it.
        val productCodeList = arrayListOf(it.itemGroupId)

        val args = Bundle().apply {
            putInt(
                "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION",
                0
            )
            putStringArrayList(
                "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                productCodeList
            )
            // These three strings tag the opened detail with this listing's location, name and id
            // for analytics.
            putString(
                "key_listing_location_analytics",
                "Product"
            )
            putString(
                "key_listing_name_analytics",
                "Listing Son Gezdikleriniz"
            )
            putString(
                "key_listing_id_analytics",
                "listing_son_gezdikleriniz"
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
