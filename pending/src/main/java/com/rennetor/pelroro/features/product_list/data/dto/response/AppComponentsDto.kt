/*
 * Groups nullable lists of category components and simple banners from a response.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class AppComponentsDto(
    val nonDenimCategoryComponents: ArrayList<NonDenimCategoryComponentDto>?,
    val simpleBanners: ArrayList<SimpleBannerDto>?,
)
