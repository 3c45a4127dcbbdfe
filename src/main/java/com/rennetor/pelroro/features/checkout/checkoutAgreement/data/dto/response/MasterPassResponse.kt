package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassUiModel

data class MasterPassResponse(
	val macromerchantId3d: String?,
	val clientId: String?,
	val referenceNo: String?,
	val phone: String?,
	val customerId: String?,
	val msisdn: String?,
	val macromerchantIdRegular: String?,
	val url: String?,
	val token: String?
) : Parcelable {

	fun toDomain() = MasterPassUiModel(
		macromerchantId3d = macromerchantId3d,
		clientId = clientId,
		referenceNo = referenceNo,
		phone = phone,
		customerId = customerId,
		msisdn = msisdn,
		macromerchantIdRegular = macromerchantIdRegular,
		url = url,
		token = token
	)

	/**
	 * Changing any field means changing this sequence and createFromParcel together.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(macromerchantId3d)
		dest.writeString(clientId)
		dest.writeString(referenceNo)
		dest.writeString(phone)
		dest.writeString(customerId)
		dest.writeString(msisdn)
		dest.writeString(macromerchantIdRegular)
		dest.writeString(url)
		dest.writeString(token)
	}

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	override fun describeContents(): Int = 0

	class Creator : Parcelable.Creator<MasterPassResponse> {
		/**
		 * Arguments fill the constructor by position, so they follow the write order; nulls
		 * survive the round trip.
		 */
		override fun createFromParcel(parcel: Parcel): MasterPassResponse {
			return MasterPassResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<MasterPassResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MasterPassResponse> = Creator()
	}
}
