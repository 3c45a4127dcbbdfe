package com.rennetor.pelroro.features.profile.data.dto.request

import androidx.annotation.Keep
import usecase.UseCaseParams

/**
 * Kept from shrinking so its three field names reach the serialized body.
 */
@Keep
data class UpdatePasswordRequestDto(
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String
) : UseCaseParams
