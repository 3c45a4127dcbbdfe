package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productdetail.domain.ProductTitleAndFit
import com.rennetor.pelroro.features.productlist.data.dto.response.AppMediaDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ColourDto
import com.rennetor.pelroro.features.productlist.data.dto.response.CuffDto
import com.rennetor.pelroro.features.productlist.data.dto.response.FitDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ImageDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import com.rennetor.pelroro.features.productlist.data.dto.response.VariantOptionDto
import com.rennetor.pelroro.features.productlist.data.dto.response.WaistDto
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
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel

data class ProductDetailResponse(

    val averageGeneralRating: Double?,
    val averageLengthRating: Double?,
    val averageSizeRating: Double?,
    val baseOptions: ArrayList<BaseOptionDto>?,
    val baseProduct: String?,
    val code: String?,
    val comingSoon: Boolean?,
    val cuff: CuffDto?,
    val colour: ColourDto?,
    val description: String?,
    val description2: String?,
    val detailBadgeList: ArrayList<DetailBadgeListDto>?,
    val discountRate: Double?,
    val fabricDefinition: String?,
    val fit: FitDto?,
    val flexibility: String?,
    val fullDescription: String?,
    val galleryImages: ArrayList<GalleryImageDto>?,
    val galleryGifs: GalleryImageDto?,
    val galleryVideos: GalleryImageDto?,
    val gender: GenderDto?,
    val hasStoreSalePrice: Boolean?,
    val images: ArrayList<ImageDto>?,
    val mainImage: AppMediaDto?,
    val inList: Boolean?,
    val isOnlyOnline: Boolean?,
    val isOpenInStore: Boolean?,
    val mainCategories: ArrayList<MainCategoryDto>?,
    val modelMeasurements: ArrayList<ModelMeasurementsDto>?,
    val measurements: String?,
    val name: String?,
    val pdpBadgePopupUrl: String?,
    val pdpButtonTitle: String?,
    val pdpButtonTitleURL: String?,
    val pdpBadgePopupAppDeeplinkUrl: PdpProductBadgeDeeplinkDto?,
    val price: PriceDto?,
    val productColours: ArrayList<ProductColorDto>?,
    val productReferences: ArrayList<ProductReferenceItemDto>?,
    val productionSite: ProductionSiteDto?,
    val purchasable: Boolean?,
    val referenceDetailTabComponent: ArrayList<ReferenceDetailTabComponentDto>?,
    val returnAndDeliveryTabContent: String?,
    val reviewRatingCount: String?,
    val reviews: ArrayList<ReviewDto>?,
    val reviewCommentsCount: String?,
    val salePrice: PriceDto?,
    val sizeRecommendation: String?,
    val pdpProductBadge: PdpProductBadgeDto?,
    val productTitle: String?,
    val productTitleSuffix: String?,
    val storeSalePrice: PriceDto?,
    val subCategories: ArrayList<SubCategoryDto>?,
    val superCategories: ArrayList<SubCategoryDto>?,
    val themes: ArrayList<ThemeDto>?,
    val topMenunavigationNode: TopMenunavigationNodeDto?,
    val url: String?,
    val waist: WaistDto?,
    val washingDefinition: String?,
    val variantOptions: ArrayList<VariantOptionDto>?,
    val variantType: String?,
    val mediaCommentCount: String?,
    val manufacturerImporter: String?,
    val postalAddress: String?,
    val contactEmail: String?,

) {
    fun setProductTitleAndFit(): ProductTitleAndFit {
        val productTitleAndFit = ProductTitleAndFit()
        if (productTitle.isNullOrEmpty() || productTitleSuffix.isNullOrEmpty()) {
            productTitleAndFit.productTitle = name
        } else {
            productTitleAndFit.productTitle = "<b>" + productTitle + "</b> " + productTitleSuffix
            productTitleAndFit.isTitleHtml = true
        }
        // productName is always the raw name, whichever title branch ran.
        productTitleAndFit.productName = name
        productTitleAndFit.productSubTitleFit = fitSubTitle
        return productTitleAndFit
    }

    // Joins the names of whichever of waist, fit and cuff are present, separated by ", ".
    private val fitSubTitle: String?
        get() {
            // The three-way check has to come first, because each pair check below is also true
            // when all three are present. For example, waist "Regular", fit "Slim" and cuff null
            // fall through to the second check and give "Regular, Slim".
            if (waist != null && fit != null && cuff != null) {
                return waist.name + ", " + fit.name + ", " + cuff.name
            }
            if (waist != null && fit != null) {
                return waist.name + ", " + fit.name
            }
            if (waist != null && cuff != null) {
                return waist.name + ", " + cuff.name
            }
            if (fit != null && cuff != null) {
                return fit.name + ", " + cuff.name
            }
            // Reaching this point means at most one of waist, fit and cuff is non-null, so the
            // result is that single name, or null when none is present.
            return if (waist == null && fit == null && cuff == null) {
                null
            } else if (waist == null && fit == null) {
                if (cuff != null) {
                    cuff.name
                } else {
                    null
                }
            } else if (waist == null && cuff == null) {
                if (fit != null) {
                    fit.name
                } else {
                    null
                }
            } else if (fit == null && cuff == null) {
                if (waist != null) {
                    waist.name
                } else {
                    null
                }
            } else {
                null
            }
        }
}

