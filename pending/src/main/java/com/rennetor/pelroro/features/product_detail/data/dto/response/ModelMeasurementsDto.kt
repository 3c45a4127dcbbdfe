/*
 * Holds a model's chest, hip, length and waist measurements plus a code, each a nullable string.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class ModelMeasurementsDto(
    val chest: String?,
    val code: String?,
    val hip: String?,
    val length: String?,
    val waist: String?
)
