/*
 * A one-argument function reference that wraps a clicked Instagram post in an InstagramPostDetail
 * event for the receiver holder's eventSender.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import functions.UnaryFunction
import com.rennetor.pelroro.features.home.presentation.InstagramPostDetail
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.talkback.ConstraintListViewHolder

internal class InstagramPostClickReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        // Shadows the untyped parameter with its typed form. A non-InstagramPostUiModel argument
        // throws here before any event is sent.
        val p1 = p1 as InstagramPostUiModel
        (receiver as ConstraintListViewHolder).eventSender.invoke(InstagramPostDetail(p1))
        // Unit is returned explicitly because invoke returns Any?.
        return Unit
    }
}
