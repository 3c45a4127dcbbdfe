/*
 * Declares the Retrofit calls for orders, invoices, returns, replacements, banks, payments and
 * addresses. Each method takes its full target through @Url, so the annotations carry no path and
 * the caller builds every endpoint. Each method returns Response<T>, so an HTTP error status comes
 * back as a value rather than an exception. Callers must check isSuccessful and handle a null
 * body. Being suspend functions, the calls must run in a coroutine, and network or conversion
 * failures are thrown to the caller.
 */
package app.order.api

import com.rennetor.pelroro.features.order.data.dto.request.GetCheckInvoiceNumberRequestDto
import com.rennetor.pelroro.features.order.data.dto.request.ReplacementReturnFormRequestDtoBody
import com.rennetor.pelroro.features.order.data.dto.response.CancelOrderDto
import com.rennetor.pelroro.features.order.data.dto.response.GetCheckInvoiceNumberResponseDto
import com.rennetor.pelroro.features.order.data.dto.response.OrderDetailDto
import com.rennetor.pelroro.features.order.data.dto.response.OrdersResponse
import com.rennetor.pelroro.features.order.data.dto.response.bank.BankDto
import com.rennetor.pelroro.features.order.data.dto.response.invoice.InvoiceResponse
import com.rennetor.pelroro.features.order.data.dto.response.replacement.ReplacementResponse
import com.rennetor.pelroro.features.order.data.dto.response.replacementreturn.ReplacementReturnFormResponse
import com.rennetor.pelroro.features.order.data.dto.response.returnorder.ReturnOrdersResponse
import com.rennetor.pelroro.features.order.data.dto.response.sourcepayment.SourcePaymentResponse
import com.rennetor.pelroro.features.order.data.dto.response.useraddress.UserAddressContainerResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface OrderApi {

    @GET
    suspend fun getOrders(
        @Url url: String
    ): Response<OrdersResponse>

    @GET
    suspend fun getOrderDetail(
        @Url url: String
    ): Response<OrderDetailDto>

    @GET
    suspend fun getCancelOrderInfo(
        @Url url: String
    ): Response<CancelOrderDto>


    /**
     * Same response type as getCancelOrderInfo; only the URL the caller passes tells the two calls
     * apart.
     */
    @GET
    suspend fun getCancelOrder(
        @Url url: String
    ): Response<CancelOrderDto>

    @GET
    suspend fun getInvoice(
        @Url url: String
    ): Response<InvoiceResponse>

    @GET
    suspend fun getReturnOrders(
        @Url url: String
    ): Response<ReturnOrdersResponse>

    @GET
    suspend fun getReplacement(
        @Url url: String
    ): Response<ReplacementResponse>

    /**
     * The body is serialized by whichever converter the Retrofit instance was built with.
     */
    @POST
    suspend fun postReplacementReturnForm(
        @Url url: String,
        @Body replacementReturnFormRequestDto: ReplacementReturnFormRequestDtoBody
    ): Response<ReplacementReturnFormResponse>

    @GET
    suspend fun getBank(
        @Url url: String
    ): Response<BankDto>


    /**
     * Sends no request body, so any payment data must be encoded in the URL.
     */
    @POST
    suspend fun postSourcePayment(
        @Url url: String
    ): Response<SourcePaymentResponse>

    @GET
    suspend fun getUserAddresses(
        @Url url: String
    ): Response<UserAddressContainerResponse>

    /**
     * Like postReplacementReturnForm, sends a converter-serialized body to a caller-chosen URL.
     */
    @POST
    suspend fun postCheckInvoiceNumber(
        @Url url: String,
        @Body getCheckInvoiceNumberRequestDto: GetCheckInvoiceNumberRequestDto
    ): Response<GetCheckInvoiceNumberResponseDto>

}
