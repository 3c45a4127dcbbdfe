/*
 * Callback that passes a product code to the view model's getProduct.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

class LoadProductAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String) -> Unit {
    override fun invoke(code: String) {
        fragment.viewModel.getProduct(code)
    }

}
