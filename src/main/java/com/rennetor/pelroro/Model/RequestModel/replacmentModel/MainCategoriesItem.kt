/*
 * Pairs a nullable code and name, each null unless supplied.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class MainCategoriesItem(
    val code: String? = null,
    val name: String? = null
)
