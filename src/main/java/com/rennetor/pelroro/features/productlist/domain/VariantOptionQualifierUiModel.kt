/*
 * Models one variant qualifier (an optional image, name, qualifier key, value and a selection
 * flag) and parcels these fields by hand, in the same order for writing and reading.
 */
package com.rennetor.pelroro.features.productlist.domain

import android.os.Parcel
import android.os.Parcelable
import com.rennetor.pelroro.features.order.domain.uimodel.ImageUiModel

/**
 * selected is the only var, so it can be toggled on an existing instance. It is also parcelled, so
 * a copy read back keeps that state.
 */
data class VariantOptionQualifierUiModel(
    val image: ImageUiModel? = null,
    val name: String? = null,
    val qualifier: String? = null,
    val value: String? = null,
    var selected: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantOptionQualifierUiModel> =
            object : Parcelable.Creator<VariantOptionQualifierUiModel> {
                override fun createFromParcel(parcel: Parcel): VariantOptionQualifierUiModel {
                    // Argument order mirrors writeToParcel: the image flag and body, then the
                    // three strings, then selected as an int.
                    return VariantOptionQualifierUiModel(
                        if (parcel.readInt() == 0) null else ImageUiModel.CREATOR.createFromParcel(
                            parcel
                        ),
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
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            when (image) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    image.writeToParcel(this, flags)
                }
            }
            writeString(name)
            writeString(qualifier)
            writeString(value)
            // selected is non-null, so it needs no presence flag. On reading, any nonzero int
            // becomes true.
            writeInt(if (selected) 1 else 0)
        }
    }
}
