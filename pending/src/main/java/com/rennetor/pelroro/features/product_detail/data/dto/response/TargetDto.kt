/*
 * Holds one product's response fields. Every property is nullable, so each reader must handle
 * absent values. Image and price types are reused from the product-list feature.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_list.data.dto.response.ImageDto
import com.rennetor.pelroro.features.product_list.data.dto.response.PriceDto

/**
 * price and salePrice share PriceDto. listingImage is a single ImageDto kept beside the images
 * list.
 */
data class TargetDto(
    val baseOptions: List<BaseOptionDto>?,
    val baseProduct: String?,
    val code: String?,
    val discountRate: Int?,
    val gender: GenderDto?,
    val images: List<ImageDto>?,
    val inList: Boolean?,
    val isOnlyOnline: Boolean?,
    val listingImage: ImageDto?,
    val mainCategories: List<MainCategoryDto>?,
    val name: String?,
    val price: PriceDto?,
    val salePrice: PriceDto?,
    val productColours: List<ProductColorDto>?,
    val purchasable: Boolean?,
    val subCategories: List<SubCategoryDto>?,
    val themes: List<ThemeDto>?,
    val url: String?,
    val variantType: String?
)
