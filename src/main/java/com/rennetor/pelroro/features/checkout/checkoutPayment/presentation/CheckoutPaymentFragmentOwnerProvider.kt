/*
 * Invoking it returns the held fragment, typed as the fragment rather than Any.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

internal class CheckoutPaymentFragmentOwnerProvider(
    private val fragment: CheckoutPaymentFragment,
) : () -> Any {

    override fun invoke(): CheckoutPaymentFragment {
        return fragment
    }
}
