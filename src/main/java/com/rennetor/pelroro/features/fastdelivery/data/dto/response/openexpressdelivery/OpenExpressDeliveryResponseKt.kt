/*
 * Copies the nullable express-delivery flag unchanged into its UI model, so a missing value stays
 * null rather than becoming false.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.openexpressdelivery

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.OpenExpressDeliveryUiModel

fun OpenExpressDeliveryResponse.toDomain(): OpenExpressDeliveryUiModel {
    return OpenExpressDeliveryUiModel(
        openExpressDelivery = openExpressDelivery
    )
}
