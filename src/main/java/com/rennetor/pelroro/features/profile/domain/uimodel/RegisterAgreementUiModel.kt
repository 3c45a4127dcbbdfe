/*
 * Holds the fields of a registration agreement, all nullable and defaulting to null.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import androidx.annotation.Keep

@Keep
data class RegisterAgreementUiModel(
    val code: String? = null,
    val language: LanguageUiModel? = null,
    val version: String? = null,
    val customerMembershipFormType: Int? = null,
    val text: String? = null
)
