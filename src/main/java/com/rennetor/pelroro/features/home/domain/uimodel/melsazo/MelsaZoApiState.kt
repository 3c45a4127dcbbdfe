/*
 * Models the state of a request as a sealed Parcelable hierarchy: a singleton start state, a
 * success carrying a MelsaZoUiModel, and an error carrying an ApiError, the last two each with an
 * optional index. Initial writes a single int and reads it back to return the same object. Error
 * uses its own Parceler that writes the error as JSON and then the index, and reads them back in
 * that order.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.melsazo

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.reflect.TypeToken

import com.google.gson.Gson

import core.ApiError

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Keep
sealed class MelsaZoApiState: Parcelable{

    /**
     * Parceled by hand: createFromParcel must consume the one int that writeToParcel writes, or
     * later reads from a shared parcel would shift, and it returns the object itself so identity
     * checks still hold.
     */
    object Initial: MelsaZoApiState(), Parcelable {
        @JvmField
        val CREATOR: Parcelable.Creator<Initial> = object : Parcelable.Creator<Initial> {
            override fun createFromParcel(`in`: Parcel): Initial {
                `in`.readInt()
                return Initial
            }

            override fun newArray(size: Int): Array<Initial?> {
                return arrayOfNulls(size)
            }
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    @Parcelize
    data class Success(val uiModel: MelsaZoUiModel?, val index: Int? = null): MelsaZoApiState(), Parcelable

    @Parcelize
    data class Error(val error: ApiError?, val index: Int? = null): MelsaZoApiState(), Parcelable {
        // The error travels through the parcel as Gson JSON; an empty string stands for no error.
        companion object : Parceler<Error> {
            override fun create(parcel: Parcel): Error {
                val json = parcel.readString()
                val error: ApiError? = if (!json.isNullOrEmpty()) {
                    // The TypeToken gives Gson the target type; malformed JSON throws here instead
                    // of yielding null.
                    Gson().fromJson(json, object : TypeToken<ApiError>() {}.type)
                } else {
                    null
                }
                // writeValue tags its value, so a null index reads back as null; the as? cast
                // turns any non-Int into null.
                val index = parcel.readValue(Int::class.java.classLoader) as? Int
                return Error(error, index)
            }

            override fun Error.write(parcel: Parcel, flags: Int) {
                val gson = Gson()
                // The write order must match create: string first, then index.
                parcel.writeString(if (error == null) "" else gson.toJson(error))
                parcel.writeValue(index)
            }
        }
    }
}
