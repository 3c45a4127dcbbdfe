/*
 * Carries a nullable flag saying whether express delivery is open.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.openexpressdelivery

data class OpenExpressDeliveryResponse(
    val openExpressDelivery: Boolean?,
)
