package com.rennetor.pelroro.features.cart.presentation

/**
 * Callback when a size was chosen on the size sheet: stores the chosen variant and checks the
 * cart status before the variant is put in.
 */
internal class VariantOptionsSuccessFunction(
    private val fragment: CartFragment,
) : Function2<String, String, Unit> {
    override fun invoke(variantOptionCode: String, sizeText: String) {
        // Stored before checkCartStatus is called, so it is set when that check runs.
        fragment.viewModel.selectedVariantCode = variantOptionCode
        val model = fragment.viewModel
        model.checkCartStatus()
    }
}
