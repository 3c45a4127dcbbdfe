package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel

data class GetCustomerResponse(
	val customer: CustomerDto?,
	val email: String?,
	val hasPelroro: Boolean?,
	val isMaviMember: Boolean?,
	val isVeriparkMember: Boolean?,
	val upToDateClarificationAgreement: Boolean?,
	val upToDateExpressConsentAgreement: Boolean?,
	val upToDateExpressConsentPelroroAgreement: Boolean?,
	val upToDatePelroroAgreement: Boolean?,
	val upToDateMembershipAgreement: Boolean?,
)

/**
 * A null customer gives a null customer in the UI model, not an empty one. Flags keep their null,
 * so callers must tell unknown apart from false.
 */
fun GetCustomerResponse.toDomain(): GetCustomerUiModel {
    return GetCustomerUiModel(
        customer = customer?.toDomain(),
        email = email,
        hasPelroro = hasPelroro,
        isMaviMember = isMaviMember,
        isVeriparkMember = isVeriparkMember,
        upToDateClarificationAgreement = upToDateClarificationAgreement,
        upToDateExpressConsentAgreement = upToDateExpressConsentAgreement,
        upToDateExpressConsentPelroroAgreement = upToDateExpressConsentPelroroAgreement,
        upToDatePelroroAgreement = upToDatePelroroAgreement,
        upToDateMembershipAgreement = upToDateMembershipAgreement
    )
}
