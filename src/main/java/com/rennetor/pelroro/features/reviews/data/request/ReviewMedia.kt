/*
 * Pairs a file with an optional name and MIME type, both null by default.
 */
package com.rennetor.pelroro.features.reviews.data.request

import androidx.annotation.Keep
import java.io.File

@Keep
data class ReviewMedia(
    val file: File,
    val fileName: String? = null,
    val mimeType: String? = null
)
