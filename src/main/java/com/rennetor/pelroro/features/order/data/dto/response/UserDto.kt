/*
 * Holds the user reference of an order: uid and name, both nullable.
 */
package com.rennetor.pelroro.features.order.data.dto.response

data class UserDto(
    val uid: String?,
    val name: String?,
)
