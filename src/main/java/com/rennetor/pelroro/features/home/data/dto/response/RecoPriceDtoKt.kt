/*
 * Copies the TRY price string, including null, into the UI model unchanged.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.RecoPriceUiModel

fun RecoPriceDto.toDomain() = RecoPriceUiModel(TRY = this.TRY)
