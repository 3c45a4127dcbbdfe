package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.categories.domain.uimodel.BarcodeSearchTextUiModel
import com.rennetor.pelroro.features.order.data.dto.response.replacement.toDomain
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

fun BarcodeSearchTextDto.toDomain(): BarcodeSearchTextUiModel {
    return BarcodeSearchTextUiModel(
        baseProduct = baseProduct,
        code = code,
        colorVariants = colorVariants?.map { it.toDomain() },
        colour = colour?.toDomain(),
        cuff = cuff?.name,
        description = description,
        discountRate = discountRate,
        fit = fit?.toDomain(),
        fullDescription = fullDescription,
        galleryImages = galleryImages?.map { it.toDomain() },
        gender = gender?.toDomain(),
        inList = inList,
        mainCategories = mainCategories?.map { it.toDomain() },
        mainColourGroup = mainColourGroup?.toDomain(),
        name = name,
        price = price?.toDomain(),
        purchasable = purchasable,
        returnAndDeliveryTabContent = returnAndDeliveryTabContent,
        salePrice = salePrice?.toDomain(),
        subCategories = subCategories?.map { it.toDomain() },
        themes = themes?.map { it.toDomain() },
        type = type,
        url = url,
        waist = waist?.name
    )
}
