/*
 * Sends a MasterPass commit-purchase request for one user. invoke casts the generic params to the
 * request DTO and builds the endpoint from the stored base URL and a path template with the DTO's
 * user filled in. It then hands the DTO, loading flow, flag and URL to the repository and returns
 * its ApiResult unchanged.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassCommitPurchaseRequestDto
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import flow.LoadingFlow
import javax.inject.Inject
import usecase.UseCaseParams

class PostMasterPassCommitPurchaseUseCase @Inject constructor(
    private val masterPassRepositoryImpl: MasterPassRepositoryImpl,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(
        request: UseCaseParams?,
        options: LoadingFlow,
        analyticsKeyId: Boolean
    ): ApiResult {
        // Params of any other type, or null, make this cast throw before any request is made.
        val body = request as MasterPassCommitPurchaseRequestDto
        // For example, base "B" and user "u1" give
        // "B/maviwebservices/v2/mavi/users/u1/masterpassCommitPurchase".
        val endPoint = (preferences.baseUrl + END_POINT_SECURE_PAYMENT)
            .replace("{user}", body.user)
        // The boolean received as analyticsKeyId is passed through as showLoading.
        return masterPassRepositoryImpl.postMasterPassCommitPurchase(
            params = body,
            loadingFlow = options,
            showLoading = analyticsKeyId,
            masterPassCommitPurchaseUrl = endPoint
        )
    }

    companion object {
        const val END_POINT_SECURE_PAYMENT = "/maviwebservices/v2/mavi/users/{user}/masterpassCommitPurchase"
    }
}
