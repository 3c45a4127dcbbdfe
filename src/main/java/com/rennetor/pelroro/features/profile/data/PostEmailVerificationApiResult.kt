/*
 * On invoke, passes only the access token to repository.apiService.sendEmailVerification,
 * returning whatever that call returns.
 */
package com.rennetor.pelroro.features.profile.data

private class PostEmailVerificationApiResult(
    private val repository: ProfileRepositoryImpl,
    private val accessToken: String,
) {
    suspend operator fun invoke() = repository.apiService.sendEmailVerification(accessToken)
}
