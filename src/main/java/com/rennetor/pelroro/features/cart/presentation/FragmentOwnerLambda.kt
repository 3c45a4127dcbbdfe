package com.rennetor.pelroro.features.cart.presentation

/** Owner producer for the cart view model: the fragment itself. */
class FragmentOwnerLambda(
    private val fragment: CartFragment,
) : Function0<Any?> {
    /**
     * Returns the fragment, which the next lambda uses as the store owner.
     */
    override fun invoke(): Any? = fragment
}
