/*
 * Holds one discover banner component as received, with every field nullable, including its list
 * of custom items.
 */
package com.rennetor.pelroro.features.home.data.dto.response.banners

data class DiscoverBannerComponentsResponse(

    val customComponentItems: ArrayList<CustomComponentListItemDto>?,

    val description: String?,

    val htmlContent: String?,

    val orderNumber: String?,

    val title: String?
)
