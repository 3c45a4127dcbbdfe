/*
 * A zero-argument function reference bound to a ProductInformationItemViewHolder. When invoked, it
 * takes the product badge URL and the badge popup URL from the adapter's current product general
 * information and passes both, in that order, to the adapter's onBadgeClick callback.
 */
package com.rennetor.pelroro.features.product_detail.presentation.adapters

import kotlin.jvm.internal.FunctionReferenceImpl
import productinfo.ProductInformationItemViewHolder

internal class ShowBadgePopup(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    /**
     * The unchecked cast throws ClassCastException if the bound receiver is anything other than a
     * ProductInformationItemViewHolder.
     */
    override fun invoke(): Unit = (this.receiver as ProductInformationItemViewHolder).adapter.run {
        this.onBadgeClick.invoke(
            this.currentProductGeneralInformation.pdpProductBadgeUrl,
            this.currentProductGeneralInformation.pdpBadgePopupUrl
        )
    }
}
