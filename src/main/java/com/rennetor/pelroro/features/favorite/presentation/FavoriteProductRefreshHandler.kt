/*
 * Given a product id, asks the fragment's view model to fetch that product.
 */
package com.rennetor.pelroro.features.favorite.presentation

class FavoriteProductRefreshHandler(
    private val fragment: FavoriteProductsFragment
) : Function1<String, Unit> {

    override fun invoke(productId: String) {
        val vm = fragment.viewModel
        vm.getProduct(productId)
    }
}
