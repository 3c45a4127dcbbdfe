/*
 * Holds a color option's name, product code and image URL as nullable strings and parcels them.
 * The three strings are written and read by position, so reordering either side shifts every later
 * field.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailColorItem(
    val name: String? = null,
    val productCode: String? = null,
    val imageUrl: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(productCode)
        dest.writeString(imageUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProductDetailColorItem> {
        override fun createFromParcel(parcel: Parcel) = ProductDetailColorItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProductDetailColorItem?> = arrayOfNulls(size)
    }
}
