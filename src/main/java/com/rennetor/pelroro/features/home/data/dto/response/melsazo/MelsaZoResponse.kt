package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName as b_2

/**
 * The post list and paging are nullable independently, so either may be missing.
 */
data class MelsaZoResponse(
    @b_2("data")
    val instagramPost: ArrayList<InstagramPostDto>?,
    val paging: PagingDto?
)
