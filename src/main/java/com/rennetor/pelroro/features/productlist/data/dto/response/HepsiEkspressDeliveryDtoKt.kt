/*
 * Maps a delivery response into its UI model field by field.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.HepsiEkspressDeliveryUiModel

fun HepsiEkspressDeliveryDto.toDomain(): HepsiEkspressDeliveryUiModel {
	// No defaults apply, so null flags like isSelected reach the UI model as null.
	return HepsiEkspressDeliveryUiModel(
		active = active,
		deliveryCode = deliveryCode,
		deliveryType = deliveryType,
		description = description,
		isWeekend = isWeekend,
		lastTime = lastTime,
		startLastTimeText = startLastTimeText,
		startTime = startTime,
		isSelected =isSelected,
		isDefault = isDefault
	)
}
