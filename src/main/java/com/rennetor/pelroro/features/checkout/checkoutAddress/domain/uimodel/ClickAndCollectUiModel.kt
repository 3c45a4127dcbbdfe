/*
 * Carries a nullable click-and-collect store list and is tagged as a UiModelMarker.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import common.UiModelMarker

data class ClickAndCollectUiModel(
    val storeList: ArrayList<ClickAndCollectStoreItemUiModel>? = null
) : UiModelMarker
