/*
 * Holds one recommended item as parsed by Gson, where @SerializedName maps snake_case keys onto
 * camelCase properties.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable for absent keys; inStock is an Int, not a Boolean, and three price
 * fields share RecoPriceDto.
 */
data class SmartRecoDto(
    @SerializedName("image_url")
    val imageUrl: String?,
    val name: String?,
    @SerializedName("item_id")
    val itemId:String?,
    val url:String?,
    @SerializedName("in_stock")
    val inStock:Int?,
    val price: RecoPriceDto?,
    val locale:String?,
    @SerializedName("product_attributes")
    val productAttributes: RecoProductAttributeDto?,
    val category: java.util.ArrayList<String>?,
    val discount: RecoPriceDto?,
    @SerializedName("original_price")
    val originalPrice:RecoPriceDto?,
    val inList: Boolean?
)
