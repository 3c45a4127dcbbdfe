package com.rennetor.pelroro.features.productdetail.presentation

import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin

/**
 * Keeps the chosen size (its variant code and its label) and continues, asking for login first if
 * needed.
 */
internal class ProductDetailFragmentShowSizeLengthBottomSheet11(private val fragment: ProductDetailFragment) :
    (String, String) -> Unit {
    override fun invoke(
        variantCode: String,
        sizeText: String
    ) {
        // The size is stored before the login check, so it is kept even when a login popup is
        // shown, and the add resumes after login.
        fragment.viewModel.pendingVariantCode = variantCode
        fragment.viewModel.pendingCartData = sizeText
        if (!fragment.preferences.isLoggedIn()) {
            // A null productUiModel or comingSoon counts as not coming soon and leads to add to
            // basket.
            if (fragment.productUiModel?.comingSoon == true) {
                fragment.showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_LET_ME_KNOW_WHEN_IT_ARRIVES)
            } else {
                fragment.showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_BASKET)
            }
        } else {
            fragment.trackAnalyticsEvent(
                variantCode,
                sizeText
            )
        }
    }
}
