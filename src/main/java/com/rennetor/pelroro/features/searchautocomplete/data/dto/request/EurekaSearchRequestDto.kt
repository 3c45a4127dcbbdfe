package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

import usecase.UseCaseParams
import com.google.gson.annotations.SerializedName

/**
 * Each field is tagged with a short key through SerializedName. Every value is a nullable
 * String defaulting to null, page size and number included, so numbers must be turned into text
 * before building this.
 */
data class EurekaSearchRequestDto constructor(
    @field:SerializedName("q")  val query: String? = null,
    @field:SerializedName("p") val partnerId: String? = null,
    @field:SerializedName("l") val localeKey: String? = null,
    @field:SerializedName("c") val currency: String? = null,
    @field:SerializedName("ps") val pageSize: String? = null,
    @field:SerializedName("a") val filter: String? = null,
    @field:SerializedName("st") val sortingType: String? = null,
    @field:SerializedName("pf") val pageNumber: String? = null,
    ) : UseCaseParams
