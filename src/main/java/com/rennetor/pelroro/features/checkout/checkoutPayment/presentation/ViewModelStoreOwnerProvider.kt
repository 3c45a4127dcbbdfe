/*
 * Adapts the fragment provider into a ViewModelStoreOwner supplier that returns the fragment
 * itself as owner.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProvider: CheckoutPaymentFragmentOwnerProvider,
) : () -> ViewModelStoreOwner {


    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
