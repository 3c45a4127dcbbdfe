/*
 * Supplies ViewModel creation extras from an owner that is resolved lazily, so the owner is looked
 * up only when extras are first asked for.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Falls back to empty extras when the owner supplies no defaults.
internal class CreationExtrasProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is read here rather than at construction, so the lookup is deferred until
        // invoked, and later calls reuse the cached owner.
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
