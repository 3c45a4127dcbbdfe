package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so the class can be built with no arguments and
 * any value not supplied stays null. Callers must null-check each field, including inStock, which
 * is an Int.
 */
data class EurekaSearchItemVariant(
    val attractiveness: EurekaSearchItemPropertiesItemCardAttractiveness? = null,
    val category: List<String>? = null,
    val discount: EurekaSearchItemPropertiesDiscount? = null,
    @field:b_2("google_title") val googleTitle: String? = null,
    @field:b_2("id") val id: String? = null,
    @field:b_2("image_url") val imageUrl: String? = null,
    @field:b_2("in_stock") val inStock: Int? = null,
    @field:b_2("item_id") val itemId: String? = null,
    val locale: String? = null,
    @field:b_2("merchandising_rule") val merchandisingRule: EurekaSearchItemPropertiesItemCardMerchandisingRule? = null,
    val name: String? = null,
    @field:b_2("original_price") val originalPrice: EurekaSearchItemPropertiesItemCardOriginalPrice? = null,
    val price: EurekaSearchItemPropertiesItemCardPrice? = null,
    @field:b_2("product_attributes") val productAttributes: EurekaSearchItemPropertiesItemCardProductAttributes? = null,
    val url: String? = null
)
