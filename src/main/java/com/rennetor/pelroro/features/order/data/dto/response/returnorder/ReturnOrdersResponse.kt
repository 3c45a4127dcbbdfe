/*
 * Wraps a list of return orders together with a message and a success flag that is held as a
 * String.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.google.gson.annotations.SerializedName

data class ReturnOrdersResponse(
    // Serialized under the "result" key
    @field:SerializedName("result")
    val returns: ArrayList<ReturnOrderDto>?,
    val message: String?,
    val isSuccess: String?
)
