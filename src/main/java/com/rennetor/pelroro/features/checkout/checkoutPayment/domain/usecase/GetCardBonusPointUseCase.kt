/*
 * Fetches card bonus points. It casts the params to GetCardBonusPointRequestDto and calls the
 * repository with the DTO, the loading flow and flag, and a URL. The URL is the configured base
 * URL plus a users path with no trailing slash.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCardBonusPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class GetCardBonusPointUseCase(
    private val checkoutPaymentRepository: CheckoutPaymentRepository,
    private val preferences: ClientPreferences,
) : UseCase {

    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val endPoint = preferences.baseUrl + END_POINT_GET_CARD_BONUS_POINT
        // A null or wrongly typed params makes this cast throw before the repository is reached.
        val dto = params as GetCardBonusPointRequestDto
        return checkoutPaymentRepository.getCardBonusPoint(dto , loadingFlow , showLoading , endPoint)
    }

    private companion object {
        const val END_POINT_GET_CARD_BONUS_POINT =
            "/maviwebservices/v2/mavi/users"

    }
}
