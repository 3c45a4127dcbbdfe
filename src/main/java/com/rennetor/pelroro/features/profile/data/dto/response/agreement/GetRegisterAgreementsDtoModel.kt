package com.rennetor.pelroro.features.profile.data.dto.response.agreement

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.LanguageUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel

data class GetRegisterAgreementsDtoModel(
    val clarificationTextAgreement: AgreementDto?,
    val cmsBannerComponent: AgreementDto?,
    val expressConsentAgreement: AgreementDto?,
    val expressConsentPelroroAgreement: AgreementDto?,
    val pelroroAgreement: AgreementDto?,
    val membershipAgreement: AgreementDto?
)

fun GetRegisterAgreementsDtoModel.toDomain(): GetRegisterAgreementsUiModel{
    return GetRegisterAgreementsUiModel(
        clarificationTextAgreement = clarificationTextAgreement?.toAgreementUiModel(),
        cmsBannerComponent = cmsBannerComponent?.toAgreementUiModel(),
        expressConsentAgreement = expressConsentAgreement?.toAgreementUiModel(),
        expressConsentPelroroAgreement = expressConsentPelroroAgreement?.toAgreementUiModel(),
        pelroroAgreement = pelroroAgreement?.toAgreementUiModel(),
        membershipAgreement = membershipAgreement?.toAgreementUiModel(),
    )
}

/**
 * Copies all five fields, including customerMembershipFormType, and a null language yields a null
 * language model.
 */
fun AgreementDto.toAgreementUiModel(): RegisterAgreementUiModel{
    return RegisterAgreementUiModel(
        code = this.code,
        language = this.language?.toLanguageUiModel(),
        text = this.text,
        version = this.version,
        customerMembershipFormType = this.customerMembershipFormType
    )
}

fun LanguageDto.toLanguageUiModel(): LanguageUiModel {
     return LanguageUiModel(
        active = this.active,
         isocode = this.isocode,
         name = this.name,
         nativeName = this.nativeName
     )
}
