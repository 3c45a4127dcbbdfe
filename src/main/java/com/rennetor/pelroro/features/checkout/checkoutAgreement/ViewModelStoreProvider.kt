/*
 * Reads the ViewModelStore of a lazily resolved owner.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement

import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

/**
 * INFO Owner'in ViewModelStore'unu dondurur.
 */
internal class ViewModelStoreProvider(
    private val lazy: Lazy<*>,
) : () -> Any {
    /**
     * Reading value may initialize the Lazy; a value that is not an owner throws
     * ClassCastException.
     */
    override fun invoke(): Any = (lazy.value as ViewModelStoreOwner).viewModelStore
}
