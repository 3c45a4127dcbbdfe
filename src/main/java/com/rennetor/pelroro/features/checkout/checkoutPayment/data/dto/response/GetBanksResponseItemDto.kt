/*
 * Describes one bank entry; every field is nullable, including the selected flag and the logo.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

data class GetBanksResponseItemDto(
    val bankLogo:BankLogoDto?,
    val code:String?,
    val iban:String?,
    val name:String?,
    val selected:Boolean?
)
