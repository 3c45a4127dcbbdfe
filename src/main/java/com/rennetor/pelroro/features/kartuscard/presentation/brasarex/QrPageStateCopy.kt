package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun QrPageState.copy(
    pageEvent: BrasaRexViewModel.PageEvent = this.pageEvent,
    updateQrApiState: UpdateQrApiState = this.updateQrApiState,
    localQrApiState: String? = this.localQrApiState
) = QrPageState(pageEvent, updateQrApiState, localQrApiState)

