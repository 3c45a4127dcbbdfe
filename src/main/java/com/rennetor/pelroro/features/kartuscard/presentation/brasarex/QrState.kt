package com.rennetor.pelroro.features.kartuscard.presentation.brasarex

/**
 * What the QR sheet shows over the code (BrasaRexViewModel.pageState): the spinner while a new
 * code is asked for, or the error when that fails.
 */
data class QrState(
    val type: Type = Type.GET_BARCODE,
    val barcodeText: String? = null,
    val errorMessage: String? = null,
    val loading: Boolean = false
) {
    enum class Type { GET_BARCODE }
}
