/*
 * Carries one color option's name, product code and image URL, and parcels them by writing and
 * reading the three strings in one fixed order.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductDetailColorItem(
    val name: String? = null,
    val productCode: String? = null,
    val imageUrl: String? = null,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
        dest.writeString(this.productCode)
        dest.writeString(this.imageUrl)
    }

    class Creator : Parcelable.Creator<ProductDetailColorItem> {
        /**
         * The arguments are named, but the values still come off the Parcel in write order: name,
         * then productCode, then imageUrl.
         */
        override fun createFromParcel(parcel: Parcel) = ProductDetailColorItem(
            name = parcel.readString(),
            productCode = parcel.readString(),
            imageUrl = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProductDetailColorItem>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailColorItem> = Creator()
    }
}
