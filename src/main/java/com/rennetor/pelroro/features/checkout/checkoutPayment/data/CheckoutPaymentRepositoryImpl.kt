/*
 * Maps the checkout payment step's requests onto two HTTP service interfaces and turns each reply
 * into a DomainResult for the domain layer. Every method follows one path: it builds an endpoint
 * string from apiBaseUrl and fields of the request dto, hands the service call as a lambda to
 * execute with useCache and dispatcher, then matches the outcome. A Success becomes DomainSuccess
 * of the mapped ui model, and each Failure kind becomes a DomainResult holding an error,
 * connection, unknown or empty variant. The class holds no state beyond its two services, so
 * paired calls such as sendPaymentOnDeliveryVerificationCode and
 * validatePaymentOnDeliveryVerificationCode are separate requests, and this class does not link
 * them.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.data

import checkout.payment.api.HepsiPayApi
import checkout.payment.api.PaymentApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.core.ApiErrorModelForHepsiPay
import com.rennetor.pelroro.core.b
import com.rennetor.pelroro.core.readString
import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ApplyVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.DeleteVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetBanksRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCalculatedCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCardBonusPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetInstallmentsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPaymentModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPointsForCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetUserCartWithCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendPaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SendUsePelroroCardPointVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SetPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidatePaymentOnDeliveryVerificationCodeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ValidateUsePelroroCardPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response.toDomain
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.CheckoutPaymentRepository
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.DeleteVoucherUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountAvailabilityCheckUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkOTPValidateUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkStartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayStoredCardListUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendPaymentOnDeliveryVerificationCodeUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SendUsePelroroCardPointVerificationCodeUiModel
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.execute
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult
import result.DomainSuccess
import result.DomainUnknownError

/**
 * Implements CheckoutPaymentRepository over two services. checkoutService, a PaymentApi, serves
 * the cart, voucher, bank, installment, point and verification methods. sessionProvider, a
 * HepsiPayApi, serves the five methods for Hepsi Pay account availability, stored cards, the
 * priority saved card mode and the two account link steps. Both are set in the constructor and
 * only read. Each method takes apiBaseUrl from its caller, so the host and path prefix are decided
 * outside this class. How each method joins that prefix to the rest of the path differs, and this
 * is noted per method.
 */
