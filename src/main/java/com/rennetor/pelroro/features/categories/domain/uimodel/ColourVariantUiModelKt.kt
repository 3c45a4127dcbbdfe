@file:JvmName("ColourVariantUiModelKt")

package com.rennetor.pelroro.features.categories.domain.uimodel

import com.rennetor.pelroro.features.productlist.domain.CommonProductColorVariantUiModel

/**
 * Arguments are positional and must follow the constructor order of
 * CommonProductColorVariantUiModel. Each badge supplies its own image URL.
 */
fun ColourVariantUiModel.toCommonProductUiModel(): CommonProductColorVariantUiModel = CommonProductColorVariantUiModel(
    isFavorite,
    name,
    code,
    price?.formattedValue,
    salePrice?.formattedValue,
    listingImage?.url,
    badge1?.textColor,
    badge1?.name,
    badge2?.textColor,
    badge2?.name,
    badge1?.imgUrl,
    badge2?.imgUrl,
)
