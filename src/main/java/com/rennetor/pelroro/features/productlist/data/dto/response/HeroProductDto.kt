/*
 * Holds one hero product's data as mutable, nullable properties that nest fit, price, media,
 * review and badge types; being a data class, it compares and copies by all seventeen values.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

/**
 * Review counts are kept as strings, so any arithmetic on them needs parsing first.
 */
data class HeroProductDto(
    var code: String?,
    var comingSoon: Boolean?,
    var inList: Boolean?,
    var fit: FitDto?,
    var lastPrice: PriceDto?,
    var mainImage: AppMediaDto?,
    var mainMedia: AppMediaDto?,
    var heroProductMobileImage: AppMediaDto?,
    var name: String?,
    var price: PriceDto?,
    var reviewCommentsCount: String?,
    var reviewRatingCount: String?,
    var reviews: ArrayList<ReviewDto>?,
    var specialCampaignCode1: ArrayList<String>?,
    var url: String?,
    var badge1: BadgeDto?,
    var badge2: BadgeDto?
)
