/*
 * Holds three nullable strings passed as use-case parameters; @Keep protects the class from code
 * shrinking.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams
import androidx.annotation.Keep

@Keep
data class UpdateQrRequestDto(
    val requestId: String?,
    val channel: String?,
    val customerCode: String?
): UseCaseParams
