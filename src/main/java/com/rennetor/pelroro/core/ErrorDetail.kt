/*
 * Carries an error's message and type, both nullable, and makes them Parcelable by hand.
 */
package com.rennetor.pelroro.core

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ErrorDetail(
    val message: String?,
    val type: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.message)
        dest.writeString(this.type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorDetail> = object : Parcelable.Creator<ErrorDetail> {
            // The strings are read back in the order writeToParcel wrote them, message then type;
            // changing one order without the other swaps the two fields.
            override fun createFromParcel(source: Parcel): ErrorDetail =
                ErrorDetail(source.readString(), source.readString())

            override fun newArray(size: Int): Array<ErrorDetail?> = arrayOfNulls(size)
        }
    }
}
