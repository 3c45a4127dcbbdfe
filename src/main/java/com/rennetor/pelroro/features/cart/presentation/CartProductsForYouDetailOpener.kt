/*
 * Wraps CartFragment.openProductDetail as a three-argument Kotlin function, passing the string,
 * the int and the analytics location on unchanged.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CartProductsForYouDetailOpener(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function3<String, Int, AnalyticsLocationModel, Any?> {

    /**
     * Always returns Unit. A receiver other than CartFragment makes the cast throw
     * ClassCastException.
     */
    override fun invoke(s: String, intValue: Int, model: AnalyticsLocationModel): Any? {
        (receiver as CartFragment).openProductDetail(s, intValue, model)
        return Unit
    }
}
