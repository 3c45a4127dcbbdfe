/*
 * Wraps one nullable URL, the image type that MainColourGroup nests.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class MainImage(
    val url: String? = null
)
