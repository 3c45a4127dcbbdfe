package com.rennetor.pelroro.features.profile.presentation.other

import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: ProfileSettingsViewModel.PageEvent = this.pageEvent,
    profileSettingsState: ProfileSettingsApiState = this.profileSettingsState,
    deleteAccountState: DeleteAccountApiState = this.deleteAccountState,
    sendOtpState: SendOtpApiState = this.sendOtpState
) = PageState(pageEvent, profileSettingsState, deleteAccountState, sendOtpState)

