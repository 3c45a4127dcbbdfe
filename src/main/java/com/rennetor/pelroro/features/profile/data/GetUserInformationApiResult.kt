/*
 * On invoke, passes the stored access token to repository.apiService.getRegisterUser and returns
 * its result.
 */
package com.rennetor.pelroro.features.profile.data

private class GetUserInformationApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
) {
    suspend operator fun invoke() = repository.apiService.getRegisterUser(accessToken)
}
