package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateQrApiState

/**
 * Snapshot of the QR page: the current event, the last barcode update result and the locally held
 * QR value.
 */
data class QrPageState(
    @JvmField val pageEvent: BrasaRexViewModel.PageEvent,
    @JvmField val updateQrApiState: UpdateQrApiState,
    @JvmField val localQrApiState: String?
)
