/*
 * Nests a MainImage under colorImage beside a code and name, all nullable.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class MainColourGroup(
    val code: String? = null,
    val name: String? = null,
    val colorImage: MainImage? = null
)
