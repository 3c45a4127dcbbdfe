package com.rennetor.pelroro.features.register.data.dto.request

import com.google.gson.annotations.SerializedName
import java.math.BigInteger
import usecase.UseCaseParams

/**
 * Every field except subChannel defaults to null, so callers set only what applies; subChannel
 * always holds a value, 32 unless passed. waitingHybrisRelation is the only var, and
 * customerMembershipForms is a mutable ArrayList, so equals and hashCode can change after
 * construction. country carries SerializedName with "county", which differs from its name.
 */
data class SaveCustomerRequestDtoBody(
    val requestId: String? = null,
    val channel: Int?= null,
    val customerCode: String? = null,
    val storeCode: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val mobilePhone: String? = null,
    val email: String? = null,
    val cardNumber: String? = null,
    val giveVirtualCard: Boolean? = null,
    val gender: Int? = null,
    val birthDate: String? = null,
    val city: String? = null,
    @field:SerializedName("county")
    val country: String? = null,
    val emailPermitted: Boolean? = null,
    val smsPermitted: Boolean? = null,
    val dataPermitted: Boolean? = null,
    val webFormApproved: Boolean? = null,
    val webFormVersion: String? = null,
    val webFormApproveDate: String? = null,
    val webFormApproveIP: String? = null,
    val pelroroFormVersion: String? = null,
    val hybrisCustomerId: String? = null,
    val twitterFollowerCount: Int? = null,
    val tweetCount: Int? = null,
    val phoneModel: String? = null,
    val phoneBrand: String? = null,
    val appVersion: String? = null,
    val deviceID: String? = null,
    val operatingSystem: String? = null,
    val userIP: String? = null,
    val wifiMacAddress: String? = null,
    val bluetoothMacAddress: String? = null,
    val otpVerified: Boolean? = null,
    val customerMembershipForms: ArrayList<CustomerMembershipFormRequestDto>? = null,
    var waitingHybrisRelation: Boolean? = null,
    val isAppMember: Boolean? = null,
    val subChannel: Int = 32,
    val timeStamp: String? = null,
    val isEncrypted: Boolean? = null,
    val tckn: BigInteger? = null,
    val isYouthApplication: Boolean? = null,
    val oldMobilePhone: String? = null
) : UseCaseParams
