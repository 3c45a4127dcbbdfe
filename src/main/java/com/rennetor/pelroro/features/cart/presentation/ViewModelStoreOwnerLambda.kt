package com.rennetor.pelroro.features.cart.presentation

import androidx.lifecycle.ViewModelStoreOwner

/** Returns the owner produced by [FragmentOwnerLambda] as a view model store owner. */
class ViewModelStoreOwnerLambda(
    private val owner: FragmentOwnerLambda,
) : Function0<Any?> {
    /**
     * The cast throws ClassCastException if the owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): Any? = owner.invoke() as ViewModelStoreOwner
}
