/*
 * Describes the properties block of a search hit as Gson parses it. Snake_case JSON keys map
 * through SerializedName, other fields match by property name, and every field defaults to null,
 * so a missing key stays null. The nested itemCard uses the variant type and feeds the UI mapping.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemProperties(
    @SerializedName("item_card")
    val itemCard: EurekaSearchItemVariant? = null,
    val category: List<String>? = null,
    val color: String? = null,
    val discount: EurekaSearchItemPropertiesDiscount? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("in_stock")
    val inStock: Int? = null,
    @SerializedName("item_id")
    val itemId: String? = null,
    val locale: String? = null,
    val name: String? = null,
    @SerializedName("original_price")
    val originalPrice: EurekaSearchItemPropertiesOriginalPrice? = null,
    val price: EurekaSearchItemPropertiesPrice? = null,
    @SerializedName("product_attributes")
    val productAttributes: EurekaSearchItemPropertiesItemCardProductAttributes? = null,
    val size: String? = null,
    val url: String? = null
)
