/*
 * Category request parameters; fields becomes the fields query value, FULL by default.
 */
package com.rennetor.pelroro.features.categories.data.dto.request

import usecase.UseCaseParams

data class GetCategoriesRequestDto(
    val fields: String = "FULL"
) : UseCaseParams
