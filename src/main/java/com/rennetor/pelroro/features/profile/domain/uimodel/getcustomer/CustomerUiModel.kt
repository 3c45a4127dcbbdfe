/*
 * Holds a customer's profile, card, permission, employee-limit and point data as one UI-layer
 * value that Android components can pass to each other. Every property is nullable and defaults to
 * null, so callers can build it from partial data by naming only the fields they have.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer

import android.os.Parcelable
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.SpendablePointDetailUiModel
import kotlinx.parcelize.Parcelize
import common.UiModelMarker

@Parcelize
data class CustomerUiModel(
    val appVersion: String? = null,
    var cardNumber: String? = null,
    val cardStatus: Int? = null,
    val cardType: Int? = null,
    val customerCode: String? = null,
    val birthDate: String? = null,
    val customerMembershipForms: ArrayList<CustomerMembershipFormUiModel>? = null,
    val customerStatus: Int? = null,
    val dataPermitted: Boolean? = null,
    val deviceID: String? = null,
    val email: String? = null,
    var emailPermitted: Boolean? = null,
    var firstName: String? = null,
    val formDate: String? = null,
    var formStatus: Int? = null,
    val gender: Int? = null,
    val hybrisCustomerId: String? = null,
    val isAppMember: Boolean? = null,
    val isCampaignAvailable: Boolean? = null,
    val isEmployee: Boolean? = null,
    var isPelroroMember: Boolean? = null,
    val isWebMember: Boolean? = null,
    var lastName: String? = null,
    val mobileBarcode: String? = null,
    val mobilePhone: String? = null,
    val operatingSystem: String? = null,
    val otpRequired: Boolean? = null,
    val phoneBrand: String? = null,
    val phoneModel: String? = null,
    val remainingEmployeeLimit: Double? = null,
    val responseCode: Int? = null,
    val responseMessage: String? = null,
    var smsPermitted: Boolean? = null,
    val totalEmployeeLimit: Double? = null,
    val tweetCount: Int? = null,
    val twitterFollowerCount: Int? = null,
    val usedEmployeeLimit: Double? = null,
    val userIP: String? = null,
    val wifiMacAddress: String? = null,
    val spendablePoint: SpendablePointUiModel? = null,
    val spendablePointDetails: ArrayList<SpendablePointDetailUiModel>? = null,
    val nextCustomerPointExpireAmount: Double? = null,
    val nextCustomerPointExpireDate: String? = null,
    val isAvailableForYouthApplication: Boolean? = null,
    val isBirthDateValidated: Boolean? = null,
    val customerSegment: Int? = null
) : UiModelMarker, Parcelable
