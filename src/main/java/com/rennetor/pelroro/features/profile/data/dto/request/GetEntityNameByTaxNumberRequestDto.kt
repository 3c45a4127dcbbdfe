/*
 * Holds a user and a tax number, typed as a Long, as use-case parameters.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import usecase.UseCaseParams

data class GetEntityNameByTaxNumberRequestDto(
    val user: String,
    val taxNumber: Long
) : UseCaseParams
