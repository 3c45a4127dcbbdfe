package com.rennetor.pelroro.features.productdetail.presentation.dialogs

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageEvent: AlriNiaViewModel.PageEvent = this.pageEvent,
    variantOptionsApiState: VariantOptionsApiState = this.variantOptionsApiState,
    districtsApiState: DistrictsApiState = this.districtsApiState,
    provincesApiState: ProvincesApiState = this.provincesApiState
) = PageState(pageEvent, variantOptionsApiState, districtsApiState, provincesApiState)

