/*
 * Holds a recursive tree of variant options, in which each node has an optional list of child
 * options, an optional selected value and a variant type string, and sends the tree through an
 * Android Parcel. writeToParcel and createFromParcel must keep the same order. First comes a
 * presence int for the list, then its size, then a presence int and the nested data for each
 * element. After that come a presence int for selected with its own data, and last the variantType
 * string.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class BaseOptionUiModel(
    val options: ArrayList<BaseOptionUiModel?>? = null,
    val selected: SelectedUiModel? = null,
    val variantType: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BaseOptionUiModel> {
        override fun createFromParcel(parcel: Parcel): BaseOptionUiModel {
            return BaseOptionUiModel(
                options = if (parcel.readInt() == 0) null else arrayListOf<BaseOptionUiModel?>().apply {
                    // The list [A, null] is written as 1, 2, 1, A's fields, 0, and this loop reads
                    // it back element by element, recursing for A.
                    repeat(parcel.readInt()){
                        add(
                            if (parcel.readInt() == 0) null
                            else createFromParcel(parcel)
                        )
                    }
                },
                selected = if(parcel.readInt() == 0) null else SelectedUiModel.CREATOR.createFromParcel(parcel),
                variantType = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BaseOptionUiModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        options?.run {
            dest.writeInt(1)
            dest.writeInt(size)
            forEach { option ->
                if(option == null) dest.writeInt(0)
                else{
                    dest.writeInt(1)
                    option.writeToParcel(dest,flags)
                }
            }
        } ?: run {
            dest.writeInt(0)
        }
        selected?.run {
            dest.writeInt(1)
            // Inside run the receiver is selected, so this call writes the selected value's own
            // fields, and SelectedUiModel.CREATOR must read them back.
            writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(variantType)
    }
}
