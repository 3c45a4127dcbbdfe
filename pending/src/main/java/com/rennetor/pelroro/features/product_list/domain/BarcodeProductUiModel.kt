/*
 * Holds one product's display data as a single record that implements UiModelContract. Every
 * property is nullable or has a default, so an instance can be built from any subset of fields.
 * Only isFavorite and isDescriptionExpanded can change after construction.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.categories.domain.uimodel.ColourVariantUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.product_detail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.product_detail.domain.GalleryImageUiModel

import java.util.ArrayList

import contract.UiModelContract

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property,
 * including the two mutable flags, so toggling isFavorite changes equality. Copy is shallow, so
 * the ArrayList properties stay shared between an instance and its copies.
 */
data class BarcodeProductUiModel(
    val isOneSizeOrStandard: Boolean? = null,
    val code: String? = null,
    val name: String? = null,
    val subCategoryProducts: ArrayList<ColourVariantUiModel>? = null,
    val averageGeneralRating: Double? = null,
    val averageSizeRating: Double? = null,
    val averageLengthRating: Double? = null,
    val reviewCommentsCount: String? = null,
    val reviewRatingCount: String? = null,
    var isFavorite: Boolean? = null,
    val galleryImages: ArrayList<GalleryImageUiModel>? = null,
    val galleryVideos: GalleryImageUiModel? = null,
    val galleryGifs: GalleryImageUiModel? = null,
    val description: String? = null,
    var isDescriptionExpanded: Boolean = false,
    val fit: FitUiModel? = null,
    val cuffName: String? = null,
    val waistName: String? = null,
    val badge1: BadgeUiModel? = null,
    val pdpButtonTitle: String? = null,
    val pdpButtonTitleURL: String? = null,
    val url: String? = null,
    val variantOptionCode: String? = null,
    val setTextIfOneSizeOrStandard: String? = null,
    val productReferences : ArrayList<ProductReferenceItemUiModel>? = null,
    val colorVariants: ArrayList<ColourVariantUiModel>? = null,
    val analyticsUiModel: AnalyticsUiModel? = null
) : UiModelContract
