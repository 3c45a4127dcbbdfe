/*
 * Turns each cart operation into one HTTP call through cartService and folds the outcome into a
 * DomainResult. Every method follows the same path. It reads the request DTO's fields and builds a
 * full URL string from baseUrl, the user and those fields. It then hands a lambda calling the
 * matching CartService function to ApiExecutor.execute, along with the loading flow and the
 * cache-first flag, and maps the ApiResult that comes back. A Success becomes DomainSuccess
 * holding the mapped body, while a Failure becomes DomainError holding one of five domain error
 * kinds chosen by the failure's type. The class keeps no state beyond cartService, so its methods
 * share nothing and need no call order.
 */
package com.rennetor.pelroro.features.cart.data

import api.CartService
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiResult
import auth.ApiUnknownError
import auth.Authentication
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.core.b
import com.rennetor.pelroro.core.d
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.CheckCartStatusRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.CreateCardRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.DeleteProductFromBasketRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.EntriesRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.RemoveGiftCardFromCartRequestDto
import com.rennetor.pelroro.features.cart.data.dto.request.UpdateCartRequestDto
import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.cart.data.dto.response.toUiModel
import com.rennetor.pelroro.features.cart.domain.CartRepository
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CreateCardUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.RemoveGiftCardFromCartUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.UpdateCartUiModel
import domain.ApiErrorFailure
import domain.ApiErrorResult
import domain.DomainConnectionError
import domain.DomainEmpty
import domain.DomainError
import domain.DomainResult
import domain.DomainSuccess
import domain.DomainUnknownError
import mobi.ixlato.androidcore.data.ApiExecutor
import flow.LoadingFlow

/**
 * Implements CartRepository with no cache or fields of its own. cartService is the only
 * dependency, and each method calls exactly one of its functions.
 */
