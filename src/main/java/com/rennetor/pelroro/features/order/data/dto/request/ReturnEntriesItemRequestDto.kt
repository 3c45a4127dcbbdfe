/*
 * Request item for one returned order entry: its reason, entry number and replacement, each
 * optional.
 */
package com.rennetor.pelroro.features.order.data.dto.request

data class ReturnEntriesItemRequestDto(
    val reason: String?,
    val entryNumber: String?,
    val replacement: String?,
)
