package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.google.gson.annotations.SerializedName as b_2

/**
 * isSuccess is kept as text, not Boolean, and passes to the UI model as text.
 */
data class ReturnOrdersResponse(
    // Serialized under the "result" key
    @field:b_2("result")
    val returns: ArrayList<ReturnOrderDto>?,
    val message: String?,
    val isSuccess: String?
)
