/*
 * Identifies one user address as parameters for a deletion use case.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams

/**
 * fields defaults to "FULL" and accessToken to null, so callers need only pass user and addressId.
 */
data class DeleteUserAddressRequestDto(
    val user: String,
    val addressId: String,
    val accessToken: String? = null,
    val fields: String = "FULL",
) : UseCaseParams
