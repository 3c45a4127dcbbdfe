/*
 * Confirms the gift-products-in-cart alert by calling the page view model's postEntries with both
 * flags true.
 */
package com.rennetor.pelroro.features.categories.presentation.productdetailbarcode

class CartHasGiftProductAlertHandler(private val fragment: ProductDetailBarcodeFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.viewModel.postEntries(true, true)
    }

}
