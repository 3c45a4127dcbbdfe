/*
 * Wraps a province code so it can be passed as use case parameters.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.request

import usecase.UseCaseParams

data class DistrictsRequestDto(val provinceCode: String) : UseCaseParams
