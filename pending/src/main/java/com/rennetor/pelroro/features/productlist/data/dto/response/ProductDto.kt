package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.categories.data.dto.response.CategoryDto
import com.rennetor.pelroro.features.categories.data.dto.response.ColourVariantDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.BaseOptionDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.GalleryImageDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.GenderDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.MainCategoryDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.ProductColorDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.ProductReferenceItemDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.SubCategoryDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.ThemeDto
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel

/**
 * Every field is nullable, so consumers must handle any value being absent, including each element
 * of the nullable-element lists.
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
    // This is recomputed on every read, not cached. Because it is declared in the class body, it
    // is also left out of the data class's equals, hashCode, copy and toString.
    val selectedVariantOption: VariantOptionsUiModel
        get() {
            // The destructured order (cms, sizes, colors) differs from the argument order passed
            // below. Keep each name tied to its own position when either side changes.
            val (allCms, sizesList, colorsList) = processVariantOptions(variantOptions)

            // True when the first variant has a size qualifier meaning "no size" (one size, standard size or empty)
            val containNoSize = variantOptions?.firstOrNull()?.variantOptionQualifiers?.any {
                (it?.qualifier == "size" && !it?.value.isNullOrEmpty() && it?.value == "ONE SIZE") ||
                    (it?.qualifier == "size" && (it?.value?.isEmpty() == true || it?.value == "STANDART BEDEN"))
            } == true

            // Without sizes to choose from, the first variant is selected directly
            val selectedVariantCode = if (containNoSize) variantOptions?.firstOrNull()?.code else null

            // When variantOptions is null or empty, containNoSize is false and nothing is
            // preselected. Only the first variant's qualifiers are checked, so a sized variant
            // later in the list never changes this result.
            return VariantOptionsUiModel(
                colorsList,
                sizesList,
                allCms,
                displayContainNoSize = containNoSize,
                selectedVariant = selectedVariantCode
            )
        }
}
