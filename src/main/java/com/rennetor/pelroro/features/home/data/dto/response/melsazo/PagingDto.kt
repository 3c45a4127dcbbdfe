package com.rennetor.pelroro.features.home.data.dto.response.melsazo

import com.google.gson.annotations.SerializedName as b_2

data class PagingDto(
    val cursor: String?,
    @b_2("nexpage")
    val nextPage: Boolean?
)
