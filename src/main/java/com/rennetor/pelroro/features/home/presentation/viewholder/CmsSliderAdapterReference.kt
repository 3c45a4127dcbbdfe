/*
 * A one-argument function reference that turns a clicked BannerCollectionUiModel into a CmsSlider
 * event and sends it through the receiver holder's eventSender.
 */
package com.rennetor.pelroro.features.home.presentation.viewholder

import com.rennetor.pelroro.features.home.domain.uimodel.banners.BannerCollectionUiModel
import functions.UnaryFunction
import com.rennetor.pelroro.features.home.presentation.CmsSlider
import kotlin.jvm.internal.FunctionReferenceImpl
import app.ui.talkback.BannerPagerViewHolder

internal class CmsSliderAdapterReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), UnaryFunction {

    override fun invoke(p1: Any?): Any? {
        // Both casts throw if the argument or the receiver has a different type.
        val model = p1 as BannerCollectionUiModel
        val found = receiver as BannerPagerViewHolder
        // A null localized link becomes an empty string. The holder's title and its position,
        // converted to text, are passed along so the event carries the slider's context.
        found.eventSender.invoke(CmsSlider(model, model.appLocalizedUrlLink?.let { it } ?: "", found.title, found.position.toString()))
        return Unit
    }

}
