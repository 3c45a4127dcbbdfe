/*
 * Holds the registration form data as one use-case parameter object that can also travel in an
 * Android Bundle or Intent. Every field defaults to null, so callers set only what a step needs.
 * deviceID and phoneBrand are var and can be filled in after construction.
 */
package com.rennetor.pelroro.features.register.data.dto.request

import android.os.Parcelable
import com.rennetor.pelroro.features.register.data.dto.response.SmsAndEmailPermissionDto
import kotlinx.parcelize.Parcelize
import usecase.UseCaseParams

/**
 * Parcelize writes only the primary-constructor properties to the parcel.
 */
@Parcelize
data class RegisterUserRequestDto(

    val uid: String? = null,

    val lastName: String? = null,

    val gender: String? = null,

    val password: String? = null,

    val birthDate: String? = null,

    val firstName: String? = null,

    val displayUid: String? = null,

    val contactPhone: String? = null,

    val membershipAgreement: MembershipAgreementRequestDto? = null,

    val expressConsentAgreement: MembershipAgreementRequestDto? = null,

    val smsAndEmailPermission: SmsAndEmailPermissionDto? = null,

    val clarificationTextAgreement: MembershipAgreementRequestDto? = null,

    val occupation: String? = null,

    val pk: String? = null,

    val otp: String? = null,

    var deviceID: String? = null,
    var phoneBrand: String? = null
) : UseCaseParams, Parcelable
