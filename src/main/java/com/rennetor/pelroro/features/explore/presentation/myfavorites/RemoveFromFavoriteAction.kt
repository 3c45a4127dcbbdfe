/*
 * Shows an ActionDialogFragment on the fragment's child manager to confirm removing a favourite,
 * passing a DeleteFavoriteHandler bound to that product code.
 */
package com.rennetor.pelroro.features.explore.presentation.myfavorites

import dialogs.ActionDialogFragment

class RemoveFromFavoriteAction(private val fragment: FavoriteProductsInExploreFragment) :
    (String) -> Unit {
    override fun invoke(productCode: String) {
        ActionDialogFragment(
            DeleteFavoriteHandler(fragment, productCode),
            productCode,
            1,
        ).show(
            fragment.childFragmentManager,
            "RemoveFromFavoriteConfirmationDialog",
        )
    }
}
