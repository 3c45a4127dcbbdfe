/*
 * @Keep stops code shrinking from removing or renaming this nullable result wrapper.
 */
package com.rennetor.pelroro.Model

import androidx.annotation.Keep

@Keep
data class Result(
    val result: String?
)
