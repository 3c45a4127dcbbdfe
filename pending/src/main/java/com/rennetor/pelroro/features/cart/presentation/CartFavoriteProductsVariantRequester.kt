package com.rennetor.pelroro.features.cart.presentation

import functions.BinaryFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the fragment's variant-options handler. Both arguments pass unchanged to
 * CartFragment.onVariantOptionsRequested.
 */
internal class CartFavoriteProductsVariantRequester(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    BinaryFunction<String, Int, Unit> {
    override fun invoke(p1: String, p2: Int) {
        CartFragment.onVariantOptionsRequested(receiver as CartFragment, p1, p2)
    }
}
