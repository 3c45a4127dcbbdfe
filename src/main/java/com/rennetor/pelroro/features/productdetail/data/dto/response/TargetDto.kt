/*
 * Holds one product's detail data, reusing the image and price types from the product list feature
 * for images, listingImage, price and salePrice.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.ImageDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto

/**
 * Every property is nullable, as is each element of its lists, so a missing value arrives as null
 * and callers must check before use.
 */
data class TargetDto(
    val baseOptions: List<BaseOptionDto?>?,
    val baseProduct: String?,
    val code: String?,
    val discountRate: Int?,
    val gender: GenderDto?,
    val images: List<ImageDto?>?,
    val inList: Boolean?,
    val isOnlyOnline: Boolean?,
    val listingImage: ImageDto?,
    val mainCategories: List<MainCategoryDto?>?,
    val name: String?,
    val price: PriceDto?,
    val salePrice: PriceDto?,
    val productColours: List<ProductColorDto?>?,
    val purchasable: Boolean?,
    val subCategories: List<SubCategoryDto?>?,
    val themes: List<ThemeDto?>?,
    val url: String?,
    val variantType: String?
)
