/*
 * Holds replacement and refund reasons, result items, a message, and a success flag kept as a
 * String.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class ReplacmentReturnModel(

	val replecmentReason: List<String?>? = null,
	val result: List<ResultItem?>? = null,
	val refundReason: List<String?>? = null,
	val message: String? = null,
	val isSuccess: String? = null
)
