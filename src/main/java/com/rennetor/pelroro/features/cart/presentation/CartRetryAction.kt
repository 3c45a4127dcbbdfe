package com.rennetor.pelroro.features.cart.presentation

/**
 * Reloads the cart while fewer than two retries have been made.
 */
internal class CartRetryAction(
    private val fragment: CartFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Allows at most two reloads: counts 0 and 1 pass, 2 stops.
        if (fragment.viewModel.retryCount < 2) {
            fragment.viewModel.retryCount++
            fragment.viewModel.getCart()
        }
    }
}
