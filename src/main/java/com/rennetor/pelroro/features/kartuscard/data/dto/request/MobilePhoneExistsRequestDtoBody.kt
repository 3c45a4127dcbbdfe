/*
 * Body of the mobile-phone existence request; channel defaults to 3 and storeCode to "0950" when
 * omitted.
 */
package com.rennetor.pelroro.features.kartuscard.data.dto.request

import usecase.UseCaseParams

data class MobilePhoneExistsRequestDtoBody(
    val mobilePhone: String,
    val channel: Int = 3 ,
    val requestId: String,
    val storeCode: String = "0950",
    val timeStamp: String
): UseCaseParams
