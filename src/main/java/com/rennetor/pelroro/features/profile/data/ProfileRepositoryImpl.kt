package com.rennetor.pelroro.features.profile.data

import auth.ApiConnectionError
import auth.ApiEmptyError
import auth.ApiHttpError
import auth.ApiUnknownError
import auth.Authentication
import auth.Failure
import auth.Success
import com.google.gson.Gson
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.toDomain
import com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods.toDomain
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsUiModel
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsUiModel
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.DeletePelroroAccountRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.LogoutRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.UpdateQrRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.ValidateOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.asRequest
import com.rennetor.pelroro.features.profile.data.dto.response.address.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.agreement.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.deleteaccount.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.getcustomer.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.otp.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.passwordandsecurity.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.profilesettings.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.updateqr.toDomain
import com.rennetor.pelroro.features.profile.data.dto.response.toDomain
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.DeletePelroroAccountUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesListUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressesUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsUIModel
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateUserAddressUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateTwoFactorVerificationUseCase
import com.rennetor.pelroro.features.register.data.dto.request.GetUserInformationRequestDto
import com.rennetor.pelroro.features.register.data.dto.response.toDomain
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel
import domain.ApiErrorFailure
import domain.ApiErrorResult
import domain.DomainConnectionError
import domain.DomainEmpty
import domain.DomainError
import domain.DomainResult
import domain.DomainSuccess
import domain.DomainUnknownError
import flow.LoadingFlow
import mobi.ixlato.androidcore.data.ApiExecutor
import app.profile.ProfileApi
import app.di.ClientPreferences
import data.api.RefreshTokenApi

/**
 * The repository keeps no mutable fields of its own, so its methods do not depend on one another
 * or on call order. apiService carries every request, and preferences is written only by
 * getRegisterAgreements. Each method is a suspend function and must be called from a coroutine.
 */
