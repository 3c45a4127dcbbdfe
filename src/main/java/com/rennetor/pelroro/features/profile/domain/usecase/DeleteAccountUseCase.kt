/*
 * Deletes the signed-in customer's account by building a URL from the cached customer's email and
 * an OTP code, then calling the repository.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class DeleteAccountUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    private companion object {
        const val END_POINT_DELETE_ACCOUNT = "/maviwebservices/v2/mavi/users/{user}/delete-user"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // The user segment comes from the cached customer, not from params; with no cached
        // customer or no email it becomes an empty string.
        val user = preferences.getCustomer()?.email.orEmpty()
        // This is a safe cast, so params of another type or null gives a null dto instead of
        // throwing.
        val dto = params as? DeleteUserRequestDto
        val path = preferences.baseUrl + END_POINT_DELETE_ACCOUNT.replace("{user}", user) + "?otpCode=" + dto?.otpCode
        return profileRepository.deleteAccount(path, loadingFlow, showLoading)
    }
}
