/*
 * Holds price, sale price, code, image and title strings for one product entry and makes them
 * Parcelable. writeToParcel writes the five strings in constructor order and CREATOR reads them
 * back in that same order, so both sides must change together.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcel
import android.os.Parcelable

data class ProductCombineItemUiModel(
    val salePrice: String? = null,
    val price: String? = null,
    val productCode: String? = null,
    val productImage: String? = null,
    val productTitle: String? = null
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(salePrice)
        dest.writeString(price)
        dest.writeString(productCode)
        dest.writeString(productImage)
        dest.writeString(productTitle)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when rebuilding this object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ProductCombineItemUiModel> {
        override fun createFromParcel(parcel: Parcel) = ProductCombineItemUiModel(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProductCombineItemUiModel?> = arrayOfNulls(size)
    }
}
