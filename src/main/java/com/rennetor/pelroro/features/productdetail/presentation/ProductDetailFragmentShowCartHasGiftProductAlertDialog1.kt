package com.rennetor.pelroro.features.productdetail.presentation

/**
 * Posts the cart entries again after the gift product alert is confirmed.
 */
internal class ProductDetailFragmentShowCartHasGiftProductAlertDialog1(private val fragment: ProductDetailFragment) :
    () -> Unit {
    override fun invoke() {
        // Runs only when the alert is confirmed, with both flags set to true.
        fragment.viewModel.postEntries(
            needUpdate = true,
            force = true
        )
    }
}
