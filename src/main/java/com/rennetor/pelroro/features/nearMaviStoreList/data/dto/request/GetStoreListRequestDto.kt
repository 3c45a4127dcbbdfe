/*
 * Store-list query by district code that defaults to 20 results, ascending, with FULL fields.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request

import usecase.UseCaseParams

data class GetStoreListRequestDto(
    val districtCode: String,
    val variantCode: String? = null,
    val pageSize: Int = 20,
    val sort: String = "asc",
    val fields: String = "FULL"
) : UseCaseParams
