/*
 * Wraps a neighborhood code so it can be passed as use case parameters.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.request

import usecase.UseCaseParams

data class ExpressCheckoutRequestDto(val neighborhoodCode: String) : UseCaseParams
