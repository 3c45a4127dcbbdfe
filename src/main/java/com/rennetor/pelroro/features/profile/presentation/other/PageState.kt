package com.rennetor.pelroro.features.profile.presentation.other

import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState

/** The settings page's state: the last event and the last answer of each call. */
data class PageState(
    @JvmField val pageEvent: ProfileSettingsViewModel.PageEvent = ProfileSettingsViewModel.PageEvent.INITIAL,
    @JvmField val profileSettingsState: ProfileSettingsApiState = ProfileSettingsApiState.Initial,
    @JvmField val deleteAccountState: DeleteAccountApiState = DeleteAccountApiState.Initial,
    @JvmField val sendOtpState: SendOtpApiState = SendOtpApiState.Initial,
)
