/*
 * Wraps a gift card list response; Gson fills myGiftCards from the JSON key result.
 */
package com.rennetor.pelroro.features.giftcard.data.dto.response

import com.google.gson.annotations.SerializedName

data class MyGiftCardResponse(
    val isSuccess: String?,
    val message: String?,
    @SerializedName("result")
    val myGiftCards: List<GiftCardResultDto>?
)
