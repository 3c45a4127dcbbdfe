/*
 * Models a product request as a parcelable sealed state: Initial, Success with an optional ui
 * model, or Error with an optional ApiError, and both of the last two carry an optional index.
 * Error brings its own Parceler that writes the ApiError as Gson JSON.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import core.ApiError
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ProductApiState : Parcelable {
    @Parcelize
    object Initial : ProductApiState()

    @Parcelize
    data class Success(
        val uiModel: ProductUiModel?,
        val index: Int? = null
    ) : ProductApiState()

    @Parcelize
    data class Error(
        val error: ApiError? = null,
        val index: Int? = null
    ) : ProductApiState() {

        // The error travels as JSON; an empty string stands for no error.
        companion object : Parceler<Error> {
            override fun create(parcel: Parcel): Error {
                val json = parcel.readString()
                val error: ApiError? = if (json != null && json.length != 0) {
                    Gson().fromJson<ApiError>(json, object : TypeToken<ApiError>() {}.type)
                } else {
                    null
                }
                // readValue gives null for a null index, and the safe cast keeps it null.
                val index = parcel.readValue(Int::class.java.classLoader) as? Int
                return Error(error, index)
            }

            /**
             * Writes the error string before the index, and create reads them back in that order,
             * so both sides must change together. Example: Error(null, 3) writes "" then 3 and
             * comes back as Error(null, 3).
             */
            override fun Error.write(parcel: Parcel, flags: Int) {
                val gson = Gson()
                val error = this.error
                parcel.writeString(if (error == null) "" else gson.toJson(error))
                parcel.writeValue(index)
            }
        }
    }
}
