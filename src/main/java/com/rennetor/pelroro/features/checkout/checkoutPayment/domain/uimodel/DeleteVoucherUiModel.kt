/*
 * Holds the voucher deletion response; every field is optional and defaults to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class DeleteVoucherUiModel(
    val success: Boolean? = null,
    val message: String? = null,
    val message2: String? = null
) : UiModelMarker
