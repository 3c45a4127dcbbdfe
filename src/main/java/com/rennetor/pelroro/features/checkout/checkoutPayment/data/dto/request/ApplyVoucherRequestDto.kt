/*
 * Bundles the user, cart code and voucher id into one immutable value typed as UseCaseParams.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class ApplyVoucherRequestDto(val user: String,
                                  val cartCode: String,
                                  val voucherId: String): UseCaseParams
