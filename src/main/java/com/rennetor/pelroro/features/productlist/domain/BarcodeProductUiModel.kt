/*
 * Gathers one product's display data in a single value: name and codes, average ratings and review
 * counts, gallery media, fit, cuff and waist names, a badge, button and link text, product
 * references, colour variants and analytics data. Every field defaults to null except
 * isDescriptionExpanded, which defaults to false.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.categories.domain.uimodel.ColourVariantUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.GalleryImageUiModel

import common.UiModelMarker

import java.util.ArrayList

/**
 * Because isFavorite and isDescriptionExpanded are var, they can change in place. The generated
 * equals, hashCode and copy include them, so changing either also changes equality and the hash.
 * The ArrayList fields stay mutable too.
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
    val productReferences: ArrayList<ProductReferenceItemUiModel>? = null,
    val colorVariants: ArrayList<ColourVariantUiModel>? = null,
    val analyticsUiModel: AnalyticsUiModel? = null
) : UiModelMarker
