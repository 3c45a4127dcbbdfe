/*
 * Sends the cart entries through the view model with both flags set to true.
 */
package com.rennetor.pelroro.features.favorite.presentation

class GiftProductAlertHandler(private val fragment: FavoriteProductsFragment) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.viewModel
        vm.postEntries(true, true)
    }
}
