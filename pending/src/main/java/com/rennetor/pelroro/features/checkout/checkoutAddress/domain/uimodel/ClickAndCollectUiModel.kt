package com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel

import core.UiModelMarker

data class ClickAndCollectUiModel(
    val storeList: ArrayList<ClickAndCollectStoreItemUiModel>? = null
) : UiModelMarker
