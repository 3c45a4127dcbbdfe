package com.rennetor.pelroro.features.order.domain.usecase

import com.rennetor.pelroro.features.order.data.dto.request.GetSourcePaymentRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import flow.LoadingFlow
import app.di.ClientPreferences as i_2
import core.ApiResult as c_2
import core.UseCase as j_2
import usecase.UseCaseParams as k

class GetSourcePaymentUseCase(
    private val orderRepository: OrderRepository,
    private val preferences: i_2
): j_2 {
    override suspend operator fun invoke(
        request: k?,
        options: LoadingFlow,
        retry: Boolean
    ): c_2 {
        // Throws NullPointerException when no "baseUrl" preference is stored; the endpoint path is
        // appended directly.
        val mainUrl =  preferences.prefs.getString("baseUrl", null)!!+ END_POINT_GET_SOURCE_PAYMENT
        // Throws ClassCastException unless the request is a GetSourcePaymentRequestDto.
        return orderRepository.getSourcePayment(request as GetSourcePaymentRequestDto, options,retry, mainUrl)
    }

    companion object{
        const val END_POINT_GET_SOURCE_PAYMENT = "/maviwebservices/v2/mavi/users/"
    }
}
