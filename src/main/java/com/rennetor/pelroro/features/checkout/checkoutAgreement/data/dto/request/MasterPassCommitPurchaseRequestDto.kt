/*
 * Groups a user, an order code and a token, all non-null, as one use-case parameter value.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class MasterPassCommitPurchaseRequestDto(
    val user: String,
    val orderCode: String,
    val token: String
): UseCaseParams
