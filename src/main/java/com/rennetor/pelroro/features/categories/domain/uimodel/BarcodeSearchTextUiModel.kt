/*
 * Holds the product data returned for a barcode text search: details, prices, colour variants,
 * gallery images, categories and themes, each typed with UI models from the home, order and
 * product detail features. Every field is nullable, so a missing value reads as null, not a
 * placeholder.
 */
package com.rennetor.pelroro.features.categories.domain.uimodel

import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.ColourUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainColourGroupUiModel
import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel
import com.rennetor.pelroro.features.productdetail.domain.GenderUiModel
import com.rennetor.pelroro.features.productdetail.domain.SubCategoryUiModel
import com.rennetor.pelroro.features.productdetail.domain.ThemeUiModel

/**
 * All properties default to null, so callers can set only the fields they have by named arguments;
 * copy() is shallow, so the ArrayList fields stay shared and mutable between copies.
 */
data class BarcodeSearchTextUiModel(
    val baseProduct: String? = null,
    val code: String? = null,
    val colorVariants: ArrayList<ColourVariantUiModel>? = null,
    val colour: ColourUiModel? = null,
    val cuffName: String? = null,
    val description: String? = null,
    val discountRate: Int? = null,
    val fit: FitUiModel? = null,
    val fullDescription: String? = null,
    val galleryImages: ArrayList<GalleryImageUiModel>? = null,
    val gender: GenderUiModel? = null,
    val inList: Boolean? = null,
    val mainCategories: ArrayList<SubCategoryUiModel>? = null,
    val mainColourGroup: MainColourGroupUiModel? = null,
    val name: String? = null,
    val price: PriceUiModel? = null,
    val purchasable: Boolean? = null,
    val returnAndDeliveryTabContent: String? = null,
    val salePrice: PriceUiModel? = null,
    val subCategories: ArrayList<SubCategoryUiModel>? = null,
    val themes: ArrayList<ThemeUiModel>? = null,
    val type: String? = null,
    val url: String? = null,
    val waistName: String? = null
)
