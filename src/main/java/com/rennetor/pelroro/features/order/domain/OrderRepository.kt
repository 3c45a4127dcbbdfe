/*
 * Defines the suspend contract the order feature uses to list, inspect, cancel, invoice, return
 * and exchange orders, and to fetch bank, payment-source and return-address data. Every method has
 * the same shape: a request DTO, a LoadingFlow paired with a showLoading flag, and an endpoint URL
 * that the caller passes on each call. Every method returns an ApiResult that the caller must
 * unpack. Because the methods suspend, they must be called from a coroutine or another suspend
 * function.
 */
package com.rennetor.pelroro.features.order.domain

import com.rennetor.pelroro.features.order.data.dto.request.CancelOrderRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetAllOrdersRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetBankInformationRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetInvoiceRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetOrderDetailRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetReplacementReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetReturnAtDoorAddressesRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetReturnOrdersRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.GetSourcePaymentRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDto
import core.ApiResult
import flow.LoadingFlow

interface OrderRepository {

    /**
     * getOrderDetail, cancelOrder and getReturnOrders also name their URL parameter ordersUrl, but
     * nothing in the interface requires them all to receive the same value.
     */
    suspend fun getAllOrders(
        params: GetAllOrdersRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        ordersUrl: String
    ): ApiResult

    suspend fun getOrderDetail(
        params: GetOrderDetailRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        ordersUrl: String
    ): ApiResult

    suspend fun cancelOrder(
        params: CancelOrderRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        ordersUrl: String
    ): ApiResult

    suspend fun getInvoice(
        params: GetInvoiceRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean, invoiceUrl: String
    ): ApiResult

    /**
     * Takes the same CancelOrderRequestDto as cancelOrder, so one request object can feed either
     * call; only the URL parameter, cancelOrderUrl, differs.
     */
    suspend fun cancelReturnOrderAndExchange(
        params: CancelOrderRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        cancelOrderUrl: String
    ): ApiResult

    suspend fun getReturnOrders(
        params: GetReturnOrdersRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        ordersUrl: String
    ): ApiResult

    /**
     * Its URL parameter has the same name as setReplacementReturnForm's, replacementReturnFormUrl,
     * though the two take different request DTOs.
     */
    suspend fun getCheckInvoiceInformationNumber(
        params: GetCheckInvoiceNumberRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        replacementReturnFormUrl: String
    ): ApiResult

    suspend fun getBankInformation(
        params: GetBankInformationRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        bankInformationUrl: String
    ): ApiResult

    suspend fun getSourcePayment(
        params: GetSourcePaymentRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        sourcePaymentUrl: String
    ): ApiResult

    /**
     * getReplacementReturnOrders also takes a parameter named replacementUrl; the two calls differ
     * only in their request DTO.
     */
    suspend fun getReturnAtDoorAddresses(
        params: GetReturnAtDoorAddressesRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        replacementUrl: String
    ): ApiResult

    suspend fun setReplacementReturnForm(
        params: ReplacementReturnFormRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        replacementReturnFormUrl: String
    ): ApiResult

    suspend fun getReplacementReturnOrders(
        params: GetReplacementReturnOrdersRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        replacementUrl: String
    ): ApiResult
}
