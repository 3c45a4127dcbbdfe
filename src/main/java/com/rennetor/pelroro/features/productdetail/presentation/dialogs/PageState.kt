package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState

/**
 * Represents the state of the Find In Store screen.
 * Encapsulates all API states (variants, districts, provinces) and the current UI event.
 */
data class PageState(
    @JvmField val pageEvent: AlriNiaViewModel.PageEvent,
    @JvmField val variantOptionsApiState: VariantOptionsApiState,
    @JvmField val districtsApiState: DistrictsApiState,
    @JvmField val provincesApiState: ProvincesApiState
)
