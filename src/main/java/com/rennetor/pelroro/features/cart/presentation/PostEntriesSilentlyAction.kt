package com.rennetor.pelroro.features.cart.presentation

/**
 * Posts the cart entries again after the gift product alert is confirmed.
 */
internal class PostEntriesSilentlyAction(
    private val fragment: CartFragment,
) : Function0<Unit> {
    override fun invoke() {
        val model = fragment.viewModel
        // Passes true for both flags of postEntries.
        model.postEntries(true, true)
    }
}
