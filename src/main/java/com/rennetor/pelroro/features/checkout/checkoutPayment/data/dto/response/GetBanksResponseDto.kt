/*
 * Wraps the response's bank entries as a mutable ArrayList of item DTOs.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import java.util.ArrayList

data class GetBanksResponseDto(
    val banks: ArrayList<GetBanksResponseItemDto>
)
