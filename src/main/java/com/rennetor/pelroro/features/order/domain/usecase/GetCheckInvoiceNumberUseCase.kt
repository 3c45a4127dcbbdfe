/*
 * Validates an invoice number by sending a typed request to the einvoice validate path under the
 * base URL, with the loading options passed straight through to the repository.
 */
package com.rennetor.pelroro.features.order.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetCheckInvoiceNumberUseCase(
    private val orderRepository: OrderRepository, private val preferences: ClientPreferences
) : UseCase {
    companion object {
        /**
         * Unlike most paths here this one has no trailing slash, so the built URL ends exactly at
         * validate-invoice.
         */
        const val END_POINT_GET_CHECK_INVOICE_NUMBER = "/maviwebservices/v2/mavi/einvoice/validate-invoice"
    }

    override suspend operator fun invoke(
        params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_CHECK_INVOICE_NUMBER
        // Params must be a GetInvoiceRequestDto's sibling GetCheckInvoiceNumberRequestDto; a null
        // or other type makes the cast throw before the repository is reached.
        return orderRepository.getCheckInvoiceInformationNumber(
            params as GetCheckInvoiceNumberRequestDto, loadingFlow, showLoading, url
        )
    }
}
