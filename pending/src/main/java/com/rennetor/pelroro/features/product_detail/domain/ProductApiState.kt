/*
 * Models the load state of a product: Initial, Success with an optional ProductUiModel, or Error
 * with an optional ApiError. Both Success and Error can carry an index. Success and Initial are
 * parcelled by generated Parcelize code, while Error supplies its own Parceler that stores the
 * error as a Gson JSON string.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import core.ApiError
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

sealed class ProductApiState: Parcelable {
    @Parcelize
    data class Error(val error: ApiError? = null, val index: Int? = null) : ProductApiState() {
        // The error is written as JSON and read back with Gson.
        companion object : Parceler<Error> {
            override fun create(parcel: Parcel): Error {
                val json = parcel.readString()
                // A null or empty string means no error was written, so the error is restored as
                // null.
                val error: ApiError? = if (!json.isNullOrEmpty()) {
                    Gson().fromJson<ApiError>(json, object : TypeToken<ApiError>() {}.type)
                } else {
                    null
                }
                // readValue restores the boxed index, including null, to match writeValue in
                // write.
                val index = parcel.readValue(Int::class.java.classLoader) as? Int
                return Error(error, index)
            }

            override fun Error.write(parcel: Parcel, flags: Int) {
                // Write order (error JSON, then index) must match the read order in create.
                parcel.writeString(error?.let { Gson().toJson(it) })
                parcel.writeValue(index)
            }
        }
    }

    @Parcelize
    data class Success(val uiModel: ProductUiModel?, val index: Int? = null) : ProductApiState()

    @Parcelize
    object Initial : ProductApiState()
}
