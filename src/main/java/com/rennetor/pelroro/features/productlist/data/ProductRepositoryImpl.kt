/*
 * Calls the product, review, variant, coming-soon, search and barcode endpoints of ProductApi and
 * turns each reply into a DomainResult. Each override builds a URL from a baseUrl and a request
 * DTO, runs the API call through safeApiCall with the caller's needValidityCheck and LoadingFlow,
 * and then maps the outcome. On Success the body becomes a UI model, or null when the body is
 * null. On Failure each error subtype becomes a DomainFailure; HTTP and Authentication errors have
 * their body parsed by Gson into an ApiErrorModel. The plain suspend functions at the top call
 * ProductApi directly, with no wrapping or error mapping. The methods share only the two
 * constructor dependencies and can be called in any order.
 */
package com.rennetor.pelroro.features.productlist.data

import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.productdetail.data.dto.request.BarcodeProductRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productdetail.domain.ComingSoonUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productlist.data.dto.request.SearchProductsRequestDto
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import com.rennetor.pelroro.features.productlist.data.dto.response.toBarcodeProductUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel
import com.rennetor.pelroro.features.productlist.domain.ProductRepository
import com.rennetor.pelroro.features.productlist.domain.SearchProductsUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import com.rennetor.pelroro.features.reviews.data.request.OrderReviewRequestDto
import com.rennetor.pelroro.features.reviews.data.request.ReviewsRequestDto
import com.rennetor.pelroro.features.reviews.data.request.SendReviewRequestDto
import com.rennetor.pelroro.features.reviews.domain.OrderReviewUiModel
import com.rennetor.pelroro.features.reviews.domain.ReviewItemUiModel
import com.rennetor.pelroro.features.reviews.domain.ReviewsUiModel
import com.rennetor.pelroro.features.reviews.domain.SendReviewUiModel
import com.rennetor.pelroro.features.reviews.domain.SortType
import com.rennetor.pelroro.features.reviews.domain.mapper.CustomerReviewUiModelMapper
import result.ApiErrorResult as DomainApiError
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.ApiErrorFailure as DomainSessionError
import result.DomainResult.DomainSuccess
import result.DomainUnknownError
import extensions.orFalse
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor.Companion.execute as safeApiCall
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import shop.ProductApi
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Every method uses apiService; customerReviewMapper is used only by the getOrderReviews override,
 * to build its OrderReviewUiModel.
 */
