/*
 * Holds MasterPass information from a response, with every field nullable and mutable, and
 * converts it to GetMasterPassInformationUiModel.
 */
package com.rennetor.pelroro.features.masterpass.data.dto.response.mavi

import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationUiModel

data class GetMasterPassInformationDto (
    var macromerchantId3d: String?,
    var clientId: String?,
    var referenceNo: String?,
    var phone: String?,
    var customerId: String?,
    var msisdn: String?,
    var macromerchantIdRegular: String?,
    var url: String?,
    var token: String?
)

/**
 * Maps each field by name with no defaults or checks, so a null in the DTO stays null in the UI
 * model; macromerchantId3d and macromerchantIdRegular stay separate values.
 */
fun GetMasterPassInformationDto.toDomain(): GetMasterPassInformationUiModel= GetMasterPassInformationUiModel(
    macromerchantId3d = macromerchantId3d,
    clientId = clientId,
    referenceNo = referenceNo,
    phone = phone,
    customerId = customerId,
    msisdn = msisdn,
    macromerchantIdRegular = macromerchantIdRegular,
    url = url,
    token = token
)
