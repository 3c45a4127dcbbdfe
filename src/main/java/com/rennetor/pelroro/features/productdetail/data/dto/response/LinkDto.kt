/*
 * Nullable link data: a mobile query string, a flag for image and title, a link name and a URL.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class LinkDto(
    val mobileQuery: String?,
    val haveImageAndTitle: Boolean?,
    val linkName: String?,
    val url: String?
)
