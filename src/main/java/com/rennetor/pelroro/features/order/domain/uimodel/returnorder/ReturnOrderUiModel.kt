/*
 * Describes one return order through nullable fields: its code, the org order code, guid, details,
 * and a status with its display text.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

data class ReturnOrderUiModel(
    val code: String? = null,
    val statusDisplay: String? = null,
    val guid: String? = null,
    val details: ReturnOrderDetailUiModel? = null,
    val status: String? = null,
    val orgOrderCode: String? = null
)