class ProfileRepositoryImpl(
    val apiService: ProfileApi,
    val preferences: ClientPreferences,
    val sessionStore: RefreshTokenApi
) : ProfileRepository {

    /**
     * Sends the address request as the call body to url. A successful response with a null body
     * becomes DomainSuccess(null) rather than an error, so callers must treat a null model as a
     * possible success.
     */
    override suspend fun createUserAddress(
        url: String,
        request: CreateUserAddressRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<CreateUserAddressUiModel?> {
        // The request is passed as a lambda so ApiExecutor decides when it runs, while withToken
        // and dispatcher are handed on unchanged. Only Success and Failure are handled; any other
        // ApiResult subtype reaches the outer else and throws NoWhenBranchMatchedException out of
        // this suspend call instead of producing a DomainResult.
        return when (val result = ApiExecutor.execute({ apiService.createUserAddress(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                // These five cases cover every error type ApiExecutor reports. A new error type
                // falls to the else branch, which throws, until it is mapped in every method of
                // this class.
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        // Reading and parsing the body inside the try means a non-JSON or
                        // malformed error body does not throw out of the repository. Such a body
                        // degrades to a result with a null model.
                        try {
                            // A new Gson instance is made for each parse. ApiErrorModel's fields
                            // are filled from whichever matching keys the error JSON carries; keys
                            // it does not declare are skipped.
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            // ApiErrorResult marks a server-reported HTTP error. It is a different
                            // type from the ApiErrorFailure used for Authentication below, so
                            // callers can tell the two apart even when both models are null.
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            // Any exception ends here, including one raised while reading the
                            // body, and the exception itself is dropped. Only the error category
                            // survives, with no model.
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        // Authentication errors get the same parse-or-null treatment as HTTP
                        // errors, but the result is wrapped as ApiErrorFailure so an
                        // authentication problem stays distinguishable from an ordinary HTTP
                        // error.
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            // A body that cannot be parsed still yields ApiErrorFailure, now with
                            // a null model. The authentication category is kept even when no
                            // details are available.
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Wrapping every branch in DomainError gives callers a single failure type to
                // check. They read the specific kind, such as DomainEmpty or ApiErrorResult, from
                // inside it.
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Deletes the account with a call that carries only the url and no request body. A successful
     * null body is returned as DomainSuccess(null).
     */
    override suspend fun deleteAccount(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<DeleteAccountUiModel?> {
        // Calls apiService.deleteAccount directly, since no private extension sits in between. The
        // error mapping below follows the same rules as createUserAddress.
        return when (val result = ApiExecutor.execute({ apiService.deleteAccount(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Unlike deleteAccount, this call sends a DeletePelroroAccountRequestDto body along with url.
     */
    override suspend fun deletePelroroAccount(
        url: String,
        request: DeletePelroroAccountRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<DeletePelroroAccountUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.deletePelroroAccount(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * On success this method never reads the response body. Callers get only the fixed flag, and
     * any data the server returns is dropped.
     */
    override suspend fun deleteUserAddress(
        url: String,
        request: DeleteUserAddressRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<DeleteUserAddressUiModel?> {
        // The lambda goes through the private deleteUserAddress extension, which calls
        // ProfileApi.deleteSession with url alone. The url therefore has to identify the address
        // on its own. Any Success result, even one with an empty body, becomes
        // DeleteUserAddressUiModel(isSuccess = true).
        return when (val result = ApiExecutor.execute({ apiService.deleteUserAddress(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(DeleteUserAddressUiModel(isSuccess = true))
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun getAddressDistricts(
        url: String,
        request: DistrictsRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<DistrictsUiModel?> {
        // Routed through the private getAddressDistricts extension to ProfileApi.getDistricts.
        // Only url is sent, so the url has to select the districts.
        return when (val result = ApiExecutor.execute({ apiService.getAddressDistricts(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun getAddressNeighborhoods(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<NeighborhoodsUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getAddressNeighborhoods(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loads the province list with a url-only call and maps it into
     * GetAddressProvincesListUiModel. A null body is a success with a null model, not DomainEmpty;
     * DomainEmpty comes only from an ApiEmptyError.
     */
    override suspend fun getAddressProvinces(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<GetAddressProvincesListUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getAddressProvinces(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reaches ProfileApi.getEmailVerification through the private getCanRequestEmailVerification
     * extension. It returns the same EmailVerificationUiModel type that postEmailVerification
     * produces, so both results go through the mapper for one response type.
     */
    override suspend fun getCanRequestEmailVerification(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<EmailVerificationUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getCanRequestEmailVerification(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun getCustomer(
        url: String,
        request: GetCustomerRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<GetCustomerUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getCustomer(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Takes the same GetCustomerRequestDto as getCustomer but calls ProfileApi.getCustomerDetails
     * and yields CustomerUiModel. Pick between the two by the model the caller needs, since their
     * response shapes differ.
     */
    override suspend fun getCustomerOld(
        url: String,
        request: GetCustomerRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<CustomerUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getCustomerOld(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Routed through the private extension to ProfileApi.getEntityNameByTaxNumber. No tax number
     * is passed separately, so the caller must build it into url before calling.
     */
    override suspend fun getEntityTitleByTaxNumber(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<GetEntityNameByTaxNumberUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getEntityTitleByTaxNumber(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Loads the profile settings through ProfileApi.getProfileSettings and maps them into
     * ProfileSettingsUIModel. The failure mapping matches the other methods, although here the
     * connection and unknown error messages are passed by position instead of by name.
     */
    override suspend fun getProfileSettingNodes(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<ProfileSettingsUIModel?> {
        // These named arguments resolve against the parameter names of the private execute
        // extension at the bottom (request, withToken, dispatcher). Renaming those parameters
        // would break this call but not the positional calls in the other methods.
        val result = ApiExecutor.execute(
            request = { apiService.getProfileSettingNodes(url) },
            withToken = withToken,
            dispatcher = dispatcher
        )
        return when (result) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(error.message)
                    is ApiUnknownError -> DomainUnknownError(error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This is the only method with a side effect besides the network call: on success it may
     * update the stored agreement version before returning.
     */
    override suspend fun getRegisterAgreements(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<GetRegisterAgreementsUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getRegisterAgreements(url) }, withToken, dispatcher)) {
            is Success -> {
                // This first conversion is used only to find the agreement version to save. When
                // the body is null, uiModel is null and the preference write is skipped.
                val uiModel = result.value?.toDomain()

                // The agreement version is saved before the result is returned, so anything
                // reacting to this success already finds it under PELRORO_AGREEMENT_VERSION. It is
                // written only when both the agreement and its version are present. Otherwise the
                // stored version is left as it was.
                uiModel?.pelroroAgreement?.let { agreement ->
                    agreement.version?.let { version ->
                        preferences.prefs.edit()
                            .putString("PELRORO_AGREEMENT_VERSION", version)
                            .apply()
                    }
                }

                DomainSuccess(result.value?.toDomain())
            }

            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun getUpdateQr(
        url: String,
        request: UpdateQrRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<UpdateQrUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getUpdateQr(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun getUserAddresses(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<GetUserAddressesUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.getUserAddresses(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Unlike the other methods, url comes last here. The user id in request becomes part of the
     * path rather than a body, and the response is mapped into RegisterUserUiModel from the
     * register feature.
     */
    override suspend fun getUserInformation(
        request: GetUserInformationRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean,
        url: String
    ): DomainResult<RegisterUserUiModel?> {
        // request.user is appended after a slash without any encoding. For example, url
        // "api/users" with user "42" gives "api/users/42". A url that already ends in a slash
        // gives a double slash, and a null user would appear as the text null.
        val updateUrl = "${url}/${request.user}"
        // Routed through the private getUserInformation extension to ProfileApi.getRegisterUser
        // with the built path only. Nothing from request besides user is sent.
        return when (val result = ApiExecutor.execute({ apiService.getUserInformation(updateUrl) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Logout is the one method whose success result is never a null model. Callers can read the
     * success flag without a null check.
     */
    override suspend fun logout(
        url: String,
        request: LogoutRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<LogoutUiModel?> {
        return when (val result =
            ApiExecutor.execute({ apiService.logout(url, request) }, withToken, dispatcher)) {
            is Success -> {
                DomainSuccess(
                    result.value
                        ?.toDomain()
                        ?: LogoutUiModel(success = true)
                )
            }

            is Failure -> {
                // The failure side is unchanged from the other methods. A failed logout comes back
                // as DomainError and never as DomainSuccess with success = false.
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }

                    is ApiEmptyError ->
                        DomainEmpty

                    is ApiConnectionError ->
                        DomainConnectionError(error.message)

                    is ApiUnknownError ->
                        DomainUnknownError(error.message)

                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(
                                error.errorBody?.string(),
                                ApiErrorModel::class.java
                            )
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Routed through the private postEmailVerification extension to
     * ProfileApi.sendEmailVerification with only url. The reply is mapped into the same
     * EmailVerificationUiModel as getCanRequestEmailVerification.
     */
    override suspend fun postEmailVerification(
        url: String,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<EmailVerificationUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.postEmailVerification(url) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The private sendOtp extension forwards only request.body to ProfileApi.sendOtp, so any other
     * field on SendOtpRequestDto never reaches the server.
     */
    override suspend fun sendOtp(
        url: String,
        request: SendOtpRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<SendOtpUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.sendOtp(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Takes UpdatePasswordUseCase.Params straight from the domain layer. The private
     * updatePassword extension turns it into a request with asRequest before
     * ProfileApi.updatePassword is called.
     */
    override suspend fun updatePassword(
        url: String,
        request: UpdatePasswordUseCase.Params,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<UpdatePasswordUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.updatePassword(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The flag from Params is carried in the query string rather than in a body, and
     * ProfileApi.updateTwoFactorVerification receives only the built url.
     */
    override suspend fun updateTwoFactorVerification(
        url: String,
        request: UpdateTwoFactorVerificationUseCase.Params,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<UpdateTwoFactorVerificationUiModel?> {
        // The flag is appended with its string form. For example, url "profile/2fa" with true
        // gives "profile/2fa?isTwoFactorVerificationEnable=true". A url that already holds a query
        // string would end up with a second question mark.
        val updateUrl = "$url?isTwoFactorVerificationEnable=${request.isTwoFactorVerificationEnable}"
        return when (val result = ApiExecutor.execute({ apiService.updateTwoFactorVerification(updateUrl) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Reuses CreateUserAddressRequestDto as the body, so create and update send the same request
     * shape. Only the url and the ProfileApi member differ, and the reply maps into
     * UpdateUserAddressUiModel.
     */
    override suspend fun updateUserAddress(
        url: String,
        request: CreateUserAddressRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<UpdateUserAddressUiModel?> {
        // Calls ProfileApi.updateUserAddress directly. The url is the only thing that can tell the
        // server which existing address to replace, since the body has the same shape as the
        // create call.
        return when (val result = ApiExecutor.execute({ apiService.updateUserAddress(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override suspend fun validateOtp(
        url: String,
        request: ValidateOtpRequestDto,
        dispatcher: LoadingFlow,
        withToken: Boolean
    ): DomainResult<ValidateOtpUiModel?> {
        return when (val result = ApiExecutor.execute({ apiService.validateOtp(url, request) }, withToken, dispatcher)) {
            is Success -> DomainSuccess(result.value?.toDomain())
            is Failure -> {
                val domainError = when (val error = result.error) {
                    is ApiHttpError -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorResult(errorModel)
                        } catch (e: Exception) {
                            ApiErrorResult(null)
                        }
                    }
                    is ApiEmptyError -> DomainEmpty
                    is ApiConnectionError -> DomainConnectionError(message = error.message)
                    is ApiUnknownError -> DomainUnknownError(msg = error.message)
                    is Authentication -> {
                        try {
                            val errorModel = Gson().fromJson(error.errorBody?.string(), ApiErrorModel::class.java)
                            ApiErrorFailure(errorModel)
                        } catch (e: Exception) {
                            ApiErrorFailure(null)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                DomainError(domainError)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}

// ApiExecutor's execute under the argument names that the calls above use.
private suspend fun <T> ApiExecutor.execute(request: suspend () -> retrofit2.Response<T>, withToken: Boolean, dispatcher: LoadingFlow): auth.ApiResult<T> =
    execute(request, withToken, dispatcher)

// ProfileApi's members under the names and request types that the calls above use.
private suspend fun ProfileApi.deleteUserAddress(url: String) = deleteSession(url)
/**
 * getAddressDistricts calls ProfileApi.getDistricts with the url only.
 */
private suspend fun ProfileApi.getAddressDistricts(url: String) = getDistricts(url)
/**
 * getAddressNeighborhoods calls ProfileApi.getNeighborhoods with the url only.
 */
private suspend fun ProfileApi.getAddressNeighborhoods(url: String) = getNeighborhoods(url)
/**
 * getCanRequestEmailVerification calls ProfileApi.getEmailVerification with the url only.
 */
private suspend fun ProfileApi.getCanRequestEmailVerification(url: String) = getEmailVerification(url)
/**
 * getCustomerOld calls ProfileApi.getCustomerDetails and passes the GetCustomerRequestDto through
 * unchanged.
 */
private suspend fun ProfileApi.getCustomerOld(url: String, request: GetCustomerRequestDto) = getCustomerDetails(url, request)
/**
 * getEntityTitleByTaxNumber calls ProfileApi.getEntityNameByTaxNumber, so the tax number has to be
 * in url.
 */
private suspend fun ProfileApi.getEntityTitleByTaxNumber(url: String) = getEntityNameByTaxNumber(url)
/**
 * getProfileSettingNodes calls ProfileApi.getProfileSettings with the url only.
 */
private suspend fun ProfileApi.getProfileSettingNodes(url: String) = getProfileSettings(url)
/**
 * getUpdateQr calls ProfileApi.updateQr and passes the UpdateQrRequestDto unchanged.
 */
private suspend fun ProfileApi.getUpdateQr(url: String, request: UpdateQrRequestDto) = updateQr(url, request)
/**
 * getUserInformation calls ProfileApi.getRegisterUser with the path that the repository already
 * built from url and request.user.
 */
private suspend fun ProfileApi.getUserInformation(url: String) = getRegisterUser(url)
/**
 * The inner logout call passes a field map, so it binds to ProfileApi's own logout member and not
 * back to this extension. The request reaches the server as the entries toFieldMap returns.
 */
private suspend fun ProfileApi.logout(url: String, request: LogoutRequestDto) = logout(url, request.toFieldMap())
/**
 * postEmailVerification calls ProfileApi.sendEmailVerification with the url only.
 */
private suspend fun ProfileApi.postEmailVerification(url: String) = sendEmailVerification(url)
/**
 * Only request.body is forwarded, so the inner call binds to ProfileApi's own sendOtp member
 * rather than recursing into this extension.
 */
private suspend fun ProfileApi.sendOtp(url: String, request: SendOtpRequestDto) = sendOtp(url, request.body)
/**
 * asRequest turns the use case Params into the request object that ProfileApi.updatePassword
 * expects, keeping that conversion out of the repository method.
 */
private suspend fun ProfileApi.updatePassword(url: String, request: UpdatePasswordUseCase.Params) = updatePassword(url, request.asRequest())
/**
 * Like sendOtp, this forwards only request.body, so ProfileApi.validateOtp receives the body
 * without its wrapper DTO.
 */
private suspend fun ProfileApi.validateOtp(url: String, request: ValidateOtpRequestDto) = validateOtp(url, request.body)
