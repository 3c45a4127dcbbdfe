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

/**
 * Every field is nullable, so any of them may be missing from a response and each consumer has to
 * handle null.
 */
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
    // Builds and returns a new ProductTitleAndFit on each call; this response itself is not
    // changed.
    fun setProductTitleAndFit(): ProductTitleAndFit {
        val productTitleAndFit = ProductTitleAndFit()
        // The bold-title form needs both parts, so if either is null or empty the plain name is
        // used instead, and that may itself be null.
        if (productTitle.isNullOrEmpty() || productTitleSuffix.isNullOrEmpty()) {
            productTitleAndFit.productTitle = name
        } else {
            // For example, productTitle "Jeans" and suffix "Slim Fit" give "<b>Jeans</b> Slim
            // Fit", and titleHtml tells the consumer to render it as markup.
            productTitleAndFit.productTitle = "<b>" + productTitle + "</b> " + productTitleSuffix
            productTitleAndFit.titleHtml = true
        }
        productTitleAndFit.productName = name
        productTitleAndFit.productSubTitleFit = fitSubTitle
        return productTitleAndFit
    }

    // Joins the names of whichever of waist, fit and cuff are present, separated by ", ".
    private val fitSubTitle: String?
        get() {
            // The all-three case has to be checked first, or one of the pair checks below would
            // match and drop the third name. For example, waist "High", fit "Skinny" and cuff
            // "Cropped" give "High, Skinny, Cropped".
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
            // Every pair has been handled above, so at most one of waist, fit and cuff is non-null
            // here. Its name is returned alone, or null if none is set.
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
