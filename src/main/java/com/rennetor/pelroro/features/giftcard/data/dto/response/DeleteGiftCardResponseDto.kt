/*
 * Holds a gift card deletion result: a success flag and two messages, all nullable.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

data class DeleteGiftCardResponseDto(
    val success: Boolean?,
    val message: String?,
    val message2: String?
)
