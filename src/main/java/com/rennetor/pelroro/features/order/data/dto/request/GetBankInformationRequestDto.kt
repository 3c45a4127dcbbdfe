/*
 * Use-case parameters that send a user's email, IBAN and full name, with an optional access token.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

data class GetBankInformationRequestDto(
    val user: String,
    @SerializedName("access_token")
    val accessToken: String?=null,
    val userEmail:String,
    val ibanNo:String,
    val customerNameAndSurname:String
):UseCaseParams
