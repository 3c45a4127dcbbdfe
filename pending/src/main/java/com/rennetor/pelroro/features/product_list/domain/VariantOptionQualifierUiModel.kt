/*
 * Parcels a single variant qualifier: an optional image, the name, qualifier and value strings,
 * and a selected flag. The image marker and image come first, then the three strings, then
 * selected as an int. VariantOptionItemUiModel reads one of these for each non-null entry in its
 * qualifier list.
 */
package com.rennetor.pelroro.features.product_list.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel

data class VariantOptionQualifierUiModel(
    val image: ImageUiModel? = null,
    val name: String? = null,
    val qualifier: String? = null,
    val value: String? = null,
    var selected : Boolean = false
    ):Parcelable{
    companion object CREATOR : Parcelable.Creator<VariantOptionQualifierUiModel> {
        override fun createFromParcel(parcel: Parcel): VariantOptionQualifierUiModel {
            return VariantOptionQualifierUiModel(
                parcel.readInt().let { if (it == 0) null else ImageUiModel.createFromParcel(parcel)},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VariantOptionQualifierUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
       image?.let {
           dest.writeInt(1)
           image.writeToParcel(dest, flags)
       }?: run {
           dest.writeInt(0)
       }
        dest.writeString(name)
        dest.writeString(qualifier)
        dest.writeString(value)
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

}
