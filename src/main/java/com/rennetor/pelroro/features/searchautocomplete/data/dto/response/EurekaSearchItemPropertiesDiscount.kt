package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

data class EurekaSearchItemPropertiesDiscount(
    @b_2("TRY")
    val tRY: Double? = null
)
