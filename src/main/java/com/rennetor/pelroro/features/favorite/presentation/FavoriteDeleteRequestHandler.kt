/*
 * Shows a confirmation dialog for a product code on the fragment's child fragment manager, with a
 * delete handler bound to that same code.
 */
package com.rennetor.pelroro.features.favorite.presentation

import dialogs.ActionDialogFragment

class FavoriteDeleteRequestHandler(
    private val fragment: FavoriteProductsFragment
) : Function1<String, Unit> {

    override fun invoke(productCode: String) {
        val dialog = ActionDialogFragment(
            FavoriteDeleteHandler(fragment, productCode),
            productCode,
            1
        )
        dialog.show(fragment.childFragmentManager, "RemoveFromFavoriteConfirmationDialog")
    }
}
