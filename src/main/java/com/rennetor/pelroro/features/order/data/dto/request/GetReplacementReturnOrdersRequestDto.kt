/*
 * Use-case parameters that identify an order by user, phone number, customer ID and order number.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import usecase.UseCaseParams

data class GetReplacementReturnOrdersRequestDto(
    val user: String,
    val phoneNumber: String,
    val customerID: String,
    val orderNumber: String,
    ):UseCaseParams
