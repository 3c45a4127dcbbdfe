/*
 * Pairs a nullable code and name, both null when omitted.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class Colour(
    val code: String? = null,
    val name: String? = null
)
