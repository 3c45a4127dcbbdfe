/*
 * Holds one customer record from a get-customer response as a flat data class with no behaviour of
 * its own. It combines identity and contact fields, card and membership details, permission flags,
 * employee limit amounts, point balances and expiry, device details, and the response's own code
 * and message in one object.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

import com.rennetor.pelroro.features.kartuscard.data.dto.response.SpendablePointDetailDto

/**
 * Every property is nullable and has no default, so callers must pass all of them, even if only as
 * null, and readers must null-check each one. The ArrayList fields are mutable. The elements of
 * `segments` are untyped.
 */
data class CustomerDto(
    val appVersion: String?,
    val cardNumber: String?,
    val cardStatus: Int?,
    val birthDate: String?,
    val cardType: Int?,
    val customerCode: String?,
    val customerMembershipForms: ArrayList<CustomerMembershipFormDto>?,
    val customerStatus: Int?,
    val dataPermitted: Boolean?,
    val deviceID: String?,
    val email: String?,
    val emailPermitted: Boolean?,
    val firstName: String?,
    val formDate: String?,
    val formStatus: Int?,
    val gender: Int?,

    val hybrisCustomerId: String?,
    val isAppMember: Boolean?,
    val isCampaignAvailable: Boolean?,
    val isEmployee: Boolean?,
    val isPelroroMember: Boolean?,
    val isWebMember: Boolean?,
    val lastName: String?,
    val mobileBarcode: String?,
    val mobilePhone: String?,
    val operatingSystem: String?,
    val otpRequired: Boolean?,
    val phoneBrand: String?,
    val phoneModel: String?,
    val remainingEmployeeLimit: Double?,
    val responseCode: Int?,
    val responseMessage: String?,
    val segments: List<Any?>?,
    val smsPermitted: Boolean?,
    val totalEmployeeLimit: Double?,
    val tweetCount: Int?,
    val twitterFollowerCount: Int?,
    val usedEmployeeLimit: Double?,
    val userIP: String?,
    val wifiMacAddress: String?,
    val spendablePoint: SpendablePointDto?,
    val spendablePointDetails: ArrayList<SpendablePointDetailDto>?,
    val nextCustomerPointExpireAmount: Double?,
    val nextCustomerPointExpireDate: String?,
    val isAvailableForYouthApplication: Boolean?,
    val isBirthDateValidated: Boolean?,
    val customerSegment: Int?,
)
