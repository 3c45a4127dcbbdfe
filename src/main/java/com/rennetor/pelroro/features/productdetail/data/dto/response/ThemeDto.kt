/*
 * Holds one theme's appView flag, code and name, each nullable.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class ThemeDto(
    val appView: Boolean?,
    val code: String?,
    val name: String?
)
