/*
 * Groups ten non-null MasterPass configuration strings as use-case parameters; the first eight can
 * be reassigned, while phoneNumber and token cannot.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass

import usecase.UseCaseParams

data class SetMasterPassConfigRequestDto(
    var macromerchantId3d: String,
    var clientId: String,
    var referenceNo: String,
    var phone: String,
    var customerId: String,
    var msisdn: String,
    var macromerchantIdRegular: String,
    var url: String,
    val phoneNumber: String,
    val token: String,
): UseCaseParams
