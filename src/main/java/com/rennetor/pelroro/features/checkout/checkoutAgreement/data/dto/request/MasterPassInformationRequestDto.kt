/*
 * Wraps only a user string so it can serve as parameters for a use case.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request

import usecase.UseCaseParams

data class MasterPassInformationRequestDto(
    val user: String
): UseCaseParams
