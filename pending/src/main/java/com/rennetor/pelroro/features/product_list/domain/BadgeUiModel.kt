/*
 * Badge display data whose fields are all nullable and default to null.
 */
package com.rennetor.pelroro.features.product_list.domain

data class BadgeUiModel(
    val code: String? = null,
    val name: String? = null,
    val imgSmallURL: String? = null,
    val textColor: String? = null,
    val imgUrl: String? = null,
    val sort: Int? = null
)
