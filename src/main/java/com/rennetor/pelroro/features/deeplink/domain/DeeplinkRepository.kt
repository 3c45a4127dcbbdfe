/*
 * Domain contract for fetching a deeplink: the implementation hands the loading flag and flow to
 * its executor and returns a DomainResult with an untyped payload.
 */
package com.rennetor.pelroro.features.deeplink.domain

import com.rennetor.pelroro.features.deeplink.data.dto.request.GetDeeplinkRequestDto
import flow.LoadingFlow
import result.DomainResult

/**
 * Interface responsible for handle request flow
 */
interface DeeplinkRepository {
    suspend fun getDeeplink(
        params: GetDeeplinkRequestDto?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
        url:String?,
    ): DomainResult<*>
}
