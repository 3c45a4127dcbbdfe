package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

/**
 *  bu use case, email doğrulama işlemi gerçekleştirir.
 *
 * */

class PostEmailVerificationUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     *  Service EndPoint'i ayarlamak için kullanılan enpoint'dir
     * */
    private companion object {
        @Deprecated("New not used")
                const val END_POINT_POST_EMAIL_VERIFICATION =
            "/shopwebservices/v2/shop/email/verification/users/{user}/request"
    }

    /**
     *  `invoke` metodu, email doğrulama işlemi gerçekleştirir
     *
     * @param `params` EmailVerificationRequestDto
     * @param `loadingFlow` ilerleme durumunu kontrol etmek için
     * @param `showLoading` ilerleme durumunu kontrol etmek için
     * */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // Throws ClassCastException when params is null or not an EmailVerificationRequestDto.
        val emailVerificationRequestDto: EmailVerificationRequestDto =
            params as EmailVerificationRequestDto
        val endPoint = END_POINT_POST_EMAIL_VERIFICATION.replace(
            oldValue = "{user}", newValue = emailVerificationRequestDto.email
        )

        // Only the URL reaches the repository; no other DTO field is passed from here.
        return profileRepository.postEmailVerification(
            "${preferences.baseUrl}${endPoint}", loadingFlow, showLoading
        )
    }
}
