package com.rennetor.pelroro.features.giftcard.data

import api.GiftCardService
import auth.Authentication as ApiAuthenticationError
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.Failure as ApiFailure
import auth.ApiHttpError
import auth.Success as ApiSuccess
import auth.ApiUnknownError
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.giftcard.data.dto.request.AddGiftCardToCartRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.DeleteGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.RemoveGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.response.toDomain
import com.rennetor.pelroro.features.giftcard.domain.GiftCardRepository
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartUiModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardUiModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardUiModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel
import java.net.URLEncoder
import retrofit2.Response
import com.rennetor.pelroro.features.cart.data.dto.response.CartResponse
import com.rennetor.pelroro.features.giftcard.data.dto.response.AddGiftCardToCartResponse
import com.rennetor.pelroro.features.giftcard.data.dto.response.DeleteGiftCardResponseDto
import com.rennetor.pelroro.features.giftcard.data.dto.response.GiftCardResponse
import com.rennetor.pelroro.features.giftcard.data.dto.response.MyGiftCardResponse
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor
import result.ApiErrorResult as DomainApiErrorFailure
import result.ApiErrorFailure as DomainAuthenticationError
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult
import result.DomainUnknownError
import app.ui.text.isNotNullOrEmpty

/**
 * Two same-named methods exist for each operation. The override takes a DTO, and a public helper
 * takes the finished URL string. Inside the ApiExecutor lambdas, a call with a String first
 * argument and a null second argument can only match the helper's signature, so the override never
 * calls itself.
 */
