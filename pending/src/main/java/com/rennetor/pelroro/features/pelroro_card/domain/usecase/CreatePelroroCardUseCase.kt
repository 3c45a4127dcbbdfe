/*
 * Creates a card for one user by casting the params to the creation body, putting that body's user
 * into the endpoint path and prefixing the configured base URL. The repository gets the request,
 * the full URL and the loading flow and flag exactly as they were passed in.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.usecase

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.pelroro_card.domain.PelroroCardRepository
import text.StringUtils
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import usecase.UseCaseParams as RequestParams
import core.UseCase

class CreatePelroroCardUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: AppPreferences
) : UseCase {
    override suspend fun invoke(params: RequestParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        // params must be a CreatePelroroRequestBodyDto; a null or differently typed value throws
        // here before any request is made.
        val request = params as CreatePelroroRequestBodyDto
        // The path template goes through replacePlaceholder with the "{user}" token and
        // request.user, and the result is joined straight onto baseUrl with no separator. The
        // path's leading slash provides it, so a baseUrl ending in a slash would give a double
        // slash.
        val endPoint = "${preferences.baseUrl}${StringUtils.replacePlaceholder(
            END_POINT_CREATE_PELRORO_CARD,
            "{user}",
            request.user
        )}"
        // The same request object is sent as the body; the user it carries also shaped the URL.
        return pelroroCardRepository.createPelroro(request, loadingFlow, showLoading,endPoint)
    }

    companion object {
        const val END_POINT_CREATE_PELRORO_CARD = "/storewebservices/v2/store/users/{user}/kartuscard/create"
    }
}
