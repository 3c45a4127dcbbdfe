/*
 * Holds a nullable code, image URL and default flag; only isDefault can be reassigned after
 * construction.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class Cargo(
    val code: String? = null,
    val imageUrl: String? = null,
    var isDefault:Boolean?=null
)
