/*
 * Flattens the nested province list into the UI model, next to the copied text fields.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.province

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesUiModel

fun FastDeliveryProvincesResponse.toDomain(): ProvincesUiModel {
    return ProvincesUiModel(
        fontSizeAndroid = fontSizeAndroid,
        text = text,
        title = title,
        provinces = ArrayList(this.province?.provinces?.map { it.toDomain() } ?: emptyList())
    )
}
