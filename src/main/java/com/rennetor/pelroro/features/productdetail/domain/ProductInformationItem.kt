/*
 * Holds product detail text fields and two optional lists, and copies them across Android Parcels
 * by hand. writeToParcel writes each field in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Nothing in the stream names a
 * field, so adding, removing or reordering a property needs the same change in both places.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductInformationItem(
    var informationTextList: ArrayList<String>? = arrayListOf(),
    val code: String? = null,
    val description: String? = null,
    val modelMeasurements: ArrayList<ModelMeasurementsUiModel>? = arrayListOf(),
    val measurements: String? = null,
    val flexibility: String? = null,
    val detailBadgeList: ArrayList<DetailBadgeListUiModel>? = null,
    val fabricDefinition: String? = null
) : Parcelable {
    // Lists are stored as a presence flag (0 = null), then the size, then each item.
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The size is read only after a non-zero flag and also presizes the list; for example,
            // flag 1 then size 2 reads exactly two items before the measurements string.
            val size = parcel.readInt()
            ArrayList<ModelMeasurementsUiModel>(size).apply {
                repeat(size) { add(parcelableCreator<ModelMeasurementsUiModel>().createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<DetailBadgeListUiModel>(size).apply {
                repeat(size) { add(DetailBadgeListUiModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(informationTextList)
        parcel.writeString(code)
        parcel.writeString(description)
        // A null list writes only the flag 0, while an empty list writes 1 then 0, so null and
        // empty stay distinct after a round trip.
        if (modelMeasurements == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelMeasurements.size)
            for (item in modelMeasurements) {
                // Items go inline with the parent's flags and no per-item length, so each item's
                // reader must consume exactly what its writer wrote here.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(measurements)
        parcel.writeString(flexibility)
        if (detailBadgeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailBadgeList.size)
            for (item in detailBadgeList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(fabricDefinition)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding this type from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductInformationItem> {
        override fun createFromParcel(parcel: Parcel): ProductInformationItem {
            return ProductInformationItem(parcel)
        }

        override fun newArray(size: Int): Array<ProductInformationItem?> {
            return arrayOfNulls(size)
        }
    }
}
