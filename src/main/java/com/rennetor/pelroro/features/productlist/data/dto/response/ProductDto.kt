package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.categories.data.dto.response.CategoryDto
import com.rennetor.pelroro.features.categories.data.dto.response.ColourVariantDto
import com.rennetor.pelroro.features.categories.data.dto.response.toDomain
import com.rennetor.pelroro.features.categories.presentation.search.SearchAutoCompleteItemType
import com.rennetor.pelroro.features.productdetail.data.dto.response.BaseOptionDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.GalleryImageDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.GenderDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.MainCategoryDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.ProductColorDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.ProductReferenceItemDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.SubCategoryDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.ThemeDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.toDomain
import com.rennetor.pelroro.features.productlist.domain.BarcodeProductUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteCategoryUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteDiscountUiModel
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel
import com.rennetor.pelroro.features.cart.domain.uimodel.CartProductUiModel
import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel


/**
 * Response model for one product; any field absent from the payload is null, and list fields may
 * also hold null entries, except themes, galleryImages and subCategoryProducts, whose element
 * types are non-null.
 */
data class ProductDto(
    val allMainImage: ArrayList<AllMainImageDto?>?,
    val badge1: BadgeDto?,
    val badge2: BadgeDto?,
    val code: String?,
    val colour: ColourDto?,
    val comingSoon: Boolean?,
    val cuff: CuffDto?,
    val description: String?,
    val discountRate: Double?,
    val fit: FitDto?,
    val gender: GenderDto?,
    val hasStoreSalePrice: Boolean?,
    val images: ArrayList<ImageDto?>?,
    val inList: Boolean?,
    val isOpenInStore: Boolean?,
    val mainCategories: ArrayList<MainCategoryDto?>?,
    val mainColorGroup: ProductColorDto?,
    val mainImage: MainImageDto?,
    val mainMedia: MainMediaDto?,
    val materialContent: String?,
    val name: String?,
    val price: PriceDto?,
    val productTitle: String?,
    val salePrice: PriceDto?,
    val storeSalePrice: StoreSalePriceDto?,
    val subCategories: ArrayList<SubCategoryDto?>?,
    val categories: ArrayList<CategoryDto?>?,
    val summary: String?,
    val themes: ArrayList<ThemeDto>?,
    val url: String?,
    val waist: WaistDto?,
    val stock: StockDto?,
    val potentialPromotions: ArrayList<PotentialPromotionsDto?>?,
    val galleryImages: ArrayList<GalleryImageDto>?,
    val baseProduct: String?,
    val variantOptions: ArrayList<VariantOptionDto?>?,
    val productStatus: String?,
    val baseOptions: ArrayList<BaseOptionDto?>?,
    val desiredSize: String?,
    val noReturnMessage: String?,
    val noReturn: Boolean?,
    val pleaseChoose: Boolean?,
    val returnReason: String?,
    val changeReason: String?,
    val returnReasonCode: String?,
    val changeReasonCode: String?,
    val entryNumber: String?,
    val subCategoryProducts: ArrayList<ColourVariantDto>?,
    val averageGeneralRating: Double?,
    val averageSizeRating: Double?,
    val averageLengthRating: Double?,
    val reviewCommentsCount: String?,
    val reviewRatingCount: String?,
    val galleryVideos: GalleryImageDto?,
    val isVideo: Boolean?,
    val galleryGifs: GalleryImageDto?,
    val pdpButtonTitle: String?,
    val pdpButtonTitleURL: String?,
    val productReferences: ArrayList<ProductReferenceItemDto?>?,
    val colorVariants: ArrayList<ColourVariantDto?>?
) {
    // Recomputed on every read with no caching, so each access runs processVariantOptions and the
    // qualifier scan again.
    val selectedVariantOption: VariantOptionsUiModel
        get() {
            // The destructured triple comes back as all, sizes, colours, but it is passed on below
            // as colours, sizes, all, so the order here must match what processVariantOptions
            // returns.
            val (allCms, sizesList, colorsList) = processVariantOptions(variantOptions)

            // True when the first variant has a size qualifier meaning "no size" (one size, standard size or empty)
            val containNoSize = variantOptions?.firstOrNull()?.variantOptionQualifiers?.any {
                (it?.qualifier == "size" && !it?.value.isNullOrEmpty() && it?.value == "ONE SIZE") ||
                    (it?.qualifier == "size" && (it?.value?.isEmpty() == true || it?.value == "STANDART BEDEN"))
            } == true

            // Without sizes to choose from, the first variant is selected directly
            val selectedVariantCode = if (containNoSize) variantOptions?.firstOrNull()?.code else null

            // Positional arguments, so the first three must stay in colours, sizes, all order. For
            // example, a first variant with qualifier size = "ONE SIZE" gives isOneSizeOrStandard
            // true and that variant's code, while size = "M" gives false and a null code.
            return VariantOptionsUiModel(
                colorsList,
                sizesList,
                allCms,
                isOneSizeOrStandard = containNoSize,
                variantCodeIfOneSizeOrStandard = selectedVariantCode
            )
        }
}

/**
 * Only the first variant option is inspected for the single-size check, and its code becomes
 * variantOptionCode whether or not the product is single-sized.
 */
