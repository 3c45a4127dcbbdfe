/*
 * Holds a nullable code and guid, usable as use-case parameters.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import androidx.annotation.Keep
import usecase.UseCaseParams

@Keep
data class CreateCardDto(
    val code: String?,
    val guid: String?
) : UseCaseParams
