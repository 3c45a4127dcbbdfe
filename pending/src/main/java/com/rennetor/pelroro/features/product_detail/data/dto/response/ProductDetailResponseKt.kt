package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_detail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.product_detail.domain.DetailBadgeListUiModel
import com.rennetor.pelroro.features.product_detail.domain.ModelMeasurementsUiModel
import com.rennetor.pelroro.features.product_detail.domain.ProductCombineItemUiModel
import com.rennetor.pelroro.features.product_detail.domain.ProductDetailColorItem
import com.rennetor.pelroro.features.product_detail.domain.ProductDetailRatingUiModel
import com.rennetor.pelroro.features.product_detail.domain.ProductInformationItem
import com.rennetor.pelroro.features.product_detail.domain.ProductInformationUiModel
import com.rennetor.pelroro.features.product_detail.domain.ProductUiModel
import com.rennetor.pelroro.features.product_detail.domain.SliderImageUiModel
import com.rennetor.pelroro.features.product_list.data.dto.response.toDomain

/**
 * Only the first variant option feeds isCheckSize, sizeName and optionCode. The full variant list
 * reaches only the analytics model.
 */
fun ProductDetailResponse.toDomain(): ProductUiModel {
    // variantOptions being null or empty gives a null optionItem.
    val optionItem = variantOptions?.firstOrNull()
    // Each gallery entry becomes a slider item built from its main, isVideo and large values, in
    // gallery order. The cast to ArrayList is what lets the gif and video be appended below. If
    // galleryImages is null, or the cast yields null, those appends are skipped too.
    val imageList = galleryImages?.map { galleryImagesItem ->
        SliderImageUiModel(
            galleryImagesItem?.main,
            galleryImagesItem?.isVideo,
            galleryImagesItem?.large,
        )
    } as? ArrayList<SliderImageUiModel>
    // The gif goes after all gallery images and before the video. With three images plus both
    // extras the slider holds five items, with the video last.
    this.galleryGifs?.let {
        imageList?.add(SliderImageUiModel(it.main, it.isVideo, it.large))
    }
    this.galleryVideos?.let {
        imageList?.add(SliderImageUiModel(it.main, it.isVideo, it.large))
    }
    // A "size" qualifier marked as one size or standard size makes the size selection unnecessary
    val isCheckSize =
        optionItem?.variantOptionQualifiers?.any { qualifiersItem -> (qualifiersItem?.qualifier.equals("size") && qualifiersItem?.value.isNullOrEmpty().not() && qualifiersItem?.value.equals("ONE SIZE")) || (qualifiersItem?.qualifier.equals("size") && (qualifiersItem?.value?.isEmpty() == true || qualifiersItem?.value.equals("STANDART BEDEN"))) }
            ?: false
    // isCheckSize is true when a qualifier of "size" has the value "ONE SIZE", "STANDART BEDEN" or
    // an empty value. A null value never matches, because the nullable equals returns false and
    // isEmpty is never reached. With no option or no qualifiers the elvis gives false. Example:
    // size with value "" gives true, and size with value "M" gives false.
    val sizeName = if (isCheckSize) {
        // This search matches any qualifier whose value is "ONE SIZE", not only size qualifiers.
        // Otherwise the label falls back to "STANDART BEDEN", so the empty-value example above is
        // labelled "STANDART BEDEN".
        val oneSizeItem =
            optionItem?.variantOptionQualifiers?.firstOrNull { qualifiersItem -> qualifiersItem?.value.equals("ONE SIZE") }
        if (oneSizeItem != null) {
            "ONE SIZE"
        } else {
            "STANDART BEDEN"
        }
    } else {
        // A null label goes with isCheckSize false, meaning a size must still be chosen.
        null
    }
    // The positional arguments mixed in with named ones must sit at their parameter's position in
    // ProductUiModel, so they cannot be reordered freely. Combine items keep only each target's
    // first image URL. baseOptions and mainCategories are copied into new ArrayLists, while a null
    // list stays null.
    return ProductUiModel(
        isCheckSize = isCheckSize,
        sizeName = sizeName,
        optionCode = optionItem?.code,
        productCode = this.code,
        mainImage = if (galleryImages?.size == 1) {
            // A main image is set only when the gallery has exactly one entry. The size check also
            // smart-casts galleryImages to non-null here. With none, or with two or more entries,
            // the value is null.
            galleryImages.first()?.main
        } else {
            null
        },
        galleryImages = imageList,
        setProductTitleAndFit(),
        productColours = this.productColours?.map { productColoursItem ->
            ProductDetailColorItem(
                productColoursItem?.name,
                productColoursItem?.productCode,
                productColoursItem?.imageUrl
            )
        },
        url,
        this.inList,
        ProductDetailRatingUiModel(
            this.averageGeneralRating,
            this.reviewCommentsCount,
            this.reviewRatingCount
        ),
        this.productReferences?.map { productReferenceItemDto ->
            ProductCombineItemUiModel(
                productReferenceItemDto.target?.salePrice?.formattedValue,
                productReferenceItemDto.target?.price?.formattedValue,
                productReferenceItemDto.target?.code,
                productReferenceItemDto.target?.images?.firstOrNull()?.url,
                productReferenceItemDto.target?.name,
            )
        },
        ProductInformationUiModel(
            information = ProductInformationItem(
                productCode = this.code,
                description = description,
                measurements = modelMeasurements?.map { measurementsData ->
                    ModelMeasurementsUiModel(
                        measurementsData?.chest,
                        measurementsData?.code,
                        measurementsData?.hip,
                        measurementsData?.length,
                        measurementsData?.waist
                    )
                },
                productMeasurements = this.measurements,
                productStyle = flexibility,
                detailBadgeList = detailBadgeList?.mapNotNull { badgeListItem ->
                    badgeListItem?.let {
                        // mapNotNull drops null badge entries, so a list of [null, badge] gives
                        // one model.
                        DetailBadgeListUiModel(
                            it.code,
                            it.imgSmallURL,
                            it.imgURL,
                        )
                    }
                },
                materialDescription = fabricDefinition
            ),
            infoIconBadgeUrl = this.pdpProductBadge?.url,
            materialDescription = washingDefinition,
            infoIconBadgePopupUrl = pdpBadgePopupUrl,
            productSize = this.productionSite?.name,
            productUrl = this.price?.priceValidFrom,
            returnAnDeliveryTabContent = this.returnAndDeliveryTabContent,
        ),
        description2,
        pdpButtonTitle,
        pdpButtonTitleUrl = pdpButtonTitleURL,
        pdpBadgePopupAppDeeplinkUrl?.page,
        pdpBadgePopupAppDeeplinkUrl?.parameter,
        discountRate = this.colour?.name,
        price = this.price?.formattedValue,
        salePrice = this.salePrice?.formattedValue,
        saleRate = discountRate,
        referenceDetailTabComponent = this.referenceDetailTabComponent?.map { referenceDetailTabComponentItem ->
            ReferenceDetailTabComponentUiModel(
                productDataList = referenceDetailTabComponentItem?.productDataList?.map { it.toDomain() },
                tabTitle = referenceDetailTabComponentItem?.tabTitle,
            )
        },
        badgeCode = this.mainImage?.url,
        analyticsModel = AnalyticsUiModel(
            category = (this.mainCategories?.firstOrNull()?.name),
            categoryCode = (this.mainCategories?.firstOrNull()?.code),
            subCategoryName = subCategories?.firstOrNull()?.name,
            subCategoryCode = subCategories?.firstOrNull()?.code,
            level = fit?.name,
            name = this.name,
            code = code,
            categoryPrice = this.price?.value,
            categorySalePrice = this.salePrice?.value,
            currencyCode = this.galleryImages?.firstOrNull()?.main,
            genderName = this.gender?.name,
            genderCode = this.gender?.code,
            baseOptions = this.baseOptions?.map { baseOptionsItem ->
                baseOptionsItem.toDomain()
            }?.let { ArrayList(it) },
            this.mainCategories?.map { mainCategory -> mainCategory.toDomain() }?.let { ArrayList(it) },
            status = this.colour?.name,
            variations = discountRate,
            price = this.price?.value,
            priceItem = this.price?.toDomain(),
            color = this.colour?.toDomain(),
            salePriceItem = this.salePrice?.toDomain(),
            images = this.images?.map { productImageItem -> productImageItem.toDomain() },
            seasonCode = this.baseProduct,
            categoryName = this.galleryImages?.firstOrNull()?.main,
            variantOptions = this.variantOptions?.map { variantOptionItem ->
                variantOptionItem.toDomain()
            },
            this.themes?.map { labelItem ->
                labelItem.toDomain()
            },
        ),
        plpAnimationGif = comingSoon
    )
}
