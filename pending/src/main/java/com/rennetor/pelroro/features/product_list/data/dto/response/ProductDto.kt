package com.rennetor.pelroro.features.product_list.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel
import com.rennetor.pelroro.features.categories.data.dto.response.toDomain
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.product_detail.data.dto.response.toDomain
import com.rennetor.pelroro.features.product_detail.domain.GalleryImageUiModel
import com.rennetor.pelroro.features.product_list.domain.BarcodeProductUiModel
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteCategoryUiModel
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteDiscountUiModel
import com.rennetor.pelroro.features.search_auto_complete.domain.uimodel.SearchAutoCompleteItemUiModel

/**
 * Builds the barcode-scan model and derives a size flag and a size label from the first variant
 * option only.
 */
fun ProductDto.toBarcodeProductUiModel(): BarcodeProductUiModel {

    // True when the first variant has a "size" qualifier that is empty, "ONE SIZE" or "STANDART BEDEN"
    val hasNonNuberSize = variantOptions?.firstOrNull()?.let {

        // Both OR branches match a "size" qualifier with an empty value, so an empty size counts
        // as non-number. A missing first variant or null qualifier list gives null, which the
        // elvis below turns into false.
        it.variantOptionQualifiers?.any { op ->
            op?.qualifier == "size"
                    && (op?.value?.isEmpty() == true || op?.value == "ONE SIZE")
                    || (op?.qualifier == "size" && (op?.value?.isEmpty() == true || op?.value == "STANDART BEDEN"))
        }

    } ?: false

    // The product name goes into baseProduct, and variantCode is the code of the first variant.
    return BarcodeProductUiModel(
        hasNonNuberSize = hasNonNuberSize,
        code = code,
        baseProduct = name,
        categories = subCategoryProducts?.map { it.toDomain() },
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
        pdpButtonTitleUrl = pdpButtonTitleURL,
        url = url,
        variantCode = variantOptions?.firstOrNull()?.code,
        beden = if (hasNonNuberSize == true) variantOptions?.firstOrNull()?.variantOptionQualifiers?.firstOrNull {
            // The label checks every qualifier of the first variant, not only "size", for the
            // value "ONE SIZE" and otherwise falls back to "STANDART BEDEN". For example, a size
            // qualifier with value "" sets the flag to true, no value is "ONE SIZE", so beden
            // becomes "STANDART BEDEN". When the flag is false, beden is null.
            it?.value == "ONE SIZE"
        }?.let { "ONE SIZE" } ?: "STANDART BEDEN" else null,
        productReferences = productReferences?.map { it.toDomain() },
        colorVariants = colorVariants?.map { it.toDomain() },
        analyticsUiModel = getAnalyticsUiModel()
    )
}

/**
 * The cart model takes code from the DTO's baseProduct and productCode from the DTO's code, while
 * baseProduct takes the name.
 */
fun ProductDto.toCartProductUiModel(): CartProductUiModel = CartProductUiModel(
    baseOptions = this.baseOptions?.map { it.toDomain() },
    baseProduct = this.name,
    code = this.baseProduct,
    images = this.images?.map { it.toDomain() },
    stock = this.stock?.toDomain(),
    productCode = this.code,
    discountRate = this.discountRate,
    price = this.price?.toDomain(),
    mainColorGroup = this.mainColorGroup?.toDomain(),
    mainCategories = this.mainCategories?.map { it?.toDomain() },
    gender = this.gender?.toDomain(),
    subCategories = this.subCategories?.map { it?.toDomain() },
    themes = this.themes?.map { it?.toDomain() },
    salePrice = this.salePrice?.toDomain(),
    variantOptions = this.variantOptions?.map { it?.toDomain() },
    fit = this.fit?.toDomain(),
    categories = this.categories?.map { it.toDomain() },
    analyticsUiModel = this.getAnalyticsUiModel()
)

/**
 * The order model collapses mainCategories and subCategories to the name of their last entry. An
 * empty or null list gives null. Gallery images come from images, not galleryImages.
 */
fun ProductDto.toOrderProductUiModel(): OrderProductUiModel = OrderProductUiModel(
    code = this.code,
    galleryImages = this.images?.map { it.toDomain() },
    name = this.name,
    baseProduct = this.baseProduct,
    salePrice = this.salePrice?.toDomain(),
    price = this.price?.toDomain(),
    selectedVariantOption = this.selectedVariantOption,
    productStatus = this.productStatus,
    baseOptions = this.baseOptions?.map { it.toDomain() },
    desiredSize = this.desiredSize,
    noReturnMessage = this.noReturnMessage,
    noReturn = this.noReturn,
    pleaseChoose = this.pleaseChoose,
    returnReason = this.returnReason,
    changeReason = this.changeReason,
    returnReasonCode = this.returnReasonCode,
    changeReasonCode = this.changeReasonCode,
    entryNumber = this.entryNumber,
    gender = this.gender?.toDomain(),
    mainCategories = this.mainCategories?.lastOrNull()?.name,
    subCategories = this.subCategories?.lastOrNull()?.name,
    themes = this.themes?.map { it?.toDomain() },
    analyticsUiModel = this.getAnalyticsUiModel(),
)

/**
 * The favorite model keeps only the badge2 image URL and the names of waist, fit and cuff. The
 * mapped gallery list is cast to a nullable ArrayList.
 */
fun ProductDto.toFavoriteProductUiModel(): FavoriteProductUiModel = FavoriteProductUiModel(
    colour = this.colour,
    description = this.description,
    discountRate = this.discountRate,
    comingSoon = this.comingSoon,
    code = this.code,
    badge2Url = this.badge2?.imgUrl,
    name = this.name,
    galleryImages = this.galleryImages?.map{ it?.toDomain() } as ArrayList<GalleryImageUiModel?>?,
    waist = this.waist?.name,
    fit = this.fit?.name,
    cuff = this.cuff?.name,
    price = this.price?.toDomain(),
    salePrice = this.salePrice?.toDomain()
)

/**
 * The unnamed null arguments fill the positional slots of SearchAutoCompleteItemUiModel that this
 * mapping does not set. The type is stored as its enum ordinal.
 */
fun ProductDto.toSearAutoCompleteDomain(
    type: SearchAutoCompleteItemType
): SearchAutoCompleteItemUiModel {
    // Prices and the discount rate are converted to Float. A discounts object is always created,
    // and its discountValue is null when discountRate is null. Images are reduced to their URLs.
    return SearchAutoCompleteItemUiModel(
        name = name,
        baseProduct = code,
        null,
        url = url,
        price = price?.value?.toFloat(),
        salePrice = salePrice?.value?.toFloat(),
        null,
        null,
        discounts = SearchAutoCompleteDiscountUiModel(
            discountValue = discountRate?.toFloat()
        ),
        null,
        null,
        category = categories?.map {
            // Only the name, code and url of each category are kept for the auto-complete entry.
            SearchAutoCompleteCategoryUiModel(
                name = it.name,
                code = it.code,
                url = it.url
            )
        },
        null,
        images = images?.map { it.url },
        productStatus = productStatus,
        type = type.ordinal,
        stockLevel = stock?.stockLevel
    )
}
