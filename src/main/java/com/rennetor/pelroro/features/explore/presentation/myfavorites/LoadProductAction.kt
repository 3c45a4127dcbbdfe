/*
 * Passes each product code it receives to getProduct on the fragment's view model.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

class LoadProductAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String) -> Unit {
    override fun invoke(productCode: String) {
        val viewModel = fragment.viewModel
        viewModel.getProduct(
            productCode,
        )
    }
}
