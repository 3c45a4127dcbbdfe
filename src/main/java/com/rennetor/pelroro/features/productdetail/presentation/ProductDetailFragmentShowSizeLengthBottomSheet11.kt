/*
 * Receives the size and length picked in the bottom sheet and stores both on the view model. It
 * then either asks a logged-out user to log in or sends the analytics event for a logged-in user.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin

/**
 * Stores the chosen size and length and continues, asking for login first if needed.
 */
internal class ProductDetailFragmentShowSizeLengthBottomSheet11(private val fragment: ProductDetailFragment) :
    (String, String) -> Unit {
    override fun invoke(
        size: String,
        length: String
    ) {
        fragment.viewModel.size = size
        fragment.viewModel.length = length
        if (!fragment.preferences.isLoggedIn()) {
            // A null productUiModel or comingSoon counts as false and leads to the add-to-basket
            // login direction.
            if (fragment.productUiModel?.comingSoon == true) {
                fragment.showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_LET_ME_KNOW_WHEN_IT_ARRIVES)
            } else {
                fragment.showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_BASKET)
            }
        } else {
            fragment.trackAnalyticsEvent(
                size,
                length
            )
        }
    }
}
