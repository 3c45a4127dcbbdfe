/*
 * Holds the user, cart code and point, all as strings, in one UseCaseParams value; @Keep stops
 * code shrinking from removing or renaming the class.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

import androidx.annotation.Keep

@Keep
data class SpendPelroroCartPointRequestDto(
    val user: String,
    val cartCode: String,
    val point: String
) : UseCaseParams
