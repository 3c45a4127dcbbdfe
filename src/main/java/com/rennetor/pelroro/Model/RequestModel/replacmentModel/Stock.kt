/*
 * Holds a stock status text and a numeric stock level; both default to null, so either may be
 * absent.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class Stock(
	val stockLevelStatus: String? = null,
	val stockLevel: Int? = null
)
