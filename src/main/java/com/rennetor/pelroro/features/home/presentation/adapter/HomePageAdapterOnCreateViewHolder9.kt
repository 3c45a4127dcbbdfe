package com.rennetor.pelroro.features.home.presentation.adapter

import com.rennetor.pelroro.features.home.presentation.HomePageNavigation
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomePageAdapterOnCreateViewHolder9(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity, receiver, owner, name, signature, flags
), (Any?) -> Any? {
    /**
     * Receiver must be a HomePageAdapter and p1 a HomePageNavigation, otherwise the casts
     * throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        (this.receiver as HomePageAdapter).navigateTo((p1) as HomePageNavigation)
        return kotlin.Unit
    }
}
