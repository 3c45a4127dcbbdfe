package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.MelsaZoUiModel

/**
 * A missing paging leaves both cursor and nextPage null.
 */
fun MelsaZoResponse.toDomain(): MelsaZoUiModel {
    return MelsaZoUiModel(
        instagramPost = instagramPost?.map { it.toDomain() } as ArrayList<InstagramPostUiModel>?,
        cursor = paging?.cursor,
        nextPage = paging?.nextPage
    )
}
