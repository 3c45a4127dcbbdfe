/*
 * Holds a user's uid and name, and both may be null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

data class UserUiModel(
    val uid: String? = null,

    val name: String? = null
)
