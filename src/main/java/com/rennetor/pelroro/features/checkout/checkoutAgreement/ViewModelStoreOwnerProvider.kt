/*
 * Exposes FragmentOwnerProvider's checkout agreement fragment as a ViewModelStoreOwner function.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement

import androidx.lifecycle.ViewModelStoreOwner

/**
 * INFO Owner saglayicisindan ViewModelStoreOwner'i dondurur.
 */
internal class ViewModelStoreOwnerProvider(
    private val ownerProvider: com.rennetor.pelroro.features.checkout.checkoutAgreement.FragmentOwnerProvider,
) : () -> ViewModelStoreOwner {
    /**
     * The provider's declared return type already guarantees this cast succeeds.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner
}
