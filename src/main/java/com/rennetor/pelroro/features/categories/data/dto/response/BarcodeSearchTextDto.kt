/*
 * Holds one product record from a response as nullable scalar fields, lists and nested transfer
 * objects shared with the product list, product detail and order features, with no behaviour
 * beyond what a Kotlin data class generates.
 */
package com.rennetor.pelroro.features.categories.data.dto.response

import com.rennetor.pelroro.features.order.data.dto.response.replacement.MainColourGroupDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.GalleryImageDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.GenderDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.SubCategoryDto
import com.rennetor.pelroro.features.productdetail.data.dto.response.ThemeDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ColourDto
import com.rennetor.pelroro.features.productlist.data.dto.response.CuffDto
import com.rennetor.pelroro.features.productlist.data.dto.response.FitDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import com.rennetor.pelroro.features.productlist.data.dto.response.WaistDto

/**
 * Every one of the 24 properties is nullable, and each list also allows null elements, so readers
 * must handle both a missing list and null entries inside it. The generated copy is shallow, so a
 * copy shares the same mutable ArrayList instances. Price and salePrice use the same PriceDto
 * type.
 */
data class BarcodeSearchTextDto(
    val baseProduct: String?,
    val code: String?,
    val colorVariants: ArrayList<ColourVariantDto?>?,
    val colour: ColourDto?,
    val cuff: CuffDto?,
    val description: String?,
    val discountRate: Int?,
    val fit: FitDto?,
    val fullDescription: String?,
    val galleryImages: ArrayList<GalleryImageDto?>?,
    val gender: GenderDto?,
    val inList: Boolean?,
    val mainCategories: ArrayList<SubCategoryDto?>?,
    val mainColourGroup: MainColourGroupDto?,
    val name: String?,
    val price: PriceDto?,
    val purchasable: Boolean?,
    val returnAndDeliveryTabContent: String?,
    val salePrice: PriceDto?,
    val subCategories: ArrayList<SubCategoryDto?>?,
    val themes: ArrayList<ThemeDto?>?,
    val type: String?,
    val url: String?,
    val waist: WaistDto?
)
