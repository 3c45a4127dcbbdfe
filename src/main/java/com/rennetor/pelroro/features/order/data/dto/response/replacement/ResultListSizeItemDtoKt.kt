@file:JvmName("ResultListSizeItemDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ResultListSizeItemUiModel
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * Any null nested object or list stays null. variantOptions is the one field not copied directly:
 * it comes from getSelectedVariantOption, called on this DTO with isRequestForReplacement, which
 * defaults to false. superCategories uses map and so yields a List, while the other lists are
 * built as ArrayLists.
 */
fun ResultListSizeItemDto.toDomain(
    isRequestForReplacement: Boolean = false
) = ResultListSizeItemUiModel(
    discountRate = discountRate,
    purchasable = purchasable,
    code = code,
    gender = gender?.toDomain(),
    mainColourGroup = mainColourGroup?.toDomain(),
    fit = fit?.toDomain(),
    variantType = variantType,
    themes = themes?.mapTo(ArrayList()) { it.toDomain() },
    reviews = reviews,
    variantOptions = this.getSelectedVariantOption(isRequestForReplacement),
    price = price?.toDomain(),
    topMenunavigationNode = topMenunavigationNode?.toDomain(),
    cuff = cuff?.toDomain(),
    stock = stock?.toDomain(),
    specialCampaignCode1 = specialCampaignCode1,
    images = images?.mapTo(ArrayList()) { it.toDomain() },
    baseProduct = baseProduct,
    storeFinderSimpleBannerComponent = storeFinderSimpleBannerComponent?.toDomain(),
    url = url,
    productTitle = productTitle,
    superCategories = superCategories?.map { it.toDomain() },
    colour = colour?.toDomain(),
    mainImage = mainImage?.toDomain(),
    name = name,
    mainCategories = mainCategories?.mapTo(ArrayList()) { it.toDomain() },
    waist = waist?.toDomain(),
    baseOptions = baseOptions?.mapTo(ArrayList()) { it.toDomain() },
    configurable = configurable,
    lastPrice = lastPrice?.toDomain()
)
