package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/**
 * Snapshot of the registration page: the current event plus the last result of each request.
 */
data class RegistrationPageState(
    @JvmField val pageEvent: SolraTroViewModel.PageEvent,
    @JvmField val pelroroLoginContainerApiState: PelroroLoginContainerApiState,
    @JvmField val sendOtpApiState: SendOtpApiState,
    @JvmField val generateAccessTokenApiState: GenerateAccessTokenApiState
)
