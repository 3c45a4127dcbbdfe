/*
 * Holds one named qualifier of a variant option and copies it field by field into the domain
 * model, converting the image when present.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.VariantOptionQualifierUiModel

data class VariantOptionQualifierDto(
    val image: ImageDto?,
    val name: String?,
    val qualifier: String?,
    val value: String?,
)

internal fun VariantOptionQualifierDto.toDomain() = VariantOptionQualifierUiModel(
    image = image?.toDomain(),
    name = name,
    qualifier = qualifier,
    value = value,
)
