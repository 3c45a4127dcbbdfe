/*
 * Lists customer code, channel, request id and store code as use-case parameters, all required.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

import usecase.UseCaseParams

data class PelroroGetCustomerLoyaltyRequestDtoBody(
    val customerCode: String,
    val channel: String,
    val requestId: String,
    val storeCode: String
) : UseCaseParams
