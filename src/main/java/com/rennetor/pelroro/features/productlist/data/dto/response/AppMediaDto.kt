/*
 * Media size and URL as strings; only altText and format are mutable.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class AppMediaDto(
    val height: String?,
    val url: String?,
    val width: String?,
    var altText: String?,
    var format: String?
)
