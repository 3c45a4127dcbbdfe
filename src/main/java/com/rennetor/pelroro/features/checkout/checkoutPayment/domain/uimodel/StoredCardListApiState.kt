/*
 * Sealed states of a stored-card list request: initial, success carrying a nullable model, or
 * error carrying an ApiError.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import core.ApiError

sealed interface StoredCardListApiState {

    object Initial:StoredCardListApiState

    data class Success(val uiModel: HepsiPayStoredCardListUiModel?):StoredCardListApiState

    data class Error(val error: ApiError) :StoredCardListApiState
}