class CheckoutPaymentRepositoryImpl(
    private val checkoutService: PaymentApi,
    private val sessionProvider: HepsiPayApi,
) : CheckoutPaymentRepository {
    /**
     * Applies a voucher to a cart through postCartApply and returns the cart as the service
     * reports it, mapped to CartUiModel. Here the voucher is named by id in the query, while
     * deleteVoucher names it by code in the path.
     */
    override suspend fun applyVoucher(
        dto: ApplyVoucherRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<CartUiModel?> {
        // A slash is put between apiBaseUrl and the user, so the prefix must not end with one.
        // With apiBaseUrl B, user u1, cartCode c7 and voucherId v3, the result is
        // B/u1/carts/c7/vouchers?voucherId=v3. Values are inserted as they are, without URL
        // encoding. A value holding a slash, & or ? changes the path or query, and a null value is
        // written as the text null.
        val endPoint =
            "$apiBaseUrl/${dto.user}/carts/${dto.cartCode}/vouchers?voucherId=${dto.voucherId}"
        // The service call is wrapped in a lambda and passed to execute together with useCache and
        // dispatcher. This method does not read either flag itself; it only sees the Success or
        // Failure that execute returns.
        val response = execute({
            checkoutService.postCartApply(endPoint)
        }, useCache, dispatcher)
        // The outer match has two known cases. Any other subtype of the response reaches the final
        // else and throws NoWhenBranchMatchedException out of this suspend function instead of
        // becoming a DomainResult.
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    // This branch handles a non-auth HTTP error. The error body, if any, is read
                    // as a string and passed with ApiErrorModel's class to b on a new Gson
                    // instance. The outcome goes into ApiErrorResult. With no body, ?. skips
                    // readString and passes null instead.
                    try {
                        // Errors are wrapped through the DomainResult(...) call, while success
                        // uses DomainSuccess directly. Both must fit the declared return type
                        // DomainResult<CartUiModel?> for the when to compile as the return value.
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // Any exception from reading the body or from b is dropped here. The
                        // caller then gets an ApiErrorResult holding null and must handle an error
                        // that has no model.
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    // Branches are tried in order, so this one is reached only when the error is
                    // not an ApiHttpError. Authentication errors go into ApiErrorFailure rather
                    // than ApiErrorResult. That is how callers tell them apart from other HTTP
                    // errors, even though both carry the same ApiErrorModel body.
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        // As in the HTTP branch, a failure to read or handle the body yields an
                        // ApiErrorFailure holding null.
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    // Connection and unknown errors keep only their cause, and no body is read for
                    // them.
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                // ApiEmptyError is matched without `is`, so it is a single object compared by
                // equality. This when is used as a value, and its else branch throws, so a new
                // error type fails at run time until a branch is added in every method of this
                // class.
                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Removes a voucher from a cart by its code through deleteVoucher. It returns a
     * DeleteVoucherUiModel rather than the CartUiModel that applyVoucher returns.
     */
    override suspend fun deleteVoucher(
        dto: DeleteVoucherRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<DeleteVoucherUiModel?> {
        // Unlike applyVoucher, no slash is added after apiBaseUrl, so here the prefix must end
        // with one. With B/, user u1, cartCode c7 and voucherCode V10, the path is
        // B/u1/carts/c7/vouchers/V10. The voucher code sits in the path, so it must not contain a
        // slash.
        val endPoint =
            "$apiBaseUrl${dto.user}/carts/${dto.cartCode}/vouchers/${dto.voucherCode}"
        val response = execute({
            checkoutService.deleteVoucher(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Lists banks through checkoutService.getBanks. Only dto.fields goes into the URL; no user or
     * cart segment is added.
     */
    override suspend fun getBanks(
        dto: GetBanksRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<GetBanksUiModel?> {
        // apiBaseUrl is used as the whole path and only the query is appended, so it must carry no
        // query of its own. With B and fields F, the URL is B?fields=F. A base that already held
        // ?x=1 would end up with two question marks.
        val endPoint = "$apiBaseUrl?fields=${dto.fields}"
        val response = execute({
            checkoutService.getBanks(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Posts to postCartRefresh and maps the reply to CartUiModel. Five other methods here return
     * the same model: applyVoucher, getUserCartWithCartPoint, setPaymentMode,
     * spendPelroroCartPoint and validateUsePelroroCardPointVerificationCode.
     */
    override suspend fun getCalculatedCart(
        dto: GetCalculatedCartRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<CartUiModel?> {
        // The endpoint is apiBaseUrl as given, so the caller must already have put the user, the
        // cart and any query into it.
        val endPoint = apiBaseUrl
        val response = execute({
            checkoutService.postCartRefresh(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends card details to getCCPoints through postCardBonusPoints and maps the reply to
     * GetCardBonusPointsUiModel. This is the only checkoutService call in the class that passes a
     * second argument besides the endpoint; every other one puts all its input into the URL.
     */
    override suspend fun getCardBonusPoint(
        dto: GetCardBonusPointRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<GetCardBonusPointsUiModel?> {
        // A slash follows apiBaseUrl. dto.cardCode fills the segment after carts, where the other
        // cart methods place a cart code. With B, u1 and k5, the path is
        // B/u1/carts/k5/getCCPoints.
        val endPoint = "$apiBaseUrl/${dto.user}/carts/${dto.cardCode}/getCCPoints"
        val response = execute({
            // dto's card details go to the service as the body, its user and code into the URL.
            checkoutService.postCardBonusPoints(endPoint, dto.cardBonusRequestDto)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Takes no dto, so the request is only the endpoint handed to
     * sessionProvider.getHepsiPayAccountAvailability. The reply becomes a
     * HepsiPayAccountAvailabilityCheckUiModel. Error bodies are read with ApiErrorModel, the same
     * class the checkoutService methods use.
     */
    override suspend fun getHepsiPayAccountAvailabilityCheck(
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<HepsiPayAccountAvailabilityCheckUiModel?> {
        // The template holds only apiBaseUrl, so the string is the caller's URL unchanged and the
        // caller decides the full path.
        val endPoint = "$apiBaseUrl"
        val response = execute({
            sessionProvider.getHepsiPayAccountAvailability(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches stored cards through sessionProvider with the caller's URL unchanged, like
     * getHepsiPayAccountAvailabilityCheck, and maps them to HepsiPayStoredCardListUiModel. A
     * missing reply value reaches the caller as DomainSuccess(null), so the caller must check for
     * null before reading the list.
     */
    override suspend fun getHepsiPayStoredCardList(
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<HepsiPayStoredCardListUiModel?> {
        val endPoint = "$apiBaseUrl"
        val response = execute({
            sessionProvider.getHepsiPayStoredCardList(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches installment options for a card number prefix and a total through
     * checkoutService.getInstallments, then maps them to GetInstallmentsUiModel.
     */
    override suspend fun getInstallments(
        dto: GetInstallmentsRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<GetInstallmentsUiModel?> {
        // No slash is added after apiBaseUrl, so it must end with one. With B/, user u1, cartCode
        // c7, fields F, cardBinNumber 456789 and totalPrice 150.5, the URL is
        // B/u1/carts/c7/installments?fields=F&cardBinNumber=456789&totalPrice=150.5. totalPrice is
        // written in its toString form, so its format, including any decimal point, comes from the
        // dto's value.
        val endPoint =
            "$apiBaseUrl${dto.user}/carts/${dto.cartCode}/installments?fields=${dto.fields}&cardBinNumber=${dto.cardBinNumber}&totalPrice=${dto.totalPrice}"
        val response = execute({
            checkoutService.getInstallments(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reads the payment modes through checkoutService.getPaymentModes with the caller's URL
     * unchanged and maps them to GetPaymentModesUiModel.
     */
    override suspend fun getPaymentModes(
        dto: GetPaymentModesRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<GetPaymentModesUiModel?> {
        val endPoint = apiBaseUrl
        val response = execute({
            checkoutService.getPaymentModes(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches the Pelroro card points that can be used for the cart.
     */
    override suspend fun getPointsForCart(
        dto: GetPointsForCartRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<GetPointsForCartUiModel?> {
        // This URL is built with + rather than a template. apiBaseUrl joins dto.user with no
        // slash, so it must end with one. With B/, u1 and c7, the URL is
        // B/u1/carts/c7/kartuscard/getpointsforcart.
        val endPoint =
            apiBaseUrl + dto.user + "/carts/" + dto.cartCode + "/kartuscard/getpointsforcart"
        val response = execute({
            // The reply maps to GetPointsForCartUiModel, and this class keeps none of it. The
            // point value spent later arrives in each spend method's own dto.
            checkoutService.postPointsForCart(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Although its name has no Hepsi Pay in it, this method is served by sessionProvider, not
     * checkoutService. It uses the caller's URL unchanged, and the reply becomes a
     * PrioritySavedCardPaymentModeUiModel.
     */
    override suspend fun getPrioritySavedCardPaymentMode(
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<PrioritySavedCardPaymentModeUiModel?> {
        val endPoint = "$apiBaseUrl"
        val response = execute({
            sessionProvider.getPrioritySavedCardPaymentMode(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Posts to postCartAction with the cart and point flags in the query, then maps the reply to
     * CartUiModel.
     */
    override suspend fun getUserCartWithCartPoint(
        dto: GetUserCartWithCartPointRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<CartUiModel?> {
        // A slash follows apiBaseUrl. The cart segment comes from dto.carts, and the refreshCart
        // parameter comes from dto.refreshCarts. With B, u1, c7, fields F, refreshCarts true and
        // isCCPoint false, the URL is B/u1/carts/c7?fields=F&refreshCart=true&isCCPoint=false.
        val endPoint =
            "$apiBaseUrl/${dto.user}/carts/${dto.carts}?fields=${dto.fields}&refreshCart=${dto.refreshCarts}&isCCPoint=${dto.isCCPoint}"
        val response = execute({
            checkoutService.postCartAction(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends the OTP step of linking a Hepsi Pay account. Unlike the checkoutService calls, the
     * whole dto goes to sessionProvider as a second argument beside the caller's unchanged URL, so
     * the request fields travel in the call rather than in the URL.
     */
    override suspend fun postHepsiPayAccountLinkOTPValidate(
        dto: HepsiPayAccountLinkOTPValidateRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<HepsiPayAccountLinkOTPValidateUiModel?> {
        val endPoint = "$apiBaseUrl"
        val response = execute({
            sessionProvider.postHepsiPayAccountLinkOtpValidate(endPoint, dto)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        // Only this method passes ApiErrorModelForHepsiPay to b, in the HTTP and
                        // authentication branches alike. postHepsiPayAccountLinkStart and the
                        // other sessionProvider methods pass ApiErrorModel. A caller of this
                        // method therefore finds a different model type inside ApiErrorResult or
                        // ApiErrorFailure.
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModelForHepsiPay::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModelForHepsiPay::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Starts linking a Hepsi Pay account. The dto goes to
     * sessionProvider.postHepsiPayAccountLinkStart as the second argument with the caller's URL
     * unchanged, and the reply becomes a HepsiPayAccountLinkStartUiModel. This class keeps nothing
     * from that reply for postHepsiPayAccountLinkOTPValidate, so the caller must carry any value
     * the OTP step needs in that method's dto.
     */
    override suspend fun postHepsiPayAccountLinkStart(
        dto: HepsiPayAccountLinkStartRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<HepsiPayAccountLinkStartUiModel?> {
        val endPoint = "$apiBaseUrl"
        val response = execute({
            sessionProvider.postHepsiPayAccountLinkStart(endPoint, dto)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Asks for a payment on delivery verification code through getPaymentOnDeliveryVerification
     * and maps the reply to SendPaymentOnDeliveryVerificationCodeUiModel.
     * validatePaymentOnDeliveryVerificationCode returns the same model type.
     */
    override suspend fun sendPaymentOnDeliveryVerificationCode(
        dto: SendPaymentOnDeliveryVerificationCodeRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<SendPaymentOnDeliveryVerificationCodeUiModel?> {
        // A slash is added after apiBaseUrl with +. With B, u1 and c7, the URL is
        // B/u1/carts/c7/getdoorpaymentcode. Nothing else is sent, so the request names the user
        // and cart only through this path.
        val endPoint = apiBaseUrl + "/" + dto.user + "/carts/" + dto.cartCode + "/getdoorpaymentcode"
        val response = execute({
            checkoutService.getPaymentOnDeliveryVerification(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Asks for an SMS OTP before Pelroro card points are spent. The OTP type comes from the
     * request.
     */
    override suspend fun sendUsePelroroCardPointVerificationCode(
        dto: SendUsePelroroCardPointVerificationCodeRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<SendUsePelroroCardPointVerificationCodeUiModel?> {
        // No slash follows apiBaseUrl, and there is no cart segment. With B/, u1 and otpType T,
        // the URL is B/u1/send-sms-otp?otpType=T. The template part is just apiBaseUrl; the rest
        // is joined with +.
        val endPoint = "$apiBaseUrl" + dto.user + "/send-sms-otp?otpType=" + dto.otpType
        val response = execute({
            // The reply maps to SendUsePelroroCardPointVerificationCodeUiModel. The OTP the user
            // then enters reaches validateUsePelroroCardPointVerificationCode through that
            // method's dto, not through any state held here.
            checkoutService.postUseCardPointVerification(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sets the cart's payment mode through postCartUpdate and returns the resulting cart as
     * CartUiModel.
     */
    override suspend fun setPaymentMode(
        dto: SetPaymentModeRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<CartUiModel?> {
        // The part in parentheses is built first, then appended to apiBaseUrl with no slash, so
        // the prefix must end with one. With B/, u1, c7 and paymentCode P, the URL is
        // B/u1/carts/c7/setpaymentmode?paymentCode=P.
        val endPoint =
            apiBaseUrl + (dto.user + "/carts/" + dto.cartCode + "/setpaymentmode?paymentCode=" + dto.paymentCode)
        val response = execute({
            checkoutService.postCartUpdate(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Spends Pelroro card points on the cart. No OTP is sent here.
     */
    override suspend fun spendPelroroCartPoint(
        dto: SpendPelroroCartPointRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<CartUiModel?> {
        // A slash follows apiBaseUrl here, while validateUsePelroroCardPointVerificationCode adds
        // none for the same spendpoints path. With B, u1, c7 and point 500, the URL is
        // B/u1/carts/c7/kartuscard/spendpoints?point=500. No fields parameter is sent.
        val endPoint = "$apiBaseUrl/${dto.user}/carts/${dto.cartCode}/kartuscard/spendpoints?point=${dto.point}"
        val response = execute({
            // The call goes to postCartRemove, and the reply maps to CartUiModel, so a success
            // carries the cart as the service returns it.
            checkoutService.postCartRemove(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Checks a payment on delivery code through postPaymentOnDeliveryVerification. It returns
     * SendPaymentOnDeliveryVerificationCodeUiModel, the same type as the send call, so callers
     * read both replies with one model.
     */
    override suspend fun validatePaymentOnDeliveryVerificationCode(
        dto: ValidatePaymentOnDeliveryVerificationCodeRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<SendPaymentOnDeliveryVerificationCodeUiModel?> {
        // With B, u1, c7 and validationCode 4821, the URL is
        // B/u1/carts/c7/validatedoorpaymentcode?validationCode=4821. The code goes into the query
        // without encoding, so it must hold only characters that are safe there.
        val endPoint =
            apiBaseUrl + "/" + dto.user + "/carts/" + dto.cartCode + "/validatedoorpaymentcode?validationCode=" + dto.validationCode
        val response = execute({
            checkoutService.postPaymentOnDeliveryVerification(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Uses the same spendpoints path as spendPelroroCartPoint, but adds the OTP and a fixed fields
     * value, and returns the cart.
     */
    override suspend fun validateUsePelroroCardPointVerificationCode(
        dto: ValidateUsePelroroCardPointRequestDto,
        dispatcher: LoadingFlow,
        useCache: Boolean,
        apiBaseUrl: String
    ): DomainResult<CartUiModel?> {
        // No slash follows apiBaseUrl, so the prefix must end with one. With B/, u1, c7, point 500
        // and otp 9999, the URL is
        // B/u1/carts/c7/kartuscard/spendpoints?point=500&otp=9999&fields=FULL. The otp and point
        // go into the query as given.
        val endPoint = apiBaseUrl + dto.user + "/carts/" + dto.cartCode + "/kartuscard/spendpoints?point=" + dto.point + "&otp=" + dto.otp + "&fields=FULL"
        val response = execute({
            // The call goes to postCartCheckout, whereas spendPelroroCartPoint calls
            // postCartRemove. The reply maps to CartUiModel, with the same error handling as every
            // other method here.
            checkoutService.postCartCheckout(endPoint)
        }, useCache, dispatcher)
        return when (response) {
            is Success -> {
                DomainSuccess(response.value?.toDomain())
            }

            is Failure -> when (val error = response.error) {
                is ApiHttpError -> {
                    try {
                        DomainResult(
                            ApiErrorResult(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorResult(null))
                    }
                }

                is Authentication -> {
                    try {
                        DomainResult(
                            ApiErrorFailure(
                                com.google.gson.Gson().b(
                                    ApiErrorModel::class.java,
                                    error.errorBody?.readString()
                                )
                            )
                        )
                    } catch (e: Exception) {
                        DomainResult(ApiErrorFailure(null))
                    }
                }

                is ApiConnectionError -> {
                    DomainResult(DomainConnectionError(error.cause))
                }

                is ApiUnknownError -> {
                    DomainResult(DomainUnknownError(error.cause))
                }

                ApiEmptyError -> {
                    DomainResult(DomainEmpty)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
