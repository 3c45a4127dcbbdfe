/*
 * Holds the product-detail payload as a data class whose fields are all nullable, so any of them
 * may be absent. Its one public method, setProductTitleAndFit, turns the title, title suffix, name
 * and the present waist, fit and cuff names into a ProductTitleAndFit. The fit subtitle is worked
 * out again on each read and stored nowhere.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import androidx.annotation.Keep
import com.rennetor.pelroro.features.product_detail.domain.ProductTitleAndFit
import com.rennetor.pelroro.features.product_list.data.dto.response.AppMediaDto
import com.rennetor.pelroro.features.product_list.data.dto.response.ColourDto
import com.rennetor.pelroro.features.product_list.data.dto.response.CuffDto
import com.rennetor.pelroro.features.product_list.data.dto.response.FitDto
import com.rennetor.pelroro.features.product_list.data.dto.response.ImageDto
import com.rennetor.pelroro.features.product_list.data.dto.response.PriceDto
import com.rennetor.pelroro.features.product_list.data.dto.response.VariantOptionDto
import com.rennetor.pelroro.features.product_list.data.dto.response.WaistDto
import java.util.ArrayList

/**
 * Keep stops code shrinkers from removing or renaming this class and its fields.
 */
@Keep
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
    val variantType: String?
) {

    // Joins the names of whichever of waist, fit and cuff are present.
    private val fitSubTitle: String?
        get() = if (waist != null && fit != null && cuff != null)
            "${waist.name}, ${fit.name}, ${cuff.name}"
        else if (waist != null && fit != null)
            "${waist.name}, ${fit.name}"
        else if (waist != null && cuff != null)
            "${waist.name}, ${cuff.name}"
        else if (fit != null && cuff != null)
            "${fit.name}, ${cuff.name}"
        else if (waist != null && fit == null && cuff == null)
            // Reached only when waist is the sole non-null part, since every pair was handled
            // above, so the name is returned with no comma.
            waist.name
        else if (waist == null && fit != null && cuff == null)
            // As above, but for fit alone.
            fit.name
        else if (waist == null && fit == null && cuff != null)
            // As above, but for cuff alone. When all three are null, the getter yields null.
            cuff.name
        else null

    // Despite its name, this changes nothing on the response: each call builds and returns a new
    // ProductTitleAndFit.
    fun setProductTitleAndFit(): ProductTitleAndFit {
        // Inside apply the receiver is the new object, so the response's own productTitle and
        // productTitleSuffix must be named through this@ProductDetailResponse to tell them apart
        // from the target's properties.
        return ProductTitleAndFit().apply {
            // The composed title needs both parts; if either is null or empty, the plain name is
            // used, and that may itself be null.
            if (this@ProductDetailResponse.productTitle.isNullOrEmpty() || (this@ProductDetailResponse.productTitleSuffix.isNullOrEmpty())) {
                this.productTitle = name
            } else {
                // For example, title "Slim" and suffix "Jeans" give "<b>Slim</b> Jeans".
                this.productTitle = "<b>${this@ProductDetailResponse.productTitle}</b> ${this@ProductDetailResponse.productTitleSuffix}"
                // Only this branch sets the flag; the fallback leaves it as ProductTitleAndFit
                // constructs it.
                this.isTitleHtml = true
            }

            // The plain name is always stored here, even when the title above is the composed
            // markup.
            this.productName = name
            // With waist "Regular", no fit and cuff "Turn-up", this is "Regular, Turn-up".
            this.productSubTitleFit = fitSubTitle
        }
    }
}
