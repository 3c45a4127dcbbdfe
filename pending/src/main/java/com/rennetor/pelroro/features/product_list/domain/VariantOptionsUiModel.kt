/*
 * Carries a product's variant, length and size option lists, some request flags and an optional
 * single variant code; every field has a default, so callers pass only what they need.
 */
package com.rennetor.pelroro.features.product_list.domain

import android.os.Parcelable
import common.UiModelContract
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so each field type must itself be parcelable.
 */
@Parcelize
data class VariantOptionsUiModel(
    val variantList:ArrayList<VariantOptionUiModel>?=null,
    val lengthVariantList: ArrayList<LengthItemUiModel>? = null,
    val sizeVariantList: ArrayList<SizeItemUiModel>? = null,
    var productCode:String? = null,
    var isThisRequestForAnalyticsFragment:Boolean?=false,
    var isCommandComeFromReturnExchangeFragment:Boolean?=false,
    var isComingSoon:Boolean?=false,
    val variantOptionsMainData: ArrayList<VariantOptionItemUiModel>?= arrayListOf(),
    val isOneSizeOrStandard:Boolean?=null,
    val variantCodeIfOneSizeOrStandard:String?=null
): UiModelContract,Parcelable
