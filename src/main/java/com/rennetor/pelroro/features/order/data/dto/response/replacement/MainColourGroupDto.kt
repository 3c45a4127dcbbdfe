/*
 * Colour group whose colorImage reuses MainImageDto from the productlist feature.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.productlist.data.dto.response.MainImageDto

data class MainColourGroupDto(
    val code: String?,

    val name: String?,

    val colorImage: MainImageDto?
)
