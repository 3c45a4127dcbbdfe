/*
 * Holds a code, a name, an app flag and app texts, all nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

data class ThemesItemUiModel(
    val code: String? = null,
    val appView: Boolean? = null,
    val name: String? = null,
    val titleApp: String? = null,
    val queryApp: String? = null,
    val descriptionApp: String? = null
)
