/*
 * Converts a RegisterUserDto into a RegisterUserUiModel, passing plain fields through unchanged
 * and mapping each nested agreement or permission DTO with its own converter; the JvmName fixes
 * the facade class name that Java callers see.
 */
@file:JvmName("RegisterUserDtoKt")

package com.rennetor.pelroro.features.register.data.dto.response

import com.rennetor.pelroro.features.profile.data.dto.response.agreement.toAgreementUiModel
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel

fun RegisterUserDto.toDomain(): RegisterUserUiModel {
    // Arguments are positional, so they must keep RegisterUserUiModel's constructor order; safe
    // calls keep a null nested DTO as null.
    return RegisterUserUiModel(
        uid,
        name,
        lastName,
        gender,
        password,
        birthDate,
        firstName,
        displayUid,
        contactPhone,
        membershipAgreement?.toAgreementUiModel(),
        expressConsentAgreement?.toAgreementUiModel(),
        smsAndEmailPermission?.toDomain(),
        clarificationTextAgreement?.toAgreementUiModel(),
        occupation,
        pk,
        otp,
        isTwoFactorAuthenticationAvailable
    )
}
