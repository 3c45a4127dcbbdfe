/*
 * Reacts to clicks in the recommended products list. A ProductItemClick opens the product detail
 * container for that one code, adds analytics labels for this listing and then reports the
 * navigation to the view model. Buy and favorite clicks fall into empty branches and do nothing
 * here.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import app.util2.NavigationHelper
import app.pelroro.core.FragmentNavigation
import app.ui.click2.CartRecommendationResult
import app.ui.click2.OnBuyClick
import app.ui.click2.OnFavoriteClick
import app.ui.click2.ProductItemClick
import app.res.ResourceIds

/**
 * Handles clicks on the recommended products; only a product click opens its detail.
 */
internal class ProductDetailFragmentSetRecommendationAdapter1CartProductsForYouAdapter1(private val fragment: ProductDetailFragment) :
    (CartRecommendationResult) -> Unit {
    override fun invoke(cartRecommendation: CartRecommendationResult) {
        when (cartRecommendation) {
            is ProductItemClick -> {
                // The container receives a one-item code list, so position 0 below selects the
                // clicked product.
                val productCodeList = arrayListOf(cartRecommendation.code)

                val args = Bundle().apply {
                    putInt(
                        "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_POSITION",
                        0
                    )
                    putStringArrayList(
                        "KEY_ARGUMENT_PRODUCT_DETAIL_CONTAINER_ARRAY_LIST",
                        productCodeList
                    )
                    // The location, name and id strings tag the opened detail with this listing
                    // for analytics.
                    putString(
                        "key_listing_location_analytics",
                        "Product"
                    )
                    putString(
                        "key_listing_name_analytics",
                        "Listing Sizin İçin Seçtiklerimiz"
                    )
                    putString(
                        "key_listing_id_analytics",
                        "listing_sizin_icin_sectiklerimiz"
                    )
                }
                NavigationHelper.navigate(
                    FragmentNavigation.navController(fragment),
                    ResourceIds.productDetailContainerFragment,
                    args
                )
                // Reached only from the product branch, after navigate.
                fragment.viewModel.onNavigated()
            }
            is OnBuyClick -> {
            }
            is OnFavoriteClick -> {
            }
        }
    }
}
