/*
 * Keeps a product's title, name, HTML flag and fit subtitle in a form that can travel through a
 * Parcel. The write and read sides handle the fields in the same order: two strings, then the
 * Boolean's flag and value, then the subtitle.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductTitleAndFit(
    var productTitle: String? = null, var productName: String? = null,
    var isTitleHtml: Boolean? = null, var productSubTitleFit: String? = null
) : Parcelable {
    // A nullable Boolean is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productTitle)
        parcel.writeString(productName)
        // Copying the var to a local lets Kotlin smart-cast it to a non-null Boolean in the else
        // branch.
        val isTitleHtml = this.isTitleHtml
        // A null value writes a single 0. True writes 1 then 1, and false writes 1 then 0. The
        // reader consumes a second int only when the first one is non-zero.
        if (isTitleHtml == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isTitleHtml) 1 else 0)
        }
        parcel.writeString(productSubTitleFit)
    }

    class Creator : Parcelable.Creator<ProductTitleAndFit> {
        override fun createFromParcel(parcel: Parcel): ProductTitleAndFit {
            return ProductTitleAndFit(parcel)
        }

        override fun newArray(size: Int): Array<ProductTitleAndFit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductTitleAndFit> = Creator()
    }
}
