/*
 * Copies a fit's code and name into its UI model.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel

fun FitDto.toDomain(): FitUiModel {
	return FitUiModel(
		code = code,
		name = name
	)
}
