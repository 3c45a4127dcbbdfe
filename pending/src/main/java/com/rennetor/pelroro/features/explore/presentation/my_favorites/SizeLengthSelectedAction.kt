/*
 * Callback that asks the view model for the cart, then records the chosen code as selectedSize.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

class SizeLengthSelectedAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String, String) -> Unit {
    override fun invoke(code: String, ntCode: String) {
        fragment.viewModel.getCart()
        fragment.viewModel.selectedSize = code
    }

}
