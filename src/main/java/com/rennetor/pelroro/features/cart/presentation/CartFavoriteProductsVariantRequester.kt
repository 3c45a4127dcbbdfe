/*
 * Adapts CartFragment.onVariantOptionsRequested to a two-argument Kotlin function, passing both
 * arguments unchanged to the fragment held as receiver.
 */
package com.rennetor.pelroro.features.cart.presentation


import kotlin.jvm.internal.FunctionReferenceImpl

internal class CartFavoriteProductsVariantRequester(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<String, Int, Any?> {
    /**
     * The receiver must be a CartFragment, or this cast throws.
     */
    override fun invoke(p1: String, p2: Int): Any? {
        (receiver as CartFragment).onVariantOptionsRequested(p1, p2)
        return Unit
    }
}
