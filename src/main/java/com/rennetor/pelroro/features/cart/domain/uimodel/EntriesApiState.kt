/*
 * Sealed states for an entries call, so a when expression over it must cover Initial, Success and
 * Error.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import core.ApiError

sealed class EntriesApiState {

    object Initial : EntriesApiState()

    data class Success(val uiModel: EntriesUiModel?): EntriesApiState()

    data class Error(val error : ApiError): EntriesApiState()
}
