/*
 * Request body for checking whether a mobile phone exists; channel and storeCode take defaults
 * when omitted.
 */
package com.rennetor.pelroro.features.pelroro_card.data.dto.request

import contract.UiModelContract

data class MobilePhoneExistsRequestDtoBody(
    val mobilePhone: String,
    val channel: Int = 3,
    val requestId: String,
    val storeCode: String = "0950",
    val timeStamp: String
): UiModelContract
