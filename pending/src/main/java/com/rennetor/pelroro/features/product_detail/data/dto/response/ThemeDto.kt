/*
 * Carries a theme's appView flag, code and name, each possibly null.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class ThemeDto(
    val appView: Boolean?,
    val code: String?,
    val name: String?
)
