/*
 * Holds a card bonus-points result; all eight fields are nullable, and points is a String.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class GetCardBonusPointResponseDto(
    val amount:Double?,
    val bank:String?,
    val cardProgramName:String?,
    val currency:String?,
    val date:String?,
    val message:String?,
    val points:String?,
    val status:String?,
)
