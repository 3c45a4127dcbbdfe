/*
 * Carries registration form data as nullable fields, so a partial model can be built with only the
 * entries known so far.
 */
package com.rennetor.pelroro.features.register.domain.uimodel

import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import common.UiModelMarker

/**
 * Every field defaults to null except isTwoFactorAuthenticationAvailable, which defaults to false
 * yet stays nullable; the three agreements share RegisterAgreementUiModel.
 */
data class RegisterUserUiModel(
    val uid: String? = null,
    val name: String? = null,
    val lastName: String? = null,
    val gender: String? = null,
    val password: String? = null,
    val birthDate: String? = null,
    val firstName: String? = null,
    val displayUid: String? = null,
    val contactPhone: String? = null,
    val membershipAgreement: RegisterAgreementUiModel? = null,
    val expressConsentAgreement: RegisterAgreementUiModel? = null,
    val smsAndEmailPermission: SmsAndEmailPermissionUiModel? = null,
    val clarificationTextAgreement: RegisterAgreementUiModel? = null,
    val occupation: String? = null,
    val pk: String? = null,
    val otp: String? = null,
    val isTwoFactorAuthenticationAvailable: Boolean? = false
): UiModelMarker
