package com.rennetor.pelroro.features.explore.presentation.instagramcollections

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel
import com.rennetor.pelroro.features.home.presentation.adapter.ComponentType

// The component model by the parameter names the collections page gives.
internal fun HomeComponentModel(type: ComponentType, orderNumber: Int?, component: Any?, optionalData: MelsaZoUiModel?) =
    app.fenrivex.HomeComponentModel(type, orderNumber, component, optionalData)
