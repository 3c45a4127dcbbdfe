/*
 * Represents a profile-settings request as one of three states: initial, success or error.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import core.ApiError

sealed class ProfileSettingsApiState {
    /**
     * Success can still hold a null model.
     */
    data class Success(val uiModel: ProfileSettingsUIModel?) : ProfileSettingsApiState()
    data class Error(val error: ApiError) : ProfileSettingsApiState()
    object Initial : ProfileSettingsApiState()
}
