/*
 * Validates the code for using Pelroro card points by forwarding the cast DTO to the repository's
 * validate method, with the base URL plus the users prefix. The repository's ApiResult is returned
 * unchanged. Nothing is read from the params to build the path, so the URL is the same on every
 * call.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import flow.LoadingFlow

/**
 * Checks the code sent before Pelroro card points are used. The params type is
 * ValidateUsePelroroCardPointRequestDto, not a VerificationCode-named DTO.
 */
class ValidateUsePelroroCardPointVerificationCodeUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_VALIDATE_USE_PELRORO_CARD_POINT_VERIFICATION_CODE
        // A null params, or any type other than ValidateUsePelroroCardPointRequestDto, makes this
        // cast throw before any request is made.
        return checkoutPaymentRepository.validateUsePelroroCardPointVerificationCode(params as ValidateUsePelroroCardPointRequestDto, loadingFlow, showLoading, url)
    }

    private companion object {
        const val END_POINT_VALIDATE_USE_PELRORO_CARD_POINT_VERIFICATION_CODE ="/maviwebservices/v2/mavi/users/"
    }
}
