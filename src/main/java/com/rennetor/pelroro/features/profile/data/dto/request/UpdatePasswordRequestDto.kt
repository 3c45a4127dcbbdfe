/*
 * Defines the password-change payload and an extension that builds it from
 * UpdatePasswordUseCase.Params.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import androidx.annotation.Keep
import usecase.UseCaseParams
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase

@Keep
data class UpdatePasswordRequestDto(
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String
) : UseCaseParams

/**
 * confirmPassword is always set from newPassword, so the confirmation always matches.
 */
fun UpdatePasswordUseCase.Params.asRequest(): UpdatePasswordRequestDto {
    // Params fields are read by name, so renaming oldPassword or newPassword in
    // UpdatePasswordUseCase.Params breaks this builder.
    return UpdatePasswordRequestDto(
        oldPassword = oldPassword,
        newPassword = newPassword,
        confirmPassword = newPassword,
    )
}
