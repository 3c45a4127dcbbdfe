package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramProductUiModel

fun InstagramPostDto.toDomain(): InstagramPostUiModel {
    // A null product list stays null; a present one is mapped and cast to ArrayList.
    return InstagramPostUiModel(
        captionText = captionText ,
        contentType = contentType ,
        displayUrl = displayUrl ,
        displayUrlThumb = displayUrlThumb ,
        id = id ,
        product = product?.map { it.toDomain() } as ArrayList<InstagramProductUiModel>?,
        tokenAt = tokenAt ,
        type = type
    )
}
