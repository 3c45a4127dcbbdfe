/*
 * Holds one badge's display fields; every field is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.productlist.domain

data class BadgeUiModel(
    val code: String? = null,
    val name: String? = null,
    val imgSmallURL: String? = null,
    val textColor: String? = null,
    val imgUrl: String? = null,
    val sort: Int? = null
)
