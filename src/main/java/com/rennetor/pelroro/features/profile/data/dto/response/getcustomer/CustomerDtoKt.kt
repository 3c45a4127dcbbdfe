package com.rennetor.pelroro.features.profile.data.dto.response.getcustomer

import com.rennetor.pelroro.features.kartuscard.data.dto.response.toDomain
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel

fun CustomerDto.toDomain() = CustomerUiModel(
    appVersion = this.appVersion,
    cardNumber = this.cardNumber,
    cardStatus = this.cardStatus,
    cardType = this.cardType,
    customerCode = this.customerCode,
    customerMembershipForms = this.customerMembershipForms?.mapTo(ArrayList()) {
        // mapTo(ArrayList()) builds a new ArrayList of mapped elements. Because of ?., a null list
        // stays null, and an empty list becomes an empty ArrayList.
        it.toDomain()
    },
    customerStatus = this.customerStatus,
    dataPermitted = this.dataPermitted,
    deviceID = this.deviceID,
    email = this.email,
    emailPermitted = this.emailPermitted,
    firstName = this.firstName,
    formDate = this.formDate,
    formStatus = this.formStatus,
    gender = this.gender,
    hybrisCustomerId = this.hybrisCustomerId,
    isAppMember = this.isAppMember,
    isCampaignAvailable = this.isCampaignAvailable,
    isEmployee = this.isEmployee,
    isPelroroMember = this.isPelroroMember,
    isWebMember = this.isWebMember,
    lastName = this.lastName,
    mobileBarcode = this.mobileBarcode,
    mobilePhone = this.mobilePhone,
    operatingSystem = this.operatingSystem,
    otpRequired = this.otpRequired,
    phoneBrand = this.phoneBrand,
    phoneModel = this.phoneModel,
    remainingEmployeeLimit = this.remainingEmployeeLimit,
    responseCode = this.responseCode,
    responseMessage = this.responseMessage,
    smsPermitted = this.smsPermitted,
    totalEmployeeLimit = this.totalEmployeeLimit,
    tweetCount = this.tweetCount,
    twitterFollowerCount = this.twitterFollowerCount,
    usedEmployeeLimit = this.usedEmployeeLimit,
    userIP = this.userIP,
    wifiMacAddress = this.wifiMacAddress,
    birthDate = this.birthDate,
    spendablePoint = this.spendablePoint?.toDomain(),
    spendablePointDetails = this.spendablePointDetails?.mapTo(ArrayList()) {
        it.toDomain()
    },
    nextCustomerPointExpireAmount = this.nextCustomerPointExpireAmount,
    nextCustomerPointExpireDate = this.nextCustomerPointExpireDate,
    isAvailableForYouthApplication = this.isAvailableForYouthApplication,
    isBirthDateValidated = this.isBirthDateValidated,
    customerSegment = this.customerSegment
)
