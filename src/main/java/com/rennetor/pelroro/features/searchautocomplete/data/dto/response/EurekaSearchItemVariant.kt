/*
 * Describes one product variant in a search autocomplete response, as Gson reads it from JSON.
 * Snake_case keys map to camelCase properties through SerializedName on the backing field, other
 * properties match keys by their own name, and any key absent from the JSON leaves its property
 * null.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * call before it sets the fields.
 */
data class EurekaSearchItemVariant(
    val attractiveness: EurekaSearchItemPropertiesItemCardAttractiveness? = null,
    val category: List<String>? = null,
    val discount: EurekaSearchItemPropertiesDiscount? = null,
    @field:SerializedName("google_title") val googleTitle: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("image_url") val imageUrl: String? = null,
    @field:SerializedName("in_stock") val inStock: Int? = null,
    @field:SerializedName("item_id") val itemId: String? = null,
    val locale: String? = null,
    @field:SerializedName("merchandising_rule") val merchandisingRule: EurekaSearchItemPropertiesItemCardMerchandisingRule? = null,
    val name: String? = null,
    @field:SerializedName("original_price") val originalPrice: EurekaSearchItemPropertiesItemCardOriginalPrice? = null,
    val price: EurekaSearchItemPropertiesItemCardPrice? = null,
    @field:SerializedName("product_attributes") val productAttributes: EurekaSearchItemPropertiesItemCardProductAttributes? = null,
    val url: String? = null
)
