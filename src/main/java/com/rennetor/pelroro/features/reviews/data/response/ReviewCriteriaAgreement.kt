/*
 * Holds a versioned agreement text; language and appVisible are required, unlike the nullable
 * code, text and version.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep
import com.rennetor.pelroro.features.profile.data.dto.response.agreement.LanguageDto

@Keep
data class ReviewCriteriaAgreement(
    val code: String?,
    val language: LanguageDto,
    val text: String?,
    val version: String?,
    val appVisible:Boolean
)
