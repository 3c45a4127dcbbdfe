package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName as b_2

data class InstagramPostDto(
    @b_2("caption_text")
    val captionText: String?,
    @b_2("content_type")
    val contentType: Int?,
    @b_2("display_url")
    val displayUrl: String?,
    @b_2("display_url_thumb")
    val displayUrlThumb: String?,
    val id: String?,
    val product: ArrayList<InstagramProductDto>?,
    @b_2("token_at")
    val tokenAt: String?,
    val type: String?
)
