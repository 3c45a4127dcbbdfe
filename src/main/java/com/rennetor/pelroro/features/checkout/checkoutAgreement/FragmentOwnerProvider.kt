package com.rennetor.pelroro.features.checkout.checkoutAgreement

import androidx.lifecycle.ViewModelStoreOwner

/**
 * INFO Fragment'i view model sahibi (owner) olarak saglar.
 */
internal class FragmentOwnerProvider(
    private val fragment: CheckoutAgreementFragment,
) : () -> ViewModelStoreOwner {
    /**
     * The fragment itself is the owner; no other object is returned.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
