/*
 * Names three barcode actions from product detail; @Keep protects the enum from removal or
 * renaming.
 */
package com.rennetor.pelroro.features.login.data.utils

import androidx.annotation.Keep

@Keep
enum class ProductDetailBarcodeProcessDirectionAfterLogin {
    BARCODE_ADD_TO_FAVORITE,
    BARCODE_ADD_TO_BASKET,
    BARCODE_ADD_TO_BASKET_STANDARD
}
