/*
 * Holds a page number, optional district or coordinate strings and two store-scope flags as
 * use-case parameters; the location fields default to null.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request

import usecase.UseCaseParams

data class ClickAndCollectRequestDto(
    val page: Int,
    val districtCode: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val onlyClickAndCollectStores: Boolean,
    val allClickAndCollectStores: Boolean
    ) : UseCaseParams
