/*
 * Holds one colour variant of a listed product, with its image, prices and two badges, and
 * converts it field by field into its UI model.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.ColourVariantUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.BadgeDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ImageDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

data class ColourVariantDto(
    val code: String?,
    val listingImage: ImageDto?,
    val name: String?,
    val price: PriceDto?,
    val salePrice: PriceDto?,
    val badge1: BadgeDto?,
    val badge2: BadgeDto?,
    val inList: Boolean?
)

/**
 * Nested objects are converted only when present, so any null field stays null in the UI model,
 * while code, name and inList are passed through as they are.
 */
fun ColourVariantDto.toDomain() = ColourVariantUiModel(
    code = code,
    listingImage = listingImage?.toDomain(),
    name = name,
    price = price?.toDomain(),
    salePrice = salePrice?.toDomain(),
    badge1 = badge1?.toDomain(),
    badge2 = badge2?.toDomain(),
    inList = inList
)
