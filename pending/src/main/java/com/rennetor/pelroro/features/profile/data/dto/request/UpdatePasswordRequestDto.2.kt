package com.rennetor.pelroro.features.profile.data.dto.request

import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase

/**
 * repeatNewPassword is always set from newPassword, so the confirmation always matches.
 */
fun UpdatePasswordUseCase.Params.asRequest(): UpdatePasswordRequestDto {
    return UpdatePasswordRequestDto(
        oldPassword = oldPassword,
        newPassword = newPassword,
        repeatNewPassword = newPassword,
    )
}
