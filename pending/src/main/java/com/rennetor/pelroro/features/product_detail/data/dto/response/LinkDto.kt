/*
 * Link data with a nullable mobile query, image-and-title flag, name and URL.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class LinkDto(
    val mobileQuery: String?,
    val haveImageAndTitle: Boolean?,
    val linkName: String?,
    val url: String?,
)
