/*
 * Holds one banner record with every field nullable, so a response missing any key still builds;
 * the three media fields share AppMediaDto.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class SimpleBannerDto(
    val appMedia: AppMediaDto?,
    val media: AppMediaDto?,
    val appImage: AppMediaDto?,
    val orderNumber: String?,
    val appLocalizedUrlLink: String?,
    val appAfterText: String?,
    val appBeforeText: String?,
    val appTitle: String?,
    val appOnText: String?,
    val appDescription: String?,
    val isAppExpressBanner: Boolean?,
)
