/*
 * Invoking it suspends on repository.getProfileSettingNodes with two nulls and then false.
 */
package com.rennetor.pelroro.features.profile.data

private class GetProfileSettingNodesContinuation(
    private val repository: ProfileRepositoryImpl,
) {
    suspend operator fun invoke() =
        repository.getProfileSettingNodes(null, null, false)
}
