@file:JvmName("CartProductUiModelKt")

package com.rennetor.pelroro.features.cart.domain.uimodel

import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel

/**
 * Only the first element of each list is read. A null or empty list gives a null value.
 */
fun CartProductUiModel.toAnalyticsUiModel(): AnalyticsUiModel {
    // price.value fills both productPriceValue and priceValue.
    return AnalyticsUiModel(
        mainCategoryName = this.mainCategories?.firstOrNull()?.name,
        mainCategoryCode = this.mainCategories?.firstOrNull()?.code,
        subCategoryName = this.subCategories?.firstOrNull()?.name,
        subCategoryCode = this.subCategories?.firstOrNull()?.code,
        fitName = this.fit?.name,
        productName = this.name,
        productCode = this.code,
        productPriceValue = this.price?.value,
        productSalePriceValue = this.salePrice?.value,
        firstProductImageUrl = this.images?.firstOrNull()?.url,
        genderName = this.gender?.name,
        genderCode = this.gender?.code,
        baseOptions = this.baseOptions,
        mainCategories = this.mainCategories,
        discountRate = this.discountRate,
        priceValue = this.price?.value,
        price = this.price,
        salePrice = this.salePrice,
        baseProduct = this.baseProduct
    )
}
