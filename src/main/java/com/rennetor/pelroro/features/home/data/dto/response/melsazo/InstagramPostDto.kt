/*
 * Gson shape of one post from the response's data array; SerializedName maps snake_case keys, and
 * every nullable field becomes null when its key is absent.
 */
package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName

data class InstagramPostDto(
    @SerializedName("caption_text")
    val captionText: String?,
    @SerializedName("content_type")
    val contentType: Int?,
    @SerializedName("display_url")
    val displayUrl: String?,
    @SerializedName("display_url_thumb")
    val displayUrlThumb: String?,
    val id: String?,
    val product: ArrayList<InstagramProductDto>?,
    @SerializedName("token_at")
    val tokenAt: String?,
    val type: String?
)
