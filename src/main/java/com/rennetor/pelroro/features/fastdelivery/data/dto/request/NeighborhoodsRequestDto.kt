/*
 * Wraps a district code so it can be passed as use case parameters.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.request

import usecase.UseCaseParams

data class NeighborhoodsRequestDto(val districtCode: String) : UseCaseParams
