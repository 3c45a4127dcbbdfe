/*
 * Holds one result's size, length and id, all as nullable strings defaulting to null.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class ResultItem(
	val size: String? = null,
	val length: String? = null,
	val id: String? = null)
