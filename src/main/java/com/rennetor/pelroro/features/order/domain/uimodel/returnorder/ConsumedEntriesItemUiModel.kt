/*
 * Records one consumed order entry; as a plain class, equality compares references, not values.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

class ConsumedEntriesItemUiModel(
    val orderEntryNumber: Int? = null,
    val code: String? = null,
    val quantity: Int? = null,
    val adjustedUnitPrice: Double? = null
)
