/*
 * Carries one order entry and its quantity and maps both into the UI model; a null orderEntry
 * stays null.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.EntriesItemUiModel

data class EntriesItemDto(
	val orderEntry: OrderEntryDto?,
	val quantity: Int?
)

fun EntriesItemDto.toDomain() = EntriesItemUiModel(
	orderEntry = orderEntry?.toDomain(),
	quantity = quantity
)
