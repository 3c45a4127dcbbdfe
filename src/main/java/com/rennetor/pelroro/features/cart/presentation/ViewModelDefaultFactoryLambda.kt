package com.rennetor.pelroro.features.cart.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

/** Returns the owner's default creation extras, or empty extras if it has none. */
class ViewModelDefaultFactoryLambda(
    private val lazyOwner: Lazy<*>,
) : Function0<Any?> {
    /**
     * The safe cast yields null for owners without a default factory, giving empty extras.
     */
    override fun invoke(): Any? =
        (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
