package com.rennetor.pelroro.features.login.data

import app.login.api.LoginApi
import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.login.data.dto.request.ForgotPasswordRequestDto
import com.rennetor.pelroro.features.login.data.dto.request.IsUserExistsRequestDto
import com.rennetor.pelroro.features.login.data.dto.response.toDomain
import com.rennetor.pelroro.features.login.domain.LoginRepository
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel
import com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity.toDomain
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor
import result.ApiErrorFailure
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainEmpty
import result.DomainResult.DomainFailure
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainUnknownError
import java.net.URLEncoder

/**
 * Implements LoginRepository over a single LoginApi. The three methods each write out the same
 * failure mapping, so any change to how errors are mapped has to be made in all three.
 */
internal class LoginRepositoryImpl(
    private val apiService: LoginApi
) : LoginRepository {

    override suspend fun forgotPassword(
        requestBody:ForgotPasswordRequestDto, dispatcher: LoadingFlow, showProgress: Boolean, baseUrl: String
    ): DomainResult<LoginUiModel?> {

        // Keeps only characters for which isDigit is true, so "+1 (555) 123-4567" becomes
        // "15551234567". The result is appended to the query without going through
        // encodeQueryValue.
        val cleanedPhoneNumber = requestBody.phoneNumber.filter { it.isDigit() }
        // The '?' is added here, so the base URL must not already carry a query string. For
        // example, the digits above give "<base>?phoneNumber=15551234567".
        val newUrl = baseUrl + "?phoneNumber=" + cleanedPhoneNumber

        // showProgress and the loading flow are passed straight to ApiExecutor.
        val result = ApiExecutor.execute({ apiService.login(newUrl) }, showProgress, dispatcher)

        // A Success may carry a null value, and the safe call then yields DomainSuccess(null). The
        // outer else runs only if result is neither a Success nor a Failure.
        return when (result) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                // This `when` is used as a value, so it must cover every error type. A new error
                // subtype has to get a branch here, or the else branch throws.
                val failure = result.error.let { error ->
                    when (error) {

                        is ApiHttpError -> {
                            // Any exception while reading or parsing the error body, such as
                            // malformed JSON, is caught. The HTTP error still reaches the caller
                            // as ApiErrorResult, just without a model.
                            try {
                                // Gson returns null for a null or empty body. A missing body
                                // therefore gives ApiErrorResult(null) without reaching the catch.
                                val errorModel =
                                    Gson().fromJson(
                                        error.errorBody?.string(),
                                        ApiErrorModel::class.java,
                                    )

                                DomainFailure(
                                    ApiErrorResult(
                                        errorModel
                                    )
                                )
                            } catch (e: Exception) {
                                DomainFailure(
                                    ApiErrorResult(
                                        null
                                    )
                                )
                            }
                        }
                        is Authentication -> {
                            // Authentication errors get the same body parsing but are wrapped in
                            // ApiErrorFailure rather than ApiErrorResult. This lets callers tell
                            // them apart from other HTTP errors.
                            try {
                                val errorModel =
                                    Gson().fromJson(
                                        error.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                DomainFailure(ApiErrorFailure(errorModel))
                            } catch (e: Exception) {
                                DomainFailure(
                                    ApiErrorFailure(
                                        null
                                    )
                                )
                            }
                        }

                        is ApiUnknownError -> DomainFailure(DomainUnknownError(error.cause))
                        is ApiConnectionError -> DomainFailure(DomainConnectionError(error.cause))
                        is ApiEmptyError -> DomainFailure(DomainEmpty)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The inner when builds a whole DomainFailure, but only its error is kept. That
                // error is wrapped again here so the failure matches this method's
                // DomainResult<LoginUiModel?> type.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Sends email, phone number and page type as three query parameters to
     * apiService.checkUserExists and maps the reply into IsUserExistsUiModel. Failures are mapped
     * the same way as in forgotPassword.
     */
    override suspend fun isUserExists(
        requestBody: IsUserExistsRequestDto,
        dispatcher: LoadingFlow,
        showProgress: Boolean,
        baseUrl: String
    ): DomainResult<IsUserExistsUiModel?> {

        // Email, phone number and page type go into the query URL-encoded. Unlike
        // forgotPassword, the phone number is not reduced to digits here.
        val newUrl = baseUrl + "?email=" + encodeQueryValue(requestBody.email) + "&phoneNumber=" + encodeQueryValue(requestBody.phoneNumber) + "&pageType=" + encodeQueryValue(requestBody.pageType)
        val result =
            ApiExecutor.execute({ apiService.checkUserExists(newUrl) }, showProgress, dispatcher)

        return when (result) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                // Same mapping as forgotPassword: HTTP errors become ApiErrorResult,
                // Authentication becomes ApiErrorFailure, and the unknown, connection and empty
                // errors become their domain counterparts.
                val failure = result.error.let { error ->
                    when (error) {

                        is ApiHttpError -> {
                            try {
                                val errorModel =
                                    Gson().fromJson(
                                        error.errorBody?.string(),
                                        ApiErrorModel::class.java,
                                    )

                                DomainFailure(
                                    ApiErrorResult(
                                        errorModel
                                    )
                                )
                            } catch (e: Exception) {
                                DomainFailure(
                                    ApiErrorResult(
                                        null
                                    )
                                )
                            }
                        }
                        is Authentication -> {
                            // Unlike the HTTP branch above, a parse exception here yields
                            // ApiErrorFailure(null), not ApiErrorResult(null).
                            try {
                                val errorModel =
                                    Gson().fromJson(
                                        error.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                DomainFailure(ApiErrorFailure(errorModel))
                            } catch (e: Exception) {
                                DomainFailure(
                                    ApiErrorFailure(
                                        null
                                    )
                                )
                            }
                        }

                        is ApiUnknownError -> DomainFailure(DomainUnknownError(error.cause))
                        is ApiConnectionError -> DomainFailure(DomainConnectionError(error.cause))
                        is ApiEmptyError -> DomainFailure(DomainEmpty)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Wraps the error again so the failure is typed for
                // DomainResult<IsUserExistsUiModel?>.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun encodeQueryValue(value: Any?): String =
        URLEncoder.encode(value.toString(), "UTF-8")

    override suspend fun resendTwoFactorOTP(
        baseUrl: String,
        requestBody: ResendTwoFactorOTPUseCase.Params,
        dispatcher: LoadingFlow,
        showProgress: Boolean
    ): DomainResult<ResendTwoFactorOTPUiModel?> {
        val result = ApiExecutor.execute({ apiService.resendTwoFactorOtp(baseUrl) }, showProgress, dispatcher)

        return when (result) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val failure = result.error.let { error ->
                    when (error) {

                        is ApiHttpError -> {
                            // Same error-body parsing as the methods above: a body that fails to
                            // parse still yields ApiErrorResult(null), and an empty one yields a
                            // null model.
                            try {
                                val errorModel =
                                    Gson().fromJson(
                                        error.errorBody?.string(),
                                        ApiErrorModel::class.java,
                                    )

                                DomainFailure(
                                    ApiErrorResult(
                                        errorModel
                                    )
                                )
                            } catch (e: Exception) {
                                DomainFailure(
                                    ApiErrorResult(
                                        null
                                    )
                                )
                            }
                        }
                        is Authentication -> {
                            try {
                                val errorModel =
                                    Gson().fromJson(
                                        error.errorBody?.string(),
                                        ApiErrorModel::class.java
                                    )
                                DomainFailure(ApiErrorFailure(errorModel))
                            } catch (e: Exception) {
                                DomainFailure(
                                    ApiErrorFailure(
                                        null
                                    )
                                )
                            }
                        }

                        is ApiUnknownError -> DomainFailure(DomainUnknownError(error.cause))
                        is ApiConnectionError -> DomainFailure(DomainConnectionError(error.cause))
                        is ApiEmptyError -> DomainFailure(DomainEmpty)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // Wraps the error again so the failure is typed for
                // DomainResult<ResendTwoFactorOTPUiModel?>.
                DomainFailure(failure.error)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
