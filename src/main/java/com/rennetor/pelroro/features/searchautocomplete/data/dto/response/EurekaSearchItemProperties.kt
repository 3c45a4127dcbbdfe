package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

data class EurekaSearchItemProperties(
    @b_2("item_card")
    val itemCard: EurekaSearchItemVariant? = null,
    val category: List<String>? = null,
    val color: String? = null,
    val discount: EurekaSearchItemPropertiesDiscount? = null,
    @b_2("image_url")
    val imageUrl: String? = null,
    @b_2("in_stock")
    val inStock: Int? = null,
    @b_2("item_id")
    val itemId: String? = null,
    val locale: String? = null,
    val name: String? = null,
    @b_2("original_price")
    val originalPrice: EurekaSearchItemPropertiesOriginalPrice? = null,
    val price: EurekaSearchItemPropertiesPrice? = null,
    @b_2("product_attributes")
    val productAttributes: EurekaSearchItemPropertiesItemCardProductAttributes? = null,
    val size: String? = null,
    val url: String? = null
)
