/*
 * Holds one consumed order entry's number, code, quantity and adjusted unit price.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

class ConsumedEntriesItemDto (
    val orderEntryNumber: Int?,
    val code: String?,
    val quantity: Int?,
    val adjustedUnitPrice: Double?)
