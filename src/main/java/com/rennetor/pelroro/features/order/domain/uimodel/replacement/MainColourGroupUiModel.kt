/*
 * Holds a colour group's code, name and image, the image still a MainImageDto.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

import com.rennetor.pelroro.features.productlist.data.dto.response.MainImageDto

data class MainColourGroupUiModel(
    val code: String? = null,
    val name: String? = null,
    val colorImage: MainImageDto? = null
)
