package com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request

import usecase.UseCaseParams

/**
 * Konum bilgisiyle mağaza listesi için Request DTO
 */
data class GetStoreListWithLocationRequestDto(
    val latitude: String,
    val longitude: String,
    val variantCode: String? = null,
    val fields: String = "FULL"
) : UseCaseParams
