package com.rennetor.pelroro.features.order.data

import app.order.api.OrderApi
import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDto

/**
 * Each method passes straight to OrderApi with no mapping or error handling, so failures reach
 * callers unchanged; return types are inferred from OrderApi and change with its signatures.
 */
class OrderRepositoryImpl(
    private val apiClient: OrderApi
) {


    suspend fun getAllOrders(orderId: String) =
        apiClient.getOrders(orderId)

    suspend fun getOrderDetail(orderId: String) =
        apiClient.getOrderDetail(orderId)

    suspend fun getCheckInvoiceInformationNumber(
        orderId: String,
        requestDto: GetCheckInvoiceNumberRequestDto,
    ) = apiClient.postCheckInvoiceNumber(orderId,requestDto)

    suspend fun getInvoice(orderId: String) =
        apiClient.getInvoice(orderId)

    suspend fun getReplacementReturnOrders(orderId: String) =
        apiClient.getReplacement(orderId)

    /**
     * This calls getCancelOrderInfo; getCancelOrder is reached through
     * cancelReturnOrderAndExchange.
     */
    suspend fun cancelOrder(orderId: String) =
        apiClient.getCancelOrderInfo(orderId)

    suspend fun cancelReturnOrderAndExchange(orderId: String) =
    apiClient.getCancelOrder(orderId)

    suspend fun getReturnAtDoorAddresses(orderId: String) =
        apiClient.getUserAddresses(orderId)

    // Only the body of the request is sent to the API.
    suspend fun setReplacementReturnForm(orderId: String, requestDto: ReplacementReturnFormRequestDto) =
        apiClient.postReplacementReturnForm(orderId, requestDto.body)

    suspend fun getReturnOrders(orderId: String) =
        apiClient.getReturnOrders(orderId)

    suspend fun getBankInformation(orderId: String) =
        apiClient.getBank(orderId)

    /**
     * This calls postSourcePayment, a post call.
     */
    suspend fun getSourcePayment(orderId: String) =
        apiClient.postSourcePayment(orderId)
}
