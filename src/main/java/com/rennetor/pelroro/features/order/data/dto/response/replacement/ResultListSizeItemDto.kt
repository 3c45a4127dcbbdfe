/*
 * Holds one size-replacement item from an order response and turns its variant options into a UI
 * model. The only method passes the raw variant list to the shared processVariantOptions helper,
 * then checks the first variant's size qualifier for a one-size product.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.productdetail.data.dto.response.BaseOptionDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ColourDto
import com.rennetor.pelroro.features.productlist.data.dto.response.FitDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ImageDto
import com.rennetor.pelroro.features.productlist.data.dto.response.MainImageDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import com.rennetor.pelroro.features.productlist.data.dto.response.VariantOptionDto
import com.rennetor.pelroro.features.productlist.data.dto.response.processVariantOptions
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel

data class ResultListSizeItemDto(
    val discountRate: Int?,
    val purchasable: Boolean?,
    val code: String?,
    val gender: ColourDto?,
    val mainColourGroup: MainColourGroupDto?,
    val fit: FitDto?,
    val variantType: String?,
    val themes: ArrayList<ThemesItemDto>?,
    val reviews: ArrayList<Any>?,
    val variantOptions: ArrayList<VariantOptionDto?>?,
    val price: PriceDto?,
    val topMenunavigationNode: TopMenunavigationNodeDto?,
    val cuff: ColourDto?,
    val stock: StockDto?,
    val specialCampaignCode1: ArrayList<String>?,
    val images: ArrayList<ImageDto>?,
    val baseProduct: String?,
    val storeFinderSimpleBannerComponent: StoreFinderSimpleBannerComponentDto?,
    val url: String?,
    val productTitle: String?,
    val superCategories: ArrayList<ColourDto>?,
    val colour: ColourDto?,
    val mainImage: MainImageDto?,
    val name: String?,
    val mainCategories: ArrayList<MainCategoriesItemDto>?,
    val waist: MainCategoriesItemDto?,
    val baseOptions: ArrayList<BaseOptionDto>?,
    val configurable: Boolean?,
    val lastPrice: LastPriceDto?
) {
    /**
     * The flag is forwarded unchanged to processVariantOptions, so any replacement-specific
     * filtering happens there.
     */
    fun getSelectedVariantOption(isRequestForReplacement: Boolean = false): VariantOptionsUiModel {
        val processed = processVariantOptions(variantOptions, isRequestForReplacement)
        // The Triple is read as sizes, colours, then continents, but it is passed to the UI model
        // in the reverse order.
        val sizeList = processed.first
        val colorList = processed.second
        val continentsList = processed.third

        // A product counts as one-size when the first variant has a "size" qualifier
        // that is "ONE SIZE", "STANDART BEDEN" or an empty value
        var isOneSizeProductItem = false
        // Only the first variant is checked; when variantOptions is null or empty, the product
        // stays multi-size. The flag is never reset, so any matching qualifier sets it for good.
        // For example, [colour=RED, size=ONE SIZE] gives true.
        variantOptions?.firstOrNull()?.variantOptionQualifiers?.forEach {
            if (it?.qualifier == "size" && !it?.value.isNullOrEmpty() && it?.value == "ONE SIZE") {
                isOneSizeProductItem = true
            } else if (it?.qualifier == "size" && (it?.value?.isEmpty() == true || it?.value == "STANDART BEDEN")) {
                isOneSizeProductItem = true
            }
        }

        // The variant code is taken from the first variant only when it is one-size, and it can
        // still be null if that variant has no code.
        return VariantOptionsUiModel(
            continentsList,
            colorList,
            sizeList,
            isOneSizeOrStandard = isOneSizeProductItem,
            variantCodeIfOneSizeOrStandard = if (isOneSizeProductItem) variantOptions?.firstOrNull()?.code else null
        )
    }
}
