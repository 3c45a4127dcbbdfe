/*
 * Returns the ViewModelStore of an owner that is resolved lazily, on first invocation rather than
 * at construction.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }
}
