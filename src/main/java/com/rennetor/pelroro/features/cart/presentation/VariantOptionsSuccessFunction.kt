package com.rennetor.pelroro.features.cart.presentation

/**
 * Callback when variant options were loaded successfully.
 * Stores the product code, checks the cart status and reports the selection.
 */
internal class VariantOptionsSuccessFunction(
    private val fragment: CartFragment,
) : Function2<String, String, Unit> {
    override fun invoke(productCode: String, variantCode: String) {
        // Stored before checkCartStatus is called, so it is set when that check runs.
        fragment.viewModel.selectedVariantCode = productCode
        val model = fragment.viewModel
        model.checkCartStatus()
        // Joins both codes with a hyphen, e.g. "P1" and "V2" give "P1-V2".
        fragment.analyticsHelper.setLastAddedToCart(productCode + "-" + variantCode)
    }
}
