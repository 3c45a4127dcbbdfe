/*
 * Holds one delivery option from the response, including its timing texts and selected and default
 * flags, all nullable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class HepsiEkspressDeliveryDto(
    val active: Boolean?,
    val deliveryCode: String?,
    val deliveryType: String?,
    val description: String?,
    val isWeekend: Boolean?,
    val lastTime: String?,
    val startLastTimeText: String?,
    val startTime: String?,
    val isSelected: Boolean?,
    val isDefault: Boolean?
)