/**
 * Only the first variant option is read, both for the stock code and for size detection. The
 * result is assembled from locals that shadow the receiver's properties, so later lines use this.
 * whenever they need the raw DTO value.
 */
fun ProductDetailResponse.toDomain(): ProductUiModel {
    val productVariantOption = variantOptions?.firstOrNull()
    // The mapped list is collected into a new ArrayList so the gif and video entries can be
    // appended. When galleryImages is null the list stays null, and the gif and video are dropped
    // as well.
    val galleryImages =
        galleryImages?.map {
            SliderImageUiModel(
                it?.main,
                it?.isVideo,
                it?.large
            )
        }?.toCollection(ArrayList())

    // Appended after the gallery images and before the video, so the slider order is images, gif,
    // video.
    galleryGifs?.let { galleryGifs ->
        galleryImages?.add(
            SliderImageUiModel(
                galleryGifs.main,
                galleryGifs.isVideo,
                galleryGifs.large
            )
        )
    }

    // The video entry goes last and is built the same way as the gif entry.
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

    // A local initializer cannot see the local it declares, so the right-hand side here reads the
    // receiver's property. The copies that follow rely on the same rule.
    val comingSoon = comingSoon
    // The label uses "ONE SIZE" only when some qualifier of the first option has exactly that
    // value; any other one-size case falls back to "STANDART BEDEN". So an empty size value shows
    // "STANDART BEDEN". This lookup does not check that the qualifier is "size".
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
        generalRating = averageRating,
        reviewCommentsCount = reviewCommentsCount,
        reviewMediaCommentCount = mediaCommentsCount,
        reviewRatingCount = totalReviewCount
    )

    // Null entries are kept as colour items whose fields are all null.
    val productColours = productColours?.map {
        ProductDetailColorItem(
            it?.name,
            it?.productCode,
            it?.imageUrl
        )
    }?.toCollection(ArrayList())

    // Each combine item is built from the reference's target product: formatted price strings, its
    // code, name and the URL of its first image.
    val productCombines = productReferences?.map {
        val name = it?.target?.name
        val salePrice = it?.target?.salePrice?.formattedValue
        val price = it?.target?.price?.formattedValue
        val code = it?.target?.code
        val image = it?.target?.images?.firstOrNull()?.url

        ProductCombineItemUiModel(
            salePrice = salePrice,
            price = price,
            productCode = code,
            productImage = image,
            productTitle = name
        )
    }?.toCollection(ArrayList())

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

    // Null measurement entries become models with all-null fields, unlike the badge list below,
    // where mapNotNull drops null entries.
    val domainMM = modelMeasurements?.map {
        ModelMeasurementsUiModel(
            it?.chest,
            it?.code,
            it?.hip,
            it?.length,
            it?.waist
        )
    }?.toCollection(ArrayList())

    val measurements = measurements
    val flexibility = flexibility

    val detailBadgeList = detailBadgeList?.mapNotNull {
        it?.let { item ->
            DetailBadgeListUiModel(
                item.code,
                item.imgSmallURL,
                item.imgURL
            )
        }
    }?.toCollection(ArrayList())

    val fabricDefinition = fabricDefinition

    // Arguments are positional, so their order has to match the constructor. code here is the
    // local copy of the product code, and the first slot is passed null.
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

    // Positional as well; the eighth slot is passed null.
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

    val referenceDetailTabComponent =
        referenceDetailTabComponent?.map { tabComponent ->
            val productDataList = tabComponent?.productDataList?.map { productData ->
                productData.toDomain()
            }?.toCollection(ArrayList())
            ReferenceDetailTabComponentUiModel(
                productDataList,
                tabComponent?.tabTitle
            )
        }?.toCollection(ArrayList())

    val plpMedia = mainImage?.url

    val analyticsGaCategory: String?
    val analyticsGaCategoryID: String?
    val analyticsGaSubCategory: String?
    val analyticsGaSubCategoryID: String?

    analyticsGaCategory = mainCategories?.firstOrNull()?.name
    analyticsGaCategoryID = mainCategories?.firstOrNull()?.code
    analyticsGaSubCategory = subCategories?.firstOrNull()?.name
    analyticsGaSubCategoryID = subCategories?.firstOrNull()?.code

    val analyicsTeamSuffixFit = fit?.name
    val analyticsTitle = name
    val priceValue = price?.value

    val baseOptions = baseOptions?.map { it.toDomain() }?.let { ArrayList(it) }
    val mainCategories = mainCategories?.map { it.toDomain() }?.let { ArrayList(it) }

    val variantColourId = this.colour?.toDomain()
    val salePriceValueA = salePrice?.value
    // Gallery image urls may come without the https scheme
    val mainImage = this.galleryImages?.firstOrNull()?.main?.let { imageUrl ->
        if (!imageUrl.startsWith("http")) {
            "https:$imageUrl"
        } else imageUrl
    }

    val aaGender = gender?.name
    val price = price?.toDomain()
    val salePrice = salePrice?.toDomain()
    val gender = gender?.code

    // Image and variant-option lists are mapped with their domain mappers. A null source leaves
    // the list null.
    val mappedImages = images?.map { it.toDomain() }?.toCollection(ArrayList())
    val baseProduct = baseProduct
    val galleryImageMain = this.galleryImages?.firstOrNull()?.main

    val variantOptions = variantOptions?.map { it.toDomain() }?.toCollection(ArrayList<VariantOptionItemUiModel?>())
    val themes = themes?.map { it.toDomain() }?.toCollection(ArrayList())


    // Most arguments are positional, so their order has to match the AnalyticsUiModel constructor.
    // Here colour is the name string, while price and salePrice are the domain models and not the
    // formatted strings.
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
        productUrl = url
    )

    // Named arguments decouple this call from the parameter order. comingSoon and the other plain
    // values are the receiver's property values copied earlier.
    return ProductUiModel(
        isOneSizeOrStandard = isOneSize,
        setTextIfOneSizeOrStandard = oneSizeValue,
        variantOptionCode = stockCode,
        productCode = code,
        imageSliderImage = mainImageUrl,
        imageSliderList = galleryImages,
        productTitleAndFit = titleAndFit,
        colorList = productColours,
        url = url,
        isFavorite = inList,
        ratingUiModel = ratingDetail,
        combineList = productCombines,
        productInformationUiModel = productInformationItem,
        descriptionTwo = description2,
        pdpButtonTitle = pdpButtonTitle,
        pdpButtonTitleUrl = pdpButtonTitleURL,
        pdpDeeplinkPage = pdpBadgePopupAppDeeplinkUrlPage,
        pdpDeeplinkUrl = pdpBadgePopupAppDeeplinkUrlParameter,
        colourName = colour,
        price = formattedValue,
        salePrice = salePriceValue,
        discountRate = discountRate,
        referenceDetailTabComponentUiModel = referenceDetailTabComponent,
        otherProductMainImage = plpMedia,
        analyticsData = analyticsUiModel,
        comingSoon = comingSoon,
    )
}
