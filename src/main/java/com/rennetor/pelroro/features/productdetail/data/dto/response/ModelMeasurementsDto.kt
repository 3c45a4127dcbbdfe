/*
 * Nullable string measurements for chest, hip, length and waist, plus a code.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class ModelMeasurementsDto(
	val chest: String?,
	val code: String?,
	val hip: String?,
	val length: String?,
	val waist: String?
)
