/*
 * A one-argument function reference that forwards a HomePageNavigation event to the receiver
 * holder's eventSender.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import functions.UnaryFunction
import com.rennetor.pelroro.features.home.presentation.HomePageNavigation
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.talkback.AnalyticsListViewHolder

internal class StoryComponentClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), UnaryFunction {

    /**
     * The receiver must be an AnalyticsListViewHolder and the argument a HomePageNavigation;
     * either cast fails otherwise.
     */
    override fun invoke(p1: Any?): Any? {
        ((receiver as AnalyticsListViewHolder).eventSender.invoke( p1 as HomePageNavigation))
        // Unit is returned explicitly because the interface's invoke returns Any?.
        return Unit
    }

}