internal class GiftCardRepositoryImpl(
    private val apiClient: GiftCardService,
) : GiftCardRepository {
    /**
     * A null value becomes an empty string before encoding, so the parameter is still written with
     * no value instead of the text "null". URLEncoder uses form encoding, so "Ann Lee@x" becomes
     * "Ann+Lee%40x".
     */
    private fun encodeQueryValue(value: Any?): String =
        URLEncoder.encode(value?.toString() ?: "", "UTF-8")
    /**
     * Builds the cart-entries URL from user, carts and code, then appends each optional parameter
     * only when its check passes. Only message, name and mail pass through encodeQueryValue. Code,
     * qty and amount are written as they are, and the three nullable flags use their toString
     * form. For example, code "GC1", qty "2", no message and name "Ann Lee" give
     * "...u1/carts/c1/entries?code=GC1&qty=2&message=&name=Ann+Lee".
     */
    override suspend fun addGiftCardToCart(
        dto: AddGiftCardToCartRequestDto,
        dispatcher: LoadingFlow,
        checkNetwork: Boolean,
        baseUrl: String
    ): DomainResult<AddGiftCardToCartUiModel?> {
        // The message key is always sent, left empty when there is no message
        val urls =
            baseUrl + dto.user + "/carts/" + dto.carts + "/entries?code=" + dto.code + (if (isNotNullOrEmpty(
                    dto.qty
                )
            ) {
                    "&qty=${dto.qty}"
                } else {
                    ""
                }) + "&message=" + (if (isNotNullOrEmpty(dto.message)) {
                    // This is the only place message is encoded; when the check fails, the key is
                    // followed by nothing.
                    encodeQueryValue(dto.message)
                } else {
                    ""
                }) + (if (isNotNullOrEmpty(dto.name)) {
                    "&name=${encodeQueryValue(dto.name)}"
                } else {
                    ""
                }) + (if (isNotNullOrEmpty(dto.mail)) {
                    "&mail=${encodeQueryValue(dto.mail)}"
                } else {
                    ""
                }) + (if (isNotNullOrEmpty(dto.amount)) {
                    "&amount=${dto.amount}"
                } else {
                    ""
                }) + (if (dto.favouriteProducts != null) {
                    "&favouriteProducts=${dto.favouriteProducts}"
                } else {
                    ""
                }) + (if (dto.emptyCart != null) {
                    "&emptyCart=${dto.emptyCart}"
                } else {
                    ""
                }) + (if (dto.selectedMedia != null) {
                    "&selectedMedia=${dto.selectedMedia}"
                } else {
                    ""
                })

        // checkNetwork is passed both to ApiExecutor and, through the lambda, to the helper.
        // dispatcher goes only to ApiExecutor.
        val result = ApiExecutor.execute({ addGiftCardToCart(urls, null, checkNetwork, baseUrl) }, checkNetwork, dispatcher)

        return when (result) {
            is ApiSuccess -> DomainResult.DomainSuccess(result.value?.toDomain())
            is ApiFailure -> {
                // This when's else branch throws, so these five exception types must cover every
                // failure ApiExecutor can report. A new ApiFailure type must be added here and in
                // every other method in this class.
                val failure = when (result.error) {
                    is ApiEmptyError -> DomainResult.DomainFailure(DomainEmpty)
                    is ApiConnectionError -> DomainResult.DomainFailure(DomainConnectionError((result.error as ApiConnectionError).cause))
                    is ApiUnknownError -> DomainResult.DomainFailure(DomainUnknownError((result.error as ApiUnknownError).cause))
                    is ApiHttpError -> try {
                        // errorBody may be absent, in which case a null string reaches Gson.
                        // Gson's fromJson returns null for a null string, so apiError is then null
                        // without an exception.
                        val gson = com.google.gson.Gson()
                        // Parses the error body into ApiErrorModel. Malformed JSON throws, and the
                        // catch below handles that.
                        val apiError = gson.fromJson(
                            (result.error as ApiHttpError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        // The parsed model travels inside the general API error type. Callers read
                        // server error details from this model.
                        DomainResult.DomainFailure(DomainApiErrorFailure(apiError))
                    } catch (e: Exception) {
                        // Any failure while reading or parsing the body still yields an API error,
                        // but with a null model, so callers must accept a missing model.
                        DomainResult.DomainFailure(DomainApiErrorFailure(null))
                    }
                    is ApiAuthenticationError -> try {
                        // This path is the same as the HTTP branch, but it wraps the model in the
                        // authentication error type. Callers can then tell an authentication
                        // failure apart from other HTTP errors.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiAuthenticationError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        // The same ApiErrorModel shape is assumed for authentication failures as
                        // for other HTTP errors.
                        DomainResult.DomainFailure(DomainAuthenticationError(apiError))
                    } catch (e: Exception) {
                        // A body that cannot be read or parsed still reports an authentication
                        // failure, with a null model.
                        DomainResult.DomainFailure(DomainAuthenticationError(null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Builds the returned failure from the error chosen above. The same
                // failure-mapping block appears in every overriding method, so a change here must
                // be made in all six.
                DomainResult.DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The path puts user, cart code and gift card code directly into segments with no encoding.
     * baseUrl is joined to user with no separator, so it must already end with the separator the
     * server expects.
     */
    override suspend fun deleteGiftCard(
        dto: DeleteGiftCardRequestDto, dispatcher: LoadingFlow, checkNetwork: Boolean,
        baseUrl: String
    ): DomainResult<DeleteGiftCardUiModel?> {
        // For example, user "u1", cart "c1" and gift card "G9" give baseUrl +
        // "u1/carts/c1/removegiftcard/G9".
        val url = "${baseUrl}${dto.user}/carts/${dto.cartCode}/removegiftcard/${dto.giftCardCode}"
        // The helper receives this full URL in its parameter named giftCardId.
        val result = ApiExecutor.execute({ deleteGiftCard(url, null, checkNetwork, baseUrl) }, checkNetwork, dispatcher)

        return when (result) {
            is ApiSuccess -> DomainResult.DomainSuccess(result.value?.toDomain())
            is ApiFailure -> {
                // The failure mapping is the same as in addGiftCardToCart. Only the success type
                // differs.
                val failure = when (result.error) {
                    is ApiEmptyError -> DomainResult.DomainFailure(DomainEmpty)
                    is ApiConnectionError -> DomainResult.DomainFailure(DomainConnectionError((result.error as ApiConnectionError).cause))
                    is ApiUnknownError -> DomainResult.DomainFailure(DomainUnknownError((result.error as ApiUnknownError).cause))
                    is ApiHttpError -> try {
                        // The error body is parsed the same way as in the other methods, with a
                        // null model when parsing fails.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiHttpError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        // HTTP failures carry the parsed model, or null, in the general API error
                        // type.
                        DomainResult.DomainFailure(DomainApiErrorFailure(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainApiErrorFailure(null))
                    }
                    is ApiAuthenticationError -> try {
                        val gson = com.google.gson.Gson()
                        // This is the same parsing as in the HTTP branch, but the result is
                        // wrapped in the authentication error type.
                        val apiError = gson.fromJson((result.error as ApiAuthenticationError).errorBody?.string(), ApiErrorModel::class.java)
                        DomainResult.DomainFailure(DomainAuthenticationError(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainAuthenticationError(null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The error is rewrapped as a fresh failure, as in the other methods.
                DomainResult.DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun getGiftCard(dispatcher: LoadingFlow, checkNetwork: Boolean, baseUrl: String): DomainResult<GiftCardUiModel?> {
        // The string template yields the same text as baseUrl. It adds no path or query.
        val urls = "$baseUrl"
        // This helper takes three arguments, so no null label is passed here, unlike the other
        // lambdas.
        val result =
            ApiExecutor.execute({ getGiftCard(urls, checkNetwork, baseUrl) }, checkNetwork, dispatcher)
        return when (result) {
            is ApiSuccess -> DomainResult.DomainSuccess(result.value?.toDomain())
            is ApiFailure -> {
                // The five failure types map as they do elsewhere in the class.
                val failure = when (result.error) {
                    is ApiEmptyError -> DomainResult.DomainFailure(DomainEmpty)
                    is ApiConnectionError -> DomainResult.DomainFailure(DomainConnectionError((result.error as ApiConnectionError).cause))
                    is ApiUnknownError -> DomainResult.DomainFailure(DomainUnknownError((result.error as ApiUnknownError).cause))
                    is ApiHttpError -> try {
                        // The body is parsed into ApiErrorModel, and a parse failure falls through
                        // to the catch with a null model.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiHttpError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        DomainResult.DomainFailure(DomainApiErrorFailure(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainApiErrorFailure(null))
                    }
                    is ApiAuthenticationError -> try {
                        // The authentication body is parsed the same way.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiAuthenticationError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        DomainResult.DomainFailure(DomainAuthenticationError(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainAuthenticationError(null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The failure is rewrapped with the same error, as in the other methods.
                DomainResult.DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Builds a paged list query for one user. The DTO fields are read inside a with block, which
     * the next lines depend on.
     */
    override suspend fun getMyGiftCards(
        dto: MyGiftCardsRequestDto,
        dispatcher: LoadingFlow,
        checkNetwork: Boolean,
        baseUrl: String
    ): DomainResult<MyGiftCardsUiModel?> {
        // Inside with(dto), currentPage, isShouldBePagination, pageSize, customerEmail and
        // phoneNumber resolve to the DTO's properties. The user segment is still written as
        // dto.user.
        with(dto) {
            // All six parameters are always present; only email and phone are encoded. For
            // example, page 0, size 10 and pagination on give
            // "...u1/giftCard?currentPage=0&isShouldBePagination=true&pageSize=10&customerEmail=...&phoneNumber=...".
            val urls =
                baseUrl + dto.user + "/giftCard?currentPage=$currentPage&isShouldBePagination=$isShouldBePagination&pageSize=$pageSize&customerEmail=${encodeQueryValue(customerEmail)}" + "&phoneNumber=${encodeQueryValue(phoneNumber)}"

            // The URL is passed as the helper's first argument, with a null label.
            val result = ApiExecutor.execute({ getMyGiftCards(urls, null, checkNetwork, baseUrl) }, checkNetwork, dispatcher)

            // The failure mapping is the same as in every other method here.
            return when (result) {
                is ApiSuccess -> DomainResult.DomainSuccess(result.value?.toDomain())
                is ApiFailure -> {
                    // The five failure types map the same way as in addGiftCardToCart.
                    val failure = when (result.error) {
                        is ApiEmptyError -> DomainResult.DomainFailure(DomainEmpty)
                        is ApiConnectionError -> DomainResult.DomainFailure(DomainConnectionError((result.error as ApiConnectionError).cause))
                        is ApiUnknownError -> DomainResult.DomainFailure(DomainUnknownError((result.error as ApiUnknownError).cause))
                        is ApiHttpError -> try {
                            // HTTP error bodies become ApiErrorModel, or a null model when parsing
                            // throws.
                            val gson = com.google.gson.Gson()
                            val apiError = gson.fromJson(
                                (result.error as ApiHttpError).errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainResult.DomainFailure(DomainApiErrorFailure(apiError))
                        } catch (e: Exception) {
                            DomainResult.DomainFailure(DomainApiErrorFailure(null))
                        }

                        is ApiAuthenticationError -> try {
                            // Authentication error bodies are parsed the same way into the
                            // authentication error type.
                            val gson = com.google.gson.Gson()
                            val apiError = gson.fromJson(
                                (result.error as ApiAuthenticationError).errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            DomainResult.DomainFailure(DomainAuthenticationError(apiError))
                        } catch (e: Exception) {
                            DomainResult.DomainFailure(DomainAuthenticationError(null))
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The failure is rebuilt from the mapped error.
                    DomainResult.DomainFailure(failure.error)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns the same UI model type as deleteGiftCard, but it sends giftCode as a query parameter
     * on a different path and goes through the service's removal call.
     */
    override suspend fun removeGiftCard(
        dto: RemoveGiftCardRequestDto
        , dispatcher: LoadingFlow, checkNetwork: Boolean,
        baseUrl: String
    ): DomainResult<DeleteGiftCardUiModel?> {
        // giftCode is appended without encoding, so characters such as "&" or spaces in it reach
        // the URL unchanged. For example, "G9" gives baseUrl +
        // "u1/carts/c1/giftCard/remove?giftCode=G9".
        val urls =
            baseUrl + dto.user + "/carts/" + dto.carts + "/giftCard/remove?" + "giftCode=${dto.giftCode}"
        // The helper forwards this URL to postGiftCardRemoval.
        val result = ApiExecutor.execute({ removeGiftCard(urls, null, checkNetwork, baseUrl) }, checkNetwork, dispatcher)

        return when (result) {
            is ApiSuccess -> DomainResult.DomainSuccess(result.value?.toDomain())
            is ApiFailure -> {
                // The failure mapping is the same as in the other methods.
                val failure = when (result.error) {
                    is ApiEmptyError -> DomainResult.DomainFailure(DomainEmpty)
                    is ApiConnectionError -> DomainResult.DomainFailure(DomainConnectionError((result.error as ApiConnectionError).cause))
                    is ApiUnknownError -> DomainResult.DomainFailure(DomainUnknownError((result.error as ApiUnknownError).cause))
                    is ApiHttpError -> try {
                        // The error body is parsed as in the other HTTP branches.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiHttpError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        DomainResult.DomainFailure(DomainApiErrorFailure(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainApiErrorFailure(null))
                    }

                    is ApiAuthenticationError -> try {
                        // The authentication body is parsed as in the other branches.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiAuthenticationError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        DomainResult.DomainFailure(DomainAuthenticationError(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainAuthenticationError(null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The failure is rebuilt from the mapped error.
                DomainResult.DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun useGiftCard(
        dto: UseGiftCardRequestDto,
        dispatcher: LoadingFlow,
        checkNetwork: Boolean,
        baseUrl: String
    ): DomainResult<CartUiModel?> {
        // giftCardCode and sendSms are always present, and fields=FULL always ends the query.
        // smsCode appears only when it is non-empty. For example, code "G9", sendSms true and
        // smsCode "1234" give
        // "...usegiftcard?giftCardCode=G9&sendSms=true&smsCode=1234&fields=FULL". With no SMS
        // code, the query runs straight from sendSms to "&fields=FULL".
        val urls = baseUrl + dto.user + "/carts/" + dto.cartCode + "/usegiftcard?" + "giftCardCode=${dto.giftCardCode}&sendSms=${dto.sendSms}${
            if (dto.smsCode.isNullOrEmpty().not())
                "&smsCode=" + dto.smsCode
            else ""
        }&" + "fields=FULL"
        // The helper forwards this URL to the service's postCart call.
        val result = ApiExecutor.execute({ useGiftCard(urls, null, checkNetwork, baseUrl) }, checkNetwork, dispatcher)

        return when (result) {
            is ApiSuccess -> DomainResult.DomainSuccess(result.value?.toDomain())
            is ApiFailure -> {
                // The five failure types map as elsewhere.
                val failure = when (result.error) {
                    is ApiEmptyError -> DomainResult.DomainFailure(DomainEmpty)
                    is ApiConnectionError -> DomainResult.DomainFailure(DomainConnectionError((result.error as ApiConnectionError).cause))
                    is ApiUnknownError -> DomainResult.DomainFailure(DomainUnknownError((result.error as ApiUnknownError).cause))
                    is ApiHttpError -> try {
                        // The error body is parsed into ApiErrorModel, with a null model on
                        // failure.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiHttpError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        DomainResult.DomainFailure(DomainApiErrorFailure(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainApiErrorFailure(null))
                    }

                    is ApiAuthenticationError -> try {
                        // The authentication body is parsed the same way.
                        val gson = com.google.gson.Gson()
                        val apiError = gson.fromJson(
                            (result.error as ApiAuthenticationError).errorBody?.string(),
                            ApiErrorModel::class.java
                        )
                        DomainResult.DomainFailure(DomainAuthenticationError(apiError))
                    } catch (e: Exception) {
                        DomainResult.DomainFailure(DomainAuthenticationError(null))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The failure is rebuilt from the mapped error.
                DomainResult.DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Each method below hands its first argument to GiftCardService and returns the service's response as is;
     * nothing here catches errors, so service exceptions reach the caller.
     */
    suspend fun addGiftCardToCart(
        request: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): Response<AddGiftCardToCartResponse> {
        // request is the full URL built by the overriding method, not a DTO.
        return apiClient.addGiftCardToCart(request)
    }

    /**
     * Despite its name, giftCardId receives the whole remove URL built by the overriding
     * deleteGiftCard.
     */
    suspend fun deleteGiftCard(
        giftCardId: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): Response<DeleteGiftCardResponseDto> {
        // The full URL goes to the service's deleteGiftCard call.
        return apiClient.deleteGiftCard(giftCardId)
    }

    /**
     * This is the only helper without a label parameter, which is why its lambda call has three
     * arguments.
     */
    suspend fun getGiftCard(request: String, flag: Boolean, extra: String?): Response<GiftCardResponse> {
        return apiClient.getGiftCard(request)
    }

    suspend fun getMyGiftCards(
        request: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): Response<MyGiftCardResponse> {
        // The paged URL, with its encoded email and phone, reaches the service unchanged.
        return apiClient.getMyGiftCards(request)
    }

    suspend fun removeGiftCard(
        request: String,
        label: String?,
        flag: Boolean,
        extra: String?
    ): Response<DeleteGiftCardResponseDto> {
        // removeGiftCard maps to the service's postGiftCardRemoval, not to a call with the same
        // name.
        return apiClient.postGiftCardRemoval(request)
    }

    suspend fun useGiftCard(request: String, label: String?, flag: Boolean, extra: String?): Response<CartResponse> {
        // useGiftCard maps to the service's postCart, whose response is a CartResponse rather than
        // a gift-card type.
        return apiClient.postCart(request)
    }
}
