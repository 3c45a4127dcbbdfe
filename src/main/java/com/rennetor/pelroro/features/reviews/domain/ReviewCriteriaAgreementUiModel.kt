/*
 * Holds one review criteria agreement text with its code, language and version; every field is
 * nullable, so readers must handle any absent value.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep
import com.rennetor.pelroro.features.profile.domain.uimodel.LanguageUiModel

@Keep
data class ReviewCriteriaAgreementUiModel(
    val code: String?,
    val language: LanguageUiModel?,
    val text: String?,
    val version: String?,
    val appVisible: Boolean?
)
