package com.rennetor.pelroro.features.order.domain.usecase

import com.rennetor.pelroro.features.order.data.dto.request.GetSourcePaymentRequestDto
import com.rennetor.pelroro.features.order.domain.OrderRepository
import lb.e_2
import u5.i_2
import xb.c_2
import xb.j_2
import xb.k

class GetSourcePaymentUseCase(
    private val orderRepository: OrderRepository,
    private val preferences: i_2
): j_2 {
    override suspend operator fun invoke(
        request: k,
        options: e_2,
        retry: Boolean
    ): c_2 {
        // Throws NullPointerException when no "baseUrl" preference is stored; the endpoint path is
        // appended directly.
        val mainUrl =  preferences.l("baseUrl")!!+ END_POINT_GET_SOURCE_PAYMENT
        // Throws ClassCastException unless the request is a GetSourcePaymentRequestDto.
        return orderRepository.getSourcePayment(request as GetSourcePaymentRequestDto, options,retry, mainUrl)
    }

    companion object{
        const val END_POINT_GET_SOURCE_PAYMENT = "/maviwebservices/v2/mavi/users/"
    }
}
