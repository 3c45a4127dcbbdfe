/*
 * Holds a subcategory's optional appView flag, code and name, and makes it Parcelable by hand.
 * Fields are written in the order appView, code, name, and the private Parcel constructor must
 * read them in that same order.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class SubCategoryUiModel(
    val appView: Boolean? = null,
    val code: String? = null,
    val name: String? = null
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the flag int is read first; only a
     * nonzero flag triggers a second read for the value, e.g. 1,1 gives appView true.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks null, otherwise 1 is followed by the value
        if (appView == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (appView) 1 else 0)
        }
        dest.writeString(code)
        dest.writeString(name)
    }

    override fun toString(): String {
        return "SubCategoryUiModel(appView=$appView, code=$code, name=$name)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubCategoryUiModel> = object : Parcelable.Creator<SubCategoryUiModel> {
            override fun createFromParcel(parcel: Parcel) = SubCategoryUiModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SubCategoryUiModel?>(size)
        }
    }
}
