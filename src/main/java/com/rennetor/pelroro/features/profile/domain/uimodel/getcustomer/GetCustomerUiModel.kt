package com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer

import android.os.Parcelable
import common.UiModelMarker
import kotlinx.parcelize.Parcelize

/**
 * The customer record of the loyalty service with the account's membership and agreement flags.
 * ClientPreferences keeps it as JSON; screens pass it on in a Bundle. Every field is nullable: the
 * old customer endpoint fills only customer, email and the member flags (GetCustomerUseCase).
 */
@Parcelize
data class GetCustomerUiModel(
    val customer: CustomerUiModel? = null,
    val email: String? = null,
    val hasPelroro: Boolean? = null,
    val isMaviMember: Boolean? = null,
    val isVeriparkMember: Boolean? = null,
    val upToDateClarificationAgreement: Boolean? = null,
    val upToDateExpressConsentAgreement: Boolean? = null,
    val upToDateExpressConsentPelroroAgreement: Boolean? = null,
    val upToDatePelroroAgreement: Boolean? = null,
    val upToDateMembershipAgreement: Boolean? = null,
    val isPelroroMember: Boolean? = null,
    val isWebCustomer: Boolean? = null,
    val isMobileCustomer: Boolean? = null
) : UiModelMarker, Parcelable
