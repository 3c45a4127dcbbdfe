/*
 * Holds a membership agreement's code, language, text and version, all defaulting to null;
 * @Parcelize generates the Parcelable code, and only version can be reassigned after construction.
 */
package com.rennetor.pelroro.features.register.data.dto.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MembershipAgreementRequestDto(
    val code: String? = null,
    val language: String? = null,
    val text: String? = null,
    var version: String? = null,
) : Parcelable
