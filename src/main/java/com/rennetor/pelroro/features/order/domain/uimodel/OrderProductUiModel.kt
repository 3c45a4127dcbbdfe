/*
 * Holds one ordered product's display data together with mutable per-item selection state, as a
 * Parcelable data class that can be passed between Android components. Read-only properties carry
 * product data such as prices, images, options and categories, while var properties are meant to
 * be written after construction. Every property has a default, so an instance can be built from
 * only the fields a caller has.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel
import com.rennetor.pelroro.features.productdetail.domain.GenderUiModel
import com.rennetor.pelroro.features.productdetail.domain.SubCategoryUiModel
import com.rennetor.pelroro.features.productdetail.domain.ThemeUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel
import common.UiModelMarker
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling code from the primary constructor, so every property, including
 * changed var state, is written and restored. As a data class, equals, hashCode and copy also
 * cover the var fields, so changing one changes equality.
 */
@Parcelize
data class OrderProductUiModel(
    val code: String? = null,
    val images: ArrayList<ImageUiModel>? = null,
    val name: String? = null,
    val baseProduct: String? = null,
    val salePrice: PriceUiModel? = null,
    val price: PriceUiModel? = null,
    var variantOptions: VariantOptionsUiModel? = null,
    val productStatus: String? = null,
    val baseOptions: ArrayList<BaseOptionUiModel>? = null,
    var desiredSize: String? = null,
    val noReturnMessage: String? = null,
    val noReturn: Boolean? = null,
    var pleaseChoose: Boolean? = false,
    var returnReason: String? = "",
    var changeReason: String? = "",
    var returnReasonCode: String? = "",
    var changeReasonCode: String? = "",
    var isReturnBtnSelected: Boolean = false,
    var isChangeBtnSelected: Boolean = false,
    var changeSelect: Boolean = false,
    var returnSelect: Boolean = false,
    var changeSize: String = "",
    var scrollOfSet: Int = 0,
    var changeSizeCode: String?=null,
    var entryNumber: String? = null,
    val subCategories: ArrayList<SubCategoryUiModel>? = null,
    val gender: GenderUiModel? = null,
    val firstMainCategoryName: String? = null,
    val firstSubCategoryName: String? = null,
    val themes: ArrayList<ThemeUiModel>? = null,
    val analyticsUiModel: AnalyticsUiModel? = null
) : Parcelable, UiModelMarker
