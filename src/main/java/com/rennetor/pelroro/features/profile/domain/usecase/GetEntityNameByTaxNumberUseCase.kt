/*
 * Looks up an entity name for a tax number by building a user-scoped URL with the tax number as
 * the identifier query parameter and passing it to the repository.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.GetEntityNameByTaxNumberRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetEntityNameByTaxNumberUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences,
) : UseCase {
    /**
     * The two constants are joined around the user segment instead of using a {user} placeholder.
     */
    companion object {
        const val END_POINT_GET_ENTITY_NAME_BY_TAX_NUMBER_BASE =
            "/get-entity-name-by-tax-number"
        const val END_POINT_GET_ENTITY_NAME_BY_TAX_NUMBER_SERVICE_BASE =
            "/maviwebservices/v2/mavi/users"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
    ): ApiResult? {
        params as GetEntityNameByTaxNumberRequestDto
        // Example: user "u1" and taxNumber "123" give baseUrl +
        // "/maviwebservices/v2/mavi/users/u1/get-entity-name-by-tax-number?identifier=123".
        val path = preferences.baseUrl +
                END_POINT_GET_ENTITY_NAME_BY_TAX_NUMBER_SERVICE_BASE + "/" +
                params.user + END_POINT_GET_ENTITY_NAME_BY_TAX_NUMBER_BASE +
                "?identifier=${params.taxNumber}"
        // Only the URL is forwarded; the request object itself is not passed to the repository.
        return profileRepository.getEntityTitleByTaxNumber(path, loadingFlow, showLoading)
    }
}
