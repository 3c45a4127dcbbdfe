/*
 * Holds a theme's optional appView flag, code and name, with the same hand-written Parcel layout
 * as SubCategoryUiModel: appView as a flag plus value, then code, then name.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class ThemeUiModel(
    val appView: Boolean? = null,
    val code: String? = null,
    val name: String? = null
) : Parcelable {
    /**
     * The read order mirrors writeToParcel; changing either side alone would shift code and name
     * onto the wrong ints and strings.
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
        return "ThemeUiModel(appView=$appView, code=$code, name=$name)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeUiModel> = object : Parcelable.Creator<ThemeUiModel> {
            override fun createFromParcel(parcel: Parcel) = ThemeUiModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<ThemeUiModel?>(size)
        }
    }
}
