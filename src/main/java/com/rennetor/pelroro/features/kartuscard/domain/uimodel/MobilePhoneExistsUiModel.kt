/*
 * Holds a mobile-phone-exists response; every field defaults to null, so a missing value reads as
 * absent.
 */
package com.rennetor.pelroro.features.kartuscard.domain.uimodel

import common.UiModelMarker

/**
 * The membership flags are nullable Booleans, so null means unknown rather than false.
 */
data class MobilePhoneExistsUiModel(
    val customerCode: String? = null,
    val firstName: String? = null,
    val isPelroroMember: Boolean? = null,
    val isWebMember: Boolean? = null,
    val lastName: String? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null
) : UiModelMarker
