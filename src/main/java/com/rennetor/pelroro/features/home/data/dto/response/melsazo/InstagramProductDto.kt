package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName as b_2

data class InstagramProductDto(
    val desc: String?,
    @b_2("discount_price")
    val discountPrice: String?,
    val name: String?,
    val pic: String?,
    @b_2("postion")
    val position: PositionDto?,
    val price: String?,
    val sku: String?,
    val stock: Boolean?,
    @b_2("stock_count")
    val stockCount: String?,
    val thumb: String?
)
