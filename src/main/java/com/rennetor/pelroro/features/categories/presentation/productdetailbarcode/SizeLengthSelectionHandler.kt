/*
 * Stores a chosen size on the page view model, then adds to basket for a store-logged-in user or
 * sends anyone else to login.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

import com.rennetor.pelroro.features.login.data.utils.ProductDetailBarcodeProcessDirectionAfterLogin

class SizeLengthSelectionHandler(private val fragment: ProductDetailBarcodeFragment) :
    (String, String) -> Unit {

    override fun invoke(productCode: String, selectedVariantCode: String) {
        fragment.viewModel.run {
            // The first argument becomes variantOptionCode and the second selectedSize; both are
            // set before either branch runs.
            variantOptionCode = productCode
            selectedSize = selectedVariantCode
        }

        // Only the logged-in flag is checked here; the token is not.
        if (!fragment.clientPreferences.isStoreUserLoggedIn) {
            fragment.navigateToLogin(ProductDetailBarcodeProcessDirectionAfterLogin.BARCODE_ADD_TO_BASKET)
        } else {
            fragment.viewModel.addToBasket()
        }
    }
}
