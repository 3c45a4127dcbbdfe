/*
 * Builds the order-list UI model. Each replacement order gets the review flag of the regular order
 * that shares its code.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

fun OrdersResponse.toDomain(): OrderListUiModel {
    val canReviewByOrderCode: Map<String, Boolean?> = orders.orEmpty()
        .mapNotNull { dto ->
            val code = dto.code
            // Orders with a null or empty code are dropped. For duplicate codes, toMap keeps the
            // last one, so codes A, A with flags true, false give A→false.
            if (code.isNullOrEmpty()) null else code to dto.canBeEntriesReviewed
        }
        .toMap()

    // A replacement order whose code matches no order gets null as its flag.
    return OrderListUiModel(
        pagination = pagination?.toDomain(),
        orders = orders?.map { it.toDomain() }?.toCollection(ArrayList()),
        sorts = sorts?.map { it.toDomain() }?.toCollection(ArrayList()),
        replacementOrder = replacementOrder
            ?.map { it.toDomain(canReviewByOrderCode[it.code]) }
            ?.toCollection(ArrayList()),
    )
}
