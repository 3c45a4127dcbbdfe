/*
 * Serializes a tree of product options, each with an optional selection and variant type, to and
 * from an Android Parcel. writeToParcel and createFromParcel must handle the fields in the same
 * order: the options list, then selected, then variantType. Nested options are written and read
 * recursively through the same two methods.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class BaseOptionUiModel(
    val options: ArrayList<BaseOptionUiModel?>? = null,
    val selected: SelectedUiModel? = null,
    val variantType: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val options = options
        if (options == null) {
            dest.writeInt(0)
        } else {
            // Presence flag and size, then a presence flag before each element
            dest.writeInt(1)
            dest.writeInt(options.size)
            // Example: options = [null, m] writes 1, 2, then 0 for the null entry, then 1 followed
            // by m's own fields.
            for (model in options) {
                if (model == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                model.writeToParcel(dest, flags)
            }
        }
        val selected = selected
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selected.writeToParcel(dest, flags)
        }
        dest.writeString(variantType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseOptionUiModel> {
        override fun createFromParcel(parcel: Parcel): BaseOptionUiModel {
            val options: ArrayList<BaseOptionUiModel?>?
            if (parcel.readInt() == 0) {
                options = null
            } else {
                val size = parcel.readInt()
                options = ArrayList(size)
                repeat(size) {
                    // The flag read before each element tells null entries apart from nested
                    // models, so nulls keep their positions in the list.
                    options.add(if (parcel.readInt() == 0) null else createFromParcel(parcel))
                }
            }
            val selected = if (parcel.readInt() != 0) SelectedUiModel.CREATOR.createFromParcel(parcel) else null
            // variantType is read last because writeToParcel writes it after selected.
            return BaseOptionUiModel(options, selected, parcel.readString())
        }

        override fun newArray(size: Int): Array<BaseOptionUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
