/*
 * Holds display text, a title, an Android font size string and a nested province list.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.province

data class FastDeliveryProvincesResponse(
    val fontSizeAndroid: String?,
    val province: ProvincesResponse?,
    val text: String?,
    val title: String?
)
