package com.rennetor.pelroro.features.deeplink.data.dto.response

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

/**
 * Function handle data transfer objects to domain logic
 */
fun GetDeeplinkResponse.toDomain() = GetDeeplinkUiModel(page = page, parameter = parameter)
