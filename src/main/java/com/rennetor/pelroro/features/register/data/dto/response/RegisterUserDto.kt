package com.rennetor.pelroro.features.register.data.dto.response

import com.rennetor.pelroro.features.profile.data.dto.response.agreement.AgreementDto

/**
 * Every property is nullable and has no default, so each must be passed explicitly, null included.
 */
data class RegisterUserDto(
    val uid: String?,
    val name: String?,
    val lastName: String?,
    val gender: String?,
    val password: String?,
    val birthDate: String?,
    val firstName: String?,
    val displayUid: String?,
    val contactPhone: String?,
    val membershipAgreement: AgreementDto?,
    val expressConsentAgreement: AgreementDto?,
    val smsAndEmailPermission: SmsAndEmailPermissionDto?,
    val clarificationTextAgreement: AgreementDto?,
    val occupation: String?,
    val pk: String?,
    val otp: String?,
    val isTwoFactorAuthenticationAvailable: Boolean?
)
