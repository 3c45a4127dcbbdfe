/*
 * Copies the DTO's name, including null, into the matching UI model.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.FastDeliveryUiModel

fun FastDeliveryDto.toDomain() = FastDeliveryUiModel(name = this.name)
