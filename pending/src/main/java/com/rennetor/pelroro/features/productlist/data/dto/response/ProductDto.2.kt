package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel
import com.rennetor.pelroro.features.categories.data.dto.response.toDomain
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel

/**
 * Entries in mainCategories, subCategories, themes and variantOptions may be null and map to null,
 * while entries in categories are mapped directly.
 */
internal fun ProductDto.toCartProductUiModel(): CartProductUiModel {
    return CartProductUiModel(
        baseOptions = baseOptions?.map { it.toDomain() },
        name = name,
        baseProduct = baseProduct,
        images = images?.map { it.toDomain() },
        stock = stock?.toDomain(),
        code = code,
        discountRate = discountRate,
        price = price?.toDomain(),
        colour = mainColorGroup?.toDomain(),
        mainCategories = mainCategories?.map { it?.toDomain() },
        gender = gender?.toDomain(),
        subCategories = subCategories?.map { it?.toDomain() },
        themes = themes?.map { it?.toDomain() },
        salePrice = salePrice?.toDomain(),
        variantOptions = variantOptions?.map { it?.toDomain() },
        fit = fit?.toDomain(),
        categories = categories?.map { it.toDomain() },
        analyticsUiModel = this.analyticsUiModel
    )
}

/**
 * The badge image comes from badge2, while the barcode model maps badge1.
 */
internal fun ProductDto.toFavoriteProductUiModel(): FavoriteProductUiModel {
    return FavoriteProductUiModel(
        colour = colour,
        description = description,
        discountRate = discountRate,
        comingSoon = comingSoon,
        code = code,
        badgeImage = badge2?.imgUrl,
        name = name,
        galleryImages = galleryImages?.map { it?.toDomain() } as ArrayList<GalleryImageUiModel?>,
        waistName = waist?.name,
        fitName = fit?.name,
        cuffName = cuff?.name,
        price = price?.toDomain(),
        salePrice = salePrice?.toDomain()
    )
}

internal fun ProductDto.toOrderProductUiModel(): OrderProductUiModel {
    return OrderProductUiModel(
        code = code,
        images = images?.map { it.toDomain() },
        name = name,
        baseProduct = baseProduct,
        salePrice = salePrice?.toDomain(),
        price = price?.toDomain(),
        selectedVariantOption = selectedVariantOption,
        productStatus = productStatus,
        baseOptions = baseOptions?.map { it.toDomain() },
        desiredSize = desiredSize,
        noReturnMessage = noReturnMessage,
        noReturn = noReturn,
        pleaseChoose = pleaseChoose,
        returnReason = returnReason,
        changeReason = changeReason,
        returnReasonCode = returnReasonCode,
        changeReasonCode = changeReasonCode,
        entryNumber = entryNumber,
        gender = gender?.toDomain(),
        mainCategoryName = mainCategories?.firstOrNull()?.name,
        subCategoryName = subCategories?.firstOrNull()?.name,
        themes = themes?.map { it?.toDomain() },
        analyticsUiModel = this.analyticsUiModel
    )
}

