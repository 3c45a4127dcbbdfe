/*
 * Wraps the bank list, which may be null and defaults to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import common.UiModelMarker

data class GetBanksUiModel(
    val banks: ArrayList<GetBanksItemUiModel>? = null
) : UiModelMarker
