/*
 * Wraps an optional active flag and an optional list of stores.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

data class ClickAndCollectContainerDto(
    val isAppClickAndCollectActive: Boolean?,
    val pointOfServices: ArrayList<ClickAndCollectStoresDto>?
)
