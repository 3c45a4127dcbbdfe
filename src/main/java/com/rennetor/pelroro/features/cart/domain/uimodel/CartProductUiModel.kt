/*
 * Holds one cart product's display data, with every field nullable and defaulting to null, so
 * callers can build it from any subset of fields through named arguments. The extension
 * toAnalyticsUiModel reads these fields and flattens them into an AnalyticsUiModel, taking only
 * the first element of each list.
 */
package com.rennetor.pelroro.features.cart.domain.uimodel

import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryUiModel
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.FitUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.replacement.MainCategoriesItemUiModel
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel
import com.rennetor.pelroro.features.productdetail.domain.BaseOptionUiModel
import com.rennetor.pelroro.features.productdetail.domain.GenderUiModel
import com.rennetor.pelroro.features.productdetail.domain.ProductColorUiModel
import com.rennetor.pelroro.features.productdetail.domain.SubCategoryUiModel
import com.rennetor.pelroro.features.productdetail.domain.ThemeUiModel
import com.rennetor.pelroro.features.productlist.domain.StockUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel

/**
 * Generated equals and copy compare and copy the ArrayList fields by reference, so changing a
 * shared list also changes every copy. toAnalyticsUiModel never reads the stored analyticsUiModel
 * field and always builds a new one.
 */
data class CartProductUiModel(
    val baseOptions: ArrayList<BaseOptionUiModel>? = null,
    val name: String? = null,
    val baseProduct: String? = null,
    val images: ArrayList<ImageUiModel>? = null,
    val stock: StockUiModel? = null,
    val code: String? = null,
    val discountRate: Double? = null,
    val price: PriceUiModel? = null,
    val mainColorGroup: ProductColorUiModel? = null,
    val mainCategories: ArrayList<MainCategoriesItemUiModel>? = null,
    val gender: GenderUiModel? = null,
    val subCategories: ArrayList<SubCategoryUiModel>? = null,
    val themes: ArrayList<ThemeUiModel>? = null,
    val salePrice: PriceUiModel? = null,
    val variantOptions: ArrayList<VariantOptionItemUiModel>? = null,
    val fit: FitUiModel? = null,
    val categories: ArrayList<CategoryUiModel>? = null,
    val analyticsUiModel: AnalyticsUiModel? = null
)
