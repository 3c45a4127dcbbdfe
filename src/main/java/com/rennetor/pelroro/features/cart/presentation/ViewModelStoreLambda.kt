package com.rennetor.pelroro.features.cart.presentation

import androidx.lifecycle.ViewModelStoreOwner

/** Returns the view model store of the lazily resolved owner. */
class ViewModelStoreLambda(
    private val lazyOwner: Lazy<*>,
) : Function0<Any?> {
    /**
     * Reading value resolves the lazy owner; a non-owner value fails the cast.
     */
    override fun invoke(): Any? = (lazyOwner.value as ViewModelStoreOwner).viewModelStore
}
