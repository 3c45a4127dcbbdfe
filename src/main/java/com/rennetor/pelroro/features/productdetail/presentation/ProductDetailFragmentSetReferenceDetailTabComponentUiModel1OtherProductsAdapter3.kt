package com.rennetor.pelroro.features.productdetail.presentation

import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin

/**
 * Asks the user to log in before continuing with the given action.
 */
internal class ProductDetailFragmentSetReferenceDetailTabComponentUiModel1OtherProductsAdapter3(private val fragment: ProductDetailFragment) :
    (ProductDetailProcessDirectionAfterLogin) -> Unit {
    override fun invoke(direction: ProductDetailProcessDirectionAfterLogin) {
        // The direction is passed on unchanged to showLoginPopup2.
        fragment.showLoginPopup(direction)
    }

}
