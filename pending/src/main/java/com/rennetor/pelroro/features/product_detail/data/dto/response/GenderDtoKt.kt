/*
 * Copies code and name into the UI model by name, nulls unchanged.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.GenderUiModel

fun GenderDto.toDomain() = GenderUiModel(code = code, name = name)
