/*
 * Maps one parsed banner-collection recommendation to its UI model, converting the nested price
 * objects only when they are present.
 */
package com.rennetor.pelroro.features.home.data.dto.response

import com.rennetor.pelroro.features.home.domain.uimodel.SmartRecoForBannerCollectionUiModel
import com.google.gson.annotations.SerializedName

data class SmartRecoForBannerCollectionDto(
    val name: String?,
    @SerializedName("item_id")
    val itemId: String?,
    val price: RecoPriceDto?,
    val discount: RecoPriceDto?,
    val salePrice: RecoPriceDto?,
    val imageUrl: String?,
    val category: ArrayList<String>?
)

fun SmartRecoForBannerCollectionDto.toDomain() =
    SmartRecoForBannerCollectionUiModel(name, itemId, price?.toDomain(), discount?.toDomain(),
        salePrice?.toDomain(), imageUrl, category)
