/*
 * Carries one theme entry; every field is nullable, including the appView flag.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

data class ThemesItemDto(
    val code: String?,
    val appView: Boolean?,
    val name: String?,
    val titleApp: String?,
    val queryApp: String?,
    val descriptionApp: String?,
)
