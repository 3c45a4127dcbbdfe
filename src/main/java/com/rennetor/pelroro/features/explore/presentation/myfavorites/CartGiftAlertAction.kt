/*
 * Calls postEntries(true, true) on the fragment's view model each time this action is invoked.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

class CartGiftAlertAction(private val fragment: FavoriteProductsInExploreFragment) :
    () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.postEntries(true, true)
    }
}
