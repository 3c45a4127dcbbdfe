/*
 * Request parameters carrying a user and a customer ID, usable as UseCaseParams.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import usecase.UseCaseParams

data class ReplacementReturnFormResponseRequestDto(
    val user: String,
    val customerID: String
) : UseCaseParams
