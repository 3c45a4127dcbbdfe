/*
 * Passes the code of the order to cancel to a use case.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import usecase.UseCaseParams

data class CancelOrderRequestDto(
    val orderCode: String,
) : UseCaseParams
