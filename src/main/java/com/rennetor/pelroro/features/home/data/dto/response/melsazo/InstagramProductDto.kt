/*
 * Gson shape of one product attached to a post; prices, stock count and coordinates arrive as
 * strings, and the position key is read as postion.
 */
package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName

data class InstagramProductDto(
    val desc: String?,
    @SerializedName("discount_price")
    val discountPrice: String?,
    val name: String?,
    val pic: String?,
    @SerializedName("postion")
    val position: PositionDto?,
    val price: String?,
    val sku: String?,
    val stock: Boolean?,
    @SerializedName("stock_count")
    val stockCount: String?,
    val thumb: String?
)
