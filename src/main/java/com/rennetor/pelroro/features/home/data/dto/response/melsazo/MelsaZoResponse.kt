/*
 * Gson shape of one page: posts under JSON key data, plus paging.
 */
package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName

data class MelsaZoResponse(
    @SerializedName("data")
    val instagramPost: ArrayList<InstagramPostDto>?,
    val paging: PagingDto?
)
