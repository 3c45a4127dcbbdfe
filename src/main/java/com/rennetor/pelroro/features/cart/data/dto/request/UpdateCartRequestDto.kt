/*
 * Groups the user, cart code, entry number, code, quantity and an optional access token into one
 * object that can be passed as use-case parameters.
 */
package com.rennetor.pelroro.features.cart.data.dto.request

import androidx.annotation.Keep
import usecase.UseCaseParams

@Keep
data class UpdateCartRequestDto(
    val user: String,
    val cartCode: String,
    val entriesCode: Int,
    val accessToken: String? = null,
    val code: String,
    val qty: Int
) : UseCaseParams
