package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.DetailBadgeListUiModel
import com.rennetor.pelroro.features.productdetail.domain.ModelMeasurementsUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductCombineItemUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailColorItem
import com.rennetor.pelroro.features.productdetail.domain.ProductDetailRatingUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationItem
import com.rennetor.pelroro.features.productdetail.domain.ProductInformationUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel
import com.rennetor.pelroro.features.productdetail.domain.SliderImageUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toDomain

/**
 * Many locals below reuse response property names. A local is in scope only after its declaration,
 * so reads of price, salePrice, gender, mainCategories and the others above their redeclarations
 * still see the raw response values. Moving such a line below its local changes what it reads.
 */
fun ProductDetailResponse.toDomain(): ProductUiModel {
    // Only the first variant option feeds the size check and the stock code.
    val productVariantOption = variantOptions?.firstOrNull()
    // This is a mutable copy so the gif and video can be appended. If the response has no image
    // list it stays null, and those appends are skipped.
    val galleryImages =
        galleryImages?.map {
            SliderImageUiModel(
                it?.main,
                it?.isVideo,
                it?.large
            )
        }?.toMutableList()

    // Slider order is images first, then the gif, then the video.
    galleryGifs?.let { galleryGifs ->
        galleryImages?.add(
            SliderImageUiModel(
                galleryGifs.main,
                galleryGifs.isVideo,
                galleryGifs.large
            )
        )
    }

    galleryVideos?.let { galleryGifs ->
        galleryImages?.add(
            SliderImageUiModel(
                galleryGifs.main,
                galleryGifs.isVideo,
                galleryGifs.large
            )
        )
    }

    // A single-size product has a size qualifier of "ONE SIZE", "STANDART BEDEN" or an empty value
    val isOneSize =
        productVariantOption?.variantOptionQualifiers?.any {
            it?.qualifier == "size" && ((it.value == "ONE SIZE") || (it.value == "") || (it.value == "STANDART BEDEN"))
        } ?: false

    val comingSoon = comingSoon
    // This is "ONE SIZE" when any qualifier carries that value. Otherwise it is "STANDART BEDEN",
    // and an empty size value also maps to it.
    val oneSizeValue = if (isOneSize) {
        productVariantOption?.variantOptionQualifiers?.firstOrNull { it?.value == "ONE SIZE" }?.value
            ?: "STANDART BEDEN"
    } else {
        null
    }
    val stockCode = productVariantOption?.code
    val code = code
    val description2 = description2
    val pdpButtonTitle = pdpButtonTitle
    val pdpButtonTitleURL = pdpButtonTitleURL
    val pdpBadgePopupAppDeeplinkUrlPage = pdpBadgePopupAppDeeplinkUrl?.page
    val pdpBadgePopupAppDeeplinkUrlParameter = pdpBadgePopupAppDeeplinkUrl?.parameter
    val colour = colour?.name
    // Uses this.galleryImages, the raw list without gif or video. It is set only when exactly one
    // image exists; with two images it is null.
    val mainImageUrl =
        if (this.galleryImages != null && this.galleryImages?.size == 1) this.galleryImages?.firstOrNull()?.main else null

    val titleAndFit = setProductTitleAndFit()

    val url = url
    val inList = inList

    val averageRating = averageGeneralRating
    val reviewCommentsCount = reviewCommentsCount
    val mediaCommentsCount = mediaCommentCount
    val totalReviewCount = reviewRatingCount

    val ratingDetail = ProductDetailRatingUiModel(
        averageGeneralRating = averageRating,
        reviewCommentsCount = reviewCommentsCount,
        mediaCommentCount = mediaCommentsCount,
        reviewRatingCount = totalReviewCount
    )

    val productColours = productColours?.map {
        ProductDetailColorItem(
            it?.name,
            it?.productCode,
            it?.imageUrl
        )
    }?.toMutableList()

    val productCombines = productReferences?.map {
        val name = it?.target?.name
        val salePrice = it?.target?.salePrice?.formattedValue
        val price = it?.target?.price?.formattedValue
        val code = it?.target?.code
        val image = it?.target?.images?.firstOrNull()?.url

        ProductCombineItemUiModel(
            salePrice = salePrice,
            price = price,
            code = code,
            image = image,
            name = name
        )
    }?.toMutableList()

    val pdpDeliveryPriceFrom = price?.priceValidFrom
    val pdpReturnDescription = washingDefinition
    val returnAndDeliveryTabContent = returnAndDeliveryTabContent
    val pdpProductionSite = productionSite?.name
    val pdpProductBadge = pdpProductBadge?.url
    val pdpBadgePopupImage = pdpBadgePopupUrl
    val pdpManufacturerImporterAddress = manufacturerImporter
    val pdpPostalAddress = postalAddress
    val pdpManufacturerImporterMail = contactEmail
    val pdpWashingInStructionsDescription = description

    val domainMM = modelMeasurements?.map {
        ModelMeasurementsUiModel(
            it?.chest,
            it?.code,
            it?.hip,
            it?.length,
            it?.waist
        )
    }?.toMutableList()

    val measurements = measurements
    val flexibility = flexibility

    // Unlike the other lists, null badge entries are dropped here rather than kept as items with
    // null fields.
    val detailBadgeList = detailBadgeList?.mapNotNull {
        it?.let { item ->
            DetailBadgeListUiModel(
                item.code,
                item.imgSmallURL,
                item.imgURL
            )
        }
    }?.toMutableList()

    val fabricDefinition = fabricDefinition

    val information = ProductInformationItem(
        null,
        code,
        pdpWashingInStructionsDescription,
        domainMM,
        measurements,
        flexibility,
        detailBadgeList,
        fabricDefinition
    )

    val productInformationItem = ProductInformationUiModel(
        information,
        pdpProductBadge,
        pdpReturnDescription,
        pdpBadgePopupImage,
        pdpProductionSite,
        pdpDeliveryPriceFrom,
        returnAndDeliveryTabContent,
        null,
        pdpManufacturerImporterAddress,
        pdpPostalAddress,
        pdpManufacturerImporterMail
    )

    val formattedValue = price?.formattedValue
    val salePriceValue = salePrice?.formattedValue
    val discountRate = discountRate

    // Each tab's products go through the product list mapper.
    val referenceDetailTabComponent =
        referenceDetailTabComponent?.map { tabComponent ->
            val productDataList = tabComponent?.productDataList?.map { productData ->
                productData.toDomain()
            }?.toMutableList()
            ReferenceDetailTabComponentUiModel(
                productDataList,
                tabComponent?.tabTitle
            )
        }?.toMutableList()

    val plpMedia = mainImage?.url

    val analyticsGaCategory: String?
    val analyticsGaCategoryID: String?
    val analyticsGaSubCategory: String?
    val analyticsGaSubCategoryID: String?

    analyticsGaCategory = mainCategories?.firstOrNull()?.name
    // Only the first main category and first subcategory reach analytics.
    analyticsGaCategoryID = mainCategories?.firstOrNull()?.code
    analyticsGaSubCategory = subCategories?.firstOrNull()?.name
    analyticsGaSubCategoryID = subCategories?.firstOrNull()?.code

    val analyicsTeamSuffixFit = fit?.name
    val analyticsTitle = name
    val priceValue = price?.value

    // Each mapped list is copied into an ArrayList.
    val baseOptions = baseOptions?.map { it.toDomain() }?.let { ArrayList(it) }
    val mainCategories = mainCategories?.map { it.toDomain() }?.let { ArrayList(it) }

    // Needs this.colour because the local colour already holds just the name string.
    val variantColourId = this.colour?.toDomain()
    val salePriceValueA = salePrice?.value
    // Gallery image urls may come without the https scheme
    val mainImage = this.galleryImages?.firstOrNull()?.main?.let { imageUrl ->
        if (!imageUrl.startsWith("https")) {
            "https:$imageUrl"
        } else imageUrl
    }

    // Reads the gender name before the local gender below takes the gender code.
    val aaGender = gender?.name
    // From here on, price and salePrice are domain objects. Earlier lines used the raw response
    // fields.
    val price = price?.toDomain()
    val salePrice = salePrice?.toDomain()
    val gender = gender?.code

    val mappedImages = images?.map { it.toDomain() }
    val baseProduct = baseProduct
    val galleryImageMain = this.galleryImages?.firstOrNull()?.main

    val variantOptions = variantOptions?.map { it.toDomain() }
    val themes = themes?.map { it.toDomain() }


    val analyticsUiModel = AnalyticsUiModel(
        analyticsGaCategory,
        analyticsGaCategoryID,
        analyticsGaSubCategory,
        analyticsGaSubCategoryID,
        analyicsTeamSuffixFit,
        analyticsTitle,
        code,
        priceValue,
        salePriceValueA,
        mainImage,
        aaGender,
        gender,
        baseOptions,
        mainCategories,
        colour,
        discountRate,
        priceValue,
        price,
        variantColourId,
        salePrice,
        mappedImages,
        baseProduct,
        galleryImageMain,
        variantOptions,
        themes,
        url = url
    )

    return ProductUiModel(
        isOneSize = isOneSize,
        oneSizeValue = oneSizeValue,
        stockCode = stockCode,
        code = code,
        mainImageUrl = mainImageUrl,
        productGalleryImages = galleryImages,
        titleAndFit = titleAndFit,
        productColours = productColours,
        url = url,
        inList = inList,
        rating = ratingDetail,
        combines = productCombines,
        productInformationItem = productInformationItem,
        description2 = description2,
        pdpButtonTitle = pdpButtonTitle,
        pdpButtonTitleURL = pdpButtonTitleURL,
        pdpBadgePopupAppDeeplinkUrlPage = pdpBadgePopupAppDeeplinkUrlPage,
        pdpBadgePopupAppDeeplinkUrlParameter = pdpBadgePopupAppDeeplinkUrlParameter,
        colour = colour,
        formattedValue = formattedValue,
        salePriceValue = salePriceValue,
        discountRate = discountRate,
        referenceDetailTabComponent = referenceDetailTabComponent,
        plpMedia = plpMedia,
        analyticsUiModel = analyticsUiModel,
        comingSoon = comingSoon,
    )
}
