package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun RegistrationPageState.copy(
    pageEvent: SolraTroViewModel.PageEvent = this.pageEvent,
    pelroroLoginContainerApiState: PelroroLoginContainerApiState = this.pelroroLoginContainerApiState,
    sendOtpApiState: SendOtpApiState = this.sendOtpApiState,
    generateAccessTokenApiState: GenerateAccessTokenApiState = this.generateAccessTokenApiState
) = RegistrationPageState(pageEvent, pelroroLoginContainerApiState, sendOtpApiState, generateAccessTokenApiState)

