/*
 * Callback that asks for confirmation before removing a favorite, showing a ConfirmationDialog in
 * the child fragment manager with a PageState built from the fragment and favoriteId.
 */
package com.rennetor.pelroro.features.explore.presentation.my_favorites

import dialogs.ConfirmationDialog

class RemoveFromFavoriteAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String) -> Unit {
    override fun invoke(favoriteId: String) {
        val dialogFragment = ConfirmationDialog(
            PageState(fragment,favoriteId),
            favoriteId,
            1
        )
        dialogFragment.show(
            fragment.childFragmentManager,
            "RemoveFromFavoriteConfirmationDialog"
        )
    }
}
