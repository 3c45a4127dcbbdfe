/*
 * Submits a replacement or return form: appends a slash to the order users path, joins it to the
 * base URL, and passes the form request and loading options to the repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class SetReplacementReturnFormUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_SET_REPLACEMENT_RETURN_FORM = "/maviwebservices/v2/mavi/order/users"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        // The constant "/maviwebservices/v2/mavi/order/users" becomes
        // "/maviwebservices/v2/mavi/order/users/" after the base URL, the same string the return
        // orders case stores as its constant.
        val url = preferences.baseUrl + "$END_POINT_SET_REPLACEMENT_RETURN_FORM/"
        return orderRepository.setReplacementReturnForm(
            params as ReplacementReturnFormRequestDto, loadingFlow, showLoading, url
        )
    }
}
