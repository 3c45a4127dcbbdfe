package com.rennetor.pelroro.features.product_list.data.dto.response

/**
 * orderNumber is a String, so sorting it as text puts "10" before "2".
 */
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
    val isAppExpressBanner: Boolean?
)
