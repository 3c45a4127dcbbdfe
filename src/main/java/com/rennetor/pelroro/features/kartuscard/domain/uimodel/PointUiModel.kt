/*
 * One point entry; amount and dates are kept as strings, and every field may be null.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

data class PointUiModel(
    val actionType: Int? = null,
    val amount: String? = null,
    val createDate: String? = null,
    val expireDate: String? = null,
    val name: String? = null,
    val referenceNumber: String? = null
)
