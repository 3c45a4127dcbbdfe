package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

/**
 * Every field is nullable, so customer may be absent and a missing flag reads as null, not false.
 */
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
