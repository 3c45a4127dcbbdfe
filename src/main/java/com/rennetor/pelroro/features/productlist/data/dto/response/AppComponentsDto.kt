/*
 * Groups two lists of components and banners; either list may be null rather than empty.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import java.util.ArrayList

data class AppComponentsDto(
    val nonDenimCategoryComponents: ArrayList<NonDenimCategoryComponentDto>?,
    val simpleBanners: ArrayList<SimpleBannerDto>?
)
