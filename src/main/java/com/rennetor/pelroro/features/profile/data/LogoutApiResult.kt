/*
 * Keeps a LogoutRequestDto but sends it as the map produced by toFieldMap, together with the
 * access token, to repository.apiService.logout.
 */
package com.rennetor.pelroro.features.profile.data

import com.rennetor.pelroro.features.profile.data.dto.request.LogoutRequestDto

private class LogoutApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
    private val request: LogoutRequestDto,
) {
    suspend operator fun invoke() = repository.apiService.logout(accessToken, request.toFieldMap())
}
