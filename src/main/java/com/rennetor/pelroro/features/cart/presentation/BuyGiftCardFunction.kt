/*
 * Wraps navigation to the buy gift card destination in a no-argument callback that the cart screen
 * can pass around as a plain lambda.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.R
import app.pelroro.core.FragmentNavigation
import support.NavigationUtils

/** Opens the buy gift card screen. */
internal class BuyGiftCardFunction(
    private val fragment: CartFragment,
) : Function0<Unit> {
    override fun invoke() {
        NavigationUtils.navigateSafely(
            FragmentNavigation.findNavController(fragment),
            R.id.buyGiftCardFragment,
        )
    }
}
