package com.rennetor.pelroro.Model.RequestModel.replacmentModel

/**
 * A return or replacement reason: code and display name.
 */
data class Fit(
    val code: String? = null,
    val name: String? = null
)
