/*
 * Paging state; nextPage is read from JSON key nexpage.
 */
package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName

data class PagingDto(
    val cursor: String?,
    @SerializedName("nexpage")
    val nextPage: Boolean?
)
