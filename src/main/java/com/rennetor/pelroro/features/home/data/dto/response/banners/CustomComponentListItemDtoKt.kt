/*
 * Turns a CustomComponentListItemDto into its UI model, copying scalar fields and converting media
 * and deeplink when present.
 */
@file:JvmName("CustomComponentListItemDtoKt")

package com.rennetor.pelroro.features.home.data.dto.response.banners

import com.rennetor.pelroro.features.deeplink.data.dto.response.toDomain
import com.rennetor.pelroro.features.home.domain.uimodel.banners.CustomComponentListItemUiModel

fun CustomComponentListItemDto.toDomain(): CustomComponentListItemUiModel {
    // appDeeplink is passed to the parameter named appDeeplinkUiModel, and a null appMedia or
    // appDeeplink stays null.
    return CustomComponentListItemUiModel(
        appMedia = appMedia?.toDomain(),
        appQuery = appQuery,
        code = code,
        title = title,
        url = url,
        description = description,
        htmlContent = htmlContent,
        textPosition = textPosition,
        appDeeplinkUiModel = appDeeplink?.toDomain()
    )
}
