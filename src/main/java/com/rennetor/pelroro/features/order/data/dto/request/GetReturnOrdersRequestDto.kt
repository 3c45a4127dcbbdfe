/*
 * Holds paging, filter and customer values, all strings, as parameters for a use case.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import usecase.UseCaseParams

data class GetReturnOrdersRequestDto(
    val user: String,
    val page: String,
    val pageSize: String,
    val type: String,
    val phoneNumber: String,
    val show: String,
    val customerID: String,
) : UseCaseParams
