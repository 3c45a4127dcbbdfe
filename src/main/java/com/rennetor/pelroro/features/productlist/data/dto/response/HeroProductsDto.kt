/*
 * Groups two banners and four hero products in separately named nullable slots, any of which may
 * be absent.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class HeroProductsDto(
    var banner1: BannerDto?,
    var banner2: BannerDto?,
    var heroProduct1: HeroProductDto?,
    var heroProduct2: HeroProductDto?,
    var heroProduct3: HeroProductDto?,
    var heroProduct4: HeroProductDto?
)
