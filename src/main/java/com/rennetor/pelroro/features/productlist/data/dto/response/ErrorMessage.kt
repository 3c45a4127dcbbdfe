/*
 * Carries an error code and message, written to and read from a Parcel by hand.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import android.os.Parcel
import android.os.Parcelable

data class ErrorMessage(
	val code: String?,
	val message: String?
) : Parcelable {

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(code)
		dest.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ErrorMessage> {
		override fun createFromParcel(parcel: Parcel): ErrorMessage {
			// Reads code then message, the order writeToParcel writes; changing one side alone
			// swaps the fields.
			return ErrorMessage(parcel.readString(), parcel.readString())
		}

		override fun newArray(size: Int): Array<ErrorMessage?> {
			return arrayOfNulls(size)
		}
	}
}
