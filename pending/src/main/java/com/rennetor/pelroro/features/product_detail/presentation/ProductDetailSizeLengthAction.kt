/*
 * Handles a size and length pick: stores both in the view model, then adds to basket for a
 * logged-in user or asks for login with the process to resume afterwards.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin

class ProductDetailSizeLengthAction(private val fragment: ProductDetailFragment) : (String, String) -> Unit {
    override fun invoke(size: String, length: String) {
        // Stored before the login check, so the view model holds the selection on both paths.
        fragment.viewModel.selectedSize = size
        fragment.viewModel.selectedLength = length
        if (!fragment.preferences.isLoggedIn()) {
            // A null currentProduct or a comingSoon that is null or false makes this false, so
            // those cases get the add-to-basket login prompt.
            if (fragment.currentProduct?.comingSoon == true) {
                fragment.showLoginPopup2(
                    productDetailProcessDirectionAfterLogin = ProductDetailProcessDirectionAfterLogin.PDP_LET_ME_KNOW_WHEN_IT_ARRIVES
                )
            } else {
                fragment.showLoginPopup2(
                    productDetailProcessDirectionAfterLogin = ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_BASKET
                )
            }
        } else fragment.addToBasket(size, length)
    }

}
