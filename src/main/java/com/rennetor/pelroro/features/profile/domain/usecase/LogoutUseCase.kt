package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.LogoutRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutUiModel
import flow.LoadingFlow
import core.ApiResult
import result.DomainResult.DomainSuccess
import core.UseCase
import usecase.UseCaseParams

/**
 *  `LogoutUseCase`, kullanıcının `shouldCallLogoutAND` değerini kontrol eder. Eğer değeri true ise
 *  logout servisini çağırır. Eğer değeri false ise başarılı bir logout ui model döndürür.
 *
 * */
class LogoutUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     *  Service EndPoint'i ayarlamak için kullanılan enpoint'dir
     * */
    private companion object {
        @Deprecated("New not used")
        const val END_POINT_LOGOUT = "/shopwebservices/v2/shop/oauth/logout"
    }

    /**
     *  `invoke` metodu, logout işlemi yapmak için service çağrısı yapar
     *
     * @param `params` kullanılmaz
     * @param `loadingFlow` ilerleme durumunu kontrol etmek için
     * @param `showLoading` ilerleme durumunu kontrol etmek için
     * */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // A missing key reads as true, so the service is called unless the flag was stored as
        // false.
        val shouldCallLogout = preferences.prefs.getBoolean(
            "shouldCallLogoutAND", true
        )
        // With the flag false no request is made and a successful LogoutUiModel is returned
        // directly, so callers handle both paths the same way.
        return if (!shouldCallLogout) {
            DomainSuccess(
                LogoutUiModel(
                    success = true
                )
            )
        } else {
            // params is ignored and the request body is built here. A null stored token is sent as
            // an empty string.
            profileRepository.logout(
                "${preferences.baseUrl}${END_POINT_LOGOUT}",
                LogoutRequestDto(
                    clientId = "<CLIENT_ID>",
                    clientSecret = "<CLIENT_SECRET>",
                    token = preferences.token ?: "",
                    tokenTypeHint = "access_token"
                ), loadingFlow, showLoading
            )
        }
    }
}
