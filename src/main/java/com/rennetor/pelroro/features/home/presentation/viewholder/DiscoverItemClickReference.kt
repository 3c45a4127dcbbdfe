/*
 * A no-argument function reference that sends the fixed DiscoverItemClickEvent through the
 * receiver holder's eventSender.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import functions.NullaryFunction
import com.rennetor.pelroro.features.home.presentation.DiscoverItemClickEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.talkback.LinearListViewHolder

internal class DiscoverItemClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), NullaryFunction {

    /**
     * The receiver must be a LinearListViewHolder, or the cast throws.
     */
    override fun invoke(): Any? {
        ((receiver as LinearListViewHolder).eventSender.invoke(DiscoverItemClickEvent))
        // Returns Unit explicitly to satisfy the Any? return type.
        return Unit
    }

}
