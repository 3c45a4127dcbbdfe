/*
 * Groups two banner slots and four hero product slots, each nullable, so any slot may be empty.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class HeroProductsDto(
    var banner1: BannerDto?,
    var banner2: BannerDto?,
    var heroProduct1: HeroProductDto?,
    var heroProduct2: HeroProductDto?,
    var heroProduct3: HeroProductDto?,
    var heroProduct4: HeroProductDto?
)
