/*
 * A function reference object that takes one argument and forwards it as a HomePageNavigation
 * event to the receiver holder's eventSender.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import functions.UnaryFunction
import com.rennetor.pelroro.features.home.presentation.HomePageNavigation
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.talkback.RelativeViewHolder

internal class CmsCarouselAdapterReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), UnaryFunction {

    /**
     * Throws ClassCastException if the receiver is not a RelativeViewHolder or the argument is not
     * a HomePageNavigation.
     */
    override fun invoke(p1: Any?): Any? {
        (receiver as RelativeViewHolder).eventSender.invoke(p1 as HomePageNavigation)
        // The interface returns Any?, so Unit is returned explicitly.
        return Unit
    }

}
