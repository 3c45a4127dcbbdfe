/*
 * Wraps a single fields string in a UseCaseParams value.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request

import usecase.UseCaseParams

data class GetBanksRequestDto(val fields: String): UseCaseParams