class CartRepositoryImpl(
    private val cartService: CartService
): CartRepository {


    /**
     * Fetches the user's current cart. The URL has the form baseUrl/user/carts/current followed by
     * three query parameters taken from the DTO.
     */
    override suspend fun getCart(
        cartRequestDto: CartRequestDto,
        dispatcher: LoadingFlow,
        isCacheFirst: Boolean,
        baseUrl: String?
    ): DomainResult<CartUiModel?> {

        // Each DTO field is read once into a local, and the locals only feed the string templates
        // below.
        val user = cartRequestDto.user
        val field = cartRequestDto.field
        val refreshCart = cartRequestDto.refreshCart
        val isCCPoint = cartRequestDto.isCCPoint
        // String templates insert each value as its toString text. For example, field FULL,
        // refreshCart true and isCCPoint false give fields=FULL&refreshCart=true&isCCPoint=false,
        // and a null value appears as the text null.
        val query = "fields=$field&refreshCart=$refreshCart&isCCPoint=$isCCPoint"
        // baseUrl is a String? and goes into the template as it is, so a null baseUrl yields a URL
        // beginning with null/. With baseUrl B and user u1 the result is
        // B/u1/carts/current?fields=...
        val url = "$baseUrl/$user/carts/current?$query"


        // ApiExecutor receives the service call as a suspend lambda rather than a finished
        // response and returns an ApiResult, which this when then branches on. isCacheFirst
        // reaches the executor as inProgressCacheFirst.
        return when (val entity = ApiExecutor.execute(
            serviceCall = {
                cartService.getCart(url)
            },
            inProgressCacheFirst = isCacheFirst,
            dispatcher = dispatcher
        )) {
            is ApiResult.Success -> {
                DomainSuccess(entity.value?.toDomain())
            }
            is ApiResult.Failure -> {
                // This when is an expression, so it must cover every failure kind. A new kind
                // falls to the else branch, which throws, until it gets a branch here and in each
                // method below.
                DomainError(
                    when (val errorCase = entity.exception) {
                        is ApiHttpError -> {
                            // HTTP errors and Authentication errors read the error body the same
                            // way but land in different wrappers, ApiErrorResult here and
                            // ApiErrorFailure below, so a caller can tell the two apart by wrapper
                            // type.
                            ApiErrorResult(
                                try {
                                    // If errorBody is null, the safe call skips d and b receives
                                    // null. A new Gson instance is built on every failure that
                                    // reaches this branch.
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    // Any Exception thrown by b or d stops here. The caller still
                                    // gets an ApiErrorResult, but with null in place of the value
                                    // b would have returned.
                                    null
                                }
                            )
                        }
                        is Authentication -> {
                            // Uses the same body handling as the HTTP branch, so a failed read
                            // again gives a null payload rather than a thrown exception.
                            ApiErrorFailure(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is ApiConnectionError -> {
                            // The connection failure's exception is passed through unchanged, so
                            // the caller keeps the original cause.
                            DomainConnectionError(errorCase.exception)
                        }
                        is ApiUnknownError -> {
                            // Carries the unknown failure's throwable across as it is, without
                            // wrapping it or reading it.
                            DomainUnknownError(errorCase.throwable)
                        }
                        is ApiEmptyError -> {
                            // DomainEmpty is used as a value without a constructor call, so every
                            // empty-response failure yields that same instance with no detail
                            // attached.
                            DomainEmpty
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Changes one cart entry. cartCode and entriesCode pick the entry in the path, and code and
     * qty go in the query.
     */
    override suspend fun updateCart(
        updateCartRequestDto: UpdateCartRequestDto,
        dispatcher: LoadingFlow,
        isCacheFirst: Boolean,
        baseUrl: String?
    ): DomainResult<UpdateCartUiModel?> {

        val user = updateCartRequestDto.user
        val cartCode = updateCartRequestDto.cartCode
        val entriesCode = updateCartRequestDto.entriesCode
        val qty = updateCartRequestDto.qty
        val code = updateCartRequestDto.code
        // The query ends with a trailing &. For example, code P1 and qty 3 give code=P1&qty=3&, so
        // the full URL ends in ?code=P1&qty=3&.
        val query = "code=$code&qty=$qty&"
        // With user u1, cartCode c9 and entriesCode 4, the URL is
        // baseUrl/u1/carts/c9/entries/4?code=...
        val url = "$baseUrl/$user/carts/$cartCode/entries/$entriesCode?$query"


        return when (val entity = ApiExecutor.execute(
            serviceCall = {
                cartService.updateCart(url)
            },
            inProgressCacheFirst = isCacheFirst,
            dispatcher = dispatcher
        )) {
            is ApiResult.Success -> {
                DomainSuccess(entity.value?.toDomain())
            }
            is ApiResult.Failure -> {
                // DomainError wraps whichever domain error the inner when picks. The method
                // returns it instead of throwing, except when a failure kind has no branch.
                DomainError(
                    when (val errorCase = entity.exception) {
                        is ApiHttpError -> {
                            ApiErrorResult(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is Authentication -> {
                            ApiErrorFailure(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is ApiConnectionError -> {
                            DomainConnectionError(errorCase.exception)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(errorCase.throwable)
                        }
                        is ApiEmptyError -> {
                            DomainEmpty
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Removes one entry using the same path shape as updateCart, but with no query string.
     */
    override suspend fun deleteProductFromBasket(
        deleteProductFromBasketRequestDto: DeleteProductFromBasketRequestDto,
        dispatcher: LoadingFlow,
        isCacheFirst: Boolean,
        baseUrl: String?
    ): DomainResult<Nothing?> {

        val user = deleteProductFromBasketRequestDto.user
        val cartCode = deleteProductFromBasketRequestDto.cartCode
        val entriesCode = deleteProductFromBasketRequestDto.entriesCode
        // With user u1, cartCode c9 and entriesCode 4, the URL is baseUrl/u1/carts/c9/entries/4
        // and nothing follows it.
        val url = "$baseUrl/$user/carts/$cartCode/entries/$entriesCode"


        return when (val entity = ApiExecutor.execute(
            serviceCall = {
                cartService.deleteProductFromBasket(url)
            },
            inProgressCacheFirst = isCacheFirst,
            dispatcher = dispatcher
        )) {
            is ApiResult.Success -> {
                // The response body is never read. The return type DomainResult<Nothing?> admits
                // only null, so a successful delete carries no data.
                DomainSuccess(null)
            }
            is ApiResult.Failure -> {
                // Failures map exactly as in getCart, so a failed delete reaches the caller in the
                // same shapes as any other cart call.
                DomainError(
                    when (val errorCase = entity.exception) {
                        is ApiHttpError -> {
                            ApiErrorResult(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is Authentication -> {
                            ApiErrorFailure(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is ApiConnectionError -> {
                            DomainConnectionError(errorCase.exception)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(errorCase.throwable)
                        }
                        is ApiEmptyError -> {
                            DomainEmpty
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Adds a product to a cart. The cart is chosen by userCart in the path, and four DTO values go
     * into the query.
     */
    override suspend fun postEntries(
        entriesRequestDto: EntriesRequestDto,
        dispatcher: LoadingFlow,
        isCacheFirst: Boolean,
        baseUrl: String?
    ): DomainResult<EntriesUiModel?> {

        val user = entriesRequestDto.user
        val userCart = entriesRequestDto.userCart
        val code = entriesRequestDto.code
        val qty = entriesRequestDto.quantity
        val favouriteProducts = entriesRequestDto.favouriteProducts
        val emptyCart = entriesRequestDto.emptyCart
        // The DTO's quantity field is sent under the name qty. For example, code P1, quantity 2,
        // favouriteProducts false and emptyCart true give
        // code=P1&qty=2&favouriteProducts=false&emptyCart=true.
        val query = "code=$code&qty=$qty&favouriteProducts=$favouriteProducts&emptyCart=$emptyCart"
        // The path uses userCart, not a cartCode field, so this URL reads as
        // baseUrl/user/carts/userCart/entries?query.
        val url = "$baseUrl/$user/carts/$userCart/entries?$query"


        return when (val entity = ApiExecutor.execute(
            serviceCall = {
                cartService.postEntries(url)
            },
            inProgressCacheFirst = isCacheFirst,
            dispatcher = dispatcher
        )) {
            is ApiResult.Success -> {
                // The same null-body rule as getCart applies: a missing body gives
                // DomainSuccess(null), not an error.
                DomainSuccess(entity.value?.toDomain())
            }
            is ApiResult.Failure -> {
                DomainError(
                    when (val errorCase = entity.exception) {
                        is ApiHttpError -> {
                            ApiErrorResult(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is Authentication -> {
                            ApiErrorFailure(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is ApiConnectionError -> {
                            DomainConnectionError(errorCase.exception)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(errorCase.throwable)
                        }
                        is ApiEmptyError -> {
                            DomainEmpty
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Removes a gift card from a cart, naming the card in the query rather than in the path.
     */
    override suspend fun removeGiftCardFromCart(
        removeGiftCardFromCartRequestDto: RemoveGiftCardFromCartRequestDto,
        dispatcher: LoadingFlow,
        isCacheFirst: Boolean,
        baseUrl: String?
    ): DomainResult<RemoveGiftCardFromCartUiModel?> {

        val user = removeGiftCardFromCartRequestDto.user
        val cartCode = removeGiftCardFromCartRequestDto.cartCode
        val giftCode = removeGiftCardFromCartRequestDto.giftCode
        val query = "giftCode=$giftCode"
        // User u1, cartCode c9 and giftCode G7 give
        // baseUrl/u1/carts/c9/remove-gift-card?giftCode=G7.
        val url = "$baseUrl/$user/carts/$cartCode/remove-gift-card?$query"


        return when (val entity = ApiExecutor.execute(
            serviceCall = {
                cartService.removeGiftCardFromCart(url)
            },
            inProgressCacheFirst = isCacheFirst,
            dispatcher = dispatcher
        )) {
            is ApiResult.Success -> {
                DomainSuccess(entity.value?.toDomain())
            }
            is ApiResult.Failure -> {
                DomainError(
                    when (val errorCase = entity.exception) {
                        is ApiHttpError -> {
                            ApiErrorResult(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is Authentication -> {
                            ApiErrorFailure(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is ApiConnectionError -> {
                            DomainConnectionError(errorCase.exception)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(errorCase.throwable)
                        }
                        is ApiEmptyError -> {
                            DomainEmpty
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Creates a cart for the user. The URL is just baseUrl/user/carts, and only the user field of
     * the DTO is read.
     */
    override suspend fun createCard(
        createCardRequestDto: CreateCardRequestDto,
        dispatcher: LoadingFlow,
        isCacheFirst: Boolean,
        baseUrl: String?
    ): DomainResult<CreateCardUiModel?> {

        val user = createCardRequestDto.user
        // Unlike the other methods, no cart code appears in the path, because the cart does not
        // yet exist when this call is made.
        val url = "$baseUrl/$user/carts"


        return when (val entity = ApiExecutor.execute(
            serviceCall = {
                cartService.createCard(url)
            },
            inProgressCacheFirst = isCacheFirst,
            dispatcher = dispatcher
        )) {
            is ApiResult.Success -> {
                DomainSuccess(entity.value?.toUiModel())
            }
            is ApiResult.Failure -> {
                DomainError(
                    when (val errorCase = entity.exception) {
                        is ApiHttpError -> {
                            ApiErrorResult(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is Authentication -> {
                            ApiErrorFailure(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is ApiConnectionError -> {
                            DomainConnectionError(errorCase.exception)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(errorCase.throwable)
                        }
                        is ApiEmptyError -> {
                            DomainEmpty
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Asks for a cart's status at baseUrl/user/carts/userCart/check-cart-status, with no query
     * string.
     */
    override suspend fun checkCartStatus(
        checkCartStatusRequestDto: CheckCartStatusRequestDto,
        dispatcher: LoadingFlow,
        isCacheFirst: Boolean,
        baseUrl: String?
    ): DomainResult<CheckCartStatusUiModel?> {

        val user = checkCartStatusRequestDto.user
        val userCart = checkCartStatusRequestDto.userCart
        // With user u1 and userCart c9, the URL is baseUrl/u1/carts/c9/check-cart-status.
        val url = "$baseUrl/$user/carts/$userCart/check-cart-status"


        return when (val entity = ApiExecutor.execute(
            serviceCall = {
                cartService.checkCartStatus(url)
            },
            inProgressCacheFirst = isCacheFirst,
            dispatcher = dispatcher
        )) {
            is ApiResult.Success -> {
                // Unlike the other methods, the raw body goes straight into the
                // CheckCartStatusUiModel constructor with no mapping and no null check. A null
                // body therefore still produces a CheckCartStatusUiModel rather than
                // DomainSuccess(null).
                DomainSuccess(CheckCartStatusUiModel(entity.value))
            }
            is ApiResult.Failure -> {
                // Failure mapping matches getCart's, so error results from this call look the same
                // to callers as those from every other method here.
                DomainError(
                    when (val errorCase = entity.exception) {
                        is ApiHttpError -> {
                            ApiErrorResult(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is Authentication -> {
                            ApiErrorFailure(
                                try {
                                    Gson().b(ApiErrorModel::class.java, errorCase.errorBody?.d())
                                } catch (e: Exception) {
                                    null
                                }
                            )
                        }
                        is ApiConnectionError -> {
                            // As in every method above, the connection error's exception passes
                            // through untouched inside DomainConnectionError.
                            DomainConnectionError(errorCase.exception)
                        }
                        is ApiUnknownError -> {
                            DomainUnknownError(errorCase.throwable)
                        }
                        is ApiEmptyError -> {
                            DomainEmpty
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}

// ApiExecutor's execute under the argument names that the calls above use.
private suspend fun <T> ApiExecutor.execute(serviceCall: suspend () -> retrofit2.Response<T>, inProgressCacheFirst: Boolean, dispatcher: LoadingFlow): auth.ApiResult<T> =
    execute(serviceCall, inProgressCacheFirst, dispatcher)