internal fun ProductDto.toBarcodeProductUiModel(): BarcodeProductUiModel {
    val sizeOption = variantOptions?.firstOrNull()
    // A product counts as single-sized when its first variant carries a "ONE SIZE" or "STANDART BEDEN" size qualifier
    val hasSize = sizeOption?.variantOptionQualifiers
        ?.any {
            val isOneSize = it?.qualifier == "size" && !it.value.isNullOrEmpty() && it.value == "ONE SIZE"
            // An empty size value also counts as single-sized, but a null value does not, because
            // null?.isEmpty() == true is false.
            val isStandartBedden = it?.qualifier == "size" && (it.value?.isEmpty() == true || it.value == "STANDART BEDEN")
            isOneSize || isStandartBedden
        } == true

    // subCategoryProducts and galleryImages have non-null elements and are mapped one to one,
    // while productReferences and colorVariants drop null entries before conversion.
    return BarcodeProductUiModel(
        isOneSizeOrStandard = hasSize,
        code = code,
        name = name,
        subCategoryProducts = subCategoryProducts?.map { it.toDomain() }?.toCollection(ArrayList()),
        averageGeneralRating = averageGeneralRating,
        averageSizeRating = averageSizeRating,
        averageLengthRating = averageLengthRating,
        reviewCommentsCount = reviewCommentsCount,
        reviewRatingCount = reviewRatingCount,
        isFavorite = inList,
        galleryImages = galleryImages?.map { it.toDomain() }?.toCollection(ArrayList()),
        galleryVideos = galleryVideos?.toDomain(),
        description = description,
        fit = fit?.toDomain(),
        cuffName = cuff?.name,
        waistName = waist?.name,
        badge1 = badge1?.toDomain(),
        pdpButtonTitle = pdpButtonTitle,
        pdpButtonTitleURL = pdpButtonTitleURL,
        url = url,
        variantOptionCode = variantOptions?.firstOrNull()?.code,
        setTextIfOneSizeOrStandard = if (hasSize == true) sizeOption?.variantOptionQualifiers?.firstOrNull {
            // Matches any qualifier of the first variant whose value is "ONE SIZE", whatever its
            // qualifier name. Otherwise, including the empty-value case, the text falls back to
            // "STANDART BEDEN", and it is null when the product is not single-sized.
            it?.value == "ONE SIZE"
        }?.let {
            "ONE SIZE"
        } ?: "STANDART BEDEN" else null,
        productReferences = productReferences?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        colorVariants = colorVariants?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        analyticsUiModel = this.getAnalyticsUiModel()
    )
}

/**
 * Positional constructor, so argument order carries the meaning. Prices are turned into Float, the
 * discount wrapper is always built even when discountRate is null, and the nulls fill slots this
 * mapping does not supply. type is passed by ordinal, so reordering the enum's constants changes
 * the stored number.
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
        categories?.mapNotNull {
            // Null categories yield null from the let and are dropped by mapNotNull. Images are
            // reduced to their url strings, and entries that are null or have a null url are
            // skipped.
            it?.let {
                SearchAutoCompleteCategoryUiModel(
                    name = it.name,
                    code = it.code,
                    url = it.url
                )
            }
        }?.toCollection(ArrayList()),
        null,
        images?.mapNotNull { it?.url }?.toCollection(ArrayList()),
        productStatus,
        type.ordinal,
        stock?.stockLevel
    )
}

/**
 * Null entries of the product's lists are left out of the UI model's lists.
 */
internal fun ProductDto.toCartProductUiModel(): CartProductUiModel {
    // themes needs no null filtering because its elements are non-null. The variant options are
    // converted one by one here rather than through selectedVariantOption.
    return CartProductUiModel(
        baseOptions = baseOptions?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        name = name,
        baseProduct = baseProduct,
        images = images?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        stock = stock?.toDomain(),
        code = code,
        discountRate = discountRate,
        price = price?.toDomain(),
        mainColorGroup = mainColorGroup?.toDomain(),
        mainCategories = mainCategories?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        gender = gender?.toDomain(),
        subCategories = subCategories?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        themes = themes?.mapTo(ArrayList()) { it.toDomain() },
        salePrice = salePrice?.toDomain(),
        variantOptions = variantOptions?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        fit = fit?.toDomain(),
        categories = categories?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        analyticsUiModel = getAnalyticsUiModel()
    )
}

/**
 * The colour field is passed on as the raw DTO without conversion, and the image URL comes from
 * the second badge. No analytics model is attached, unlike the barcode, cart and order mappings.
 */
internal fun ProductDto.toFavoriteProductUiModel(): FavoriteProductUiModel {
    return FavoriteProductUiModel(
        colourDto = colour,
        description = description,
        discountRate = discountRate,
        comingSoon = comingSoon,
        code = code,
        imgUrl = badge2?.imgUrl,
        name = name,
        galleryImages = galleryImages?.mapTo(ArrayList()) { it.toDomain() },
        waistName = waist?.name,
        fitName = fit?.name,
        cuffName = cuff?.name,
        price = price?.toDomain(),
        salePrice = salePrice?.toDomain()
    )
}

/**
 * variantOptions uses the computed selectedVariantOption, so order items get the grouped colour
 * and size lists along with the one-size flag. Only the names of the first main and first sub
 * category are kept, and each is null when its list is null or empty or its first entry is null.
 */
internal fun ProductDto.toOrderProductUiModel(): OrderProductUiModel {
    return OrderProductUiModel(
        code = code,
        images = images?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
        name = name,
        baseProduct = baseProduct,
        salePrice = salePrice?.toDomain(),
        price = price?.toDomain(),
        variantOptions = selectedVariantOption,
        productStatus = productStatus,
        baseOptions = baseOptions?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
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
        firstMainCategoryName = mainCategories?.firstOrNull()?.name,
        firstSubCategoryName = subCategories?.firstOrNull()?.name,
        themes = themes?.mapTo(ArrayList()) { it.toDomain() },
        analyticsUiModel = getAnalyticsUiModel()
    )
}

