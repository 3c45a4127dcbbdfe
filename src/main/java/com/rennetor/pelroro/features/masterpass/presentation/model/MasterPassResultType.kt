package com.rennetor.pelroro.features.masterpass.presentation.model

/**
 * Outcome of a wallet call: done, or waiting for the user to verify (SMS code or 3-D page).
 */
enum class MasterPassResultType {
    SUCCESS,
    ON_VERIFY
}
