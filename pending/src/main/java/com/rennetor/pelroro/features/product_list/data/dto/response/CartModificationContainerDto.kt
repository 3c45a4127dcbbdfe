/*
 * Wraps a response's list of cart modifications; the list itself may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import java.util.ArrayList

data class CartModificationContainerDto(
    val cartModifications: ArrayList<CartModificationDto>?
)
