/*
 * Callback that, when invoked, calls postEntries(true, true) on the fragment's view model.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

class CartHasGiftAction(private val fragment: FavoriteProductsInExploreFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.postEntries(true, true)
    }

}
