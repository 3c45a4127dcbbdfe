/*
 * Holds an access token and an UpdateQrRequestDto; invoking it sends both unchanged to
 * repository.apiService.updateQr and returns that call's result.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.UpdateQrRequestDto

private class GetUpdateQrApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: UpdateQrRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.updateQr(accessToken, request)
}
