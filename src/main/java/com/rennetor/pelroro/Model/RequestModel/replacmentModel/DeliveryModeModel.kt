/*
 * Wraps a single nullable code, which is null when built with no arguments.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class DeliveryModeModel(
    val code: String? = null
)
