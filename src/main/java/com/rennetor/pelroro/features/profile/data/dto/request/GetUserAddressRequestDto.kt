/*
 * Holds use-case parameters for an address request; fields defaults to "FULL" and accessToken to
 * null.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams

data class GetUserAddressRequestDto(
    val user: String,
    val accessToken: String? = null,
    val allAddress: Boolean,
    val fields: String = "FULL"
) : UseCaseParams
