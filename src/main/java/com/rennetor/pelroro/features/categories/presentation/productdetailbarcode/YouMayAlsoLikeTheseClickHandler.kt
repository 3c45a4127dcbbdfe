/*
 * Passes a tapped recommendation result to the fragment's onRecommendationClick, which chooses
 * open, basket or favourite by the result's type.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import app.ui.click2.CartRecommendationResult

class YouMayAlsoLikeTheseClickHandler(private val fragment: ProductDetailBarcodeFragment) :
    (CartRecommendationResult) -> Unit {
    override fun invoke(item: CartRecommendationResult) {
        ProductDetailBarcodeFragment.onRecommendationClick(fragment, item)
    }
}
