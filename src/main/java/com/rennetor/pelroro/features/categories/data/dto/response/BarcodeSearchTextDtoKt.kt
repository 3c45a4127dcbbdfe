package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.BarcodeSearchTextUiModel
import com.rennetor.pelroro.features.order.data.dto.response.replacement.toDomain
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * Null entries of the lists are left out.
 */
fun BarcodeSearchTextDto.toDomain(): BarcodeSearchTextUiModel {
    // A list that is null stays null rather than becoming empty. Otherwise it is rebuilt as an
    // ArrayList, so colorVariants of [a, null, b] yields two mapped entries.
    return BarcodeSearchTextUiModel(
        baseProduct = baseProduct,
        code = code,
        colorVariants = colorVariants?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        colour = colour?.toDomain(),
        cuffName = cuff?.name,
        description = description,
        discountRate = discountRate,
        fit = fit?.toDomain(),
        fullDescription = fullDescription,
        galleryImages = galleryImages?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        gender = gender?.toDomain(),
        inList = inList,
        mainCategories = mainCategories?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        mainColourGroup = mainColourGroup?.toDomain(),
        name = name,
        price = price?.toDomain(),
        purchasable = purchasable,
        returnAndDeliveryTabContent = returnAndDeliveryTabContent,
        salePrice = salePrice?.toDomain(),
        subCategories = subCategories?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        themes = themes?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        type = type,
        url = url,
        waistName = waist?.name
    )
}
