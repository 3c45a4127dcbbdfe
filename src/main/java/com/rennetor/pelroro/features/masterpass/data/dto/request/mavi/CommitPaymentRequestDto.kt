/*
 * Bundles the user, access token, order code and token needed to commit a payment, passed on as
 * UseCaseParams.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.mavi

import usecase.UseCaseParams

data class CommitPaymentRequestDto (
    val user: String,
    val accessToken: String,
    val orderCode: String,
    val token: String
): UseCaseParams
