/*
 * Describes a product in a review response, tying together its three Price values, images, stock
 * and category lists; any field may be null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class Product(
    val baseOptions: List<BaseOption>? = null,
    val baseProduct: String? = null,
    val categories: List<CategoryMinimal>? = null,
    val code: String? = null,
    val discountRate: Int? = null,
    val gender: Gender? = null,
    val images: List<ProductImage>? = null,
    val mainCategories: List<MainCategory>? = null,
    val name: String? = null,
    val price: Price? = null,
    val salePrice: Price? = null,
    val stock: Stock? = null,
    val storeSalePrice: Price? = null,
    val subCategories: List<SubCategory>? = null,
    val themes: List<Theme>? = null,
    val url: String? = null
)
