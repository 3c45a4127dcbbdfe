package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to the fragment's product detail handler, used by the favorite
 * products adapter of the cart.
 */
internal class CartFavoriteProductsDetailOpener(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function3<String, Int, AnalyticsLocationModel, Any?> {

    /**
     * Forwards the string, int and location unchanged to the fragment. A receiver that is not a
     * CartFragment fails here with ClassCastException, not at construction.
     */
    override fun invoke(s: String, intValue: Int, model: AnalyticsLocationModel): Any? {
        (receiver as CartFragment).openProductDetail(s, intValue, model)
        return Unit
    }
}
