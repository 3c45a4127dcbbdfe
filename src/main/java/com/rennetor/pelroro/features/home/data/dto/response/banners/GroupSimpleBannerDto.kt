/*
 * Holds one group of simple banners as received, with every field nullable, including its banner
 * collection and orientation flag.
 */
package com.rennetor.pelroro.features.home.data.dto.response.banners

data class GroupSimpleBannerDto(

    val bannerCollection: ArrayList<BannerCollectionDto>?,

    val isHorizontal: Boolean?,

    val orderNumber: String?,

    val appBeforeText: String?,

    val appAfterText: String?
)
