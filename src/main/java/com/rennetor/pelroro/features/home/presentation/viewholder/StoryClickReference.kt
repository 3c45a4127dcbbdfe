/*
 * A two-argument function reference that sends a StoryDetail event through the receiver holder's
 * eventSender.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import functions.BinaryFunction
import com.rennetor.pelroro.features.home.presentation.StoryDetail
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.talkback.OrderStatusViewHolder

internal class StoryClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), BinaryFunction {

    /**
     * The arguments are reordered. The second one, a Number converted to Int, becomes
     * StoryDetail's first value, and the first one, an ArrayList, becomes its second. A wrong type
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ((receiver as OrderStatusViewHolder).eventSender.invoke(StoryDetail((p2 as Number).toInt(), p1 as ArrayList<*>)))
        // Returns Unit explicitly for the Any? return type.
        return Unit
    }

}
