/*
 * Pairs user and cart code with a voucherCode, typed as UseCaseParams.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class DeleteVoucherRequestDto(
    val user: String,
    val cartCode: String,
    val voucherCode: String
): UseCaseParams
