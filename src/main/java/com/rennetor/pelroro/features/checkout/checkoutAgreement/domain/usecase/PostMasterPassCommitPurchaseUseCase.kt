package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase

import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.MasterPassCommitPurchaseRequestDto
import com.rennetor.pelroro.features.masterpass.data.MasterPassRepositoryImpl
import common.Preferences
import domain.Request
import domain.Response
import core.UseCase
import javax.inject.Inject
import network.Options

class PostMasterPassCommitPurchaseUseCase @Inject constructor(
    private val masterPassRepositoryImpl: MasterPassRepositoryImpl,
    private val preferences: Preferences
) : UseCase {
    override suspend fun invoke(
        request: Request?,
        options: Options?,
        analyticsKeyId: Boolean
    ): Response {
        // Throws if the request is null or of any other type. Callers must pass a
        // MasterPassCommitPurchaseRequestDto.
        val body = request as MasterPassCommitPurchaseRequestDto
        // The base URL comes from preferences at call time. The user id from the body is then put
        // in place of the "{user}" segment of the path.
        val endPoint = (preferences.getString("baseUrl")+ END_POINT_SECURE_PAYMENT)
            .replace("{user}", body.user)
        return masterPassRepositoryImpl.postMasterPassCommitPurchase(
            request = body,
            options = options,
            analyticsKeyId = analyticsKeyId,
            endPoint = endPoint
        )
    }

    companion object {
        const val END_POINT_SECURE_PAYMENT = "/maviwebservices/v2/mavi/users/{user}/masterpassCommitPurchase"
    }
}
