/*
 * Promotion code, description and fired messages; as a data class, equal fields mean equal
 * instances.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

import java.util.ArrayList

data class PromotionUiModel(
    val code: String? = null,
    val firedMessages: ArrayList<String>? = null,
    val description: String? = null
)
