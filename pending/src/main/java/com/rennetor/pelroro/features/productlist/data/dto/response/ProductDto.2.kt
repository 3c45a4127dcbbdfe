package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel
import com.rennetor.pelroro.features.categories.data.dto.response.toDomain
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteCategoryUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteDiscountUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel

internal fun ProductDto.toBarcodeProductUiModel(): BarcodeProductUiModel {
    // Only the first variant option is inspected; with no variant options, hasSize is false and
    // selectedSize stays null.
    val sizeOption = variantOptions?.firstOrNull()
    // A product counts as single-sized when its first variant carries a "ONE SIZE" or "STANDART BEDEN" size qualifier
    val hasSize = sizeOption?.variantOptionQualifiers
        ?.any {
            val isOneSize = it?.qualifier == "size" && !it.value.isNullOrEmpty() && it.value == "ONE SIZE"
            // An empty size value also counts as standard size, so a "size" qualifier with no text
            // still marks the product single-sized.
            val isStandartBedden = it?.qualifier == "size" && (it.value?.isEmpty() == true || it.value == "STANDART BEDEN")
            isOneSize || isStandartBedden
        } == true

    return BarcodeProductUiModel(
        hasSize = hasSize,
        code = code,
        name = name,
        subCategoryProducts = subCategoryProducts?.map { it.toDomain() },
        averageGeneralRating = averageGeneralRating,
        averageSizeRating = averageSizeRating,
        averageLengthRating = averageLengthRating,
        reviewCommentsCount = reviewCommentsCount,
        reviewRatingCount = reviewRatingCount,
        inList = inList,
        galleryImages = galleryImages?.map { it.toDomain() },
        galleryVideos = galleryVideos?.toDomain(),
        description = description,
        fit = fit?.toDomain(),
        cuff = cuff?.name,
        waist = waist?.name,
        badge1 = badge1?.toDomain(),
        pdpButtonTitle = pdpButtonTitle,
        pdpButtonTitleURL = pdpButtonTitleURL,
        url = url,
        selectedVariantOption = variantOptions?.firstOrNull()?.code,
        selectedSize = if (hasSize == true) sizeOption?.variantOptionQualifiers?.firstOrNull {
            // This match checks the value alone, not the qualifier; when no qualifier reads "ONE
            // SIZE", including the empty-value case, the label falls back to "STANDART BEDEN".
            it?.value == "ONE SIZE"
        }?.let {
            "ONE SIZE"
        } ?: "STANDART BEDEN" else null,
        productReferences = productReferences?.map { it.toDomain() },
        colorVariants = colorVariants?.map { it.toDomain() },
        analyticsUiModel = this.analyticsUiModel
    )
}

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

/**
 * Arguments are positional, so their order must follow the model's constructor. The item type is
 * passed as its ordinal, so reordering SearchAutoCompleteItemType entries changes the value
 * carried here. Price, sale price and discount rate are converted to Float.
 */
internal fun ProductDto.toSearAutoCompleteDomain(type: SearchAutoCompleteItemType): SearchAutoCompleteItemUiModel {
    return SearchAutoCompleteItemUiModel(
        name,
        code,
        null,
        url,
        price?.value?.toFloat(),
        salePrice?.value?.toFloat(),
        null,
        null,
        SearchAutoCompleteDiscountUiModel(discountRate?.toFloat()),
        null,
        null,
        categories?.map {
            SearchAutoCompleteCategoryUiModel(
                name = it.name,
                code = it.code,
                itemUrl = it.url
            )
        },
        null,
        images?.map { it.url },
        productStatus,
        type.ordinal,
        stock?.stockLevel
    )
}
