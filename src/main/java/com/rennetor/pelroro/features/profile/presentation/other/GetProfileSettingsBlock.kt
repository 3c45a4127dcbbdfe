/*
 * Fetches the profile settings through the view model's use case and stores the outcome in
 * pageState. The outcome is GET_PROFILE_SETTINGS_RESPONSE_RECEIVED paired with either a Success or
 * an Error ProfileSettingsApiState.
 */
package com.rennetor.pelroro.features.profile.presentation.other

import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsUIModel
import com.rennetor.pelroro.features.profile.presentation.other.ProfileSettingsViewModel.PageEvent.GET_PROFILE_SETTINGS_RESPONSE_RECEIVED
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

class GetProfileSettingsBlock(
    private val profileViewModel: ProfileSettingsViewModel
) {

    /**
     * Suspends until the use case returns. The loading flag goes through the view model's shared
     * loadingState, not through pageState.
     */
    suspend operator fun invoke() {
        val pageState = profileViewModel.pageState
        val getProfileSettingsUseCase = profileViewModel.getProfileSettingsUseCase
        val loadingState = profileViewModel.loadingState

        // No request parameters are needed.
        val profileSettingsRes = getProfileSettingsUseCase.invoke(
            null, loadingState, showLoading = true
        )

        // update applies the copy atomically and reruns the lambda if pageState changed meanwhile,
        // so fields other than pageEvent and profileSettingsState keep their latest values. A null
        // result leaves pageState untouched.
        when (profileSettingsRes) {
            is DomainSuccess -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = GET_PROFILE_SETTINGS_RESPONSE_RECEIVED,
                    profileSettingsState = ProfileSettingsApiState.Success(profileSettingsRes.value as ProfileSettingsUIModel?)
                )
            }

            is DomainError -> pageState.update { pageState ->
                pageState.copy(
                    pageEvent = GET_PROFILE_SETTINGS_RESPONSE_RECEIVED,
                    profileSettingsState = ProfileSettingsApiState.Error(profileSettingsRes.error)
                )
            }

            null -> Unit
        }
    }
}
