/*
 * On each invoke it reads the adapter's current product information, so the badge URL and badge
 * popup URL passed to the adapter's event handler belong to whichever product the adapter holds at
 * click time.
 */
package com.rennetor.pelroro.features.productdetail.presentation.adapters

import app.productdetail.RelatedProductViewHolder

internal class DetailBadgeClickAction(private val holder: RelatedProductViewHolder) : () -> Unit {
    override fun invoke() {
        val adapter = holder.adapter
        val info = adapter.currentProductGeneralInformation
        adapter.eventHandler.invoke(info.pdpProductBadgeUrl, info.pdpBadgePopupUrl)
    }
}
