/*
 * Wraps a nullable, mutable list of cart modification results.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import java.util.ArrayList

data class CartModificationContainerDto(
    val cartModifications: ArrayList<CartModificationDto>?
)
