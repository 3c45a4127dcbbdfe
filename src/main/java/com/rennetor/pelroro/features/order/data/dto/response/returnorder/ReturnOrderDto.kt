/*
 * Holds one return order as received, with every field nullable and its details kept as a nested
 * detail DTO.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.data.dto.response.ReturnOrderDetailDto

data class ReturnOrderDto(
    val code: String?,
    val statusDisplay: String?,
    val guid: String?,
    val details: ReturnOrderDetailDto?,
    val status: String?,
    val orgOrderCode: String?,
)
