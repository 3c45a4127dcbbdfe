/*
 * Represents a barcode product lookup as exactly one of three states: initial, success or error.
 */
package com.rennetor.pelroro.features.productlist.domain

import core.ApiError

sealed class BarcodeProductApiState {
    object Initial : BarcodeProductApiState()
    /**
     * The model is nullable, so a success can still carry no product.
     */
    data class Success(val uiModel: BarcodeProductUiModel?) : BarcodeProductApiState()
    data class Error(
        val error: ApiError
    ) : BarcodeProductApiState()
}
