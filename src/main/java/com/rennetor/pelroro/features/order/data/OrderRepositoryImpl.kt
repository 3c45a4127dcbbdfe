package com.rennetor.pelroro.features.order.data

import app.order.api.OrderApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.rennetor.pelroro.core.ApiErrorModel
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
import com.rennetor.pelroro.features.order.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.bank.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.invoice.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.replacement.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.replacementreturn.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.returnorder.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.sourcepayment.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.useraddress.toDomain
import com.rennetor.pelroro.features.order.domain.OrderRepository
import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.GetCheckInvoiceNumberUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderListUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.bank.BankUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.invoice.InvoiceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ReplacementUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderListUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.sourcepayment.SourcePaymentUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressContainerUiModel
import mobi.ixlato.androidcore.data.ApiExecutor
import java.net.URLEncoder
import flow.LoadingFlow
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError

/**
 * Holds only the OrderApi it forwards to. Each helper below takes a finished URL in its orderId
 * parameter and returns the apiClient result as it is. The override that called it then reads the
 * value execute returns as either Success or Failure.
 */
class OrderRepositoryImpl(private val apiClient: OrderApi) :
    OrderRepository {
    /*
GET ALL ORDERS
 */
    override suspend fun getAllOrders(
        getAllOrdersRequestDto: GetAllOrdersRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<OrderListUiModel?> {

        // Query values are put into the string as given. Example: baseUrl "B/", user "u1", fields
        // "FULL", currentPage 0 and pageSize 10 give
        // "B/u1/orders?fields=FULL&currentPage=0&pageSize=10". baseUrl must end where the user
        // segment starts, because no slash is added.
        val url = "$baseUrl${getAllOrdersRequestDto.user}/orders?fields=${getAllOrdersRequestDto.fields}&currentPage=${getAllOrdersRequestDto.currentPage}&pageSize=${getAllOrdersRequestDto.pageSize}"

        // execute receives the call as a lambda rather than its result, so the request runs inside
        // execute with the isCacheable flag and dispatcher passed along. Here getAllOrders(url),
        // with a single String argument, resolves to the helper overload below and not to this
        // override. A Success whose value is null gives DomainSuccess(null) through the safe call
        // rather than an error. A response that is neither Success nor Failure reaches the outer
        // else and throws NoWhenBranchMatchedException instead of returning.
        return when (val response = ApiExecutor.execute({ getAllOrders(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                // This when is the value of the Failure branch, and its else branch throws. It
                // therefore has to cover every error subtype, so an added subtype fails until every
                // method in this class maps it.
                when (val e = response.error) {
                    is ApiHttpError -> {
                        // An HTTP error becomes ApiErrorResult. The ApiErrorModel inside may be
                        // null, so callers cannot rely on error details being present.
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    // A new Gson instance is created each time an error is mapped.
                                    // When errorBody is null, the safe call skips string() and null is
                                    // passed on as the first argument.
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    // Any Exception thrown while reading the body or parsing it as
                                    // JSON ends up here. A malformed error body therefore still
                                    // yields ApiErrorResult holding null instead of propagating. A
                                    // missing body also ends as null, since Gson returns null for
                                    // a null string.
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        // Authentication errors parse the body the same way but are wrapped in
                        // ApiErrorFailure instead of ApiErrorResult, so callers can tell them
                        // apart from ApiHttpError.
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /*
    GET ORDER DETAIL
     */
    override suspend fun getOrderDetail(
        getOrderDetailRequestDto: GetOrderDetailRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<OrderDetailUiModel?> {
        // Unlike getAllOrders, a null user is replaced by an empty string. Example: baseUrl "B/",
        // user null, orderCode "7" and fields "FULL" give "B//orders/7?fields=FULL", while user
        // "u1" gives "B/u1/orders/7?fields=FULL". Neither orderCode nor fields is URL-encoded.
        val url = "$baseUrl${getOrderDetailRequestDto.user ?: ""}/orders/${getOrderDetailRequestDto.orderCode}?fields=${getOrderDetailRequestDto.fields}"
        // Runs the getOrderDetail(String) helper, which forwards the URL to
        // apiClient.getOrderDetail.
        return when (val response = ApiExecutor.execute({ getOrderDetail(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )
            is Failure -> {
                // This Failure mapping repeats the one in getAllOrders step for step, as do all
                // the other overrides, so any change to error handling has to be made in each of
                // them.
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /*
  CANCEL ORDER
   */
    override suspend fun cancelOrder(
        cancelOrderRequestDto: CancelOrderRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<CancelOrderUiModel?> {
        // The whole path except the order code has to be in baseUrl. Example: baseUrl "B/cancel/"
        // and orderCode "42" give "B/cancel/42". This calls getCancelOrderInfo; getCancelOrder is
        // reached through cancelReturnOrderAndExchange.
        val url = "$baseUrl${cancelOrderRequestDto.orderCode}"

        // Runs the cancelOrder(String) helper. cancelOrder and cancelReturnOrderAndExchange build
        // the same URL from the same DTO type and return the same CancelOrderUiModel; only the
        // OrderApi method behind their helpers differs.
        return when (val response = ApiExecutor.execute({ cancelOrder(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /*
  GET , UPDATE USER BANK INFORMATION
   */

    override suspend fun getBankInformation(
        getBankInformationDto: GetBankInformationRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<BankUiModel?> {
        // Only the three query values pass through encodeQueryValue; baseUrl and user are appended
        // as they are. Example: baseUrl "B/", user "u1", userEmail "a b@c", ibanNo "X1" and
        // customerNameAndSurname "Ay Su" give
        // "B/u1/getOrSave?userEmail=a+b%40c&ibanNo=X1&customerNameAndSurname=Ay+Su".
        val url = buildString {
            append(baseUrl)
            // user is appended without encoding, so it must already be valid as a path segment. A
            // '/' in it would add a segment, and a '?' would start the query early.
            append(getBankInformationDto.user)
            append("/getOrSave")
            append("?userEmail=")
            append(encodeQueryValue(getBankInformationDto.userEmail))
            append("&ibanNo=")
            // URLEncoder uses form encoding, so each space in an IBAN is sent as '+' and any '+'
            // as %2B.
            append(encodeQueryValue(getBankInformationDto.ibanNo))
            append("&customerNameAndSurname=")
            append(encodeQueryValue(getBankInformationDto.customerNameAndSurname))
        }

        // Runs the getBankInformation(String) helper, which forwards the URL to apiClient.getBank.
        return when (val response = ApiExecutor.execute({ getBankInformation(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    // This method and the next few catch Exception rather than
                                    // java.lang.Exception. In Kotlin the two names refer to the
                                    // same type, so the mapping behaves exactly as in the methods
                                    // above.
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches an invoice from a URL made of baseUrl followed directly by the DTO's code, with no
     * slash and no encoding added. Example: baseUrl "B/invoice/" and code "INV9" give
     * "B/invoice/INV9".
     */
    override suspend fun getInvoice(
        getInvoiceDto: GetInvoiceRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<InvoiceUiModel?> {
        val url = "$baseUrl${getInvoiceDto.code}"

        // Runs the getInvoice(String) helper, which forwards the URL to apiClient.getInvoice.
        return when (val response = ApiExecutor.execute({ getInvoice(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )
            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /*
    GET  CHECK INVOICE INFORMATION NUMBER
     */
    override suspend fun getCheckInvoiceInformationNumber(
        getCheckInvoiceInformationNumberDto: GetCheckInvoiceNumberRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<GetCheckInvoiceNumberUiModel?> {
        // No URL is built here. baseUrl goes unchanged into the helper's orderId parameter, and
        // the whole DTO travels with it to apiClient.postCheckInvoiceNumber. This method reads no
        // field of the DTO itself.
        return when (val response = ApiExecutor.execute({ getCheckInvoiceInformationNumber(baseUrl, getCheckInvoiceInformationNumberDto) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Lists a user's return orders one page at a time. page, pageSize and show are written through
     * their string form, while type, phoneNumber and customerID are URL-encoded. A null in any of
     * these six values is sent as the text null.
     */
    override suspend fun getReturnOrders(
        getReturnOrdersRequestDto: GetReturnOrdersRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<ReturnOrderListUiModel?> {
        // Example: baseUrl "B/", user "u1", page 0, pageSize 20, type "ALL", phoneNumber "+90
        // 555", show true and customerID "C1" give
        // "B/u1/returnOrders?page=0&pageSize=20&type=ALL&phoneNumber=%2B90+555&show=true&customerID=C1".
        // Encoding turns the '+' into %2B so it is not taken as an encoded space.
        val url = ("$baseUrl${getReturnOrdersRequestDto.user}/returnOrders?" +
                "page=${getReturnOrdersRequestDto.page}&" +
                "pageSize=${getReturnOrdersRequestDto.pageSize}&" +
                "type=${encodeQueryValue(getReturnOrdersRequestDto.type)}&" +
                "phoneNumber=${encodeQueryValue(getReturnOrdersRequestDto.phoneNumber)}&" +
                "show=${getReturnOrdersRequestDto.show}&" +
                "customerID=${encodeQueryValue(getReturnOrdersRequestDto.customerID)}")

        // Runs the getReturnOrders(String) helper, which forwards the URL to
        // apiClient.getReturnOrders.
        return when (val response = ApiExecutor.execute({ getReturnOrders(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Asks for the replacement or return data of one order. Unlike getAllOrders, this URL inserts
     * a slash between baseUrl and user, so a baseUrl that already ends in '/' produces a double
     * slash.
     */
    override suspend fun getReplacementReturnOrders(
        getReplacementReturnOrdersRequestDto: GetReplacementReturnOrdersRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<ReplacementUiModel?> {
        // Example: baseUrl "B", user "u1", phoneNumber "5", customerID "C1" and orderNumber "42"
        // give "B/u1/requestReplacementReturn?phoneNumber=5&customerID=C1&orderNumber=42". The
        // user segment is not encoded; the three query values are.
        val url = ("$baseUrl/${getReplacementReturnOrdersRequestDto.user}/requestReplacementReturn?" +
                "phoneNumber=${encodeQueryValue(getReplacementReturnOrdersRequestDto.phoneNumber)}&" +
                "customerID=${encodeQueryValue(getReplacementReturnOrdersRequestDto.customerID)}&" +
                "orderNumber=${encodeQueryValue(getReplacementReturnOrdersRequestDto.orderNumber)}")

        return when (val response = ApiExecutor.execute({ getReplacementReturnOrders(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain(true)
            )
            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * Submits the replacement or return form. The DTO's user and customerID build the URL; only
     * its body is sent to the API.
     */
    override suspend fun setReplacementReturnForm(
        setReplacementReturnFormRequestDto: ReplacementReturnFormRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<ReplacementReturnFormUiModel?> {
        // If the nested replacementReturnFormResponseRequestDto is null, both safe calls yield
        // null, and the URL then carries the text null for user and for customerID. Neither value
        // is encoded. Example: baseUrl "B/", user "u1" and customerID "C1" give
        // "B/u1/requestReplacementReturnform?customerID=C1".
        val url = (
                "$baseUrl${setReplacementReturnFormRequestDto.replacementReturnFormResponseRequestDto?.user}/requestReplacementReturnform?" +
                        "customerID=${setReplacementReturnFormRequestDto.replacementReturnFormResponseRequestDto?.customerID}")

        // The lambda captures both the URL and the request DTO. isCacheable is passed through even
        // for this form submission, so the caller decides whether its result may be cached.
        return when (val response = ApiExecutor.execute({ setReplacementReturnForm(url, setReplacementReturnFormRequestDto) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * Builds its URL exactly as cancelOrder does; only the OrderApi call behind the helper
     * differs, so the two methods must not be swapped when wiring callers. Example: baseUrl
     * "B/cancelReturn/" and orderCode "42" give "B/cancelReturn/42".
     */
    override suspend fun cancelReturnOrderAndExchange(
        cancelOrderRequestDto: CancelOrderRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<CancelOrderUiModel?> {
        val url = "$baseUrl${cancelOrderRequestDto.orderCode}"

        // Runs the cancelReturnOrderAndExchange(String) helper. The Success value maps to the same
        // CancelOrderUiModel type that cancelOrder returns.
        return when (val response = ApiExecutor.execute({ cancelReturnOrderAndExchange(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
    /**
     * Reads the source payment of one order. Its helper forwards the URL to
     * apiClient.postSourcePayment as that call's only argument.
     */
    override suspend fun getSourcePayment(
        getSourcePaymentRequestDto: GetSourcePaymentRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<SourcePaymentUiModel?> {
        // Example: baseUrl "B/", user "u1", orderCode "42" and fields "FULL" give
        // "B/u1/orders/42/source-payment?fields=FULL". No part of this URL is encoded.
        val url = ("$baseUrl${getSourcePaymentRequestDto.user}/orders/" +
                "${getSourcePaymentRequestDto.orderCode}/" +
                "source-payment?fields=${getSourcePaymentRequestDto.fields}")
        return when (val response = ApiExecutor.execute({ getSourcePayment(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )

            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loads the addresses offered for return at the door. Like getReplacementReturnOrders, it
     * inserts a slash after baseUrl. The DTO's field property is sent under the query name fields.
     */
    override suspend fun getReturnAtDoorAddresses(
        getReturnAtDoorAddressesRequestDto: GetReturnAtDoorAddressesRequestDto,
        dispatcher: LoadingFlow,
        isCacheable: Boolean,
        baseUrl: String
    ): DomainResult<UserAddressContainerUiModel?> {
        // Example: baseUrl "B", user "u1" and field "FULL" give
        // "B/u1/returnatdoor/addresses?fields=FULL".
        val url = ("$baseUrl/${getReturnAtDoorAddressesRequestDto.user}/returnatdoor/addresses" +
                "?fields=${getReturnAtDoorAddressesRequestDto.field}")

        // The helper forwards the URL to apiClient.getUserAddresses, and a Success value is mapped
        // into UserAddressContainerUiModel.
        return when (val response = ApiExecutor.execute({ getReturnAtDoorAddresses(url) }, isCacheable, dispatcher)) {
            is Success -> DomainSuccess(
                response.value?.toDomain()
            )
            is Failure -> {
                when (val e = response.error) {
                    is ApiHttpError -> {
                        DomainResult(
                            ApiErrorResult(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is Authentication -> {
                        DomainResult(
                            ApiErrorFailure(
                                try {
                                    com.google.gson.Gson().fromJson(
                                        e.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                } catch (ex: java.lang.Exception) {
                                    null
                                }
                            )
                        )
                    }
                    is ApiConnectionError -> DomainResult(DomainConnectionError(e.cause))
                    is ApiUnknownError -> DomainResult(DomainUnknownError(e.cause))
                    is ApiEmptyError -> DomainResult(DomainEmpty)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    }

    /**
     * Like every helper below, this takes the finished URL in orderId and returns the apiClient
     * result unchanged. The overrides above call these helpers from inside ApiExecutor.execute
     * lambdas. This one forwards to apiClient.getOrders.
     */
    suspend fun getAllOrders(orderId: String) =
        apiClient.getOrders(orderId)

    /**
     * Forwards the order detail URL to apiClient.getOrderDetail.
     */
    suspend fun getOrderDetail(orderId: String) =
        apiClient.getOrderDetail(orderId)

    /**
     * Here orderId receives baseUrl as it is, and the DTO becomes the second argument of
     * postCheckInvoiceNumber.
     */
    suspend fun getCheckInvoiceInformationNumber(
        orderId: String,
        requestDto: GetCheckInvoiceNumberRequestDto,
    ) = apiClient.postCheckInvoiceNumber(orderId,requestDto)

    /**
     * Forwards the invoice URL to apiClient.getInvoice.
     */
    suspend fun getInvoice(orderId: String) =
        apiClient.getInvoice(orderId)

    /**
     * Forwards the requestReplacementReturn URL to apiClient.getReplacement.
     */
    suspend fun getReplacementReturnOrders(orderId: String) =
        apiClient.getReplacement(orderId)

    /**
     * Forwards to getCancelOrderInfo, while the next helper forwards to getCancelOrder. The helper
     * names do not match the OrderApi names, so check this pair before changing either one.
     */
    suspend fun cancelOrder(orderId: String) =
        apiClient.getCancelOrderInfo(orderId)

    suspend fun cancelReturnOrderAndExchange(orderId: String) =
    apiClient.getCancelOrder(orderId)

    /**
     * Forwards the returnatdoor addresses URL to apiClient.getUserAddresses.
     */
    suspend fun getReturnAtDoorAddresses(orderId: String) =
        apiClient.getUserAddresses(orderId)

    // Only the body of the request is sent to the API.
    suspend fun setReplacementReturnForm(orderId: String, requestDto: ReplacementReturnFormRequestDto) =
        apiClient.postReplacementReturnForm(orderId, requestDto.body)

    /**
     * Forwards the paged returnOrders URL to apiClient.getReturnOrders.
     */
    suspend fun getReturnOrders(orderId: String) =
        apiClient.getReturnOrders(orderId)

    /**
     * Forwards the getOrSave URL to apiClient.getBank.
     */
    suspend fun getBankInformation(orderId: String) =
        apiClient.getBank(orderId)

    /**
     * Forwards the source-payment URL to apiClient.postSourcePayment as its only argument.
     */
    suspend fun getSourcePayment(orderId: String) =
        apiClient.postSourcePayment(orderId)

    // Encodes one query value; null is sent as the text "null", as before.
    private fun encodeQueryValue(value: Any?): String =
        URLEncoder.encode(value.toString(), "UTF-8")
}
