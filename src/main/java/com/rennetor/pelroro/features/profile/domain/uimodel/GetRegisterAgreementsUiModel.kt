/*
 * Groups six nullable agreement entries for the registration flow, and maps a single
 * RegisterAgreementUiModel to a MembershipAgreementRequestDto by copying its code, its language's
 * isocode and its version.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import androidx.annotation.Keep
import common.UiModelMarker
import com.rennetor.pelroro.features.register.data.dto.request.MembershipAgreementRequestDto

@Keep
data class GetRegisterAgreementsUiModel(
    val clarificationTextAgreement: RegisterAgreementUiModel?,
    val cmsBannerComponent: RegisterAgreementUiModel?,
    val expressConsentAgreement: RegisterAgreementUiModel?,
    val expressConsentPelroroAgreement: RegisterAgreementUiModel?,
    val pelroroAgreement: RegisterAgreementUiModel?,
    val membershipAgreement: RegisterAgreementUiModel?
) : UiModelMarker

// The third constructor parameter keeps its default value.
fun RegisterAgreementUiModel.toMembershipAgreementRequestDto(): MembershipAgreementRequestDto {
    // A null language gives a null language argument instead of a failure, while code and version
    // are passed on unchanged.
    return MembershipAgreementRequestDto(
        code,
        language?.isocode,
        version = version
    )
}