internal class ProductRepositoryImpl(
    private val apiService: ProductApi,
    private val customerReviewMapper: CustomerReviewUiModelMapper
) : ProductRepository {

    /**
     * Passes productId as the only argument of getProductDetail, where the override below passes a
     * full URL. It returns the raw API response, and because nothing wraps the call, any exception
     * from the API reaches the caller.
     */
    suspend fun getProduct(productId: String) = apiService.getProductDetail(productId)

    /**
     * Passes productId straight to getReviews; the override instead builds a URL with paging, sort
     * and media query parameters.
     */
    suspend fun getReviews(productId: String) = apiService.getReviews(productId)

    /**
     * Has the same name as the barcode override but a different parameter list. The raw barcode
     * string is passed as the whole argument, with no baseUrl prefix.
     */
    suspend fun getBarcodeProduct(barcode: String) = apiService.getProduct(barcode)

    /**
     * Passes the query string as the whole argument of searchProducts, so no paging, fields or
     * category parameters are added.
     */
    suspend fun searchProducts(query: String) = apiService.searchProducts(query)

    /**
     * Passes productId unchanged to subscribeComingSoon and returns the unmapped response.
     */
    suspend fun postComingSoon(productId: String) = apiService.subscribeComingSoon(productId)


    /**
     * Passes productId to getCustomerReviews; the override passes baseUrl plus an order code and
     * runs the reply through the mapper.
     */
    suspend fun getOrderReviews(productId: String) = apiService.getCustomerReviews( productId )


    /**
     * Sends multipart parts that the caller has already built, together with the reviewData field
     * of the DTO. The override builds its parts from reviewMedias itself.
     */
    suspend fun sendOrderReviews(productId: String, body: List<MultipartBody.Part>, reviewData : SendReviewRequestDto) = apiService.postReview(productId, body, reviewData.reviewData)


    /**
     * Forwards productId to getVariantOptions without the fields query that the override adds.
     */
    suspend fun getVariantOptions(productId: String) = apiService.getVariantOptions(productId)

    /**
     * Looks up a product by scanned text under baseUrl. A null response body yields
     * DomainSuccess(null), not a failure, so callers must handle a successful empty result.
     */
    override suspend fun getBarcodeProduct(
        barcodeProductRequestDto: BarcodeProductRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<BarcodeProductUiModel?> {
        // A slash is always inserted, so a baseUrl that already ends in "/" produces "//". The
        // scanned text goes in as given, without URL encoding.
        val url = "$baseUrl/${barcodeProductRequestDto.text}"
        // The call is passed as a lambda so that safeApiCall can run it with the given validity
        // flag and LoadingFlow. It returns a Success or a Failure, and the when below branches on
        // that.
        val result = safeApiCall(
            { apiService.getProduct(url) },
            needValidityCheck,
            coroutineDispatcher
        )
        // Only Success and Failure are handled; any other result type reaches the else branch and
        // throws NoWhenBranchMatchedException.
        return when (result) {
            is Success -> {
                // toBarcodeProductUiModel runs only on a non-null body, through the safe call.
                DomainSuccess(result.value?.toBarcodeProductUiModel())
            }

            is Failure -> {
                // This when is an expression, so it must cover every error subtype. A new subtype
                // in that hierarchy falls to the else branch, which throws, until it gets a branch here.
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        // Any exception while reading or parsing the body, such as malformed JSON,
                        // is caught and becomes an ApiErrorResult with a null apiError, so a bad
                        // error body never escapes this method.
                        try {
                            // A new Gson instance is created for each failed call; no parser is
                            // shared between calls.
                            val gson = Gson()
                            // An OkHttp response body can be read only once, so this string()
                            // consumes it. A null errorBody leaves errorJson null, and Gson then
                            // returns null for the apiError.
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            // The caught exception is dropped, so callers see only that the error
                            // body could not be turned into an ApiErrorModel.
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        // Parses the error body in the same way as the HTTP branch, but wraps the
                        // result in the session error type (ApiErrorFailure, imported as
                        // DomainSessionError). This lets callers tell authentication failures
                        // apart from other HTTP errors.
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        // Only the message of the connection error is kept; nothing else from the
                        // error object is carried over.
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        // Unknown errors likewise keep only their message.
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        // DomainEmpty carries no data, so it is the same object on every
                        // empty-error path.
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // failure is already a DomainFailure; its error is taken out and wrapped in a new
                // DomainFailure, which becomes the method's return value.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    /**
     * Fetches customer reviews for an order. Unlike the other overrides, it gets its UI model from
     * the injected mapper rather than from a DTO extension.
     */
    override suspend fun getOrderReviews(
        orderReviewRequestDto: OrderReviewRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<OrderReviewUiModel?> {
        // No separator is inserted here, so baseUrl must end with one. Example: "orders/" plus
        // code "A7" gives "orders/A7".
        val url = "$baseUrl${orderReviewRequestDto.orderCode}"
        // getCustomerReviews receives the full URL built above, not a bare product id.
        val result = safeApiCall(
            { apiService.getCustomerReviews(url) },
            needValidityCheck,
            coroutineDispatcher
        )
        return when (result) {
            is Success -> {
                // result.value goes to the mapper without a null check, so a null body is handled
                // however the mapper handles it; the other overrides short-circuit on null
                // instead.
                DomainSuccess(customerReviewMapper.map(result.value))
            }

            is Failure -> {
                // Maps errors to domain failures in the same way as the barcode lookup; a new
                // error subtype needs a branch here as well as in every other override.
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The error is taken out and rewrapped, just as in the other overrides.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loads product detail, asking the server for the field set named in the request DTO.
     */
    override suspend fun getProduct(
        productRequestDto: ProductRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<ProductUiModel?> {
        // Builds baseUrl, a slash, the product code and a single fields query. Example: base
        // "products", code "123" and field "FULL" give "products/123?fields=FULL"; a base ending
        // in "/" gives a double slash.
        val url = "$baseUrl/${productRequestDto.productCode}?${
            "fields=${productRequestDto.field}"
        }"
        // The whole URL is passed to getProductDetail, which takes it as its only argument.
        val result = safeApiCall(
            { apiService.getProductDetail(url) },
            needValidityCheck,
            coroutineDispatcher
        )
        return when (result) {
            is Success -> {
                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                // Uses the same error mapping as the other overrides; parse failures leave
                // apiError null.
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Fetches one page of product reviews, with optional sorting and a media-only filter, and
     * copies each DTO field into ReviewsUiModel.
     */
    override suspend fun getReviews(
        reviewsRequestDto: ReviewsRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<ReviewsUiModel?> {
        // Builds the query string in a fixed order: currentPage, then the optional sort and
        // sortField pair, then hasMediaOnly. Each piece starts with "&".
        val sortFilters = StringBuilder().apply {
            append("&currentPage=${reviewsRequestDto.currentPage}")
            // With DEFAULT sort, both sort and sortField are left out, so the server applies its
            // own default order.
            if (reviewsRequestDto.sortType != SortType.DEFAULT) {
                append("&sort=${reviewsRequestDto.sortType.sort}")
                append("&sortField=${reviewsRequestDto.sortType.sortField}")
            }
            // The Boolean is appended as text, giving "true" or "false".
            append("&hasMediaOnly=${reviewsRequestDto.hasMediaOnly}")
        }.toString()

        // No separator is added before the product code, so baseUrl must already end with one.
        // sortFilters always starts with "&", so the query begins with "?&". Example: base "rev/",
        // code "P1", page 0, DEFAULT sort and hasMediaOnly false give
        // "rev/P1/reviews?&currentPage=0&hasMediaOnly=false".
        val url = baseUrl + "${reviewsRequestDto.productCode}/reviews?$sortFilters"
        // getReviews receives the full URL, including the query string built above.
        val result = safeApiCall(
            { apiService.getReviews(url) },
            needValidityCheck,
            coroutineDispatcher
        )
        return when (result) {
            is Success -> {
                // A null body gives DomainSuccess(null); otherwise every field is copied over, and
                // each field may be null when its source object is missing.
                DomainSuccess(
                    result.value?.let {
                        // Paging values come from pagination and the rating averages from reviews.
                        // When either object is null, its fields stay null rather than defaulting
                        // to zero.
                        ReviewsUiModel(
                            currentPage = it.pagination?.currentPage,
                            totalNumberOfPage = it.pagination?.numberOfPages,
                            averageGeneralRating = it.reviews?.averageGeneralRating,
                            averageLengthRating = it.reviews?.averageLengthRating,
                            averageSizeRating = it.reviews?.averageSizeRating,
                            reviews = it.reviews?.reviews?.map { item ->
                                ReviewItemUiModel(
                                    comment = item.comment,
                                    date = item.date,
                                    lengthRating = item.lengthRating,
                                    principal = item.principal,
                                    productLength = item.productLength,
                                    productSize = item.productSize,
                                    rating = item.rating,
                                    sizeRating = item.sizeRating,
                                    user = item.user,
                                    mediaUrls = item.mediaURLs
                                )
                            } as ArrayList<ReviewItemUiModel>?,
                            totalEvaluationCount = it.pagination?.totalNumberOfResults
                        )
                    }
                )
            }

            is Failure -> {
                // The error mapping matches the other overrides, so session errors remain separate
                // from HTTP errors.
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loads the variant options for a product code, using the same URL shape as the product detail
     * lookup.
     */
    override suspend fun getVariantOptions(
        variantOptionsRequestDto: VariantOptionsRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<VariantOptionsUiModel?> {
        // Example: base "variants", code "42" and field "DEFAULT" give
        // "variants/42?fields=DEFAULT". Values are inserted without URL encoding.
        val url = "$baseUrl/${variantOptionsRequestDto.productCode}?${
            "fields=${variantOptionsRequestDto.field}"
        }"
        val result = safeApiCall(
            { apiService.getVariantOptions(url) },
            needValidityCheck,
            coroutineDispatcher
        )
        return when (result) {
            is Success -> {
                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Subscribes to a coming-soon notice for a product code and returns the mapped response.
     */
    override suspend fun postComingSoon(
        comingSoonRequestDto: ComingSoonRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<ComingSoonUiModel?> {
        // A slash is always inserted. Example: base "notify" and code "9" give "notify/9".
        val url = "$baseUrl/${comingSoonRequestDto.productCode}"
        val result = safeApiCall(
            { apiService.subscribeComingSoon(url) },
            needValidityCheck,
            coroutineDispatcher
        )
        return when (result) {
            is Success -> {
                // A null body gives DomainSuccess(null), so a call that succeeds may still carry
                // no model.
                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Runs a paged product search and maps the response to SearchProductsUiModel.
     */
    override suspend fun searchProducts(
        searchProductsRequestDto: SearchProductsRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<SearchProductsUiModel?> {
        // Values are inserted as given, without URL encoding, so a query containing "&", "#" or
        // spaces must be encoded beforehand. categoryCode is added only when non-null; an empty
        // string is still appended as "&categoryCode=". Example: base "search", query "shirt",
        // page 0, size 20, field "BASIC" and no category give
        // "search?query=shirt&currentPage=0&pageSize=20&fields=BASIC".
        val url = "$baseUrl?" +
                "query=${searchProductsRequestDto.query}" +
                "&currentPage=${searchProductsRequestDto.currentPage}" +
                "&pageSize=${searchProductsRequestDto.pageSize}" +
                "&fields=${searchProductsRequestDto.field}" +
                (if (searchProductsRequestDto.categoryCode != null) "&categoryCode=${searchProductsRequestDto.categoryCode}" else "")
        // searchProducts receives the full URL with all query parameters already in it.
        val result = safeApiCall(
            { apiService.searchProducts(url) },
            needValidityCheck,
            coroutineDispatcher
        )
        return when (result) {
            is Success -> {
                // The result is null only when the response body is null.
                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                // The error mapping matches the other overrides.
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Posts an order review with its media files as a multipart request and returns whether the
     * server reported success.
     */
    override suspend fun sendOrderReviews(
        sendReviewRequestDto: SendReviewRequestDto,
        coroutineDispatcher: LoadingFlow,
        needValidityCheck: Boolean,
        baseUrl: String
    ): DomainResult<SendReviewUiModel?> {
        // No separator is added, so baseUrl must end with one. Example: "reviews/" plus "A7" gives
        // "reviews/A7".
        val url = "$baseUrl${sendReviewRequestDto.orderCode}"
        // Each media file is streamed as a request body with the image/jpeg media type. An empty
        // reviewMedias list gives no file parts, and the review is still sent.
        val photoFiles = sendReviewRequestDto.reviewMedias.map {
            it.file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        }.map {
            // Every part uses the form name "reviewMedias". Each filename is the current epoch
            // milliseconds plus ".png", so files processed within the same millisecond get the
            // same name.
            MultipartBody.Part.createFormData(
                "reviewMedias",
                "${System.currentTimeMillis()}.png",
                it
            )
        }

        // The multipart parts and the review data travel in a single call, so a failure affects
        // the whole submission.
        val result = safeApiCall(
            {
                // The review itself (code, ratings and comment) goes as the reviewData part.
                apiService.postReview(
                    url,
                    photoFiles,
                    sendReviewRequestDto.reviewData
                )
            },
            needValidityCheck,
            coroutineDispatcher
        )
        return when (result) {
            is Success -> {
                DomainSuccess(result.value?.let {
                    // status is false when the success flag is null; a null body gives
                    // DomainSuccess(null).
                    SendReviewUiModel(
                        status = it.success.orFalse()
                    )
                })
            }

            is Failure -> {
                // Error bodies are parsed into ApiErrorModel in the same way here as in the other
                // overrides.
                val failure = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainApiError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainApiError(null))
                        }
                    }

                    is Authentication -> {
                        try {
                            val gson = Gson()
                            val errorJson = error.errorBody?.string()
                            DomainFailure(
                                DomainSessionError(
                                    apiError = gson.fromJson(errorJson, ApiErrorModel::class.java)
                                )
                            )
                        } catch (e: Exception) {
                            DomainFailure(DomainSessionError(null))
                        }
                    }

                    is ApiConnectionError -> {
                        DomainFailure(DomainConnectionError(error.message))
                    }

                    is ApiUnknownError -> {
                        DomainFailure(DomainUnknownError(error.message))
                    }

                    is ApiEmptyError -> {
                        DomainFailure(DomainEmpty)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Rewraps the failure's error in the same way as every other override.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
