/*
 * Opens a favourite's detail screen. It stores the tapped position in the view model and packs the
 * product code, position and listing analytics values into a bundle. It then navigates to the
 * detail container and tells the view model the detail was opened.
 */
package com.rennetor.pelroro.features.favorite.presentation

import android.os.Bundle
import com.rennetor.pelroro.R
import app.pelroro.core.FragmentNavigation
import app.util2.NavigationHelper

class FavoriteDetailOpenHandler(
    private val fragment: FavoriteProductsFragment
) : Function2<String, Int, Unit> {

    override fun invoke(productCode: String, position: Int) {
        // The container takes a list of ids, which here holds only the tapped product.
        val productIds = arrayListOf(productCode)
        fragment.viewModel.selectedPosition = position
        val bundle = Bundle().apply {
            putInt("KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION", position)
            putStringArrayList(
                "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                productIds
            )
            putString("key_listing_location_analytics", "favorilerim")
            putString("key_listing_name_analytics", "Listing Favorilerim")
            putString("key_listing_id_analytics", "listing_favorilerim")
        }
        NavigationHelper.navigateSafe(
            FragmentNavigation.findNavController(fragment),
            R.id.productDetailContainerFragment,
            bundle
        )
        fragment.viewModel.onProductDetailOpened()
    }
}
