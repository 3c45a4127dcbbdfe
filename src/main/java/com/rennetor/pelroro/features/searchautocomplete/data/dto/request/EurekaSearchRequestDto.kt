package com.rennetor.pelroro.features.searchautocomplete.data.dto.request

import usecase.UseCaseParams as SizeAdapter
import com.google.gson.annotations.SerializedName as FieldKeyAnnotation

/**
 * Each field is tagged with a short key through FieldKeyAnnotation. Every value is a nullable
 * String defaulting to null, page size and number included, so numbers must be turned into text
 * before building this.
 */
data class EurekaSearchRequestDto constructor(
    @field:FieldKeyAnnotation("q")  val query: String? = null,
    @field:FieldKeyAnnotation("p") val partnerId: String? = null,
    @field:FieldKeyAnnotation("l") val localeKey: String? = null,
    @field:FieldKeyAnnotation("c") val currency: String? = null,
    @field:FieldKeyAnnotation("ps") val pageSize: String? = null,
    @field:FieldKeyAnnotation("a") val filter: String? = null,
    @field:FieldKeyAnnotation("st") val sortingType: String? = null,
    @field:FieldKeyAnnotation("pf") val pageNumber: String? = null,
    ) : SizeAdapter
