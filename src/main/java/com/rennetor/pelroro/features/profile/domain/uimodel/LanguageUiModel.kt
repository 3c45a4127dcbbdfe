/*
 * Describes a language by ISO code, name and native name; every field, including active, may be
 * null.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import androidx.annotation.Keep

@Keep
data class LanguageUiModel(
    val active: Boolean?,
    val isocode: String?,
    val name: String?,
    val nativeName: String?
)
