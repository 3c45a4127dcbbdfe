/*
 * Carries nine mutable, nullable fields, among them identifiers, phone values, a URL and a token,
 * each null until set; as a data class, equality compares all nine.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi

import common.UiModelMarker

data class GetMasterPassInformationUiModel(
    var macromerchantId3d: String? = null,
    var clientId: String? = null,
    var referenceNo: String? = null,
    var phone: String? = null,
    var customerId: String? = null,
    var msisdn: String? = null,
    var macromerchantIdRegular: String? = null,
    var url: String? = null,
    var token: String? = null
) : UiModelMarker
