/*
 * Converts an entry response into its UI model.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel

fun EntryDto.toDomain(): EntryUiModel {
	// Null nested objects stay null through safe calls; quantity and entryNumber copy unchanged.
	return EntryUiModel(
		product = product?.toOrderProductUiModel(),
		basePrice = basePrice?.toDomain(),
		discountPrice = discountPrice?.toDomain(),
		quantity = quantity,
		entryNumber = entryNumber,
		totalPrice = totalPrice?.toDomain(),
		totalBasePrice = totalBasePrice?.toDomain()
	)
}
