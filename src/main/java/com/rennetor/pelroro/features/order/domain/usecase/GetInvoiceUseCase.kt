/*
 * Fetches an invoice: joins the base URL with the invoice path, narrows params to the invoice
 * request and returns the repository's ApiResult as is.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetInvoiceRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetInvoiceUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_INVOICE = "/maviwebservices/v2/mavi/invoice/"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        // The base URL is read from preferences on every call rather than stored in the use case,
        // so no URL is cached between requests.
        val url = preferences.baseUrl + END_POINT_GET_INVOICE
        return orderRepository.getInvoice(
            params as GetInvoiceRequestDto, loadingFlow, showLoading, url
        )
    }
}
