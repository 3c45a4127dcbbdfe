/*
 * Holds a recommendation price as the text in its TRY field.
 */
package com.rennetor.pelroro.features.cart.presentation.model

import androidx.annotation.Keep

@Keep
data class RecoPrice(
    val TRY: String?
)
