/*
 * Holds a product's title, name, HTML-title flag and fit subtitle and writes them to an Android
 * Parcel in constructor order. The nullable Boolean takes two ints on the wire so that null, false
 * and true stay distinct. createFromParcel must read exactly that layout.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductTitleAndFit(
    var productTitle: String? = null,
    var productName: String? = null,
    var isTitleHtml: Boolean? = null,
    var productSubTitleFit: String? = null,

    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productTitle)
        dest.writeString(productName)
        // The value is copied into a local because isTitleHtml is a var, and only the local allows
        // a smart cast to non-null Boolean inside the when.
        val isTitleHtml = this.isTitleHtml
        // A presence flag, then the value as 1 or 0
        when (isTitleHtml) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (isTitleHtml) 1 else 0)
            }
        }
        dest.writeString(productSubTitleFit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductTitleAndFit> {
        override fun createFromParcel(parcel: Parcel): ProductTitleAndFit {
            return ProductTitleAndFit(
                parcel.readString(),
                parcel.readString(),
                when (parcel.readInt()) {
                    // For example, true is written as 1 then 1 and read back as true. Null is a
                    // single 0, and no second int is read.
                    0 -> null
                    else -> parcel.readInt() != 0
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductTitleAndFit?> {
            return arrayOfNulls(size)
        }
    }


}
