/*
 * Holds the display strings for one combined-product entry and lets Android write it into a Parcel
 * and rebuild it, for example to pass it in an Intent or Bundle. writeToParcel and
 * Creator.createFromParcel must agree on field order, because a Parcel stores values by position
 * only.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductCombineItemUiModel(
    val salePrice: String? = null,
    val price: String? = null,
    val productCode: String? = null,
    val productImage: String? = null,
    val productTitle: String? = null
) : Parcelable {

    /**
     * Writes all five strings in declaration order, and a null field is written as a null string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(salePrice)
        dest.writeString(price)
        dest.writeString(productCode)
        dest.writeString(productImage)
        dest.writeString(productTitle)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ProductCombineItemUiModel> {
        /**
         * Reads the values by position into salePrice, price, productCode, productImage and
         * productTitle, so reordering either side would silently swap fields.
         */
        override fun createFromParcel(parcel: Parcel): ProductCombineItemUiModel =
            ProductCombineItemUiModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ProductCombineItemUiModel?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable machinery looks
         * for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCombineItemUiModel> = Creator()
    }
}
