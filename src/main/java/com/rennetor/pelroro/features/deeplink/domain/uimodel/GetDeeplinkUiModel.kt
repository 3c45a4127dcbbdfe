/*
 * Deeplink target for the UI, with hand-written Parcelable code whose read order must match its
 * write order.
 */
package com.rennetor.pelroro.features.deeplink.domain.uimodel

import android.os.Parcel
import android.os.Parcelable
import common.UiModelMarker
import java.util.UUID

data class GetDeeplinkUiModel(
    var page: String? = null,
    val parameter: String? = null,
    val uniqueRequestId: String = UUID.randomUUID().toString(),
    val categoryHierarchy: List<String>? = null
) : UiModelMarker, Parcelable {

    companion object CREATOR : Parcelable.Creator<GetDeeplinkUiModel> {
        override fun createFromParcel(parcel: Parcel): GetDeeplinkUiModel {
            // Reads fields in the order writeToParcel writes them; the id is asserted non-null
            // because writeToParcel writes it from a non-null String.
            return GetDeeplinkUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<GetDeeplinkUiModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(page)
        parcel.writeString(parameter)
        parcel.writeString(uniqueRequestId)
        parcel.writeStringList(categoryHierarchy)
    }

    override fun describeContents(): Int {
        return 0
    }
}
