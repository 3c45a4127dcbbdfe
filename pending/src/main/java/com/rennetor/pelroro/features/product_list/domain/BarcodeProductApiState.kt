/*
 * Barcode lookup states: Initial, Success carrying a possibly null model, or Error carrying an
 * ApiError.
 */
package com.rennetor.pelroro.features.product_list.domain

import core.ApiError

sealed class BarcodeProductApiState {
    object Initial : BarcodeProductApiState()
    data class Success(val uiModel: BarcodeProductUiModel?) : BarcodeProductApiState()
    data class Error(val error: ApiError) : BarcodeProductApiState()
}
