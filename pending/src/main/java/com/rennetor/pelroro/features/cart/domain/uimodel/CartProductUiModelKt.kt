@file:JvmName("CartProductUiModelKt")

package com.rennetor.pelroro.features.cart.domain.uimodel

import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel

/**
 * Only the first element of each list is read. A null list gives a null value, but an empty,
 * non-null list makes get(0) throw IndexOutOfBoundsException.
 */
fun CartProductUiModel.toAnalyticsUiModel(): AnalyticsUiModel {
    // price.value fills both originalProductPrice and productPrice.
    return AnalyticsUiModel(
        categoryName = this.mainCategories?.get(0)?.name,
        categoryCode = this.mainCategories?.get(0)?.code,
        subCategoryName = this.subCategories?.get(0)?.name,
        subCategoryCode = this.subCategories?.get(0)?.code,
        gender = this.fit?.name,
        productName = this.name,
        productId = this.code,
        originalProductPrice = this.price?.value,
        originalProductSpecialPrice = this.salePrice?.value,
        productImage = this.images?.get(0)?.url,
        outlet = this.gender?.name,
        variantName = this.gender?.code,
        option = this.baseOptions,
        brandName = this.mainCategories,
        deposit = this.discountRate,
        productPrice = this.price?.value,
        price = this.price,
        salePrice = this.salePrice,
        manufacturer = this.baseProduct
    )
}
